/*
 * Opens JMX connectors and uses them to find domain runtime MBeans and a named server's WLDF
 * access runtime. Connectors opened through initConnection are cached under a key built by
 * makeKey. A CacheLifeCycle listener, filtered so that only close events reach it, drops the cache
 * entry when its connector reports a close. initServerSideConnection opens a fresh connector each
 * time with a null key, so it never enters the cache. getWLDFAccessor keeps its own static
 * connector, reuses it across calls, and discards it after any failure.
 */
package com.bea.wli.sb.util.server;

import com.bea.wli.sb.debug.ALSBDebug;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Hashtable;
import java.util.concurrent.ConcurrentHashMap;

import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.Notification;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;
import javax.naming.Context;
import javax.security.auth.Subject;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.management.jmx.MBeanServerInvocationHandler;
import weblogic.management.mbeanservers.domainruntime.DomainRuntimeServiceMBean;
import weblogic.management.runtime.WLDFAccessRuntimeMBean;
import weblogic.security.Security;
import weblogic.security.SubjectUtils;

public final class MBeanUtils
{
    /**
     * When this protocol is used, getConnection builds the service URL with no host and port 0.
     */
    private final static String COLOCATED_PROTOCOL = "wlx";

    /**
     * Prefixed to every URI, so URI "x" gives the URL path "/jndi/x".
     */
    private final static String JNDI_ROOT = "/jndi/";

    /**
     * Keys come from makeKey; CacheLifeCycle removes an entry when its connector reports a close.
     */
    private final static ConcurrentHashMap<String, JMXConnector> jmxCache = new ConcurrentHashMap<String, JMXConnector>(10);

    private static DebugLogger logger =  ALSBDebug.getManagementDebugLogger();

    /**
     * Used only by getWLDFAccessor; set back to null after a failure so the next call connects
     * again.
     */
    private static JMXConnector connector = null;

    /**
     * Only notifications of this type pass CacheLifeCycleEventFilter; the comparison ignores case.
     */
    private static final String EVENT_CLOSE = "jmx.remote.connection.closed";

    private static JMXConnector initConnection(String URI, String protocol,
                                               String hostname, int portnumber, String username, String password) throws IOException, MalformedURLException {

        // A null username is replaced by the current subject's user, so callers with different
        // subjects get separate cache entries.
        String key = makeKey(protocol, URI, hostname, portnumber, username);
        JMXConnector connection = jmxCache.get(key);
        if (connection == null) {
            // On a cache miss, getConnection both connects and stores the new connector under this
            // key.
            connection = getConnection(protocol, URI, hostname, portnumber, username, password, key);
        }
        return connection;
    }

    /**
     * No credentials are passed, so the environment gets no principal and the key uses the current
     * subject's user.
     */
    public static JMXConnector initConnection(String URI, String protocol,
                                               String hostname, int portnumber) throws IOException, MalformedURLException {
         return initConnection(URI, protocol, hostname, portnumber, null, null);
    }

    public static JMXConnector initServerSideConnection(String URI) throws IOException, MalformedURLException {
        // The key is null, so the connector is not cached and every call opens a new one.
        return getConnection(COLOCATED_PROTOCOL, URI, null, 0, null, null, null);
    }

    private static JMXConnector initConnection(String URI) throws IOException, MalformedURLException {
        // Goes through the cached path with no host, port 0 and no credentials.
        return initConnection(URI, COLOCATED_PROTOCOL, null, 0, null, null);
    }

    private static JMXConnector getConnection(String protocol, String URI, String hostName, int portNumber, String userName, String password, String key) throws IOException, MalformedURLException {
        JMXConnector connection = null;
        JMXServiceURL serviceURL = null;
         if (protocol.equals(COLOCATED_PROTOCOL)) {
             serviceURL = new JMXServiceURL(protocol, null, 0, JNDI_ROOT + URI);
         }
         else {
             serviceURL = new JMXServiceURL(protocol, hostName, portNumber, JNDI_ROOT + URI);
         }
        // The provider package entry tells JMXConnectorFactory where to look for the protocol's
        // connector provider.
        Hashtable<String,String> h = new Hashtable<String,String>();
        h.put("jmx.remote.protocol.provider.pkgs", "weblogic.management.remote");
        // Credentials are added only when both are non-null; otherwise the environment carries
        // only the provider entry.
        if (userName != null && password != null) {
            h.put(Context.SECURITY_PRINCIPAL, userName);
            h.put(Context.SECURITY_CREDENTIALS, password);
        }
        connection = JMXConnectorFactory.connect(serviceURL, h);
        // The key is the handback, so the listener knows which cache entry to drop; uncached
        // connectors pass null.
        connection.addConnectionNotificationListener(new CacheLifeCycle(), CacheLifeCycleEventFilter.ALLOW_CLOSE, key);
        if (key != null) {
            jmxCache.put(key, connection);
        }
        return connection;
    }

    

    /**
     * Wraps the domain runtime service in a proxy and calls findService on it. Returns null only
     * when the object name cannot be built.
     */
    private static Object findDomainRuntimeService(JMXConnector connection, String mbeanName, String mbeanType,
                                                  String location)
    {
        DomainRuntimeServiceMBean domainRuntimeSvc = null;

        try
        {
            // Get a reference to the DomainRuntimeServiceMBean
            ObjectName on = new ObjectName(
                    DomainRuntimeServiceMBean.OBJECT_NAME);

            domainRuntimeSvc = (DomainRuntimeServiceMBean)
                     MBeanServerInvocationHandler.newProxyInstance(
                    connection, on);
        }
        catch (MalformedObjectNameException e) {
            logger.debug("Failed to get domain runtime service", e);
            return null;
        }
        return domainRuntimeSvc.findService(mbeanName, mbeanType, location);
    }

