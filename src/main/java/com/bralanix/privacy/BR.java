/*
 * Integer ids for bindable variables; 0 (_all) means every property changed.
 */
package com.bralanix.privacy;

public class BR {
    public static final int _all = 0;
    
    public static final int dataId = 19;
    
    public static final int viewModelId = 31;
    
    public static final int reportViewModelId = 32;
    
}
