/*
 * Resolves a user id to a display name and avatar through three tiers: the in-memory map kept by
 * CCApplication, then the ChatUserInfoBeanDao table, then a getUserList request to the server.
 * Whichever tier hits fills the optional TextView and ImageView. The lower tiers push what they
 * find back into the memory map, and server results are also written to the database with the
 * current time. The three lookup variants differ only in how the avatar is drawn, while
 * loadUserInfo warms the memory map from the database and asks the server again for rows older
 * than one day.
 */
package com.fenvevel.fun.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvevel.fun.base.CCApplication;
import com.fenvevel.fun.bean.ChatUserInfoBean;
import com.fenvevel.fun.bean.UserInfoBean;
import com.fenvevel.fun.bean.greendao.ChatUserInfoBeanDao;
import com.fenvevel.fun.http.ApiEndpointClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class UserInfoUtils {
    /**
     * Freshness window in milliseconds: 1 × 24 × 3600 × 1000 = 86,400,000, one day; the product
     * fits in an int, so it does not overflow before widening to long.
     */
    private static long cacheTime = 1 * 24 * 3600 * 1000;

    /**
     * 加载个人信息
     */
    public static void getUserInfo(final Context activity, final String userid, final TextView tv_username,
                                   final ImageView iv_headphoto) {
        // Memory tier first; a hit fills the views at once and neither the database nor the
        // network is touched.
        ChatUserInfoBean bean = CCApplication.getUserInfo(userid);
        if (bean != null) {
            if (tv_username != null) {
                StringTools.setTextViewValue(tv_username, bean.getUsername(), "");
            }
            if (iv_headphoto != null) {
                LoadImage.displayimage(activity, bean.getHeadphoto(), iv_headphoto);
            }
        } else {
            // Memory miss, so the database is queried by userid; unique() returns null when no row
            // matches and expects at most one row per id.
            ChatUserInfoBean chatUserInfoBean = CCApplication.daoSession.getChatUserInfoBeanDao().queryBuilder()
                    .where(ChatUserInfoBeanDao.Properties.Userid.eq(userid)).build().unique();
            if (chatUserInfoBean != null) {
                if (tv_username != null) {
                    StringTools.setTextViewValue(tv_username, chatUserInfoBean.getUsername(), "");
                }
                if (iv_headphoto != null) {
                    LoadImage.displayimage(activity, chatUserInfoBean.getHeadphoto(), iv_headphoto);
                }
                // The database row is promoted into memory so the next call for this id is
                // answered from the first tier.
                CCApplication.addUserInfo(chatUserInfoBean);
            } else {
                // Both tiers missed: the server is asked for this single id, with the params map
                // serialized by JsonUtils and sent as UTF-8 JSON.
                Map<String, Object> params = new HashMap<>();
                params.put("ids", new String[]{userid});
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        JsonUtils.toJson(params));
                Call<UserInfoBean> call = ApiEndpointClient.getEndpointV2().getUserList(requestBody);
                // The views are filled only later inside this callback, so until the response
                // arrives they keep what they showed before; a failed request leaves them
                // unchanged because onResponseFail is empty.
                call.enqueue(new ApiEndpointClient.RestfulCallback<UserInfoBean>() {
                    @Override
                    public void onResponseSuccess(Call<UserInfoBean> call, final UserInfoBean responseBean) {
                        // Only code 0 counts as success; any other code, a null data object or an
                        // empty user list ends the callback with nothing cached or displayed.
                        if (responseBean.getCode() == 0) {
                            UserInfoBean.DataBean dataBean = responseBean.getData();
                            if (dataBean == null) {
                                return;
                            }
                            List<UserInfoBean.DataBean.UsersBean> user_list = dataBean.getUsers();
                            if (user_list == null || user_list.isEmpty()) {
                                return;
                            }
                            // Only the first user is used since one id was requested, and the
                            // stored userid is the requested one rather than an id read from the
                            // response.
                            final UserInfoBean.DataBean.UsersBean user = user_list.get(0);
                            if (user != null) {
                                ChatUserInfoBean bean = new ChatUserInfoBean();
                                // Stamping the current time keeps this row fresh for one day under
                                // the age check in loadUserInfo.
                                bean.setTimestamp(System.currentTimeMillis());
                                bean.setUserid(userid);
                                bean.setHeadphoto(user.getIcon());
                                bean.setUsername(user.getName());
                                // insertOrReplace writes the row whether or not it was stored
                                // before, then the memory map is updated so later calls stop at
                                // the first tier.
                                CCApplication.daoSession.getChatUserInfoBeanDao().insertOrReplace(bean);
                                CCApplication.addUserInfo(bean);
                                if (tv_username != null) {
                                    StringTools.setTextViewValue(tv_username, bean.getUsername(), "");
                                }
                                if (iv_headphoto != null) {
                                    LoadImage.displayimage(activity, bean.getHeadphoto(), iv_headphoto);
                                }
                            }

                        }
                    }

                    @Override
                    public void onResponseFail(Call<UserInfoBean> call, String errorString) {

                    }
                });
            }
        }
    }

    /**
     * 加载个人信息
     */
    public static void getUserInfoCircle(final Context activity, final String userid, final TextView tv_username,
                                         final ImageView iv_headphoto) {
        // Same three-tier lookup as getUserInfo, but the avatar is drawn by displayimagRoundImage
        // at every tier.
        ChatUserInfoBean bean = CCApplication.getUserInfo(userid);
        if (bean != null) {
            if (tv_username != null) {
                StringTools.setTextViewValue(tv_username, bean.getUsername(), "");
            }
            if (iv_headphoto != null) {
                LoadImage.displayimagRoundImage(activity, bean.getHeadphoto(), iv_headphoto);
            }
        } else {
            ChatUserInfoBean chatUserInfoBean = CCApplication.daoSession.getChatUserInfoBeanDao().queryBuilder()
                    .where(ChatUserInfoBeanDao.Properties.Userid.eq(userid)).build().unique();
            if (chatUserInfoBean != null) {
                if (tv_username != null) {
                    StringTools.setTextViewValue(tv_username, chatUserInfoBean.getUsername(), "");
                }
                if (iv_headphoto != null) {
                    LoadImage.displayimagRoundImage(activity, chatUserInfoBean.getHeadphoto(), iv_headphoto);
                }
                CCApplication.addUserInfo(chatUserInfoBean);
            } else {
                Map<String, Object> params = new HashMap<>();
                params.put("ids", new String[]{userid});
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        JsonUtils.toJson(params));
                Call<UserInfoBean> call = ApiEndpointClient.getEndpointV2().getUserList(requestBody);
                call.enqueue(new ApiEndpointClient.RestfulCallback<UserInfoBean>() {
                    @Override
                    public void onResponseSuccess(Call<UserInfoBean> call, final UserInfoBean responseBean) {
                        if (responseBean.getCode() == 0 && responseBean.getData() != null
                                && responseBean.getData().getUsers() != null && !responseBean.getData().getUsers().isEmpty()) {
                            // The first returned user is taken in one chain from the response
                            // data; the requested userid, not a response field, becomes the stored
                            // key.
                            final UserInfoBean.DataBean.UsersBean user = responseBean.getData().getUsers().get(0);
                            if (user != null) {
                                ChatUserInfoBean bean = new ChatUserInfoBean();
                                bean.setTimestamp(System.currentTimeMillis());
                                bean.setUserid(userid);
                                bean.setHeadphoto(user.getIcon());
                                bean.setUsername(user.getName());
                                CCApplication.daoSession.getChatUserInfoBeanDao().insertOrReplace(bean);
                                CCApplication.addUserInfo(bean);
                                if (tv_username != null) {
                                    StringTools.setTextViewValue(tv_username, bean.getUsername(), "");
                                }
                                if (iv_headphoto != null) {
                                    LoadImage.displayimagRoundImage(activity, bean.getHeadphoto(), iv_headphoto);
                                }
                            }

                        }
                    }

                    @Override
                    public void onResponseFail(Call<UserInfoBean> call, String errorString) {

                    }
                });
            }
        }
    }


    /**
     * 加载个人信息
     */
    public static void getUserInfoRound(final Context activity, final String userid, final TextView tv_username,
                                        final ImageView iv_headphoto, final int round) {
        // Same lookup again, with the avatar drawn by displayimagAngleImage using the caller's
        // round value at every tier, including inside the delayed network callback.
        ChatUserInfoBean bean = CCApplication.getUserInfo(userid);
        if (bean != null) {
            if (tv_username != null) {
                StringTools.setTextViewValue(tv_username, bean.getUsername(), "");
            }
            if (iv_headphoto != null) {
                LoadImage.displayimagAngleImage(activity, bean.getHeadphoto(), round, iv_headphoto);
            }
        } else {
            ChatUserInfoBean chatUserInfoBean = CCApplication.daoSession.getChatUserInfoBeanDao().queryBuilder()
                    .where(ChatUserInfoBeanDao.Properties.Userid.eq(userid)).build().unique();
            if (chatUserInfoBean != null) {
                if (tv_username != null) {
                    StringTools.setTextViewValue(tv_username, chatUserInfoBean.getUsername(), "");
                }
                if (iv_headphoto != null) {
                    LoadImage.displayimagAngleImage(activity, chatUserInfoBean.getHeadphoto(), round, iv_headphoto);
                }
                CCApplication.addUserInfo(chatUserInfoBean);
            } else {
                Map<String, Object> params = new HashMap<>();
                params.put("ids", new String[]{userid});
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        JsonUtils.toJson(params));
                Call<UserInfoBean> call = ApiEndpointClient.getEndpointV2().getUserList(requestBody);
                call.enqueue(new ApiEndpointClient.RestfulCallback<UserInfoBean>() {
                    @Override
                    public void onResponseSuccess(Call<UserInfoBean> call, final UserInfoBean responseBean) {
                        if (responseBean.getCode() == 0 && responseBean.getData() != null
                                && responseBean.getData().getUsers() != null && !responseBean.getData().getUsers().isEmpty()) {
                            final UserInfoBean.DataBean.UsersBean user = responseBean.getData().getUsers().get(0);
                            if (user != null) {
                                ChatUserInfoBean bean = new ChatUserInfoBean();
                                bean.setTimestamp(System.currentTimeMillis());
                                bean.setUserid(userid);
                                bean.setHeadphoto(user.getIcon());
                                bean.setUsername(user.getName());
                                CCApplication.daoSession.getChatUserInfoBeanDao().insertOrReplace(bean);
                                CCApplication.addUserInfo(bean);
                                if (tv_username != null) {
                                    StringTools.setTextViewValue(tv_username, bean.getUsername(), "");
                                }
                                if (iv_headphoto != null) {
                                    LoadImage.displayimagAngleImage(activity, bean.getHeadphoto(), round, iv_headphoto);
                                }
                            }

                        }
                    }

                    @Override
                    public void onResponseFail(Call<UserInfoBean> call, String errorString) {

                    }
                });
            }
        }
    }

    /**
     * Everything below runs only when the table holds at least one row; a null or empty result
     * leaves the memory map untouched and sends no request.
     */
    public static void loadUserInfo(Activity activity) {
        List<ChatUserInfoBean> list = CCApplication.daoSession.getChatUserInfoBeanDao().loadAll();
        if (list != null && list.size() > 0) {
            List<ChatUserInfoBean> list_newdata = new ArrayList<ChatUserInfoBean>();
            List<String> list_olddata = new ArrayList<String>();
            for (ChatUserInfoBean bean : list) {
                // Example: a row stamped 25 hours ago gives 90,000,000 ms, which is not below
                // 86,400,000, so its id goes to the stale list; one stamped 2 hours ago (7,200,000
                // ms) stays fresh.
                if (System.currentTimeMillis() - bean.getTimestamp() < cacheTime) {
                    list_newdata.add(bean);
                } else {
                    list_olddata.add(bean.getUserid());
                }
            }
            // Only fresh rows are handed to the memory map here; stale rows are left out and wait
            // for the server reply.
            CCApplication.setAllData(list_newdata);
            Map<String, Object> params = new HashMap<>();
            // All stale ids go in one request, and the request is sent even when no row is stale,
            // with an empty ids array.
            params.put("ids", list_olddata.toArray(new String[list_olddata.size()]));
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    JsonUtils.toJson(params));
            Call<UserInfoBean> call = ApiEndpointClient.getEndpointV2().getUserList(requestBody);
            call.enqueue(new ApiEndpointClient.RestfulCallback<UserInfoBean>() {
                @Override
                public void onResponseSuccess(Call<UserInfoBean> call, UserInfoBean responseBean) {
                    if (responseBean.getCode() == 0) {
                        // Each returned user is keyed by String.valueOf(user.getId()), so the
                        // reply may list users in any order; ids the server leaves out are not
                        // added to memory here and keep their old database rows.
                        List<UserInfoBean.DataBean.UsersBean> list = responseBean.getData() == null ? null : responseBean.getData().getUsers();
                        if (list != null && list.size() > 0) {
                            for (UserInfoBean.DataBean.UsersBean user : list) {
                                ChatUserInfoBean bean = new ChatUserInfoBean();
                                bean.setTimestamp(System.currentTimeMillis());
                                bean.setUserid(String.valueOf(user.getId()));
                                bean.setHeadphoto(user.getIcon());
                                bean.setUsername(user.getName());
                                CCApplication.addUserInfo(bean);
                                ChatUserInfoBean chatUserInfoBean = CCApplication.daoSession.getChatUserInfoBeanDao()
                                        .queryBuilder().where(ChatUserInfoBeanDao.Properties.Userid.eq(user.getId()))
                                        .build().unique();
                                // A matching database row takes the update branch, otherwise the
                                // new bean is inserted; either way the memory map already holds
                                // the new name, avatar and timestamp.
                                if (chatUserInfoBean == null) {
                                    CCApplication.daoSession.getChatUserInfoBeanDao().insert(bean);
                                } else {
                                    chatUserInfoBean.setUsername(bean.getUsername());
                                    chatUserInfoBean.setHeadphoto(bean.getHeadphoto());
                                    CCApplication.daoSession.getChatUserInfoBeanDao().update(chatUserInfoBean);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onResponseFail(Call<UserInfoBean> call, String errorString) {

                }
            });
        }


    }
}
