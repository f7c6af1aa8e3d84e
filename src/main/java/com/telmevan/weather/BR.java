/*
 * Data-binding property ids; _all, 0, means every property of a binding changed.
 */
package com.telmevan.weather;

public class BR {
  public static final int _all = 0;
}
