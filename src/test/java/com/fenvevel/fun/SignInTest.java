/*
 * Covers the sign-in paths end to end against the test server: email registration and login
 * through profile completion, Google sign-in for a new account, a returning Facebook user,
 * forgotten passwords and avatar upload. The static helpers are shared with the other test
 * classes. grant sets app permissions, type fills a text field, click presses a view and then
 * drains the main looper, and backgroundVideo names the resource a screen's background video
 * plays. openAlbum and pickAndCrop answer the picture dialog, the gallery and the crop screen, in
 * that order.
 */
package com.fenvevel.fun;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvevel.fun.activity.WebViewActivity;
import com.fenvevel.fun.utils.SharedPrefUtils;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import com.fenvevel.fun.activity.EmailLoginActivity;
import com.fenvevel.fun.activity.EmailRegisterActivity;
import com.fenvevel.fun.activity.LoginActivity;
import com.fenvevel.fun.activity.MainActivity;
import com.fenvevel.fun.activity.PerfectInformationActivity;
import com.fenvevel.fun.activity.UploadImageActivity;
import com.fenvevel.fun.dialog.RegisterSuccessDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SignInTest extends AppTest {
    static void grant(String... permissions) {
        // Grants on the application's shadow rather than on one activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The name of the resource that the screen's background video plays. */
    static String backgroundVideo(Activity activity) {
        // The video URI ends in a numeric resource id, which is turned back into its entry name so
        // tests compare names rather than ids.
        String uri = shadowOf((android.widget.VideoView) activity.findViewById(R.id.vv_bg)).getVideoURIString();
        return activity.getResources().getResourceEntryName(Integer.parseInt(android.net.Uri.parse(uri).getLastPathSegment()));
    }

    static void click(Activity activity, int id) {
        // performClick returns true only when a click listener handled the click, so a view
        // without a handler fails the test here.
        assertTrue(activity.findViewById(id).performClick());
        // ButterKnife takes one click a frame: the frame ends here
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void newUserRegistersByEmailCompletesProfileAndReachesUpload() {
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Host.launch();
        LoginActivity login = Host.waitForActivity(LoginActivity.class);
        assertEquals("soulmatch3", backgroundVideo(login));
        click(login, R.id.ll_phone);
        EmailLoginActivity emailLogin = Host.waitForActivity(EmailLoginActivity.class);
        click(emailLogin, R.id.tv_register);
        EmailRegisterActivity register = Host.waitForActivity(EmailRegisterActivity.class);
        type(register, R.id.et_email_username, "new.user@example.com");
        type(register, R.id.et_email_password1, "secret1");
        type(register, R.id.et_email_password2, "secret1");
        click(register, R.id.tv_register);
        assertTrue(Host.waitFor(() -> register.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RegisterSuccessDialog)));

        // The test goes on in the email-login screen, set as current by hand while the
        // registration dialog is still up.
        Host.current = emailLogin;
        type(emailLogin, R.id.et_email_username, "new.user@example.com");
        // A wrong password comes first, so the error toast is checked before the real login.
        type(emailLogin, R.id.et_email_passowrd, "wrong");
        click(emailLogin, R.id.tv_email_login);
        assertTrue(Host.waitFor(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast())));
        type(emailLogin, R.id.et_email_passowrd, "secret1");
        click(emailLogin, R.id.tv_email_login);

        PerfectInformationActivity profile = Host.waitForActivity(PerfectInformationActivity.class);
        // the login is reported to analytics, Firebase's and Facebook's
        for (String tag : new String[]{"FirebaseAnalytics", "AppEventsLogger"}) {
            assertTrue(ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.startsWith("LOGIN_EMAIL_VERIFY") && l.msg.contains("result=success")));
        }
        type(profile, R.id.et_email_username, "Newbie");
        click(profile, R.id.iv_information_sex_nan);
        click(profile, R.id.et_email_age);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months count from zero in DatePicker, so this is 6 May 2000.
        picker.updateDate(2000, 4, 6);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The date reaches the field after the dialog's button is pressed; the wait makes sure it
        // is there before Next.
        assertTrue(Host.waitFor(() -> ((EditText) profile.findViewById(R.id.et_email_age)).length() > 0));
        click(profile, R.id.tv_next);
        // Next shows a confirmation dialog, and its positive button leads on to the upload screen.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitForActivity(UploadImageActivity.class);
    }

    @Test
    public void googleSignInMakesANewAccountThatCompletesItsProfileAndTheTermsOpen() {
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Host.launch();
        LoginActivity login = Host.waitForActivity(LoginActivity.class);
        TextView terms = login.findViewById(R.id.PrivacyPolicy);
        ClickableSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class);
        // The policy text holds exactly two links; the first opens the agreement page in the web
        // screen.
        assertEquals(2, links.length);
        links[0].onClick(terms);
        WebViewActivity web = Host.waitForActivity(WebViewActivity.class);
        assertEquals("https://www.app-site.example/agreement.html", web.getIntent().getStringExtra("url"));
        web.finish();
        assertTrue(Host.waitFor(() -> Host.current == login));

        click(login, R.id.ll_google);
        Intent account = new Intent().putExtra(GoogleSignIn.EXTRA_ID_TOKEN, "google-id-of-new-user");
        // Plays the Google account screen's answer: a successful result for the sign-in action
        // carrying the new user's ID token, which leads to profile completion.
        shadowOf(login).receiveResult(new Intent(GoogleSignInClient.ACTION_SIGN_IN), Activity.RESULT_OK, account);
        Host.waitForActivity(PerfectInformationActivity.class);
        assertTrue(SharedPrefUtils.getInstance().getBoolean("islogin", false));
    }

    @Test
    public void aReturningFacebookUserGoesToMainAndAForgottenPasswordIsSent() throws Exception {
        // Sets up the returning Facebook user on the server first, with login type 1 and the same
        // access token used below. It then gives the user a name, gender and birthday, and the
        // test expects the main screen rather than profile completion.
        String token = Accounts.call(null, "auth/login", "{\"login_type\":\"1\",\"access_token\":\"fb-returning\"}")
                .getAsJsonObject("data").get("token").getAsString();
        Accounts.call(token, "user/update", "{\"name\":\"Fb\",\"gender\":2,\"birthday\":\"1999-02-03\"}");
        // Camera and microphone are granted too, unlike the other sign-in tests.
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Host.launch();
        LoginActivity login = Host.waitForActivity(LoginActivity.class);

        click(login, R.id.ll_phone);
        EmailLoginActivity emailLogin = Host.waitForActivity(EmailLoginActivity.class);
        type(emailLogin, R.id.et_email_username, "nobody@example.com");
        click(emailLogin, R.id.tv_login_wangji);
        // An unknown address is answered with a toast instead of a sent reset link.
        assertTrue(Host.waitFor(() -> "No account with this email".equals(ShadowToast.getTextOfLatestToast())));
        // Once an account for the address exists, the same button reports that the reset link was
        // sent.
        Accounts.token("forgetful@example.com");
        type(emailLogin, R.id.et_email_username, "forgetful@example.com");
        click(emailLogin, R.id.tv_login_wangji);
        assertTrue(Host.waitFor(() -> emailLogin.getString(R.string.string_the_reset_password_link_has_been_sent_to_your_email)
                .equals(ShadowToast.getTextOfLatestToast())));
        // The email screen is closed, so the Facebook button is clicked on the login screen.
        emailLogin.finish();
        assertTrue(Host.waitFor(() -> Host.current == login));

        click(login, R.id.ll_facebook);
        Intent account = new Intent().putExtra(LoginManager.EXTRA_ACCESS_TOKEN, "fb-returning");
        // The Facebook result carries the access token of the user prepared above.
        shadowOf(login).receiveResult(new Intent(LoginManager.ACTION_LOGIN), Activity.RESULT_OK, account);
        Host.waitForActivity(MainActivity.class);
    }

    @Test
    public void aPickedAndCroppedPictureIsUploadedAndSavedAsTheAvatar() throws Exception {
        String token = Accounts.signIn("me.avatar@example.com");
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The upload screen is started directly after signing in through Accounts.signIn, without
        // going through the login screens.
        UploadImageActivity upload = (UploadImageActivity) Host.start(new Intent(RuntimeEnvironment.getApplication(), UploadImageActivity.class));
        click(upload, R.id.rl_add_headphoto);
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        pickAndCrop(upload, png);
        // the upload is done when the screen holds the picture's address
        assertTrue(Host.waitFor(() -> !String.valueOf(StoreTest.getField(upload, "imageurl")).isEmpty()
                && StoreTest.getField(upload, "imageurl") != null));
        click(upload, R.id.tv_next);
        Host.waitForActivity(MainActivity.class);
        String icon = Accounts.call(token, "user/get", "{}").getAsJsonObject("data").get("icon").getAsString();
        assertTrue(icon.startsWith(Host.server() + "cos/"));
        // The stored icon address is fetched over HTTP and must give back exactly the picked
        // bytes.
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(icon).build()).execute()) {
            assertTrue(java.util.Arrays.equals(png, r.body().bytes()));
        }
    }

    /** A person taps the album in the picture dialog that the screen opened. */
    static void openAlbum(androidx.fragment.app.FragmentActivity screen) {
        assertTrue(Host.waitFor(() -> screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.fenvevel.fun.dialog.SelectPicDialog)));
        androidx.fragment.app.Fragment picker = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.fenvevel.fun.dialog.SelectPicDialog).findFirst().get();
        assertTrue(Host.waitFor(() -> picker.getView() != null));
        picker.getView().findViewById(R.id.ll_album).performClick();
    }

    /** A person picks a picture in the gallery that the screen's SelectPicDialog opened, and crops it as it is. */
    static void pickAndCrop(androidx.fragment.app.FragmentActivity upload, byte[] png) throws Exception {
        // A null entry under the crop activity's name is set before the album opens; the wait
        // below treats a non-null entry as the crop request having been captured.
        Host.answeredByTest.put("com.yalantis.ucrop.UCropActivity", null);
        openAlbum(upload);

        java.io.File picked = new java.io.File(upload.getCacheDir(), "picked.png");
        java.nio.file.Files.write(picked.toPath(), png);
        // Answers the gallery request the dialog started with a file URI for the bytes written to
        // the cache directory.
        shadowOf(upload).receiveResult(shadowOf(upload).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(picked)));
        assertTrue(Host.waitFor(() -> Host.answeredByTest.get("com.yalantis.ucrop.UCropActivity") != null));
        Intent crop = Host.answeredByTest.get("com.yalantis.ucrop.UCropActivity");
        android.net.Uri out = crop.getParcelableExtra(com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_URI);
        // The test writes the crop output itself, with the picked bytes unchanged, at the path the
        // crop request asked for.
        java.nio.file.Files.write(new java.io.File(out.getPath()).toPath(), png);
        // Answers the crop request with success and the same output URI.
        shadowOf(upload).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_URI, out));

    }
}
