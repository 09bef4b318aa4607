/*
 * Finds worklist tasks for test code. A TaskQuery is limited to a single task plan id and then run
 * through a WorklistContext from MBeanAccessor to get matching task ids and read user-defined
 * properties of the first match. Each constructor sets both the query and the context; the
 * selector constructor uses the fixed 8.1 compatibility constants below. Replacing the selector or
 * query keeps the current plan ids. Empty lookups fail the running JUnit test, and other errors
 * are rethrown as RuntimeException.
 */
package org.garlatro.addon.jpd.util;

import com.bea.wli.worklist.api.PropertyInstance;
import com.bea.wli.worklist.api.TaskQuery;
import com.bea.wli.worklist.api.TaskSelector;
import com.bea.wli.worklist.api.WorklistContext;
import com.bea.wli.worklist.api.WorklistTaskUser;
import com.bea.wli.worklist.api.taskplan.Property;
import com.bea.wli.worklist.api.taskplan.TaskPlanId;

import junit.framework.TestCase;

public class TaskEventUtil {
	 
    private TaskQuery taskQuery = null; 
    private WorklistContext worklistContext = null;
    
	
	public static final String WLI81_TASKPLAN_PATH="/Worklist/Compatibility 8.1.x"; 
	public static final float WLI81_TASKPLAN_VERSION=9f;   
	public static final String WLI81_TASKPLAN_APPLICATION="worklist-ejbs-81x";  
	
	public static final String WLI81_COMPLETED_STEP="COMPLETED";
	public static final String WLI81_STARTED_STEP="STARTED";
	
	public static final String WLI81_TASKRESPONSE_PROPERTY="Response";
	public static final String WLI81_TASKREQUEST_PROPERTY="Request";


    
    public TaskEventUtil(TaskSelector ts) {
        taskQuery = new TaskQuery(ts); 
        completeTaskPlanId(taskQuery, TaskEventUtil.WLI81_TASKPLAN_PATH, TaskEventUtil.WLI81_TASKPLAN_VERSION, TaskEventUtil.WLI81_TASKPLAN_APPLICATION );
        
        //initialize worklistContext
        worklistContext = MBeanAccessor.getInstance().getWorklistContext(TaskEventUtil.WLI81_TASKPLAN_APPLICATION);
    }

    public TaskEventUtil( TargetTaskInfo targetTaskInfo ) {
        // The caller's TaskQuery is modified in place, so the query held by targetTaskInfo also
        // carries the new plan id.
        completeTaskPlanId(targetTaskInfo.getTaskQuery(), targetTaskInfo.getTaskPlanPath(), targetTaskInfo.getTaskPlanVersion(), targetTaskInfo.getApplicationName() );
        taskQuery=targetTaskInfo.getTaskQuery(); 
        
        worklistContext = MBeanAccessor.getInstance().getWorklistContext(targetTaskInfo.getApplicationName());
    }
    
	public void setTaskSelector(TaskSelector ts) {
		// Plan ids are read before taskQuery is replaced, because a query built from the selector
		// alone would lose them.
		TaskPlanId [] taskPlanIds=taskQuery.getTaskPlanIds();
		
		taskQuery = new TaskQuery(ts);
		taskQuery.setTaskPlanIds(taskPlanIds);
		
	}
	
	public void setTaskQuery(TaskQuery taskQuery) {
		TaskPlanId [] taskPlanIds=this.taskQuery.getTaskPlanIds();
		
		this.taskQuery = taskQuery;
		// The passed query is modified in place; any plan ids it already had are overwritten with
		// the current ones.
		this.taskQuery.setTaskPlanIds(taskPlanIds);
	}
	
    /**
     * Fetches the requested user-defined task property.
     * @param name the property name to fetch.
     * @return the user-defined task property in PropertyInstance form
     */
    public PropertyInstance getTaskProperty(String name) {
        PropertyInstance pi = null;
        try {
            WorklistTaskUser user = getWorklistContext().getInterfaceForTaskUser();

            /* 
             * getTaskProperty needs the Property object rather than just its name,
             * so look the property up in the task's plan first.
             */
            Property property = user.getTaskPlanForTask(getTaskId()).getProperty(name);
            // TestCase.fail throws an AssertionFailedError, which is an Error, so it passes
            // through the catch below instead of being wrapped.
            if (property == null) {
                TestCase.fail("The requested user property does not exist.");
            }
            // getTaskId runs the query a second time, so the property comes from whichever task is
            // first at that moment.
            pi = user.getTaskProperty(getTaskId(), property);
            if (pi == null) {
                TestCase.fail("The requested user property does not exist.");
            }
        } catch (Exception ex) {
        	throw new RuntimeException(ex);
        }
        return pi;
    }
    
	public String getTaskId() {
		String taskId = null;
		
        try {
            String [] taskIds = worklistContext.getInterfaceForTaskQuery().getTaskIds(taskQuery);
			if ((taskIds == null) || (taskIds.length == 0)) {
			    TestCase.fail("Unable to find task matching the given query or selector.");
			}
			
			// Only reached with at least one id, since fail throws; when several tasks match, only
			// the first one returned is used.
			taskId = taskIds[0];
        }
        catch(Exception ex) {
			throw new RuntimeException(ex);
        }

		return taskId;
	}

	public String [] getAllTaskIds() {
	    try {
	        // Returns the query result unchanged, without the empty check that getTaskId applies.
	        return worklistContext.getInterfaceForTaskQuery().getTaskIds(taskQuery);
	    }
        catch(Exception ex) {
			throw new RuntimeException(ex);
        }
	}
	
    public TaskQuery getTaskQuery() {
		return taskQuery;
	}

    public WorklistContext getWorklistContext() {
        return worklistContext;
    }

    public void setWorklistContext(WorklistContext worklistContext) {
        this.worklistContext = worklistContext;
    }

    /**
     * With the selector constructor this yields one plan id for path /Worklist/Compatibility
     * 8.1.x, version 9.0 and application worklist-ejbs-81x, replacing any plan ids the query had.
     */
    private void completeTaskPlanId(TaskQuery taskQuery, String taskPlanPath, float taskPlanVer, String appName) {
        TaskPlanId taskplanId = new TaskPlanId( taskPlanPath,taskPlanVer);
        taskplanId.setWorklistHostApplicationId(appName);
        
        TaskPlanId[] planids_81=new TaskPlanId[1];
        planids_81[0]=taskplanId;
        
        taskQuery.setTaskPlanIds(planids_81); 
    }
}
