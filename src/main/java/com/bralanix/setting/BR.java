package com.bralanix.setting;

/**
 * Variable ids used by setVariable and notifyPropertyChanged. _all (0) is the id meaning every
 * property of an observable changed.
 */
public class BR {
    public static final int _all = 0;

    public static final int listData = 20;

    public static final int viewModel = 31;
}
