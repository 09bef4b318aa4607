/*
 * Session bean behind the AdminHelper interface that works on process instances named by process
 * URI and instance id. Most operations open a top-level thread context bound to the process's
 * primary dispatch class. They then find the instance's ProcessContainer entity through the JNDI
 * home named by the PersistentContainer dispatch bean, call that container, and end the context in
 * a finally block. A RemoteException whose cause's cause is ConversationNotFoundException becomes
 * ProcessInstanceNotFoundException; any other becomes ManagementException. Termination falls back
 * to writing tracking records directly when there is no dispatch file, when the process is
 * stateless, or when the container fails.
 */
package com.bea.wli.management.adminhelper;

import com.bea.wli.bpm.model.Node;
import com.bea.wli.bpm.model.ReceiveNode;
import com.bea.wli.bpm.runtime.InstanceInfoData;
import com.bea.wli.bpm.runtime.JpdDispFile;
import com.bea.wli.bpm.runtime.ProcessContainer;
import com.bea.wli.bpm.runtime.ProcessContainerHome;
import com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException;
import com.bea.wli.bpm.runtime.ProcessNotFoundException;
import com.bea.wli.bpm.runtime.ProcessStatus;
import com.bea.wli.bpm.runtime.ProcessStatusHelper;
import com.bea.wli.management.BPMComponent;
import com.bea.wli.management.configuration.TrackingLevel;
import com.bea.wli.management.internal.ProcessConfigurationHelper;
import com.bea.wli.management.internal.ProcessMetadata;
import com.bea.wli.management.internal.ProcessRuntimeHelper;
import com.bea.wli.management.runtime.ProcessVariableValue;
import com.bea.wli.management.tracking.EnvProps;
import com.bea.wli.management.tracking.ProcessHistory;
import com.bea.wli.management.tracking.ProcessTrackingException;
import com.bea.wli.management.tracking.SQLErrorIdentifier;
import com.bea.wli.store.DocumentStoreException;
import com.bea.wlw.runtime.core.bean.ConversationNotFoundException;
import com.bea.wlw.runtime.core.context.WlwThreadContext;
import com.bea.wlw.runtime.core.dispatcher.AppManager;
import com.bea.wlw.runtime.core.dispatcher.DispBean;
import com.bea.wlw.runtime.core.dispatcher.DispCache;
import com.bea.wlw.runtime.core.dispatcher.DispResources;
import com.bea.wlw.runtime.core.dispatcher.DispUnit;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.core.util.JndiContext;
import com.bea.wlw.util.Logger;

import java.io.IOException;
import java.lang.reflect.UndeclaredThrowableException;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import weblogic.management.ManagementException;

public class AdminHelperBean implements SessionBean {

	private static final Logger _log = new InternalLogger(AdminHelperBean.class.getName());

	/**
	 * Set by the container before any business method runs; beginContext passes it to every
	 * top-level thread context.
	 */
	private SessionContext sessionContext;

	public void setSessionContext(SessionContext sessionCtx)
		throws EJBException, RemoteException {
		sessionContext = sessionCtx;
	}

	public void ejbRemove() throws EJBException, RemoteException {
	}

	public void ejbActivate() throws EJBException, RemoteException {
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	}

	public void ejbCreate() throws CreateException {
	}

	public ProcessMetadata getProcessMetadata(String processURI)
		throws ProcessNotFoundException {

			// If the URI has no deployed dispatch file, ProcessNotFoundException is thrown before
			// any metadata is built.
			return new ProcessMetadata(getDispFile(processURI));
	}

	public void suspend(String processURI, String instanceId)
		throws
			ManagementException,
			ProcessInstanceNotFoundException,
			ProcessNotFoundException {

		// The context is opened before the try, so a ProcessNotFoundException for an unknown URI
		// leaves no context to end.
		WlwThreadContext context = beginContext(processURI);
		try {
			// Uses the writable finder (isReadOnly false), like the other state-changing calls;
			// the queries use the read-only one.
			getProcessContainerBean(processURI, instanceId, false).suspend();
		} catch (RemoteException ex) {
			// rethrowRemoteException always throws, so this catch never completes normally.
			rethrowRemoteException(ex, processURI, instanceId);
		} finally {
			endContext(context);
		}
	}

