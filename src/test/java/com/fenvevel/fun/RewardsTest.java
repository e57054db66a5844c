/*
 * Tests the daily-reward screen, the subscription popup and the check-in popup, each reached from
 * a signed-in main screen. meTab signs in, switches to the Me tab and waits for its daily-reward
 * row, so callers can click it. The reward test reads the task and check-in adapters and checks
 * the server balance. It then toggles the reminder switch twice, with remindsMe reading the state
 * back from the server each time. The plus test buys a three-month item and checks that the server
 * still reports no VIP status.
 */
package com.fenvevel.fun;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.fenvevel.fun.activity.DailyRewardActivity;
import com.fenvevel.fun.activity.MainActivity;
import com.fenvevel.fun.utils.SharedPrefUtils;
import com.fenvevel.fun.views.MyGridView;
import com.fenvevel.fun.views.MyListview;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RewardsTest extends AppTest {
    static MainActivity meTab(String email) throws Exception {
        MainActivity main = MatchTest.signedInMain(email);
        main.findViewById(R.id.tv_main_tab_me).performClick();
        assertTrue(Host.waitFor(() -> main.findViewById(R.id.rl_dailyreward) != null));
        return main;
    }

    @Test
    public void dailyRewardsShowTheCheckInDaysAndTheTasks() throws Exception {
        MainActivity main = meTab("me.reward@example.com");
        main.findViewById(R.id.rl_dailyreward).performClick();
        DailyRewardActivity rewards = Host.waitForActivity(DailyRewardActivity.class);
        MyListview tasks = rewards.findViewById(R.id.mlv_list);
        MyGridView days = rewards.findViewById(R.id.mgv_daily);
        assertTrue(Host.waitFor(() -> tasks.getAdapter() != null && days.getAdapter() != null));
        // Four task rows and seven check-in days are expected from the server's reward data.
        assertEquals(4, tasks.getAdapter().getCount());
        assertEquals(7, days.getAdapter().getCount());
        TextView first = tasks.getAdapter().getView(0, null, tasks).findViewById(R.id.tv_item_title);
        assertEquals("Daily tasks", first.getText().toString());
        // the first check-in of the day is credited
        assertEquals(110, Accounts.call(SharedPrefUtils.getInstance().getString("token"), "user/get", "{}")
                .getAsJsonObject("data").get("money_total").getAsInt());

        // the reminder switch turns off, and after the list is drawn again, on
        assertTrue(Host.waitFor(() -> tasks.getChildCount() == 4));
        // The fourth child row holds the reminder switch; children exist only once the list has
        // laid out its rows, hence the wait for four above.
        tasks.getChildAt(3).findViewById(R.id.iv_select).performClick();
        assertTrue(Host.waitFor(() -> !remindsMe()));
        ((android.widget.BaseAdapter) tasks.getAdapter()).notifyDataSetChanged();
        Host.waitFor(() -> true);
        tasks.getChildAt(3).findViewById(R.id.iv_select).performClick();
        assertTrue(Host.waitFor(() -> remindsMe()));
    }

    /**
     * Reads is_rewarded of the first item in the second task group of reward/taskRewardsList, the
     * value the switch is expected to track. Any failure, such as a missing group, is rethrown
     * unchecked so the call can sit inside a waitFor lambda.
     */
    private static boolean remindsMe() {
        try {
            return Accounts.call(SharedPrefUtils.getInstance().getString("token"), "reward/taskRewardsList", "{}").getAsJsonObject("data")
                    .getAsJsonArray("tasks").get(1).getAsJsonObject().getAsJsonArray("items").get(0).getAsJsonObject().get("is_rewarded").getAsBoolean();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void thePlusPopupListsTheSubscriptionsAndABuyEndsUnpaid() throws Exception {
        MainActivity main = meTab("me.plus@example.com");
        main.findViewById(R.id.tv_get_plus).performClick();
        View popup = Host.popup();
        TextView month = popup.findViewById(R.id.tv_month_1);
        assertTrue(month.getText().toString().contains("one month"));
        popup.findViewById(R.id.ll_getplus_2).performClick();
        popup.findViewById(R.id.tv_jixu).performClick();
        // The purchase record is stored under the product name followed by the user's id, so each
        // account has its own key.
        String key = "panda.android.vip.3months" + Accounts.id(SharedPrefUtils.getInstance().getString("token"));
        assertTrue(Host.waitFor(() -> !SharedPrefUtils.getInstance().getString(key, "").isEmpty()));
        // The server must still report is_vip false, since no payment completed.
        assertTrue(!Accounts.call(SharedPrefUtils.getInstance().getString("token"), "user/get", "{}")
                .getAsJsonObject("data").get("is_vip").getAsBoolean());
    }

    @Test
    public void theMatchTabsCheckInPopupLeadsToDailyRewards() throws Exception {
        MainActivity main = MatchTest.signedInMain("me.checkin@example.com");
        main.findViewById(R.id.rl_more_view).performClick();
        Host.popup().findViewById(R.id.iv_pop_daily).performClick();
        Host.waitForActivity(DailyRewardActivity.class);
    }
}
