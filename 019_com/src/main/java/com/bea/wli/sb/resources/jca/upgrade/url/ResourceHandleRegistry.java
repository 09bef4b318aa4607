/*
 * A process-wide two-level map from session key to a map of lower-cased type to handle. All three
 * methods lock on the class, and register replaces any earlier handle of the same type. deregister
 * drops a session's map once it is empty, so a session leaves nothing behind once its handles are
 * removed.
 */
package com.bea.wli.sb.resources.jca.upgrade.url;

import com.bea.wli.sb.resources.url.ResourceHandle;

import java.util.HashMap;
import java.util.Map;

/**
 * The resource handles that jcaupgrade: URLs read through, kept apart for each session: an upgrade
 * serves the resources of the configuration it upgrades, not those of the running one. Types match
 * ignoring case; the session is keyed by its name as a jcaupgrade: URL writes it ("null" for none).
 */
public class ResourceHandleRegistry {
    private static final Map<String, Map<String, ResourceHandle>> _handles =
        new HashMap<String, Map<String, ResourceHandle>>();

    public static synchronized void register(String session, ResourceHandle handle) {
        Map<String, ResourceHandle> handles = _handles.get(String.valueOf(session));
        if (handles == null) {
            handles = new HashMap<String, ResourceHandle>();
            _handles.put(String.valueOf(session), handles);
        }
        // Keyed by the handle's own type, so a handle whose type is "WSDL" is stored as "wsdl" and
        // found by getHandle(s, "Wsdl").
        handles.put(handle.getType().toLowerCase(), handle);
    }

    public static synchronized void deregister(String session, String type) {
        Map<String, ResourceHandle> handles = _handles.get(String.valueOf(session));
        if (handles != null) {
            handles.remove(type.toLowerCase());
            if (handles.isEmpty()) {
                _handles.remove(String.valueOf(session));
            }
        }
    }

    public static synchronized ResourceHandle getHandle(String session, String type) {
        Map<String, ResourceHandle> handles = _handles.get(String.valueOf(session));
        // Returns null both for an unknown session and for an unregistered type, and callers
        // cannot tell the two apart.
        return handles == null ? null : handles.get(type.toLowerCase());
    }
}
