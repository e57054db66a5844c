/*
 * Response whose data holds an option block and three scalar values: free_times, money_total and
 * the is_vip flag. The option block holds two lists. Gender entries carry only an int once, and
 * nation entries carry a code, a text and a select flag.
 */
package com.fenvevel.fun.bean;

import java.util.List;

public class CountryListBean {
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

    /**
     * The int fields read 0 and is_vip reads false when the response omits them.
     */
    public static class DataBean {
        private OptionBean option;
        private int free_times;
        private int money_total;
        private boolean is_vip;

        public OptionBean getOption() {
            return option;
        }

        public void setOption(OptionBean option) {
            this.option = option;
        }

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

        /**
         * The getter is named isIs_vip because the boolean field itself is named is_vip.
         */
        public boolean isIs_vip() {
            return is_vip;
        }

        public void setIs_vip(boolean is_vip) {
            this.is_vip = is_vip;
        }

        /**
         * Either list stays null when the response omits it.
         */
        public static class OptionBean {
            private List<GenderListBean> gender_list;
            private List<NationListBean> nation_list;

            public List<GenderListBean> getGender_list() {
                return gender_list;
            }

            public void setGender_list(List<GenderListBean> gender_list) {
                this.gender_list = gender_list;
            }

            public List<NationListBean> getNation_list() {
                return nation_list;
            }

            public void setNation_list(List<NationListBean> nation_list) {
                this.nation_list = nation_list;
            }

            /**
             * Holds a single int, 0 when absent.
             */
            public static class GenderListBean {
                private int once;

                public int getOnce() {
                    return once;
                }

                public void setOnce(int once) {
                    this.once = once;
                }
            }

            /**
             * Entry with a code, a display text and a select flag that setSelect can change after
             * loading.
             */
            public static class NationListBean {
                private String code;
                private String text;
                /**
                 * Defaults to false when the response omits it.
                 */
                private boolean select;

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }
    }
}
