/*
 * Builds a service's metadata by reading the binding type of its stored configuration and wrapping
 * a matching binding object. One shared instance, which holds no state, serves all callers.
 */
package com.bea.wli.sb.services;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.service.CommonServiceRepository;
import com.bea.wli.sb.services.bindings.config.BindingType;
import com.bea.wli.sb.services.bindings.config.NativeRestBindingType;
import com.bea.wli.sb.services.metadata.ServiceMetadata;
import com.bea.wli.sb.services.metadata.bindings.Binding;
import com.bea.wli.sb.services.metadata.bindings.NativeRestBinding;

/**
 * Gives the runtime metadata of services from their configuration.
 */
public class ServicesManager {
    private static final ServicesManager INSTANCE = new ServicesManager();

    public static ServicesManager get() {
        return INSTANCE;
    }

    /**
     * The metadata of the service: a native REST binding for a native REST configuration, else
     * the plain binding. A WADL named by a native REST binding is a resource that no resource type
     * of this program holds, so it is not found.
     */
    public ServiceMetadata getServiceMetadata(final Ref serviceRef) throws NotFoundException {
        final BindingType config = CommonServiceRepository.getConfigurationFor(serviceRef).getBindingType();
        final Binding binding;
        if (config instanceof NativeRestBindingType) {
            final NativeRestBindingType rest = (NativeRestBindingType) config;
            if (rest.isSetWadl()) {
                throw new NotFoundException("WADL of " + serviceRef + " not found");
            }
            // A native REST service that names no WADL gets a binding whose application is null,
            // so callers must expect null from getApplication.
            binding = new NativeRestBinding(null);
        }
        else {
            // Every binding type other than native REST yields the plain base Binding, so this
            // method never returns a RestBinding.
            binding = new Binding();
        }
        return new ServiceMetadata(binding);
    }
}
