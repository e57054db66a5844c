/*
 * Lets the user take or pick a profile photo, crop it to a square, upload it to cloud object
 * storage with temporary credentials, and then save the resulting URL as the user's icon. On
 * creation it asks for storage and camera permission. Once that is granted it creates two temp
 * JPEG files: one for captured photos and one for crop output. Capture and pick results come back
 * through onActivityResult, which starts a 1:1 crop. The cropped image is previewed and passed to
 * uploadImage, which fetches STS credentials, uploads the file and stores the access URL in
 * imageurl. Next only proceeds once imageurl is set, sending it to the user-info endpoint before
 * opening the next screen.
 */
package com.fenvevel.fun.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.bumptech.glide.Glide;
import com.fenvevel.fun.R;
import com.fenvevel.fun.base.BaseActivity;
import com.fenvevel.fun.bean.BaseBean;
import com.fenvevel.fun.bean.StsBean;
import com.fenvevel.fun.dialog.SelectPicDialog;
import com.fenvevel.fun.http.ApiEndpointClient;
import com.fenvevel.fun.log.PandaLog;
import com.fenvevel.fun.utils.ActivityUtil;
import com.fenvevel.fun.utils.JsonUtils;
import com.fenvevel.fun.utils.LoadImage;
import com.fenvevel.fun.utils.PermissionHelper;
import com.fenvevel.fun.utils.ResourceUtil;
import com.fenvevel.fun.utils.SharedPrefUtils;
import com.longsh.optionframelibrary.OptionMaterialDialog;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class UploadImageActivity extends BaseActivity {

    private static final PandaLog logger = new PandaLog("UploadImageActivity");

    /**
     * File form of the crop output, used only to load the local preview with Glide before the
     * upload finishes.
     */
    private File avatarImage;
    @BindView(R.id.iv_headphoto)
    ImageView iv_headphoto;
    /**
     * Stays empty until an upload succeeds, and Next refuses to continue while it is empty; a
     * failed later upload keeps the earlier URL.
     */
    String imageurl = "";
    /**
     * Both temp files stay null until the permission callback creates them, so anything using them
     * before a grant gets null.
     */
    private File mSourceFile;
    private File mDesFile;
    /**
     * Created on the first add-photo tap and reused afterwards, with fresh data set before each
     * show.
     */
    private SelectPicDialog mSelectPicDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_image);
        ButterKnife.bind(this);

        setTitleName(ResourceUtil.getString(R.string.string_upload_photos));

        getPermission();
    }

    /**
     * One handler serves three views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.tv_tiaoguo, R.id.rl_add_headphoto, R.id.tv_next})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_tiaoguo:
                // Confirms skipping the photo; the positive button leaves without any upload, and
                // the negative button only closes the dialog so the user can keep editing.
                final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
                mMaterialDialog.setTitle(ResourceUtil.getString(R.string.string_tips))
                        .setMessage(ResourceUtil.getString(R.string.string_are_you_sure_you_want_to_skip))
                        .setPositiveButton(ResourceUtil.getString(R.string.string_determine), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mMaterialDialog.dismiss();
                                // The next screen depends on both camera and record-audio
                                // permission: with both it goes to MainActivity, otherwise to
                                // PermissionsActivity. This activity is not finished here.
                                if (PermissionHelper.hasCameraPermission() && PermissionHelper.hasRecordAudioPermission()) {
                                    Intent intent = new Intent(UploadImageActivity.this, MainActivity.class);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(UploadImageActivity.this, PermissionsActivity.class);
                                    startActivity(intent);
                                }

                            }
                        })
                        .setNegativeButton(ResourceUtil.getString(R.string.string_modify), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mMaterialDialog.dismiss();
                            }
                        })
                        .setCanceledOnTouchOutside(true)
                        .show();

                break;
            case R.id.rl_add_headphoto:

                if (null == mSelectPicDialog) {
                    mSelectPicDialog = new SelectPicDialog();
                }
                // Hands over the current source file, which is still null if permission has not
                // been granted yet.
                mSelectPicDialog.setData(mSourceFile);
                mSelectPicDialog.tryShow(getSupportFragmentManager());

                break;
            case R.id.tv_next:
                if (TextUtils.isEmpty(imageurl)) {
                    ToastLong(ResourceUtil.getString(R.string.string_upload_photos));
                    return;
                }
                showProgressDialog();

                Map<String, Object> map = new HashMap();
                map.put("icon", imageurl);
                String jsonStr = JsonUtils.toJson(map);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
                ApiEndpointClient.getEndpointV2().updateUserInfo(body).enqueue(new ApiEndpointClient.RestfulCallback<BaseBean>() {

                    @Override
                    public void onResponseSuccess(Call<BaseBean> call, BaseBean response) {
                        // Late callbacks are ignored once the activity is finishing, so no dialog
                        // or navigation touches a dead activity.
                        if (ActivityUtil.isFinishing(UploadImageActivity.this)) {
                            return;
                        }
                        // Navigation happens only for code 0; any other code just hides the
                        // progress dialog and leaves the user here.
                        if (response.getCode() == 0) {
                            if (PermissionHelper.hasCameraPermission() && PermissionHelper.hasRecordAudioPermission()) {
                                Intent intent = new Intent(UploadImageActivity.this, MainActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(UploadImageActivity.this, PermissionsActivity.class);
                                startActivity(intent);
                            }
                        }

                        hideProgressDialog();
                    }

                    @Override
                    public void onResponseFail(Call<BaseBean> call, String error) {
                        if (ActivityUtil.isFinishing(UploadImageActivity.this)) {
                            return;
                        }
                        hideProgressDialog();
                    }
                });

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logger.d(" onActivityResult requestCode : " + requestCode + " resultCode : " + resultCode);
        switch (requestCode) {
            // Request codes select the source: 106 crops the captured file and 105 crops the
            // picked URI; both write the crop into mDesFile.
            case 106: // photo taken into mSourceFile
                // A cancelled camera leaves no photo to crop.
                if (resultCode != RESULT_OK) {
                    break;
                }
                logger.d("uploadImageData onActivityResult  2222");
                UCrop.of(Uri.fromFile(mSourceFile), Uri.fromFile(mDesFile)).withAspectRatio(1, 1).start(this);
                break;
            case 105: // picked image returned as data uri
                // A cancelled or empty pick returns no data URI and is silently ignored.
                if (data != null && data.getData() != null && mDesFile != null) {
                    logger.d("uploadImageData onActivityResult  1111");
                    Uri source = data.getData();
                    UCrop.of(source, Uri.fromFile(mDesFile)).withAspectRatio(1, 1).start(this);
                }
                break;
            case UCrop.REQUEST_CROP:
                try {
                    logger.d("uploadImageData onActivityResult  33333");
                    // Any exception while reading the crop output, building the File or starting
                    // the upload is only logged, and no upload happens.
                    Uri resultUri = UCrop.getOutput(data);
                    avatarImage = new File(new URI(resultUri.toString()));
                    Glide.with(UploadImageActivity.this).load(avatarImage).into(iv_headphoto);

                    // The upload reads the crop result through its URI; the File above is only for
                    // the preview.
                    uploadImage(resultUri);

                } catch (Exception e) {
                    LogUtils.d("failed to upload image Exception  = " + e);
                }
                break;
            default:
                break;
        }
    }

    public void getPermission() {
        // Requests the storage and camera permission groups. The rationale always asks again, so a
        // plain denial leads to another prompt.
        PermissionUtils.permission("STORAGE", "CAMERA")
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(UtilsTransActivity activity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        shouldRequest.again(true);
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        try {
                            File path;
                            // Below Android 10 the files go in the shared external storage root;
                            // from Android 10 on they go in the app's own pictures directory.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                path = Environment.getExternalStorageDirectory();
                            } else {
                                path = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                            }

                            // Both files use the same prefix, but createTempFile adds a unique
                            // part, so source and destination never clash. If creation fails, the
                            // exception is printed and the fields stay null.
                            mDesFile = File.createTempFile("destination",
                                    ".jpg", path);
                            mSourceFile = File.createTempFile("destination",
                                    ".jpg", path);

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // Only a permanent denial opens the app settings screen; a plain denial
                        // does nothing further here.
                        if (!permissionsDeniedForever.isEmpty()) {
                            PermissionUtils.launchAppDetailsSettings();
                        }
                    }
                })
                .request();
    }

    /**
     * Two-step upload: get temporary credentials from the API, then upload the file at filepath
     * with a transfer manager built from them. The "uploading" dialog is dismissed on every
     * failure path and after success.
     */
    private void uploadImage(final Uri filepath) {
        showDialog(getString(R.string.string_uploading));

        ApiEndpointClient.getEndpointV2().getCosSTS().enqueue(new ApiEndpointClient.RestfulCallback<StsBean>() {
            @Override
            public void onResponseSuccess(Call<StsBean> call, final StsBean response) {
                if (ActivityUtil.isFinishing(UploadImageActivity.this)) {
                    return;
                }
                // A non-zero STS code ends the flow without uploading.
                if (response.getCode() != 0) {
                    dismissDialog();
                    return;
                }

                // Whenever the SDK needs credentials, the provider builds them from this one STS
                // response, so they cannot outlive the expiry time that response carries.
                BasicLifecycleCredentialProvider cosCredentialProvider = new BasicLifecycleCredentialProvider() {
                    @Override
                    protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
                        return new SessionQCloudCredentials(response.getData().getCredentials().getTmpSecretId(),
                                response.getData().getCredentials().getTmpSecretKey(),
                                response.getData().getCredentials().getSessionToken(),
                                response.getData().getStartTime(),
                                response.getData().getExpiredTime());// 最后一个参数为临时密钥过期时间的秒级时间戳;
                    }
                };

                // Region and HTTPS are fixed here; a new service and transfer manager are built
                // for every upload.
                CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                        .setRegion("ap-seoul")
                        .isHttps(true)
                        .builder();

                CosXmlService cosXmlService = new CosXmlService(UploadImageActivity.this, serviceConfig, cosCredentialProvider);

                TransferConfig transferConfig = new TransferConfig.Builder().build();
                TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);

                // A random UUID key under avatar/ means each upload creates a new object and never
                // overwrites an earlier one.
                String picPath = "avatar/" + UUID.randomUUID().toString() + ".jpg";

                COSXMLUploadTask cosxmlUploadTask = transferManager.upload("wholla-sandbox-APPID", picPath, filepath, null);
                cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
                    @Override
                    public void onSuccess(CosXmlRequest request, final CosXmlResult result) {
                        // The URL is recorded before moving to the UI thread. The preference
                        // write, image load and dialog dismissal are posted there because they
                        // touch views.
                        imageurl = result.accessUrl;

                        UploadImageActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // The URL is also saved under "headphoto" in shared preferences.
                                SharedPrefUtils.getInstance().putString("headphoto", imageurl);

                                LoadImage.displayimagRoundImage(UploadImageActivity.this, imageurl, iv_headphoto);

                                dismissDialog();
                            }
                        });

                    }

                    @Override
                    public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                        // Only one of the two exceptions is printed: the client one if present,
                        // otherwise the service one.
                        if (clientException != null) {
                            clientException.printStackTrace();
                        } else {
                            serviceException.printStackTrace();
                        }

                        dismissDialog();
                    }
                });
            }

            @Override
            public void onResponseFail(Call<StsBean> call, String error) {
                if (ActivityUtil.isFinishing(UploadImageActivity.this)) {
                    return;
                }
                dismissDialog();
            }
        });
    }

}
