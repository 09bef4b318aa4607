/*
 * Builds a "ForeignJNDIProvider" resource query that setProviderURL narrows with a key search on
 * the "providerUrl" key.
 */
package com.bea.wli.sb.management.query;

import com.bea.wli.config.resource.ResourceQuery;

public class JndiProviderQuery extends ResourceQuery {
    public static final long serialVersionUID = 1L;

	public static final String KEY_PROVIDERURL = "providerUrl";
	public static final String KEY_CACHEVALUES = "cacheValues";

	public JndiProviderQuery() {
		super("ForeignJNDIProvider");
	}

	public final void setProviderURL(String providerURL) {
		addKeySearch(KEY_PROVIDERURL, providerURL);
	}
}
