package com.bea.wli.uddi;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.management.configuration.HandleDelete;

import java.util.Collection;

/**
 * Synchronizes business services with the UDDI registry.
 */
public interface UDDIDelegate
{

    /**
     * Synchronize passed refs with the configured UDDI registry
     *
     * @return Synchronization diagnostics
     */
    Collection<Diagnostics> synchronizeServices(Collection<Ref> refs, HandleDelete handleDelete)
            throws NotFoundException, IllegalArgumentException;

    /**
     * Detach the passed refs from the configured UDDI registry
     */
    public void detachBusinessServicesFromRegistry(Collection<Ref> refs)
            throws NotFoundException, IllegalArgumentException;
}
