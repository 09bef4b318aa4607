/*
 * Declares operations to add, fetch, update and remove WorkSubstituteRule objects, and to look up
 * a String for a source at a given Date; every method declares ManagementException and
 * RemoteException, so callers must handle both.
 */
package com.bea.wli.worklist.api;

import java.rmi.RemoteException;
import java.util.Date;

public interface WorkSubstituteManager
{

    /**
     * Returns a String array, the same type that removeWorkSubstituteRules takes as rule ids.
     */
    public String[] addWorkSubstituteRules(WorkSubstituteRule[] rules)
	throws ManagementException, RemoteException;
	
    public void removeWorkSubstituteRules(String[] ruleIds)
	throws ManagementException, RemoteException;
    
    public WorkSubstituteRule getWorkSubstituteRule(String ruleId)
	throws ManagementException, RemoteException;
	
    public void updateWorkSubstituteRules(WorkSubstituteRule[] rules )
	throws ManagementException, RemoteException;
	
    public WorkSubstituteRule[] getAllWorkSubstituteRules()
        throws ManagementException, RemoteException;

    public WorkSubstituteRule[] getWorkSubstituteRulesWithSource(String source)
	throws ManagementException, RemoteException;

    public WorkSubstituteRule[] getWorkSubstituteRulesWithTarget(String target)
	throws ManagementException, RemoteException;
	
    /**
     * Returns one String for a source and a Date, unlike the lookups by source or target, which
     * return rule arrays.
     */
    public String getWorkSubstitute(String source, Date effectiveDate)
	throws ManagementException, RemoteException;
}
