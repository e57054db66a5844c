/*
 * Carries the filter for a match request, a nation code and a gender. Both are stored as strings
 * and set together by the constructor.
 */
package com.fenvevel.fun.bean;

public class MatchRequest {
    private String nation_code;
    /**
     * Stored as a string here, while MatchUserInfo keeps gender as an int.
     */
    private String gender;

    public MatchRequest(String nation_code, String gender) {
        this.nation_code = nation_code;
        this.gender = gender;
    }

    public String getNation_code() {
        return nation_code;
    }

    public void setNation_code(String nation_code) {
        this.nation_code = nation_code;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    @Override
    public String toString() {
        return "MatchRequest{" +
                "nation_code='" + nation_code + '\'' +
                ", gender='" + gender + '\'' +
                '}';
    }
}
