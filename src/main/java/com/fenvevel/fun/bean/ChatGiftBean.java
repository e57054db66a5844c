/*
 * Wraps one gift with a title and a lottie string.
 */
package com.fenvevel.fun.bean;

public class ChatGiftBean {
    private GiftBean gift;

    public GiftBean getGift() {
        return gift;
    }

    public void setGift(GiftBean gift) {
        this.gift = gift;
    }

    /**
     * Both fields are plain strings, left null when absent.
     */
    public static class GiftBean {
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
