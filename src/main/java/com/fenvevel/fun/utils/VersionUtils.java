/*
 * Compares version strings by normalizing them into three-part semantic versions for the semver
 * Version class. valueOf pads or trims the dot-separated parts to three and falls back to 0.0.1
 * when the input is empty or unparsable.
 */
package com.fenvevel.fun.utils;

import android.text.TextUtils;

import com.github.zafarkhaja.semver.Version;

public class VersionUtils {
    public static boolean isBeyondVersion(String version1, String version2) {
        Version v1 = valueOf(version1);
        Version v2 = valueOf(version2);
        // True only when version2 is strictly newer: "1.2" against "1.10" becomes 1.2.0 against
        // 1.10.0 and returns true; equal versions return false.
        return v2.greaterThan(v1);
    }

    /**
     * 正确的语义化版本号（格式为 主版本号.次版本号.修订版本号）
     * 解析常用错误版本号
     */
    public static Version valueOf(String version) {
        try {
            if (!TextUtils.isEmpty(version)) {
                String[] versionArr = version.split("\\.");
                StringBuilder sb = new StringBuilder();
                if (versionArr.length == 1) {
                    version = sb.append(versionArr[0]).append(".0").append(".0").toString();
                } else if (versionArr.length == 2) {
                    version = sb.append(versionArr[0]).append(".").append(versionArr[1]).append(".0").toString();
                } else if (versionArr.length > 3) {
                    version = sb.append(versionArr[0]).append(".").append(versionArr[1]).append(".")
                            .append(versionArr[2]).toString();
                }
                return Version.valueOf(version);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Version.valueOf("0.0.1");
    }

}
