/*
 * Serves management queries about process instances as a lazily created singleton that delegates
 * to ProcessTrackingDAO. It covers statistics, instance lists and counts, variables, node tracking
 * data, parent and child links, and recorded exceptions. Before delegating, the statistics and
 * query methods look up each service's SLA and warning threshold in ProcessConfigurationHelper and
 * pass them as maps keyed by service URI. A failed lookup logs an error and counts as 0. The
 * statistics methods wrap ProcessTrackingException in ManagementException, while the other methods
 * let it propagate. ProcessInstanceInfoImpl turns an InstanceSummaryData row into a serializable
 * view with elapsed time, display name and SLA values, and detailed views also load exceptions and
 * pending activities.
 */
package com.bea.wli.management.internal;

import com.bea.wli.bpm.model.Node;
import com.bea.wli.bpm.runtime.ProcessStatus;
import com.bea.wli.bpm.runtime.ProcessStatusHelper;
import com.bea.wli.management.adminhelper.AdminHelperManager;
import com.bea.wli.management.configuration.ProcessNodeInfo;
import com.bea.wli.management.runtime.ChildInstance;
import com.bea.wli.management.runtime.ParentInstance;
import com.bea.wli.management.runtime.ProcessInstanceInfo;
import com.bea.wli.management.runtime.ProcessInstanceQuery;
import com.bea.wli.management.runtime.ProcessInstanceQueryResult;
import com.bea.wli.management.runtime.ProcessStatistics;
import com.bea.wli.management.runtime.ProcessVariableValue;
import com.bea.wli.management.runtime.WrappedThrowable;
import com.bea.wli.management.tracking.ProcessTrackingException;
import com.bea.wli.management.tracking.oam.InstanceSummaryData;
import com.bea.wli.management.tracking.oam.NodeInstanceData;
import com.bea.wli.management.tracking.oam.ProcessTrackingDAO;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import weblogic.management.ManagementException;

/**
 * Internal use only
 *
 * Helper class to query runtime execution data for processes.
 *
 */
public class ProcessRuntimeHelper {
    private static final Logger _log = new InternalLogger(ProcessRuntimeHelper.class.getName());

    /**
     * Created on the first call to getInstance, which is static synchronized, so concurrent first
     * calls still produce a single instance.
     */
    private static ProcessRuntimeHelper singleton;

    private ProcessRuntimeHelper() {
	}

    private synchronized ProcessConfigurationHelper getConfigHelper() {
        return ProcessConfigurationHelper.getInstance();
    }

    public static synchronized final ProcessRuntimeHelper getInstance() {
        if (singleton == null) singleton = new ProcessRuntimeHelper();
        return singleton;
    }

	/**
	 * A null input returns null rather than an empty array. Otherwise each summary row becomes one
	 * info object, in the same order.
	 */
	private static ProcessInstanceInfo[] transform(InstanceSummaryData[] info, boolean isDetailed) {
		if (info == null) return null;

		ProcessInstanceInfo[] result = new ProcessInstanceInfo[info.length];
		for (int i = 0; i < result.length; i++) {
			result[i] = new ProcessInstanceInfoImpl(info[i], isDetailed);
		}
		return result;
	}

	public ProcessStatistics getStatistics(String serviceURI, long minStartTime, long maxStartTime, boolean onlyActive)
		throws ManagementException
	{
		try
		{
			ProcessTrackingDAO dao = ProcessTrackingDAO.getInstance();
			// A missing configuration entry yields an SLA of 0 instead of failing the statistics
			// call.
			long sla = getSLAmsecsNoThrow(serviceURI);
			return dao.getInstanceStatistics(serviceURI, sla, minStartTime, maxStartTime, onlyActive);
		}
		catch (ProcessTrackingException e)
		{
			throw new ManagementException(e);
		}
	}

