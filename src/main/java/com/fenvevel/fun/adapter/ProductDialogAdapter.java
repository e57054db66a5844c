/*
 * Shows the products offered in a purchase dialog: coin amount, description, a store price and a
 * badge title chosen by product type. The adapter only inflates rows and passes binding on to the
 * holder. The holder's bindData reads the price from the BillingHelper singleton, so real prices
 * appear only once that helper holds SKU details for the product id.
 */
package com.fenvevel.fun.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.SkuDetails;
import com.fenvevel.fun.R;
import com.fenvevel.fun.base.BaseRVAdapter;
import com.fenvevel.fun.base.IViewHolder;
import com.fenvevel.fun.bean.Product;
import com.fenvevel.fun.manager.BillingHelper;
import com.fenvevel.fun.utils.ResourceUtil;
import com.fenvevel.fun.utils.StringTools;

public class ProductDialogAdapter extends BaseRVAdapter<Product, ProductDialogAdapter.ProductAdapterViewHolder> {
    @Override
    protected ProductAdapterViewHolder doCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductAdapterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_dialog_adapter,parent,false));
    }

    @Override
    protected void bindItemData(ProductAdapterViewHolder holder, Product bean, int position) {
        holder.bindData(bean,position);
    }

    /**
     * ButterKnife binds the four text views at construction.
     */
    public class ProductAdapterViewHolder extends RecyclerView.ViewHolder implements IViewHolder<Product>{
        @BindView(R.id.tv_title)
        TextView mTitleView;
        @BindView(R.id.tv_jifen)
        TextView mJiFenView;
        @BindView(R.id.tv_bili)
        TextView mBiLiView;
        @BindView(R.id.tv_price)
        TextView mPriceView;

        public ProductAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }

        @Override
        public void bindData(Product bean, int position) {
            if (bean == null || itemView == null) {
                return;
            }
            // The store listing is looked up by product id. getPrice gives the store's formatted
            // price string, currency included.
            SkuDetails skuDetails = BillingHelper.getInstance().getSkuDetailsDependProductId(bean.getProduct_id());
            if (skuDetails != null) {
                mPriceView.setText(skuDetails.getPrice());
            } else {
                // With no SKU details for this id, a fixed "$0" label is written, so a recycled
                // row never keeps the previous product's price.
                mPriceView.setText("$0");
            }
            // The coin count is converted with String.valueOf, so for example 500 shows as "500".
            mJiFenView.setText(String.valueOf(bean.getCoins()));
            mBiLiView.setText(bean.getDesc());
            // getType must not be null, since equals is called on it. life, hot and best each show
            // a matching badge string. Any type not listed hides the title with INVISIBLE, which
            // keeps its space so rows stay the same height.
            if (bean.getType().equals("life")) {
                mTitleView.setVisibility(View.VISIBLE);
                StringTools.setTextViewValue(mTitleView, ResourceUtil.getString(R.string.string_disposable),"");
            } else if (bean.getType().equals("hot")) {
                mTitleView.setVisibility(View.VISIBLE);
                StringTools.setTextViewValue(mTitleView, ResourceUtil.getString(R.string.string_most_popular), "");
            } else if (bean.getType().equals("normal")) {
                // normal products leave the title view unchanged
            } else if (bean.getType().equals("best")) {
                mTitleView.setVisibility(View.VISIBLE);
                StringTools.setTextViewValue(mTitleView, ResourceUtil.getString(R.string.string_maximum_value), "");
            } else {
                mTitleView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
