/*
 * Fetches a remote configuration and saves the reply in preferences. buildRequest starts from the
 * base parameters supplied by BaseHandler and adds the EULA state read from Prefs. If an etag is
 * stored it also adds it as a conditional header, then returns an HttpRequest for CONFIG_URI.
 * handleResponse reads the reply body as a map, takes a default for each missing key and writes
 * every value, plus the response etag, back to Prefs. The etag that handleResponse saves is the
 * one buildRequest sends next time, so the two methods form a cycle through shared Prefs keys.
 */
package com.elrenor.winback;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

import com.elrenor.winback.utils.io.HttpRequest;
import com.elrenor.winback.utils.io.HttpResponse;
import com.elrenor.winback.utils.lang.CollectionUtils;
import com.elrenor.winback.utils.lang.JsonUtils;
import com.elrenor.winback.utils.lang.MapUtils;
import com.elrenor.winback.utils.lang.StringUtils;
import com.elrenor.winback.utils.Logger;

class ConfigHandler extends BaseHandler {
    private static final String TAG = ConfigHandler.class.getSimpleName();

    private static final Uri BASE_URI = Uri.parse("https://config.elrenor.com:8200/api/v1");

    /**
     * Appends two path segments to BASE_URI, so the request goes to the base path followed by
     * /configuration/GetConfig.
     */
    public static final Uri CONFIG_URI = BASE_URI.buildUpon()
            .appendPath("configuration")
            .appendPath("GetConfig")
            .build();

    public HttpRequest buildRequest(Context context, Prefs prefs) {
        Map<String, Object> params = getBaseParams(context, prefs);
        
        int showsAmount = prefs.getInt("eula_shows_amount");
        boolean accepted = prefs.getBoolean("eula");

        // The EULA counts as not accepted until it has been shown at least once
        if (showsAmount == 0)
            params.put("eula_accepted", false);
        else
            params.put("eula_accepted", accepted);

        // Stays null when no etag is stored, so the request is then sent without a conditional
        // header.
        Map<String, String> headers = null;

        String etag = prefs.getString("etag");



        // An empty stored etag also skips the header; handleResponse stores an empty string
        // whenever the reply carried no headers.
        if (StringUtils.isNotEmpty(etag)) {
            headers = new HashMap<String, String>();
            headers.put("if-none-match", etag);
        }



        return new HttpRequest(CONFIG_URI.toString(), headers, params);
    }

    public void handleResponse(Context context, Prefs prefs, HttpResponse httpResponse) {
        // The body must already be a parsed Map; any other type throws ClassCastException at this
        // cast.
        Map<String, Object> params = (Map<String, Object>)httpResponse.body;

        // Missing headers give an empty etag, which replaces the stored one and turns off
        // if-none-match on the next request.
        final String etag = CollectionUtils.isNotEmpty(httpResponse.headers) ?
                MapUtils.getString(httpResponse.headers, "etag", "") : "";

        // Intervals are in milliseconds: one day for refresh, one hour for fallback
        final long refreshInterval = MapUtils.getLong(params, "config_refresh", 86400000L);
        final boolean forceInterval = MapUtils.getBoolean(params, "force_interval", false);
        final long fallbackInterval = MapUtils.getLong(params, "fallback_interval", 3600000L);
        final String clientId = MapUtils.getString(params, "client_id", "");
        final boolean isActive = MapUtils.getBoolean(params, "active", false);
        final int retryEulaCount = MapUtils.getInt(params, "eula_retry_every", 5);
        final Map globalConfig = MapUtils.getMap(params, "global_config", Defaults.GLOBAL_CONFIG);
        final Map analyticsConfig = MapUtils.getMap(params, "analytics", Defaults.ANALYTICS);

        prefs.put("etag", etag);
        // A refresh interval of zero or less falls back to one day, so a reply of 0 is stored as
        // 86400000.
        prefs.put("config_refresh", refreshInterval > 0 ? refreshInterval : 86400000L);
        prefs.put("force_interval", forceInterval);
        prefs.put("fallback_interval", fallbackInterval);
        prefs.put("client_id", clientId);
        prefs.put("active", isActive);
        prefs.put("eula_retry_every", retryEulaCount);
        prefs.put("global_config", globalConfig);
        prefs.put("analytics", analyticsConfig);
        prefs.apply();

        // Logging runs only after prefs.apply(), so a JSONException here prints a stack trace
        // without affecting the values already saved.
        try {
            Logger.debug(TAG, JsonUtils.toJson(params).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



}
