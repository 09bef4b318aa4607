/*
 * Supplies WebLogic JNDI settings for the iiop, t3 and http protocols and their secure forms. The
 * provider URL is the protocol, then "://", then the whole authority without splitting, then
 * "/orabpel". Transaction support and the absence of a provider path come from the defaults.
 */
package com.bea.wli.sb.transports.bpel10g.provider;

import com.bea.wli.sb.transports.bpel10g.model.URIObject;

public class WLSProvider extends ProviderRegistry.Provider {

    public String getContextFactory() {
        return "weblogic.jndi.WLInitialContextFactory";
    }

    public String getProviderURL(URIObject uriObj) {
        StringBuilder strbuf = new StringBuilder();
        strbuf.append(uriObj.getProtocol()).append("://");
        strbuf.append(uriObj.getAuthority());
        strbuf.append("/orabpel");
        return strbuf.toString();
    }
}