	public void resume(String processURI, String instanceId)
		throws
			ManagementException,
			ProcessInstanceNotFoundException,
			ProcessNotFoundException {

		WlwThreadContext context = beginContext(processURI);
		try {
			getProcessContainerBean(processURI, instanceId, false).resume();
		} catch (RemoteException ex) {
			rethrowRemoteException(ex, processURI, instanceId);
		} finally {
			endContext(context);
		}
	}

	/**
	 * Terminates the process instance identified by processURI and instanceId.
	 * If no dispFile can be obtained for processURI, or the process is
	 * stateless, a simple SQL-based termination procedure is used.
	 *
	 * Instances that are already marked as terminated are left alone.
	 * Otherwise the process container for the instance is obtained,
	 * terminated and removed. If that fails, the SQL-based termination
	 * procedure is performed through the AdminHelper bean.
	 */
	public void terminate(String processURI, String instanceId)
		throws
			ManagementException,
			ProcessInstanceNotFoundException,
			ProcessNotFoundException {

		JpdDispFile df = null;
		try{
			// Any exception here sends the instance to the tracking-only path, not just
			// ProcessNotFoundException.
			df = getDispFile(processURI);
		}catch(Exception e){
			// No dispFile for the process; fall back to SQL-based termination.
			terminateNoDispFile(processURI,instanceId);
			return;
		}
		// An instance that is already terminated is left as it is. If isTerminated cannot query
		// the database, it answers false and termination goes ahead.
		if(isTerminated(processURI,instanceId))return;
		if(df.isStateless()){
			// Stateless instances are terminated via the SQL-based procedure.
			terminateNoDispFile(processURI,instanceId);
			return;
		}
		WlwThreadContext context = beginContext(processURI);
		try {
			ProcessContainer process =
				getProcessContainerBean(processURI, instanceId, false);
			process.terminate();
			// remove() drops the container entity after it is terminated; if either call throws,
			// the tracking-only path runs instead.
			process.remove();
		} catch (Exception e) {
			try {
				// Calls terminateNoDispFile through the AdminHelper bean obtained for the URI, not
				// directly on this object. A failure there is wrapped in ManagementException.
				AdminHelperManager.getAdminHelper(processURI).terminateNoDispFile(
					processURI,
					instanceId);
			} catch (Exception e2) {
				throw new ManagementException(e2);
			}
		} finally {
			endContext(context);
		}
	}