    public static Object findDomainRuntimeService(JMXConnector connection, String session, String mbeanName, String mbeanType, String location) {

        // The session, if there is one, is appended to the MBean name before the lookup.
        return findDomainRuntimeService(connection, getSessionedName(mbeanName, session), mbeanType, location);
    }

    public static String getSessionedName(String nonSessionedName, String session) {

        // Example: name "Foo" with session "s1" gives "Foo.s1"; with a null session the name is
        // unchanged.
        return session == null ? nonSessionedName : nonSessionedName + "." + session;
    }


    /**
     * Walks ServerRuntime, then WLDFRuntime, then WLDFAccessRuntime. Returns null when no server
     * matches or when any step throws.
     */
    public static WLDFAccessRuntimeMBean getWLDFAccessor(String URI, String serverName) {
        WLDFAccessRuntimeMBean wldfRuntimeMBean = null;
        try {
            // The connector is reused while it is non-null, and it comes from the cached colocated
            // path.
            if (connector == null) {
                connector = initConnection(URI);
            }

            MBeanServerConnection mbeanServerConnection = connector.getMBeanServerConnection();
            ObjectName serverRuntime = getServerRuntime(connector, serverName);
            if (serverRuntime != null) {
                ObjectName wldfRuntime = (ObjectName) mbeanServerConnection.getAttribute(serverRuntime, "WLDFRuntime");
                ObjectName wldfAccessRuntime = (ObjectName) mbeanServerConnection.getAttribute(wldfRuntime, "WLDFAccessRuntime");
                wldfRuntimeMBean = (WLDFAccessRuntimeMBean) MBeanServerInvocationHandler.newProxyInstance(connector, wldfAccessRuntime);
            }
        } catch (Exception e) {
            if (logger.isDebugEnabled()) {
                logger.debug(e.toString(), e);
            }
            // After any failure the shared connector is closed and cleared, so a later call
            // reconnects instead of reusing it.
            if (connector != null) {
                try {
                    connector.close();
                } catch (IOException ignore) {
                    if (logger.isDebugEnabled()) {
                        logger.debug(ignore.toString(), ignore);
                    }
                } finally {
                    connector = null;
                }
            }
        }
        return wldfRuntimeMBean;
    }

    /**
     * Returns the first runtime whose Name matches serverName, ignoring case, or null if none
     * matches.
     */
    private static ObjectName getServerRuntime(JMXConnector connector, String serverName) throws Exception {
        MBeanServerConnection connection = connector.getMBeanServerConnection();
        ObjectName[] serverRuntimes = getServerRuntime(connector);
        for (int i = 0, length = serverRuntimes.length; i < length; i++) {
            String name = (String)connection.getAttribute(serverRuntimes[i], "Name");
            if (name.equalsIgnoreCase(serverName)) {
                return serverRuntimes[i];
            }
        }
        return null;
    }

    private static ObjectName[] getServerRuntime(JMXConnector connector) throws Exception {
        MBeanServerConnection connection = connector.getMBeanServerConnection();

        ObjectName domainObjName = new ObjectName(DomainRuntimeServiceMBean.OBJECT_NAME);
        // Reads the ServerRuntimes attribute from the domain runtime service MBean.
        return (ObjectName[])connection.getAttribute(domainObjName, "ServerRuntimes");
    }
    
    /**
     * Same as the private colocated initConnection, so the result is cached per calling user.
     */
    public static JMXConnector getConnection(String serviceJndiName) throws IOException {
        return initConnection(serviceJndiName);
    }

    /**
     * Example: protocol "t3", URL "a", a null host, port 0 and user "admin" give
     * "t3-a-null-0-admin", because StringBuilder writes a null host as "null".
     */
    private static String makeKey(String protocol, String URL, String hostName, int port, String username) {
        if (username == null) {
            Subject subject = Security.getCurrentSubject();
            username = SubjectUtils.getUsername(subject);
        }
        StringBuilder key = new StringBuilder();
        key.append(protocol);
        key.append("-");
        key.append(URL);
        key.append("-");
        key.append(hostName);
        key.append("-");
        key.append(port);
        key.append("-");
        key.append(username);
        return key.toString();
    }

    private static class CacheLifeCycle implements NotificationListener {
        CacheLifeCycle() {}
        public void handleNotification(Notification notification, Object handback) {
            // The handback is the cache key registered in getConnection.
            String key = (String)handback;
            if (logger.isDebugEnabled()) {
                logger.debug("CacheLifeCycle listener - Notification type " +
                             notification.getType() + " Callback object" + key);
            }
            // uncached (server side) connections register with a null key
            if (key == null) {
                // A null key means the connector was never cached, so there is nothing to remove.
                return;
            }
            JMXConnector connector = jmxCache.get(key);
            if (connector != null) {
                try {
                    // Detaches this listener using the same filter and handback it was registered
                    // with; a failure here is ignored.
                    connector.removeConnectionNotificationListener(this, CacheLifeCycleEventFilter.ALLOW_CLOSE, key);
                } catch (Exception e) {
                  //ignore
                }
            }
            // The entry is removed even if the lookup above found nothing.
            jmxCache.remove(key);
        }
    }

    private static class CacheLifeCycleEventFilter implements NotificationFilter {

        /**
         * One shared instance is used for both registration and removal, so
         * removeConnectionNotificationListener matches the same triplet.
         */
        private static CacheLifeCycleEventFilter ALLOW_CLOSE = new CacheLifeCycleEventFilter();
        
        public boolean isNotificationEnabled(Notification notification) {
            return notification.getType().equalsIgnoreCase(EVENT_CLOSE);
        }

    }
}
