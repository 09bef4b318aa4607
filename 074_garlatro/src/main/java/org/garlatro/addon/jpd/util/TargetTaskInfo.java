/*
 * Holds the values that pick out a worklist task for TaskEventUtil: the query that selects it, the
 * host application name, and the plan path and version from which a TaskPlanId is built. It is a
 * plain mutable holder.
 */
package org.garlatro.addon.jpd.util;

import com.bea.wli.worklist.api.TaskQuery;

public class TargetTaskInfo {

    private TaskQuery taskQuery = null;
    private String applicationName = null;
    private String taskPlanPath = null;
    private float taskPlanVersion = 0;
    
    /**
     * Argument order is query, application, version, path, which differs from the field order; a
     * swapped version and path will not compile, but mistakes must be avoided elsewhere.
     */
    public TargetTaskInfo(TaskQuery taskQuery, String appName, float taskPlanVer, String taskPlanPath) {
        this.taskQuery = taskQuery;
        this.applicationName = appName;
        this.taskPlanPath = taskPlanPath;
        this.taskPlanVersion = taskPlanVer;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public float getTaskPlanVersion() {
        return taskPlanVersion;
    }
    
    public void setTaskPlanVersion(float taskPlanVersion) {
        this.taskPlanVersion = taskPlanVersion;
    }
    
    public String getTaskPlanPath() {
        return taskPlanPath;
    }
    
    public void setTaskPlanPath(String taskPlanPath) {
        this.taskPlanPath = taskPlanPath;
    }
    
    public TaskQuery getTaskQuery() {
    	return taskQuery;
    }
    
    public void setTaskQuery(TaskQuery taskQuery) {
    	this.taskQuery = taskQuery;
    }
}
