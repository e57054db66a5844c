/*
 * Hashes a string's UTF-8 bytes with MD5 and returns 32 lowercase hex digits; on any exception it
 * prints the stack trace and returns the input unchanged.
 */
package com.fenvevel.fun.utils;

import java.security.MessageDigest;

public class MD5Util {

    public static String md5Encode(String string) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] result = md5.digest(string.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder(result.length * 2);
            for (byte b : result) {
                int it = b & 0xff;
                // Bytes below 0x10 need a leading zero so every byte gives two digits, e.g. 0x0a
                // becomes "0a", not "a".
                if (it < 0x10) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(it));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return string;
    }
}
