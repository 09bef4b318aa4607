/*
 * Static, case-insensitive lookup of handles by type: both methods lowercase the key, and
 * registering a type again replaces its handle.
 */
package com.bea.wli.sb.resources.url;

import java.util.HashMap;
import java.util.Map;

public class ResourceHandleRegistry {
    private static Map<String,ResourceHandle> _handles = new HashMap<String,ResourceHandle>();
    
    public static void register(ResourceHandle handle) {
        _handles.put(handle.getType().toLowerCase(),handle);
    }
    
    public static ResourceHandle getHandle(String type) {
        return _handles.get(type.toLowerCase());
    }
}