	public ProcessStatistics[] getStatistics()
		throws ManagementException
	{
		try
		{
			Map slamap = new HashMap();
			// Collects one SLA per configured service URI, boxed as Long, for the DAO to compute
			// statistics across all services.
			String[] uris = getConfigHelper().getServiceURIs();
			for (int i = 0; i < uris.length; i++) { 
				long sla = getSLAmsecsNoThrow(uris[i]);
				slamap.put(uris[i], new Long(sla));
			}
			
			ProcessTrackingDAO dao = ProcessTrackingDAO.getInstance();
			return dao.getInstanceStatistics(slamap);
		}
		catch (ProcessTrackingException e)
		{
			throw new ManagementException(e);
		}
	}

	public ProcessInstanceQueryResult getProcessInstances(ProcessInstanceQuery query)
			throws ProcessTrackingException
	{
		Map slamap = new HashMap();
		Map slawarningmap = new HashMap();
		
		// The SLA maps are filled only when the query filters on SLA or SLA warning, and the DAO
		// otherwise receives empty maps. Without a service URI in the query, every configured URI
		// is looked up.
		if (query.isAboveSLA() || query.isAboveSLAWarning()) {
			String[] uris = 
				query.getServiceURI() == null ? getConfigHelper().getServiceURIs() : new String [] { query.getServiceURI() };
			
			for (int i = 0; i < uris.length; i++) {
				long sla = getSLAmsecsNoThrow(uris[i]);
				// The warning limit is the SLA times the threshold, truncated: an SLA of 60000 ms
				// with a threshold of 0.8 gives 48000. A failed lookup of either value gives 0.
				long slawarning = (long) (sla * getSLAWarningThresholdNoThrow(uris[i]));
				slamap.put(uris[i], new Long(sla));
				slawarningmap.put(uris[i], new Long(slawarning));
			}
		}
		
		ProcessTrackingDAO dao = ProcessTrackingDAO.getInstance();
		return dao.getInstances(query, slamap, slawarningmap);
	}
	
	/**
	 * Builds the same SLA maps as getProcessInstances but asks the DAO only for the number of
	 * matching instances.
	 */
	public int getCount(ProcessInstanceQuery query)
		throws ProcessTrackingException
	{
		Map slamap = new HashMap();
		Map slawarningmap = new HashMap();
		
		if (query.isAboveSLA() || query.isAboveSLAWarning()) {
			String[] uris = 
				query.getServiceURI() == null ? getConfigHelper().getServiceURIs() : new String [] { query.getServiceURI() };
			
			for (int i = 0; i < uris.length; i++) { 
				long sla = getSLAmsecsNoThrow(uris[i]);
				long slawarning = (long) (sla * getSLAWarningThresholdNoThrow(uris[i]));
				slamap.put(uris[i], new Long(sla));
				slawarningmap.put(uris[i], new Long(slawarning));
			}
		}
	
		ProcessTrackingDAO dao = ProcessTrackingDAO.getInstance();
		return dao.getCount(query, slamap, slawarningmap);
	}
	
	/**
	 * Returns null when the DAO has no summary row for the id.
	 */
	public static ProcessInstanceInfo getProcessInstanceInfo(String id, boolean includeDetails)
		throws ProcessTrackingException
	{
		ProcessTrackingDAO dao = ProcessTrackingDAO.getInstance();
		InstanceSummaryData data = dao.getInstanceSummaryData(id);
		return data == null ? null : new ProcessInstanceInfoImpl(data, includeDetails);
	}

	
	public List getProcessInstanceInfo(String[] ids)
		throws ProcessTrackingException
	{
		ProcessTrackingDAO dao = ProcessTrackingDAO.getInstance();
		InstanceSummaryData[] data = dao.getInstanceSummaryData(ids);
		
		// A null result becomes the shared immutable empty list. Otherwise the result is a
		// fixed-size list backed by the non-detailed info array.
		if (data == null) {
			return Collections.EMPTY_LIST;
		}
		
		ProcessInstanceInfo[] info = transform(data, false);
		
		return Arrays.asList(info);
	}
	
