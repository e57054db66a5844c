/*
 * Wraps a code and message around data holding one product, which has a product_id string, a desc
 * and a coin count. Reaching coins takes getData, then getProduct, then getCoins, and a null at
 * any level on the way throws NullPointerException.
 */
package com.fenvevel.fun.bean;

public class LifeBean {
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
        private ProductBean product;

        /**
         * Returns null when no product was set, so callers must check it before reading product_id
         * or coins.
         */
        public ProductBean getProduct() {
            return product;
        }

        public void setProduct(ProductBean product) {
            this.product = product;
        }

        public static class ProductBean {
            private String product_id;
            private String desc;
            /**
             * Coins is a whole-number int, 0 when unset.
             */
            private int coins;

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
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
    }
}
