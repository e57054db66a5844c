/*
 * Holds one shared string constant, EOD.
 */
package com.fenvevel.fun.http;

public class BaseResponse {
    public static final String EOD = "END_OF_DATA";
}
