/*
 * Wraps a single binding fixed at construction. getBinding returns it as the base type, so REST
 * details need a cast to the subclass.
 */
package com.bea.wli.sb.services.metadata;

import com.bea.wli.sb.services.metadata.bindings.Binding;

/**
 * What the runtime knows of a service: its binding.
 */
public class ServiceMetadata {
    private final Binding _binding;

    public ServiceMetadata(final Binding binding) {
        _binding = binding;
    }

    public Binding getBinding() {
        return _binding;
    }
}
