/*
 * Exposes the worklist settings as a configuration MBean named "WorklistConfiguration". Every
 * getter and setter delegates to the WorklistConfigurationHelper singleton, and setters wrap its
 * ManagementException in MBeanException for JMX callers. It does not override initialize, so the
 * base class's deferred initialization does nothing, and values always come from the helper's
 * cached document.
 */
package com.bea.wli.management.internal;

import javax.management.MBeanException;

import weblogic.management.ManagementException;

public class WorklistConfigurationMBeanImpl extends WLIConfigurationMBeanImpl {
    public static final String NAME = "WorklistConfiguration";

    public WorklistConfigurationMBeanImpl () throws ManagementException, WLIManagementException {
        // Because the class name ends in Impl, the base derives the interface
        // WorklistConfigurationMBean and registers this instance during construction.
        super (NAME, WorklistConfigurationMBeanImpl.class);
    }

    public String getTaskTrackingLevel() {
        return WorklistConfigurationHelper.getInstance().getTaskTrackingLevel();
    }

    public void setTaskTrackingLevel(String trackingLevel) throws MBeanException{
        try{
            WorklistConfigurationHelper.getInstance().setTaskTrackingLevel(trackingLevel);
        }
        catch(ManagementException ex){
            throw new MBeanException(ex);
        }
    }

    public void setTaskCreationRole (String taskCreationRole) throws MBeanException {
        try{
            WorklistConfigurationHelper.getInstance().setTaskCreationRole(taskCreationRole);
        }
        catch(ManagementException ex){
            throw new MBeanException(ex);
        }
    }

    public String getTaskCreationRole()  {
        return WorklistConfigurationHelper.getInstance().getTaskCreationRole();
    }

    /**
     * Replaces the full admin role list rather than adding one role.
     */
    public void setAdminRole (String[] adminRoles) throws MBeanException{
        try{
            WorklistConfigurationHelper.getInstance().setAdminRoles(adminRoles);
        }
        catch(ManagementException ex){
            throw new MBeanException(ex);
        }

    }

    public String[] getAdminRoles () {
        return WorklistConfigurationHelper.getInstance().getAdminRoles();
    }
}
