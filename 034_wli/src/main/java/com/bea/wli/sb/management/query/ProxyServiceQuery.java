/*
 * Builds a "ProxyService" query that adds, on top of ServiceQuery's shared filters, key searches
 * on the provider, given as a Ref, and on the proxy URI.
 */
package com.bea.wli.sb.management.query;

import com.bea.wli.config.Ref;

public class ProxyServiceQuery extends ServiceQuery {
    public static final long serialVersionUID = 1L;

	public static final String KEY_SERVICE_PROVIDER = "provider";
	public static final String KEY_PROXYURI = "proxyuri";

	public ProxyServiceQuery() {
		super("ProxyService");
	}
	
	public void setProvider(Ref provider) {
		addKeySearch(KEY_SERVICE_PROVIDER, provider);
	}
	
	public void setProxyURI(String proxyURI) {
		addKeySearch(KEY_PROXYURI, proxyURI);
	}
}
