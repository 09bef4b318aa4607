/*
 * Lifecycle hook that sets up resource support at startup. init registers the URL handler package
 * unconditionally. Only when config management is enabled does it also register the bulk resource
 * MBean provider and three OOTB project locations.
 */
package com.bea.wli.sb.resources;

import com.bea.wli.config.Ref;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.sb.ALSBLifecycleAdapter;
import com.bea.wli.sb.management.configuration.BulkResourceMBeanProvider;
import com.bea.wli.sb.resources.url.RegisterUrlHandlerPackage;
import com.bea.wli.sb.util.Refs;

public class ResourceInitializer extends ALSBLifecycleAdapter {

    public String getName() {
        return "Resource SDK";
    }

    public void init() throws Exception {
        RegisterUrlHandlerPackage.register();
        if (isConfigManagementEnabled()) {
            configService().registerSessionedDataProvider(new BulkResourceMBeanProvider());
        }
        if (isConfigManagementEnabled()) {
            // The default project is the only one of the three registered with false as the second
            // LocationProperties argument.
            configService().registerOOTBLocation(Ref.DEFAULT_PROJECT_REF, new LocationProperties("", false));
            configService().registerOOTBLocation(Ref.STATIC_PROJECT_REF, new LocationProperties("_static_", true));
            configService().registerOOTBLocation(Refs.SYSTEM_PROJECT_REF, new LocationProperties("The System project", true));
        }
    }
}
