/*
 * Tells whether a map has at least one entry, treating null as empty.
 */
package com.elrenor.winback.utils.lang;

import java.util.Map;

public class CollectionUtils {

    public static boolean isNotEmpty(Map<?, ?> map) {
        return map != null && !map.isEmpty();
    }
}
