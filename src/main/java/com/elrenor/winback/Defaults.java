package com.elrenor.winback;

import java.util.Collections;
import java.util.Map;

final class Defaults {
    // Kept when a config response carries none
    static final Map<String, Object> GLOBAL_CONFIG = Collections.emptyMap();
    /**
     * Both are empty, so a response lacking these keys stores the JSON text {}.
     */
    static final Map<String, Object> ANALYTICS = Collections.emptyMap();
}
