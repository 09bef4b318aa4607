/*
 * Maps URI protocol names to Provider objects in a static map that is filled once when the class
 * loads. Both lookups lowercase the protocol first, so "T3" finds "t3". A null protocol stays
 * null, which HashMap accepts as a key.
 */
package com.bea.wli.sb.transports.soa.provider;

import com.bea.wli.sb.transports.soa.model.URIObject;

import java.util.HashMap;
import java.util.Map;

/**
 * SOA transport provider registry.
 *
 */
public class ProviderRegistry {
    
    public static abstract class Provider {
        /**
         * Providers default to no provider path, and WLSProvider keeps this default, so
         * URIObject.parse leaves the first path part in place.
         */
        public boolean hasProviderPath() {return false; }
        public abstract String getContextFactory();
        public abstract String getProviderURL(URIObject uri);
    }

    private final static Map<String, Provider> PROVIDER_MAP = new HashMap<String, Provider> ();

    public static boolean isProvider (String protocol) {
        return PROVIDER_MAP.containsKey(null != protocol ? protocol.toLowerCase() : null);
    }

    public static Provider getProvider (String protocol) {
        return PROVIDER_MAP.get(null != protocol ? protocol.toLowerCase() : null);
    }
    
    static {
        Provider wlsProvider = new WLSProvider();
        PROVIDER_MAP.put("iiop", wlsProvider);
	PROVIDER_MAP.put("iiops", wlsProvider);
        PROVIDER_MAP.put("t3",  wlsProvider);
        PROVIDER_MAP.put("t3s", wlsProvider);
	PROVIDER_MAP.put("http", wlsProvider);
	PROVIDER_MAP.put("https", wlsProvider);
	// A URI with no scheme gives a null protocol, and this entry lets it resolve to the same
	// WebLogic provider as the named schemes.
	PROVIDER_MAP.put(null, wlsProvider);
        PROVIDER_MAP.put("", wlsProvider);
    }
}
