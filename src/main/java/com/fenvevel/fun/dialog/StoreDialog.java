/*
 * Shows the store: the user's coin total and a two-column grid of products. Each onResume fetches
 * the product list; on success it shows the total, caches it in shared preferences and rebuilds
 * the grid. Tapping a product looks up its SkuDetails in BillingHelper, asks the server to create
 * an order with order_type "1" for a subscription or "2" for anything else, and then passes the
 * SkuDetails and the order to BillingHelper's matching purchase method. A missing product, SKU or
 * order shows a toast instead of a purchase.
 */
package com.fenvevel.fun.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.blankj.utilcode.util.ToastUtils;
import com.fenvevel.fun.R;
import com.fenvevel.fun.adapter.ProductDialogAdapter;
import com.fenvevel.fun.bean.CreateOrder;
import com.fenvevel.fun.bean.CreateOrderBean;
import com.fenvevel.fun.bean.Product;
import com.fenvevel.fun.bean.ShopProductListBean;
import com.fenvevel.fun.http.ApiEndpointClient;
import com.fenvevel.fun.manager.BillingHelper;
import com.fenvevel.fun.utils.ActivityUtil;
import com.fenvevel.fun.utils.JsonUtils;
import com.fenvevel.fun.utils.ResourceUtil;
import com.fenvevel.fun.utils.SharedPrefUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class StoreDialog extends BaseFragmentDialog {
    /**
     * Set in onCreateView and used in onDestroyView to clear the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_totalmoney)
    TextView mTotalMoneyView ;

    @BindView(R.id.iv_close)
    ImageView mCloseImageView ;

    @BindView(R.id.gv_shop_list)
    RecyclerView mProductGridView;

    @BindView(R.id.rl_root_view)
    RelativeLayout mRootView;


    /**
     * Replaced by a new adapter on each non-empty product list.
     */
    private ProductDialogAdapter mProductDialogAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_store;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The close icon and a tap on the root view both hide the dialog.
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
        // Set on the built dialog's window attributes, so showings use the scale animation.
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
        // Sent on every onResume, so coming back to the dialog refreshes both the total and the
        // grid.
        ApiEndpointClient.getEndpointV2().getStoreProductList().enqueue(new ApiEndpointClient.RestfulCallback<ShopProductListBean>() {
            @Override
            public void onResponseSuccess(Call<ShopProductListBean> call, ShopProductListBean response) {
                // Stops if the host activity is finishing; the mTotalMoneyView null check covers a
                // reply that arrives after onDestroyView has unbound the views.
                if (ActivityUtil.isFinishing(getActivity())) {
                    return;
                }
                if (mTotalMoneyView != null) {
                    if (response != null) {
                        final ShopProductListBean.DataBean data = response.getData();
                        if (data == null) {
                            return;
                        }
                        List<Product> products = data.getProducts();
                        // The total is shown as a plain integer, e.g. 150 becomes "150", and the
                        // same value is stored under "moneytotal".
                        int totalCount = data.getMoney_total();
                        mTotalMoneyView.setText(String.valueOf(totalCount));
                        SharedPrefUtils.getInstance().putInt("moneytotal",totalCount);
                        showProductListView(products);
                    }
                }
            }

            @Override
            public void onResponseFail(Call<ShopProductListBean> call, String msg) {

            }
        });
    }

    public void showProductListView(List<Product> list) {
        // A null or empty list leaves the grid and the previous adapter unchanged.
        if (list != null && !list.isEmpty()) {
            mProductDialogAdapter = new ProductDialogAdapter();
            mProductDialogAdapter.setDataSilently(list);

            // Two items per row.
            mProductGridView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            mProductGridView.setAdapter(mProductDialogAdapter);
            mProductDialogAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (mProductDialogAdapter == null) {
                        return;
                    }
                    // The position is read from the current adapter, and a null result shows the
                    // failed_to_get_product toast.
                    Product product = mProductDialogAdapter.getItem(position);
                    if (product == null) {
                        ToastUtils.showShort(ResourceUtil.getString(R.string.failed_to_get_product));
                        return;
                    }
                    // Maps the server's product id to a SkuDetails held by BillingHelper; no match
                    // gives null and the same toast.
                    final SkuDetails finalSkuDetails = BillingHelper.getInstance().getSkuDetailsDependProductId(product.getProduct_id());
                    if (finalSkuDetails == null) {// sku detail null return
                        ToastUtils.showShort(ResourceUtil.getString(R.string.failed_to_get_product));
                        return;
                    }

                    // Only SkuType SUBS takes this branch; every other type falls to the else
                    // branch with order_type "2".
                    if (BillingClient.SkuType.SUBS.equals(finalSkuDetails.getType())) {// subscribe
                        Map<String, Object> params = new HashMap<>();
                        params.put("sku_id", finalSkuDetails.getSku());
                        params.put("order_type", "1");
                        // The body is the JSON of params, e.g. an sku_id holding the SKU string
                        // plus "order_type":"1".
                        MediaType json = MediaType.parse("application/json; charset=utf-8");
                        RequestBody requestBody = RequestBody.create(json, JsonUtils.toJson(params));
                        ApiEndpointClient.getEndpointV2().createOrder(requestBody).enqueue(new ApiEndpointClient.RestfulCallback<CreateOrderBean>() {

                            @Override
                            public void onResponseSuccess(Call<CreateOrderBean> call, CreateOrderBean response) {
                                if (ActivityUtil.isFinishing(getActivity())) {
                                    return;
                                }
                                // Without order data the purchase is not started and
                                // create_order_failed is shown.
                                CreateOrder order = response.getData();
                                if (order == null) {
                                    ToastUtils.showShort(ResourceUtil.getString(R.string.create_order_failed));
                                    return;
                                }
                                // The order is marked as a subscription and handed over together
                                // with the SkuDetails captured when the product was tapped.
                                order.setSubscribe(true);
                                BillingHelper.getInstance().buySubscribeProduct(finalSkuDetails, order);
                            }

                            @Override
                            public void onResponseFail(Call<CreateOrderBean> call, String msg) {
                            }
                        });
                    } else {
                        Map<String, Object> params = new HashMap<>();
                        params.put("sku_id", finalSkuDetails.getSku());
                        params.put("order_type", "2");
                        MediaType json = MediaType.parse("application/json; charset=utf-8");
                        RequestBody requestBody = RequestBody.create(json, JsonUtils.toJson(params));
                        ApiEndpointClient.getEndpointV2().createOrder(requestBody).enqueue(new ApiEndpointClient.RestfulCallback<CreateOrderBean>() {
                            @Override
                            public void onResponseSuccess(Call<CreateOrderBean> call, CreateOrderBean response) {
                                if (ActivityUtil.isFinishing(getActivity())) {
                                    return;
                                }
                                CreateOrder order = response.getData();
                                if (order == null) {
                                    ToastUtils.showShort(ResourceUtil.getString(R.string.create_order_failed));
                                    return;
                                }
                                // Marked as not a subscription before the in-app purchase is
                                // started.
                                order.setSubscribe(false);
                                BillingHelper.getInstance().buyInAppProduct(finalSkuDetails, order);
                            }

                            @Override
                            public void onResponseFail(Call<CreateOrderBean> call, String msg) {

                            }
                        });
                    }
                }
            });
        }


    }

}
