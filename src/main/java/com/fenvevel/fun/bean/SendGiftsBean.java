/*
 * Wraps a code and message around data carrying a money_total and a send_gift, which pairs a title
 * with a lottie string. Each level is its own static nested class, so reaching the lottie string
 * takes getData, then getSend_gift, then getLottie.
 */
package com.fenvevel.fun.bean;

public class SendGiftsBean {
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
         * A primitive int, 0 if unset.
         */
        private int money_total;
        /**
         * Null until set, so a caller must check it before reading title or lottie.
         */
        private SendGiftBean send_gift;

        public int getMoney_total() {
            return money_total;
        }

        public void setMoney_total(int money_total) {
            this.money_total = money_total;
        }

        public SendGiftBean getSend_gift() {
            return send_gift;
        }

        public void setSend_gift(SendGiftBean send_gift) {
            this.send_gift = send_gift;
        }

        public static class SendGiftBean {
            private String title;
            private String lottie;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getLottie() {
                return lottie;
            }

            public void setLottie(String lottie) {
                this.lottie = lottie;
            }
        }
    }
}
