/*
 * Builds JNDI settings for "opmn" and "opmns" URIs: the RMI initial context factory, plus a
 * provider URL with one opmn:ormi address for each comma-separated authority. Each address carries
 * the URI's provider path and ends in "/orabpel". The class reports that it needs a provider path
 * and does not support transactions.
 */
package com.bea.wli.sb.transports.bpel10g.provider;

import com.bea.wli.sb.transports.bpel10g.model.URIObject;

public class OPMNProvider extends ProviderRegistry.Provider {

	@Override
	public boolean hasProviderPath() {
		return true;
	}

	@Override
	public String getContextFactory() {
		return "oracle.j2ee.rmi.RMIInitialContextFactory";
	}

	@Override
	public String getProviderURL(URIObject uriObj) {
		String authority = uriObj.getAuthority();

		// Support clustering
		String [] authorities = authority.split(",");

		StringBuilder strbuf = new StringBuilder();
		for (String auth : authorities) {
			if (strbuf.length() > 0) {
				strbuf.append(',');
			}
			strbuf.append("opmn:ormi");
			// A protocol ending in "s", such as "opmns", switches the scheme to "opmn:ormis".
			if (uriObj.getProtocol().endsWith("s")) {
				strbuf.append('s');
			}
			strbuf.append("://");
			strbuf.append(auth);
			strbuf.append(':').append(uriObj.getProviderPath());
			strbuf.append("/orabpel");
		}

		return strbuf.toString();
	}

	@Override
	public boolean supportsTransaction() {
		return false;
	}
}
