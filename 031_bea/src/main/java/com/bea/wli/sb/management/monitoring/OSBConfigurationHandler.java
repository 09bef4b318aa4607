/*
 * Answers configuration queries with two CompositeData reports: a fixed product configuration and
 * a description of the WebLogic domain. The kernel identity and three system resource ObjectNames
 * are built once in the static initializer. getPlatformConfiguration uses that identity to reach
 * the domain configuration and picks which resource names to report according to whether a cluster
 * name is set.
 */
package com.bea.wli.sb.management.monitoring;

import com.bea.alsb.platform.PlatformFactory;
import com.oracle.osb.emsupport.api.OSBConfigurationMBean;
import com.oracle.osb.emsupport.types.OSBConfigurationType;
import com.oracle.osb.emsupport.types.WebLogicPlatformConfigurationType;

import java.security.AccessController;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import weblogic.management.configuration.DomainMBean;
import weblogic.management.provider.DomainAccess;
import weblogic.management.provider.ManagementService;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

public class OSBConfigurationHandler implements OSBConfigurationMBean {

    private static final AuthenticatedSubject kernelId;

    private static final ObjectName REPORTING_PROVIDER_DATASOURCE_OBJECTNAME;
    private static final ObjectName JMSRESOURCES_OBJECT_NAME;
    private static final ObjectName CONFIGWIZ_JMSRESOURCE_OBJECT_NAME;

    static {
        // Kernel identity obtained under doPrivileged; getDomainAccess passes it on each call.
        kernelId = (AuthenticatedSubject)AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

        // The names are constant literals; if one were malformed, the RuntimeException would make
        // class initialization fail.
        try {
            REPORTING_PROVIDER_DATASOURCE_OBJECTNAME = new ObjectName("com.bea:Name=wlsbjmsrpDataSource,Type=JDBCSystemResource");
            JMSRESOURCES_OBJECT_NAME = new ObjectName("com.bea:Name=jmsResources,Type=JMSSystemResource");
            CONFIGWIZ_JMSRESOURCE_OBJECT_NAME = new ObjectName("com.bea:Name=configwiz-jms,Type=JMSSystemResource");
        } catch(MalformedObjectNameException e) {
            throw new RuntimeException(e);
        }
    }
    public OSBConfigurationHandler() {

    }
    
    public CompositeData getOSBConfiguration() throws Exception {
       // Returns a fixed version string rather than one read from the running server.
       return OSBConfigurationType.newInstance("11.1.1.7");
    }

    public CompositeData getPlatformConfiguration() throws Exception {
        DomainAccess da = getDomainAccess();
        DomainMBean domain = da.getDomainRuntimeService().getDomainConfiguration();
        // The cluster name comes from the platform's domain configuration, not from the
        // DomainMBean above. A null value means the domain is not clustered.
        String clusterName = PlatformFactory.get().getDomainConfiguration().getClusterName();
        boolean isClustered = (clusterName != null);
        // Clustered (cluster name non-null): three names, including the config-wizard JMS
        // resource. Unclustered (null): only the datasource and jmsResources names.
        ObjectName[] systemResources = (isClustered ?
                new ObjectName[]{ REPORTING_PROVIDER_DATASOURCE_OBJECTNAME, JMSRESOURCES_OBJECT_NAME, CONFIGWIZ_JMSRESOURCE_OBJECT_NAME }
                : new ObjectName[]{ REPORTING_PROVIDER_DATASOURCE_OBJECTNAME, JMSRESOURCES_OBJECT_NAME });


        return WebLogicPlatformConfigurationType.newInstance(
                domain.getConfigurationVersion(),
                domain.getName(),
                clusterName, systemResources);
    }

    private DomainAccess getDomainAccess() {
        return ManagementService.getDomainAccess(kernelId);
    }
}
