/*
 * Shows a purchase offer for one product, supplied through setLifeBean. In onResume it fills in
 * the coin count and description and takes the price from the SkuDetails that BillingHelper holds
 * for the product id. It also wires the buy button, which posts a JSON order request and, on
 * success, hands the SkuDetails and the returned order to BillingHelper.buyInAppProduct. The close
 * icon and a background tap both call tryHide. The view fields are bound in onCreateView and
 * cleared in onDestroyView.
 */
package com.fenvevel.fun.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.billingclient.api.SkuDetails;
import com.blankj.utilcode.util.ToastUtils;
import com.fenvevel.fun.R;
import com.fenvevel.fun.bean.CreateOrder;
import com.fenvevel.fun.bean.CreateOrderBean;
import com.fenvevel.fun.bean.LifeBean;
import com.fenvevel.fun.http.ApiEndpointClient;
import com.fenvevel.fun.manager.BillingHelper;
import com.fenvevel.fun.utils.ActivityUtil;
import com.fenvevel.fun.utils.JsonUtils;
import com.fenvevel.fun.utils.ResourceUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class FirstLotteryDialog extends BaseFragmentDialog {

    @BindView(R.id.tv_gems_count_view)
    TextView mGemsCountView;
    @BindView(R.id.iv_close)
    ImageView mCloseImageView;
    @BindView(R.id.tv_pop_title)
    TextView mPopTitleView;
    @BindView(R.id.tv_money_count)
    TextView mMoneyCountView;
    @BindView(R.id.tv_pop_goumai)
    TextView mBuyNowView;
    @BindView(R.id.rl_root_view)
    RelativeLayout mRootView;

    Unbinder unbinder;

    /**
     * Set through setLifeBean and read only in onResume and the buy handler; while it is null, no
     * text is filled and the buy button gets no listener.
     */
    private LifeBean.DataBean.ProductBean mProductBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.pop_main_first;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCloseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tryHide();
            }
        });

        mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tryHide();
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogScaleAnimation;
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The texts and the listener are reapplied on every resume, so a product set after an
        // earlier resume appears the next time the dialog resumes.
        if (mProductBean != null) {
            mGemsCountView.setText(String.valueOf(mProductBean.getCoins()));
            mPopTitleView.setText(mProductBean.getDesc());
            // The lookup goes by the product's id. A null result means BillingHelper has no
            // details for that id, and the fallback text is shown instead of a price.
            SkuDetails skuDetails = BillingHelper.getInstance().getSkuDetailsDependProductId(mProductBean.getProduct_id());
            if (skuDetails != null)
                mMoneyCountView.setText(skuDetails.getPrice());
            else{
                mMoneyCountView.setText("$0");
            }
            // Each resume installs a new listener, which replaces the one from the previous resume
            // instead of adding another.
            mBuyNowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The product id and SkuDetails are read again at click time, so the click
                        // uses whatever BillingHelper holds then, not the value looked up for
                        // display.
                        String productId = mProductBean.getProduct_id();
                        SkuDetails skuDetails = BillingHelper.getInstance().getSkuDetailsDependProductId(productId);
                        Map<String, String> params = new HashMap<>();
                        // Example: if getSku returns "gems_100", the map serializes to
                        // {"sku_id":"gems_100","order_type":"2"}, although HashMap does not fix
                        // the key order.
                        params.put("sku_id", skuDetails.getSku());
                        params.put("order_type", "2");
                        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                        RequestBody body = RequestBody.create(JSON, JsonUtils.toJson(params));

                        // enqueue sends the request asynchronously, so the callbacks may run after
                        // the user has left the screen.
                        ApiEndpointClient.getEndpointV2().createOrder(body).enqueue(new ApiEndpointClient.RestfulCallback<CreateOrderBean>() {
                            @Override
                            public void onResponseSuccess(Call<CreateOrderBean> call, CreateOrderBean body) {
                                // Stops here if the host activity is finishing, so no purchase
                                // flow starts for a screen that is closing.
                                if (ActivityUtil.isFinishing(getActivity())) {
                                    return;
                                }
                                CreateOrder data = body.getData();
                                // A response without order data shows a toast and starts no
                                // purchase.
                                if (data == null) {
                                    ToastUtils.showShort(ResourceUtil.getString(R.string.create_order_failed));
                                    return;
                                }
                                // The order is marked as not a subscription before it goes to the
                                // in-app purchase call, together with the SkuDetails captured at
                                // click time.
                                data.setSubscribe(false);
                                BillingHelper.getInstance().buyInAppProduct(skuDetails, data);
                            }

                            @Override
                            public void onResponseFail(Call<CreateOrderBean> call, String message) {

                            }
                        });
                    } catch (Exception e) {

                    }
                }
            });
        }
    }

    /**
     * Only stores the product. Nothing on screen changes until the next onResume.
     */
    public void setLifeBean(LifeBean.DataBean.ProductBean productBean) {
        mProductBean = productBean;
    }
}
