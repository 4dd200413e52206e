/*
 * Delegates a Kotlin property to one key in one of two SharedPreferences files, picked by
 * keepData. Preference.init must run with the Application before any delegated property is used,
 * since it fills the lateinit stores. getValue and setValue point the shared selectedPrefs at the
 * chosen file, then load or save reads it. Long, String, Int, Boolean and Float use the typed
 * getters and putters; other types are Java-serialized into a URL-encoded string.
 */
package com.bralanix.foundation

import android.annotation.SuppressLint
import android.app.Application
import android.content.SharedPreferences
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.Charset
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
class Preference<T>(private val name: String,
                    private val defaultValue: T,
                    private val writeDefault: Boolean = false,
                    private val keepData: Boolean = true): ReadWriteProperty<Any?, T> {

    companion object {
        private const val FILE_NAME: String = "config"
        private const val KEEP_DATA_FILE_NAME: String = "keep_config"
        lateinit var sAppContext: Application
        lateinit var prefs: SharedPreferences
        lateinit var keepDataPrefs: SharedPreferences
        /**
         * Shared by every instance, so it is reassigned right before each load or save.
         */
        lateinit var selectedPrefs: SharedPreferences

        /**
         * Clears only "config", the file that keepData = true delegates use; "keep_config" is
         * untouched.
         */
        fun clear() {
            prefs.edit().clear().apply()
        }

        fun init(context: Application ) {
            sAppContext = context
            prefs = sAppContext.getSharedPreferences(FILE_NAME,0)
            keepDataPrefs = sAppContext.getSharedPreferences(KEEP_DATA_FILE_NAME,0)
        }
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        selectedPrefs = when {
            keepData -> prefs
            else -> keepDataPrefs
        }

        // With writeDefault, an absent Int key with default 0 loads as 0, matches the default, and
        // 0 is stored; a stored value equal to the default is rewritten too.
        if (load(name, defaultValue) ==  defaultValue && writeDefault) {
            save(name, defaultValue)
        }

        return load(name, defaultValue)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        selectedPrefs = if(keepData) { prefs } else { keepDataPrefs }
        save(name, value)
    }

    private fun <A> serialize(obj: A): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
        objectOutputStream.writeObject(obj)
        // ISO-8859-1 maps each byte to one char and back, so the binary stream survives as a
        // String before URL-encoding.
        val objectData = byteArrayOutputStream.toString("ISO-8859-1")
        val serializedObject = URLEncoder.encode(objectData, "UTF-8")
        objectOutputStream.close()
        byteArrayOutputStream.close()
        return serializedObject
    }

    private fun <A> deserialize(serializedObject: String): A {
        val objectData = URLDecoder.decode(serializedObject, "UTF-8")
        val byteArrayInputStream = ByteArrayInputStream(objectData.toByteArray(charset("ISO-8859-1")))
        val objectInputStream = ObjectInputStream(byteArrayInputStream)
        val obj = objectInputStream.readObject()
        objectInputStream.close()
        byteArrayInputStream.close()
        return obj as A
    }

    private fun load(name: String, defaultValue: T): T {
        return with(defaultValue) {
            // The runtime type of the default picks the getter, so a key must be read with the
            // type it was saved with; Double and other objects take the serialized branch, whose
            // fallback is the serialized default, so a missing key yields a deserialized copy of
            // it.
            when (defaultValue) {
                is Long -> selectedPrefs.getLong(name, defaultValue)
                is String -> selectedPrefs.getString(name, defaultValue) ?: ""
                is Int -> selectedPrefs.getInt(name, defaultValue)
                is Boolean -> selectedPrefs.getBoolean(name, defaultValue)
                is Float -> selectedPrefs.getFloat(name, defaultValue)
                else -> deserialize(selectedPrefs.getString(name, serialize(defaultValue)) ?: "")
            }
        } as T
    }

    @SuppressLint("CommitPrefEdits")
    private fun save(name: String, value: T) {
        with(selectedPrefs.edit()) {
            when (value) {
                is Long -> putLong(name, value)
                is String -> putString(name, value)
                is Int -> putInt(name, value)
                is Boolean -> putBoolean(name, value)
                is Float -> putFloat(name, value)
                else -> putString(name, serialize(value))
            }
        }.apply()
    }
}
