/*
 * Implements the Module2MainUtils calls for a chat screen: user info lookup, message translation,
 * a gift picker popup, and a coin shop popup that starts a purchase through BillingHelper. Each
 * request goes asynchronously through ApiEndpointClient's V2 endpoint, and a ZLoadingDialog is
 * shown before it and dismissed in its callbacks. The dialog and the remote user id are instance
 * fields shared by all these flows, so getgift, the gift popup and the shop rely on the dialog
 * that showGift created first. From the gift popup a recharge tap loads store products into the
 * shop popup. Each price button there creates a server order and passes it with the SKU to
 * BillingHelper.
 */
package com.fenvevel.fun.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.blankj.utilcode.util.ToastUtils;
import com.fenvevel.fun.R;
import com.fenvevel.fun.bean.CreateOrder;
import com.fenvevel.fun.bean.CreateOrderBean;
import com.fenvevel.fun.bean.GiftListBean;
import com.fenvevel.fun.bean.Product;
import com.fenvevel.fun.bean.SendGiftsBean;
import com.fenvevel.fun.bean.ShopProductListBean;
import com.fenvevel.fun.bean.TranslateBean;
import com.fenvevel.fun.bean.VideoChatBean;
import com.fenvevel.fun.http.ApiEndpointClient;
import com.fenvevel.fun.manager.BillingHelper;
import com.fenvevel.fun.views.HorizontalGridView;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class Main2ModuleUtils implements Module2MainUtils {
    /**
     * Loading dialog shared by every request; showGift and dialog-mode translate replace it, and
     * callbacks read the field when they fire.
     */
    private ZLoadingDialog dialog;
    /**
     * Balance label of the most recently built gift popup.
     */
    private TextView tv_gift_allprice;
    /**
     * Gift receiver; set by showGift and read when a gift is tapped, to fill target_uid.
     */
    private String remoteuserid;

    /**
     * Delegates to UserInfoUtils to fill the name and head picture views for uid.
     */
    @Override
    public void getUserInfo(Context context, String uid, TextView name, ImageView headpic) {
        UserInfoUtils.getUserInfo(context, uid, name, headpic);
    }

    /**
     * Stores the receiver, builds the blue double-circle loading dialog with the loading hint,
     * then getgift shows it and fetches the gift list.
     */
    @Override
    public void showGift(Context context, View parent, String remoteId, MyListener myListener) {
        this.remoteuserid = remoteId;
        dialog = new ZLoadingDialog(context);
        dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(Color.parseColor("#0080FF"))//颜色
                .setHintText(ResourceUtil.getString(R.string.type_loading));
        getgift(context, parent, myListener);
    }

    /**
     * Translates the bean's content. On success the text goes into content, is cached on the bean
     * with setTranslation and the view is shown. Any failure hides content.
     */
    @Override
    public void translate(Context context, VideoChatBean bean, TextView content, boolean needdialog) {
        // Only in dialog mode is a loading dialog created and errors toasted, so background
        // translations fail silently.
        if (needdialog) {
            dialog = new ZLoadingDialog(context);
            dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                    .setLoadingColor(Color.parseColor("#0080FF"))//颜色
                    .setHintText(ResourceUtil.getString(R.string.type_loading));
            dialog.show();
        }
        ApiEndpointClient.getEndpointV2().doTranslate(bean.getContent()).enqueue(new ApiEndpointClient.RestfulCallback<TranslateBean>() {
            @Override
            public void onResponseSuccess(Call<TranslateBean> call, TranslateBean data) {
                if (needdialog) {
                    dialog.dismiss();
                }
                // A code of 0 marks success in these response beans; anything else carries a
                // message to show.
                if (data.getCode() == 0) {
                    StringTools.setTextViewValue(content, data.getData().getTranslate(), "");
                    bean.setTranslation(data.getData().getTranslate());
                    content.setVisibility(View.VISIBLE);
                } else {
                    if (needdialog) {
                        ToastUtil.makeLongText(context, data.getMessage());
                    }
                    content.setVisibility(View.GONE);
                }
            }

            // Transport failure hides the view without a toast, even in dialog mode.
            @Override
            public void onResponseFail(Call<TranslateBean> call, String msg) {
                if (needdialog) {
                    dialog.dismiss();
                }
                content.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Same flow as the bean version, but the result is only displayed, not stored anywhere.
     */
    @Override
    public void translate(Context context, String msg, TextView content, boolean needdialog) {
        if (needdialog) {
            dialog = new ZLoadingDialog(context);
            dialog.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                    .setLoadingColor(Color.parseColor("#0080FF"))//颜色
                    .setHintText(ResourceUtil.getString(R.string.type_loading));
            dialog.show();
        }
        ApiEndpointClient.getEndpointV2().doTranslate(msg).enqueue(new ApiEndpointClient.RestfulCallback<TranslateBean>() {
            @Override
            public void onResponseSuccess(Call<TranslateBean> call, TranslateBean data) {
                if (needdialog) {
                    dialog.dismiss();
                }
                if (data.getCode() == 0) {
                    StringTools.setTextViewValue(content, data.getData().getTranslate(), "");
                    content.setVisibility(View.VISIBLE);
                } else {
                    if (needdialog) {
                        ToastUtil.makeLongText(context, data.getMessage());
                    }
                    content.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponseFail(Call<TranslateBean> call, String msg) {
                if (needdialog) {
                    dialog.dismiss();
                }
                content.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the shared dialog, which must already exist, and fetches every gift; with code 0 the
     * popup opens with the returned data, otherwise the server message is toasted.
     */
    public void getgift(Context context, View parent, MyListener myListener) {
        dialog.show();
        ApiEndpointClient.getEndpointV2().getALLGift().enqueue(new ApiEndpointClient.RestfulCallback<GiftListBean>() {
            @Override
            public void onResponseSuccess(Call<GiftListBean> call, GiftListBean data) {
                dialog.dismiss();
                if (data.getCode() == 0) {
                    showpopwindownGift(parent, context, data.getData(), myListener);
                } else {
                    ToastUtil.makeLongText(context, data.getMessage());
                }

            }

            @Override
            public void onResponseFail(Call<GiftListBean> call, String msg) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds the gift picker: balance at the top, a horizontal grid of gifts, a backdrop that
     * closes it and a recharge button that opens the shop.
     */
    private void showpopwindownGift(View parent, Context context, GiftListBean.DataBean data, MyListener myListener) {
        List<GiftListBean.DataBean.GiftsBean> giftLists = data.getGifts();
        View contentView = View.inflate(context, R.layout.pop_show_gift, null);
        tv_gift_allprice = contentView.findViewById(R.id.tv_gift_allprice);
        StringTools.setTextViewValue(tv_gift_allprice, data.getMoney_total(), "");
        // Full-screen in both directions and focusable, so it covers the chat and takes touches
        // and the back key.
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        HorizontalGridView giftlist = contentView.findViewById(R.id.hlgv_gift_list);
        giftlist.setAdapter(new HorizontalGridView.Adapter(giftLists) {

            @Override
            public void onBindViewHolder(HorizontalGridView.ViewHolder viewHolder, Object obj, int position, int count) {

                ImageView iv_gift = viewHolder.itemView.findViewById(R.id.iv_gift_img);
                TextView tv_name = viewHolder.itemView.findViewById(R.id.tv_gift_name);
                TextView tv_price = viewHolder.itemView.findViewById(R.id.tv_gift_price);
                GiftListBean.DataBean.GiftsBean bean = (GiftListBean.DataBean.GiftsBean) obj;
                LoadImage.displayimage(context, bean.getIcon(), iv_gift);
                StringTools.setTextViewValue(tv_name, bean.getTitle(), "");
                StringTools.setTextViewValue(tv_price, bean.getPrice(), "");
            }

            @Override
            public int onBindItemLayout() {
                return R.layout.item_gift;
            }
        });
        giftlist.setOnClickItemListener(new HorizontalGridView.OnClickItemListener() {

            // position indexes giftLists directly, so it relies on the grid keeping the list's
            // order. The picker closes before the request, leaving only the loading dialog on
            // screen.
            @Override
            public void onClickItemListener(int position) {
                popupWindow.dismiss();
                dialog.show();
                Map map = new HashMap();
                map.put("target_uid", remoteuserid);
                map.put("scene", "chat");
                map.put("gift_id", giftLists.get(position).getId());
                // Sends {target_uid, scene "chat", gift_id} as a UTF-8 JSON body.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(map));
                ApiEndpointClient.getEndpointV2().sendGift(requestBody).enqueue(new ApiEndpointClient.RestfulCallback<SendGiftsBean>() {
                    @Override
                    public void onResponseSuccess(Call<SendGiftsBean> call, SendGiftsBean data) {
                        // On success the gift title and its Lottie animation are passed to the
                        // listener to play in the chat.
                        if (data.getCode() == 0) {
                            String animation = data.getData().getSend_gift().getLottie();
                            String gift_msg = data.getData().getSend_gift().getTitle();
                            myListener.Success(gift_msg, animation);
                        } else {
                            ToastUtil.makeLongText(context, data.getMessage());
                        }
                        popupWindow.dismiss();
                        dialog.dismiss();
                    }

                    @Override
                    public void onResponseFail(Call<SendGiftsBean> call, String msg) {
                        dialog.dismiss();
                    }
                });
            }
        });
        // The view with id view acts as a backdrop: tapping it closes the picker.
        contentView.findViewById(R.id.view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The gift picker is not dismissed here, so the shop popup opens above it.
        contentView.findViewById(R.id.tv_chongzhi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getShopProductList(context, parent);
            }
        });
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Centered, shifted by 7 and 112 pixels from center.
        popupWindow.showAtLocation(parent, Gravity.CENTER, 7, 112);
    }

    /**
     * Fetches the store products and opens the shop with them and the balance. The dialog is
     * dismissed after either branch, so a toast and the dismissal both happen on error.
     */
    private void getShopProductList(Context context, View parent) {
        dialog.show();
        ApiEndpointClient.getEndpointV2().getStoreProductList().enqueue(new ApiEndpointClient.RestfulCallback<ShopProductListBean>() {
            @Override
            public void onResponseSuccess(Call<ShopProductListBean> call, ShopProductListBean data) {
                if (data.getCode() == 0) {
                    showpopwindownShop(context, parent, data.getData().getProducts(), data.getData().getMoney_total());
                } else {
                    ToastUtil.makeLongText(context, data.getMessage());
                }
                dialog.dismiss();
            }

            @Override
            public void onResponseFail(Call<ShopProductListBean> call, String msg) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds the coin shop: close button, balance, and a grid with one row per Product whose price
     * label starts a purchase.
     */
    private void showpopwindownShop(Context context, View parent, List<Product> beanList, int moneytotal) {
        View contentView = View.inflate(context, R.layout.pop_main_shop, null);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        StringTools.setTextViewValue((TextView) contentView.findViewById(R.id.tv_totalmoney), moneytotal, "");
        // The balance from the server is saved under key moneytotal each time the shop opens.
        SharedPrefUtils.getInstance().putInt("moneytotal", moneytotal);
        ((GridView) contentView.findViewById(R.id.gv_shop_list)).setAdapter(new BaseAdapter() {

            @Override
            public int getCount() {
                return beanList.size();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            // Recycled rows are safe because every field, the title visibility included, is set
            // again for each position.
            @Override
            public View getView(int position, View view, ViewGroup parent) {
                if (view == null) {
                    view = View.inflate(context, R.layout.item_shop, null);
                }
                TextView tv_title = view.findViewById(R.id.tv_title);
                TextView tv_jifen = view.findViewById(R.id.tv_jifen);
                TextView tv_bili = view.findViewById(R.id.tv_bili);
                TextView tv_price = view.findViewById(R.id.tv_price);
                final Product productBean = beanList.get(position);
                StringTools.setTextViewValue(tv_jifen, productBean.getCoins(), "");
                StringTools.setTextViewValue(tv_bili, productBean.getDesc(), "");
                // The shown price comes from Play billing's SkuDetails matched by product_id; when
                // BillingHelper has none for it yet, "$0" is shown.
                final SkuDetails skuDetails = BillingHelper.getInstance().getSkuDetailsDependProductId(productBean.getProduct_id());
                if (skuDetails != null) {
                    tv_price.setText(skuDetails.getPrice());
                } else {
                    tv_price.setText("$0");
                }

                // Hidden first, then labeled by type: "life" shows the disposable label, "hot"
                // most popular, "best" maximum value; "normal" and any other type keep it hidden.
                tv_title.setVisibility(View.INVISIBLE);
                if (productBean.getType().equals("life")) {
                    tv_title.setVisibility(View.VISIBLE);
                    StringTools.setTextViewValue(tv_title, ResourceUtil.getString(R.string.string_disposable), "");
                } else if (productBean.getType().equals("hot")) {
                    tv_title.setVisibility(View.VISIBLE);
                    StringTools.setTextViewValue(tv_title, ResourceUtil.getString(R.string.string_most_popular), "");
                } else if (productBean.getType().equals("normal")) {
                } else if (productBean.getType().equals("best")) {
                    tv_title.setVisibility(View.VISIBLE);
                    StringTools.setTextViewValue(tv_title, ResourceUtil.getString(R.string.string_maximum_value), "");
                }

                tv_price.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The SKU is looked up again on tap, in case billing details loaded after
                        // the row was bound; if still missing, a toast is shown and nothing is
                        // bought.
                        SkuDetails skuDetails1 = skuDetails;
                        if (skuDetails1 == null) {
                            skuDetails1 = BillingHelper.getInstance().getSkuDetailsDependProductId(productBean.getProduct_id());
                        }
                        if (skuDetails1 == null) {
                            ToastUtils.showShort(ResourceUtil.getString(R.string.failed_to_get_product));
                            return;
                        }
                        final SkuDetails finalSkuDetails = skuDetails1;
                        // Subscription SKUs create an order of type "1" and go to
                        // buySubscribeProduct; all other SKUs use type "2" and buyInAppProduct.
                        if (BillingClient.SkuType.SUBS.equals(skuDetails1.getType())) {
                            Map map = new HashMap();
                            map.put("sku_id", skuDetails1.getSku());
                            map.put("order_type", "1");
                            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(map));
                            ApiEndpointClient.getEndpointV2().createOrder(requestBody).enqueue(new ApiEndpointClient.RestfulCallback<CreateOrderBean>() {
                                @Override
                                public void onResponseSuccess(Call<CreateOrderBean> call, CreateOrderBean data) {
                                    CreateOrder createOrder = data.getData();
                                    // With no order in the response a toast is shown and no
                                    // purchase starts.
                                    if (createOrder == null) {
                                        ToastUtils.showShort(ResourceUtil.getString(R.string.create_order_failed));
                                        return;
                                    }
                                    // The flag tells BillingHelper this order belongs to a
                                    // subscription purchase.
                                    createOrder.setSubscribe(true);
                                    BillingHelper.getInstance().buySubscribeProduct(finalSkuDetails, createOrder);
                                }

                                @Override
                                public void onResponseFail(Call<CreateOrderBean> call, String msg) {

                                }
                            });
                        } else {
                            Map map = new HashMap();
                            map.put("sku_id", skuDetails1.getSku());
                            map.put("order_type", "2");
                            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(map));
                            ApiEndpointClient.getEndpointV2().createOrder(requestBody).enqueue(new ApiEndpointClient.RestfulCallback<CreateOrderBean>() {
                                @Override
                                public void onResponseSuccess(Call<CreateOrderBean> call, CreateOrderBean data) {
                                    CreateOrder createOrder = data.getData();
                                    if (createOrder == null) {
                                        ToastUtils.showShort(ResourceUtil.getString(R.string.create_order_failed));
                                        return;
                                    }
                                    // Marked as a one-time purchase before it is handed to the
                                    // in-app flow.
                                    createOrder.setSubscribe(false);
                                    BillingHelper.getInstance().buyInAppProduct(finalSkuDetails, createOrder);
                                }

                                @Override
                                public void onResponseFail(Call<CreateOrderBean> call, String msg) {

                                }
                            });
                        }
                    }
                });

                return view;
            }

        });
        // Outside touches and focus are enabled so the shop can be closed by tapping outside; it
        // uses the same centered offset as the gift picker.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(parent, Gravity.CENTER, 7, 112);
    }

}