	public Map getVariableSummary(String id)
		throws ProcessTrackingException
	{
		ProcessTrackingDAO dao = ProcessTrackingDAO.getInstance();
		return dao.getVariableSummary(id);
	}
	
	public ProcessVariableValue getProcessVariable(String id, String variableName)
		throws ProcessTrackingException
	{
		ProcessTrackingDAO dao = ProcessTrackingDAO.getInstance();
		return dao.getProcessVariable(id, variableName);
	}
	
	public static ProcessStatus getStatus(String instanceId)
		throws ProcessTrackingException
	{
		InstanceSummaryData data = ProcessTrackingDAO.getInstance().getInstanceSummaryData(instanceId);
		// Returns null when the instance is not tracked.
		return data == null ? null : data.getStatus();
	}

	public String getLabel(String instanceId)
		throws ProcessTrackingException
	{
		InstanceSummaryData data = ProcessTrackingDAO.getInstance().getInstanceSummaryData(instanceId);
		return data == null ? null : data.getLabel();
	}
	
	public NodeInstanceData[] getNodeInstanceData(String processURI, String processInstance)
		throws ProcessTrackingException
	{
		ProcessTrackingDAO dao = ProcessTrackingDAO.getInstance();
		return dao.getTrackingData(processURI, processInstance);
	}

	public ChildInstance[] getChildProcessData(String parentProcessInstance)
		throws ProcessTrackingException
	{
		ProcessTrackingDAO dao = ProcessTrackingDAO.getInstance();
		return dao.getChildInstanceInfo(parentProcessInstance);
	}

	public ParentInstance[] getParentProcessData(String childProcessInstance)
		throws ProcessTrackingException
	{
		ProcessTrackingDAO dao = ProcessTrackingDAO.getInstance();
		return dao.getParentInstanceInfo(childProcessInstance);
	}	
	public WrappedThrowable[] getProcessExceptions(String processURI, String processInstance)
		throws ProcessTrackingException
	{
		ProcessTrackingDAO dao = ProcessTrackingDAO.getInstance();
		return dao.getProcessExceptions(processURI, processInstance);
	}	

	/**
	 * Helper for testing validity of an instance.
	 *
	 * @see #getStatus
	 */
	public static boolean instanceExists(String serviceURI, String instanceId) throws ManagementException
	{
		try {
           	ProcessStatus s = getStatus(instanceId);
           	// An instance counts as existing only if it is tracked and neither terminated nor
           	// completed. Any exception while reading its status yields false.
           	return (s != null && s != ProcessStatus.TERMINATED && s != ProcessStatus.COMPLETED);
		}
		catch(Exception e) {
			return false;
		}
	}	
	
	private long getSLAmsecsNoThrow(String serviceURI)
	{
		// 0 is the value returned when the configuration lookup throws.
		long result = 0;
		
		try {
			result = getConfigHelper().getSLAmsecs(serviceURI);
		}
		catch (ManagementException e) {
			_log.error("Configuration entry for serviceURI " + serviceURI + " not found");
		}
		
		return result;
	}
	
	private double getSLAWarningThresholdNoThrow(String serviceURI)
	{
		double result = 0;
		
		try {
			result = getConfigHelper().getSLAWarningThreshold(serviceURI);
		}
		catch (ManagementException e) {
			_log.error("Configuration entry for serviceURI " + serviceURI + " not found");
		}
		
		return result;
	}
	
