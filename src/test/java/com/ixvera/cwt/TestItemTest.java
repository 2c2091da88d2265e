/*
 * Drives the ability questionnaire and the screens that read its result. Each test logs in as a
 * fixture user, then checks what the screens show and which activity they start. The questionnaire
 * is answered page by page through answer(). Submitting stores a test_results row and pops the
 * result card only once every question has an answer, and the card's save, share and close actions
 * are then exercised in order. The remaining tests reach the ability screen and check the
 * per-dimension detail, the course links and the answer statistics.
 */
package com.ixvera.cwt;

import static com.ixvera.cwt.ClubTest.lastDialog;
import static com.ixvera.cwt.ClubTest.open;
import static com.ixvera.cwt.ClubTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.cwt.ui.activity.AbilityActivity;
import com.ixvera.cwt.ui.activity.AbilityDetailActivity;
import com.ixvera.cwt.ui.activity.CommitInfoActivity;
import com.ixvera.cwt.ui.activity.DetailedActivity;
import com.ixvera.cwt.ui.activity.MyCourseDetailActivity;
import com.ixvera.cwt.ui.activity.TestItemActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;

public class TestItemTest extends TestBase {

    /** The questionnaire as the profile form opens it (stage = the chosen grade). */
    private TestItemActivity openTest() {
        return open(TestItemActivity.class, new Intent().putExtra("school_id", "1").putExtra("grade_id", "1"));
    }

    /** Ticks the given options (by index) of the question on screen, then turns the page. */
    private static void answer(TestItemActivity test, int question, int... options) {
        // The question index picks its row in test_item_rv, and each option index is a child of
        // that row's sex_rg group. The ticks must land while the question is still on screen, and
        // tv_down is pressed only after the last one, so a multi-choice question passes all its
        // indexes in one call.
        ViewGroup group = row(test, R.id.test_item_rv, question).findViewById(R.id.sex_rg);
        for (int o : options) click(group.getChildAt(o));
        click(test.findViewById(R.id.tv_down));
    }

    @Test
    public void answerTheTestAndSeeTheResultCard() {
        loginAs("13800000003");
        TestItemActivity test = openTest();
        assertTrue(text(test).contains("1.小组活动时，你通常会？"));
        answer(test, 0, 0);
        answer(test, 1, 0);
        answer(test, 2, 0, 1);
        answer(test, 3, 1);
        click(test.findViewById(R.id.tv_submit));

        assertNotNull(server.find("test_results", "user_id", "3"));
        View card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        String shown = screenText(card);
        // The composite 75 is the mean of the four dimension scores: (100 + 100 + 100 + 0) / 4 =
        // 300 / 4 = 75.
        assertTrue(shown, shown.contains("75\n综合得分\n领导力：100分\n执行力：100分\n创新力：100分\n情   商：0分"));
        // The gallery takes the card as a JPEG (the test's first insert gets row 1).
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        // The stream must be registered before tv_save is tapped, so that the bytes written to
        // that URI land in gallery.
        shadowOf(test.getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), gallery);
        click(card.findViewById(R.id.tv_save));
        assertEquals("保存成功", lastToast());
        // A JPEG stream begins with the bytes FF D8, so 0xD8 at index 1 shows the saved image is a
        // JPEG without decoding it.
        assertEquals((byte) 0xD8, gallery.toByteArray()[1]);
        click(card.findViewById(R.id.tv_share));
        click(lastDialog().findViewById(R.id.tv_wx));
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.last().getPlatform());
        // The platform is recorded as WEIXIN even though the share ends in the 分享失败 toast.
        assertEquals("分享失败", lastToast());
        // The popup is fetched before iv_close is tapped, so the same window can be checked as
        // dismissed after AbilityActivity starts.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(card.findViewById(R.id.iv_close));
        started(test, AbilityActivity.class);
        assertFalse(pop.isShowing());
    }

    @Test
    public void unansweredQuestionIsRefusedAndSkipLeavesTheTest() {
        loginAs("13800000003");
        // MainActivity is built first so that it sits under the questionnaire; the last assertion
        // then checks that leaving closes only the questionnaire.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestItemActivity test = openTest();
        answer(test, 0, 0);
        click(test.findViewById(R.id.tv_submit));
        assertEquals("第2题还没有作答", lastToast());
        assertNull(server.find("test_results", "user_id", "3"));

        // img_share acts as the skip control here: it finishes the questionnaire screen.
        click(test.findViewById(R.id.img_share));
        assertTrue(test.isFinishing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void myAbilityFromTheMyTab() {
        loginAs("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tab_my));
        // Row 2 of my_label_rv is the ability entry. For this user, who already has a result, it
        // starts AbilityActivity, which is then opened from that same intent.
        click(row(main, R.id.my_label_rv, 2));
        AbilityActivity ability = open(AbilityActivity.class, started(main, AbilityActivity.class));
        String shown = text(ability);
        assertTrue(shown, shown.contains("75\n"));
        assertEquals("100", ((TextView) ability.findViewById(R.id.pro_v1_tv)).getText().toString());
        // pro_v1_tv and pro_v3_tv show bare numbers, 100 and 0, without the 分 suffix the detail
        // screen uses.
        assertEquals("0", ((TextView) ability.findViewById(R.id.pro_v3_tv)).getText().toString());
        // Courses for the weakest dimension (innovation) come first.
        click(row(ability, R.id.ability_rv, 0));
        assertEquals("3", started(ability, MyCourseDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void myAbilityAsksForTheTestFirstWhenNotTaken() {
        loginAs("13800000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tab_my));
        settle();
        click(row(main, R.id.my_label_rv, 2));
        // For a user with no result, the same entry starts the questionnaire instead and passes
        // grade_id "6", not the "1" that openTest passes.
        assertEquals("6", started(main, TestItemActivity.class).getStringExtra("grade_id"));

        loginAs("13800000003");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tab_my));
        settle();
        click(row(main, R.id.my_label_rv, 2));
        started(main, CommitInfoActivity.class);
    }

    @Test
    public void abilityDetailPerDimension() {
        loginAs("13800000001");
        AbilityActivity ability = open(AbilityActivity.class, new Intent());
        click(ability.findViewById(R.id.c3));
        Intent open = started(ability, AbilityDetailActivity.class);
        // The c3 tile opens the detail with type "innovate". Its score of 0 brings up the advice
        // line and three recommended items.
        assertEquals("innovate", open.getStringExtra("type"));
        String shown = text(open(AbilityDetailActivity.class, open));
        assertTrue(shown, shown.contains("创新力\n0分\n创新力需要加强，推荐学习下面的课程。"));
        assertTrue(shown, shown.contains("创意思维工作坊"));
        assertTrue(shown, shown.contains("周末科创营"));
        assertTrue(shown, shown.contains("如何培养孩子的创新思维"));
    }

    @Test
    public void testStatistics() {
        loginAs("13800000001");
        AbilityActivity ability = open(AbilityActivity.class, new Intent());
        click(ability.findViewById(R.id.ability_detail));
        String shown = text(open(DetailedActivity.class, started(ability, DetailedActivity.class)));
        // The statistics count 4 questions, 3 right and 1 wrong. The single innovation question is
        // wrong, so its rate is 0 of 1, shown as 0%.
        assertTrue(shown, shown.contains("总题数：4\n答对：3\n答错：1\n"));
        assertTrue(shown, shown.contains("创新力：1题，正确率0%"));
    }
}
