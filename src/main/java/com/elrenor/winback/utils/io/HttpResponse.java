package com.elrenor.winback.utils.io;

import java.util.Map;

public class HttpResponse {
    // The parsed body: a Map for the config call
    public Object body;
    /**
     * May be null; the config handler then stores an empty etag.
     */
    public Map<String, String> headers;
}
