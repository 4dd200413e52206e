/*
 * Integer ids that bindings compare against; change handlers treat ALL, which is zero, as a change
 * to the whole object.
 */
package com.bralanix.businessneed;

// Property ids used by data binding.
public class BR {
    public static final int ALL = 0;

    public static final int _all = ALL;

    public static final int data = 6;

    public static final int item = 20;

    public static final int viewModel = 31;

    public static final int viewmodel = 33;

    /**
     * IS_ERROR has the same value, 6, as data, and VIEW_MODEL has the same value, 31, as
     * viewModel.
     */
    public static final int IS_ERROR = 6;
    public static final int VIEW_MODEL = 31;
    public static final int VIEW_MODEL_BOUND = 32;
}
