/*
 * Tests the settings screens reached from the Me tab: notification switches, the blacklist and
 * About page, logout and account deletion. settings signs in, opens the Me tab and then the
 * settings screen. confirm presses the positive button of the latest AlertDialog, and image gives
 * the drawable resource an ImageView shows, so switch states can be compared with R.mipmap ids.
 * Logout and deletion both check that only login screens remain on Host.stack, and deletion also
 * checks that the old token is refused.
 */
package com.fenvevel.fun;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvevel.fun.activity.AboutActivity;
import com.fenvevel.fun.activity.BlackListActivity;
import com.fenvevel.fun.activity.DeleteUserActivity;
import com.fenvevel.fun.activity.LoginActivity;
import com.fenvevel.fun.activity.MainActivity;
import com.fenvevel.fun.activity.NoticeActivity;
import com.fenvevel.fun.activity.SettingActivity;
import com.fenvevel.fun.utils.SharedPrefUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends AppTest {
    static SettingActivity settings(String email) throws Exception {
        MainActivity main = MatchTest.signedInMain(email);
        main.findViewById(R.id.tv_main_tab_me).performClick();
        assertTrue(Host.waitFor(() -> main.findViewById(R.id.iv_setting) != null));
        main.findViewById(R.id.iv_setting).performClick();
        return Host.waitForActivity(SettingActivity.class);
    }

    static void confirm() {
        // A step through Host.waitFor comes first, so the dialog just opened is the one taken as
        // the latest.
        Host.waitFor(() -> true);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static int image(ImageView view) {
        // Returns the resource id Robolectric recorded when the drawable was created.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aNotificationSwitchIsTurnedOffAndShownOff() throws Exception {
        settings("me.notice@example.com").findViewById(R.id.rl_tongzhi).performClick();
        NoticeActivity notice = Host.waitForActivity(NoticeActivity.class);
        ImageView messages = notice.findViewById(R.id.iv_xiaoxi);
        // The switch starts on; the drawable is waited for because the screen sets it after
        // loading.
        assertTrue(Host.waitFor(() -> messages.getDrawable() != null && image(messages) == R.mipmap.select_open));
        messages.performClick();
        assertTrue(Host.waitFor(() -> image(messages) == R.mipmap.select_close));
        String token = SharedPrefUtils.getInstance().getString("token");
        // The server setting behind the message switch must now be false.
        assertFalse(Accounts.call(token, "user/getUserNotifySetting", "{}").getAsJsonObject("data").get("notify_chat_new_msg").getAsBoolean());
    }

    @Test
    public void aReportedUserIsListedInTheBlacklistAndAboutShowsTheVersion() throws Exception {
        MatchTest.Peer peer = new MatchTest.Peer("peer.black@example.com");
        SettingActivity settings = settings("me.black@example.com");
        String token = SharedPrefUtils.getInstance().getString("token");
        // Reporting the peer, with code 0 as the expected answer, is what puts them on the
        // blacklist checked next.
        assertEquals(0, Accounts.call(token, "report/do", "{\"target_uid\":" + peer.id + ",\"reason\":\"spam\"}").get("code").getAsInt());
        settings.findViewById(R.id.rl_blacklist).performClick();
        BlackListActivity black = Host.waitForActivity(BlackListActivity.class);
        ListView list = black.findViewById(R.id.lv_list);
        // Exactly one entry is expected: the reported peer.
        assertTrue(Host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1));
        TextView name = list.getAdapter().getView(0, null, list).findViewById(R.id.tv_black_name);
        assertEquals("peer.black", name.getText().toString());

        // Finishing the blacklist returns to settings, so the About row can be clicked there.
        black.finish();
        Host.waitFor(() -> Host.current == settings);
        settings.findViewById(R.id.rl_about).performClick();
        AboutActivity about = Host.waitForActivity(AboutActivity.class);
        TextView version = about.findViewById(R.id.tv_version);
        assertTrue(Host.waitFor(() -> version.getText().toString().contains("1.24")));
    }

    @Test
    public void logoutClearsTheTokenAndReturnsToLogin() throws Exception {
        SettingActivity settings = settings("me.logout@example.com");
        settings.findViewById(R.id.tv_logout).performClick();
        confirm();
        Host.waitForActivity(LoginActivity.class);
        // Every screen still on the stack must be a login screen.
        assertTrue(Host.stack.stream().allMatch(screen -> screen.get() instanceof LoginActivity));
        // A missing token reads as the empty default and passes too.
        assertEquals("", SharedPrefUtils.getInstance().getString("token", ""));
    }

    @Test
    public void deletingTheAccountShowsThePolicyAndSignsOut() throws Exception {
        SettingActivity settings = settings("me.delete@example.com");
        String token = SharedPrefUtils.getInstance().getString("token");
        settings.findViewById(R.id.rl_about).performClick();
        AboutActivity about = Host.waitForActivity(AboutActivity.class);
        Host.waitFor(() -> true);
        // The third About row leads to the account-deletion screen.
        about.findViewById(R.id.rl_about_3).performClick();
        DeleteUserActivity delete = Host.waitForActivity(DeleteUserActivity.class);
        TextView policy = delete.findViewById(R.id.tv_content);
        assertTrue(Host.waitFor(() -> policy.getText().toString().startsWith("Deleting your account")));
        delete.findViewById(R.id.tv_jixu).performClick();
        confirm();
        Host.waitForActivity(LoginActivity.class);
        assertTrue(Host.stack.stream().allMatch(screen -> screen.get() instanceof LoginActivity));
        // After deletion the old token is answered with code 401.
        assertEquals(401, Accounts.call(token, "user/get", "{}").get("code").getAsInt());
    }
}
