/*
 * Reads typed values out of a parsed map. A key that is absent or maps to null gives the caller's
 * default.
 */
package com.elrenor.winback.utils.lang;

import java.util.Map;

// Each getter gives its default where the key is absent
public class MapUtils {

    public static String getString(Map<String, ?> map, String key, String def) {
        Object value = map.get(key);
        // Any non-null value is turned into text, so 5 gives "5".
        return value != null ? value.toString() : def;
    }

    public static long getLong(Map<String, ?> map, String key, long def) {
        Object value = map.get(key);
        // Accepts any Number, so an Integer 5000 gives 5000L. A value that is not a number throws
        // ClassCastException.
        return value != null ? ((Number) value).longValue() : def;
    }

    public static int getInt(Map<String, ?> map, String key, int def) {
        Object value = map.get(key);
        // Narrows a Long, so 3L gives 3.
        return value != null ? ((Number) value).intValue() : def;
    }

    public static boolean getBoolean(Map<String, ?> map, String key, boolean def) {
        Object value = map.get(key);
        // Unchecked cast: a value of any other type throws ClassCastException.
        return value != null ? (Boolean) value : def;
    }

    public static Map getMap(Map<String, ?> map, String key, Map def) {
        Object value = map.get(key);
        return value != null ? (Map) value : def;
    }
}
