/* Stand-in for Google Play Billing (com.android.billingclient.api), a billing service that cannot be had here. */
package com.android.billingclient.api;

public class SkuDetails {
    private final String mSku;
    private final String mType;
    private final String mPrice;

    public SkuDetails(String sku, String type, String price) {
        mSku = sku;
        mType = type;
        mPrice = price;
    }

    public String getSku() {
        return mSku;
    }

    public String getType() {
        return mType;
    }

    public String getPrice() {
        return mPrice;
    }

    @Override
    public String toString() {
        return "SkuDetails{" + mSku + ", " + mType + ", " + mPrice + "}";
    }
}
