/*
 * Describes everything that ResourceManager.registerResource registers for one resource type. That
 * method skips a null reference type, bulk resource, URL handle or MBean provider. It iterates the
 * env value list and both OOTB maps without null checks.
 */
package com.bea.wli.sb.resources;

import com.bea.wli.config.Ref;
import com.bea.wli.config.reference.Reference;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.spi.SessionedDataProvider;
import com.bea.wli.config.spi.TypeDef;
import com.bea.wli.sb.resources.bulk.BulkResource;
import com.bea.wli.sb.resources.url.ResourceHandle;

import java.util.List;
import java.util.Map;

public interface ResourceDescriptor {
    String getTypeID();
    TypeDef getTypeDef();

    List<ResourceEnvValueMetadata> getEnvValueMetadata();

    Class<? extends Reference> getReferenceType();

    BulkResource getBulkResource();

    ResourceHandle getUrlHandle();

    SessionedDataProvider getMBeanProvider();

    Map<Ref,LocationProperties> getOOTBLocations();

    Map<Ref,Object> getOOTBResources();
}
