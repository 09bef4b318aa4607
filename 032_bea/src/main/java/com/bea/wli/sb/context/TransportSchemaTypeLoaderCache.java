/*
 * Builds and caches one XMLBeans type loader per transport provider id. The loader is the union of
 * the built-in types, the endpoint document's type system, and whichever of the provider's request
 * and response metadata and header schema types are non-null. The method is synchronized, so
 * concurrent first calls for an id build only one loader, and later calls return the cached one.
 */
package com.bea.wli.sb.context;

import com.bea.wli.sb.transports.TransportProvider;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeLoader;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlBeans;

public class TransportSchemaTypeLoaderCache {
    private static final HashMap<String,SchemaTypeLoader> _typeLoaders = new HashMap<String, SchemaTypeLoader>();

    private TransportSchemaTypeLoaderCache() {
    }

    public static synchronized SchemaTypeLoader get(TransportProvider provider)
        throws Exception
    {
        String providerId = provider.getId();
        SchemaTypeLoader stl = _typeLoaders.get(providerId);
        if (stl != null) {
            return stl;
        }

        // A set is used because several provider types may share one type system, which should
        // enter the union once.
        Set<SchemaTypeSystem> s  = new HashSet<SchemaTypeSystem>();
        s.add(XmlBeans.getBuiltinTypeSystem());
        s.add(EndpointDocument.type.getTypeSystem());

        // If a provider call throws, the exception propagates before the put, so nothing is cached
        // and a later call tries again.
        SchemaType type = provider.getRequestMetaDataSchemaType();
        if (type != null) {
            s.add(type.getTypeSystem());
        }
        type = provider.getRequestHeadersSchemaType();
        if (type != null) {
            s.add(type.getTypeSystem());
        }
        type = provider.getResponseMetaDataSchemaType();
        if (type != null) {
            s.add(type.getTypeSystem());
        }
        type = provider.getResponseHeadersSchemaType();
        if (type != null) {
            s.add(type.getTypeSystem());
        }
        stl = XmlBeans.typeLoaderUnion(s.toArray(new SchemaTypeSystem[0]));
        _typeLoaders.put(providerId, stl);
        return stl;
    }
}
