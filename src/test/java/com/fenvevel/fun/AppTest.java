package com.fenvevel.fun;

import com.fenvevel.fun.utils.ConversationListUtils;
import com.fenvevel.fun.utils.MessageBeanUtils;
import com.hyphenate.chat.EMClient;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Each test is a fresh start of the app, as a new process would be: Robolectric makes a new
 * Application, and the app's singletons that keep the old one are dropped here.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static final String[] SINGLETONS = {
            "com.fenvevel.fun.utils.SharedPrefUtils", "com.fenvevel.fun.bean.greendao.DaoManager",
            "com.fenvevel.fun.utils.MessageBeanUtils", "com.fenvevel.fun.utils.ConversationListUtils",
            "com.fenvevel.fun.notification.ReceiveCommandMessageHelper", "com.fenvevel.fun.manager.AgoraHelper",
            "com.fenvevel.fun.manager.CurrentUserHelper", "com.fenvevel.fun.manager.BillingHelper",
"com.fenvevel.fun.utils.ModuleDialog",
            "com.fenvevel.fun.utils.DialogUtils", "org.greenrobot.eventbus.EventBus"};

    @Before
    public void freshStart() throws Exception {
        for (String name : SINGLETONS) {
            Class<?> type = Class.forName(name);
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers()) && field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        // the Application made these on the old database before they were dropped; it makes them again
        MessageBeanUtils.Init(RuntimeEnvironment.getApplication());
        ConversationListUtils.Init(RuntimeEnvironment.getApplication());
        EMClient.getInstance().logout(false);
        Host.reset();
        Host.server();
        // users left waiting by an earlier test stop waiting
        if (Host.api != null) {
            Field queue = Host.api.getClass().getDeclaredField("queue");
            queue.setAccessible(true);
            synchronized (Host.api) {
                ((java.util.List<?>) queue.get(Host.api)).clear();
            }
        }
    }
}
