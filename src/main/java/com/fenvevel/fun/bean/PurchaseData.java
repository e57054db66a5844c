/*
 * Records one purchase: orderId, productId and purchaseToken strings, a long purchaseTime and an
 * int quantity, each stored and returned as given.
 */
package com.fenvevel.fun.bean;

public class PurchaseData {
    private String orderId;
    private String productId;
    /**
     * A long, wide enough for millisecond timestamps; 0 when unset.
     */
    private long purchaseTime;
    private String purchaseToken;
    /**
     * No range check is made, so 0 or negative quantities are kept as set.
     */
    private int quantity;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public void setPurchaseTime(long purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
