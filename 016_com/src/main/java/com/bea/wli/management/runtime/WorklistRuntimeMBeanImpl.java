/*
 * Exposes worklist task administration as a WebLogic runtime MBean by forwarding each task
 * operation to a remote worklist session bean. Each public task method first calls
 * getRemoteWorklistManager, which builds a JNDI context through getContextForManagedServer, looks
 * up the bean's home, narrows it and creates a session. It then makes one remote call and returns
 * that call's result unchanged. The naming context targets the default environment when the admin
 * home reports no clusters; otherwise it targets a t3 URL for the chosen cluster. The only shared
 * state is a pair of lazily filled static Class fields used for narrowing.
 */
package com.bea.wli.management.runtime;

import com.bea.wli.util.WliConfig;
import com.bea.wli.worklist.api.BusinessTime;
import com.bea.wli.worklist.api.TaskInfo;
import com.bea.wli.worklist.api.TaskMessage;
import com.bea.wli.worklist.api.TaskSelector;
import com.bea.wli.worklist.beans.session.RemoteWorklistManager;
import com.bea.wli.worklist.beans.session.RemoteWorklistManagerHome;
import org.apache.xmlbeans.XmlObject;

import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import javax.management.MBeanException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementException;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.runtime.RuntimeMBeanDelegate;

/**
 * Declares no instance fields, so no operation depends on an earlier one and no call order is
 * required. A new remote session is looked up and created for every operation.
 */
public class WorklistRuntimeMBeanImpl extends RuntimeMBeanDelegate implements WorklistRuntimeMBean {
    /**
     * Registration name for this runtime MBean; the constructor passes the same literal to the
     * delegate's constructor.
     */
    public static final String NAME = "Worklist";

    /**
     * Can throw ManagementException from the superclass constructor, so creating this MBean may
     * fail before any worklist call is made.
     */
    public WorklistRuntimeMBeanImpl() throws ManagementException {
        super("Worklist");
    }

