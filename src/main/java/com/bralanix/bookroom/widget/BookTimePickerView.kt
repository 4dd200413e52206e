/*
 * Declares an empty ExtendView subclass that has an empty companion object.
 */
package com.bralanix.bookroom.widget

class BookTimePickerView : ExtendView() {

    companion object
}
