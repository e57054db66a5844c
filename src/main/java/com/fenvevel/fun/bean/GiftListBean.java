/*
 * Describes a gift list: a code and message around data carrying free_times, money_total and a
 * list of gifts, each with an id, title, icon and price. Values go in through setters and come out
 * through getters unchanged. The nested types are static, so each can be built without an instance
 * of its enclosing class.
 */
package com.fenvevel.fun.bean;

import java.util.List;

public class GiftListBean {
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
         * Both counts are primitive ints, so an unset one reads as 0.
         */
        private int free_times;
        private int money_total;
        /**
         * The getter returns this list itself, not a copy, so changes a caller makes show in this
         * bean; it is null until set.
         */
        private List<GiftsBean> gifts;

        public int getFree_times() {
            return free_times;
        }

        public void setFree_times(int free_times) {
            this.free_times = free_times;
        }

        public int getMoney_total() {
            return money_total;
        }

        public void setMoney_total(int money_total) {
            this.money_total = money_total;
        }

        public List<GiftsBean> getGifts() {
            return gifts;
        }

        public void setGifts(List<GiftsBean> gifts) {
            this.gifts = gifts;
        }

        public static class GiftsBean {
            private int id;
            private String title;
            private String icon;
            /**
             * Price is an int, so it holds whole numbers only and reads 0 when unset.
             */
            private int price;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }
        }
    }
}
