package com.bea.wli.management.runtime;

import com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException;
import com.bea.wli.bpm.runtime.ProcessNotFoundException;
import com.bea.wli.bpm.runtime.ProcessStatus;
import com.bea.wli.management.configuration.ProcessNodeInfo;
import com.bea.wlw.runtime.core.bean.ConversationNotFoundException;

import java.util.List;
import java.util.Map;

import javax.management.MBeanException;

import weblogic.management.runtime.RuntimeMBean;

/**
 * Runtime management operations on process types and instances. Per-instance calls take the
 * process type together with the instance id, except getStatus and getLabel, which take only the
 * id. As the javadoc states, failures other than the declared not-found exceptions arrive wrapped
 * in MBeanException. The statistics time bounds use the same unbounded values as
 * ProcessInstanceQuery: 0 for the minimum and Long.MAX_VALUE for the maximum. getProcessInstances
 * and getCount take the same query object. Query criteria left at their defaults impose no limit.
 */
public interface ProcessRuntimeMBean extends RuntimeMBean {
 /**
  * This is a compile-time constant, so code compiled against it holds an inlined copy. After a
  * change, that code must be recompiled to see the new value.
  */
 public static final long CACHING_STUB_SVUID = 6934070917208237399L;

 /**
  * Get process runtime statistics for processes of the given type or all
  * process types.
  *
  * @param processType
  *            the process type (null => all types)
  * @param startTimeMin
  *            the earliest start time of the processes to summarize in
  *            milliseconds (0 => unbounded)
  * @param startTimeMax
  *            the latest start time of the processes to summarize in
  *            milliseconds (Long.MAX_VALUE => unbounded)
  * @param selectZeroCompletionTimes
  *            whether or not to consider processes with 0 as a completion time.
  *            Processes that failed or has not yet completed will have a 0
  *            completion time.
  * @return process statistics
  */
 public ProcessStatistics getStatistics(String processType, long startTimeMin, long startTimeMax,
                                        boolean selectZeroCompletionTimes) throws MBeanException;

 /**
  * Get process statistics
  * @return an array of statistics, one for each processType. All times are now
  * @throws MBeanException
  */
 public ProcessStatistics[] getStatistics() throws MBeanException;

 /**
  * Suspend a running process instance
  *
  * @param processType
  *            the type of the process
  * @param instanceId
  *            a unique identifier for the instance
  * @throws ProcessInstanceNotFoundException
  *             if the process could not be found
  * @throws MBeanException
  *             wraps the generic exception thrown in all other cases
  */
 public void suspend(String processType, String instanceId)
     throws MBeanException, ConversationNotFoundException, ProcessInstanceNotFoundException,
     ProcessNotFoundException;

 /**
  * Resume a previously suspended process instance
  *
  * @param processType
  *            the type of the process
  * @param instanceId
  *            a unique identifier for the instance
  * @throws ProcessInstanceNotFoundException
  *             if the process could not be found
  * @throws MBeanException
  *             wraps the generic exception thrown in all other cases
  */
 public void resume(String processType, String instanceId)
     throws MBeanException, ConversationNotFoundException, ProcessNotFoundException,
     ProcessInstanceNotFoundException;

 /**
  * Abort a running process instance
  *
  * @param processType
  *            the type of the process
  * @param instanceId
  *            a unique identifier for the instance
  * @throws ProcessInstanceNotFoundException
  *             if the process could not be found
  * @throws MBeanException
  *             wraps the generic exception thrown in all other cases
  */
 public void terminate(String processType, String instanceId)
     throws MBeanException, ConversationNotFoundException, ProcessNotFoundException,
     ProcessInstanceNotFoundException;

/**
  * Unfreeze a frozen process instance
  *
  * @param processType
  *            the type of the process
  * @param instanceId
  *            a unique identifier for the instance
  * @throws ProcessInstanceNotFoundException
  *             if the process could not be found
  * @throws MBeanException
  *             wraps the generic exception thrown in all other cases
  */
 public void unfreeze(String processType, String instanceId)
         throws MBeanException, ConversationNotFoundException, ProcessNotFoundException,
         ProcessInstanceNotFoundException;


 /**
  * Return the status of a process instance
  *
  * @param instanceId
  *            a unique identifier for the instance
  * @throws MBeanException
  *             wraps the generic exception thrown in all other cases
  */
 public ProcessStatus getStatus(String instanceId)
     throws MBeanException;

