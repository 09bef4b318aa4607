/*
 * Holds an optional WADL application fixed at construction. ServicesManager builds it with null,
 * so getApplication must be checked before use.
 */
package com.bea.wli.sb.services.metadata.bindings;

import com.bea.wli.sb.resources.wadl.model.Application;

/**
 * A native REST binding: messages pass as they are, described by a WADL application when the
 * binding names one (null otherwise).
 */
public class NativeRestBinding extends Binding {
    private final Application _application;

    public NativeRestBinding(final Application application) {
        _application = application;
    }

    public Application getApplication() {
        return _application;
    }
}
