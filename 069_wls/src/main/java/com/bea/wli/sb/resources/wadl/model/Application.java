/*
 * Models a mutable WADL application: resources are appended in order to a list that the getter
 * hands out directly, and a method can be found across all resources by its operation name.
 */
package com.bea.wli.sb.resources.wadl.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A WADL application: the resources a REST service offers, each with its methods.
 */
public class Application {
    private final List<Resource> _resources = new ArrayList<Resource>();

    public List<Resource> getResources() {
        return _resources;
    }

    public Application addResource(final Resource resource) {
        _resources.add(resource);
        return this;
    }

    /**
     * The method whose operation name is the given one, in any resource; null when none is.
     */
    public Method getMethodByOperationName(final String operationName) {
        for (final Resource resource : _resources) {
            for (final Method method : resource.getMethods()) {
                // The first match wins, in resource order and then method order. A null
                // operationName throws NullPointerException once any method is compared.
                if (operationName.equals(method.getOperationName())) {
                    return method;
                }
            }
        }
        return null;
    }
}
