package com.fenvevel.fun.http;

import com.fenvevel.fun.bean.AboutBean;
import com.fenvevel.fun.bean.AppConfigBean;
import com.fenvevel.fun.bean.BaseBean;
import com.fenvevel.fun.bean.BlackListBean;
import com.fenvevel.fun.bean.ChatListBean;
import com.fenvevel.fun.bean.CountryListBean;
import com.fenvevel.fun.bean.CreateOrderBean;
import com.fenvevel.fun.bean.DeleteUserBean;
import com.fenvevel.fun.bean.FriendStateBean;
import com.fenvevel.fun.bean.GiftListBean;
import com.fenvevel.fun.bean.LifeBean;
import com.fenvevel.fun.bean.LoginBean;
import com.fenvevel.fun.bean.MatchRequestOption;
import com.fenvevel.fun.bean.NotifyBean;
import com.fenvevel.fun.bean.ReasonBean;
import com.fenvevel.fun.bean.RegisterBean;
import com.fenvevel.fun.bean.SendGiftsBean;
import com.fenvevel.fun.bean.ShopProductListBean;
import com.fenvevel.fun.bean.StsBean;
import com.fenvevel.fun.bean.SubscriptionsBean;
import com.fenvevel.fun.bean.TaskRewardsBean;
import com.fenvevel.fun.bean.TranslateBean;
import com.fenvevel.fun.bean.UserBean;
import com.fenvevel.fun.bean.UserInfoBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * ApiServer
 */
public interface ApiEndpointService {

    /**
     * 登录
     */
    @POST("auth/login")
    Call<LoginBean> authLogin(@Body RequestBody requestBody);

    /**
     * 注册
     */
    @POST("auth/registerByEmail")
    Call<RegisterBean> registerByEmail(@Body RequestBody requestBody);

    /**
     * 取消匹配
     */
    @POST("match/cancel")
    Call<BaseBean> cancelMatch();

    /**
     * 开始匹配
     */
    @POST("match/start")
    Call<BaseBean> startMatch(@Body MatchRequestOption matchRequestOption);

    /**
     * 结束匹配
     */
    @POST("match/end")
    Call<BaseBean> endMatch(@Body RequestBody requestBody);

    /**
     * 上报
     */
    @POST("report/do")
    Call<BaseBean> doReport(@Body RequestBody requestBody);

    /**
     * 上报原因
     */
    @POST("report/getReasonList")
    Call<ReasonBean> getReasonList();

    /**
     * 获取国家列表
     */
    @POST("match/getOption")
    Call<CountryListBean> getOption();

    /**
     * 获取用户信息
     */
    @POST("user/get")
    Call<UserBean> getUserInfo();

    /**
     * 获取 life 商品信息
     */
    @POST("product/life")
    Call<LifeBean> productLife();

    /**
     * 获取COnfig
     */
    @POST("app/config")
    Call<AppConfigBean> appConfig();

    /**
     * 获取签名
     */
    @POST("cos/getSTS")
    Call<StsBean> getCosSTS();

    /**
     * 修改用户信息
     */
    @POST("user/update")
    Call<BaseBean> updateUserInfo(@Body RequestBody requestBody);

    /**
     * 创建订单
     */
    @POST("order/createOrder")
    Call<CreateOrderBean> createOrder(@Body RequestBody requestBody);

    /**
     * 支付完成
     */
    @POST("payment/paySuccess")
    Call<BaseBean> paySuccess(@Body RequestBody requestBody);

    /**
     * 好友状态
     */
    @POST("chat/friendStatus")
    Call<FriendStateBean> chatFriendStatus(@Body RequestBody requestBody);

    /**
     * 添加好友
     */
    @POST("chat/addFriend")
    Call<FriendStateBean> chatAddFriend(@Body RequestBody requestBody);

    /**
     * 删除帐号
     */
    @POST("user/deleteAccount")
    Call<BaseBean> deleteAccount();

    /**
     * 礼物列表
     */
    @GET("gift/all")
    Call<GiftListBean> getALLGift();

    /**
     * 发送信息
     */
    @POST("chat/sendMessage")
    Call<BaseBean> sendChatMessage(@Body RequestBody requestBody);

    /**
     * 联系人列表
     */
    @POST("chat/list")
    Call<ChatListBean> getChatList(@Body RequestBody requestBody);

    /**
     * 删除准则
     */
    @POST("user/deleteAccountPolicy")
    Call<DeleteUserBean> deleteAccountPolicy();

    /**
     * 忘记密码
     */
    @POST("auth/forgetPassword")
    Call<BaseBean> forgetPassword(@Body RequestBody requestBody);

    /**
     * 获取App信息
     */
    @POST("app/getAppInfo")
    Call<AboutBean> getAppInfo(@Body RequestBody requestBody);

    /**
     * 发送礼物
     */
    @POST("gift/send")
    Call<SendGiftsBean> sendGift(@Body RequestBody requestBody);

    /**
     * 黑名单列表
     */
    @POST("user/getBlacklist")
    Call<BlackListBean> getBlacklist();

    /**
     * 商品列表
     */
    @POST("product/all")
    Call<ShopProductListBean> getStoreProductList();

    /**
     * 多人信息
     */
    @POST("user/multiGet")
    Call<UserInfoBean> getUserList(@Body RequestBody requestBody);

    /**
     * 获取通知设置
     */
    @POST("user/getUserNotifySetting")
    Call<NotifyBean> getUserNotifySetting(@Body RequestBody requestBody);

    /**
     * 修改通知属性
     */
    @POST("user/updateUserAttr")
    Call<NotifyBean> updateUserAttr(@Body RequestBody requestBody);

    /**
     * 獲取任務列表
     */
    @POST("reward/taskRewardsList")
    Call<TaskRewardsBean> taskRewardsList();

    /**
     * 订阅列表
     */
    @POST("product/allSubscriptions")
    Call<SubscriptionsBean> allSubscriptions();

    /**
     * 翻译
     * @param text 翻译内容
     */
    @GET("translate/do")
    Call<TranslateBean> doTranslate(@Query("text") String text);

}
