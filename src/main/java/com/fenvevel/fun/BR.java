/*
 * Holds the generated data-binding id table, whose only entry is _all.
 */
package com.fenvevel.fun;

public class BR {
  public static final int _all = 0;
}
