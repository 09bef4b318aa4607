package com.bea.wli.sb.util.server;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.alsb.platform.Protocol;

import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.security.AccessController;

import weblogic.logging.NonCatalogLogger;
import weblogic.management.configuration.AppDeploymentMBean;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.provider.ManagementService;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

/**
 * Misc application utilities methods
 *
 */
public class AppUtils
{
    /**
     * @param hostName host name to resolve
     * @return canonical host name if could be resolved, otherwise the same as given
     */
    public static String resolveHostName(String hostName)
    {
        // The literal name localhost, in any letter case, is replaced by the local machine's
        // canonical name. A null hostName throws NullPointerException here.
        if (hostName.equalsIgnoreCase("localhost"))
        {
            try
            {
                hostName = InetAddress.getLocalHost().getCanonicalHostName();
            }
            catch (UnknownHostException e)
            {
                // just return localhost then
            }
        }
        else
        {
            // Any other name, including an IP literal, is resolved. If the reverse lookup fails,
            // getCanonicalHostName can return the address text instead of a name.
            try
            {
                hostName = InetAddress.getByName(hostName).getCanonicalHostName();
            }
            catch (UnknownHostException e)
            {
                // just return the given name then
            }
        }
        return hostName;
    }

    /**
     * Returns administration server HTTP address
     * @return the address URL
     * @throws MalformedURLException
     */
    public static String getAdminServerHttpAddress() throws MalformedURLException {
        final Protocol http = PlatformFactory.get().getTransportService().getProtocol("http");
        final String admin = PlatformFactory.get().getDomainConfiguration().getAdminServer().getName();

        // A port of -1 means no HTTP port is configured for the admin server. That case is
        // reported as MalformedURLException instead of building a URL without a port.
        final int port = http.getPort(admin);
        if (port == -1)
            throw new MalformedURLException("No Http port configured for the Admin server");

        final String host = http.getHostName(admin);

        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("http").append("://").append(host).append(":").append(port);

        return stringBuilder.toString();
    }

    /**
     * Returns whether HTTP protocol is enabled for admin server or not.
     * 
     * @return boolean value indicating whether admin server accepts http protocol or not
     */
    public static boolean isAdminHttpEnabled()
    {
        final Protocol http = PlatformFactory.get().getTransportService().getProtocol("http");
        final String admin = PlatformFactory.get().getDomainConfiguration().getAdminServer().getName();

        final int port = http.getPort(admin);
        // This uses the same -1 check as getAdminServerHttpAddress, so a true result means that
        // method will not throw its missing-port exception.
        if (port == -1)
            return false;
        return true;
    }

    private static final NonCatalogLogger log = new NonCatalogLogger("AppUtils");

    /**
     * The kernel identity is obtained once, at class load, and is used to read the runtime domain
     * bean.
     */
    private static final AuthenticatedSubject kernelId =
               (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

    /**
     * Obtains cluster address for the specified application.
     * Supports only application targeted to clusters.
     * 
     * @param applicationId  Application id
     *
     * @return Cluster address. <code>null</code> if can't calculate it.
     * 
     * @deprecated This method is redundant.
     */
    @Deprecated
    static public String getClusterAddress(String applicationId)
    {     
       DomainMBean domainMBean = ManagementService.getRuntimeAccess(kernelId).getDomain();
       return getClusterAddress(domainMBean, applicationId);
    }

    /**
     * Obtains cluster address for the specified application.
     * Supports only application targeted to clusters.
     * 
     * @param domainMBean  Domain bean
     * @param applicationId  Application id
     *
     * @return Cluster address. <code>null</code> if can't calculate it.
     * 
     * @deprecated This method is redundant.
     */
    @Deprecated
    static private String getClusterAddress(DomainMBean domainMBean, String applicationId)
    {
        ClusterMBean cm = getAppCluster(domainMBean, applicationId);
        
        // Returns null when the application is missing, untargeted or has no cluster target, or
        // when the lookup failed.
        return (cm == null ) ? null : cm.getClusterAddress();
           
    }

    /*
     * Returns the first ClusterMBean found from the application targets.
     * Assumes only one ClusterTarget.
     * 
     * @param domainMBean  Domain bean
     * @param applicationId  Application id
     *
     * @return  ClusterMBean, or <code>null</code> if no cluster targets found
     *
     * @deprecated This method is redundant.
     */
    @Deprecated
    static private ClusterMBean getAppCluster(DomainMBean domainMBean, String applicationId)
    {
        // This check sits outside the try block, so a null domain reaches the caller as an
        // exception instead of being logged as a lookup failure.
        if (domainMBean == null)
        {
            throw new IllegalArgumentException ("DomainMBean parameter is null.");
        }
        
        ClusterMBean cm = null;

        try
        {
            TargetMBean[] targets = getAppTargets(domainMBean, applicationId);
            
            // Only the first cluster target counts; targets that are not clusters are skipped.
            for (TargetMBean tm: targets)
            {
                if (tm instanceof ClusterMBean)
                {
                    cm = (ClusterMBean)tm;
                    break;
                }
            }
        }
        catch (Exception e)
        {
            // Failures are logged and swallowed, so callers get the same null as when there is no
            // cluster.
            log.warning("Failed to obtain clusters information", e);
        }

        return cm;
    }  

    /*
     * Obtaints list of targets for the given application.
     * 
     * @param domainMBean  Domain bean
     * @param applicationId  Application id
     *
     * @return Array of targets for the given application.
     * 
     * @deprecated This method is redundant.
     */
    @Deprecated
    static private TargetMBean[] getAppTargets(DomainMBean domainMBean, String applicationId)
    {
        if (domainMBean == null)
        {
            throw new IllegalArgumentException ("DomainMBean parameter is null.");
        }
        
        AppDeploymentMBean app = domainMBean.lookupAppDeployment(applicationId);
        if (app == null)
        {
            log.warning("Could not find application mbean for application with id '"+ applicationId +"'.");
            // An empty array rather than null lets callers loop over the result without a null
            // check.
            return new TargetMBean[0];
        }
        
        TargetMBean[] targets = app.getTargets();        
        if (targets == null  ||  targets.length == 0)
        {
            log.warning("Application '"+ applicationId +"' is not targeted");
            // A null target list becomes an empty array; an already empty array is returned as is.
            return (targets == null) ? new TargetMBean[0] : targets;
        }

        return targets;
    }
}
