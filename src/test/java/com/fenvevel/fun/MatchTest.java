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
        final String token;
        final int id;
        final List<JsonObject> inbox = new ArrayList<>();
        final List<Integer> joined = new ArrayList<>();
        RtcEngine engine;

        Peer(String email) throws Exception {
            token = Accounts.token(email);
            id = Accounts.call(token, "user/get", "{}").getAsJsonObject("data").get("id").getAsInt();
        }

        JsonObject command(int type) throws Exception {
            long end = System.currentTimeMillis() + 10000;
            while (System.currentTimeMillis() < end) {
                for (JsonObject m : inbox) {
                    if (m.getAsJsonObject("attributes").get("type").getAsInt() == type) {
                        return JsonParser.parseString(m.getAsJsonObject("attributes").get("params").getAsString()).getAsJsonObject();
                    }
                }
                okhttp3.Request get = new okhttp3.Request.Builder().url(Host.server() + "im/poll")
                        .addHeader("Authorization", "Bearer " + token).build();
                try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(get).execute()) {
                    for (com.google.gson.JsonElement e : JsonParser.parseString(r.body().string()).getAsJsonArray()) {
                        inbox.add(e.getAsJsonObject());
                    }
                }
                Host.waitFor(() -> true);
            }
            throw new AssertionError("no command " + type);
        }

        void joinCall(String channel) throws Exception {
            engine = RtcEngine.create(RuntimeEnvironment.getApplication(), "peer", new IRtcEngineEventHandler() {
                @Override
                public void onUserJoined(int uid, int elapsed) {
                    joined.add(uid);
                }
            });
            engine.joinChannel(null, channel, null, id);
        }
    }

    static MainActivity signedInMain(String email) throws Exception {
        SignInTest.grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Accounts.signIn(email);
        Host.launch();
        MainActivity main = Host.waitForActivity(MainActivity.class);
        assertTrue(Host.waitFor(() -> CurrentUserHelper.getInstance().getCurrentUserUid() != 0));
        return main;
    }

    @Test
    public void twoWaitingUsersAreMatchedAndJoinOneCall() throws Exception {
        Peer peer = new Peer("peer.match@example.com");
        assertEquals(0, Accounts.call(peer.token, "match/start", "{\"option\":{}}").get("code").getAsInt());
        MainActivity main = signedInMain("me.match@example.com");

        main.findViewById(R.id.rl_state_one_all_view).performClick();
        JsonObject match = peer.command(3);
        assertEquals(CurrentUserHelper.getInstance().getCurrentUserUid(), match.getAsJsonObject("target").get("id").getAsInt());
        TextView info = main.findViewById(R.id.match_user_info);
        assertTrue(Host.waitFor(() -> info.getText().toString().contains("peer.match")));

        peer.joinCall(match.get("agora_channel_name").getAsString());
        View success = main.findViewById(R.id.rl_match_success_all_view);
        assertTrue(Host.waitFor(() -> success.getVisibility() == View.VISIBLE));
        ViewGroup remote = main.findViewById(R.id.fl_my_preview_view);
        assertTrue(remote.getChildAt(0) instanceof SurfaceView);
        assertEquals(List.of(CurrentUserHelper.getInstance().getCurrentUserUid()), peer.joined);
    }
}
