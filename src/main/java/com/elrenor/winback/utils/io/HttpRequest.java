/*
 * Carries a request's URL, headers and parameters in final fields, which hold the given maps as
 * they were passed.
 */
package com.elrenor.winback.utils.io;

import java.util.Map;

public class HttpRequest {
    public final String url;
    public final Map<String, String> headers;
    public final Map<String, Object> params;

    public HttpRequest(String url, Map<String, String> headers, Map<String, Object> params) {
        this.url = url;
        this.headers = headers;
        this.params = params;
    }
}
