/*
 * Builds the path from the reference's type id and full name alone, each after a slash.
 */
package com.bea.wli.sb.util;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.service.ServiceConfig;

/**
 * Names the monitoring (DMS) topology node of a service: its kind and its path in the
 * configuration, e.g. "/ProxyService/default/orders".
 */
public class DMSNounHelper {
    public static String getTopologyPath(final Ref serviceRef, final ServiceConfig svcConfig) {
        return "/" + serviceRef.getTypeId() + "/" + serviceRef.getFullName();
    }
}
