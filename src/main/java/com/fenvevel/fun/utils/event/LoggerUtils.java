/*
 * Turns app moments such as start, sessions, login steps, profile edits, billing steps, matching
 * and permissions into named analytics events. Each method builds a fresh StatisticUtils with a
 * fixed upper-case event name, adds string parameters and calls trackAll. trackAll sends the event
 * to Firebase, Facebook and the data-warehouse proxy, in that order. No state is kept between
 * calls, so the methods can be called in any order and any number of times. Every parameter goes
 * out as a string, with booleans and objects converted here first.
 */
package com.fenvevel.fun.utils.event;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.fenvevel.fun.bean.CreateOrder;
import com.fenvevel.fun.bean.PurchaseData;
import com.fenvevel.fun.manager.CurrentUserHelper;

import java.util.List;

/*
* 针对统计需求，封装的工具类
* */
public class LoggerUtils {

    /**
     * login_status is "true" when CurrentUserHelper reports a logged-in user and "fail" otherwise,
     * so reports must match on those two exact strings.
     */
    public static void appStart() {
        new StatisticUtils("APP_START")
                .putString("login_status", (CurrentUserHelper.getInstance().isLogin())?"true":"fail")
                .trackAll();
    }

    /**
     * session_id is sent as given; even a null id is put into the bundle, which makes the bundle
     * non-empty so backends receive the parameter overload.
     */
    public static void sessionStart(String id) {
        new StatisticUtils("SESSION_START")
                .putString("session_id",id)
                .trackAll();
    }

    public static void sessionEnd(String id) {
        new StatisticUtils("SESSION_END")
                .putString("session_id",id)
                .trackAll();
    }

    /**
     * With no put call, the bundle stays null, so AnalyticsBehavior.track takes the
     * single-argument trackEvent path for each backend.
     */
    public static void logOut() {

        new StatisticUtils("LOG_OUT")
                .trackAll();

    }

    public static void loginPage() {
        new StatisticUtils("LOGIN_PAGE")
                .trackAll();
    }

    /**
     * value is sent untouched as result, so callers choose its text.
     */
    public static void loginFbToken(String value) {
        new StatisticUtils("LOGIN_FB_TOKEN")
                .putString("result",value)
                .trackAll();
    }
    /**
     * The two booleans become "success"/"failed" and "true"/"false". failedMessage is put even
     * when null, so the key is present with a null value.
     */
    public static void loginFbVerify(boolean value,boolean isComplete,String failedMessage) {
        new StatisticUtils("LOGIN_FB_VERIFY")
                .putString("result",value?"success":"failed")
                .putString("user_info_is_complete",isComplete?"true":"false")
                .putString("failed_message",failedMessage)
                .trackAll();
    }
    public static void loginGoogleToken(String value) {
        new StatisticUtils("LOGIN_GOOGLE_TOKEN")
                .putString("result",value)
                .trackAll();
    }
    /**
     * Same three keys and wording as loginFbVerify; only the event name differs.
     */
    public static void loginGoogleVerify(boolean value,boolean isComplete,String failedMessage) {
        new StatisticUtils("LOGIN_GOOGLE_VERIFY")
                .putString("result",value?"success":"failed")
                .putString("user_info_is_complete",isComplete?"true":"false")
                .putString("failed_message",failedMessage)
                .trackAll();
    }

    public static void loginEmailClick() {
        new StatisticUtils("LOGIN_EMAIL_CLICK")
                .trackAll();
    }
    /**
     * Same keys and wording as the Facebook and Google verify events, so the three login routes
     * can be compared side by side.
     */
    public static void loginEmailVerify(boolean value,boolean isComplete,String failedMessage) {
        new StatisticUtils("LOGIN_EMAIL_VERIFY")
                .putString("result",value?"success":"failed")
                .putString("user_info_is_complete",isComplete?"true":"false")
                .putString("failed_message",failedMessage)
                .trackAll();
    }

    public static void profileEditPageShow(){
        new StatisticUtils("PROFILE_EDIT_PAGE_SHOW")
                .trackAll();
    }
    /**
     * Here and in payStartConnect, a false flag is written as "fail", not the "failed" used by the
     * login verify events.
     */
    public static void profileEditResult(boolean result,String errorMessage){
        new StatisticUtils("PROFILE_EDIT_RESULT")
                .putString("isSuccess",result?"success":"fail")
                .putString("error_message",errorMessage)
                .trackAll();
    }

