/*
 * Robolectric tests that drive the account screens by clicking and typing into real views, then
 * check both the screen and the records of the in-process test server. They cover registration,
 * password reset and change, rebinding the phone, logging the account off, the entries of the my
 * tab, profile editing and the consent popup shown at launch. Server replies arrive
 * asynchronously, so a step that depends on one waits for a visible effect before asserting: a
 * toast, a finishing activity or a row count. Flows that need an SMS code read the one the server
 * last issued for that number.
 */
package com.ixvera.cwt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.cwt.ui.activity.AbilityActivity;
import com.ixvera.cwt.ui.activity.ArticleDetailActivity;
import com.ixvera.cwt.ui.activity.CommitInfoActivity;
import com.ixvera.cwt.ui.activity.FeedBackActivity;
import com.ixvera.cwt.ui.activity.ForgetPasswordActivity;
import com.ixvera.cwt.ui.activity.HelpCenterActivity;
import com.ixvera.cwt.ui.activity.IntegralAllActivity;
import com.ixvera.cwt.ui.activity.LogOffActivity;
import com.ixvera.cwt.ui.activity.LogOffPreActivity;
import com.ixvera.cwt.ui.activity.LoginActivity;
import com.ixvera.cwt.ui.activity.MessageActivity;
import com.ixvera.cwt.ui.activity.MyCollectActivity;
import com.ixvera.cwt.ui.activity.MyKcActivity;
import com.ixvera.cwt.ui.activity.OrderActivity;
import com.ixvera.cwt.ui.activity.PersonalInfoActivity;
import com.ixvera.cwt.ui.activity.RegisterActivity;
import com.ixvera.cwt.ui.activity.ResetPhoneActivity;
import com.ixvera.cwt.ui.activity.SettingActivity;
import com.ixvera.cwt.ui.activity.SignInActivity;
import com.ixvera.cwt.ui.activity.TestItemActivity;
import com.ixvera.cwt.ui.activity.UpdatePwdActivity;
import com.ixvera.cwt.utils.UserInfoUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class AccountTest extends TestBase {

    private static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /**
     * The cast fails if the id names a view that is not an EditText, and a missing id makes the
     * call fail on null.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Looks up the user record in the server's users collection by its mobile field. The tests
     * treat a null result as "no such account".
     */
    private static JsonObject user(String mobile) {
        return server.find("users", "mobile", mobile);
    }

    /**
     * The code is issued asynchronously after the get-code click, so this waits until the server
     * has recorded one for the number and then returns it. A caller must click get-code first, or
     * the wait never ends.
     */
    private static String code(String mobile) {
        waitFor(() -> server.lastCode(mobile) != null);
        return server.lastCode(mobile);
    }

    /**
     * Builds the main screen and switches to the my tab, whose header and label menu several tests
     * read.
     */
    private static MainActivity myTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tab_my);
        return main;
    }

    @Test
    public void registerFromLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_register);
        // The register screen is reached through the login screen's link rather than started
        // directly, so the navigation is covered as well.
        RegisterActivity reg = follow(login, RegisterActivity.class);
        type(reg, R.id.et_phone, "13800000009");
        click(reg, R.id.tv_get_code);
        type(reg, R.id.et_code, code("13800000009"));
        type(reg, R.id.et_pwd, "abc12345");
        click(reg, R.id.tv_user_pro);
        // The agreement link must open the article screen with the user agreement page as its
        // fileUrl extra.
        assertTrue(started(reg, ArticleDetailActivity.class).getStringExtra("fileUrl").endsWith("/pages/user_agreement.html"));
        ((CheckBox) reg.findViewById(R.id.cb_agree)).setChecked(true);
        click(reg, R.id.tv_submit);
        // Submitting is asynchronous, and the screen finishing marks the server's acceptance.
        // After that, the stored token must resolve to the new user's record.
        waitFor(reg::isFinishing);
        assertTrue(UserInfoUtils.isLogin(reg));
        assertEquals(user("13800000009"), server.userOf(UserInfoUtils.getUserToken(reg)));
        // The server record holds the password exactly as it was sent, so this compares it with
        // the typed value.
        assertEquals("abc12345", user("13800000009").get("password").getAsString());
    }

    @Test
    public void usedPhoneWrongCodeAndShortPasswordAreRefused() {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(reg, R.id.et_phone, "13800000001");
        click(reg, R.id.tv_get_code);
        // A number that already belongs to a seeded account is refused at the get-code step,
        // before any code is issued.
        waitFor(() -> "该手机号已注册".equals(lastToast()));
        type(reg, R.id.et_phone, "13800000009");
        click(reg, R.id.tv_get_code);
        // Chooses a code certain to differ from the real one: 111111 if the server happened to
        // issue 000000, otherwise 000000.
        type(reg, R.id.et_code, code("13800000009").equals("000000") ? "111111" : "000000");
        type(reg, R.id.et_pwd, "abc12345");
        ((CheckBox) reg.findViewById(R.id.cb_agree)).setChecked(true);
        click(reg, R.id.tv_submit);
        waitFor(() -> "验证码错误".equals(lastToast()));
        // The refused submit must not create the account.
        assertNull(user("13800000009"));

        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        type(forget, R.id.forg_phone_et, "13800000001");
        type(forget, R.id.forg_code_et, "123456");
        type(forget, R.id.forg_pass_et, "12345");
        type(forget, R.id.forg_pass1_et, "12345");
        // The toast is asserted right after the click with no wait, so the length check runs on
        // the client. No code was requested, and the stored password must stay unchanged.
        click(forget, R.id.forg_but);
        assertEquals("请输入6位以上的密码", lastToast());
        assertEquals("123456", user("13800000001").get("password").getAsString());
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_forget);
        // The reset screen is reached through the login screen's forget link.
        ForgetPasswordActivity forget = follow(login, ForgetPasswordActivity.class);
        type(forget, R.id.forg_phone_et, "13800000003");
        click(forget, R.id.forg_code_tv);
        type(forget, R.id.forg_code_et, code("13800000003"));
        type(forget, R.id.forg_pass_et, "newpass1");
        type(forget, R.id.forg_pass1_et, "newpass1");
        click(forget, R.id.forg_but);
        // Finishing marks the server's acceptance; only then is the new password expected in the
        // record.
        waitFor(forget::isFinishing);
        assertEquals("newpass1", user("13800000003").get("password").getAsString());
    }

    @Test
    public void settingsShowTheAgreementsAndLogOut() throws IOException {
        loginAs("13800000001");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        click(main, R.id.tab_my);
        RecyclerView menu = main.findViewById(R.id.my_label_rv);
        // The label menu fills after a load, so the test waits for all eight rows. Row 6 is the
        // settings entry.
        waitFor(() -> menu.getChildCount() == 8);
        click(menu.getChildAt(6));
        SettingActivity settings = follow(main, SettingActivity.class);
        // The phone field is filled from a server reply, so the test waits for the bound number to
        // appear.
        waitFor(() -> text(settings, R.id.tv_phone).equals("13800000001"));
        click(settings, R.id.tv_user_pro);
        String agreement = started(settings, ArticleDetailActivity.class).getStringExtra("fileUrl");
        assertTrue(agreement.endsWith("/pages/user_agreement.html"));
        // Also fetches the page behind the URL and checks its heading, so the agreement file must
        // really be served, not just the link built.
        assertTrue(new String(fetch(agreement), StandardCharsets.UTF_8).contains("<h3>用户协议</h3>"));
        click(settings, R.id.tv_privacy);
        assertTrue(started(settings, ArticleDetailActivity.class).getStringExtra("fileUrl").endsWith("/pages/privacy_policy.html"));
        click(settings, R.id.tv_logout);
        // Logging out finishes settings and clears the login state at once; both are asserted
        // without waiting.
        assertTrue(settings.isFinishing());
        assertFalse(UserInfoUtils.isLogin(main));
        // Pausing and resuming the main screen makes the my tab reload, after which it shows the
        // logged-out login prompt.
        controller.pause().resume();
        waitFor(() -> text(main).contains("点击登录"));
    }

    @Test
    public void changedPasswordNeedsTheOldOneAndALoginAgain() {
        JsonObject me = loginAs("13800000001");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings, R.id.tv_update_pwd);
        UpdatePwdActivity update = follow(settings, UpdatePwdActivity.class);
        type(update, R.id.edt_old_pwd, "123456");
        type(update, R.id.edt_new_pwd, "654321");
        // A mismatched confirmation is refused with a toast, and nothing is sent.
        type(update, R.id.edt_confirm_new_pwd, "654320");
        click(update, R.id.tv_submit);
        waitFor(() -> "两次密码输入不一致".equals(lastToast()));
        type(update, R.id.edt_confirm_new_pwd, "654321");
        click(update, R.id.tv_submit);
        // After a successful change the screen opens login and finishes.
        started(update, LoginActivity.class);
        assertTrue(update.isFinishing());
        // This reads the record that loginAs returned, so it relies on that object being the
        // server's own record rather than a copy.
        assertEquals("654321", me.get("password").getAsString());
        // The old token no longer resolves to any user, so the session is also ended on the
        // server.
        assertNull(server.userOf(UserInfoUtils.getUserToken(update)));
    }

    @Test
    public void boundPhoneIsChangedWithACodeSentToTheNewOne() {
        JsonObject me = loginAs("13800000001");
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity settings = controller.get();
        click(settings, R.id.ll_phone);
        ResetPhoneActivity reset = follow(settings, ResetPhoneActivity.class);
        type(reset, R.id.et_phone, "13800000088");
        click(reset, R.id.tv_get_code);
        // The code is requested for the new number, not the currently bound one.
        type(reset, R.id.et_code, code("13800000088"));
        click(reset, R.id.tv_submit);
        waitFor(reset::isFinishing);
        assertEquals("13800000088", me.get("mobile").getAsString());
        // Settings shows the new number only after it is resumed and reloads.
        controller.pause().resume();
        waitFor(() -> text(settings, R.id.tv_phone).equals("13800000088"));
    }

    @Test
    public void accountIsLoggedOffAfterItsAgreementAndACode() {
        loginAs("13800000002");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        waitFor(() -> text(settings, R.id.tv_phone).equals("13800000002"));
        click(settings, R.id.tv_log_off);
        LogOffPreActivity pre = follow(settings, LogOffPreActivity.class);
        // The log-off terms are loaded from the server, so the test waits for their text before
        // tapping next.
        waitFor(() -> text(pre, R.id.tv_content).contains("注销账号后"));
        click(pre, R.id.tv_next);
        LogOffActivity logOff = follow(pre, LogOffActivity.class);
        // The log-off screen is prefilled with the account's bound number.
        assertEquals("13800000002", text(logOff, R.id.et_phone));
        click(logOff, R.id.tv_get_code);
        type(logOff, R.id.et_code, code("13800000002"));
        click(logOff, R.id.tv_submit);
        waitFor(logOff::isFinishing);
        // Success deletes the user record and clears the local login. It also finishes the
        // settings screen that started the flow, not just the log-off screen.
        assertNull(user("13800000002"));
        assertFalse(UserInfoUtils.isLogin(logOff));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void myTabShowsTheUserAndOpensItsScreens() {
        loginAs("13800000002");
        MainActivity main = myTab();
        // The header shows the user's name and number on two lines once the profile has loaded.
        waitFor(() -> text(main).contains("李小红\n13800000002"));
        click(main, R.id.my_msg_tv);
        started(main, MessageActivity.class);
        click(main, R.id.my_sign_icon);
        started(main, SignInActivity.class);
        click(main, R.id.cl_user_info);
        started(main, PersonalInfoActivity.class);
        // These two arrays are parallel: entry i must open the order list with i as its id extra
        // and keys[i] as its type extra.
        int[] orders = {R.id.look_all_order, R.id.my_wait_pay_order, R.id.my_wait_fh_order, R.id.my_wait_sh_order, R.id.my_wait_pj_order};
        String[] keys = {"all", "unpay", "unreceive", "finish", "complete"};
        for (int i = 0; i < orders.length; i++) {
            click(main, orders[i]);
            Intent order = started(main, OrderActivity.class);
            assertEquals(i, order.getIntExtra("id", -1));
            assertEquals(keys[i], order.getStringExtra("type"));
        }
        RecyclerView menu = main.findViewById(R.id.my_label_rv);
        waitFor(() -> menu.getChildCount() == 8);
        // 我的能力 (2): a user who has not taken the test, with a complete profile, is sent to the test.
        Class<?>[] screens = {MyKcActivity.class, MyCollectActivity.class, TestItemActivity.class, IntegralAllActivity.class,
                HelpCenterActivity.class, FeedBackActivity.class, SettingActivity.class};
        // Menu rows 0 to 6 map in order onto screens; the eighth row is not clicked.
        for (int i = 0; i < screens.length; i++) {
            click(menu.getChildAt(i));
            Intent next = started(main, screens[i]);
            // Only the test entry carries a grade, and for this user it must be 6.
            if (screens[i] == TestItemActivity.class) {
                assertEquals("6", next.getStringExtra("grade_id"));
            }
        }
    }

    @Test
    public void myAbilityOpensTheReportOnceTestedElseTheProfileFirst() {
        loginAs("13800000001");
        MainActivity main = myTab();
        RecyclerView menu = main.findViewById(R.id.my_label_rv);
        waitFor(() -> menu.getChildCount() == 8);
        // Row 2 is the ability entry: a user who has already taken the test gets the report
        // screen.
        click(menu.getChildAt(2));
        started(main, AbilityActivity.class);
        // The user is switched without rebuilding the screen, which shows the target is chosen at
        // click time. The second user is sent to the profile form first.
        loginAs("13800000003");
        click(menu.getChildAt(2));
        started(main, CommitInfoActivity.class);
    }

    @Test
    public void personalInfoIsEditedWithASystemAvatarOrAnUploadedOne() throws Exception {
        JsonObject me = loginAs("13800000001");
        MainActivity main = myTab();
        click(main, R.id.cl_user_info);
        PersonalInfoActivity info = follow(main, PersonalInfoActivity.class);
        waitFor(() -> text(info, R.id.et_name).equals("张小明"));

        click(info, R.id.commit_user_icon);
        // The avatar dialog offers a system set; its list loads two avatars, and the second one is
        // chosen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sys));
        Dialog avatars = ShadowDialog.getLatestDialog();
        RecyclerView rv = avatars.findViewById(R.id.rv_header);
        waitFor(() -> rv.getChildCount() == 2);
        click(rv.getChildAt(1));
        click(avatars.findViewById(R.id.tv_confirm));
        type(info, R.id.et_name, "张大明");
        click(info, R.id.commit_but);
        waitFor(info::isFinishing);
        assertEquals("张大明", me.get("user_name").getAsString());
        // The chosen system avatar is stored as its id, and the edited name is saved alongside it.
        assertEquals("102", me.get("head_img_id").getAsString());

        PersonalInfoActivity again = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        waitFor(() -> text(again, R.id.et_name).equals("张大明"));
        click(again, R.id.commit_user_icon);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_pics));
        // The gallery option starts a picker intent. The test answers that intent directly with a
        // media result instead of running the picker.
        Intent pick = nextStarted(again);
        File photo = File.createTempFile("head", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCompressed(true);
        // The result carries only a compress path, flagged as compressed, pointing at a three-byte
        // temp file.
        media.setCompressPath(photo.getPath());
        shadowOf(again).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        // A picked photo is uploaded at once, before the form is submitted.
        waitFor(() -> server.list("uploads").size() == 1);
        waitForReplies();
        // a photo taken with the camera replaces it
        click(again, R.id.commit_user_icon);
        // The camera path makes a second upload, and on submit the newest upload's path becomes
        // the avatar.
        ClubTest.openPicker(ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera));
        ClubTest.pickPhoto(again);
        waitFor(() -> server.list("uploads").size() == 2);
        click(again, R.id.commit_but);
        waitFor(again::isFinishing);
        assertEquals(server.list("uploads").get(1).getAsJsonObject().get("path").getAsString(), me.get("head_img").getAsString());
        // The stored avatar holds the camera photo's bytes, which begin with the JPEG start marker
        // pickPhoto writes, not the gallery file's three bytes.
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3}, fetch(me.get("head_img").getAsString()));
    }

    /**
     * Waits until the application's latest popup differs from previous, then requires it to be
     * showing. The one-element array lets the lambda keep the popup it saw.
     */
    private static PopupWindow consent(PopupWindow previous) {
        PopupWindow[] popup = new PopupWindow[1];
        waitFor(() -> (popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != previous);
        assertTrue(popup[0].isShowing());
        return popup[0];
    }

    @Test
    public void consentIsShownOnEveryStartUntilAccepted() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PopupWindow first = consent(null);
        TextView title = first.getContentView().findViewById(R.id.tv_title);
        Spanned text = (Spanned) title.getText();
        assertEquals(main.getString(R.string.consent_text), text.toString());
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The consent text must carry exactly two clickable spans, one for each agreement page.
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            String linkText = text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString();
            link.onClick(title);
            String url = started(main, ArticleDetailActivity.class).getStringExtra("fileUrl");
            // Each span's own text decides which page it must open: the privacy link opens
            // privacy_policy.html, the other opens user_agreement.html.
            assertTrue(url, url.endsWith(linkText.equals("《隐私政策》") ? "/pages/privacy_policy.html" : "/pages/user_agreement.html"));
        }
        first.getContentView().findViewById(R.id.tv_cancel).performClick();
        // Declining finishes the screen and is not remembered, so the next start shows a new
        // popup.
        assertTrue(main.isFinishing());

        Robolectric.buildActivity(MainActivity.class).setup();
        PopupWindow second = consent(first);
        second.getContentView().findViewById(R.id.tv_submit).performClick();
        // Accepting dismisses the popup.
        assertFalse(second.isShowing());

        Robolectric.buildActivity(MainActivity.class).setup();
        // After acceptance a third start must show no popup. The test waits half a second of wall
        // time, then checks that the latest popup is still the second one.
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(second, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }
}
