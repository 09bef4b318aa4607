/*
 * Builds a "ServiceProvider" query that adds no filters beyond those ResourceQuery itself offers.
 */
package com.bea.wli.sb.management.query;

import com.bea.wli.config.resource.ResourceQuery;

public final class ServiceProviderQuery extends ResourceQuery {
    public static final long serialVersionUID = 1L;

    public ServiceProviderQuery() {
        super("ServiceProvider");
    }
}
