/*
 * Static setup hooks for the worklist module, each meant for a stage of server startup or removal.
 * initAdmin adjusts the persistence EJB's URI to the database type, initAfterAdmin and
 * initAfterManaged construct the module's MBean implementations according to the server's role,
 * and removeAfterManaged undeploys the module and deletes its MBeans. Each hook turns any
 * exception into an IllegalStateException that carries only the message.
 */
package com.bea.wli.worklist;

import com.bea.wli.management.MBeanHelper;
import com.bea.wli.management.internal.WorklistConfigurationMBeanImpl;
import com.bea.wli.management.runtime.WorkSubstituteRuntimeMBeanImpl;
import com.bea.wli.management.runtime.WorklistRuntimeMBeanImpl;
import com.bea.wli.management.runtime.WorklistScrollableResultMBeanImpl;
import com.bea.wli.worklist.beans.session.RemoteWorklistManager;
import com.bea.wli.worklist.beans.session.RemoteWorklistManagerHome;
import com.bea.wlw.runtime.core.util.Config;
import com.bea.wlw.runtime.core.util.Util;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.Set;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import weblogic.management.Admin;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.EJBComponentMBean;
import weblogic.management.deploy.DeployerRuntime;
import weblogic.management.runtime.DeployerRuntimeMBean;
import weblogic.management.runtime.DeploymentTaskRuntimeMBean;

public class WorklistSetup {
    /**
     * Read once when the class loads; names the data source whose connection decides the database
     * type in initAdmin.
     */
    protected static final String DATA_SOURCE_NAME = Config.getProperty("weblogic.jws.ConversationDataSource");

    private static final String PERSISTENCE_EJB_URI = "worklist/persistence/generic";

    private static final String PERSISTENCE_EJB_URI_ORACLE = "worklist/persistence/oracle";

    protected WorklistSetup() {
    }

    /**
     * For database type 1, rewrites the URI of the first EJBComponent MBean whose URI equals the
     * generic persistence path to the Oracle path, leaving any later matches unchanged; other
     * types change nothing.
     */
    public static void initAdmin() {
        Connection conn = null;

        try {
            conn = Util.getConnection(DATA_SOURCE_NAME);
            // database type 1 uses the Oracle persistence EJB
            if (Util.getDBType(conn) == 1) {
                Admin admin = Admin.getInstance();
                Set ejbComponentMBeans = admin.getAdminMBeanHome().getMBeansByType("EJBComponent");
                Iterator iter = ejbComponentMBeans.iterator();
                EJBComponentMBean mBean;
                while (iter.hasNext()) {
                    mBean = (EJBComponentMBean) iter.next();
                    if (PERSISTENCE_EJB_URI.equals(mBean.getURI())) {
                        mBean.setURI(PERSISTENCE_EJB_URI_ORACLE);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalStateException("Unable to init worklist module:" + e.getMessage());
        } finally {
            // Runs whether or not the lookup failed; an error on close is swallowed so it cannot
            // replace the IllegalStateException thrown above.
            if (conn != null)
                try {
                    conn.close();
                    conn = null;
                } catch (SQLException e) {}
        }
    }

    public static void initAfterAdmin() {
        try {
            // instantiate all MBeans locally
            if (MBeanHelper.isPrimaryOrLocalAdminServer()) {
                new WorklistConfigurationMBeanImpl();
                new WorklistRuntimeMBeanImpl();
                new WorklistScrollableResultMBeanImpl();
                new WorkSubstituteRuntimeMBeanImpl();
            }
        } catch (Exception e) {
            throw new IllegalStateException("Unable to init worklist module:" + e.getMessage());
        }
    }

    /**
     * Each call opens a new JNDI InitialContext and creates a new bean through the home interface;
     * both the home reference and the created bean pass through PortableRemoteObject.narrow before
     * the cast.
     */
    public static RemoteWorklistManager getRemoteWorklistManager() throws NamingException, CreateException, RemoteException {
        Context ctx = new InitialContext();
        Object ref = ctx.lookup("RemoteWorklistManagerBean");
        RemoteWorklistManagerHome home = (RemoteWorklistManagerHome) PortableRemoteObject.narrow(ref, RemoteWorklistManagerHome.class);
        return (RemoteWorklistManager) PortableRemoteObject.narrow(home.create(), RemoteWorklistManager.class);
    }

    /**
     * Undeploys the "WLI Worklist" application and waits for the task, then deletes Application
     * MBeans whose names contain "WLI Worklist" and, inside applications named with "WLI System
     * EJBs", the Worklist Persistence and Selection components. All names are matched as
     * substrings.
     */
    public static void removeAfterManaged() {
        try {
            Admin admin = Admin.getInstance();
            DeployerRuntimeMBean deployer = DeployerRuntime.getDeployerRuntime(admin.getAdminMBeanHome());
            DeploymentTaskRuntimeMBean task = deployer.undeploy("WLI Worklist", null, null, true);
            // Polls once per second; an interrupt only prints the task status and the wait goes
            // on.
            while (task.isRunning()) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ie) {
                    System.out.println(task.getStatus());
                }
            }
            Set earMBeans = admin.getAdminMBeanHome().getMBeansByType("Application");
            Iterator iter = earMBeans.iterator();
            while (iter.hasNext()) {
                ApplicationMBean mBean = (ApplicationMBean) iter.next();
                if (mBean.getName().indexOf("WLI Worklist") != -1) {
                    admin.getAdminMBeanHome().deleteMBean(mBean);
                } else {
                    if (mBean.getName().indexOf("WLI System EJBs") != -1) {
                        ComponentMBean[] comps = mBean.getComponents();
                        for (int i = 0; i < comps.length; i++) {
                            ComponentMBean comp = comps[i];
                            if (comp.getName().indexOf("WLI Worklist Persistence") != -1) {
                                mBean.removeComponent(comp);
                                admin.getAdminMBeanHome().deleteMBean(comp);
                            } else if (comp.getName().indexOf("WLI Worklist Selection") != -1) {
                                mBean.removeComponent(comp);
                                admin.getAdminMBeanHome().deleteMBean(comp);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Unable to deactivate worklist module:" + e.getMessage());
        }
    }

    /**
     * Managed servers get the three runtime MBeans but not the configuration one; the SP2-to-SP3
     * migration then runs on every server, the admin server included, through a newly created
     * remote manager.
     */
    public static void initAfterManaged() {
        try {
            // instantiate runtime MBeans locally
            if (!Admin.isAdminServer()) {
                new WorklistRuntimeMBeanImpl();
                new WorklistScrollableResultMBeanImpl();
                new WorkSubstituteRuntimeMBeanImpl();
            }
        } catch (Exception ex) {
            throw new IllegalStateException("Unable to init worklist module:" + ex.getMessage());
        }
        try {
            WorklistSetup.getRemoteWorklistManager().migrateFromSP2ToSP3();
        } catch (Exception e1) {
            throw new IllegalStateException(e1.getMessage());
        }
    }
}
