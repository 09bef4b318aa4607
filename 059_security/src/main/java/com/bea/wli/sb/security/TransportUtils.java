/*
 * Reports which request header names and metadata names a transport provider supports, and reads
 * those values from an inbound message context. The supported names are the local names of
 * simple-typed element properties in the provider's XMLBeans schema types, returned sorted and
 * unmodifiable. Each set is cached per provider id in one of two maps, and each map serves as its
 * own lock. Header values come from the message's RequestHeaders. Metadata values are read
 * reflectively through HttpInboundMeta and only for the HTTP metadata implementation. A missing
 * metadata object, header set, getter or matching class yields null.
 */
package com.bea.wli.sb.security;

import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.transports.InboundTransportMessageContext;
import com.bea.wli.sb.transports.RequestHeaders;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportProvider;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import org.apache.xmlbeans.SchemaProperty;
import org.apache.xmlbeans.SchemaType;

import weblogic.diagnostics.debug.DebugLogger;

final class TransportUtils {

    public static Set<String> getSupportedHeaders(TransportProvider provider) {
        if (provider == null) {
            throw new IllegalArgumentException();
        }
        String id = provider.getId();
        Set<String> s;
        // The lookup and the build both run under the map's lock, so concurrent callers for the
        // same id wait and then share one set.
        synchronized (_supportedHeaders) {
            s = _supportedHeaders.get(id);
            if (s == null) {
                try {
                    s = _getSupportedHeaders(provider);
                }
                catch (TransportException e) {
                    // On failure only a log entry is written; null is stored and returned, so a
                    // later call finds no set and builds again.
                    _debug.debug("got an error in TransportUtils.getSupportedHeaders", e);
                }
                _supportedHeaders.put(id, s);
            }
        }
        return s;
    }

    public static Set<String> getSupportedMetadata(TransportProvider provider) {
        if (provider == null) {
            throw new IllegalArgumentException();
        }
        String id = provider.getId();
        // A provider without an id gets null, and nothing is cached for it.
        if (id != null) {
            Set<String> s;
            synchronized (_supportedMetadata) {
                s = _supportedMetadata.get(id);
                if (s == null) {
                    try {
                        s = _getSupportedMetadata(provider);
                    } catch (TransportException e) {
                        _debug.debug(
                                "got an error in TransportUtils.getSupportedMetadata",
                                e);
                    }
                    _supportedMetadata.put(id, s);
                }
            }
            return s;
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null context and name; returns null when the request has no metadata or no
     * header set.
     */
    public static Object getRequestHeader(InboundTransportMessageContext context, String name)
            throws TransportException {
        if (context == null) {
            throw new IllegalArgumentException();
        }
        if (name == null) {
            throw new IllegalArgumentException();
        }
        RequestMetaData md = context.getRequestMetaData();
        if (md != null) {
            RequestHeaders headers = md.getHeaders();
            if (headers != null) {
                return headers.getHeader(name);
            }
        }
        return null;
    }
    
    public static Object getRequestMetadata(InboundTransportMessageContext context, String name)
            throws TransportException {
        if (context == null) {
            throw new IllegalArgumentException();
        }
        if (name == null) {
            throw new IllegalArgumentException();
        }
        RequestMetaData md = context.getRequestMetaData();
        
        if (md != null) {
            try{
                HttpInboundMeta reflector = HttpInboundMeta.metaReflector;
                Class c = reflector.getMetaImplClass();
                
                // Reads only metadata whose runtime class is the loaded HTTP implementation or a
                // subclass of it; other transports, and a failed class load, give null.
                if (c==null || !c.isInstance(md)) {
                    return null;
                }

                // Names other than the four that HttpInboundMeta recognises give null.
                Method m = reflector.getGetterMethod(name);
                
                if(m==null){
                    return null;
                }

                // Calls the no-argument getter on md; any reflective or getter failure is caught
                // below, logged and turned into null.
                return m.invoke(md);
            }
            catch (Exception e) {
                _debug.debug("getRequestMetadata "+name, e);
                return null;
            }
        }
        return null;
    }

    /**
     * Collects the local names of the simple-typed element properties. For example, a schema with
     * simple elements Content-Type and Accept and one complex element yields the sorted set
     * [Accept, Content-Type].
     */
    private static Set<String> _getSupportedHeaders(TransportProvider provider)
            throws TransportException {
        if (provider == null) {
            throw new IllegalArgumentException();
        }
        SchemaType headersSchema = provider.getRequestHeadersSchemaType();
        if (headersSchema == null) {
            // A provider without a headers schema supports no headers; the caller caches this
            // empty set like any other.
            return Collections.emptySet();
        }
        SortedSet<String> headers = new TreeSet<String>();
        for (SchemaProperty prop : headersSchema.getElementProperties()) {
            if (prop.getType().isSimpleType()) {
                headers.add(prop.getName().getLocalPart());
            }
        }

        return Collections.unmodifiableSortedSet(headers);
    }

    private static Set<String> _getSupportedMetadata(TransportProvider provider)
            throws TransportException {
        if (provider == null) {
            throw new IllegalArgumentException();
        }
        SchemaType metadataSchema = provider.getRequestMetaDataSchemaType();
        if (metadataSchema == null) {
            return Collections.emptySet();
        } 
        
        String id = provider.getId();
        
        // Metadata names are offered only for provider ids http and https; any other provider gets
        // an empty set even when it has a metadata schema.
        if (id != null && (id.equals("http") || id.equals("https"))) {
            SortedSet<String> headers = new TreeSet<String>();
            for (SchemaProperty prop : metadataSchema.getElementProperties()) {
                if (prop.getType().isSimpleType()) {
                    headers.add(prop.getName().getLocalPart());
                }
            }
            return Collections.unmodifiableSortedSet(headers);
        }
        return Collections.emptySet();
    }

    private static final DebugLogger _debug = ALSBDebug.getSecurityModuleDebug();
    
    /**
     * Header-name sets keyed by provider id; getSupportedHeaders also locks on this map.
     */
    private static final Map<String, Set<String>> _supportedHeaders = new HashMap<String, Set<String>>();
    
    /**
     * Metadata-name sets keyed by provider id; getSupportedMetadata also locks on this map.
     */
    private static final Map<String, Set<String>> _supportedMetadata = new HashMap<String, Set<String>>();
}
