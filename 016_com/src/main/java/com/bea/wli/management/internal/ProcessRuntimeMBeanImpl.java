/*
 * Exposes management operations on business process instances by splitting calls between two
 * backends. ProcessRuntimeHelper answers from tracked instance data: queries, counts, statistics,
 * labels, parent and child links, and exceptions. The admin helper that AdminHelperManager returns
 * for a service URI acts on instances: suspend, resume, terminate, unfreeze, pending activities
 * and the initial message. Variable reads pick a backend on each call, serving completed or
 * terminated instances and stateless processes from tracking and all others from the admin helper.
 * Every public method turns a backend failure into an MBeanException, and terminate alone retries
 * through a second helper before giving up.
 */
package com.bea.wli.management.internal;

import com.bea.wli.bpm.model.Node;
import com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException;
import com.bea.wli.bpm.runtime.ProcessNotFoundException;
import com.bea.wli.bpm.runtime.ProcessStatus;
import com.bea.wli.management.MBeanHelper;
import com.bea.wli.management.adminhelper.AdminHelperManager;
import com.bea.wli.management.configuration.ProcessConfigurationMBean;
import com.bea.wli.management.configuration.ProcessNodeInfo;
import com.bea.wli.management.runtime.ChildInstance;
import com.bea.wli.management.runtime.ParentInstance;
import com.bea.wli.management.runtime.ProcessInstanceInfo;
import com.bea.wli.management.runtime.ProcessInstanceQuery;
import com.bea.wli.management.runtime.ProcessInstanceQueryResult;
import com.bea.wli.management.runtime.ProcessRuntimeMBean;
import com.bea.wli.management.runtime.ProcessStatistics;
import com.bea.wli.management.runtime.ProcessVariableValue;
import com.bea.wli.management.runtime.WrappedThrowable;
import com.bea.wli.management.tracking.ProcessTrackingException;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.util.List;
import java.util.Map;

import javax.management.MBeanException;

import weblogic.management.ManagementException;
import weblogic.management.runtime.RuntimeMBeanDelegate;

public class ProcessRuntimeMBeanImpl extends RuntimeMBeanDelegate implements ProcessRuntimeMBean {
  /**
   * Name handed to RuntimeMBeanDelegate by the constructor, so every instance of this class
   * carries the same name.
   */
  public static final String NAME = "ProcessRuntime";
  
  public ProcessRuntimeMBeanImpl() throws ManagementException {
    super(NAME);
  }

  // ProcessRuntimeMBean delegates

  public ProcessInstanceQueryResult getProcessInstances(ProcessInstanceQuery query) throws MBeanException {
    try {
      return ProcessRuntimeHelper.getInstance().getProcessInstances(query);
    } 
    catch (ProcessTrackingException exn) {
      throw new MBeanException(exn);
    }
  }
  
  public int getCount(ProcessInstanceQuery query) throws MBeanException {
    try {
      return ProcessRuntimeHelper.getInstance().getCount(query);
    } 
    catch (ProcessTrackingException exn) {
      throw new MBeanException(exn);
    }
  }
  
  /**
   * activeProcs is passed through unchanged; getVariableSummary and getProcessVariable both call
   * this overload with true.
   */
  public ProcessInstanceInfo getProcessInstanceInfo(String id, boolean activeProcs) 
    throws MBeanException 
  {
    try {
      return ProcessRuntimeHelper.getInstance().getProcessInstanceInfo(id, activeProcs);
    } 
    catch (ProcessTrackingException exn) {
      throw new MBeanException(exn);
    }
  }
  
  public List getProcessInstanceInfo(String[] ids) throws MBeanException {
    try {
      return ProcessRuntimeHelper.getInstance().getProcessInstanceInfo(ids);
    } 
    catch (ProcessTrackingException exn) {
      throw new MBeanException(exn);
    }
  }
  
  /**
   * All four arguments go to the helper untouched; here the failure being wrapped is a
   * ManagementException rather than a ProcessTrackingException.
   */
  public ProcessStatistics getStatistics(String serviceURI, long from, long to, boolean global)
    throws MBeanException
  {
    try {
      return ProcessRuntimeHelper.getInstance().getStatistics(serviceURI, from, to, global);
    } 
    catch (ManagementException exn) {
      throw new MBeanException(exn);
    }
  }