	/**
	 * Its constructor calls back into the singleton helper and into ProcessConfigurationHelper, so
	 * both must be usable when rows are transformed.
	 */
	public static class ProcessInstanceInfoImpl
		implements ProcessInstanceInfo, Serializable
	{
		private String  serviceURI;
		private String  displayName;
		private String  id;
		private Date    startTime;
		private long    elapsedTime;
		private long    SLA;
		private double  SLAWarningThreshold;
		private boolean isDetailed;
		private ProcessStatus status;
		private Date    lastStatusChangeTime;
		private String   label;
		private ProcessNodeInfo[] pendingActivities;
		private WrappedThrowable[] exceptions;
		
		ProcessInstanceInfoImpl(InstanceSummaryData data, boolean isDetailed)
		{
			ProcessRuntimeHelper rhelper = ProcessRuntimeHelper.getInstance();
			long currentTime = System.currentTimeMillis();
			
			this.isDetailed = isDetailed;
			
			// Interned, so equal service URIs across many info objects share one String instance.
			serviceURI = data.getServiceURI().intern();
			id         = data.getInstanceId();
			status     = data.getStatus();
			startTime  = data.getStartDate();
			label      = data.getLabel();
			lastStatusChangeTime = data.getLastStatusChangeDate();
			
			// Retired instances measure from start to their last status change, and others measure
			// from start to now. For example, a start of 1000 ms and a current time of 301000 ms
			// give 300000.
			if (ProcessStatusHelper.isRetired(status)) {
				elapsedTime = data.getLastStatusChangeDate().getTime() - data.getStartDate().getTime();
			}
			else {
			   elapsedTime = currentTime - data.getStartDate().getTime();
			}
			
			ProcessConfigurationHelper chelper = ProcessConfigurationHelper.getInstance();
			try {
			   // Falls back to the service URI when the display-name lookup throws.
			   displayName = chelper.getDisplayName(serviceURI).intern();
			}
			catch (ManagementException e) {
			   displayName = serviceURI;
			}
			
			SLA                 = rhelper.getSLAmsecsNoThrow(serviceURI);
			SLAWarningThreshold = rhelper.getSLAWarningThresholdNoThrow(serviceURI);
			
			// Only detailed views load exceptions and pending activities, so in non-detailed views
			// both getters return null.
			if (isDetailed) {
				try {
				   exceptions = rhelper.getProcessExceptions(serviceURI, id);
				}
				catch (Exception e) {
					// Any failure leaves an empty array rather than null.
					exceptions = new WrappedThrowable[0];
				}
				
				try {
				   // Pending activity nodes come from the service's admin helper and are each
				   // copied into a ProcessNodeInfoImpl snapshot.
				   Node[] node = AdminHelperManager.getAdminHelper(serviceURI).getPendingActivities(
				       serviceURI, id);
				   pendingActivities = new ProcessNodeInfo[node.length];
				
				   for (int i = 0; i < node.length; i++)
				      pendingActivities[i] = new ProcessNodeInfoImpl(node[i]);
				}
				catch (Exception e) {
					pendingActivities = new ProcessNodeInfo[0];
				}
			}
		}
		
		public String getServiceURI()
		{
			return serviceURI;
		}
		
		public String getDisplayName()
		{
			return displayName;
		}
		
		public String getId()
		{
			return id;
		}
		
		public String getLabel()
		{
		    return label;
		}
		 
		public ProcessStatus getStatus()
		{
		  	return status;
		}
		
		public Date getStartTime()
		{
			return startTime;
		}
		
		public long  getExecTime()
		{
			return elapsedTime;
		}
		
		public long  getSLA()
		{
			return SLA;
		}
		
		public long getSLAWarning()
		{
			// Returns 0 when either the SLA or the threshold is not positive. Otherwise it
			// truncates the product: an SLA of 10000 with a threshold of 0.9 gives 9000.
			return (getSLA() <= 0L || getSLAWarningThreshold() <= 0) ? 0L: 
				(long) (getSLA() * getSLAWarningThreshold()); 
		}
		
		public double getSLAWarningThreshold()
		{
			return SLAWarningThreshold;
		}
		
		public boolean isDetailed()
		{
			return isDetailed;
		}
		
		public Date getLastStatusChangeTime()
		{
		    return lastStatusChangeTime;
		}
		
		public ProcessNodeInfo[] getPendingActivities()
		{
			return pendingActivities;
		}
		
		public WrappedThrowable[] getProcessExceptions()
		{
			return exceptions;
		}
		
	}
}
