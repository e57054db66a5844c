/*
 * Drives the chat, profile, gift and report screens as a signed-in app user, while a second
 * account, a MatchTest.Peer, acts from outside the app through the API replacement. Each test
 * builds its screens through Host, by the launcher or by starting an intent itself. It then uses
 * Host.waitFor to run the main looper and follow started activities until the views reach the
 * asserted state. The peer's side is read back by polling its messages with peer.text() or
 * peer.command(n).
 */
package com.fenvevel.fun;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Intent;

import com.fenvevel.fun.activity.InformationActivity;
import com.fenvevel.fun.activity.MainActivity;
import com.fenvevel.fun.bean.Conversation;
import com.fenvevel.fun.utils.ConversationListUtils;
import org.robolectric.RuntimeEnvironment;
import com.fenvevel.fun.activity.TextChatActivity;
import com.fenvevel.fun.manager.CurrentUserHelper;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ChatTest extends AppTest {
    @Test
    public void aMessageFromAFriendShowsInTheChatListAndIsAnswered() throws Exception {
        // The peer's account and id come from the API replacement; that id is the sender of the
        // message built below.
        MatchTest.Peer peer = new MatchTest.Peer("peer.chat@example.com");
        MainActivity main = MatchTest.signedInMain("me.chat@example.com");
        // Read only after signedInMain, which waits until this uid is non-zero.
        int me = CurrentUserHelper.getInstance().getCurrentUserUid();

        // The app's chat message travels as JSON inside the text of an IM message. This inner
        // object names sender, receiver and body, and the outer one below addresses it to the
        // app's uid, as a string, with type TXT.
        JsonObject message = new JsonObject();
        message.addProperty("messageId", "m1");
        message.addProperty("sendUserId", peer.id);
        message.addProperty("sendUserName", "peer.chat");
        message.addProperty("receiveUserId", me);
        message.addProperty("message", "hello there");
        message.addProperty("messageType", "PRIVATE_CHAT");
        message.addProperty("createAt", System.currentTimeMillis());
        JsonObject im = new JsonObject();
        im.addProperty("to", String.valueOf(me));
        im.addProperty("type", "TXT");
        im.addProperty("text", message.toString());
        // A code of 0 is the reply the test requires for an accepted send.
        assertEquals(0, Accounts.call(peer.token, "im/send", im.toString()).get("code").getAsInt());

        main.findViewById(R.id.tv_main_tab_chats).performClick();
        // The list is checked for null because the chats tab's view may not exist until the looper
        // has run the tab switch. A child appears once the received message has made a
        // conversation row.
        assertTrue(Host.waitFor(() -> main.findViewById(R.id.rlv_chats_fragment) != null
                && ((RecyclerView) main.findViewById(R.id.rlv_chats_fragment)).getChildCount() > 0));
        RecyclerView list = main.findViewById(R.id.rlv_chats_fragment);
        // Row 0 is the only conversation, so its name must be the sendUserName and its last line
        // the message text.
        TextView name = list.getChildAt(0).findViewById(R.id.tv_name_item_chat_message_adapter);
        TextView last = list.getChildAt(0).findViewById(R.id.tv_bio_item_chat_message_adapter);
        assertEquals("peer.chat", name.getText().toString());
        assertEquals("hello there", last.getText().toString());

        list.getChildAt(0).performClick();
        TextChatActivity chat = Host.waitForActivity(TextChatActivity.class);
        RecyclerView history = chat.findViewById(R.id.rlv_chat_activity);
        // One item in the history: the message the peer sent.
        assertTrue(Host.waitFor(() -> history.getAdapter() != null && history.getAdapter().getItemCount() == 1));
        ((EditText) chat.findViewById(R.id.edt_chat_activity)).setText("hi back");
        chat.findViewById(R.id.rl_send_message).performClick();
        // The app adds the typed reply to the history, bringing it to two items.
        assertTrue(Host.waitFor(() -> history.getAdapter().getItemCount() == 2));
        // peer.text() returns the first TXT message in the peer's inbox. The peer's own send went
        // to the app, so this is the app's reply: its text holds the typed words and its from
        // field is the app's uid.
        JsonObject received = peer.text();
        assertTrue(received.get("text").getAsString().contains("hi back"));
        assertEquals(String.valueOf(me), received.get("from").getAsString());
    }

    @Test
    public void theChatTitleOpensTheFriendsProfileWhichOpensTheChatAgain() throws Exception {
        MatchTest.Peer peer = new MatchTest.Peer("peer.profile@example.com");
        MatchTest.signedInMain("me.profile@example.com");
        // A conversation row for the peer is stored before the chat opens, and the same object is
        // passed as the data extra of TextChatActivity.
        Conversation conversation = new Conversation();
        conversation.setTargetId((long) peer.id);
        conversation.setCurrentUid((long) CurrentUserHelper.getInstance().getCurrentUserUid());
        conversation.setTargetName("peer.profile");
        ConversationListUtils.getInstance().insertOneData(conversation);
        Host.start(new Intent(RuntimeEnvironment.getApplication(), TextChatActivity.class).putExtra("data", conversation));
        TextChatActivity chat = Host.waitForActivity(TextChatActivity.class);

        // Tapping the title in the chat opens the peer's profile.
        chat.findViewById(R.id.tv_user_name_chat_activity).performClick();
        InformationActivity profile = Host.waitForActivity(InformationActivity.class);
        TextView name = profile.findViewById(R.id.tv_user_name);
        // The name fills in only after the profile's request answers, hence the wait; the age is
        // read at once after it.
        assertTrue(Host.waitFor(() -> "peer.profile".contentEquals(name.getText())));
        assertEquals("26", ((TextView) profile.findViewById(R.id.tv_user_age)).getText().toString());

        SignInTest.click(profile, R.id.iv_information_chat);
        TextChatActivity again = Host.waitForActivity(TextChatActivity.class);
        // The chat button must open a new TextChatActivity rather than bring back the earlier one,
        // and that activity must still be live.
        assertTrue(again != chat && !again.isFinishing());
        assertEquals("peer.profile", ((TextView) again.findViewById(R.id.tv_user_name_chat_activity)).getText().toString());
    }

    @Test
    public void aGiftIsSentFromAProfile() throws Exception {
        MatchTest.Peer peer = new MatchTest.Peer("peer.gifted@example.com");
        MatchTest.signedInMain("me.giver@example.com");
        // The profile takes the peer's id, as a string, under the username extra.
        InformationActivity profile = (InformationActivity) Host.start(new Intent(RuntimeEnvironment.getApplication(), InformationActivity.class)
                .putExtra("username", String.valueOf(peer.id)));
        SignInTest.click(profile, R.id.iv_information_sendgift);
        // Host.popup waits for the latest popup window and lays its content out at phone size, so
        // the gift list has children to search.
        View gifts = Host.popup();
        android.view.ViewGroup list = gifts.findViewById(R.id.hlgv_gift_list);
        // findGiftItem stays null until the gift list has a row with a gift name.
        assertTrue(Host.waitFor(() -> MatchTest.findGiftItem(list) != null));
        MatchTest.findGiftItem(list).performClick();
        // The peer receives a command message of type 5 whose params hold the gift. The gift
        // tapped must be Rose, and the profile then finishes.
        assertEquals("Rose", peer.command(5).getAsJsonObject("gift").get("title").getAsString());
        assertTrue(Host.waitFor(profile::isFinishing));
    }

    @Test
    public void aProfilesMorePopupOpensTheReportReasons() throws Exception {
        MatchTest.Peer peer = new MatchTest.Peer("peer.reported@example.com");
        MatchTest.signedInMain("me.reporter@example.com");
        InformationActivity profile = (InformationActivity) Host.start(new Intent(RuntimeEnvironment.getApplication(), InformationActivity.class)
                .putExtra("username", String.valueOf(peer.id)));
        SignInTest.click(profile, R.id.rl_user_more);
        View popup = Host.popup();
        // ll_jubao in the more popup opens ReportActivity.
        popup.findViewById(R.id.ll_jubao).performClick();
        com.fenvevel.fun.activity.ReportActivity report = Host.waitForActivity(com.fenvevel.fun.activity.ReportActivity.class);
        android.widget.ListView reasons = report.findViewById(R.id.mlv_list);
        assertTrue(Host.waitFor(() -> reasons.getAdapter() != null));
        // Four report reasons are expected, with Nudity first; getView builds row 0 straight from
        // the adapter.
        assertEquals(4, reasons.getAdapter().getCount());
        TextView first = reasons.getAdapter().getView(0, null, reasons).findViewById(R.id.tv_report_name);
        assertEquals("Nudity", first.getText().toString());
    }

    @Test
    public void anUnknownUserLeavesTheProfileAndNamesAsTheyWereAndAStaleNameIsRenewed() throws Exception {
        MatchTest.Peer peer = new MatchTest.Peer("peer.renamed@example.com");
        // Only a sign-in, with no launch; AppTest emptied Host's stack, so the profile below is
        // the first activity shown.
        Accounts.signIn("me.lookup@example.com");
        InformationActivity profile = (InformationActivity) Host.start(new Intent(RuntimeEnvironment.getApplication(), InformationActivity.class)
                .putExtra("username", "424242"));
        // A detached name view set to before. The lookups for two more unknown ids must leave its
        // text as it is.
        TextView name = new TextView(profile);
        name.setText("before");
        com.fenvevel.fun.utils.UserInfoUtils.getUserInfoCircle(profile, "424243", name, null);
        com.fenvevel.fun.utils.UserInfoUtils.getUserInfoRound(profile, "424244", name, null, 4);
        // a name stored more than a day ago is asked for again
        com.fenvevel.fun.bean.ChatUserInfoBean stale = new com.fenvevel.fun.bean.ChatUserInfoBean();
        // The stale row holds only a user id and an old name. loadUserInfo must replace that name
        // with peer.renamed, the name the test expects for that email.
        stale.setUserid(String.valueOf(peer.id));
        stale.setUsername("old");
        com.fenvevel.fun.base.CCApplication.daoSession.getChatUserInfoBeanDao().insert(stale);
        com.fenvevel.fun.utils.UserInfoUtils.loadUserInfo(profile);
        assertTrue(Host.waitFor(() -> "peer.renamed".equals(com.fenvevel.fun.base.CCApplication.daoSession.getChatUserInfoBeanDao().load(stale.getId()).getUsername())));
        // A further second with the looper running lets late replies for the unknown ids land
        // before the checks; waitFor's result is ignored here.
        long settled = System.currentTimeMillis() + 1000;
        Host.waitFor(() -> System.currentTimeMillis() > settled);
        assertEquals("before", name.getText().toString());
        assertTrue(!profile.isFinishing());
    }
}
