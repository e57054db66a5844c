/*
 * Shows the sign-in screen and turns a Facebook or Google sign-in into a session token from the
 * app's own login endpoint. Each of the Google, email and Facebook handlers first requests the
 * STORAGE permission group through PermissionUtils. Once it is granted, the handler opens the
 * email screen, starts the Facebook login, or launches the Google sign-in intent. Google results
 * return through onActivityResult and are exchanged with Firebase for an ID token, which
 * handleSignInResult posts; Facebook posts its access token straight from its callback. On code 0
 * the token and flags are saved to shared preferences and the next screen is chosen from the
 * profile and permission state.
 */
package com.fenvevel.fun.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.GoogleAuthProvider;
import com.gyf.immersionbar.ImmersionBar;
import com.fenvevel.fun.BuildConfig;
import com.fenvevel.fun.R;
import com.fenvevel.fun.base.BaseActivity;
import com.fenvevel.fun.base.CCApplication;
import com.fenvevel.fun.bean.LoginBean;
import com.fenvevel.fun.http.ApiEndpointClient;
import com.fenvevel.fun.utils.ActivityUtil;
import com.fenvevel.fun.utils.JsonUtils;
import com.fenvevel.fun.utils.PermissionHelper;
import com.fenvevel.fun.utils.ResourceUtil;
import com.fenvevel.fun.utils.SharedPrefUtils;
import com.fenvevel.fun.utils.ToastUtil;
import com.fenvevel.fun.utils.event.LoggerUtils;
import com.fenvevel.fun.views.FullScreenVideoView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * 登录注册
 */
public class LoginActivity extends BaseActivity {
    /**
     * These view fields are filled by LoginActivity_ViewBinding during ButterKnife.bind in
     * onCreate. They stay null before that call and after unbind.
     */
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    @BindView(R.id.ll_facebook)
    LinearLayout ll_facebook;
    @BindView(R.id.ll_google)
    LinearLayout ll_google;
    @BindView(R.id.vv_bg)
    FullScreenVideoView mBgVideoView;
    @BindView(R.id.PrivacyPolicy)
    TextView mPrivacyPolicyView;
    @BindView(R.id.emptyView)
    View mEmptyView;
    /**
     * Set in initview and read again in firebaseAuthWithGoogle when fetching the signed-in user.
     */
    private FirebaseAuth mAuth;
    /**
     * Built in initview. Google_Login rebuilds it with the same options only if it is still null.
     */
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Receives the Facebook login result that onActivityResult forwards. It must exist before
     * FaceBook_Login registers its callback, which is why initview creates it during onCreate.
     */
    private CallbackManager callbackManager;
    /**
     * Request code that onActivityResult compares against to recognise the Google sign-in result
     * among all returning activities.
     */
    private int RC_SIGN_IN = 127;
    /**
     * Time of the last back press that showed the exit toast. Starting at 0 means the first press
     * always shows the toast instead of exiting.
     */
    private long exitTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
            // Binding must come before the next line, because mEmptyView and the other annotated
            // fields are null until it runs.
            ButterKnife.bind(this);
        // Sizes the spacer view to the status bar height, so the layout begins below the
        // transparent status bar set on the next line.
        mEmptyView.getLayoutParams().height = ImmersionBar.getStatusBarHeight(this);
        ImmersionBar.with(this).transparentStatusBar().autoDarkModeEnable(true).init();
        // Runs after binding because it writes into mPrivacyPolicyView.
        initPrivacyPolicy();
        initview();

