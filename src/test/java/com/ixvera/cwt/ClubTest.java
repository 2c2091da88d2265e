package com.ixvera.cwt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

public class ClubTest extends TestBase {

    // ---- how the screens are driven ----

    /** Idles until every request's progress dialog has closed (the reply has been handled). */
    static void waitForReplies() {
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        waitForReplies();
        return activity;
    }

    /** The Intent the activity started last, checked to open cls. */
    static Intent opened(Activity from, Class<?> cls) {
        Intent next = nextStarted(from);
        assertNotNull("nothing started", next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    static View row(Activity a, int listId, int position) {
        RecyclerView rv = a.findViewById(listId);
        rv.scrollToPosition(position);
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static void click(View v) {
        v.performClick();
        waitForReplies();
    }

    /** Clicks the TextView showing exactly text under root. */
    static void clickText(View root, String text) {
        View v = find(root, text);
        assertNotNull(text, v);
        click(v);
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    static View lastDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d.getWindow().getDecorView();
    }

    /** Answers the gallery (or camera) the screen opened with one photo, as PictureSelector would. */
    static void pickPhoto(Activity a) throws IOException {
        Intent picker = nextStarted(a);
        assertNotNull("no picker opened", picker);
        File f = File.createTempFile("photo", ".jpg");
        Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        LocalMedia m = new LocalMedia();
        m.setCompressPath(f.getPath());
        m.setCompressed(true);
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(m))));
        waitForReplies();
    }

    private CoursesActivity hall() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.shetuan_tv));
        return open(CoursesActivity.class, opened(main, CoursesActivity.class));
    }

    private static String text(Activity a) {
        return screenText(a.getWindow().getDecorView());
    }

    // ---- the jobs ----

    @Test
    public void clubHallGate() {
        loginAs("13800000003");
        CoursesActivity hall = hall();
        click(row(hall, R.id.crs_rv, 1));
        opened(hall, CommitInfoActivity.class);

        loginAs("13800000002");
        hall = hall();
        click(row(hall, R.id.crs_rv, 2));
        assertEquals("您当前没有选报社团", lastToast());
        assertNull(nextStarted(hall));
        click(row(hall, R.id.crs_rv, 0));
        opened(hall, GroupChooseCourseActivity.class);
    }

    @Test
    public void completeTheProfileThenTakeTheTest() throws IOException {
        JsonObject user = loginAs("13800000003");
        CoursesActivity hall = hall();
        click(row(hall, R.id.crs_rv, 0));
        CommitInfoActivity form = open(CommitInfoActivity.class, opened(hall, CommitInfoActivity.class));
        click(form.findViewById(R.id.commit_user_icon));
        pickPhoto(form);
        click(form.findViewById(R.id.school_cl));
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
        click(row(form, R.id.rv_photo, 0).findViewById(R.id.iv_add));
        pickPhoto(form);
        click(row(form, R.id.tab_rv, 0));
        click(form.findViewById(R.id.commit_but));

        Intent test = opened(form, TestItemActivity.class);
        assertEquals("1", test.getStringExtra("grade_id"));
        assertTrue(form.isFinishing());
        assertEquals("实验小学", user.get("school_name").getAsString());
        assertEquals("北京市-北京市", user.get("address").getAsString());
        assertEquals("1", user.get("label").getAsString());
        assertTrue(user.get("head_img").getAsString().contains("/uploads/"));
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
        assertEquals("请选择头像", lastToast());
        assertNull(nextStarted(form));
        assertEquals("", user.get("school_name").getAsString());
    }
}
