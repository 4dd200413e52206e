package com.bralanix.appkit.base;

/**
 * A one-shot event for LiveData: its content is handed out once.
 * Written in Java so Kotlin callers can use both getContentIfNotHandled() and the
 * contentIfNotHandled property form.
 */
public class ViewEvent<T> {

    private T content;

    private boolean handled = false;

    public ViewEvent(T content) {
        this.content = content;
    }

    public T getContentIfNotHandled() {
        if (handled) {
            return null;
        } else {
            handled = true;
            return content;
        }
    }

    /** The content, whether or not it has been handled. */
    public T getContent() {
        return content;
    }

    public boolean isNotHandled() {
        return !handled;
    }

    public void markHandled() {
        handled = true;
    }
}
