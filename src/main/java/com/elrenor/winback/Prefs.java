/*
 * Keeps settings in one private SharedPreferences file, reading absent keys as 0, false or null,
 * and batching writes. Each put queues its value on one editor that is shared across calls and
 * made on the first put. Apply saves the batch and drops the editor, so values are only saved once
 * apply has been called.
 */
package com.elrenor.winback;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import org.json.JSONObject;

public class Prefs {
    private static final String NAME = "winback";

    private final SharedPreferences preferences;
    /**
     * Null until the first put, and set back to null by apply, so each batch gets a fresh editor.
     */
    private SharedPreferences.Editor editor;

    public Prefs(Context context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    /**
     * A Map is stored as its JSON text. Any other value must be a String or null, or the cast
     * throws ClassCastException.
     */
    public void put(String key, Object value) {
        if (editor == null)
            editor = preferences.edit();

        if (value instanceof Integer)
            editor.putInt(key, (Integer) value);
        else if (value instanceof Long)
            editor.putLong(key, (Long) value);
        else if (value instanceof Boolean)
            editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Map)
            editor.putString(key, new JSONObject((Map) value).toString());
        else
            editor.putString(key, (String) value);
    }

    public void apply() {
        if (editor != null)
            editor.apply();
        // Cleared even when there was no editor, so the next put starts a new batch.
        editor = null;
    }
}
