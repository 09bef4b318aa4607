/*
 * Resource query fixed to the ProxyServer type, optionally narrowed to a host name.
 */
package com.bea.wli.sb.management.query;

import com.bea.wli.config.resource.ResourceQuery;

public final class ProxyServerQuery extends ResourceQuery {
    public static final long serialVersionUID = 1L;

    public static final String KEY_HOST = "host";

    public ProxyServerQuery() {
        super("ProxyServer");
    }

    /**
     * The host is stored as a key search on the inherited query.
     */
    public void setHost(String host) {
        addKeySearch(KEY_HOST, host);
    }
}
