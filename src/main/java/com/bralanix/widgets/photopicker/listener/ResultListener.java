package com.bralanix.widgets.photopicker.listener;

/**
 * Receives what a picker produced, e.g. the photos chosen.
 */
public interface ResultListener<T> {
    void onResult(T result);
}
