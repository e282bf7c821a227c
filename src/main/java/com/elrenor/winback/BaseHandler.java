package com.elrenor.winback;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

abstract class BaseHandler {

    // What every request carries: the app and the client id a config response gave
    protected Map<String, Object> getBaseParams(Context context, Prefs prefs) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("package_name", context.getPackageName());
        // Null until a config response is stored; after one without a client id, the key holds an
        // empty string.
        params.put("client_id", prefs.getString("client_id"));
        return params;
    }
}
