/*
 * Holds a matched user's profile in snake_case fields: identity, age and birthday, location,
 * language, icons, account flags, money counters and timestamps. Every field is a plain value with
 * a getter and a setter and no checks, and isMale is the only derived value. It is Serializable
 * with no declared serialVersionUID, so the runtime derives one from the class's shape. Adding,
 * removing or retyping a field therefore makes earlier serialized instances fail to load.
 */
package com.fenvevel.fun.bean;

import java.io.Serializable;

public class MatchUserInfo implements Serializable {

    /**
     * Stored separately from birthday; nothing in this class keeps the two consistent.
     */
    private int age;        // 年龄
    private String app_version;
    private String birthday;     // 生日
    private String city ;    // 城市
    /**
     * Timestamps are kept as raw strings and are never parsed here, so any format passes through
     * unchanged.
     */
    private String created_at;     // 创建时间
    private String deleted_at ;     // 删除时间
    private String fcm_token;
    private int free_money;
    /**
     * isMale compares against 1 only, so 0, 2 or any other value counts as not male.
     */
    private int gender ;             // 1=male
    private String icon;
    private String icon_mini;
    /**
     * Stored as an int, while ChannelMessage.senderId is a long and Conversation.targetId is a
     * Long, so an id above Integer.MAX_VALUE can't be held here.
     */
    private int id;
    private String im_uuid;
    /**
     * These boolean flags default to false when they are never set.
     */
    private boolean is_fake;
    private boolean is_paid;
    private boolean is_vip;
    private String language;
    private int login_channel;
    /**
     * These counters are ints with no bounds check, and nothing here links money, free_money and
     * money_total to each other.
     */
    private int money;
    private int money_total;
    private String name;             // 名字
    private String nation;
    private String nation_code;
    private String region;
    private String timezone;
    private String updated_at;      // 更新时间

    /**
     * Returns the stored value only; the age is not computed from birthday.
     */
    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public String getFcm_token() {
        return fcm_token;
    }

    public void setFcm_token(String fcm_token) {
        this.fcm_token = fcm_token;
    }

    public int getFree_money() {
        return free_money;
    }

    public void setFree_money(int free_money) {
        this.free_money = free_money;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon_mini() {
        return icon_mini;
    }

    public void setIcon_mini(String icon_mini) {
        this.icon_mini = icon_mini;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIm_uuid() {
        return im_uuid;
    }

    public void setIm_uuid(String im_uuid) {
        this.im_uuid = im_uuid;
    }

    /**
     * Getter names keep the fields' is_ prefix, which gives isIs_fake, isIs_paid and isIs_vip.
     */
    public boolean isIs_fake() {
        return is_fake;
    }

    public void setIs_fake(boolean is_fake) {
        this.is_fake = is_fake;
    }

    public boolean isIs_paid() {
        return is_paid;
    }

    public void setIs_paid(boolean is_paid) {
        this.is_paid = is_paid;
    }

    public boolean isIs_vip() {
        return is_vip;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getLogin_channel() {
        return login_channel;
    }

    public void setLogin_channel(int login_channel) {
        this.login_channel = login_channel;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getMoney_total() {
        return money_total;
    }

    public void setMoney_total(int money_total) {
        this.money_total = money_total;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getNation_code() {
        return nation_code;
    }

    public void setNation_code(String nation_code) {
        this.nation_code = nation_code;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }


    /**
     * Derived from gender on each call rather than stored, so the result follows any later
     * setGender call.
     */
    public boolean isMale() {
        return gender == 1;
    }


    @Override
    public String toString() {
        // Lists all 26 fields in declaration order; app_version, city, deleted_at, nation and
        // region appear without the quotes that the other strings get.
        return "MatchUserInfo{" +
                "age=" + age +
                ", app_version=" + app_version +
                ", birthday='" + birthday + '\'' +
                ", city=" + city +
                ", created_at='" + created_at + '\'' +
                ", deleted_at=" + deleted_at +
                ", fcm_token='" + fcm_token + '\'' +
                ", free_money=" + free_money +
                ", gender=" + gender +
                ", icon='" + icon + '\'' +
                ", icon_mini='" + icon_mini + '\'' +
                ", id=" + id +
                ", im_uuid='" + im_uuid + '\'' +
                ", is_fake=" + is_fake +
                ", is_paid=" + is_paid +
                ", is_vip=" + is_vip +
                ", language='" + language + '\'' +
                ", login_channel=" + login_channel +
                ", money=" + money +
                ", money_total=" + money_total +
                ", name='" + name + '\'' +
                ", nation=" + nation +
                ", nation_code='" + nation_code + '\'' +
                ", region=" + region +
                ", timezone='" + timezone + '\'' +
                ", updated_at='" + updated_at + '\'' +
                '}';
    }


}
