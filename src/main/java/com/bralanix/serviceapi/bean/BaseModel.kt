/*
 * Open base class whose equality treats objects as equal when they share runtime class and
 * hashCode.
 */
package com.bralanix.serviceapi.bean

open class BaseModel {
    override fun equals(o: Any?): Boolean {
        if (o == null) return false
        if (javaClass != o.javaClass) return false
        return if (hashCode() == o.hashCode()) true else false
    }
}
