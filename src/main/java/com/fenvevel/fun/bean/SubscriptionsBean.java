/*
 * Wraps a code and message around data holding only a list of Product entries, without the
 * money_total that ShopProductListBean carries.
 */
package com.fenvevel.fun.bean;

import java.util.List;

public class SubscriptionsBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Returned by reference and null until set, so iterating an unset list throws
         * NullPointerException.
         */
        private List<Product> products;

        public List<Product> getProducts() {
            return products;
        }

        public void setProducts(List<Product> products) {
            this.products = products;
        }
    }
}
