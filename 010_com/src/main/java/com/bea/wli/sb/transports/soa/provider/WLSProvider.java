/*
 * Supplies the WebLogic JNDI context factory, and builds a provider URL from only the protocol and
 * authority of a parsed URI.
 */
package com.bea.wli.sb.transports.soa.provider;

import com.bea.wli.sb.transports.soa.model.URIObject;

/**
 * WLS SOA Provider.
 * 
 */
public class WLSProvider extends ProviderRegistry.Provider {
    
    public String getContextFactory() {
        return "weblogic.jndi.WLInitialContextFactory";
    }

    public String getProviderURL(URIObject uriObj) {
        StringBuilder strbuf = new StringBuilder();
        strbuf.append(uriObj.getProtocol()).append("://");
        strbuf.append(uriObj.getAuthority());
        return strbuf.toString();
    }

}
