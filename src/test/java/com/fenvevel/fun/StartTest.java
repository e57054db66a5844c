/*
 * Checks where a launch leads and how the match tab is laid out. A launch with no one signed in
 * must reach LoginActivity, and a launch after Accounts.signIn must reach MainActivity. After
 * Host.phoneScreen runs on the decor view, each of four match-tab controls must be shown, have
 * nonzero width and height, and hold text.
 */
package com.fenvevel.fun;

import com.fenvevel.fun.activity.LoginActivity;
import com.fenvevel.fun.activity.MainActivity;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {
    @Test
    public void newUserGoesFromSplashToLogin() {
        Host.launch();
        Host.waitForActivity(LoginActivity.class);
    }

    @Test
    public void returningUserGoesStraightToMain() throws Exception {
        Accounts.signIn("returning@example.com");
        Host.launch();
        assertTrue(Host.waitForActivity(MainActivity.class) != null);
    }

    /** On a 1080x1920 screen the match tab's start, filters and store show, each with its word. */
    @Test
    public void theMatchTabsControlsShowWithASizeAndAWord() throws Exception {
        MainActivity main = MatchTest.signedInMain("me.screen@example.com");
        Host.phoneScreen(main.getWindow().getDecorView());
        for (int id : new int[]{R.id.rl_state_one_all_view, R.id.ll_country_select, R.id.ll_sex_select, R.id.ll_shop_select}) {
            ViewGroup control = main.findViewById(id);
            assertTrue(control.isShown() && control.getWidth() > 0 && control.getHeight() > 0);
            // The |= keeps worded true once any direct child is a TextView with text; a word held
            // in a nested group does not count.
            boolean worded = false;
            for (int i = 0; i < control.getChildCount(); i++) {
                worded |= control.getChildAt(i) instanceof TextView && ((TextView) control.getChildAt(i)).length() > 0;
            }
            assertTrue(worded);
        }
    }
}