 /**
  * Return a list of pending activities on a process instance
  *
  * @param processType
  *            the type of the process
  * @param instanceId
  *            a unique identifier for the instance
  * @throws ProcessInstanceNotFoundException
  *             if the process could not be found
  * @throws MBeanException
  *             wraps the generic exception thrown in all other cases
  */
 public ProcessNodeInfo[] getPendingActivities(
     String processType,
     String instanceId
     )
     throws MBeanException, ConversationNotFoundException, ProcessNotFoundException,
     ProcessInstanceNotFoundException;

 /**
  * Return a mapping of the variables in a process instance to value
  * representations.
  *
  * @param processType
  *            the type of the process
  * @param instanceId
  *            a unique identifier for the instance
  * @throws ProcessInstanceNotFoundException
  *             if the process could not be found
  * @throws MBeanException
  *             wraps the generic exception thrown in all other cases
  */
 public Map getVariableSummary(String processType, String instanceId)
     throws ProcessInstanceNotFoundException, ProcessNotFoundException, MBeanException;

 /**
  * Return a Process Variable Value
  * @param processType
  *            the type of the process
  * @param instanceId
  *            a unique identifier for the instance
  * @param variableName
  *            the name of the variable
  * @throws MBeanException
  *             wraps the generic exception thrown in all other cases
  * @throws ConversationNotFoundException
  * @throws java.lang.NoSuchFieldException
  *             if the variable does not exist
  * @throws ProcessInstanceNotFoundException
  *             if the process can not be found
  * @throws ProcessNotFoundException
  *             if the process definition can not be found
  */
 public ProcessVariableValue getProcessVariable(String processType, String instanceId, String variableName)
     throws MBeanException, ConversationNotFoundException, NoSuchFieldException, ProcessInstanceNotFoundException,
     ProcessNotFoundException;

 /**
  * Return the initial message to the process
  * @param processType
  *            the type of the process
  * @param instanceId
  *            a unique identifier for the instance
  * @throws MBeanException
  *             wraps the generic exception thrown in all other cases
  * @throws ProcessInstanceNotFoundException
  *             if the process can not be found
  * @throws ProcessNotFoundException
  *             if the process definition can not be found
  */
 public ProcessVariableValue getInitialMessage(String processType, String instanceId)
     throws MBeanException, ConversationNotFoundException, ProcessNotFoundException,
     ProcessInstanceNotFoundException;

 /**
  * Return an instances label
  *
  * @param instanceId
  *            a unique identifier for the instance
  * @throws MBeanException
  *             wraps the generic exception thrown in all other cases
  * @throws ProcessInstanceNotFoundException
  *             if the process can not be found
  */
 public String getLabel(String instanceId)
     throws MBeanException, ConversationNotFoundException, ProcessInstanceNotFoundException;

 /**
  * Return an instance query result.
  *
  * @param query
  */
 public ProcessInstanceQueryResult getProcessInstances(ProcessInstanceQuery query)
     throws MBeanException;

 /**
  * Return an instance info.
  *
  * @param processId
  * @param optFullActivityData
  */
 public ProcessInstanceInfo getProcessInstanceInfo(String processId, boolean optFullActivityData)
     throws MBeanException;

 /**
  * Get count of a instance query
  *
  * @param query
  */
 public int getCount(ProcessInstanceQuery query)
     throws MBeanException;


 /**
  * Returns ProcessInstanceInfo records for the specified instanceIds. Instances that are not
  * found are skipped.
  *
  * @param instanceIds
  * @throws MBeanException
  */
 public List getProcessInstanceInfo(String[] instanceIds)
    throws MBeanException;

 /**
  * Returns the latest activity instance data record for a node of an instance.
  *
  * @param processId
  * @param nodeId
  */
 public Object getNodeInstanceDataFromTracking(String processId, String nodeId)
     throws MBeanException;

 /**
  * Returns data of child processes started from the specified process
  *
  * @param parentProcInstanceId
  */
 public ChildInstance[] getChildProcessDataFromTracking(String parentProcInstanceId)
     throws MBeanException;

 /**
  * Returns data of parent processes that started the child process.
  *
  * @param childProcInstanceId
  */
 public ParentInstance[] getParentProcessDataFromTracking(String childProcInstanceId)
     throws MBeanException;

 /**
  * Returns a set of WrappedThrowable objects that represent the exceptions
  * thrown in the last attempt to execute the selected process instance.
  *
  * @param processType
  * @param instanceId
  * @throws MBeanException
  */
 public WrappedThrowable[] getProcessExceptions(String processType, String instanceId)
     throws MBeanException;
}