    public static void mainPageShow(){
        new StatisticUtils("MAIN_PAGE_SHOW")
                .trackAll();
    }
    public static void payStartConnect(boolean result,String error){
        new StatisticUtils("PAY_START_CONNECT")
                .putString("isSuccess",result?"success":"fail")
                .putString("error",error)
                .trackAll();
    }

    /**
     * product_list is the List toString of the SkuDetails; for example, two items give "[x, y]",
     * where x and y are each element's own toString. A null list sends the placeholder "product
     * null".
     */
    public static void payQueryInAppProduct(String result, List<SkuDetails> product){
        new StatisticUtils("PAY_QUERY_IN_APP_PRODUCT")
                .putString("result_code", result)
                .putString("product_list", product==null?"product null":product.toString())
                .trackAll();
    }

    /**
     * Same layout as payQueryInAppProduct, with responseCode passed through as result_code.
     */
    public static void payQuerySubscribeProduct(String responseCode, List<SkuDetails> skuDetailsList){
        new StatisticUtils("PAY_QUERY_SUBSCRIBE_PRODUCT")
                .putString("result_code", responseCode)
                .putString("product_list", skuDetailsList==null?"product null":skuDetailsList.toString())
                .trackAll();
    }

    /**
     * Each object is flattened through toString, with a placeholder such as "createOrder null"
     * when it is absent, so a missing order is still reported rather than throwing.
     */
    public static void payStartBuyInAppProduct(SkuDetails skuDetails, CreateOrder createOrder){
        new StatisticUtils("PAY_START_BUY_IN_APP_PRODUCT")
                .putString("skuDetails", skuDetails==null?"skuDetails null":skuDetails.toString())
                .putString("createOrder", createOrder==null?"createOrder null":createOrder.toString())
                .trackAll();
    }

    /**
     * Same keys and placeholders as payStartBuyInAppProduct under the subscription event name.
     */
    public static void payStartBuySubscribeProduct(SkuDetails skuDetails, CreateOrder createOrder){
        new StatisticUtils("PAY_START_BUY_SUBSCRIBE_PRODUCT")
                .putString("skuDetails", skuDetails==null?"skuDetails null":skuDetails.toString())
                .putString("createOrder", createOrder==null?"createOrder null":createOrder.toString())
                .trackAll();
    }

    /**
     * responseCode is turned into its decimal text, so 0 becomes "0", because every parameter here
     * is a string.
     */
    public static void payPurchasesUpdated(int responseCode, List<Purchase> purchases){
        new StatisticUtils("PAY_PURCHASES_UPDATED")
                .putString("responseCode", String.valueOf(responseCode))
                .putString("purchases", purchases==null?"product null":purchases.toString())
                .trackAll();
    }

    /**
     * orderId is read off the purchase only when purchase is non-null; a null purchase gets
     * placeholders for both purchase and orderId instead of throwing.
     */
    public static void payHandlePurchase(Purchase purchase, boolean isSubscription, String from){
        new StatisticUtils("PAY_HANDLE_PURCHASE")
                .putString("purchase", purchase==null?"product null":purchase.toString())
                .putString("isSubscription", isSubscription?"true":"false")
                .putString("source", from)
                .putString("orderId", purchase==null?"orderId null":purchase.getOrderId())
                .trackAll();
    }

    /**
     * Each getter call sits behind its own null check, so a null purchase yields placeholders
     * rather than a NullPointerException.
     */
    public static void payAcknowledgePurchase(Purchase purchase, String from){
        new StatisticUtils("PAY_ACKNOWLEDGE_PURCHASE")
                .putString("purchase", purchase==null?"product null":purchase.toString())
                .putString("source", from)
                .putString("orderId", purchase==null?"orderId null":purchase.getOrderId())
                .putString("purchaseToken", purchase==null?"orderId null":purchase.getPurchaseToken())
                .trackAll();
    }
    public static void payOnAcknowledgePurchaseResponse(Purchase purchase, String from,String result){
        new StatisticUtils("PAY_ON_ACKNOWLEDGE_PURCHASE_RESPONSE")
                .putString("purchase", purchase==null?"product null":purchase.toString())
                .putString("source", from)
                .putString("orderId", purchase==null?"orderId null":purchase.getOrderId())
                .putString("purchaseToken", purchase==null?"orderId null":purchase.getPurchaseToken())
                .putString("result",result)
                .trackAll();
    }

