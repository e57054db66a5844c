/*
 * The launcher screen: shows the logo (activity_splash) for a moment, then sends a signed-in user
 * to MainActivity and anyone else to LoginActivity, and closes itself. Signed in means what the
 * login screens store on success: the login flag set and a session token kept; logging out and
 * deleting the account remove both.
 */
package com.fenvevel.fun.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.fenvevel.fun.base.BaseActivity;
import com.fenvevel.fun.databinding.ActivitySplashBinding;
import com.fenvevel.fun.utils.Conts;
import com.fenvevel.fun.utils.SharedPrefUtils;

public class SplashActivity extends BaseActivity {

    private static final long SPLASH_DELAY_MS = 1000;

    private ActivitySplashBinding mViewBinding;

    private final Runnable mGoNext = new Runnable() {
        @Override
        public void run() {
            if (isFinishing()) {
                return;
            }
            Intent intent = new Intent(SplashActivity.this, isSignedIn() ? MainActivity.class : LoginActivity.class);
            startActivity(intent);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.getRoot().postDelayed(mGoNext, SPLASH_DELAY_MS);
    }

    @Override
    protected void onDestroy() {
        mViewBinding.getRoot().removeCallbacks(mGoNext);
        super.onDestroy();
    }

    private boolean isSignedIn() {
        return SharedPrefUtils.getInstance().getBoolean(Conts.ISLOGIN, false)
                && !TextUtils.isEmpty(SharedPrefUtils.getInstance().getString(Conts.TOKEN, ""));
    }
}
