/*
 * Remote EJB interface for a session bean that works on single process instances, each named by a
 * process URI and an instance id. It can suspend, resume, terminate or unfreeze an instance, and
 * it can read the instance's pending receive nodes, variables and first message. It also removes
 * modules and updates a process's SLA. Every method can throw RemoteException, as an EJBObject
 * method must. The calls that work on an instance also report a missing process or instance
 * through their own checked exceptions.
 */
package com.bea.wli.management.adminhelper;

import com.bea.wli.bpm.model.ReceiveNode;
import com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException;
import com.bea.wli.bpm.runtime.ProcessNotFoundException;
import com.bea.wli.management.internal.ProcessMetadata;
import com.bea.wli.management.runtime.ProcessVariableValue;
import com.bea.wli.management.tracking.ProcessTrackingException;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Map;

import javax.ejb.EJBObject;

import weblogic.management.ManagementException;

public interface AdminHelper extends EJBObject {

	/**
	 * JNDI name for this helper bean, kept as a constant so that every lookup uses the same
	 * string.
	 */
	static final String ADMIN_HELPER_JNDI_NAME =
		"wli.management.AdminHelperSSB";

	public ProcessMetadata getProcessMetadata(String processURI)
		throws ProcessNotFoundException, RemoteException;

	public void suspend(String processURI, String instanceId)
		throws
			ManagementException,
			ProcessInstanceNotFoundException,
			ProcessNotFoundException,
			RemoteException;

	public void resume(String processURI, String instanceId)
		throws
			ManagementException,
			ProcessInstanceNotFoundException,
			ProcessNotFoundException,
			RemoteException;

	public void terminate(String processURI, String instanceId)
		throws
			ManagementException,
			ProcessInstanceNotFoundException,
			ProcessNotFoundException,
			RemoteException;

	/**
	 * Terminates the instance by writing tracking records only. It loads no dispatch file and no
	 * container, so it declares no not-found exceptions.
	 */
	public void terminateNoDispFile(String processURI, String instanceId)
		throws ManagementException, RemoteException;

	public void unfreeze(String processURI, String instanceId)
		throws
			ManagementException,
			ProcessInstanceNotFoundException,
			ProcessNotFoundException,
			RemoteException;

	public ReceiveNode[] getPendingActivities(
		String processURI,
		String instanceId)
		throws
			ManagementException,
			ProcessNotFoundException,
			ProcessInstanceNotFoundException,
			RemoteException;

	public ProcessVariableValue getProcessVariable(
		String processURI,
		String instanceId,
		String varName)
		throws
			ManagementException,
			ProcessInstanceNotFoundException,
			NoSuchFieldException,
			ProcessNotFoundException,
			RemoteException;

	public Map getVariableSummary(String processURI, String instanceId)
		throws
			ManagementException,
			ProcessInstanceNotFoundException,
			ProcessNotFoundException,
			RemoteException;

	public ProcessVariableValue getInitialMessage(
		String processURI,
		String instanceId)
		throws
			ManagementException,
			ProcessInstanceNotFoundException,
			ProcessNotFoundException,
			RemoteException;

	public void removeModule(String moduleURI)
		throws RemoteException, IOException;

	/**
	 * The bean builds an instance info record from the URI and this SLA value, then has the
	 * process history write it.
	 */
	void updateProcessSLAs(String processURI, Long longSLA)
		throws RemoteException, ProcessTrackingException;

}
