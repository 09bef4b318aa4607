/*
 * Maps URI protocol names to provider objects that supply the JNDI context factory, provider URL
 * and transaction support for reaching BPEL 10g. The map is filled once in the static initializer
 * and is private, so it is never changed afterwards. Lookups are exact and case-sensitive, and
 * getProvider returns null for any protocol that isProvider rejects.
 */
package com.bea.wli.sb.transports.bpel10g.provider;

import com.bea.wli.sb.transports.bpel10g.model.URIObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A registry for all available providers for BPEL 10g
 */
public class ProviderRegistry {
    /**
     * "iiop" is one of the map's keys and resolves to the WebLogic provider.
     */
    public static final String DEFAULT_PROTOCOL = "iiop";
    
    /**
     * Each provider instance is shared by its plain and secure protocol names, so providers keep
     * no per-URI state.
     */
    private static final Map<String, Provider> PROVIDER_MAP = new HashMap<String, Provider>();
    static {
        Provider wlsProvider = new WLSProvider();
        PROVIDER_MAP.put("iiop", wlsProvider);
        PROVIDER_MAP.put("iiops", wlsProvider);
        PROVIDER_MAP.put("t3", wlsProvider);
        PROVIDER_MAP.put("t3s", wlsProvider);
        PROVIDER_MAP.put("http", wlsProvider);
        PROVIDER_MAP.put("https", wlsProvider);

        Provider ormiProvider = new ORMIProvider();
        PROVIDER_MAP.put("ormi", ormiProvider);
        PROVIDER_MAP.put("ormis", ormiProvider);

        Provider opmnProvider = new OPMNProvider();
        PROVIDER_MAP.put("opmn", opmnProvider);
        PROVIDER_MAP.put("opmns", opmnProvider);
    }
    
    public static boolean isProvider(String protocol) { 
        return PROVIDER_MAP.containsKey(protocol);
    }
    public static Provider getProvider(String protocol) {
        return PROVIDER_MAP.get(protocol);
    }
    
    /**
     * By default a provider needs no provider path, adds no JNDI properties and supports
     * transactions; subclasses override these where they differ.
     */
    public static abstract class Provider {
    	public boolean hasProviderPath() {
    		return false;
    	}
    	
        public abstract String getContextFactory();
        
        public abstract String getProviderURL(URIObject uriObj);
        
        public void setJndiProperties(Map<String, String> properties, URIObject uriObj) {
        }
        
        public boolean supportsTransaction() {
        	return true;
        }
    }
}
