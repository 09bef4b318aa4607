/*
 * Callers use the shared instance to turn a service reference into a ResourcePattern. The
 * expression is built as comma-separated term=value pairs, which the ResourcePattern constructor
 * then reads.
 */
package com.bea.wli.sb.util;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.service.ServiceConfig;

import oracle.wsm.policy.util.ResourcePattern;

/**
 * Builds the resource pattern that names a service as a policy subject: the kind of service as
 * the application, its path as the service and, for a web service, its name as the port.
 */
public class ResourcePatternUtil {
    private static final ResourcePatternUtil INSTANCE = new ResourcePatternUtil();

    public static ResourcePatternUtil getInstance() {
        return INSTANCE;
    }

    public ResourcePattern getResourcePatternForPolicySubject(final Ref serviceRef, final ServiceConfig svcConfig, final boolean isRest) {
        final StringBuilder expr = new StringBuilder();
        expr.append(ResourcePattern.Term.APP).append('=').append(serviceRef.getTypeId());
        expr.append(',').append(ResourcePattern.Term.SERVICE).append('=').append(serviceRef.getFullName());
        // Only non-REST services get a third PORT term, and its value is the reference's local
        // name. A REST service ends after the SERVICE term with its full name.
        if (!isRest) {
            expr.append(',').append(ResourcePattern.Term.PORT).append('=').append(serviceRef.getLocalName());
        }
        return new ResourcePattern(expr.toString());
    }
}
