/*
 * Wraps the Play Billing client: once init connects, it caches product details for a fixed set of
 * in-app and subscription ids, starts purchase flows and turns finished purchases into server
 * reports. Buying stores the server order number in shared preferences under the product id plus
 * the current user id. A purchase can come back through the update listener or through the query
 * for unacknowledged purchases. In either case handlePurchase acknowledges a subscription or
 * consumes an in-app item, and on an OK reply onPaySuccess reads that order number back and posts
 * it with the purchase data. Any parsed server response then triggers refreshProductall, which
 * stores the new currency total and broadcasts it on EventBus.
 */
package com.fenvevel.fun.manager;

import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.fenvevel.fun.base.CCApplication;
import com.fenvevel.fun.bean.BaseBean;
import com.fenvevel.fun.bean.CreateOrder;
import com.fenvevel.fun.bean.PurchaseData;
import com.fenvevel.fun.bean.RefreshTotalMoney;
import com.fenvevel.fun.bean.ShopProductListBean;
import com.fenvevel.fun.http.ApiEndpointClient;
import com.fenvevel.fun.utils.GsonConverter;
import com.fenvevel.fun.utils.JsonUtils;
import com.fenvevel.fun.utils.SharedPrefUtils;
import com.fenvevel.fun.utils.event.LoggerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class BillingHelper {

    private static final String TAG = "BillingHelper";

    /**
     * Shared instance, created on the first getInstance call.
     */
    private static BillingHelper mBillingHelper;

    /**
     * Checks for null outside and again inside the class lock, so only the first caller to get the
     * lock creates the instance and later calls skip locking.
     */
    public static BillingHelper getInstance() { //双重校验锁
        if (mBillingHelper == null) {
            synchronized (BillingHelper.class) {
                if (mBillingHelper == null) {
                    mBillingHelper = new BillingHelper();
                }
            }
        }
        return mBillingHelper;
    }

    /**
     * Null until init runs; every method that talks to the store (buy, query, acknowledge,
     * consume) needs init to have been called first.
     */
    private BillingClient mBillingClient;

    /**
     * The client is built with purchasesUpdatedListener, a field initializer that is already set
     * when init runs. The connection is opened at once, so the product and old-order queries start
     * as soon as setup succeeds.
     */
    public void init() {
        mBillingClient = BillingClient.newBuilder(CCApplication.getInstance())
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();

        startConnection();

    }

    /**
     * Only an OK setup code starts the product-detail and old-order queries. Any other code and a
     * disconnect are just logged, so the caches stay as they were until startConnection is called
     * again.
     */
    public void startConnection () {
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                Log.i(TAG, "startConnection onBillingSetupFinished billingResult : " + billingResult);
                LoggerUtils.payStartConnect(true, "onBillingSetupFinished code:" + billingResult.getResponseCode());
                //连接成功后查询商品详情和未处理的订单
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The two calls don't wait on each other; queryOldOrder takes the purchase
                    // type from its own query, so it does not depend on the product maps being
                    // filled.
                    queryProductDetailsParams();
                    queryOldOrder();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.i(TAG, "startConnection onBillingServiceDisconnected");
                LoggerUtils.payStartConnect(false, "onBillingServiceDisconnected()");
            }
        });
    }

    /**
     * 查询商品详情
     */
    public void queryProductDetailsParams() {
        //内购商品Id
        List<String> sInAppProductIds = new ArrayList<>();
        // Fixed id list: only these ids can end up in mInAppSkuDetailsHashMap, so any other
        // product gets no price and no SkuDetails to buy with.
        sInAppProductIds.add("panda.android.item.2");
        sInAppProductIds.add("panda.android.item.4");
        sInAppProductIds.add("panda.android.item.5");
        sInAppProductIds.add("panda.android.item.6");
        sInAppProductIds.add("panda.android.item.7");
        sInAppProductIds.add("panda.android.item.8");
        sInAppProductIds.add("panda.android.item.life");
        SkuDetailsParams.Builder iAppParams = SkuDetailsParams.newBuilder();
        iAppParams.setSkusList(sInAppProductIds).setType(BillingClient.SkuType.INAPP);
        mBillingClient.querySkuDetailsAsync(iAppParams.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                Log.i(TAG, "querySkuDetailsAsync 1 onSkuDetailsResponse billingResult.getResponseCode : " + billingResult.getResponseCode() +" skuDetailsList :" + skuDetailsList);
                // Each response replaces the whole cache: the map is cleared first, so an error or
                // empty list leaves it empty rather than holding the previous details.
                mInAppSkuDetailsHashMap.clear();
                if (skuDetailsList != null && skuDetailsList.size() > 0) {
                    for (SkuDetails skuDetails : skuDetailsList) {
                        mInAppSkuDetailsHashMap.put(skuDetails.getSku(), skuDetails);
                    }
                }
                LoggerUtils.payQueryInAppProduct(billingResult == null ? "code -1" : "code:" + billingResult.getResponseCode(), skuDetailsList);
            }
        });

        //订阅商品Id
        List<String> subscribeproductIds = new ArrayList<>();
        // Subscription ids are queried as SUBS. Their details land in mSubscribeSkuDetailsHashMap,
        // and onPurchasesUpdated uses their type to tell a subscription from an in-app purchase.
        subscribeproductIds.add("panda.android.vip.1months");
        subscribeproductIds.add("panda.android.vip.3months");
        subscribeproductIds.add("panda.android.vip.12months");
        SkuDetailsParams.Builder subParams = SkuDetailsParams.newBuilder();
        subParams.setSkusList(subscribeproductIds).setType(BillingClient.SkuType.SUBS);
        mBillingClient.querySkuDetailsAsync(subParams.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                Log.i(TAG, "querySkuDetailsAsync 2 onSkuDetailsResponse billingResult.getResponseCode : " + billingResult.getResponseCode() +" skuDetailsList :" + skuDetailsList);
                // Same clear-then-fill rule as the in-app cache.
                mSubscribeSkuDetailsHashMap.clear();
                if (skuDetailsList != null && skuDetailsList.size() > 0) {
                    for (SkuDetails skuDetails : skuDetailsList) {
                        mSubscribeSkuDetailsHashMap.put(skuDetails.getSku(), skuDetails);
                    }
                }
                LoggerUtils.payQuerySubscribeProduct(billingResult == null ? "code -1" : "code:" + billingResult.getResponseCode(), skuDetailsList);
            }
        });
    }

    /**
     * 内购商品
     * @param skuDetails
     */
    public void buyInAppProduct(SkuDetails skuDetails, CreateOrder createOrder) {
        Log.i(TAG, "buyInAppProduct 1  skuDetails : " + skuDetails + "  createOrder : " + createOrder);
        // Without product details or a server order there is nothing to launch or to link back
        // later, so the call ends before the billing flow opens.
        if (skuDetails == null || createOrder == null) {
            return;
        }
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build();

        // Opens the purchase sheet on the current top activity; the actual result arrives later in
        // purchasesUpdatedListener, so the code returned here is only logged.
        BillingResult billingResult = mBillingClient.launchBillingFlow(ActivityUtils.getTopActivity(), billingFlowParams);
        int responseCode = billingResult.getResponseCode();
        Log.i(TAG, "buy now  responseCode : " + responseCode);
        // The key is the product id followed by the user id: id panda.android.item.2 and uid 42
        // give panda.android.item.242. onPaySuccess rebuilds the same key from the purchase's
        // product id. A later buy of the same product by the same user overwrites the stored order
        // number.
        SharedPrefUtils.getInstance().putString(skuDetails.getSku() + CurrentUserHelper.getInstance().getCurrentUserUid(), createOrder.getOrder_no());
        LoggerUtils.payStartBuyInAppProduct(skuDetails, createOrder);
    }

    /**
     * 订阅商品
     * @param skuDetails
     * @param createOrder
     */
    public void buySubscribeProduct(SkuDetails skuDetails, CreateOrder createOrder) {
        Log.i(TAG, "buySubscribeProduct 1  skuDetails : " + skuDetails + "  createOrder : " + createOrder);
        // Same launch-then-store steps as buyInAppProduct; skuDetails and createOrder are used
        // directly, so both must be non-null.
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build();
        BillingResult billingResult = mBillingClient.launchBillingFlow(ActivityUtils.getTopActivity(), billingFlowParams);
        int responseCode = billingResult.getResponseCode();
        Log.i(TAG, "subscribe responseCode : " + responseCode);
        SharedPrefUtils.getInstance().putString(skuDetails.getSku() + CurrentUserHelper.getInstance().getCurrentUserUid(), createOrder.getOrder_no());
        LoggerUtils.payStartBuySubscribeProduct(skuDetails, createOrder);
    }


    //购买结果监听
    private PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        // Receives results for flows launched here. A null result is ignored, OK handles every
        // purchase in the list, and cancel and other codes are only logged.
        @Override
        public void onPurchasesUpdated(BillingResult billingResult,
                                       List<Purchase> purchases) {
            Log.i(TAG, "purchasesUpdatedListener 1 billingResult : " + billingResult + " purchases : " + purchases);
            if (billingResult == null) {
                return;
            }
            int responseCode = billingResult.getResponseCode();
            Log.i(TAG, "purchasesUpdatedListener 2 responseCode : " + responseCode);
            LoggerUtils.payPurchasesUpdated(responseCode, purchases);
            switch (responseCode) {
                case BillingClient.BillingResponseCode.OK:
                    // The product id is read from each purchase's JSON and looked up in both
                    // detail maps. The purchase counts as a subscription only when details are
                    // found and their type is SUBS.
                    for (Purchase purchase : purchases) {
                        String json = purchase.getOriginalJson();
                        Log.i(TAG, "purchasesUpdatedListener 5 json : " + json);
                        SkuDetails skuDetails = null;
                        if (!TextUtils.isEmpty(json)) {
                            PurchaseData purchaseData = GsonConverter.fromJson(json, PurchaseData.class);
                            if (purchaseData != null) {
                                skuDetails = getSkuDetailsDependProductId(purchaseData.getProductId());
                            }
                        }
                        Log.i(TAG, "purchasesUpdatedListener 6 skuDetails : " + skuDetails);
                        // If the maps don't hold the product, for example before the detail
                        // queries answer, skuDetails stays null and the purchase takes the consume
                        // path as an in-app item.
                        handlePurchase(purchase, skuDetails != null && BillingClient.SkuType.SUBS.equals(skuDetails.getType()), "onPurchasesUpdated");
                    }
                    break;
                case BillingClient.BillingResponseCode.USER_CANCELED:
                    Log.i(TAG, "purchasesUpdatedListener 3 user cancel ");
                    break;
                default:
                    Log.i(TAG, "purchasesUpdatedListener 4 " + "error  " + responseCode);
            }
        }
    };

    /**
     * Subscriptions are acknowledged and everything else is consumed; only an OK reply to that
     * call leads to onPaySuccess. An empty JSON or a failed parse leaves purchaseData null: the
     * acknowledge or consume still happens but no server report is sent. source only tags the log
     * entries.
     */
    public void handlePurchase(Purchase purchase, boolean isSubscribe, String source) {    //订阅商品确认购买，内购商品消耗
        Log.i(TAG, "handlePurchase 1 purchase : " + purchase + " purchase.getOrderId() : " + purchase.getOrderId() + "  isSubscription : " + isSubscribe);
        LoggerUtils.payHandlePurchase(purchase, isSubscribe, source);
        if (purchase == null) {
            Log.i(TAG, "handlePurchase 2  purchase == null || purchase.isAcknowledged() ");
            return;
        }
        String json = purchase.getOriginalJson();
        PurchaseData purchaseData = null;
        Log.i(TAG, "handlePurchase 3 json : " + json);
        if (!TextUtils.isEmpty(json)) {
            purchaseData = GsonConverter.fromJson(json, PurchaseData.class);
        }
        Log.i(TAG, "handlePurchase 3 json : " + json);
        if (isSubscribe) {
            AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            // Copied into a local so the anonymous listener can capture it; purchaseData is
            // reassigned above and so is not effectively final.
            PurchaseData mPurchaseData = purchaseData;
            mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                @Override
                public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                    LoggerUtils.payOnAcknowledgePurchaseResponse(purchase, source, billingResult == null ? "billingResult null" : "code:"+billingResult.getResponseCode() + " message:"+billingResult.getDebugMessage());
                    if (billingResult == null) {
                        return;
                    }
                    // Type 1 marks a subscription for the server. On any other code the purchase
                    // stays unacknowledged, so queryOldOrder can pick it up on a later successful
                    // connection.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        Log.i(TAG, "handlePurchase 4 subscribe success mPurchaseData : " + mPurchaseData);
                        if (mPurchaseData != null) {
                            onPaySuccess("1", mPurchaseData);
                        }
                    }
                }
            });
            LoggerUtils.payAcknowledgePurchase(purchase, source);
        }else{
            //只有消耗性应用内商品才能被消耗
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            PurchaseData mPurchaseData = purchaseData;
            // Consuming lets the same in-app product be bought again; the purchase token passed
            // back by the reply is not used here.
            mBillingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                    LoggerUtils.payOnconsumeresponse(purchase, source, billingResult == null ? "billingResult null" : "code:"+billingResult.getResponseCode() + " message:"+billingResult.getDebugMessage());
                    // Type 2 marks an in-app purchase for the server.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        Log.i(TAG, "handlePurchase 5 inapp  buy success mPurchaseData : " + mPurchaseData);
                        if (mPurchaseData != null) {
                            onPaySuccess("2", mPurchaseData);
                        }
                    }
                }
            });
            LoggerUtils.payConsumeasync(purchase, source);
        }
    }

    /**
     * Maps from product id to SkuDetails, filled only by the queryProductDetailsParams callbacks
     * and empty until they run.
     */
    private HashMap<String, SkuDetails> mInAppSkuDetailsHashMap = new HashMap<>();
    private HashMap<String, SkuDetails> mSubscribeSkuDetailsHashMap = new HashMap<>();

    /**
     * Looks in the in-app map first and then the subscription map, so an id present in both
     * returns the in-app price, as formatted by the store.
     */
    public String getSkuDetailsPrice(String productId) {
        SkuDetails skuDetails = mInAppSkuDetailsHashMap.get(productId);
        Log.i(TAG, "getSkuDetailsPrice 1 productId : " + productId + "  skuDetails : " + skuDetails + " mInAppSkuDetailsHashMap : " + mInAppSkuDetailsHashMap + "  mSubscribeSkuDetailsHashMap : " + mSubscribeSkuDetailsHashMap);
        if (skuDetails == null) {
            skuDetails = mSubscribeSkuDetailsHashMap.get(productId);
        }
        if (skuDetails != null) {
            return skuDetails.getPrice();
        }
        // Fallback for ids not loaded yet or not in the fixed lists, such as any call made before
        // the detail queries answer.
        return "$0";
    }

    /**
     * Same in-app-first lookup as getSkuDetailsPrice, but returns the details object or null;
     * onPurchasesUpdated relies on it to choose between acknowledge and consume.
     */
    public SkuDetails getSkuDetailsDependProductId(String productId) {
        SkuDetails skuDetails = mInAppSkuDetailsHashMap.get(productId);
        if (skuDetails == null) {
            skuDetails = mSubscribeSkuDetailsHashMap.get(productId);
        }
        Log.i(TAG, "getSkuDetailsDependProductId 2 productId : " + productId + "  skuDetails : " + skuDetails+ " mInAppSkuDetailsHashMap : " + mInAppSkuDetailsHashMap + "  mSubscribeSkuDetailsHashMap : " + mSubscribeSkuDetailsHashMap);
        return skuDetails;
    }

    /**
     * Looks only in the subscription map, so an in-app id returns null even when its details are
     * cached.
     */
    public SkuDetails getSubscribeSkuDetailsDependProductId(String productId) {
        SkuDetails skuDetails = mSubscribeSkuDetailsHashMap.get(productId);
        Log.i(TAG, "getSkuDetailsDependProductId 2 productId : " + productId + "  skuDetails : " + skuDetails+ "  mSubscribeSkuDetailsHashMap : " + mSubscribeSkuDetailsHashMap);
        return skuDetails;
    }

    /**
     * Recovers purchases the store completed but this code never finished, for example when the
     * app closed before the acknowledge or consume reply. It runs after each successful
     * connection, and the in-app and subscription queries run independently.
     */
    public void queryOldOrder () {
        mBillingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                Log.i(TAG, "queryOldOrder 1 INAPP onQueryPurchasesResponse billingResult : " + billingResult + " list : " + list);
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    onHandlerQueryPurchases(list, false);
                }
            }
        });

        // Passes true so these purchases are acknowledged instead of consumed.
        mBillingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                Log.i(TAG, "queryOldOrder 2 SUBS onQueryPurchasesResponse billingResult : " + billingResult + " list : " + list);
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    onHandlerQueryPurchases(list, true);
                }
            }
        });
    }

    /**
     * Acknowledged purchases are skipped, so a subscription finished earlier is not acknowledged
     * or reported a second time. The list must be non-null.
     */
    public void onHandlerQueryPurchases(List<Purchase> list, boolean isSubscribe) {
        for (Purchase purchase : list) {
            Log.i(TAG, "onHandlerQueryPurchases purchase : " + purchase + " isSubscription : " + isSubscribe);
            if (purchase != null && !purchase.isAcknowledged()) {
                handlePurchase(purchase, isSubscribe, "queryOldOrder");
            }
        }
    }

    /**
     * 将购买结果上报服务器，成功后刷新货币总数
     * @param paySuccess 类型："1" 订阅，"2" 内购
     * @param purchaseData
     */
    public void onPaySuccess(final String paySuccess, PurchaseData purchaseData) {
        Log.i(TAG, "onPaySuccess  1 type : " + paySuccess + "  purchaseData : " + purchaseData);
        if (purchaseData == null) {
            return;
        }
        final String productId = purchaseData.getProductId();
        // Rebuilds the buy-time key from productId plus the current user id. If the user changed
        // since buying, or the buy did not start here, this reads whatever the preference store
        // gives for that other key.
        final String orderNo = SharedPrefUtils.getInstance().getString(productId + CurrentUserHelper.getInstance().getCurrentUserUid());
        // type is the 1 or 2 marker from handlePurchase, token is the purchase token, and the
        // purchase time and quantity are sent as strings.
        Map<String, Object> map = new HashMap<>();
        map.put("bundle_id", "com.fenvevel.fun");
        map.put("type", paySuccess);
        map.put("token", purchaseData.getPurchaseToken());
        map.put("subscription_id", productId);
        map.put("order_no", orderNo);
        map.put("google_order_id", purchaseData.getOrderId());
        map.put("purchase_time", String.valueOf(purchaseData.getPurchaseTime()));
        map.put("quantity", String.valueOf(purchaseData.getQuantity()));
        Log.i(TAG, "onPaySuccess  2 map : " + map);
        final PurchaseData mPurchaseData = purchaseData;
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(map));
        ApiEndpointClient.getEndpointV2().paySuccess(requestBody).enqueue(new ApiEndpointClient.RestfulCallback<BaseBean>() {
            @Override
            public void onResponseSuccess(Call<BaseBean> call, BaseBean response) {
                Log.i(TAG, "onPaySuccess 4  onResponse" + response);
                // Code 0 and other codes are only logged; either way the currency total is
                // refreshed below.
                if (response.getCode() == 0) {
                    Log.i(TAG, "onPaySuccess 5 onResponse" + response.getMessage() + response.getData());
                } else {
                    Log.i(TAG, "onPaySuccess 6  failed  ");
                }
                refreshProductall();
                LoggerUtils.payOnPaySuccessApiResult(paySuccess, mPurchaseData, productId, orderNo, "success:" + response.toString());
            }

            @Override
            public void onResponseFail(Call<BaseBean> call, String message) {
                Log.i(TAG, "onPaySuccess 3  onError message : " + message);
                // A network or HTTP failure skips the refresh, so the shown total stays as it was
                // until something else calls refreshProductall.
                LoggerUtils.payOnPaySuccessApiResult(paySuccess, mPurchaseData, productId, orderNo, "fail:" + message);
            }
        });
    }

    /**
     * Fetches the store product list only for its money_total. On code 0 the total is stored under
     * moneytotal and a RefreshTotalMoney event is posted so subscribed screens can update.
     */
    public void refreshProductall() {
        ApiEndpointClient.getEndpointV2().getStoreProductList().enqueue(new ApiEndpointClient.RestfulCallback<ShopProductListBean>() {

            @Override
            public void onResponseSuccess(Call<ShopProductListBean> call, ShopProductListBean response) {
                if (response.getCode() == 0) {
                    int money_total = response.getData().getMoney_total();
                    SharedPrefUtils.getInstance().putInt("moneytotal", money_total);
                    EventBus.getDefault().post(new RefreshTotalMoney(money_total));//通知货币发生改变
                }
            }

            // Failures are ignored; the stored total keeps its previous value.
            @Override
            public void onResponseFail(Call<ShopProductListBean> call, String message) {

            }
        });
    }
}
