/*
 * A chainable set of boolean flags kept in a map under string keys. Each setter stores true and
 * returns this. Each getter reports true only if its key holds Boolean.TRUE, so an unset flag
 * reads as false.
 */
package com.bea.wli.sb.resources;

import java.util.HashMap;
import java.util.Map;

/**
 * Options that may control behavior when updating or creating resources
 */
public class ResourceOptions {
    /**
     * These are the map keys for the flags; SKIP_VALIDATION is stored under the key text
     * NO_VALIDATION.
     */
    public static final String SKIP_VALIDATION = "NO_VALIDATION";
    public static final String SKIP_RESOLUTION = "SKIP_RESOLUTION";
    public static final String SAFE_URL_REWRITTING = "SAFE_URL_REWRITTING";

    private Map<String,Object> _options = new HashMap<String,Object>();

    public ResourceOptions setSkipValidation() {
        _options.put(SKIP_VALIDATION, true);
        return this;
    }

    public boolean isSkipValidation() {
        Boolean bool = (Boolean) _options.get(SKIP_VALIDATION);
        return Boolean.TRUE.equals(bool);
    }

    public ResourceOptions setSkipResolution() {
        _options.put(SKIP_RESOLUTION, true);
        return this;
    }

    public boolean isSkipResolution() {
        Boolean bool = (Boolean) _options.get(SKIP_RESOLUTION);
        return Boolean.TRUE.equals(bool);
    }

    public ResourceOptions setSafeUrlRewritting() {
        _options.put(SAFE_URL_REWRITTING, true);
        return this;
    }

    public boolean isSafeUrlRewritting() {
        Boolean bool = (Boolean) _options.get(SAFE_URL_REWRITTING);
        return Boolean.TRUE.equals(bool);
    }
}
