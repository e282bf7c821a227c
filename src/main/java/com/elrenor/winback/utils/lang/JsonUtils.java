/*
 * Turns a map into an org.json JSONObject, so that it can be written out as JSON text.
 */
package com.elrenor.winback.utils.lang;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    public static JSONObject toJson(Map<String, ?> map) throws JSONException {
        return new JSONObject(map);
    }
}
