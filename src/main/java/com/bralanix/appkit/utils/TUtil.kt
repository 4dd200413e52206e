package com.bralanix.appkit.utils

import java.lang.reflect.ParameterizedType

/**
 * Reads the class of a generic type argument from the object's superclass declaration, e.g. the
 * view model class N of BaseDataBindingActivity<B, VM>.
 */
object TUtil {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> getGenericClass(o: Any, index: Int): Class<T> {
        var type = o.javaClass.genericSuperclass
        var cls: Class<*>? = o.javaClass
        while (type !is ParameterizedType) {
            cls = cls?.superclass ?: throw IllegalArgumentException("${o.javaClass} has no generic superclass")
            type = cls.genericSuperclass
        }
        val arg = type.actualTypeArguments[index]
        return (if (arg is ParameterizedType) arg.rawType else arg) as Class<T>
    }
}
