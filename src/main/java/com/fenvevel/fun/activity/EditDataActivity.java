/*
 * Loads the signed-in user's profile into an edit form, then sends the edited nickname, avatar URL
 * and birthday back to the server. Avatar editing runs in stages. getPermission creates two
 * temporary JPEG files, the picture dialog and onActivityResult hand the chosen image to UCrop,
 * and uploadImage fetches temporary storage credentials and uploads the cropped file to Tencent
 * COS. The fields imageurl and birthday are shared state: the upload callback and the date picker
 * fill them, and the save click reads them. Each stays null unless its step finished in this
 * session. Each network callback that updates views first checks that the activity is still alive.
 */
package com.fenvevel.fun.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.bumptech.glide.Glide;
import com.fenvevel.fun.R;
import com.fenvevel.fun.base.BaseActivity;
import com.fenvevel.fun.bean.BaseBean;
import com.fenvevel.fun.bean.CurrentUser;
import com.fenvevel.fun.bean.StsBean;
import com.fenvevel.fun.bean.UserBean;
import com.fenvevel.fun.dialog.SelectPicDialog;
import com.fenvevel.fun.http.ApiEndpointClient;
import com.fenvevel.fun.utils.JsonUtils;
import com.fenvevel.fun.utils.LoadImage;
import com.fenvevel.fun.utils.ResourceUtil;
import com.fenvevel.fun.utils.SharedPrefUtils;
import com.fenvevel.fun.utils.StringTools;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class EditDataActivity extends BaseActivity {
    @BindView(R.id.iv_headphoto)
    ImageView iv_headphoto;
    @BindView(R.id.et_username)
    EditText et_username;
    @BindView(R.id.tv_age)
    TextView tv_age;
    private TimePickerView pvTime;
    /**
     * Public URL of the last avatar uploaded in this session. The COS success callback sets it on
     * the main thread, and the save request sends it as "icon".
     */
    private String imageurl;
    /**
     * Birthday as a yyyy-MM-dd string from the date picker. It stays null until a past date is
     * picked.
     */
    private String birthday;
    /**
     * Target file for the crop output. It stays null until storage and camera permission are
     * granted and createTempFile succeeds.
     */
    private File mDesFile;
    /**
     * File given to the picture dialog, and the crop source for request code 106. It is null under
     * the same conditions as mDesFile.
     */
    private File mSourceFile;
    /**
     * Local file made from the crop output URI. It lets the cropped image be shown before its
     * upload finishes.
     */
    private File avatarImage;

    /**
     * Created on the first avatar tap and reused on later taps.
     */
    private SelectPicDialog mSelectPicDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_data);
        ButterKnife.bind(this);
        setTitleName(ResourceUtil.getString(R.string.string_edit_profile));
        // The profile load and the permission request both start here. The permission callback
        // fills mSourceFile and mDesFile, so avatar editing depends on it having run.
        initdata();
        getPermission();
    }

    private void initdata() {
        ApiEndpointClient.getEndpointV2().getUserInfo().enqueue(new ApiEndpointClient.RestfulCallback<UserBean>() {
            @Override
            public void onResponseSuccess(Call<UserBean> call, UserBean response) {
                // Callbacks can arrive after the activity is finishing or destroyed; this guard
                // keeps the view updates from running then.
                if (!isDestroyed() && !isFinishing()) {
                    // A code of 0 means success. Any other code, or a failed call, leaves the form
                    // empty and shows no message.
                    if (response.getCode() == 0) {

                        // The cached current user is refreshed from this response before the form
                        // is filled.
                        CurrentUser.createCurrentUser(response);

                        LoadImage.displayimagRoundImage(EditDataActivity.this, response.getData().getIcon(), iv_headphoto);
                        StringTools.setTextViewValue(et_username, response.getData().getName(), "");
                        StringTools.setTextViewValue(tv_age, response.getData().getAge() + ResourceUtil.getString(R.string.string_years_old), "");

                        // As a side effect of opening this screen, the profile's money total is
                        // cached in preferences under "moneytotal".
                        SharedPrefUtils.getInstance().putInt("moneytotal", response.getData().getMoney_total());
                    }
                }
            }

            @Override
            public void onResponseFail(Call<UserBean> call, String errorMsg) {

            }
        });
    }

    @OnClick({R.id.iv_headphoto, R.id.tv_age, R.id.tv_save})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_headphoto:
                if (mSelectPicDialog == null) {
                    mSelectPicDialog = new SelectPicDialog();
                }
                // mSourceFile is passed again on every tap because the dialog may have been built
                // before the permission callback created the file. It is null if permission was
                // never granted.
                mSelectPicDialog.setData(mSourceFile);
                mSelectPicDialog.tryShow(getSupportFragmentManager());
                break;
            case R.id.tv_age:
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // The nickname keyboard may still be open, so it is closed before the picker is
                // shown.
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0); //强制隐藏键盘
                // The picker is rebuilt on every tap, so its starting date resets to eighteen
                // years before today instead of the last choice.
                initTimePicker();
                pvTime.show();
                break;
            case R.id.tv_save:
                String name = et_username.getText().toString();
                // The checks run in order: an empty nickname first, then one longer than 20
                // characters, so 21 characters is rejected. Either failure stops the save before
                // any request is sent.
                if (TextUtils.isEmpty(name)) {
                    ToastLong(ResourceUtil.getString(R.string.string_please_input_nick));
                    return;
                }
                if (name.length() > 20) {
                    ToastLong(ResourceUtil.getString(R.string.string_nick_max_length_20_characters));
                    return;
                }

                showProgressDialog();

                Map<String, Object> param = new HashMap<>();
                param.put("name", name);
                // imageurl and birthday are sent even when they are null, which is the case when
                // no upload or date pick finished in this session.
                param.put("icon", imageurl);
                param.put("birthday", birthday);

                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        JsonUtils.toJson(param));

                ApiEndpointClient.getEndpointV2().updateUserInfo(body).enqueue(new ApiEndpointClient.RestfulCallback<BaseBean>() {
                    @Override
                    public void onResponseSuccess(Call<BaseBean> call, BaseBean response) {
                        if (!isDestroyed() && !isFinishing()) {
                            // The progress is hidden before the code is checked, so it never stays
                            // up. A non-zero code keeps the screen open and shows no message.
                            hideProgressDialog();
                            if (response.getCode() == 0) {
                                // A new avatar URL is stored under "headphoto" only after the
                                // server accepts the update, and then the screen closes.
                                if (imageurl != null) {
                                    SharedPrefUtils.getInstance().putString("headphoto", imageurl);
                                }
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onResponseFail(Call<BaseBean> call, String errorMsg) {
                        if (!isDestroyed() && !isFinishing()) {
                            hideProgressDialog();
                        }
                    }
                });

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 105 and 106 both start a square (1:1) crop into mDesFile. The crop result
        // comes back here under UCrop.REQUEST_CROP.
        switch (requestCode) {
            case 105:
                // Without a picked image URI, or a crop file for it, there is nothing to crop, so the
                // result is ignored.
                if (data == null || data.getData() == null || mDesFile == null) {
                    return;
                }
                // （1）裁剪选中的图片
                UCrop.of(data.getData(), Uri.fromFile(mDesFile)).withAspectRatio(1, 1).start(this);
                break;
            // For 106 the crop source is mSourceFile, not the intent, so the intent data is not
            // read here.
            case 106:
                // A cancelled camera leaves no photo to crop.
                if (resultCode != RESULT_OK) {
                    return;
                }
                // （2）裁剪拍照保存的图片
                UCrop.of(Uri.fromFile(mSourceFile), Uri.fromFile(mDesFile)).withAspectRatio(1, 1).start(this);

                break;
            case UCrop.REQUEST_CROP:
                // （3）图片裁剪完成，显示裁剪好的图片
                try {
                    // The crop output is a file URI. It is turned into a java.net.URI and then a
                    // File, and shown locally right away; uploadImage finishes its network work
                    // later.
                    Uri uri = UCrop.getOutput(data);
                    avatarImage = new File(new URI(uri.toString()));
                    Glide.with(this).load(avatarImage).into(iv_headphoto);
                    uploadImage(uri);
                } catch (Exception e) {
                    LogUtils.d("failed to upload image Exception  = " + e);
                }
                break;
        }
    }

    public void getPermission() {
        // Asks for the STORAGE and CAMERA permission groups. The rationale callback always asks
        // again.
        PermissionUtils.permission("STORAGE", "CAMERA")
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(UtilsTransActivity activity, ShouldRequest shouldRequest) {
                        shouldRequest.again(true);
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> granted) {
                        try {
                            File cropFile = null;
                            File sourceFile = null;
                            File picDir = null;
                            // Below API 29 the files go in the external storage root. From 29 on,
                            // they go in the app's own Pictures directory.
                            if (Build.VERSION.SDK_INT < 29) {
                                picDir = Environment.getExternalStorageDirectory();
                            } else {
                                picDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                            }

                            // Each call makes a new, uniquely named file that starts with
                            // "destination" and ends in ".jpg", so a later grant never reuses an
                            // old file.
                            cropFile = File.createTempFile("destination", ".jpg", picDir);
                            sourceFile = File.createTempFile("destination", ".jpg", picDir);

                            mDesFile = cropFile;
                            mSourceFile = sourceFile;

                        } catch (IOException e) {
                            // Both fields are assigned only after both files exist. If either
                            // creation fails, neither field changes, so on a first run both stay
                            // null.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onDenied(List<String> deniedForever, List<String> denied) {
                        // Only a permanent denial opens the app's settings screen. An ordinary
                        // denial does nothing.
                        if (!deniedForever.isEmpty()) {
                            PermissionUtils.launchAppDetailsSettings();
                        }
                    }
                })
                .request();
    }

    private void uploadImage(Uri uri) {
        // The uploading dialog opened here is closed by the callbacks below once the credential
        // request or the upload ends.
        showDialog(getString(R.string.string_uploading));

        ApiEndpointClient.getEndpointV2().getCosSTS().enqueue(new ApiEndpointClient.RestfulCallback<StsBean>() {
            @Override
            public void onResponseSuccess(Call<StsBean> call, StsBean response) {
                if (!isDestroyed() && !isFinishing()) {
                    if (response.getCode() == 0) {
                        // The provider gives the SDK session credentials built from the temporary
                        // secret id, key and session token in the STS response, valid between its
                        // start and expiry times. fetchNewCredentials rebuilds them from this same
                        // response each time it is called.
                        BasicLifecycleCredentialProvider credentialProvider = new BasicLifecycleCredentialProvider() {
                            @Override
                            protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
                                return new SessionQCloudCredentials(response.getData().getCredentials().getTmpSecretId(), response.getData().getCredentials().getTmpSecretKey(), response.getData().getCredentials().getSessionToken(), response.getData().getStartTime(), response.getData().getExpiredTime()
                                );
                            }
                        };

                        // The client uses the ap-seoul region over HTTPS. A new service and a new
                        // transfer manager are built for each upload.
                        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                                .setRegion("ap-seoul")
                                .isHttps(true)
                                .builder();

                        CosXmlService cosXmlService = new CosXmlService(EditDataActivity.this, serviceConfig, credentialProvider);

                        TransferConfig transferConfig = new TransferConfig.Builder().build();
                        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);

                        String bucket = "YOUR_BUCKET-YOUR_APPID";
                        // A random UUID gives each upload its own object key, avatar/<uuid>.jpg,
                        // so a new avatar does not replace an earlier one.
                        String fileName = "avatar/" + UUID.randomUUID().toString() + ".jpg";


                        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucket, fileName, uri, null);

                        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
                            @Override
                            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                                // The COS listener is not assumed to run on the main thread, so
                                // the field and view updates are posted there. The imageurl set
                                // here is what a later save sends.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        imageurl = result.accessUrl;
                                        LoadImage.displayimagRoundImage(EditDataActivity.this, imageurl, iv_headphoto);
                                        dismissDialog();
                                    }
                                });
                            }

                            @Override
                            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                                if (!isDestroyed() && !isFinishing()) {
                                    // The client exception is printed when present, otherwise the
                                    // service exception. The user sees no message.
                                    if (exception != null) {
                                        exception.printStackTrace();
                                    } else {
                                        serviceException.printStackTrace();
                                    }
                                    dismissDialog();
                                }
                            }
                        });
                    } else {
                        dismissDialog();
                    }
                }
            }

            @Override
            public void onResponseFail(Call<StsBean> call, String errorMsg) {
                // A failed credential request only closes the dialog. The cropped preview stays on
                // screen even though nothing was uploaded.
                dismissDialog();
            }
        });
    }

    private void initTimePicker() {
        Calendar time = Calendar.getInstance();
        // The picker starts on today's month and day, eighteen years back.
        time.set(time.get(Calendar.YEAR) - 18, time.get(Calendar.MONTH), time.get(Calendar.DATE));
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 11, 31);
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Date currentDate = new Date();
                // A date later than now is refused with a toast, and birthday and the age label
                // are left unchanged.
                if (date.getTime() > currentDate.getTime()) {
                    ToastLong(ResourceUtil.getString(R.string.string_please_select_the_correct_date));
                    return;
                }

                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                // The format is zero-padded, so the 5th day of the 3rd month ends in "-03-05".
                birthday = dateFormat.format(date);

                //计算年龄
                Calendar current = Calendar.getInstance();
                Calendar userSelect = Calendar.getInstance();
                current.setTime(currentDate);
                userSelect.setTime(date);
                // The age is the difference of the calendar years, one less while this year's
                // birthday is still to come.
                int difference = userSelect.get(Calendar.YEAR) - current.get(Calendar.YEAR);
                int age = Math.abs(difference);
                if (current.get(Calendar.MONTH) * 32 + current.get(Calendar.DATE) < userSelect.get(Calendar.MONTH) * 32 + userSelect.get(Calendar.DATE)) {
                    age--;
                }
                tv_age.setText(age + ResourceUtil.getString(R.string.string_years_old));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel(ResourceUtil.getString(R.string.string_year), ResourceUtil.getString(R.string.string_month), ResourceUtil.getString(R.string.string_day), "", "", "").isCenterLabel(true)
                .setDividerColor(Color.parseColor("#F0F0F0"))
                .setTitleSize(21)
                .setDate(time)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
    }
}
