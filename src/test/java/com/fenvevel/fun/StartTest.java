package com.fenvevel.fun;

import com.fenvevel.fun.activity.LoginActivity;
import com.fenvevel.fun.activity.MainActivity;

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
}