    /**
     * Same four keys as payAcknowledgePurchase, under the PAY_CONSUMEASYNC name.
     */
    public static void payConsumeasync(Purchase purchase, String from){
        new StatisticUtils("PAY_CONSUMEASYNC")
                .putString("purchase", purchase==null?"product null":purchase.toString())
                .putString("source", from)
                .putString("orderId", purchase==null?"orderId null":purchase.getOrderId())
                .putString("purchaseToken", purchase==null?"orderId null":purchase.getPurchaseToken())
                .trackAll();
    }

    /**
     * Adds result to the four PAY_CONSUMEASYNC keys under its own event name, so request and
     * response can be counted separately.
     */
    public static void payOnconsumeresponse(Purchase purchase, String from,String result){
        new StatisticUtils("PAY_ONCONSUMERESPONSE")
                .putString("purchase", purchase==null?"product null":purchase.toString())
                .putString("source", from)
                .putString("orderId", purchase==null?"orderId null":purchase.getOrderId())
                .putString("purchaseToken", purchase==null?"orderId null":purchase.getPurchaseToken())
                .putString("result",result)
                .trackAll();
    }

    /**
     * Combines the caller's productId, orderNo and result with the object, token and order id read
     * from purchaseData. A null purchaseData yields placeholders for all three derived fields.
     */
    public static void payOnPaySuccessApiResult(String apiType, PurchaseData purchaseData, String productId, String orderNo, String result) {
        new StatisticUtils("PAY_ON_PAY_SUCCESS_API_RESULT")
                .putString("type",apiType)
                .putString("PurchaseData",purchaseData==null?"purchaseData null":purchaseData.toString())
                .putString("result", result)
                .putString("productId", productId)
                .putString("orderNo", orderNo)
                .putString("token",purchaseData==null?"token null":purchaseData.getPurchaseToken())
                .putString("google_order_id",purchaseData==null?"token null":purchaseData.getOrderId())
                .trackAll();
    }


    /**
     * Only the API result and the received type and info carry parameters among the match events,
     * so most of them take the parameterless track path.
     */
    public static void matchRequest(){
        new StatisticUtils("MATCH_REQUEST")
                .trackAll();
    }
    public static void matchRequestAPIResult(String result){
        new StatisticUtils("MATCH_REQUEST_API_RESULT")
                .putString("result",result)
                .trackAll();
    }
    public static void matchRequestCancel(){
        new StatisticUtils("MATCH_REQUEST_CANCEL")
                .trackAll();
    }
    /**
     * type and match_info are sent as given, null values included.
     */
    public static void matchReceived(String type,String matchInfo){
        new StatisticUtils("MATCH_RECEIVED")
                .putString("type",type)
                .putString("match_info",matchInfo)
                .trackAll();
    }
    public static void matchReceivedTotal(){
        new StatisticUtils("MATCH_RECEIVED_TOTAL")
                .trackAll();
    }
    public static void matchConnect(){
        new StatisticUtils("MATCH_CONNECT")
                .trackAll();
    }
    public static void matchConnectTimeOut(){
        new StatisticUtils("MATCH_CONNECT_TIME_OUT")
                .trackAll();
    }
    public static void matchSuccess(){
        new StatisticUtils("MATCH_SUCCESS")
                .trackAll();
    }
    public static void matchInfo(){
        new StatisticUtils("MATCH_INFO")
                .trackAll();
    }
    /**
     * This event name carries an EVENT_ prefix, unlike the other match events, so it must be
     * queried under that exact name.
     */
    public static void matchAddFriend(){
        new StatisticUtils("EVENT_MATCH_ADD_FRIEND")
                .trackAll();
    }

    /**
     * completion is sent as given under the key completion.
     */
    public static void permissionGranted(String completion){
        new StatisticUtils("PERMISSION_GRANTED")
                .putString("completion",completion)
                .trackAll();
    }

}
