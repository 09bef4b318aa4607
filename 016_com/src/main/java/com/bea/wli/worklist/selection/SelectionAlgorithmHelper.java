/*
 * Turns selection parameters into an Assignee with checked user and group ids, and maps ids to
 * their work substitutes for a date. getStandardAssignee accepts either a pair of String arrays or
 * one flat String array of ids, checks them with MBeanHelper, and throws AssignmentException when
 * an id is not found. When an MBeanHelper check throws IllegalStateException, the unchecked input
 * is used instead. The substitute methods take the arrays getStandardAssignee produced, plus a
 * WorkSubstituteManager supplied by the caller.
 */
package com.bea.wli.worklist.selection;

import com.bea.wli.management.MBeanHelper;
import com.bea.wli.worklist.api.Assignee;
import com.bea.wli.worklist.api.AssignmentException;
import com.bea.wli.worklist.api.ManagementException;
import com.bea.wli.worklist.api.WorkSubstituteManager;
import com.bea.wli.worklist.i18n.WorklistLogger;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;

import weblogic.management.utils.InvalidParameterException;

/**
 * Has no fields, so a caller can create a new instance for each assignment.
 */
public class SelectionAlgorithmHelper implements Serializable {
	public Assignee getStandardAssignee(Object[] params) throws AssignmentException {
		Assignee assignee  = new Assignee();
		
		if ((params == null) || (params.length == 0))
			return assignee;
		String[] users  = null, groups = null;
		try {
			// Pair form: exactly two elements, each null or a String[]. A String[] holding two
			// null ids also lands here, because null elements pass both tests.
			if ((params.length == 2) && (params[0] == null || params[0] instanceof String[]) && (params[1] == null || params[1] instanceof String[])){
				String[] temp = (String[]) params[0];
	            try
	            {
	                users = MBeanHelper.checkUsersExist(temp);
	            }
	            catch (IllegalStateException ex)
	            {
	                WorklistLogger.getWarningUserMBeanLoggable("the assignee");
	                users = temp;
	            }
	            // A shorter checked array means an id was not found; for example, two ids in and
	            // one out throws.
	            if (temp != null && temp.length != users.length) {
	                WorklistLogger.getInvalidAssigneeUserLoggable().log();
					throw new AssignmentException(WorklistLogger.getInvalidAssigneeUserLoggable().getMessage());
	            }
				String[] temp2 = (String[]) params[1];
	                        
	            try
	            {
	                groups = MBeanHelper.checkGroupsExist(temp2);
	            }
	            catch (IllegalStateException ex)
	            {
	                WorklistLogger.getWarningGroupMBeanLoggable("the assignee");
	                groups = temp2;
	            }
	            if (temp2 != null && temp2.length != groups.length) {
	                WorklistLogger.getInvalidAssigneeGroupLoggable().log();
					throw new AssignmentException(WorklistLogger.getInvalidAssigneeGroupLoggable().getMessage());
	            }
			} else if (params instanceof String[]) {
				// params is a simple list of userids and (or) groupids
				String[] temp = (String[]) params;
	            // Flat form: the array's runtime type is String[], and every id is checked both as
	            // a user and as a group.
	            try
	            {
	                users = MBeanHelper.checkUsersExist(temp);
	            }
	            catch (IllegalStateException ex)
	            {
	                WorklistLogger.getWarningUserMBeanLoggable("the assignee");
	                users = temp;
	            }
	            try
	            {
	                groups = MBeanHelper.checkGroupsExist(temp);
	            }
	            catch (IllegalStateException ex)
	            {
	                WorklistLogger.getWarningGroupMBeanLoggable("the assignee");
	                groups = temp;
	            }
	            // The user matches plus the group matches must cover the list. For example,
	            // {a,b,c} with users a and b and group c gives 2+1=3, which passes; if c matched
	            // neither, 2<3 and it throws.
	            int i = users.length + groups.length;
                if (temp != null && i < temp.length) {
                    WorklistLogger.getInvalidAssigneeListLoggable().log();
                    throw new AssignmentException(WorklistLogger.getInvalidAssigneeListLoggable().getMessage());
                }
			} else
				throw new IllegalArgumentException("Invalid arguments for the default algorithm, must be a string array of size 2");
	
			// Null results become empty arrays, so callers can read lengths and copy elements
			// without null checks.
			if (users != null) 
				assignee.setUsers(users);
			else
				assignee.setUsers(new String[0]);
	
			if (groups != null) 
				assignee.setGroups(groups);
            else
                assignee.setGroups(new String[0]);
			return assignee;
		}
		catch (AssignmentException a) {
			// Rethrown unchanged so validation errors keep their own message rather than being
			// wrapped again.
			throw a;
		} catch (Exception e) {
			// Other failures are wrapped with their message, including the
			// IllegalArgumentException thrown for an unsupported params shape.
			throw new AssignmentException(e.getMessage(), e);
		}
	}
	
	/**
	 * Replaces each checked user id with the substitute returned for the date. The result keeps
	 * the checked list's order and length and keeps duplicates, so two users who share one
	 * substitute yield that id twice.
	 */
	public String[] checkAndGetWorkSubstituteUsers(String[] userIds,Date date,WorkSubstituteManager wms) throws InvalidParameterException, ManagementException, RemoteException
	{
	        ArrayList<String> al = new ArrayList<String>();
	        String[] uids = null;
            try
            {
                uids = MBeanHelper.checkUsersExist(userIds);
            }
            catch (IllegalStateException ex)
            {
                WorklistLogger.getWarningUserMBeanLoggable("the assignee");
                // Without the MBean, the ids pass through unchecked.
                uids = userIds;
            }

	        for (int i =0; i<uids.length;i++){
	            String u = wms.getWorkSubstitute(uids[i], date);
	            al.add(u);
	        }
	        return al.toArray(new String[al.size()]);
	}

	 /**
	  * Same mapping for group ids: they are checked with checkGroupsExist, and each one is
	  * resolved through the same getWorkSubstitute call.
	  */
	 public String[] checkAndGetWorkSubstituteGroups (String[] groups,Date date,WorkSubstituteManager wms) throws InvalidParameterException, ManagementException, RemoteException
	    {
	            ArrayList<String> al = new ArrayList<String>();
	            String[] grps = null;
	            
                try
                {
                    grps = MBeanHelper.checkGroupsExist(groups);
                }
                catch (IllegalStateException ex)
                {
                    WorklistLogger.getWarningUserMBeanLoggable("the assignee");
                    grps = groups;
                }
	    
	            for (int i =0; i<grps.length;i++){
	                String u = wms.getWorkSubstitute(grps[i], date);
	                al.add(u);
	            }
	            return al.toArray(new String[al.size()]);
	    }

}
