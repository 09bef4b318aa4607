package com.bea.wli.sb.svcacl;

import java.io.IOException;
import java.security.AccessController;
import java.util.HashMap;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import weblogic.kernel.Kernel;
import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.jmx.MBeanServerInvocationHandler;
import weblogic.management.mbeanservers.domainruntime.DomainRuntimeServiceMBean;
import weblogic.management.provider.ManagementService;
import weblogic.management.provider.RuntimeAccess;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

public class MBeanUtils
{
    static AuthenticatedSubject _kernelId;
    static RuntimeAccess _runtimeAccess;

    // cached global data
    private static String domainName = null;
    private static String serverName = null;

    /**
     * Remote connection to admin servers weblogic.management.mbeanservers.domainruntime MBean server
     */
    private static JMXConnector _domainRuntimeJMXConnector;

    /**
     * Remote connection to admin servers weblogic.management.mbeanservers.runtime MBean server
     */
    private static JMXConnector _adminServerRuntimeJMXConnector;

    /**
     * Cached local version of MBeanHome that accesses the primary admin server
     */
    private static MBeanHome _adminMBeanHome = null;


    static {
        // Only inside a running server are these fields set; otherwise they stay null, so any
        // method that reads _runtimeAccess without the isWebLogicServer guard needs a server.
        if ( isWebLogicServer()) {
            _kernelId = (AuthenticatedSubject) AccessController
                    .doPrivileged(PrivilegedActions.getKernelIdentityAction());

            _runtimeAccess = ManagementService.getRuntimeAccess(_kernelId);
        }
    }


    /**
     * @return true if this is the primary active admin server
     */
    public static boolean isPrimaryAdminServer() {
        return isWebLogicServer() && _runtimeAccess.isAdminServer();
    }

    /**
     * @return true if this server is the primary admin server, or a secondary admin server
     * that is currently running and available as backup local admin
     */
    public static boolean isPrimaryOrLocalAdminServer() {
        return isPrimaryAdminServer() || isLocalAdminServer();
    }

    /**
     * @return true if this is not the primary admin server, the primary admin server is
     * not available and managed server independence is enabled for this server
     */
    public static boolean isLocalAdminServer() {
        // isPrimaryAdminServer is checked first, but outside a server _runtimeAccess is still
        // dereferenced here, so this must run inside a server.
        return !isPrimaryAdminServer() && !_runtimeAccess.isAdminServerAvailable()
                && _runtimeAccess.getServer().isManagedServerIndependenceEnabled();
    }

    /**
     * @return true if this server is part of a cluster
     */
    public static boolean isManagedServerInCluster() {
        return isWebLogicServer() && _runtimeAccess.getServer().getCluster() != null;
    }



    /**
     * @return true if we're running in a WebLogic server as opposed to command-line execution
     */
    public static boolean isWebLogicServer() {
        return Kernel.isServer();
    }


    /**
     * @return MBeanHome of the primary active admin server.
     */
    public static synchronized MBeanHome getMBeanHome() {

        // Only the primary admin server caches the home; every other server asks Admin again on
        // each call.
        if (isPrimaryAdminServer()) {

            // check the local version first to avoid an external call
            if (_adminMBeanHome != null)
                return _adminMBeanHome;

            _adminMBeanHome = Admin.getInstance().getAdminMBeanHome();

        }

        // ask the admin service to find the primary admin mbeanhome, which can
        // be remote
        return Admin.getInstance().getAdminMBeanHome();
    }

    /**
     * @return the MBeanServer of the admin MBeanHome
     */
    public static MBeanServer getMBeanServer() {
        return getMBeanHome().getMBeanServer();
    }

    /**
     *
     * @return the logical name of the domain
     */
    public static String getDomainName() {
        // The first result is kept for the life of the class; a later change in the domain name is
        // not seen.
        if ( domainName == null )
            domainName = getMBeanHome().getDomainName();

        return domainName;
    }

    /**
     *
     * @return the logical name of the server
     */
    public static String getServerName() {
        if ( serverName == null ) {
            serverName = _runtimeAccess.getServerName();
        }

        return serverName;
    }


    /**
     * helper class to hold host and port info
     */
    static class HostAndPort {
        String host;
        int port;
    }

