/*
 * Holds an order number string and a subscribe flag; each accessor stores or returns its field as
 * given, with no checks.
 */
package com.fenvevel.fun.bean;

public class CreateOrder {
    private String order_no;
    private boolean subscribe;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public boolean isSubscribe() {
        return subscribe;
    }

    public void setSubscribe(boolean subscribe) {
        this.subscribe = subscribe;
    }
}
