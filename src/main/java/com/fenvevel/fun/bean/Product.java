/*
 * Describes one product by a product_id, a type, a title, a desc and a coin count, and is the list
 * element of both ShopProductListBean and SubscriptionsBean.
 */
package com.fenvevel.fun.bean;

public class Product {
    private String product_id;
    private String type;
    private String title;
    private String desc;
    /**
     * Coins is an int, so it holds whole numbers only and reads 0 when unset.
     */
    private int coins;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }
}
