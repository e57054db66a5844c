/*
 * Stand-in for the Easemob IM SDK (com.hyphenate), a service that can't be had here. Messages go
 * through the API replacement of stubs/ (POST im/send); while signed in, EMClient polls im/poll and
 * hands what arrives to the listeners on the main thread. Each conversation keeps its messages,
 * sent and received, under the other user's id.
 */
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final EMClient mClient;
    private final List<EMMessageListener> mListeners = new CopyOnWriteArrayList<>();
    private final Map<String, List<EMMessage>> mConversations = new HashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    EMChatManager(EMClient client) {
        mClient = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        mListeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        mListeners.remove(listener);
    }

    /** Conversations are kept in memory for the session; there is nothing stored to load. */
    public void loadAllConversations() {
    }

    /** The messages exchanged with one user, oldest first. */
    public synchronized List<EMMessage> getConversation(String userId) {
        List<EMMessage> list = mConversations.get(userId);
        return list == null ? Collections.emptyList() : new ArrayList<>(list);
    }

    private synchronized void keep(String userId, EMMessage message) {
        mConversations.computeIfAbsent(userId, k -> new ArrayList<>()).add(message);
    }

    public void sendMessage(EMMessage message) {
        message.from = mClient.getCurrentUser();
        message.time = System.currentTimeMillis();
        mClient.execute(() -> {
            String error = message.from == null ? "not logged in" : mClient.post("im/send", message);
            mMainHandler.post(() -> {
                EMCallBack callback = message.statusCallback;
                if (error == null) {
                    if (message.type == EMMessage.Type.TXT) {
                        keep(message.to, message);
                    }
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else if (callback != null) {
                    callback.onError(EMClient.ERROR_SEND, error);
                }
            });
        });
    }

    void deliver(List<EMMessage> messages) {
        List<EMMessage> texts = new ArrayList<>();
        List<EMMessage> commands = new ArrayList<>();
        for (EMMessage message : messages) {
            if (message.type == EMMessage.Type.CMD) {
                commands.add(message);
            } else {
                keep(message.from, message);
                texts.add(message);
            }
        }
        mMainHandler.post(() -> {
            for (EMMessageListener listener : mListeners) {
                if (!texts.isEmpty()) {
                    listener.onMessageReceived(texts);
                }
                if (!commands.isEmpty()) {
                    listener.onCmdMessageReceived(commands);
                }
            }
        });
    }
}
