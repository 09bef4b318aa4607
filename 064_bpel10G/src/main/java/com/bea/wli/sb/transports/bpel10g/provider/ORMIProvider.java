/*
 * Builds JNDI settings for "ormi" and "ormis" URIs using the RMI initial context factory, and
 * reports that transactions are unsupported. The provider URL repeats the URI's own protocol for
 * each comma-separated authority, appends "/orabpel" to each, and joins the entries with commas.
 */
package com.bea.wli.sb.transports.bpel10g.provider;

import com.bea.wli.sb.transports.bpel10g.model.URIObject;

public class ORMIProvider extends ProviderRegistry.Provider {

	public String getContextFactory() {
		return "oracle.j2ee.rmi.RMIInitialContextFactory";
	}

	public String getProviderURL(URIObject uriObj) {
		String authority = uriObj.getAuthority();

		// Support clustering
		String [] authorities = authority.split(",");

		StringBuilder strbuf = new StringBuilder();
		for (String auth : authorities) {
			if (strbuf.length() > 0) {
				strbuf.append(',');
			}
			strbuf.append(uriObj.getProtocol()).append("://");
			strbuf.append(auth);
			strbuf.append("/orabpel");
		}

		return strbuf.toString();
	}

	@Override
	public boolean supportsTransaction() {
		return false;
	}
}
