/*
 * Callback interface whose single method receives an Event object that carries no fields.
 */
package com.bralanix.widgets.dialog.loading

interface Ilistener {
    fun onEvent(event: Event)

    class Event {

    }
}
