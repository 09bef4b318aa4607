/*
 * Builds a "ServiceAccount" query whose setType filters on the type's string form, so a null type
 * throws NullPointerException before any search is added.
 */
package com.bea.wli.sb.management.query;

import com.bea.wli.config.resource.ResourceQuery;
import com.bea.wli.sb.management.configuration.ServiceAccountType;

public final class ServiceAccountQuery extends ResourceQuery {
    public static final long serialVersionUID = 1L;

    public static final String KEY_TYPE = "type";

    public ServiceAccountQuery() {
        super("ServiceAccount");
    }
    
    public void setType(ServiceAccountType t) {
        addKeySearch(KEY_TYPE, t.toString());
    }
}
