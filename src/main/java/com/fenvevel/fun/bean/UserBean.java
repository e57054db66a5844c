/*
 * Wraps a code and message around a user profile: id, name, icon, gender, age, money_total and
 * is_vip. CurrentUser.createCurrentUser reads this bean's data and copies only id, name, icon and
 * gender, so the other three are kept only here.
 */
package com.fenvevel.fun.bean;

public class UserBean {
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
         * The numeric fields are primitive ints, so any field that was not set reads as 0 rather
         * than null.
         */
        private int id;
        private String name;
        private String icon;
        private int gender;
        private int age;
        /**
         * No range check is made, so negative values are kept as set.
         */
        private int money_total;
        /**
         * A primitive boolean, false when unset, so a missing value reads the same as a non-VIP
         * user.
         */
        private boolean is_vip;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getMoney_total() {
            return money_total;
        }

        public void setMoney_total(int money_total) {
            this.money_total = money_total;
        }

        public boolean isIs_vip() {
            return is_vip;
        }

        public void setIs_vip(boolean is_vip) {
            this.is_vip = is_vip;
        }
    }
}
