package com.bea.wli.sb.transports;

import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.services.ServiceInfo;

import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

/**
 * Context parameter passed to transport validation methods.
 *
 */
public class TransportValidationContext {

    private Locale _locale;
    private ServiceInfo _info;
    private Diagnostics _diags;
    /**
     * Every property method reads or writes this map directly. When it is null, which the
     * four-argument constructor allows, those calls throw NullPointerException.
     */
    private HashMap _contextBag;

    /**
     * Key of a context property that may be passed via contextPropertyBag.
     */
    public static final String JMXCONNECTOR = "JMXCONNECTOR";

    /**
     * Constructor. Additional properties can be added with {@link #putContextProperty(Object, Object)}.
     *
     * @param locale Locale of the validation.
     * @param info ServiceInfo of the endpoint.
     * @param diags Diagnostics context.
     */
    public TransportValidationContext(Locale locale, ServiceInfo info, Diagnostics diags) {
        _locale = locale;
        _info = info;
        _diags = diags;
        _contextBag = new HashMap();
    }

    /**
     * Constructor with contextPropertyBag, which is used as the context's property map.
     *
     * @param locale Locale of the validation.
     * @param info ServiceInfo of the endpoint.
     * @param diags Diagnostics context.
     * @param contextPropertyBag map holding the context properties
     */
    public TransportValidationContext(Locale locale, ServiceInfo info, Diagnostics diags,
                                      HashMap contextPropertyBag) {
        _locale = locale;
        _info = info;
        _diags = diags;
        // The caller's map is kept, not copied, so later changes through either reference are seen
        // by both.
        _contextBag = contextPropertyBag;
    }

    public Locale getLocale() {
        return _locale;
    }

    public ServiceInfo getServiceInfo() {
        return _info;
    }

    public Diagnostics getDiagnostics() {
        return _diags;
    }

    /**
     * Returns the value previously held under key, or null. Because HashMap allows null values, a
     * null result does not prove the key was absent.
     */
    public Object putContextProperty(Object key, Object value) {
        return _contextBag.put(key,value);
    }

    public Object getContextProperty(Object key) {
        return _contextBag.get(key);
    }

    /**
     * The set is a live view backed by the bag, not a snapshot.
     */
    public Set getContextPropertyKeySet() {
        return _contextBag.keySet();
    }

    public Object removeContextProperty(Object key) {
        return _contextBag.remove(key);
    }
}