        LoggerUtils.loginPage();
    }

    /**
     * Prepares both sign-in clients up front. Google is asked for an ID token for the server
     * client id plus the email. Facebook gets a fresh CallbackManager that later carries its
     * results.
     */
    private void initview() {
        mAuth = FirebaseAuth.getInstance();
        // Configure Google Sign In
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(ResourceUtil.getString(R.string.server_client_id))
                .requestEmail()
                .build();

        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        //facebook
        callbackManager = CallbackManager.Factory.create();
    }


    /**
     * Entry point for the Google button. A sign-in intent is launched only after the storage
     * permission is granted, and its result is handled in onActivityResult.
     */
    public void Google_Login(View view) {

        PermissionUtils.permission("STORAGE").rationale(new PermissionUtils.OnRationaleListener() {
            @Override
            public void rationale(UtilsTransActivity activity, ShouldRequest shouldRequest) {
                // When the library offers a rationale, the request is simply repeated without
                // showing any explanation.
                shouldRequest.again(true);
            }
        }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                // Recreates the client with the same options as initview in case it is missing, so
                // the launch below has a client to use.
                if (mGoogleSignInClient == null) {
                    // Configure Google Sign In
                    GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestIdToken(ResourceUtil.getString(R.string.server_client_id))
                            .requestEmail()
                            .build();
                    // Build a GoogleSignInClient with the options specified by gso.
                    mGoogleSignInClient = GoogleSignIn.getClient(LoginActivity.this, gso);
                }
                if (mGoogleSignInClient != null) {
                    Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                    // The outcome comes back to onActivityResult tagged with RC_SIGN_IN.
                    startActivityForResult(signInIntent, RC_SIGN_IN);
                }
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                // Only a permanent denial opens the app's settings page. An ordinary denial ends
                // the flow silently with no sign-in started.
                if (!permissionsDeniedForever.isEmpty()) {
                    PermissionUtils.launchAppDetailsSettings();
                }
            }
        }).request();




    }

    /**
     * Opens EmailLoginActivity without finishing this screen, so back returns here. The click is
     * logged only after the permission is granted.
     */
    public void emaillogin(View view) {
        PermissionUtils.permission("STORAGE").rationale(new PermissionUtils.OnRationaleListener() {
            @Override
            public void rationale(UtilsTransActivity activity, ShouldRequest shouldRequest) {
                shouldRequest.again(true);
            }
        }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                Intent intent = new Intent(LoginActivity.this, EmailLoginActivity.class);
                startActivity(intent);
                LoggerUtils.loginEmailClick();
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                if (!permissionsDeniedForever.isEmpty()) {
                    PermissionUtils.launchAppDetailsSettings();
                }
            }
        }).request();


    }

    /**
     * Entry point for the Facebook button. Once storage is granted it starts a read-permission
     * login and attaches the callback that sends the resulting access token to the server.
     */
    public void FaceBook_Login(View view) {

        PermissionUtils.permission("STORAGE").rationale(new PermissionUtils.OnRationaleListener() {
            @Override
            public void rationale(UtilsTransActivity activity, ShouldRequest shouldRequest) {
                shouldRequest.again(true);
            }
        }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {

                // Asks only for the public_profile read permission.
                LoginManager.getInstance().logInWithReadPermissions(LoginActivity.this, Arrays.asList("public_profile"));
                // The callback is registered on the shared LoginManager against callbackManager.
                // It fires only when onActivityResult hands the Facebook result to that manager.
                LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                    @Override
                    public void onCancel() {
                        // On cancel, every WebView cookie is removed and the change is flushed
                        // through CookieSyncManager before the cancel is logged.
                        CookieSyncManager.createInstance(LoginActivity.this);
                        CookieManager cookieManager = CookieManager.getInstance();
                        cookieManager.removeAllCookie();
                        CookieSyncManager.getInstance().sync();
                        LoggerUtils.loginFbToken("onCancel()");
                    }

                    @Override
                    public void onError(FacebookException error) {

                        // Errors are only logged; no toast is shown and no request is sent.
                        Log.d("onError", error.toString());
                        LoggerUtils.loginFbToken("onError:" + error.toString());
                    }

                    @Override
                    public void onSuccess(LoginResult loginResult) {

                        // The progress dialog stays up until one of the two response callbacks
                        // below hides it.
                        showProgressDialog();
                        Map<String, String> loginParameterInfo = new HashMap<>();
                        // login_type 1 marks a Facebook token, while handleSignInResult sends 2
                        // for Google. Serialized, the map is a flat JSON object, e.g.
                        // {"login_type":"1","bundle_id":"com.fenvevel.fun","access_token":"abc","flag":""},
                        // with keys in HashMap order.
                        loginParameterInfo.put("login_type", "1");
                        loginParameterInfo.put("bundle_id", BuildConfig.APPLICATION_ID);
                        loginParameterInfo.put("access_token", loginResult.getAccessToken().getToken());
                        loginParameterInfo.put("flag", "");
                        LoggerUtils.loginFbToken("onSuccess");


                        // The map is serialized to JSON and sent as a UTF-8 JSON body.
                        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(loginParameterInfo));
                        ApiEndpointClient.getEndpointV2().authLogin(body).enqueue(new ApiEndpointClient.RestfulCallback<LoginBean>() {
                            @Override
                            public void onResponseSuccess(Call<LoginBean> call, LoginBean entity) {
                                // Ignores the response if the screen is already finishing, so no
                                // dialog, toast or navigation touches a closing activity.
                                if (ActivityUtil.isFinishing(LoginActivity.this)) {
                                    return;
                                }
                                hideProgressDialog();
                                // Only code 0 counts as success. Any other code shows the server's
                                // message and leaves the user on this screen.
                                if (entity.getCode() == 0) {
                                    //登录成功
                                    SharedPrefUtils.getInstance().putString("token", entity.getData().getToken());
                                    // Saves the login flag and whether the profile is complete
                                    // next to the token stored just above, for other screens to
                                    // read.
                                    SharedPrefUtils.getInstance().putBoolean("islogin", true);
                                    SharedPrefUtils.getInstance().putBoolean("userinfo", entity.getData().isUser_info_is_complete());
                                    Intent intent = new Intent();
                                    // Routing goes as follows. A complete profile with camera and
                                    // record-audio both granted opens MainActivity. A complete
                                    // profile missing either permission opens PermissionsActivity.
                                    // An incomplete profile opens PerfectInformationActivity. For
                                    // example, a complete profile with only camera granted goes to
                                    // PermissionsActivity.
                                    if (entity.getData().isUser_info_is_complete()) {
                                        if (PermissionHelper.hasCameraPermission() && PermissionHelper.hasRecordAudioPermission()) {
                                            intent.setClass(LoginActivity.this, MainActivity.class);
                                        } else {
                                            intent.setClass(LoginActivity.this, PermissionsActivity.class);
                                        }
                                        LoggerUtils.loginFbVerify(true, true, "success");
                                    } else {
                                        intent.setClass(LoginActivity.this, PerfectInformationActivity.class);
                                        LoggerUtils.loginFbVerify(true, false, "success");
                                    }
                                    startActivity(intent);
                                    // Finishing removes the login screen, so back from the next
                                    // screen does not return here.
                                    finish();

                                } else {
                                    ToastLong(entity.getMessage());
                                }
                            }

                            @Override
                            public void onResponseFail(Call<LoginBean> call, String msg) {
                                if (ActivityUtil.isFinishing(LoginActivity.this)) {
                                    return;
                                }
                                hideProgressDialog();
                                // Transport or server failures show the message and log it as a
                                // failed verify.
                                ToastLong(msg);
                                LoggerUtils.loginFbVerify(false, false, msg);
                            }
                        });
                    }
                });
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                if (!permissionsDeniedForever.isEmpty()) {
                    PermissionUtils.launchAppDetailsSettings();
                }
            }
        }).request();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Every result is handed to the Facebook callback manager first, whatever its request
        // code, because the Facebook login also returns through this method.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            try {
                final Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                if (task != null) {
                    // getResult throws ApiException when Google sign-in did not succeed, for
                    // example on cancel. The catch below turns that into the failure toast.
                    GoogleSignInAccount account = task.getResult(ApiException.class);
                    if (account != null) {
                        // Only the ID token is passed on; the rest of the account is not used
                        // here.
                        firebaseAuthWithGoogle(account.getIdToken());
                    } else {
                        ToastUtil.makeLongText(this,ResourceUtil.getString(R.string.google_verify_tip_fail));
                        LoggerUtils.loginGoogleToken("account null");
                    }
                } else {
                    ToastUtil.makeLongText(this,ResourceUtil.getString(R.string.google_verify_tip_fail));
                    LoggerUtils.loginGoogleToken("task null");
                }
            } catch (ApiException e) {
                e.printStackTrace();
                ToastUtil.makeLongText(this,ResourceUtil.getString(R.string.google_verify_tip_fail));
            }

        }
    }

    /**
     * Signs in to Firebase with the Google ID token and then asks Firebase for its own ID token,
     * which handleSignInResult sends to the server. Every failing step logs a numbered reason,
     * from 1 to 4, through loginGoogleVerify.
     */
    private void firebaseAuthWithGoogle(String idToken) {
        try {
            // The credential is built from the ID token alone, with no Google access token.
            AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
            // Passing this activity scopes the listener to the activity's lifecycle.
            mAuth.signInWithCredential(credential).addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                @Override
                public void onComplete(Task<AuthResult> task) {
                    if (task.isSuccessful()) {
                        // Get firebase token
                        FirebaseUser user = mAuth.getCurrentUser();
                        if (user != null) {

                            // true forces a fresh token from Firebase instead of a cached one.
                            Task<GetTokenResult> tokenTask = user.getIdToken(true);
                            tokenTask.addOnCompleteListener(new OnCompleteListener<GetTokenResult>() {
                                @Override
                                public void onComplete(Task<GetTokenResult> task) {
                                    if (task.isSuccessful()) {
                                        handleSignInResult(task.getResult().getToken());
                                        // Signs out of Firebase straight after handing the token
                                        // string over. The login request already holds the token,
                                        // so no Firebase session stays signed in.
                                        FirebaseAuth.getInstance().signOut();
                                    } else {
                                        ToastUtil.makeLongText(LoginActivity.this,ResourceUtil.getString(R.string.google_verify_tip_fail));
                                        LoggerUtils.loginGoogleVerify(false, false, "task fail 2");
                                    }
                                }
                            });
                        } else {
                            LoggerUtils.loginGoogleVerify(false, false, "user null 1");
                            ToastUtil.makeLongText(LoginActivity.this,ResourceUtil.getString(R.string.google_verify_tip_fail));
                        }
                    } else {
                        // Firebase sign-in itself failed. This case is logged with reason 3.
                        LoggerUtils.loginGoogleVerify(false, false, "addOnCompleteListener fail 3");
                    }
                }
            });
        } catch (Exception e) {
            // Covers anything thrown while building the credential or attaching listeners, logged
            // as reason 4 with the exception message.
            e.printStackTrace();
            ToastUtil.makeLongText(this,ResourceUtil.getString(R.string.google_verify_tip_fail));
            LoggerUtils.loginGoogleVerify(false, false, "firebaseAuthWithGoogle fail 4 : "+e.getMessage());
        }
    }


    /**
     * Posts the Firebase ID token to the login endpoint as login_type 2. Saving the result and
     * routing to the next screen then follow the same steps as the Facebook success path.
     */
    private void handleSignInResult(final String token) {
        showProgressDialog();
        Map<String, String> loginParameterInfo = new HashMap<>();
        loginParameterInfo.put("login_type", "2");
        loginParameterInfo.put("bundle_id", BuildConfig.APPLICATION_ID);
        loginParameterInfo.put("access_token", token);
        loginParameterInfo.put("flag", "");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(loginParameterInfo));
        Call<LoginBean> call = ApiEndpointClient.getEndpointV2().authLogin(body);
        // Callbacks arrive asynchronously, which is why each one checks whether the activity is
        // finishing before touching the UI.
        call.enqueue(new ApiEndpointClient.RestfulCallback<LoginBean>() {
            @Override
            public void onResponseSuccess(Call<LoginBean> call, LoginBean entity) {
                if (ActivityUtil.isFinishing(LoginActivity.this)) {
                    return;
                }
                hideProgressDialog();
                // Code 0 is success. Otherwise the server message is shown and the user stays
                // here.
                if (entity.getCode() == 0) {
                    //登录成功
                    SharedPrefUtils.getInstance().putString("token", entity.getData().getToken());
                    SharedPrefUtils.getInstance().putBoolean("islogin", true);
                    SharedPrefUtils.getInstance().putBoolean("userinfo", entity.getData().isUser_info_is_complete());
                    Intent intent = new Intent();
                    // The same three-way routing as the Facebook path applies: complete profile
                    // with camera and audio granted, complete profile missing either, or
                    // incomplete profile.
                    if (entity.getData().isUser_info_is_complete()) {
                        if (PermissionHelper.hasCameraPermission() && PermissionHelper.hasRecordAudioPermission()) {
                            intent.setClass(LoginActivity.this, MainActivity.class);
                        } else {
                            intent.setClass(LoginActivity.this, PermissionsActivity.class);
                        }
                        LoggerUtils.loginGoogleVerify(true, true, "success");
                    } else {
                        intent.setClass(LoginActivity.this, PerfectInformationActivity.class);
                        LoggerUtils.loginGoogleVerify(true, false, "success");
                    }
                    startActivity(intent);
                    finish();
                } else {
                    ToastLong(entity.getMessage());
                }
            }

            @Override
            public void onResponseFail(Call<LoginBean> call, String msg) {
                if (ActivityUtil.isFinishing(LoginActivity.this)) {
                    return;
                }
                hideProgressDialog();
                ToastLong(msg);
                LoggerUtils.loginGoogleVerify(false, false, msg);
            }
        });

    }

    /**
     * Back needs two presses within 2000 ms to exit the app. For example, with exitTime 0 a press
     * at 10000 ms shows the toast and stores 10000. A press at 11500 ms (gap 1500) exits, while
     * one at 12500 ms (gap 2500) shows the toast again.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                ToastUtil.makeLongText(this, ResourceUtil.getString(R.string.tap_back_again_to_exit_toast));
                exitTime = System.currentTimeMillis();
            } else {

                // Exits through the application object rather than just finishing this activity.
                CCApplication.getInstance().exit();
            }
            // Consuming the key stops the default back handling from finishing the activity on the
            // first press.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    //点击问题图标
    @OnClick(R.id.iv_login_wenti)
    public void clickCreateChooser(View v){
        // Builds a send intent with a fixed recipient, subject and body. The message/rfc822 type
        // limits the chooser to apps that handle email.
        Intent i = new Intent(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
        i.putExtra(Intent.EXTRA_SUBJECT,"subject");
        i.putExtra(Intent.EXTRA_TEXT   , "message");
        i.setType("message/rfc822");
        startActivity(Intent.createChooser(i,ResourceUtil.getString(R.string.string_select_email_client)));
    }

    /**
     * Formats the consent sentence with the terms and privacy titles and makes each title a
     * tappable link. Each link opens WebViewActivity with its own URL and uses the title as the
     * screen title.
     */
    private void initPrivacyPolicy() {
        String text = ResourceUtil.getString(R.string.login_des_privacy_desc, ResourceUtil.getString(R.string.terms_of_service_desc), ResourceUtil.getString(R.string.privacy_policy_desc));
        String termsOfService = ResourceUtil.getString(R.string.terms_of_service_desc);
        SpannableString spannableString = new SpannableString(text);
        // indexOf finds the first place the terms title appears in the formatted sentence. The
        // span covers exactly that title's length.
        int start = text.indexOf(termsOfService);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                intent.putExtra("url", "https://www.app-site.example/agreement.html");
                intent.putExtra("title", termsOfService);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the default link styling, then forces the accent colour and underline.
                super.updateDrawState(ds);
                ds.setColor(ResourceUtil.getColor(R.color.color_07baba));
                ds.setUnderlineText(true);
            }
        },start,start+termsOfService.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        String privacyPolicy = ResourceUtil.getString(R.string.privacy_policy_desc);
        // Found the same way as the terms title, by first occurrence in the formatted sentence.
        int start1 = text.indexOf(privacyPolicy);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                intent.putExtra("url", "https://www.app-site.example/policy.html");
                intent.putExtra("title", privacyPolicy);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ResourceUtil.getColor(R.color.color_07baba));
                ds.setUnderlineText(true);
            }
        },start1,start1+privacyPolicy.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // Both title ranges also get a plain ForegroundColorSpan with the same accent colour, on
        // top of the colour the clickable spans draw.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_07baba)), start, start + termsOfService.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_07baba)), start1, start1 + privacyPolicy.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mPrivacyPolicyView.setText(spannableString);
        // Without LinkMovementMethod the TextView never routes taps to the ClickableSpans.
        mPrivacyPolicyView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The background video is restarted on each resume, including returns from other screens.
        startPlayBgVideo();
    }

    /**
     * Plays the background video in a loop. The completion listener restarts it, and both entry
     * points do nothing once the view is null, as it is after unbinding.
     */
    public void startPlayBgVideo() {
        if (mBgVideoView == null) {
            return;
        }
        // The URI is built from this package name and the video's raw resource id under the
        // android.resource scheme.
        String URI = "android.resource://" + getPackageName() + "/" + R.raw.soulmatch3;
        mBgVideoView.setVideoURI(Uri.parse(URI));
        mBgVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mBgVideoView == null) {
                    return;
                }
                // Restarting on completion is what makes the video loop.
                mBgVideoView.start();
            }
        });
        mBgVideoView.start();
    }


}
