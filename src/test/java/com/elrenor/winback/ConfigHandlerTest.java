/*
 * Checks under Robolectric how ConfigHandler builds its config request from stored prefs and how
 * it stores a config response. The request carries eula_accepted, the package name, the stored
 * client_id and, once an etag is stored, an if-none-match header. The response is written back to
 * the same prefs file, with defaults for absent or zero values.
 */
package com.elrenor.winback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import com.elrenor.winback.utils.io.HttpRequest;
import com.elrenor.winback.utils.io.HttpResponse;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigHandlerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Prefs prefs = new Prefs(context);
    private final ConfigHandler handler = new ConfigHandler();

    /**
     * Prefs has no getLong, so long values are read straight from the same "winback" file that
     * Prefs writes to.
     */
    private SharedPreferences stored() {
        return context.getSharedPreferences("winback", Context.MODE_PRIVATE);
    }

    @Test
    public void buildRequestSendsEulaOnlyOnceShownAndEtagOnlyWhenStored() {
        // The eula flag is set while the show count is still 0, and the request still sends
        // eula_accepted as false.
        prefs.put("eula", true);
        prefs.apply();
        HttpRequest request = handler.buildRequest(context, prefs);
        assertEquals("https://config.elrenor.com:8200/api/v1/configuration/GetConfig", request.url);
        assertEquals(false, request.params.get("eula_accepted"));
        assertEquals("com.oblenia", request.params.get("package_name"));
        // With no stored etag the headers are null, not an empty map.
        assertNull(request.headers);

        // After one show the flag goes out as true, and the stored etag is sent back as
        // if-none-match.
        prefs.put("eula_shows_amount", 1);
        prefs.put("etag", "v7");
        prefs.apply();
        request = handler.buildRequest(context, prefs);
        assertEquals(true, request.params.get("eula_accepted"));
        assertEquals(Collections.singletonMap("if-none-match", "v7"), request.headers);
    }

    @Test
    public void handleResponseStoresEachValueAndTheClientIdGoesOut() {
        Map<String, Object> body = new HashMap<String, Object>();
        // Given as an Integer but read back with getLong, so the handler must store it as a long.
        body.put("config_refresh", 5000);
        body.put("force_interval", true);
        body.put("fallback_interval", 60000L);
        body.put("client_id", "c-42");
        body.put("active", true);
        // Given as a Long but read back with getInt, so it is stored as an int.
        body.put("eula_retry_every", 3L);
        body.put("global_config", Collections.singletonMap("theme", "dark"));
        HttpResponse response = new HttpResponse();
        response.body = body;
        // The etag comes from the response headers, not from the body.
        response.headers = Collections.singletonMap("etag", "e1");

        handler.handleResponse(context, prefs, response);

        assertEquals("e1", prefs.getString("etag"));
        assertEquals(5000L, stored().getLong("config_refresh", 0));
        assertEquals(true, prefs.getBoolean("force_interval"));
        assertEquals(60000L, stored().getLong("fallback_interval", 0));
        assertEquals(true, prefs.getBoolean("active"));
        assertEquals(3, prefs.getInt("eula_retry_every"));
        // A map value is stored as its JSON text.
        assertEquals("{\"theme\":\"dark\"}", prefs.getString("global_config"));
        // The body has no analytics, so the empty map in Defaults.ANALYTICS is stored as {}.
        assertEquals("{}", prefs.getString("analytics"));
        // The stored client_id reaches the next request through getBaseParams.
        assertEquals("c-42", handler.buildRequest(context, prefs).params.get("client_id"));
    }

    @Test
    public void handleResponseFallsBackToDefaults() {
        HttpResponse response = new HttpResponse();
        // The body has only a zero refresh, and the response has no headers.
        response.body = Collections.singletonMap("config_refresh", (Object) 0);

        handler.handleResponse(context, prefs, response);

        // With no headers, the etag is stored as an empty string.
        assertEquals("", prefs.getString("etag"));
        // A zero refresh is replaced by the 86400000 default.
        assertEquals(86400000L, stored().getLong("config_refresh", 0));
        assertEquals(false, prefs.getBoolean("force_interval"));
        assertEquals(3600000L, stored().getLong("fallback_interval", 0));
        assertEquals("", prefs.getString("client_id"));
        assertEquals(false, prefs.getBoolean("active"));
        // An absent retry count gives 5.
        assertEquals(5, prefs.getInt("eula_retry_every"));
        assertEquals("{}", prefs.getString("global_config"));
    }
}
