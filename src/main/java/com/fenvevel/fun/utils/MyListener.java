/*
 * Told when a gift was sent from the gift picker: the gift's title and its animation URL.
 */
package com.fenvevel.fun.utils;

public interface MyListener {

    void Success(String name, String animationUrl);
}