  public ProcessStatistics[] getStatistics() throws MBeanException {
    try {
      return ProcessRuntimeHelper.getInstance().getStatistics();
    } 
    catch (ManagementException exn) {
      throw new MBeanException(exn);
    }

  }

  /**
   * The catch takes every Exception, so ProcessInstanceNotFoundException and
   * ProcessNotFoundException from the helper reach the caller inside an MBeanException, not as
   * themselves; resume, unfreeze and the other admin-helper methods behave the same way.
   */
  public void suspend( String serviceURI, String instanceId ) 
    	throws MBeanException, ProcessInstanceNotFoundException, ProcessNotFoundException 
  {
    try {
      AdminHelperManager.getAdminHelper( serviceURI ).suspend( serviceURI, instanceId );
    }
    catch (Exception e) {
      throw new MBeanException(e);
    }
  }

  public void resume(String serviceURI, String instanceId) 
    throws MBeanException, ProcessNotFoundException, ProcessInstanceNotFoundException 
  {
    try {
      AdminHelperManager.getAdminHelper( serviceURI ).resume( serviceURI, instanceId );
    }
    catch (Exception e) {
      throw new MBeanException(e);
    }
  }

  /**
   * If the service's own helper fails for any reason, a warning is logged and the termination is
   * repeated through getAdminHelperForOldEars. Only a failure of that second attempt reaches the
   * caller, wrapped in an MBeanException, and the first exception is dropped.
   */
  public void terminate(String serviceURI, String instanceId) 
	  throws MBeanException, ProcessNotFoundException, ProcessInstanceNotFoundException {
    try {
      AdminHelperManager.getAdminHelper( serviceURI ).terminate( serviceURI, instanceId );
    }
    catch (Exception e) {
      // attempt to terminate it anyway
      try {
        _log.warn("Process " + serviceURI + " might have been undeployed. Attempting to terminate aborted instance " + instanceId);
        AdminHelperManager.getAdminHelperForOldEars().terminate( serviceURI, instanceId );
      } catch (Exception exn) {
        throw new MBeanException(exn);
      }
    }
  }

  public void unfreeze(String serviceURI, String instanceId) 
	throws MBeanException, ProcessNotFoundException, ProcessInstanceNotFoundException {
    try {
      AdminHelperManager.getAdminHelper( serviceURI ).unfreeze( serviceURI, instanceId );
    }
    catch (Exception e) {
      throw new MBeanException(e);
    }
  }

  public ProcessStatus getStatus(String instanceId) throws MBeanException {
    try{
        return ProcessRuntimeHelper.getInstance().getStatus(instanceId);
    }catch (ProcessTrackingException e){
        throw new MBeanException(e);
	}
  }

  /**
   * Each Node the admin helper reports becomes a ProcessNodeInfoImpl at the same index, so length
   * and order are kept; an empty node array gives an empty result.
   */
  public ProcessNodeInfo[] getPendingActivities( String serviceURI, String instanceId ) 
      throws MBeanException, ProcessNotFoundException, ProcessInstanceNotFoundException 
  {
    try {
      Node[] nodes = AdminHelperManager.getAdminHelper( serviceURI ).getPendingActivities( serviceURI, instanceId );
      ProcessNodeInfo[] result = new ProcessNodeInfo[nodes.length];
      for (int i = 0; i<nodes.length; i++) {
        result[i] = new ProcessNodeInfoImpl( nodes[i] );
      }
      return result;
      
    }
    catch (Exception e) {
      throw new MBeanException(e);
    }
  }

  public Map getVariableSummary(String serviceURI, String instanceId) 
  	throws ProcessInstanceNotFoundException, ProcessNotFoundException, MBeanException {
    try {
      // Goes through this class's own getProcessInstanceInfo, so a tracking failure arrives as an
      // MBeanException, which the catch below wraps in a further MBeanException.
      ProcessInstanceInfo instInfo = getProcessInstanceInfo(instanceId, true);
      // Completed or terminated instances are read from tracking data without consulting the
      // process configuration at all.
      if (instInfo.getStatus().isCompOrTerm()) {
        return ProcessRuntimeHelper.getInstance().getVariableSummary(instanceId);        
      }
      
      ProcessConfigurationMBean config = MBeanHelper.getProcessConfigurationMBean(serviceURI);
      // Stateless processes are also answered from tracking; only an instance that is neither
      // completed nor terminated, of a process that is not stateless, is asked of the admin helper
      // for its service URI.
      if (config.isStateless()) {
        return ProcessRuntimeHelper.getInstance().getVariableSummary(instanceId);
      }
      else {
        return AdminHelperManager.getAdminHelper( serviceURI ).getVariableSummary(serviceURI, instanceId);
      }
    }
    catch (Exception e) {
      throw new MBeanException(e);
    }
  }

