/*
 * Holds the server's base address and the endpoint URLs built from it, each a String constant
 * formed by joining IP and a path. Fields of an interface are implicitly public, static and final,
 * so IP is a constant just like the endpoints, and the explicit modifiers on the endpoints change
 * nothing. The comment above each endpoint says what it is for; the grouping into login, order,
 * user, chat and match sections exists only in those comments.
 */
package com.fenvevel.fun.http;

/**
 * Every value here is a compile-time constant expression, so javac copies the final strings into
 * each class that reads them. After editing IP or a path, every class that uses these constants
 * has to be recompiled as well, or it keeps the old text.
 */
public interface Url {
    /**
     * Base for every endpoint below. Each path is joined to it by plain concatenation, with no
     * separator added or removed, so the full URL is exactly IP's text followed by the path's
     * text.
     */
    String IP = "https://api.service.example";
    // 登录
    public static final String Login = IP + "/auth/login";

    // 创建订单
    public static final String createOrder = IP + "/order/createOrder";
    // 支付成功
    public static final String paySuccess = IP + "/payment/paySuccess";
    // 获取所有订阅
    public static final String allSubscriptions = IP + "/product/allSubscriptions";
    // 获取所有单次购买
    public static final String productall = IP + "/product/all";
    // 获取礼物列表
    public static final String giftall = IP + "/gift/all";
    // 赠送礼物
    public static final String giftsend = IP + "/gift/send";
    // 临时 （单次购买后返回产品列表）
    public static final String productlife = IP + "/product/life";
    // 更新用户配置（多语言等）
    public static final String updateUserAttr = IP + "/user/updateUserAttr";
    // 任务列表
    public static final String taskRewardsList = IP + "/reward/taskRewardsList";
    // 获取当前语言映射
    public static final String translatedo = IP + "/translate/do";

    // 获取当前用户信息
    public static final String userget = IP + "/user/get";
    // 获取黑名单
    public static final String getBlacklist = IP + "/user/getBlacklist";
    // 更新数据（用户名、生日、图片）
    public static final String userupdate = IP + "/user/update";
    // 获取好友列表
    public static final String chatlist = IP + "/chat/list";
    // 邀请好友
    public static final String chataddFriend = IP + "/chat/addFriend";
    // 根据用户返回好友状态
    public static final String chatfriendStatus = IP + "/chat/friendStatus";
    // 请求发送消息
    public static final String chatsendMessage = IP + "/chat/sendMessage";
    // 批量获取用户信息
    public static final String multiGet = IP + "/user/multiGet";

    //----------------- 匹配 --------------------------

    // 开始匹配
    public static final String matchstart = IP + "/match/start";
    // 终止匹配
    public static final String matchend = IP + "/match/end";
    // 获取筛选条件及服务端匹配城市常量
    public static final String matchgetOption = IP + "/match/getOption";
    // 匹配取消
    public static final String matchcancel = IP + "/match/cancel";


    // 获取腾讯云 临时密钥
    public static final String cosgetSTS = IP + "/cos/getSTS";
    // 忘记密码
    public static final String forgetPassword = IP + "/auth/forgetPassword";
    // 根据渠道名称 获取登录配置
    public static final String getLoginChannel = IP + "/auth/getLoginChannel";
    // 获取自定义配置举报原因
    public static final String getReasonList = IP + "/report/getReasonList";
    // 注册账号
    public static final String registerByEmail = IP + "/auth/registerByEmail";
    // 获取APP配置信息 (客服)
    public static final String getAppInfo = IP + "/app/getAppInfo";
    // 获取APP相关配置信息 (客服、邀请成功、支付邮箱)
    public static final String appconfig = IP + "/app/config";
    // 提交举报信息
    public static final String reportdo = IP + "/report/do";
    // 注销账号 原因说明
    public static final String deleteAccountPolicy = IP + "/user/deleteAccountPolicy";
    // 注销账号
    public static final String deleteAccount = IP + "/user/deleteAccount";

    // 获取当前设置
    public static final String getUserNotifySetting = IP + "/user/getUserNotifySetting";

}
