/*
 * Tests video matching between the app's user and Peer accounts that act from outside the app. A
 * Peer gets a token and id from the API replacement, polls its messages into an inbox, and joins
 * calls through its own RtcEngine. The helpers build on each other: signedInMain signs in and
 * launches, match has the peer wait before the app taps start, then joins the channel from the
 * peer's match command, and inCall and nextMatch wait on the call view. Some tests read the shared
 * ApiServer's queue or change its gender prices, which later tests in the same JVM also see.
 */
package com.fenvevel.fun;

import android.Manifest;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvevel.fun.activity.MainActivity;
import com.fenvevel.fun.manager.CurrentUserHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MatchTest extends AppTest {
    /** The second user, on this machine: their requests to the API replacement and their call engine. */
    static class Peer {
        /**
         * Token and id of the peer's account; the id is also the uid it joins calls with.
         */
        final String token;
        final int id;
        /**
         * Every message polled so far. Entries are never removed, so await still finds messages
         * polled during an earlier wait.
         */
        final List<JsonObject> inbox = new ArrayList<>();
        /**
         * Uids that joined the peer's channel; streamed below holds the data-stream messages it
         * received. Both are filled from the engine's callbacks.
         */
        final List<Integer> joined = new ArrayList<>();
        RtcEngine engine;
        final List<String> streamed = new ArrayList<>();

        Peer(String email) throws Exception {
            token = Accounts.token(email);
            // The id is taken from the data object of the user/get reply.
            id = Accounts.call(token, "user/get", "{}").getAsJsonObject("data").get("id").getAsInt();
        }

        /** The first message for this user that the test accepts, waiting up to 10 s for it. */
        JsonObject await(java.util.function.Predicate<JsonObject> wanted, String what) throws Exception {
            // Ten-second deadline; on timeout an AssertionError names what was awaited.
            long end = System.currentTimeMillis() + 10000;
            while (System.currentTimeMillis() < end) {
                // The inbox is searched before polling again, so a message polled during an
                // earlier, different wait still matches. Two calls with the same predicate return
                // the same message.
                for (JsonObject m : inbox) {
                    if (wanted.test(m)) {
                        return m;
                    }
                }
                for (com.google.gson.JsonElement e : Accounts.poll(token)) {
                    inbox.add(e.getAsJsonObject());
                }
                // Runs the app's looper once, about 50 ms idle plus follow, and returns at once.
                // The app runs on this same thread, so it moves on only between polls like this
                // one.
                Host.waitFor(() -> true);
            }
            throw new AssertionError("no " + what);
        }

        /** The params of the first command message of that type. */
        JsonObject command(int type) throws Exception {
            // A command is a CMD message whose attributes.type equals the number asked for; its
            // params arrive as a JSON string and are parsed. The tests here read a match from type
            // 3, a friend request from type 1 and a gift from type 5.
            JsonObject m = await(c -> "CMD".equals(c.get("type").getAsString())
                    && c.getAsJsonObject("attributes").get("type").getAsInt() == type, "command " + type);
            return JsonParser.parseString(m.getAsJsonObject("attributes").get("params").getAsString()).getAsJsonObject();
        }

        /** The first text message. */
        JsonObject text() throws Exception {
            return await(m -> "TXT".equals(m.get("type").getAsString()), "text message");
        }

        void joinCall(String channel) throws Exception {
            engine = RtcEngine.create(RuntimeEnvironment.getApplication(), "peer", new IRtcEngineEventHandler() {
                @Override
                public void onUserJoined(int uid, int elapsed) {
                    joined.add(uid);
                }

                @Override
                public void onStreamMessage(int uid, int streamId, byte[] data) {
                    // Stream bytes are turned into text with the platform's default charset.
                    streamed.add(new String(data));
                }
            });
            // The peer joins with its account id as uid, so the app sees that id as the remote
            // user.
            engine.joinChannel(null, channel, null, id);
        }
    }

    static MainActivity signedInMain(String email) throws Exception {
        SignInTest.grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Accounts.signIn(email);
        Host.launch();
        // The main screen counts as ready only once the current user's uid has been set.
        MainActivity main = Host.waitForActivity(MainActivity.class);
        assertTrue(Host.waitFor(() -> CurrentUserHelper.getInstance().getCurrentUserUid() != 0));
        return main;
    }

    static JsonObject match(MainActivity main, Peer peer) throws Exception {
        // The peer starts waiting first, with BR as the last argument; the first test below
        // expects the peer to show as from Brazil. The app's start tap then pairs with it, and the
        // peer's command 3 names the channel that it joins.
        assertEquals(0, Accounts.call(peer.token, "match/start", "{\"option\":{}}", "BR").get("code").getAsInt());
        main.findViewById(R.id.rl_state_one_all_view).performClick();
        JsonObject match = peer.command(3);
        peer.joinCall(match.get("agora_channel_name").getAsString());
        return match;
    }

    /** Matches the app's user with the peer and waits until the call shows; returns the call's view. */
    static View inCall(MainActivity main, Peer peer) throws Exception {
        match(main, peer);
        // The match-success view becomes visible once the call shows.
        View success = main.findViewById(R.id.rl_match_success_all_view);
        assertTrue(Host.waitFor(() -> success.getVisibility() == View.VISIBLE));
        return success;
    }

    @Test
    public void twoWaitingUsersAreMatchedAndJoinOneCall() throws Exception {
        Peer peer = new Peer("peer.match@example.com");
        MainActivity main = signedInMain("me.match@example.com");
        JsonObject match = match(main, peer);
        // The peer's match must target the app's user.
        assertEquals(CurrentUserHelper.getInstance().getCurrentUserUid(), match.getAsJsonObject("target").get("id").getAsInt());
        TextView info = main.findViewById(R.id.match_user_info);
        assertTrue(Host.waitFor(() -> info.getText().toString().contains("peer.match")));
        assertTrue(info.getText().toString().contains("from Brazil"));
        View success = main.findViewById(R.id.rl_match_success_all_view);
        assertTrue(Host.waitFor(() -> success.getVisibility() == View.VISIBLE));
        // Exact text: the name, a newline, the country and a trailing space.
        assertEquals("peer.match\nBrazil ", ((TextView) main.findViewById(R.id.tv_remote_username_view)).getText().toString());
        ViewGroup remote = main.findViewById(R.id.fl_my_preview_view);
        // A SurfaceView is the first child of the preview layout, and the peer saw exactly one
        // join, from the app's uid.
        assertTrue(remote.getChildAt(0) instanceof SurfaceView);
        assertEquals(List.of(CurrentUserHelper.getInstance().getCurrentUserUid()), peer.joined);
    }

    @Test
    public void inTheCallAFriendRequestIsAnsweredAndAGiftPasses() throws Exception {
        Peer peer = new Peer("peer.friend@example.com");
        MainActivity main = signedInMain("me.friend@example.com");
        int me = CurrentUserHelper.getInstance().getCurrentUserUid();
        inCall(main, peer);

        main.findViewById(R.id.iv_video_add_friend_view).performClick();
        // The friend request reaches the peer as command 1, with the sender in form_user, and the
        // app toasts that it was sent. Once the peer adds the app's user, the app toasts the
        // agreement.
        assertEquals(me, peer.command(1).getAsJsonObject("form_user").get("id").getAsInt());
        assertTrue(Host.waitFor(() -> main.getString(R.string.string_request_sent).equals(Host.toast())));
        Accounts.call(peer.token, "chat/addFriend", "{\"target_uid\":" + me + "}");
        assertTrue(Host.waitFor(() -> main.getString(R.string.string_other_have_agree_you_friend_request).equals(Host.toast())));

        main.findViewById(R.id.iv_video_gift_view).performClick();
        View gifts = Host.popup();
        ViewGroup list = gifts.findViewById(R.id.hlgv_gift_list);
        assertTrue(Host.waitFor(() -> findGiftItem(list) != null));
        findGiftItem(list).performClick();
        // The gift popup sends Rose as command 5. The sender's coins, read fresh from the API
        // replacement, must then be 90.
        assertEquals("Rose", peer.command(5).getAsJsonObject("gift").get("title").getAsString());
        assertEquals(90, Accounts.call(Accounts.token("me.friend@example.com"), "user/get", "{}").getAsJsonObject("data").get("money_total").getAsInt());
    }

    /**
     * Returns null until a gift name view exists. Otherwise it walks up from that name to the
     * first ancestor with a click listener, or to the topmost View ancestor when none has one.
     */
    static View findGiftItem(View view) {
        if (view.findViewById(R.id.tv_gift_name) == null) {
            return null;
        }
        View name = view.findViewById(R.id.tv_gift_name);
        while (name.getParent() instanceof View && !name.hasOnClickListeners()) {
            name = (View) name.getParent();
        }
        return name;
    }

    @Test
    public void inTheCallTextMessagesPassBothWays() throws Exception {
        Peer peer = new Peer("peer.talk@example.com");
        MainActivity main = signedInMain("me.talk@example.com");
        inCall(main, peer);

        main.findViewById(R.id.iv_video_message_view).performClick();
        // The message dialog is a child fragment of the tab_match fragment; its view must exist
        // before text can be typed into it.
        androidx.fragment.app.Fragment matchTab = main.getSupportFragmentManager().findFragmentByTag("tab_match");
        assertTrue(Host.waitFor(() -> matchTab.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.fenvevel.fun.dialog.SendMessageDialog && f.getView() != null)));
        View dialog = matchTab.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.fenvevel.fun.dialog.SendMessageDialog).findFirst().get().getView();
        ((android.widget.EditText) dialog.findViewById(R.id.input_view)).setText("hi in the call");
        dialog.findViewById(R.id.iv_send_message).performClick();
        // The sent text reaches the peer twice: over the call's data stream and as an IM text
        // message.
        assertTrue(Host.waitFor(() -> peer.streamed.stream().anyMatch(m -> m.contains("hi in the call"))));
        JsonObject im = peer.text();
        assertTrue(im.get("text").getAsString().contains("hi in the call"));

        // The peer's reply is JSON with senderId, type and body, sent over a new reliable, ordered
        // data stream. The app's message list then holds two lines: the one it sent and this
        // reply.
        JsonObject reply = new JsonObject();
        reply.addProperty("senderId", peer.id);
        reply.addProperty("type", "text");
        reply.addProperty("body", "hello from the peer");
        peer.engine.sendStreamMessage(peer.engine.createDataStream(true, true), reply.toString().getBytes());
        androidx.recyclerview.widget.RecyclerView lines = main.findViewById(R.id.rl_rvc_message);
        assertTrue(Host.waitFor(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 2));
    }

    @Test
    public void theMatchedUserIsReportedWithAReasonAndBlocked() throws Exception {
        Peer peer = new Peer("peer.report@example.com");
        MainActivity main = signedInMain("me.report@example.com");
        inCall(main, peer);

        main.findViewById(R.id.iv_video_report_view).performClick();
        // The report dialog's ListView is found by a depth-first search of its window, and only
        // once a dialog has shown.
        assertTrue(Host.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && findList(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()) != null));
        android.widget.ListView reasons = findList(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertEquals(4, reasons.getAdapter().getCount());
        // Item 2 is Spam or fraud; clicking it sends the report and must toast success.
        assertEquals("Spam or fraud", reasons.getAdapter().getItem(2));
        reasons.performItemClick(reasons, 2, 2);
        assertTrue(Host.waitFor(() -> main.getString(R.string.string_report_success).equals(Host.toast())));
        // The app's own token is read from its shared preferences, and its blacklist on the API
        // replacement must then hold one entry.
        String token = com.fenvevel.fun.utils.SharedPrefUtils.getInstance().getString("token");
        assertEquals(1, Accounts.call(token, "user/getBlacklist", "{}").getAsJsonObject("data").getAsJsonArray("list").size());
    }

    /**
     * Depth-first search that returns the first ListView at or under the view, or null.
     */
    static android.widget.ListView findList(View view) {
        if (view instanceof android.widget.ListView) {
            return (android.widget.ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.ListView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    @Test
    public void aCountryChosenInThePopupMatchesOnlyAUserFromThatCountry() throws Exception {
        Peer anywhere = new Peer("peer.anywhere@example.com");
        Peer british = new Peer("peer.british@example.com");
        // Both peers wait before the app signs in: one asks for France, the other waits with GB as
        // its country. Only the British one may match the app's user, who picks a country below.
        Accounts.call(anywhere.token, "match/start", "{\"option\":{\"nation_code\":\"FR\"}}");
        Accounts.call(british.token, "match/start", "{\"option\":{}}", "GB");
        MainActivity main = signedInMain("me.country@example.com");

        main.findViewById(R.id.ll_country_select).performClick();
        View popup = Host.popup();
        android.widget.ListView countries = popup.findViewById(R.id.lv_country_list);
        // Six countries are listed; position 2 must be United Kingdom, which the main view shows
        // after OK.
        assertEquals(6, countries.getAdapter().getCount());
        countries.performItemClick(null, 2, 2);
        popup.findViewById(R.id.tv_select_ok).performClick();
        assertEquals("United Kingdom", ((TextView) main.findViewById(R.id.tv_country_name)).getText().toString());

        main.findViewById(R.id.rl_state_one_all_view).performClick();
        // The British peer's match command targets the app's user. The other peer is left waiting,
        // and AppTest clears it before the next test.
        assertEquals(CurrentUserHelper.getInstance().getCurrentUserUid(), british.command(3).getAsJsonObject("target").get("id").getAsInt());
        TextView info = main.findViewById(R.id.match_user_info);
        assertTrue(Host.waitFor(() -> info.getText().toString().contains("peer.british")));
    }

    @Test
    public void girlsChosenInTheGenderPopupMatchOnlyAGirl() throws Exception {
        Peer boy = new Peer("peer.boy@example.com");
        Peer girl = new Peer("peer.girl@example.com");
        // The girl's gender is set to 2, and both peers then wait with gender option 1.
        Accounts.call(girl.token, "user/update", "{\"gender\":2}");
        Accounts.call(boy.token, "match/start", "{\"option\":{\"gender\":\"1\"}}");
        Accounts.call(girl.token, "match/start", "{\"option\":{\"gender\":\"1\"}}");
        MainActivity main = signedInMain("me.gender@example.com");

        main.findViewById(R.id.ll_sex_select).performClick();
        View popup = Host.popup();
        // The gender popup shows 0 for all and 9 for girls; the next test sets the girls' price
        // back to 9 after raising it.
        assertEquals("0", ((TextView) popup.findViewById(R.id.tv_all_price)).getText().toString());
        assertEquals("9", ((TextView) popup.findViewById(R.id.tv_nv_price)).getText().toString());
        // ll_sex_3 picks girls. After OK the label reads the girls string, and only the girl's
        // match command must target the app's user.
        popup.findViewById(R.id.ll_sex_3).performClick();
        popup.findViewById(R.id.tv_select_ok).performClick();
        assertEquals(main.getString(R.string.string_girls), ((TextView) main.findViewById(R.id.tv_video_sex)).getText().toString());

        main.findViewById(R.id.rl_state_one_all_view).performClick();
        assertEquals(CurrentUserHelper.getInstance().getCurrentUserUid(), girl.command(3).getAsJsonObject("target").get("id").getAsInt());
    }

    @Test
    public void girlsThatCostMoreThanTheCoinsOpenTheStoreInstead() throws Exception {
        // Entry 2 of the shared ApiServer's gender_prices is made to cost 500 coins a match. The
        // finally block sets it back to 9, so later tests in this JVM see the usual price.
        JsonObject girls = Host.api.data.getAsJsonArray("gender_prices").get(2).getAsJsonObject();
        girls.addProperty("once", 500);
        try {
            MainActivity main = signedInMain("me.poor@example.com");
            main.findViewById(R.id.ll_sex_select).performClick();
            View popup = Host.popup();
            popup.findViewById(R.id.ll_sex_3).performClick();
            // Picking girls fails at once with the insufficient-coins toast and opens a
            // StoreDialog in the match tab; OK then leaves the choice at All.
            assertEquals(main.getString(R.string.string_insufficient_gold_coin_balance), Host.toast());
            androidx.fragment.app.Fragment match = main.getSupportFragmentManager().findFragmentByTag("tab_match");
            assertTrue(Host.waitFor(() -> match.getChildFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof com.fenvevel.fun.dialog.StoreDialog)));
            popup.findViewById(R.id.tv_select_ok).performClick();
            assertEquals(main.getString(R.string.string_all), ((TextView) main.findViewById(R.id.tv_video_sex)).getText().toString());
        } finally {
            girls.addProperty("once", 9);
        }
    }

    @Test
    public void closingTheCallLeavesItAndWaitsForTheNextUser() throws Exception {
        Peer first = new Peer("peer.first@example.com");
        Peer next = new Peer("peer.next@example.com");
        MainActivity main = signedInMain("me.next@example.com");
        View success = inCall(main, first);

        // Closing the call must end it and put the app's user back in the queue, so the next peer
        // that waits is matched with that user.
        main.findViewById(R.id.rl_close_all_view).performClick();
        assertEquals(CurrentUserHelper.getInstance().getCurrentUserUid(), nextMatch(success, next).getAsJsonObject("target").get("id").getAsInt());
    }

    /** Waits until the call ends and the app's user waits again, then has the next user wait; returns the next user's match. */
    static JsonObject nextMatch(View success, Peer next) throws Exception {
        // The call view hides first. A further second of looper time lets the app start waiting
        // again before the next peer waits.
        assertTrue(Host.waitFor(() -> success.getVisibility() == View.GONE));
        long settled = System.currentTimeMillis() + 1000;
        Host.waitFor(() -> System.currentTimeMillis() > settled);
        Accounts.call(next.token, "match/start", "{\"option\":{}}");
        return next.command(3);
    }

    @Test
    public void whenThePeerLeavesTheCallTheNextUserIsMatchedIntoANewOne() throws Exception {
        Peer first = new Peer("peer.gone@example.com");
        Peer next = new Peer("peer.after@example.com");
        MainActivity main = signedInMain("me.after@example.com");
        View success = inCall(main, first);

        // When the first peer leaves its channel, the app must end the call on its side. The next
        // peer then joins the new channel and the call view shows again.
        first.engine.leaveChannel();
        next.joinCall(nextMatch(success, next).get("agora_channel_name").getAsString());
        assertTrue(Host.waitFor(() -> success.getVisibility() == View.VISIBLE));
    }

    @Test
    public void goingBackFromTheWaitingViewStopsWaiting() throws Exception {
        MainActivity main = signedInMain("me.cancel@example.com");
        main.findViewById(R.id.rl_state_one_all_view).performClick();
        // ApiServer's private queue holds the waiting users. AppTest empties it before each test,
        // so after the start tap only the app's user is there, and the close button must take that
        // user out.
        java.lang.reflect.Field queue = Host.api.getClass().getDeclaredField("queue");
        queue.setAccessible(true);
        assertTrue(Host.waitFor(() -> waiting(queue) == 1));
        main.findViewById(R.id.iv_close_match_view).performClick();
        assertTrue(Host.waitFor(() -> waiting(queue) == 0));
    }

    @Test
    public void theWaitingViewsSoundIsReleasedWhenTheScreenCloses() throws Exception {
        MainActivity main = signedInMain("me.release@example.com");
        // The waiting view's private mMediaPlayer is read before the activity finishes.
        // Robolectric's shadow reports END once the player has been released.
        java.lang.reflect.Field sound = com.fenvevel.fun.views.WaitingMatchView.class.getDeclaredField("mMediaPlayer");
        sound.setAccessible(true);
        android.media.MediaPlayer player = (android.media.MediaPlayer) sound.get(main.findViewById(R.id.waiting_match_view));
        main.finish();
        assertTrue(Host.waitFor(main::isDestroyed));
        assertEquals(org.robolectric.shadows.ShadowMediaPlayer.State.END, org.robolectric.Shadows.shadowOf(player).getState());
    }

    static int waiting(java.lang.reflect.Field queue) {
        try {
            // Reads the queue size under the ApiServer's lock, the same lock AppTest holds while
            // it clears the queue.
            synchronized (Host.api) {
                return ((List<?>) queue.get(Host.api)).size();
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
