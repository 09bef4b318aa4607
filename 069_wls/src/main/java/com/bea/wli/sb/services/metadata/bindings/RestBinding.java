/*
 * Holds the WADL application that lists a REST service's methods. The constructor stores it as
 * given, without checking, and getApplication returns it unchanged.
 */
package com.bea.wli.sb.services.metadata.bindings;

import com.bea.wli.sb.resources.wadl.model.Application;

/**
 * A REST binding: a service whose operations are the methods of a WADL application.
 */
public class RestBinding extends Binding {
    private final Application _application;

    public RestBinding(final Application application) {
        _application = application;
    }

    public Application getApplication() {
        return _application;
    }
}
