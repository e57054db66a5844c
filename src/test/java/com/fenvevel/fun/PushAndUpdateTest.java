/*
 * Tests the push-message service and the app's update check. The push helpers build the nested
 * payload the service reads: params is serialized to a string inside push_data, which is
 * serialized in turn into the single data entry of the RemoteMessage. Match pushes are observed
 * through an EventBus subscriber. The update test changes the shared fake server's app settings
 * and puts them back afterwards, and the video test sends a push with a clip address while the
 * match view is open. The token test polls the server until the new push token appears.
 */
package com.fenvevel.fun;

import android.view.View;
import android.widget.TextView;

import com.fenvevel.fun.activity.MainActivity;
import com.fenvevel.fun.bean.event.MatchSuccessEvent;
import com.fenvevel.fun.dialog.UpdateAPPDialog;
import com.fenvevel.fun.notification.AppFirebaseMessagingService;
import com.fenvevel.fun.utils.SharedPrefUtils;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class PushAndUpdateTest extends AppTest {
    /**
     * Collects every MatchSuccessEvent posted on the bus once it is registered there; tests count
     * matches afterwards to see how many were delivered.
     */
    public static class Events {
        final List<MatchSuccessEvent> matches = new ArrayList<>();

        @Subscribe
        public void on(MatchSuccessEvent event) {
            matches.add(event);
        }
    }

    static RemoteMessage matchPush(String messageId) {
        return push(messageId, "push_channel", null);
    }

    /**
     * Only messageId, channel and an optional videoUrl vary; the target is always id 77 named
     * pushed, which the tests check against.
     */
    static RemoteMessage push(String messageId, String channel, String videoUrl) {
        JsonObject params = new JsonObject();
        params.addProperty("agora_channel_name", channel);
        if (videoUrl != null) {
            JsonObject video = new JsonObject();
            video.addProperty("url", videoUrl);
            params.add("video", video);
        }
        params.addProperty("agora_token", "t");
        params.addProperty("message_id", messageId);
        JsonObject target = new JsonObject();
        target.addProperty("id", 77);
        target.addProperty("name", "pushed");
        params.add("target", target);
        JsonObject pushData = new JsonObject();
        pushData.addProperty("rtc", true);
        // params goes in as a JSON string rather than a nested object, and push_data is added to
        // the outer object the same way.
        pushData.addProperty("params", params.toString());
        JsonObject type = new JsonObject();
        type.addProperty("push_type", "command");
        type.addProperty("push_data", pushData.toString());
        return new RemoteMessage(Collections.singletonMap("data", type.toString()));
    }

    @Test
    public void aMatchPushPostsTheMatchOnceAndNotWhenVideoIsStopped() throws Exception {
        Events events = new Events();
        EventBus.getDefault().register(events);
        AppFirebaseMessagingService service = Robolectric.setupService(AppFirebaseMessagingService.class);
        // The same message id p1 is delivered twice, yet only one MatchSuccessEvent results,
        // carrying the payload's channel and target id.
        service.onMessageReceived(matchPush("p1"));
        service.onMessageReceived(matchPush("p1"));
        assertEquals(1, events.matches.size());
        assertEquals("push_channel", events.matches.get(0).getChannelName());
        assertEquals(77, events.matches.get(0).getId());
        // With the isvideostop preference set, a new id p2 posts nothing, so the count stays at
        // one.
        SharedPrefUtils.getInstance().putBoolean("isvideostop", true);
        service.onMessageReceived(matchPush("p2"));
        assertEquals(1, events.matches.size());
    }

    @Test
    public void aNewPushTokenIsSentToTheServer() throws Exception {
        String token = Accounts.signIn("me.push@example.com");
        Robolectric.setupService(AppFirebaseMessagingService.class).onNewToken("fcm-1");
        String ids = "{\"ids\":[\"" + Accounts.id(token) + "\"]}";
        // Polls the server's user record up to 50 times, stepping through Host.waitFor each round,
        // until fcm_token is present; the assertion below then reads it.
        for (int i = 0; i < 50 && Accounts.call(token, "user/multiGet", ids).getAsJsonObject("data").getAsJsonArray("users")
                .get(0).getAsJsonObject().get("fcm_token") == null; i++) {
            Host.waitFor(() -> true);
        }
        assertEquals("fcm-1", Accounts.call(token, "user/multiGet", ids).getAsJsonObject("data").getAsJsonArray("users")
                .get(0).getAsJsonObject().get("fcm_token").getAsString());
    }

    @Test
    public void aNewerForcedVersionShowsTheUpdateDialogWithoutClose() throws Exception {
        JsonObject app = Host.api.data.getAsJsonObject("app");
        // A latest version of 9.0 with force_update is served for this test only.
        app.addProperty("latest_version", "9.0");
        app.addProperty("force_update", true);
        try {
            MainActivity main = MatchTest.signedInMain("me.update@example.com");
            assertTrue(Host.waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UpdateAPPDialog)));
            UpdateAPPDialog dialog = (UpdateAPPDialog) main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof UpdateAPPDialog).findFirst().get();
            assertNotNull(dialog.getView());
            // A forced update hides the close icon, so the dialog offers no close button.
            assertEquals(View.GONE, dialog.getView().findViewById(R.id.appUpdateCloseIv).getVisibility());
        } finally {
            // Restores the shared server settings even when an assertion fails, so later tests see
            // version 1.24 without a forced update.
            app.addProperty("latest_version", "1.24");
            app.addProperty("force_update", false);
        }
    }

    @Test
    public void aMatchVideoCommandPlaysInTheMatchTab() throws Exception {
        MainActivity main = MatchTest.signedInMain("me.video@example.com");
        // Opens the match view before the push arrives, so the command is handled while the match
        // tab is showing.
        main.findViewById(R.id.rl_state_one_all_view).performClick();
        Host.waitFor(() -> true);
        // Sent with an empty channel and the address of a clip served by the test server.
        Robolectric.setupService(AppFirebaseMessagingService.class).onMessageReceived(push("v1", "", Host.server() + "videos/v.mp4"));
        android.widget.VideoView video = main.findViewById(R.id.flv_momento_view);
        assertTrue(Host.waitFor(() -> (Host.server() + "videos/v.mp4").equals(org.robolectric.Shadows.shadowOf(video).getVideoPath())));
        TextView info = main.findViewById(R.id.match_user_info);
        assertTrue(info.getText().toString().contains("pushed"));
        // the clip hides the camera while it plays; when it ends, the next match shows the camera again
        View preview = main.findViewById(R.id.fl_my_preview_view);
        // Null is passed for the MediaPlayer because the listeners are called directly; only the
        // preview's visibility is checked.
        org.robolectric.Shadows.shadowOf(video).getOnPreparedListener().onPrepared(null);
        assertEquals(View.GONE, preview.getVisibility());
        org.robolectric.Shadows.shadowOf(video).getOnCompletionListener().onCompletion(null);
        assertEquals(View.VISIBLE, preview.getVisibility());
    }
}
