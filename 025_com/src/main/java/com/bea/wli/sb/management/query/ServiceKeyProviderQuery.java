/*
 * Resource query for resources of type ServiceProvider; it adds no filters beyond the type.
 */
package com.bea.wli.sb.management.query;

import com.bea.wli.config.resource.ResourceQuery;

public class ServiceKeyProviderQuery extends ResourceQuery {
    public static final long serialVersionUID = 1L;
    
    public ServiceKeyProviderQuery() {
        super("ServiceProvider");
    }
}
