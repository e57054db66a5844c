/*
 * Collects a nickname, a gender and a birthday for the user's profile and submits them after a
 * confirmation step. Tapping a gender icon sets gender to 1 or 2 and swaps the two icons. Tapping
 * the age field hides the keyboard and opens a year-month-day picker; a chosen date sets birthday
 * and writes a year count into the age field. The next button checks the inputs in order, then
 * shows a dialog warning that the gender can't be changed later, and only its positive button
 * posts the data. On success a preference flag is saved, the image upload screen opens and this
 * screen finishes.
 */
package com.fenvevel.fun.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.fenvevel.fun.R;
import com.fenvevel.fun.base.BaseActivity;
import com.fenvevel.fun.bean.BaseBean;
import com.fenvevel.fun.http.ApiEndpointClient;
import com.fenvevel.fun.utils.ActivityUtil;
import com.fenvevel.fun.utils.JsonUtils;
import com.fenvevel.fun.utils.ResourceUtil;
import com.fenvevel.fun.utils.SharedPrefUtils;
import com.fenvevel.fun.utils.event.LoggerUtils;
import com.longsh.optionframelibrary.OptionMaterialDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class PerfectInformationActivity extends BaseActivity {
    /**
     * 0 means no gender has been chosen yet and blocks submission. The two gender icons set it to
     * 1 or 2, and that number is sent unchanged.
     */
    private int gender = 0;
    /**
     * Set only by the picker callback, in yyyy-MM-dd form, and sent exactly as stored.
     */
    private String birthday;

    @BindView(R.id.et_email_age)
    EditText et_email_age;


    /**
     * Built again by initTimePicker every time the age field is tapped.
     */
    private TimePickerView pvTime;

    @BindView(R.id.et_email_username)
    EditText et_email_username;

    @BindView(R.id.iv_information_sex_nan)
    ImageView iv_information_sex_nan;
    @BindView(R.id.iv_information_sex_nv)
    ImageView iv_information_sex_nv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_information);
        ButterKnife.bind(this);
        setTitleName(ResourceUtil.getString(R.string.string_edit_profile));
        LoggerUtils.profileEditPageShow();
    }

    /**
     * Builds the date picker. It starts 18 years before the current date, shows only the year,
     * month and day columns with their labels, and limits selection to the range set by startDate
     * and endDate.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR) - 18);
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 11, 31);


        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                Date now = new Date();
                // A positive difference means the picked date is in the future. Such a date is
                // rejected with a toast, and birthday and the age field keep their previous
                // values.
                long dif = date.getTime() - now.getTime();
                if (dif > 0){
                    PerfectInformationActivity.this.ToastLong(ResourceUtil.getString(R.string.string_please_select_the_correct_date));
                    return;
                }
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                birthday = sdf.format(date);
                // select_date keeps the current time, while now_date ends up holding the picked
                // date. The age shown is therefore the absolute difference between the current
                // year and the picked year, one less while this year's birthday is still to come.
                Calendar now_date = Calendar.getInstance();
                Calendar select_date = Calendar.getInstance();
                now_date.setTime(now);
                now_date.setTime(date);
                int selectYear = select_date.get(Calendar.YEAR);
                int nowYear = now_date.get(Calendar.YEAR);
                int age = Math.abs(selectYear - nowYear);
                if (select_date.get(Calendar.MONTH) * 32 + select_date.get(Calendar.DATE) < now_date.get(Calendar.MONTH) * 32 + now_date.get(Calendar.DATE)) {
                    age--;
                }
                et_email_age.setText(age + ResourceUtil.getString(R.string.string_years_old));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel(ResourceUtil.getString(R.string.string_year), ResourceUtil.getString(R.string.string_month), ResourceUtil.getString(R.string.string_day), "", "", "")
                .isCenterLabel(true)
                .setDividerColor(Color.parseColor("#F0F0F0"))
                .setTitleSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
    }


    @OnClick({R.id.iv_information_sex_nan, R.id.iv_information_sex_nv, R.id.et_email_age, R.id.tv_next})
    public void click(View view) {
        // The two gender cases update only local state and icons. Nothing is sent until tv_next
        // passes its checks and the user confirms.
        switch (view.getId()) {
            case R.id.iv_information_sex_nan:
                gender = 1;
                iv_information_sex_nan.setImageResource(R.mipmap.sex_nan_select);
                iv_information_sex_nv.setImageResource(R.mipmap.sex_nv_unselect);
                break;
            case R.id.iv_information_sex_nv:
                gender = 2;
                iv_information_sex_nan.setImageResource(R.mipmap.sex_nan_unselect);
                iv_information_sex_nv.setImageResource(R.mipmap.sex_nv_select);
                break;
            case R.id.et_email_age:
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(PerfectInformationActivity.this.getWindow().getDecorView().getWindowToken(), 0);
                initTimePicker();
                pvTime.show();
                break;
            case R.id.tv_next:
                // The checks run in order: gender, empty nickname, nickname longer than 20
                // characters, empty age text. The first one that fails shows a toast and returns.
                // For example, a 21-character nickname stops at the third check even if no age has
                // been chosen yet.
                final String username = et_email_username.getText().toString();
                // Holds the age field's text, which is only checked for emptiness. The value
                // actually sent is birthday.
                String ageText = et_email_age.getText().toString();
                if (gender == 0) {
                    ToastLong(ResourceUtil.getString(R.string.string_please_select_gender));
                    return;
                }
                if (TextUtils.isEmpty(username)) {
                    ToastLong(ResourceUtil.getString(R.string.string_please_input_nick));
                    return;
                }
                if (username.length() > 20) {
                    ToastLong(ResourceUtil.getString(R.string.string_nick_max_length_20_characters));
                    return;
                }
                if (TextUtils.isEmpty(ageText)) {
                    ToastLong(ResourceUtil.getString(R.string.string_please_select_age));
                    return;
                }

                OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
                // The message names the gender chosen by the gender field: 1 is shown as male and
                // anything else as female.
                mMaterialDialog.setTitle(ResourceUtil.getString(R.string.string_tips)).setMessage(ResourceUtil.getString(R.string.string_are_you_sure_you_want_to_change_the_gender_to) + (gender == 1 ? ResourceUtil.getString(R.string.string_male) : ResourceUtil.getString(R.string.string_female)) + "?\n" + ResourceUtil.getString(R.string.string_you_will_not_be_able_to_modify_it_again_after_confirmation)).setPositiveButton(ResourceUtil.getString(R.string.string_determine), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mMaterialDialog.dismiss();
                        showProgressDialog();
                        // The request body is JSON with the keys name, gender and birthday, built
                        // only after the user confirms.
                        Map<String, Object> map = new HashMap<>();
                        map.put("name", username);
                        map.put("gender", gender);
                        map.put("birthday", birthday);
                        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(map));
                        ApiEndpointClient.getEndpointV2().updateUserInfo(requestBody).enqueue(new ApiEndpointClient.RestfulCallback<BaseBean>() {
                            @Override
                            public void onResponseSuccess(Call<BaseBean> call, BaseBean object) {
                                if (ActivityUtil.isFinishing(PerfectInformationActivity.this)) return;
                                hideProgressDialog();
                                if (object.getCode() == 0) {
                                    // The userinfo flag is stored before the next screen opens.
                                    SharedPrefUtils.getInstance().putBoolean("userinfo", true);
                                    Intent intent = new Intent(PerfectInformationActivity.this, UploadImageActivity.class);
                                    PerfectInformationActivity.this.startActivity(intent);
                                    LoggerUtils.profileEditResult(true, "success");
                                    // The activity finishes so that Back from the upload screen
                                    // does not return to this form.
                                    PerfectInformationActivity.this.finish();
                                } else {
                                    // When the server rejects the data, its message is shown and
                                    // the form stays open for another try. No result is logged on
                                    // this branch.
                                    PerfectInformationActivity.this.ToastLong(object.getMessage());
                                }
                            }

                            @Override
                            public void onResponseFail(Call<BaseBean> call, String error) {
                                if (ActivityUtil.isFinishing(PerfectInformationActivity.this)) return;
                                hideProgressDialog();
                                // On a network failure the error is logged as a failed result and
                                // no toast is shown.
                                LoggerUtils.profileEditResult(false, error);
                            }
                        });
                    }
                }).setNegativeButton(ResourceUtil.getString(R.string.string_modify), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                }).setCanceledOnTouchOutside(true).show();
                break;
            default:
                break;
        }
    }


}
