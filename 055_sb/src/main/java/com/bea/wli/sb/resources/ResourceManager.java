/*
 * Registers resource types with a ConfigService, reading each part from a ResourceDescriptor. The
 * type definition, env value metadata, MBean provider, OOTB locations and OOTB resources go to the
 * config service. The reference type, bulk resource and URL handle go through static calls on
 * XmlRefHelper and the registries. The MBean provider and OOTB entries are registered only when
 * the platform reports config management enabled.
 */
package com.bea.wli.sb.resources;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.reference.Reference;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.spi.SessionedDataProvider;
import com.bea.wli.sb.resources.bulk.BulkResource;
import com.bea.wli.sb.resources.bulk.BulkResourceRegistry;
import com.bea.wli.sb.resources.url.ResourceHandle;
import com.bea.wli.sb.resources.url.ResourceHandleRegistry;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.util.Map;

public final class ResourceManager {
    private final ConfigService _configService;

    public ResourceManager(ConfigService configService) {
        _configService = configService;
    }

    public ConfigService getConfigService() {
        return _configService;
    }

    public void registerResource(ResourceDescriptor descriptor) throws Exception {
        // The assertion runs only with assertions enabled; otherwise a null descriptor fails with
        // NullPointerException on the next call. The steps run in order, and an exception from any
        // of them stops the rest while leaving earlier registrations in place.
        assert descriptor != null;

        // register type definition
        _configService.registerTypeDef(descriptor.getTypeDef());

        // initialize xml ref helper
        Class<? extends Reference> refType = descriptor.getReferenceType();
        if (refType != null) {
            XmlRefHelper.add(descriptor.getTypeID(), refType);
        }

        // register env value
        for (final ResourceEnvValueMetadata metadata : descriptor.getEnvValueMetadata()) {
            // The list must be non-null; an empty list registers nothing.
            _configService.registerEnvValueMetadata(metadata);
        }

        // register bulk resoure
        final BulkResource bulkResource = descriptor.getBulkResource();
        if (bulkResource != null) {
            BulkResourceRegistry.register(bulkResource);
        }

        // register URL handle
        final ResourceHandle urlHandle = descriptor.getUrlHandle();
        if (urlHandle != null) {
            ResourceHandleRegistry.register(urlHandle);
        }

        // mbean provider
        if (PlatformFactory.get().getInstanceConfiguration().isConfigManagementEnabled()) {
            final SessionedDataProvider mbeanProvider = descriptor.getMBeanProvider();
            if (mbeanProvider != null) {
                _configService.registerSessionedDataProvider(mbeanProvider);
            }
        }

        // OOTB locations and resources
        if (PlatformFactory.get().getInstanceConfiguration().isConfigManagementEnabled()) {
            // ootb locations
            final Map<Ref,LocationProperties> ootbLocations = descriptor.getOOTBLocations();
            // Both OOTB maps are iterated without a null check, so a descriptor must return empty
            // maps rather than null when config management is enabled.
            for (final Map.Entry<Ref,LocationProperties> location : ootbLocations.entrySet()) {
                _configService.registerOOTBLocation(location.getKey(), location.getValue());
            }
            // ootb resources
            final Map<Ref,Object> ootbResources = descriptor.getOOTBResources();
            for (final Map.Entry<Ref,Object> resource : ootbResources.entrySet()) {
                _configService.registerOOTBResource(resource.getKey(), resource.getValue());
            }
        }
    }

}
