/*
 * Integer ids for this module's data-binding variables; _all is an alias of all, which is 0.
 */
package com.bralanix.guest;

public class BR {
    public static final int all = 0;
    public static final int _all = all;
    public static final int bindingId = 26;
    public static final int model = 20;
}