	/**
	 * Looks for an instance info row with this instance id and the terminated status code. The
	 * status code is joined into the SQL text, while the id is bound as a parameter. The process
	 * URI appears only in log messages. An empty result, a SQL failure and a naming failure all
	 * answer false, and the two failures are logged at debug level.
	 */
	private boolean isTerminated(String processURI, String instanceId) {
		Connection con = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			Context ctx = JndiContext.getInitialContext();
			DataSource ds =
				(DataSource) ctx.lookup(EnvProps.getDataSourceName());
			// The naming context is closed right after the lookup; only the data source is kept.
			ctx.close();
			con = ds.getConnection();
			String qry =
				"SELECT 1 FROM WLI_PROCESS_INSTANCE_INFO WHERE PROCESS_INSTANCE=?"
					+ " AND"
					+ " PROCESS_STATUS="
					+ ProcessStatus.TERMINATED.intValue();
			stmt = con.prepareStatement(qry);
			stmt.setString(1, instanceId);
			rs = stmt.executeQuery();
			if (rs.next()) {
				return true;
			}
		} catch (SQLException ex) {
			if (_log.isDebugEnabled()) {
				_log.debug("Could not determine if ("
						+ processURI
						+ ","
						+ instanceId
						+ ") is terminated.", ex);
			}
			return false;
		} catch (NamingException ex) {
			if (_log.isDebugEnabled()) {
				_log.debug("Could not determine if ("
						+ processURI
						+ ","
						+ instanceId
						+ ") is terminated.", ex);
			}
			return false;
		} finally {
			// Closes the connection, statement and result set on every path, the early returns
			// included.
			SQLErrorIdentifier.close(con, stmt, rs);
		}
		return false;
	}

	public void unfreeze(String processURI, String instanceId)
		throws
			ManagementException,
			ProcessInstanceNotFoundException,
			ProcessNotFoundException {

		WlwThreadContext context = beginContext(processURI);
		try {
			// Same pattern as suspend and resume, calling unfreeze on the writable container.
			getProcessContainerBean(processURI, instanceId, false).unfreeze();
		} catch (RemoteException ex) {
			rethrowRemoteException(ex, processURI, instanceId);
		} finally {
			endContext(context);
		}
	}

	/**
	 * Returns the receive nodes the instance is waiting on. It returns an empty array for a
	 * stateless process, for a retired status, or when no read-only container can be found. A
	 * tracking failure while reading the status becomes ProcessInstanceNotFoundException.
	 */
	public ReceiveNode[] getPendingActivities(
		String processURI,
		String instanceId)
		throws
			ManagementException,
			ProcessNotFoundException,
			ProcessInstanceNotFoundException {

		WlwThreadContext context = beginContext(processURI);

		try {

			JpdDispFile dispFile = getDispFile(processURI);

			if (dispFile.isStateless()) {
				return new ReceiveNode[0];
			}

			try {

				ProcessRuntimeHelper.getInstance();
				ProcessStatus status =
					ProcessRuntimeHelper.getStatus(instanceId);
				if (ProcessStatusHelper.isRetired(status)) {
					return new ReceiveNode[0];
				}

			} catch (ProcessTrackingException e) {
				throw new ProcessInstanceNotFoundException(
					processURI,
					instanceId,
					e);
			}

			ProcessContainer pc = null;
			try {
				// Any failure to find the container, not-found included, is swallowed here and
				// treated as having no container.
				pc = getProcessContainerBean(processURI, instanceId, true);
			} catch (Exception e) {
				pc = null;
			}
			if (pc == null) {
				// no current instance container for stateful instance
				return new ReceiveNode[0];
			}

			int[] ids;
			try {
				ids = pc.getPendingActivityIds();
			} catch (RemoteException ex) {
				rethrowRemoteException(ex, processURI, instanceId);
				// Never reached, because rethrowRemoteException always throws.
				return null;
			}

			// Each pending id is a position in the dispatch file's flow node array. For example,
			// ids {2, 5} give a two-element array holding nodes[2] and nodes[5], each cast to
			// ReceiveNode.
			Node[] nodes = dispFile.getFlowNodes();

			ReceiveNode[] retval = new ReceiveNode[ids.length];
			for (int i = 0; i < retval.length; ++i) {
				if(ids[i]<0 || ids[i]>=nodes.length){
					_log.error("Could not find node with id "+ids[i]);
				}
				retval[i] = (ReceiveNode) nodes[ids[i]];
			}
			return retval;
		} finally {
			endContext(context);
		}
	}

	/**
	 * Reads one variable through the read-only container. A DocumentStoreException becomes
	 * ManagementException, and a NoSuchFieldException passes out unchanged.
	 */
	public ProcessVariableValue getProcessVariable(
		String processURI,
		String instanceId,
		String varName)
		throws
			ManagementException,
			ProcessInstanceNotFoundException,
			NoSuchFieldException,
			ProcessNotFoundException {

		WlwThreadContext context = beginContext(processURI);
		try {
			return getProcessContainerBean(processURI, instanceId, true)
				.getVariable(varName);
		} catch (RemoteException ex) {
			rethrowRemoteException(ex, processURI, instanceId);
		} catch (DocumentStoreException ex) {
			throw new ManagementException(ex);
		} finally {
			endContext(context);
		}
		return null; // never happens
	}

	/**
	 * Same flow as getProcessVariable, but returns the container's summary map of variables.
	 */
	public Map getVariableSummary(String processURI, String instanceId)
		throws
			ManagementException,
			ProcessInstanceNotFoundException,
			ProcessNotFoundException {

		WlwThreadContext context = beginContext(processURI);
		try {

			return getProcessContainerBean(processURI, instanceId, true)
				.getVariableSummary();

		} catch (RemoteException e) {
			rethrowRemoteException(e, processURI, instanceId);
		} catch (DocumentStoreException e) {
			throw new ManagementException(e);
		} finally {
			endContext(context);
		}
		return null; // never happens
	}

	/**
	 * Same flow again, returning the instance's initial message as a variable value.
	 */
	public ProcessVariableValue getInitialMessage(
		String processURI,
		String instanceId)
		throws
			ManagementException,
			ProcessInstanceNotFoundException,
			ProcessNotFoundException {

		WlwThreadContext context = beginContext(processURI);
		try {
			return getProcessContainerBean(processURI, instanceId, true)
				.getInitialMessage();
		} catch (RemoteException ex) {
			rethrowRemoteException(ex, processURI, instanceId);
		} catch (DocumentStoreException ex) {
			throw new ManagementException(ex);
		} finally {
			endContext(context);
		}
		return null; // never happens
	}

	/**
	 * Terminates using tracking data only. It first records a terminate event in the process
	 * history, then marks the instance info as terminated under the process's configured tracking
	 * level. No thread context or container is used, so it works for URIs that have no loaded
	 * dispatch file. A ProcessTrackingException from any step is logged and rethrown as
	 * ManagementException, and steps after a failed one do not run.
	 */
	public void terminateNoDispFile(String processURI, String instanceId)
		throws ManagementException {

		try {
			ProcessHistory.insertTerminateEventNoDisp(processURI, instanceId);
			TrackingLevel tl =
				ProcessConfigurationHelper.getInstance().getTrackingLevel(
					processURI);
			ProcessHistory.markTerminatedInstanceInfo(
				processURI,
				instanceId,
				tl);
		} catch (ProcessTrackingException ex) {
			String errMsg =
				"Failed to terminate process/instance=("
					+ processURI
					+ ","
					+ instanceId
					+ ")";
			if (_log.isErrorEnabled()) {
				_log.error(errMsg, ex);
			}
			throw new ManagementException(errMsg, ex);
		}
	}

	/**
	 * Removes the module from the application manager. The process configuration MBean is
	 * unregistered only when a module was actually removed; an unknown URI is logged at debug
	 * level and otherwise ignored.
	 */
	public void removeModule(String uri) throws RemoteException, IOException {
		if (_log.isDebugEnabled()) {
			_log.debug("+removeModule() uri:" + uri);
		}
		DispUnit du = AppManager.removeModule(uri);
		if (du == null) {
			if (_log.isDebugEnabled()) {
				_log.debug("-removeModule() - module was not found in Disp*");
			}
			return;
		}

		BPMComponent.unregisterProcessConfigurationMBean(uri);
		if (_log.isDebugEnabled()) {
			_log.debug("-removeModule()");
		}
	}

	/**
	 * Updates the Long SLA for the given process
	 */
	public void updateProcessSLAs(String processURI, Long longSLA)
		throws ProcessTrackingException {

		// The record carries only the process URI and the SLA value.
		InstanceInfoData info = new InstanceInfoData(processURI, longSLA);
		ProcessHistory.instanceInfoUpdate(info);
	}

	/**
	 * Resolves the process's dispatch file through the dispatch cache. Both a missing dispatch
	 * unit and a unit with no dispatch file end in ProcessNotFoundException; only the second case
	 * is logged as not deployed on this server.
	 */
	private JpdDispFile getDispFile(String processURI)
		throws ProcessNotFoundException {
		DispUnit dispUnit = DispCache.ensureDispUnitForURI(processURI);
		if (dispUnit==null) {
			throw new ProcessNotFoundException(processURI);
		}
		JpdDispFile df = (JpdDispFile) dispUnit.getDispFile();
		if(df == null){
			_log.error("Process "+processURI+" is not deployed on this server");
			throw new ProcessNotFoundException(processURI);
		}
		return df;
	}

	/**
	 * Finds the container entity for one instance. ProcessNotFoundException and
	 * ProcessInstanceNotFoundException pass through as they are, and a naming failure becomes
	 * ProcessNotFoundException. Any other failure becomes ProcessInstanceNotFoundException after
	 * it is logged.
	 */
	private ProcessContainer getProcessContainerBean(
		String processURI,
		String processID,
		boolean isReadOnly)
		throws ProcessInstanceNotFoundException, ProcessNotFoundException {

		ProcessContainer process = null;
		ClassLoader currentCL =
			Thread.currentThread().getContextClassLoader();
		try {

			JpdDispFile dispFile = getDispFile(processURI);
			DispResources dispResources = dispFile.getDispResources();
			DispBean dispBean =
				dispResources.getDispBean("PersistentContainer");

			//Make request to JNDI context to retrieve process Home
			InitialContext ic = null;
			Object processHome = null;
			try {
				ic = JndiContext.getInitialContext();
				processHome = ic.lookup(dispBean.getJNDIName());
			} finally {
				// Errors while closing are ignored, so they cannot hide the lookup result or the
				// lookup's own exception.
				if (ic != null) {
					try {
						ic.close();
					} catch (Exception ignored) {
					}
				}
			}

			// Set only after the home lookup, so the JNDI lookup runs under the caller's loader
			// and only the finder runs under the dispatch file's loader.
			Thread.currentThread().setContextClassLoader(
				dispFile.getClassLoader());

			Object target = null;
			if (isReadOnly) {
				target =
					((ProcessContainerHome) processHome)
						.findByPrimaryKeyReadOnly(
						processID);
			} else {
				target =
					((ProcessContainerHome) processHome).findByPrimaryKey(
						processID);
			}

			process = (ProcessContainer) target;

			if (process == null) {
				_log.error("Conversation not found. ServiceURI:"
						+ processURI + " InstanceId:" + processID);

				throw new ProcessInstanceNotFoundException(
						processURI,
						processID);
			}

			// A container that holds a pending exception is treated as not found, with that
			// exception as the cause.
			Exception ex = process.getPendingException();
			if (ex != null) {
				throw new ProcessInstanceNotFoundException(
					processURI,
					processID,
					ex);
			}

		} catch (ProcessNotFoundException e) {
			// Rethrown as they are, so the generic Exception catch below does not wrap them again.
			throw e;
		} catch (ProcessInstanceNotFoundException e) {
			throw e;
		} catch (NamingException e) {
			_log.error("Conversation not found. ServiceURI:"
					+ processURI + " InstanceId:"
					+ processID, e);
			throw new ProcessNotFoundException(processURI, e);
		} catch (UndeclaredThrowableException e) {
			_log.error("Conversation not found. ServiceURI:"
					+ processURI + " InstanceId:"
					+ processID, e);
			// The wrapped cause is passed on instead of the UndeclaredThrowableException wrapper.
			throw new ProcessInstanceNotFoundException(
				processURI,
				processID,
				e.getCause());
		} catch (Exception e) {
			_log.error("Conversation not found. ServiceURI:"
					+ processURI + " InstanceId:"
					+ processID, e);
			throw new ProcessInstanceNotFoundException(
				processURI,
				processID,
				e);
		} finally {
			// Restores the caller's context class loader on every path, including the thrown ones.
			Thread.currentThread().setContextClassLoader(currentCL);
		}

		return process;
	}

	/**
	 * Throws ProcessNotFoundException before any context exists when the URI is unknown, which is
	 * why callers open the context outside their try.
	 */
	private WlwThreadContext beginContext(String processURI)
		throws ProcessNotFoundException {

		return WlwThreadContext.beginTopLevelContext(
				sessionContext,
				getDispFile(processURI).getPrimaryDispClass());
	}

	/**
	 * Must be paired with each successful beginContext; every caller does this in a finally block.
	 */
	private void endContext(WlwThreadContext context) {
		context.endTopLevelContext();
	}

	/**
	 * Never returns normally. A RemoteException whose cause is a RuntimeException wrapping
	 * ConversationNotFoundException gives a ProcessInstanceNotFoundException for this URI and id,
	 * without the cause chain. Any other RemoteException, including one with no cause, is wrapped
	 * in ManagementException.
	 */
	private void rethrowRemoteException(RemoteException e,
			String processURI, String instanceId)
		throws ProcessInstanceNotFoundException, ManagementException {

		if (e.getCause() instanceof RuntimeException
			&& e.getCause().getCause()
				instanceof ConversationNotFoundException) {
			throw new ProcessInstanceNotFoundException(
				processURI,
				instanceId);

		} else {
			throw new ManagementException(e);
		}
	}

}
