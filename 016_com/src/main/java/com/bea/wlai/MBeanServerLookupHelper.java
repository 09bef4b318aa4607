/*
 * Finds the MBeanServer of one named server for use as a PrivilegedAction. run() first reads that
 * server's configuration MBean from the admin MBeanHome to learn whether it belongs to a cluster.
 * A clustered server's MBeanHome is then looked up through JNDI at the admin server's T3 URL; any
 * other server's comes from the Admin singleton. Failures are returned rather than thrown, so
 * callers must check the type of the result.
 */
package com.bea.wlai;

import java.security.PrivilegedAction;

import javax.naming.Context;
import javax.naming.NameNotFoundException;

/**
 * Looks up the MBeanServer of a named server; meant to be run as a
 * privileged action. run() returns the MBeanServer, null if the
 * MBeanHome is not bound, or the Throwable that prevented the lookup.
 */

public class MBeanServerLookupHelper implements PrivilegedAction
{

    private String m_serverName;


    public MBeanServerLookupHelper(String serverName) {
        m_serverName = serverName;
    }

    public String getServerName() {
        return m_serverName;
    }

    public Object run() {

        weblogic.management.Admin admin =
            weblogic.management.Admin.getInstance();

        weblogic.management.configuration.ServerMBean mbServer = null;
        weblogic.management.configuration.ClusterMBean mbCluster = null;

        try {
            weblogic.management.MBeanHome adminMBeanHome =
            admin.getAdminMBeanHome();

            mbServer =
            (weblogic.management.configuration.ServerMBean)
                adminMBeanHome.
                getAdminMBean(m_serverName,
                "Server");

            // The cluster read here chooses the lookup branch below; any Throwable, including one
            // from a missing server MBean, is returned.
            mbCluster = mbServer.getCluster();

        } catch (Throwable exc) {
            return exc;
        }

        if (mbCluster != null) { // clustered

            weblogic.jndi.Environment env = new weblogic.jndi.Environment();
            env.setProviderUrl(weblogic.management.Admin.getAdminT3Url());

            Context jndi = null;

            try {
                jndi = env.getInitialContext();

                StringBuffer lookupStrSb =
                    new StringBuffer("weblogic.management.home");

                // The JNDI name is the prefix, a dot and the server name; for example, server
                // "ms1" gives "weblogic.management.home.ms1".
                lookupStrSb.append('.').append(m_serverName);

                Object obj = jndi.lookup(lookupStrSb.toString());

                // Return the server's MBeanServer from its MBeanHome.
                weblogic.management.MBeanHome mbeanHome =
                    (weblogic.management.MBeanHome) obj;

                return mbeanHome.getMBeanServer();
            } catch (NameNotFoundException ex) {
                // An unbound name gives null, which keeps it apart from other failures, which are
                // returned as the Throwable.
                return null;
            } catch (Throwable thr) {
                return thr;
            } finally {
                // If getInitialContext threw, jndi is still null here; the resulting exception
                // from close() is swallowed by this inner catch.
                try {
                    jndi.close();
                } catch (Exception ignore) {}

                jndi = null;
            }

        } else { // Standalone server

            try {
                weblogic.management.MBeanHome localMBeanHome =
                admin.getMBeanHome(m_serverName);

                return localMBeanHome.getMBeanServer();
            } catch (Throwable thr) {
                return thr;
            }
        }
    }
}
