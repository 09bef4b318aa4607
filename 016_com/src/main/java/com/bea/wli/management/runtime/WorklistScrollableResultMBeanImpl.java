/*
 * Exposes worklist task operations as a runtime management bean and forwards each one to a remote
 * worklist manager bean found through JNDI. Every operation calls getRemoteWorklistManager. That
 * method builds a new naming context with getContextForManagedServer, looks up the home, creates a
 * fresh remote manager and makes one call on it, so no connection or manager is kept between
 * calls. The context points at the WLI cluster chosen from the admin server's cluster list, or is
 * a default context when no cluster is configured. Any failure, from lookup to the remote call,
 * reaches the caller as an MBeanException wrapping the original exception.
 */
package com.bea.wli.management.runtime;

import com.bea.wli.util.WliConfig;
import com.bea.wli.worklist.api.TaskInfoCursor;
import com.bea.wli.worklist.api.TaskSelector;
import com.bea.wli.worklist.beans.session.RemoteWorklistManager;
import com.bea.wli.worklist.beans.session.RemoteWorklistManagerHome;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import javax.management.MBeanException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import weblogic.management.MBeanHome;
import weblogic.management.ManagementException;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.runtime.RuntimeMBeanDelegate;

public class WorklistScrollableResultMBeanImpl extends RuntimeMBeanDelegate implements WorklistScrollableResultMBean {
    public static final String NAME = "WorklistScrollable";

    public WorklistScrollableResultMBeanImpl() throws ManagementException {
        // NAME becomes this bean's name in the delegate base class.
        super(NAME);
    }

    public void deleteTasks(TaskSelector xsq) throws MBeanException {
        try {
            RemoteWorklistManager remoteMgr = getRemoteWorklistManager();
            remoteMgr.deleteTasks(xsq);
        } catch(Exception e) {
            // The original exception is kept as the target, so callers can unwrap it, and its
            // message is reused as the MBeanException text.
            throw new MBeanException(e, e.getMessage());
        }
    }

    public RemoteWorklistManager getRemoteWorklistManager() throws Exception {
        InitialContext ir = getContextForManagedServer();
        Object homeObj = ir.lookup("RemoteWorklistManagerBean");
        // narrow is used instead of a plain cast because the looked-up object may be a remote
        // stub; the same applies to the manager returned by create.
        RemoteWorklistManagerHome home = (RemoteWorklistManagerHome) PortableRemoteObject.narrow(homeObj, RemoteWorklistManagerHome.class);
        return (RemoteWorklistManager)PortableRemoteObject.narrow(home.create(), RemoteWorklistManager.class);
    }

    // Builds a JNDI context pointing at the WLI cluster, or a default context when no cluster is configured
    public static InitialContext getContextForManagedServer() throws Exception {
        weblogic.management.Admin admin = weblogic.management.Admin.getInstance();
        MBeanHome home = admin.getAdminMBeanHome();
        Set clusters = home.getMBeansByType("Cluster");
		// With no clusters configured, the default InitialContext is used, which takes its
		// settings from the local environment.
		if (clusters.size() == 0) {
			return new InitialContext();
		}
        ClusterMBean targetCluster = null;
        if (clusters.size() > 1) {
            // With several clusters, the choice needs the weblogic.wli.WliClusterName property,
            // and a missing or empty value is reported as a configuration error.
            String wliClusterName = WliConfig.getProperty("weblogic.wli.WliClusterName");
            if (wliClusterName == null || wliClusterName.length() == 0) {
                throw new Exception("Invalid config. More than one cluster found, but WLI cluster name not specified in wli-config.properties file.");
            }
            Iterator iter = clusters.iterator();
            while (iter.hasNext()) {
                Object cluster = iter.next();
                if (cluster != null && cluster instanceof ClusterMBean) {
                    // The first cluster whose name equals the configured name is taken, and the
                    // search stops there.
                    if (wliClusterName.equals(((ClusterMBean)cluster).getName())) {
                        targetCluster = (ClusterMBean)cluster;
                        break;
                    }
                }
            }
        } else {
            // A single cluster is used without checking its name.
            targetCluster = (ClusterMBean)clusters.iterator().next();
        }
        Hashtable ht = new Hashtable();
        String factoryName = "weblogic.jndi.WLInitialContextFactory";
        ht.put(Context.INITIAL_CONTEXT_FACTORY, factoryName);
        String url = targetCluster.getClusterAddress();
        if (url != null) {
            StringBuffer clusterAddress = new StringBuffer(url);
            // A cluster address without a colon is treated as lacking a port, so the first
            // server's listen port is appended; for example, "wlihost" with a first server on 7001
            // becomes "wlihost:7001".
            if (clusterAddress.indexOf(":") == -1) {
                weblogic.management.configuration.ServerMBean[] sbm = targetCluster.getServers();
                url = url + ":" + sbm[0].getListenPort();
            }
        } else {
            weblogic.management.configuration.ServerMBean[] sbm = targetCluster.getServers();
            StringBuffer sb = new StringBuffer();
            // Without a cluster address, every member server is listed as address:port, separated
            // by commas; servers a on 7001 and b on 7002 give "a:7001,b:7002".
            for (int i = 0; i < sbm.length; i++) {
                if (i > 0) {
                    sb.append(",");
                }
                sb.append(sbm[i].getListenAddress()).append(":").append(sbm[i].getListenPort());
            }
            url = sb.toString();
        }
        ht.put(Context.PROVIDER_URL, "t3://" + url);
        return new InitialContext(ht);
    }

    public TaskInfoCursor getTaskInfoCursor(TaskSelector taskSelector, int pageSize) throws MBeanException {
        try {
            RemoteWorklistManager remoteMgr = getRemoteWorklistManager();
            return remoteMgr.getTaskInfoCursor(taskSelector, pageSize);
        } catch(Exception e) {
            throw new MBeanException(e, e.getMessage());
        }
    }

    public TaskInfoCursor moveCursorForward(TaskInfoCursor cursor) throws MBeanException {
        try {
            RemoteWorklistManager remoteMgr = getRemoteWorklistManager();
            return remoteMgr.moveCursorForward(cursor);
        } catch(Exception e) {
            throw new MBeanException(e, e.getMessage());
        }
    }

    public TaskInfoCursor moveCursorBackward(TaskInfoCursor cursor) throws MBeanException {
        try {
            RemoteWorklistManager remoteMgr = getRemoteWorklistManager();
            return remoteMgr.moveCursorBackward(cursor);
        } catch(Exception e) {
            throw new MBeanException(e, e.getMessage());
        }
    }

    public TaskInfoCursor refreshCursor(TaskInfoCursor cursor) throws MBeanException {
        try {
            RemoteWorklistManager remoteMgr = getRemoteWorklistManager();
            return remoteMgr.refreshCursor(cursor);
        } catch(Exception e) {
            throw new MBeanException(e, e.getMessage());
        }
    }
}
