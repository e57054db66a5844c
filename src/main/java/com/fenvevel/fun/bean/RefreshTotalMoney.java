/*
 * Carries one money_total int; the only constructor takes it, so every instance starts with a
 * given value.
 */
package com.fenvevel.fun.bean;

public class RefreshTotalMoney {
    private int money_total;

    public int getMoney_total() {
        return money_total;
    }

    public void setMoney_total(int money_total) {
        this.money_total = money_total;
    }

    public RefreshTotalMoney(int money_total) {
        this.money_total = money_total;
    }
}
