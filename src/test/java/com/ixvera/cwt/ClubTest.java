/*
 * Robolectric tests for the club features: the club hall's three entries, the profile form that
 * gates them, booking club courses, my clubs with their courseware, and listing, viewing and
 * uploading homework. Screens are opened with open(), usually from the exact intent another screen
 * started, and pending work is settled before assertions. Photo pickers never run: the intent the
 * screen starts is answered with a PictureSelector result that points at a temp file. The outcome
 * of each flow is checked in the in-process test server's records.
 */
package com.ixvera.cwt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvera.cwt.ui.activity.ArticleDetailActivity;
import com.ixvera.cwt.ui.activity.CommitInfoActivity;
import com.ixvera.cwt.ui.activity.CourseWareListActivity;
import com.ixvera.cwt.ui.activity.CoursesActivity;
import com.ixvera.cwt.ui.activity.CoustomPhotoActivity;
import com.ixvera.cwt.ui.activity.GroupChooseCourseActivity;
import com.ixvera.cwt.ui.activity.HomeWorkDetailActivity;
import com.ixvera.cwt.ui.activity.KnowCourseDetailActivity;
import com.ixvera.cwt.ui.activity.MyGroupActivity;
import com.ixvera.cwt.ui.activity.MyHomeworkActivity;
import com.ixvera.cwt.ui.activity.PlayVideoAndImgActivity;
import com.ixvera.cwt.ui.activity.TestItemActivity;
import com.ixvera.cwt.ui.activity.UploadHomeWorkActivity;
import com.ixvera.cwt.utils.Constants;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

public class ClubTest extends TestBase {

