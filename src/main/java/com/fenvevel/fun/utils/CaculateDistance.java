/*
 * Computes the great-circle distance between two latitude/longitude points and returns it as text
 * in metres, or in kilometres above 1000 metres.
 */
package com.fenvevel.fun.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class CaculateDistance {
    /**
     * 地球半径
     */
    private static final double EARTH_RADIUS = 6378.137;
    // 固定使用 '.' 作为小数点，保证 Double.valueOf 能解析格式化结果
    private static final DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * 传递两组经纬度
     */
    public static String GetDistance(double lat2,double lng2 ,  double lat1, double lng1) {
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        // 纬度差 lat
        double a = radLat1-radLat2;
        // 经度差 lng
        double b =  rad(lng1)-rad(lng2);

        // The haversine formula gives the central angle in radians. Multiplying by the earth
        // radius in km gives the arc length.
        double s = 2*Math.asin(Math.sqrt(Math.pow(Math.sin(a/2),2)+
                Math.cos(radLat1)*Math.cos(radLat2)*Math.pow(Math.sin(b/2),2)));

        //距离 公里
        double distance = (s*EARTH_RADIUS);

        //转换距离 米
        distance = distance * 10000d /10 ;

        if (distance > 1000) {
            distance = distance / 1000;
            // Round-tripping through Double.valueOf drops trailing zeros. For example, 1500 m
            // becomes 1.5, formats as "1.50", parses back to 1.5 and is returned as "1.5千米".
            return Double.valueOf(df.format(distance)) + "千米";
        }

        return Double.valueOf(df.format(distance)) + "米";
    }
    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }
}
