package com.app.book;

/**
 * Bindable variable ids of this module's layouts. Id 0 (_all) means every property changed.
 */
public class BR {
    public static final int _all = 0;
    public static final int item = 20;
    public static final int model = 26;
    public static final int viewModel = 31;
}
