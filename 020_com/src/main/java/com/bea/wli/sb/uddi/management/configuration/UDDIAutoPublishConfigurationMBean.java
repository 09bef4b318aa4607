/*
 * Management contract for auto-publish status: listing all services, listing erroneous ones, and
 * checking one proxy against its registry.
 */
package com.bea.wli.sb.uddi.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.uddi.AutoPublishStatus;

import java.util.List;

public interface UDDIAutoPublishConfigurationMBean {
    public static final String NAME = "UDDIAutoPublishConfiguration";
    /**
     * The interface's class name, which the implementation passes as its MBean type.
     */
    public static final String TYPE = UDDIAutoPublishConfigurationMBean.class.getName();

    public List<AutoPublishStatus> getAllServices();

    public List<AutoPublishStatus> getAllErroneousServices();

    public boolean isProxyOutOfSyncWithRegistry(Ref proxyRef);
}