    // ---- how the screens are driven ----

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Settling lets the screen's first loads finish, so callers can read rows and text at
        // once.
        settle();
        return activity;
    }

    static View row(Activity a, int listId, int position) {
        RecyclerView rv = a.findViewById(listId);
        // A row far down the list has no view holder until it is scrolled to and laid out, so the
        // scroll is followed by a wait.
        rv.scrollToPosition(position);
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the TextView showing exactly text under root. */
    static void clickText(View root, String text) {
        View v = find(root, text);
        // The searched text is the assertion message, naming what was not found.
        assertNotNull(text, v);
        click(v);
    }

    static View lastDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The latest dialog must still be showing. Its decor view is returned so buttons can be
        // found by id or by text.
        assertTrue(d.isShowing());
        return d.getWindow().getDecorView();
    }

    /**
     * Clicks what opens the gallery or camera. PictureSelector ignores an open within 800 ms of its last one, kept
     * in a static field by the clock that each test restarts: that field is cleared, as a new app run would have it.
     */
    static void openPicker(View v) throws ReflectiveOperationException {
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // The field is static, so the target object is null. Zero makes the next click count as a
        // first open.
        last.setLong(null, 0);
        click(v);
    }

    /** Answers the gallery (or camera) the screen opened with one photo, as PictureSelector would. */
    static void pickPhoto(Activity a) throws IOException {
        Intent picker = nextStarted(a);
        assertNotNull("no picker opened", picker);
        File f = File.createTempFile("photo", ".jpg");
        // The bytes begin with the JPEG start marker, and AccountTest expects exactly these bytes
        // on a stored avatar.
        Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        LocalMedia m = new LocalMedia();
        m.setCompressPath(f.getPath());
        m.setCompressed(true);
        // The result is delivered for the exact intent the screen started, so the screen's result
        // handling matches it to that request.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(m))));
        // Waiting for replies lets the upload triggered by the pick finish before the caller
        // continues.
        waitForReplies();
    }

    private CoursesActivity hall() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.shetuan_tv));
        // The hall is reached through the main screen's club entry, then built from the intent
        // that entry started.
        return open(CoursesActivity.class, started(main, CoursesActivity.class));
    }

    // ---- the jobs ----

    @Test
    public void clubHallGate() {
        loginAs("13800000003");
        CoursesActivity hall = hall();
        click(row(hall, R.id.crs_rv, 1));
        // For the first user, whose profile is incomplete, row 1 leads to the profile form.
        started(hall, CommitInfoActivity.class);

        loginAs("13800000002");
        hall = hall();
        click(row(hall, R.id.crs_rv, 2));
        // Row 2 for a user with no club shows a toast and starts nothing.
        assertEquals("您当前没有选报社团", lastToast());
        assertNull(nextStarted(hall));
        click(row(hall, R.id.crs_rv, 0));
        // Row 0 opens club course choice for a user with a complete profile.
        started(hall, GroupChooseCourseActivity.class);
    }

    @Test
    public void completeTheProfileThenTakeTheTest() throws Exception {
        JsonObject user = loginAs("13800000003");
        CoursesActivity hall = hall();
        click(row(hall, R.id.crs_rv, 0));
        CommitInfoActivity form = open(CommitInfoActivity.class, started(hall, CommitInfoActivity.class));
        // The picker guard is reset before every open, since each open comes within the library's
        // interval of the previous one.
        openPicker(form.findViewById(R.id.commit_user_icon));
        pickPhoto(form);
        click(form.findViewById(R.id.school_cl));
        // Every picker dialog is confirmed with its default choice. Those defaults give the
        // school, city and grade values asserted below.
        clickText(lastDialog(), "确定");
        ((EditText) form.findViewById(R.id.et_name)).setText("王小刚");
        click(form.findViewById(R.id.year_cl));
        clickText(lastDialog(), "确定");
        click(form.findViewById(R.id.brithday_cl));
        clickText(lastDialog(), "确定");
        ((EditText) form.findViewById(R.id.et_parent_name)).setText("王强");
        ((EditText) form.findViewById(R.id.et_parent_phone)).setText("13900000003");
        click(form.findViewById(R.id.city_tv));
        clickText(lastDialog(), "确定");
        // A prize photo is added through the add button in the first photo row, and tab row 0
        // selects the club stored as label 1.
        openPicker(row(form, R.id.rv_photo, 0).findViewById(R.id.iv_add));
        pickPhoto(form);
        click(row(form, R.id.tab_rv, 0));
        // a send that fails is sent again with the same photos and clubs
        whileRefused("5cb54af125f1c", () -> click(form.findViewById(R.id.commit_but)));
        // The second submit must succeed with the photos and club already picked, without picking
        // again.
        click(form.findViewById(R.id.commit_but));

        Intent test = started(form, TestItemActivity.class);
        // Success opens the test with grade 1 and finishes the form.
        assertEquals("1", test.getStringExtra("grade_id"));
        assertTrue(form.isFinishing());
        assertEquals("实验小学", user.get("school_name").getAsString());
        assertEquals("北京市-北京市", user.get("address").getAsString());
        assertEquals("1", user.get("label").getAsString());
        assertTrue(user.get("head_img").getAsString().contains("/uploads/"));
        // The avatar was uploaded, and the prize list holds the one photo.
        assertEquals(1, user.getAsJsonArray("prize").size());
    }

    @Test
    public void profileWithAFieldMissingIsNotSent() {
        JsonObject user = loginAs("13800000003");
        CommitInfoActivity form = open(CommitInfoActivity.class, new Intent());
        click(form.findViewById(R.id.school_cl));
        clickText(lastDialog(), "确定");
        ((EditText) form.findViewById(R.id.et_name)).setText("王小刚");
        click(form.findViewById(R.id.commit_but));
        // Validation stops at the first missing field, the avatar, before anything is sent, so the
        // server record keeps its empty school.
        assertEquals("请选择头像", lastToast());
        assertNull(nextStarted(form));
        assertEquals("", user.get("school_name").getAsString());
    }

    @Test
    public void bookAClubCourse() {
        loginAs("13800000002");
        CoursesActivity hall = hall();
        click(row(hall, R.id.crs_rv, 0));
        GroupChooseCourseActivity choose = open(GroupChooseCourseActivity.class, started(hall, GroupChooseCourseActivity.class));
        assertTrue(text(choose).contains("机器人社 · 春季班\n"));
        // The booking is confirmed in a popup window rather than a dialog.
        click(row(choose, R.id.group_rv, 0).findViewById(R.id.tv_pre));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(pop.findViewById(R.id.tv_confirm));
        assertTrue(choose.isFinishing());
        // The membership entry and the raised applicant count show the booking reached the server;
        // the club id is a string in the member record.
        assertTrue(server.list("club_members").toString().contains("{\"user_id\":2,\"club_id\":\"1\"}"));
        assertEquals("6", server.find("clubs", "aid", "1").get("apply_num").getAsString());
    }

    @Test
    public void bookingAFullOrClosedClubShowsTheServersRefusal() {
        loginAs("13800000002");
        GroupChooseCourseActivity choose = open(GroupChooseCourseActivity.class, new Intent());
        click(row(choose, R.id.group_rv, 1).findViewById(R.id.tv_pre));
        // Both refusals come from the server and are shown as toasts.
        assertEquals("该社团名额已满", lastToast());
        click(row(choose, R.id.group_rv, 2).findViewById(R.id.tv_pre));
        assertEquals("预约已结束", lastToast());
        assertFalse(choose.isFinishing());
        // The full club's count is unchanged, and the screen stays open.
        assertEquals("20", server.find("clubs", "aid", "2").get("apply_num").getAsString());
    }

    @Test
    public void aClubCoursePageThatFailsIsLoadedAgain() {
        loginAs("13800000002");
        // The eight copies of club 1 with new ids bring the list to eleven clubs. The first page
        // therefore holds ten, and load-more must bring the eleventh.
        for (int i = 0; i < 8; i++) {
            JsonObject club = server.find("clubs", "aid", "1").deepCopy();
            club.addProperty("aid", String.valueOf(10 + i));
            server.list("clubs").add(club);
        }
        GroupChooseCourseActivity choose = open(GroupChooseCourseActivity.class, new Intent());
        RecyclerView rv = choose.findViewById(R.id.group_rv);
        SmartRefreshLayout srl = choose.findViewById(R.id.srl_layout);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        // The load-more request is refused once, and the list must still reach eleven items, so
        // the failed page has to be requested again.
        refusedLoadMore(srl, "5efaf6b08b480", () -> rv.getAdapter().getItemCount() == 11);
    }

    @Test
    public void myClubsAndTheirCourseware() {
        loginAs("13800000001");
        CoursesActivity hall = hall();
        click(row(hall, R.id.crs_rv, 1));
        MyGroupActivity mine = open(MyGroupActivity.class, started(hall, MyGroupActivity.class));
        // The user's clubs and their courseware appear together on one screen.
        assertTrue(text(mine).contains("童声合唱"));
        assertTrue(text(mine).contains("巡线小车搭建"));
        click(row(mine, R.id.rlv_course_ware, 0));
        // A courseware row opens its detail with the courseware id as a string extra.
        assertEquals("1", started(mine, KnowCourseDetailActivity.class).getStringExtra("id"));
        // pulling up past the last courseware page ends load-more
        SmartRefreshLayout srl = mine.findViewById(R.id.srl_layout);
        srl.autoLoadMore();
        settle();
        // There is only one page of courseware, so load-more must end in the None state rather
        // than stay loading.
        waitFor(() -> srl.getState() == RefreshState.None);

        click(row(mine, R.id.group_rv, 1));
        Intent list = started(mine, CourseWareListActivity.class);
        // Club row 1 opens that club's courseware list with the club id as a string extra.
        assertEquals("3", list.getStringExtra("id"));
        CourseWareListActivity wares = open(CourseWareListActivity.class, list);
        assertTrue(text(wares).contains("发声练习"));
        click(row(wares, R.id.rlv_course_ware, 0));
        assertEquals("3", started(wares, KnowCourseDetailActivity.class).getStringExtra("id"));
        // a refresh after the user's clubs are gone ends
        server.state().add("club_members", new JsonArray());
        srl.autoRefresh();
        settle();
        waitFor(() -> srl.getState() == RefreshState.None);
    }

    @Test
    public void coursewareOpensItsVideoImagesAndFiles() {
        loginAs("13800000001");
        KnowCourseDetailActivity detail = open(KnowCourseDetailActivity.class,
                new Intent().putExtra("id", "1"));
        click(detail.findViewById(R.id.iv_video));
        PlayVideoAndImgActivity video = open(PlayVideoAndImgActivity.class, started(detail, PlayVideoAndImgActivity.class));
        // The player screen shows the video URL as text.
        assertTrue(text(video).contains("http://127.0.0.1/club/ware1.mp4"));

        click(row(detail, R.id.rv_imgs, 1));
        Intent photos = started(detail, CoustomPhotoActivity.class);
        // Tapping image 1 opens the viewer at index 1 with both images passed.
        assertEquals(1, photos.getIntExtra(Constants.EXTRA_ENLARGE_INDEX, 0));
        assertEquals(2, photos.getStringArrayListExtra(Constants.EXTRA_ENLARGE_PHOTO).size());
        open(CoustomPhotoActivity.class, photos);

        click(row(detail, R.id.rv_file, 0));
        Intent file = started(detail, ArticleDetailActivity.class);
        assertEquals("http://127.0.0.1/club/ware1.pdf", file.getStringExtra("fileUrl"));
        // Each target screen is also built from the real intent, so it must start with exactly
        // those extras.
        open(ArticleDetailActivity.class, file);
    }

    @Test
    public void myHomeworkWithFiltersAndDetail() {
        loginAs("13800000001");
        CoursesActivity hall = hall();
        click(row(hall, R.id.crs_rv, 2));
        MyHomeworkActivity homework = open(MyHomeworkActivity.class, started(hall, MyHomeworkActivity.class));
        assertTrue(text(homework).contains("练声录音"));
        assertTrue(text(homework).contains("传感器小车"));
        click(homework.findViewById(R.id.tv_course));
        // Confirming the course filter's default choice reloads the list with only that course's
        // homework.
        clickText(lastDialog(), "确定");
        settle();
        assertFalse(text(homework).contains("练声录音"));
        assertTrue(text(homework).contains("科学 | 机器人编程"));

        click(row(homework, R.id.my_home_rv, 0));
        HomeWorkDetailActivity detail = open(HomeWorkDetailActivity.class, started(homework, HomeWorkDetailActivity.class));
        assertTrue(text(detail).contains("结构合理，继续加油"));
        click(((ViewGroup) detail.findViewById(R.id.ll_img)).getChildAt(1));
        // Image 1 in the detail opens the viewer at that same index.
        assertEquals(1, started(detail, CoustomPhotoActivity.class).getIntExtra(Constants.EXTRA_ENLARGE_INDEX, 0));

        HomeWorkDetailActivity other = open(HomeWorkDetailActivity.class, new Intent().putExtra("id", "2"));
        // Homework without a review shows the placeholder text.
        assertTrue(text(other).contains("暂无评语"));
    }

    @Test
    public void uploadHomeworkWithPhotos() throws Exception {
        loginAs("13800000001");
        MyHomeworkActivity homework = open(MyHomeworkActivity.class, new Intent());
        click(homework.findViewById(R.id.img_share));
        UploadHomeWorkActivity upload = open(UploadHomeWorkActivity.class, started(homework, UploadHomeWorkActivity.class));
        click(upload.findViewById(R.id.ll_choose_teach));
        clickText(lastDialog(), "确定");
        ((EditText) upload.findViewById(R.id.edt_name)).setText("齿轮传动");
        ((EditText) upload.findViewById(R.id.edt_notice)).setText("第二周作品");
        // Slot 0 receives a gallery photo. The add button then moves to slot 1, which receives a
        // camera photo.
        click(row(upload, R.id.rv_photo, 0).findViewById(R.id.iv_add));
        openPicker(lastDialog().findViewById(R.id.tv_pics));
        pickPhoto(upload);
        click(row(upload, R.id.rv_photo, 1).findViewById(R.id.iv_add));
        openPicker(lastDialog().findViewById(R.id.tv_camera));
        pickPhoto(upload);
        // The title bar button submits. Success shows a toast, finishes the screen and stores
        // homework 3 for club 1 with both photos.
        click(upload.findViewById(R.id.right_title));

        assertEquals("提交成功", lastToast());
        assertTrue(upload.isFinishing());
        JsonObject hw = server.byId("homework", "3");
        assertEquals("齿轮传动", hw.get("homework_name").getAsString());
        assertEquals("1", hw.get("club_id").getAsString());
        assertEquals(2, hw.getAsJsonArray("homework").size());
    }

    @Test
    public void theGalleryOffersOnlyWhatNinePhotosHaveRoomFor() throws Exception {
        loginAs("13800000001");
        UploadHomeWorkActivity upload = open(UploadHomeWorkActivity.class, new Intent());
        // Eight photos fill slots 0 to 7, which leaves the add button in slot 8.
        for (int i = 0; i < 8; i++) {
            click(row(upload, R.id.rv_photo, i).findViewById(R.id.iv_add));
            openPicker(lastDialog().findViewById(R.id.tv_pics));
            pickPhoto(upload);
        }
        click(row(upload, R.id.rv_photo, 8).findViewById(R.id.iv_add));
        openPicker(lastDialog().findViewById(R.id.tv_pics));
        // With eight of nine slots used, the gallery must be configured for at most 9 - 8 = 1
        // photo.
        assertEquals(1, PictureSelectionConfig.getInstance().maxSelectNum);
    }
}