  public ProcessVariableValue getProcessVariable(String serviceURI, String instanceId, String variableName) 
  	throws MBeanException, ProcessInstanceNotFoundException, NoSuchFieldException, ProcessNotFoundException {
    
    try {
      // Same order of checks as getVariableSummary: instance status first, then whether the
      // process is stateless, and only otherwise the admin helper. A missing variable from any of
      // them is caught below and reaches the caller wrapped in an MBeanException.
      ProcessInstanceInfo instInfo = getProcessInstanceInfo(instanceId, true);
      if (instInfo.getStatus().isCompOrTerm()) {
        return ProcessRuntimeHelper.getInstance().getProcessVariable(instanceId, variableName);        
      }


      ProcessConfigurationMBean config = MBeanHelper.getProcessConfigurationMBean(serviceURI);
      if (config.isStateless()) {
        return ProcessRuntimeHelper.getInstance().getProcessVariable(instanceId, variableName);
      }
      else {
        return AdminHelperManager.getAdminHelper( serviceURI ).getProcessVariable(serviceURI, instanceId, variableName);      
      }
    }
    catch (Exception e) {
      throw new MBeanException(e);
    }
  }

  public ProcessVariableValue getInitialMessage(String serviceURI, String instanceId) 
  throws MBeanException, ProcessInstanceNotFoundException, ProcessNotFoundException {
    try {
      // Always asks the admin helper, whatever the instance status.
      return AdminHelperManager.getAdminHelper( serviceURI ).getInitialMessage(serviceURI, instanceId);   
    }
    catch (Exception e) {
      throw new MBeanException(e);
    }
  }
 
  public String getLabel(String instanceId) throws MBeanException, ProcessInstanceNotFoundException {
    try {
      return ProcessRuntimeHelper.getInstance().getLabel(instanceId);	 
    }
    catch (ProcessTrackingException e) {
      throw new MBeanException(e);
    }
  }
  
  public Object getNodeInstanceDataFromTracking( String processURI, String nodeInstanceId ) throws MBeanException {
    try {
      return ProcessRuntimeHelper.getInstance().getNodeInstanceData(processURI, nodeInstanceId);   
    }
    catch (ProcessTrackingException e) {
      throw new MBeanException(e);
    }
  }
  
  public ChildInstance[] getChildProcessDataFromTracking( String parentProcessInstance ) throws MBeanException {
    try {
      return ProcessRuntimeHelper.getInstance().getChildProcessData(parentProcessInstance);   
    }
    catch (ProcessTrackingException ex) {
      throw new MBeanException(ex);
    }
  }
  
  public ParentInstance[] getParentProcessDataFromTracking(String childProcessInstance) throws MBeanException {
    try {
      return ProcessRuntimeHelper.getInstance().getParentProcessData(childProcessInstance);   
    }
    catch (ProcessTrackingException ex) {
      throw new MBeanException(ex);
    }
  }

  public WrappedThrowable[] getProcessExceptions(String processURI, String instanceID) throws MBeanException {
    try {
      return ProcessRuntimeHelper.getInstance().getProcessExceptions(processURI, instanceID);   
    }
    catch (ProcessTrackingException e) {
      throw new MBeanException(e);
    }
  }


  /**
   * Writes one tab-separated line per element to standard output (service URI, id, status, start
   * time) between two rulers; a null array prints {null} instead.
   */
  private void print( String msg, ProcessInstanceInfo[] data) {
    System.out.println("ProcessInstanceInfo array [" + msg + "]:\n" + "----------------------------\n");
    if (data == null)
      System.out.println("{null}");
    else
      for( int i = 0 ; i < data.length; i++ )
        System.out.println( data[i].getServiceURI() + "\t" + data[i].getId() + "\t" + data[i].getStatus() + "\t" + data[i].getStartTime() );
    System.out.println("--------------------------------\n");
  }
  
  /**
   * Used by terminate to warn before its fallback attempt.
   */
  private static final Logger _log = new InternalLogger(ProcessRuntimeMBeanImpl.class.getName());  
}
