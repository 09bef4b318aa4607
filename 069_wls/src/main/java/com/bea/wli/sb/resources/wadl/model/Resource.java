/*
 * Holds a resource's path and its methods in insertion order; addMethod links each method back to
 * this resource and returns this for chaining.
 */
package com.bea.wli.sb.resources.wadl.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A WADL resource: a path (relative to the service, possibly with {template} parameters) and its methods.
 */
public class Resource {
    private final String _path;
    private final List<Method> _methods = new ArrayList<Method>();

    public Resource(final String path) {
        _path = path;
    }

    public String getPath() {
        return _path;
    }

    public List<Method> getMethods() {
        return _methods;
    }

    public Resource addMethod(final Method method) {
        // The back-link is set before the add, so every method in the list already knows its
        // resource.
        method.setResource(this);
        _methods.add(method);
        return this;
    }
}
