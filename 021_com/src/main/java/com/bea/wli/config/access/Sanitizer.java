/*
 * Removes references that an Access object classes as internal from caller-owned collections, maps
 * and containers, changing them in place. The generic sanitize method picks a typed overload at
 * runtime. Collections are walked with their iterators, and InternalDataContainer objects receive
 * this sanitizer and clean themselves. sanitizeDiagnostics and getAllResourceRefs use the
 * ConfigService to build a per-resource diagnostics map for a session.
 */
package com.bea.wli.config.access;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.DiffEntry;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.impl.ConfigContextImpl;
import com.bea.wli.config.resource.Diagnostics;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Removes internal data from collections, maps and containers.
 */
public class Sanitizer {

    private final ConfigService configService;
    private final Access access;

    public Sanitizer(ConfigService configService, Access access) {
        // Only the Access is required; the ConfigService is not checked and is used only by
        // sanitizeDiagnostics and getAllResourceRefs.
        if (access == null) throw new IllegalArgumentException("null access object");
        this.configService = configService;
        this.access = access;
    }

    /**
     * Sanitize the provided object.
     * Does a runtime dispatch to strongly typed implementations.
     *
     * @param value Input value mutated in-situ.
     */
    public final void sanitize(Object value) {
        // A value that is both a Collection and a container is treated as a Collection; any value
        // matching none of the three checks is left untouched.
        if (value instanceof Collection)
            sanitize((Collection) value);
        else if (value instanceof InternalDataContainer)
            sanitize((InternalDataContainer) value);
        else if (value instanceof Map)
            sanitize((Map) value);
    }

    /**
     * Sanitize collection.
     *
     * @param c Input collection.
     */
    public final <T> void sanitize(Collection<T> c) {
        if (c == null) return;
        // Elements are removed through Iterator.remove, so the collection must support removal;
        // nested collections and maps are handled by the recursive sanitize call in the last
        // branch.
        for (Iterator i = c.iterator(); i.hasNext();) {
            Object obj = i.next();
            if (obj instanceof Ref && access.isInternal((Ref) obj))
                i.remove();
            else if (obj instanceof DiffEntry && access.isInternal(((DiffEntry) obj).getRef()))
                i.remove();
            else if (obj instanceof About && access.isInternal(((About) obj).about()))
                i.remove();
            else if (obj instanceof InternalDataContainer)
                ((InternalDataContainer) obj).removeInternalData(this);
            else
                sanitize(obj);
        }
    }

    public Map<Ref, Diagnostics> sanitizeDiagnostics(String sessionName, Collection<Ref> refs) throws NotFoundException {
        ConfigContextImpl ctx = configService.getConfigContextImpl(sessionName);
        // Copies the session's diagnostics so the returned map can be changed without touching
        // session data.
        Map<Ref, Diagnostics> diagnostics = new HashMap<Ref, Diagnostics>(ctx.getSessionData().getDiagmap());
        // A null collection means every resource in the session.
        if (refs == null)
            refs = getAllResourceRefs(sessionName);
        for (Ref ref : refs) {
            if (!ref.isResourceRef())
                continue;
            Diagnostics diags = diagnostics.get(ref);
            // Each resource ref asked for gets an entry, an empty Diagnostics when none is stored;
            // non-resource refs get no new entry, but entries already in the copied map are kept.
            if (diags == null)
                diags = new Diagnostics(ref);
            diagnostics.put(ref, diags);
        }

        return diagnostics;
    }

    private Set<Ref> getAllResourceRefs(String sessionName) {
        Set<Ref> refs = new HashSet<Ref>();
        ConfigContextImpl ctx = configService.getConfigContextImpl(sessionName);
        for (String typeId : configService.getResourceTypes()) {

            // Non-resource refs such as projects are removed from each type's instance set before
            // the refs of all types are combined.
            Set<Ref> newRefs = ctx.getComponentTypeHere(typeId).getInstanceIds();
            //Eliminate projects, since they aren't resources.
            for (Iterator<Ref> i = newRefs.iterator(); i.hasNext();) {
                Ref ref = i.next();
                if (!ref.isResourceRef()) {
                    i.remove();
                }
            }
            refs.addAll(newRefs);
        }
        return refs;
    }

    public final <K, V> void sanitize(Map<K, V> map) {
        if (map != null) {
            // Keys are done first: removing an internal key through keySet also drops its mapping,
            // and the remaining values are then sanitized.
            sanitize(map.keySet());
            sanitize(map.values());
        }
    }

    public final void sanitize(InternalDataContainer v) {
        if (v != null)
            v.removeInternalData(this);
    }


    /**
     * Sanitize ids:
     * <ol>
     * <li> Remove references to internal typeids.
     * </ol>
     * <p/>
     *
     * @param ids Collection of ids.
     */
    public final void sanitizeTypeIds(Collection<String> ids) {
        if (ids == null) return;
        for (Iterator<String> i = ids.iterator(); i.hasNext();) {
            String id = i.next();
            // Uses isInternalType, so types marked internal in a parent Access are removed as
            // well.
            if (access.isInternalType(id)) {
                i.remove();
            }
        }
    }
}