    /**
     * @return The mbean server exported at the weblogic.management.mbeanservers.domainruntime
     */
    public static JMXConnector getDomainRuntimeMBeanServerConnection() throws IOException {
        return getDomainRuntimeJMXConnector();
    }

    private static JMXConnector getDomainRuntimeJMXConnector() throws IOException {
        JMXConnector jmxConnector = null;

        // One connector is shared by every caller and is never cleared here, so closing it breaks
        // later calls made through this class.
        jmxConnector = _domainRuntimeJMXConnector;
        if (jmxConnector == null) {

            HostAndPort adminServer = getAdminServerHostAndPort();

            // This is the JNDI name under which the admin server binds the domain runtime MBean
            // server.
            String jndiName = "/jndi/weblogic.management.mbeanservers.domainruntime";

            JMXServiceURL jmxURL = new JMXServiceURL("t3", adminServer.host, adminServer.port,
                    jndiName);

            Map<String,Object> env = new HashMap<String, Object>();
            // JMXConnectorFactory looks for the "t3" client provider in this package; without it,
            // connect fails with a malformed URL error.
            env.put(JMXConnectorFactory.PROTOCOL_PROVIDER_PACKAGES,
                    "weblogic.management.remote");

            jmxConnector = JMXConnectorFactory.connect(jmxURL, env);

            _domainRuntimeJMXConnector = jmxConnector;
        }

        return jmxConnector;
    }


    /**
     * @return The mbean server exported at the weblogic.management.mbeanservers.runtime
     * of the admin server
     */
    public static JMXConnector getAdminServerRuntimeMBeanServerConnection() throws IOException {
        return getAdminServerRuntimeJMXConnector();
    }

    private static JMXConnector getAdminServerRuntimeJMXConnector() throws IOException {
        JMXConnector jmxConnector = null;
        jmxConnector = _adminServerRuntimeJMXConnector;
        if (jmxConnector == null) {
            HostAndPort adminServer = getAdminServerHostAndPort();

            String jndiName = "/jndi/weblogic.management.mbeanservers.runtime";

            JMXServiceURL jmxURL = new JMXServiceURL("t3", adminServer.host, adminServer.port,
                    jndiName);

            Map<String,Object> env = new HashMap<String, Object>();
            env.put(JMXConnectorFactory.PROTOCOL_PROVIDER_PACKAGES,
                    "weblogic.management.remote");

            jmxConnector = JMXConnectorFactory.connect(jmxURL, env);

            _adminServerRuntimeJMXConnector = jmxConnector;
        }

        return jmxConnector;
    }

    /**
     * magically extract admin server host and port info from runtime config MBeans
     * may create a new instance every time it's invoked
     * @return non-null HostAndPort instance
     */
    public static HostAndPort getAdminServerHostAndPort() {

        DomainMBean domain = _runtimeAccess.getDomain();

        String adminServerName = domain.getAdminServerName();

        ServerMBean adminServer = domain.lookupServer(adminServerName);

        HostAndPort hostAndPort = new HostAndPort();

        // TODO: honor ssl port setting

        hostAndPort.host = adminServer.getListenAddress();
        // A null or empty listen address falls back to localhost, which reaches the admin server
        // only when it runs on this host.
        if ( hostAndPort.host == null || hostAndPort.host.length() < 1 )
            hostAndPort.host = "localhost";

        // Only the plain listen port is used, so the URL above always uses the non-SSL port.
        hostAndPort.port = adminServer.getListenPort();

        return hostAndPort;

    }

    /**
     * @param connection connector to the domain runtime MBean server
     * @return Remote reference to the DomainRuntimeServiceMBean
     */
    public static DomainRuntimeServiceMBean getDomainRuntimeService(JMXConnector connection) {

        ObjectName on;
        try {
            // The constant is fixed, so this exception is not expected and is rethrown unchecked.
            on = new ObjectName(DomainRuntimeServiceMBean.OBJECT_NAME);
        } catch (MalformedObjectNameException e) {
            throw new RuntimeException(e);
        }

        // Every call on the proxy goes to the remote MBean through this connector, so the
        // connector must stay open while the proxy is used.
        return (DomainRuntimeServiceMBean)MBeanServerInvocationHandler
                .newProxyInstance(connection, on);
    }
}
