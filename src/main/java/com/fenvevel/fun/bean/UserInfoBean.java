/*
 * Holds a response made of an int code, a message string and a data block that lists users. Each
 * user carries profile fields and a list of picture sources. The four classes nest as
 * UserInfoBean, DataBean, UsersBean and PicturesBean. All of them are mutable holders filled and
 * read through setter and getter pairs, with no logic of their own.
 */
package com.fenvevel.fun.bean;

import java.util.List;

public class UserInfoBean {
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
     * Wraps only the users list. getUsers returns null until setUsers has been called, so a caller
     * that iterates it must check for null first.
     */
    public static class DataBean {
        private List<UsersBean> users;

        public List<UsersBean> getUsers() {
            return users;
        }

        public void setUsers(List<UsersBean> users) {
            this.users = users;
        }

        /**
         * One user entry. Its int and boolean fields hold 0 or false, and its String and List
         * fields hold null, until their setters run. A read of age or gender as 0 can therefore
         * also mean the value was never set.
         */
        public static class UsersBean {
            private int id;
            private String name;
            private String icon;
            private int gender;
            private int age;
            private String nation_code;
            private int followed_total;
            private boolean is_follow;
            private List<PicturesBean> pictures;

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

            public String getNation_code() {
                return nation_code;
            }

            public void setNation_code(String nation_code) {
                this.nation_code = nation_code;
            }

            public int getFollowed_total() {
                return followed_total;
            }

            public void setFollowed_total(int followed_total) {
                this.followed_total = followed_total;
            }

            /**
             * Applies the bean "is" prefix for booleans to the field name is_follow as written,
             * which gives the doubled isIs_follow.
             */
            public boolean isIs_follow() {
                return is_follow;
            }

            public void setIs_follow(boolean is_follow) {
                this.is_follow = is_follow;
            }

            public List<PicturesBean> getPictures() {
                return pictures;
            }

            public void setPictures(List<PicturesBean> pictures) {
                this.pictures = pictures;
            }

            /**
             * One picture, holding nothing but its src string.
             */
            public static class PicturesBean {
                private String src;

                public String getSrc() {
                    return src;
                }

                public void setSrc(String src) {
                    this.src = src;
                }
            }
        }
    }
}
