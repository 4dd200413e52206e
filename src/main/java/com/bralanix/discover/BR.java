/*
 * Holds the id that setVariable compares against to set the viewModel variable.
 */
package com.bralanix.discover;

public class BR {

    public static final int viewModel = 31;

}