    /**
     * Counts the tasks that match the selector on the remote side. Any failure surfaces as an
     * MBeanException wrapping the original exception and reusing its message, including a failed
     * lookup or session creation in getRemoteWorklistManager.
     */
    public int getSelectedTasksNumber(TaskSelector selectWhereClause) throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            return worklistManager.getSelectedTasksNumber(selectWhereClause);
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    /**
     * Fetches one task's info by id. This wrapper returns whatever the remote manager answers,
     * including for an unknown id, without checking it.
     */
    public TaskInfo getTaskInfo(String taskId) throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            return worklistManager.getTaskInfo(taskId);
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    /**
     * Returns the full info records for the tasks the selector matches, while getTaskIds below
     * returns only their ids for the same kind of selector.
     */
    public TaskInfo[] getTaskInfos(TaskSelector selectWhereClause) throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            return worklistManager.getTaskInfos(selectWhereClause);
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    public String[] getTaskIds(TaskSelector selectWhereClause) throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            return worklistManager.getTaskIds(selectWhereClause);
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    /**
     * The assignment calls differ in target: a single named user here, a user picked from a group
     * in assignToUserInGroup, or a mixed array of users and groups in assignToUsersAndGroups. The
     * String returned by assignToUserInGroup comes straight from the remote manager.
     */
    public void assignToUser(String userName, String taskId) throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            worklistManager.assignToUser(userName, taskId);
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    public String assignToUserInGroup(String groupName, String taskId) throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            return worklistManager.assignToUserInGroup(groupName, taskId);
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    public void assignToUsersAndGroups(String[] assignees, String taskId) throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            worklistManager.assignToUsersAndGroups(assignees, taskId);
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    /**
     * Sends only the task id, while the overload below also sends an explicit user name; both
     * forward their arguments unchanged.
     */
    public void claimTask(String taskId) throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            worklistManager.claimTask(taskId);
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    public void claimTask(String userName, String taskId) throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            worklistManager.claimTask(userName, taskId);
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    /**
     * The lifecycle operations return, start, stop, suspend, resume, complete and abort each
     * forward just the task id. This class performs no state check of its own, so any refusal
     * comes from the remote manager and reaches the caller as an MBeanException.
     */
    public void returnTask(String taskId) throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            worklistManager.returnTask(taskId);
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    public void startTask(String taskId) throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            worklistManager.startTask(taskId);
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    public void stopTask(String taskId) throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            worklistManager.stopTask(taskId);
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    public void suspendTask(String taskId) throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            worklistManager.suspendTask(taskId);
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    public void resumeTask(String taskId) throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            worklistManager.resumeTask(taskId);
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    public void completeTask(String taskId) throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            worklistManager.completeTask(taskId);
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    public void abortTask(String taskId) throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            worklistManager.abortTask(taskId);
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    /**
     * Setters in this group take the new value first and the task id last, matching the remote
     * manager's parameter order. Swapping the arguments would still compile for String pairs such
     * as comment and id.
     */
    public void setTaskComment(String comment, String taskId) throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            worklistManager.setTaskComment(comment, taskId);
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    /**
     * Priority is a boxed Integer passed through as given, so a null reaches the remote manager
     * without any check here.
     */
    public void setTaskPriority(Integer priority, String taskId) throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            worklistManager.setTaskPriority(priority, taskId);
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    /**
     * Wall-clock due dates use Date, while the BusinessTime variants below set the same deadlines
     * in business time; both kinds are forwarded without conversion.
     */
    public void setTaskCompletionDueDate(Date completeDueDate, String taskId) throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            worklistManager.setTaskCompletionDueDate(completeDueDate, taskId);
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    public void setTaskClaimDueDate(Date claimDueDate, String taskId) throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            worklistManager.setTaskClaimDueDate(claimDueDate, taskId);
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    public void setTaskCompletionDueBusinessDate(BusinessTime completeDueBusinessTime, String taskId) throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            worklistManager.setTaskCompletionDueBusinessDate(completeDueBusinessTime, taskId);
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    public void setTaskClaimDueBusinessDate(BusinessTime claimDueBusinessTime, String taskId) throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            worklistManager.setTaskClaimDueBusinessDate(claimDueBusinessTime, taskId);
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    public void setTaskOwner(String user, String taskId) throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            worklistManager.setTaskOwner(user, taskId);
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    /**
     * The three permission flags are boxed Booleans forwarded as given, so a null is not rejected
     * here.
     */
    public void setTaskCanBeReassigned(Boolean canBeReassigned, String taskId) throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            worklistManager.setTaskCanBeReassigned(canBeReassigned, taskId);
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    public void setTaskCanBeReturned(Boolean canBeReturned, String taskId) throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            worklistManager.setTaskCanBeReturned(canBeReturned, taskId);
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    public void setTaskCanBeAborted(Boolean canBeAborted, String taskId) throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            worklistManager.setTaskCanBeAborted(canBeAborted, taskId);
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    /**
     * Request and response payloads come in two forms, TaskMessage objects and raw XmlObject
     * documents. The XmlObject setters also take a type name string, which is passed along beside
     * the document.
     */
    public TaskMessage getTaskRequest(String taskId) throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            return worklistManager.getTaskRequest(taskId);
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    public XmlObject getTaskRequestAsXmlObject(String taskId) throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            return worklistManager.getTaskRequestAsXmlObject(taskId);
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    public void setTaskRequest(TaskMessage request, String taskId) throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            worklistManager.setTaskRequest(request, taskId);
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    public void setTaskRequestAsXmlObject(XmlObject xmlObject, String requestAsXmlObjectTypeName, String taskId) throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            worklistManager.setTaskRequestAsXmlObject(xmlObject, requestAsXmlObjectTypeName, taskId);
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    public TaskMessage getTaskResponse(String taskId) throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            return worklistManager.getTaskResponse(taskId);
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    public XmlObject getTaskResponseAsXmlObject(String taskId) throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            return worklistManager.getTaskResponseAsXmlObject(taskId);
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    public void setTaskResponse(TaskMessage response, String taskId) throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            worklistManager.setTaskResponse(response, taskId);
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    public void setTaskResponseAsXmlObject(XmlObject xmlObject, String responseAsXmlObjectTypeName, String taskId) throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            worklistManager.setTaskResponseAsXmlObject(xmlObject, responseAsXmlObjectTypeName, taskId);
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    /**
     * The property accessors work on name and value strings. The array forms forward names and
     * values as parallel arrays, and this class does not compare their lengths.
     */
    public String getTaskProperty(String name, String taskId) throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            return worklistManager.getTaskProperty(name, taskId);
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    public String[] getTaskProperties(String[] names, String taskId) throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            return worklistManager.getTaskProperties(names, taskId);
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    public String setTaskProperty(String name, String value, String taskId) throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            return worklistManager.setTaskProperty(name, value, taskId);
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    public String[] setTaskProperties(String[] names, String[] values, String taskId) throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            return worklistManager.setTaskProperties(names, values, taskId);
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    public String[] getTaskPropertiesNames(String taskId) throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            return worklistManager.getTaskPropertiesNames(taskId);
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    public String[] removeTaskProperties(String[] names, String taskId) throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            return worklistManager.removeTaskProperties(names, taskId);
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    /**
     * Archive and purge take no arguments, so the remote manager alone decides which tasks they
     * affect.
     */
    public void archiveTasks() throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            worklistManager.archiveTasks();
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    public void purgeTasks() throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            worklistManager.purgeTasks();
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    public void deleteTask(String taskId) throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            worklistManager.deleteTask(taskId);
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    /**
     * Bulk delete takes the same TaskSelector form as the query methods, so a selector can be
     * checked with getSelectedTasksNumber or getTaskIds before deleting.
     */
    public void deleteTasks(TaskSelector selectWhereClause) throws MBeanException {
        try {
            RemoteWorklistManager worklistManager = this.getRemoteWorklistManager();
            worklistManager.deleteTasks(selectWhereClause);
        } catch (Exception ex) {
            throw new MBeanException(ex, ex.getMessage());
        }
    }

    /**
     * Performs a JNDI lookup and a home create() on every call. Only the Class objects are cached,
     * so each MBean operation runs against a newly created remote session. Any naming or creation
     * error propagates as a plain Exception to the caller's catch.
     */
    public RemoteWorklistManager getRemoteWorklistManager() throws Exception {
        Context ctx = getContextForManagedServer();
        Object obj = ctx.lookup("RemoteWorklistManagerBean");
        // PortableRemoteObject.narrow is the RMI-IIOP checked cast. The target Class is loaded by
        // name on first use and stored in the static field, so later calls skip Class.forName.
        RemoteWorklistManagerHome rwmh = (RemoteWorklistManagerHome)PortableRemoteObject.narrow(obj, remoteWorklistManagerHomeClass == null ? (remoteWorklistManagerHomeClass = loadClass("com.bea.wli.worklist.beans.session.RemoteWorklistManagerHome")) : remoteWorklistManagerHomeClass);
        // The session returned by create() is narrowed the same way against the second cached
        // Class before it is returned.
        return (RemoteWorklistManager)PortableRemoteObject.narrow(rwmh.create(), remoteWorklistManagerClass == null ? (remoteWorklistManagerClass = loadClass("com.bea.wli.worklist.beans.session.RemoteWorklistManager")) : remoteWorklistManagerClass);
    }

    /**
     * Chooses where to look up the bean. Zero clusters means the default InitialContext, a single
     * cluster is used directly, and several clusters require the weblogic.wli.WliClusterName
     * property to choose one by name. The provider URL is then built from the cluster address or
     * from its servers' listen addresses.
     */
    public static InitialContext getContextForManagedServer() throws Exception {
        MBeanHome mbeanHome = Admin.getInstance().getAdminMBeanHome();
        // Asks the admin MBean home for the Cluster configuration MBeans; the size of the set
        // decides which of the three cases below runs.
        Set clusters = mbeanHome.getMBeansByType("Cluster");
        if (clusters.size() == 0) {
            // No cluster: the no-argument constructor builds the context from the default
            // environment rather than from an explicit t3 URL.
            return new InitialContext();
        } else {
            ClusterMBean wliCluster = null;
            if (clusters.size() > 1) {
                String wliClusterName = WliConfig.getProperty("weblogic.wli.WliClusterName");
                // Both null and empty names are rejected, since with several clusters there is no
                // other way to pick one.
                if (wliClusterName == null || wliClusterName.length() == 0) {
                    throw new Exception("Invalid config. More than one cluster found, but WLI cluster name not specified in wli-config.properties file.");
                }

                // pick the cluster whose name matches the configured WLI cluster name
                for(Iterator iter = clusters.iterator(); iter.hasNext(); ) {
                    Object o = iter.next();
                    // The instanceof test skips set elements that are not ClusterMBeans, and the
                    // first exact, case-sensitive name match wins.
                    if (o instanceof ClusterMBean && wliClusterName.equals(((ClusterMBean)o).getName())) {
                        wliCluster = (ClusterMBean)o;
                        break;
                    }
                }
            } else {
                // Exactly one cluster: it is used without consulting the configured name.
                wliCluster = (ClusterMBean)clusters.iterator().next();
            }

            Hashtable table = new Hashtable();
            // Selects the WebLogic JNDI factory so that the t3 provider URL set below is
            // understood.
            table.put("java.naming.factory.initial", "weblogic.jndi.WLInitialContextFactory");
            String clusterURL = wliCluster.getClusterAddress();
            // A configured cluster address takes precedence over the server list.
            if (clusterURL != null) {
                StringBuffer sb = new StringBuffer(clusterURL);
                // No colon means no port, so the first server's listen port is appended. For
                // example, address hostA with that server on 7001 becomes hostA:7001. An address
                // that already contains a colon is kept as it is.
                if (sb.indexOf(":") == -1) {
                    ServerMBean[] managedServers = wliCluster.getServers();
                    clusterURL = clusterURL + ":" + managedServers[0].getListenPort();
                }
            } else {
                // No cluster address: a comma-separated host:port list of the member servers is
                // built instead. For example, servers a on 7001 and b on 7002 give a:7001,b:7002.
                ServerMBean[] managedServers = wliCluster.getServers();
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < managedServers.length; i++) {
                    if (i > 0) {
                        sb.append(",");
                    }
                    sb.append(managedServers[i].getListenAddress()).append(":").append(managedServers[i].getListenPort());
                }
                clusterURL = sb.toString();
            }

            table.put("java.naming.provider.url", "t3://" + clusterURL);
            return new InitialContext(table);
        }
    }

    /**
     * Loads a class by name with Class.forName. A missing class becomes an unchecked
     * NoClassDefFoundError whose cause is the original ClassNotFoundException, so callers need no
     * checked handling.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
        }
    }

    /**
     * Filled lazily by getRemoteWorklistManager and null until the first lookup; both fields are
     * static and so shared by all instances.
     */
    static Class remoteWorklistManagerHomeClass;
    static Class remoteWorklistManagerClass;
}
