package com.bea.wli.worklist.selection;

import com.bea.wli.management.MBeanHelper;
import com.bea.wli.worklist.api.Assignee;
import com.bea.wli.worklist.api.AssignmentException;
import com.bea.wli.worklist.api.ManagementException;
import com.bea.wli.worklist.api.StateType;
import com.bea.wli.worklist.api.TaskSelector;
import com.bea.wli.worklist.beans.session.RemoteWorklistManager;
import com.bea.wli.worklist.beans.session.RemoteWorklistManagerHome;
import com.bea.wli.worklist.i18n.WorklistLogger;
import com.bea.wli.worklist.internal.TaskInfoCursorImpl;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.util.Date;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session bean that assigns a task to the one candidate user with the fewest open tasks, after
 * expanding groups and applying work substitutes.
 */
public class LoadBalancingBean implements SessionBean {
	private static final Logger _log = new InternalLogger("com.bea.wli.worklist.selection.LoadBalancingBean");

	/**
	 * Called when the instance is activated from its "passive" state.
	 */
	public void ejbActivate() {
     _log.debug("ejbActivate called");
	}
	
	/**
	 * Called when the instance is about to be removed.
	 */
	public void ejbRemove() {
     _log.debug("ejbRemove called");
	}
	
	/**
	 * Called before the instance enters the "passive" state
	 */
	public void ejbPassivate() {
     _log.debug("ejbPassivate called");
	}
	
	/**
	 * Called after creation but before any create<METHOD>() has run
	 */
	public void setSessionContext(SessionContext ctx) {
     _log.debug("setSessionContext called");
		_ejbContext = ctx;
	}

	public void ejbCreate() throws javax.ejb.CreateException {
     _log.debug("ejbCreate called");
	}

	/**
	 * @throws AssignmentException  
	 * 
	 */
	public Assignee assign(Object[] params) throws AssignmentException 
	{
		try
		{
			SelectionAlgorithmHelper helper = new SelectionAlgorithmHelper();
			RemoteWorklistManager remoteWorklistManager = getRemoteWorklistManager();
			
			// if params is a string array it is a list of user and group ids
			// if not then first element is user ids and second is group ids
			Assignee assignee = helper.getStandardAssignee(params);
			String [] users   = null;

            try
            {
                // Group members are joined with the explicit users. Without the group lister this
                // algorithm cannot run, so the call fails rather than falling back.
                users   = MBeanHelper.getUsersInGroups(assignee.getGroups());
            }
            catch (IllegalStateException e)
            {
                WorklistLogger.getMissingGroupMemberListerMBeanLoggable().log();
                throw new AssignmentException(WorklistLogger.getMissingGroupMemberListerMBeanLoggable().getMessage() + WorklistLogger.getNotSupportedAlgorithmLoggable().getMessage());
            }
			// join explicit user ids, with user ids found in directory 
			String[] allUsers = new String[assignee.getUsers().length + users.length];
			// Explicit users come first, then group members. Duplicates are kept, so a user found
			// both ways is queried twice.
			System.arraycopy(assignee.getUsers(), 0, allUsers, 0, assignee.getUsers().length);
			System.arraycopy(users, 0, allUsers, assignee.getUsers().length, users.length);
			
		    // replace the users by their work substitutes
            String[] wsusers = helper.checkAndGetWorkSubstituteUsers(allUsers,new Date(System.currentTimeMillis()),remoteWorklistManager);
            
    		// For each user get the number of work, claimed or pending (assigned, claimed, started)
    		if(wsusers.length > 0){
    			// work[i] holds the load of wsusers[i]; the two arrays are matched by index.
    			int[] work = new int[wsusers.length];
    			// Prepare the taskSelector
    			TaskSelector taskSelector = new TaskSelector();
    			// Only assigned, claimed and started tasks count as load.
    			taskSelector.setStateTypes(new StateType[] {StateType.ASSIGNED, StateType.CLAIMED, StateType.STARTED });
    			for (int i=0; i<wsusers.length; i++)
    			{
    				// One selector is reused for every user; only the claimant changes.
    				taskSelector.setClaimants ( new String[] { wsusers[i] } );
    				// The number of task ids returned is the user's load. A cursor of another type
    				// throws ClassCastException, which is wrapped below.
    				TaskInfoCursorImpl taskInfoCursor = ((TaskInfoCursorImpl)remoteWorklistManager.getTaskInfoCursor(taskSelector, 1));
    				work[i] = taskInfoCursor.getTaskIds().size();
    			}
    			// now get the one with the minimum number
    			String user  = wsusers[0];
    			int    count = work[0];
    			// The strict comparison sends ties to the earliest user, so loads [2, 1, 1] pick
    			// the second user.
    			for (int i=1; i<wsusers.length; i++)
    			{
    				if (work[i] < count)
    				{
    					count = work[i];
    					user  = wsusers[i];
    				}
    				// Zero cannot be beaten, so the comparison stops. All loads have already been
    				// fetched at this point.
    				if (count == 0)
    				{
    					// we already have a user with no work, so lets avoid looking any further
    					break;
    				}
    			}
    			// The user that has the less work is assigned, set the users and groups for the assignee
    			assignee.setUsers  ( new String[] { user } );
    			// Groups are cleared so the task goes to exactly one user.
    			assignee.setGroups ( null );
    			return assignee;    			
    		}
    		else {
    			// With no candidate users, the assignee is returned with null users and null
    			// groups.
    			assignee.setUsers  ( null );
    			assignee.setGroups ( null );
    			return assignee;
    		}
		}
		catch (AssignmentException a) {
			// Rethrown as is so the catch-all below does not wrap it again.
			throw a;
		} catch (java.rmi.RemoteException e) {
			// These failures to reach the worklist manager are reported without their cause.
			throw new AssignmentException("Error when accessing the worklist Manager");
		} catch (javax.ejb.CreateException e) {
			throw new AssignmentException("Error when accessing the worklist Manager");
		} catch (javax.naming.NamingException e) {
			throw new AssignmentException("Error when accessing the worklist Manager");
		}
		catch (ManagementException e) {
			throw new AssignmentException("Error when accessing the worklist Manager");
		}
		catch (Exception e) {
			// Unlike the checked cases above, this keeps the cause.
			throw new AssignmentException("Error when accessing the worklist Manager", e);
		}
	}		

	private javax.naming.InitialContext _jndiContext = null;
	
	/**
	 * Created lazily and cached for the life of this bean instance.
	 */
	private javax.naming.InitialContext getJndiContext() throws javax.naming.NamingException {
		if (_jndiContext == null)
			_jndiContext = new javax.naming.InitialContext();
		return _jndiContext ;
	}
	
	private RemoteWorklistManager _remoteWorklistManager = null;
	private String WORKLIST_MANAGER_BEAN = "java:comp/env/ejb/WorklistManager";
	
	/**
	 * The manager is looked up and created only on the first call, then reused by this instance.
	 */
	private RemoteWorklistManager getRemoteWorklistManager() throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException {
		if (_remoteWorklistManager == null) {
			javax.naming.InitialContext ctx = getJndiContext();
			java.lang.Object ref = ctx.lookup(WORKLIST_MANAGER_BEAN);
			
			// The Class objects are cached in unsynchronized static fields; a race only repeats
			// the same Class.forName lookup.
			RemoteWorklistManagerHome rwmh = (RemoteWorklistManagerHome) javax.rmi.PortableRemoteObject.narrow(ref, (remoteWorklistManagerHomeClass == null ? (remoteWorklistManagerHomeClass = classForName("com.bea.wli.worklist.beans.session.RemoteWorklistManagerHome")) : remoteWorklistManagerHomeClass));
			
			_remoteWorklistManager = (RemoteWorklistManager) javax.rmi.PortableRemoteObject.narrow(rwmh.create(), (remoteWorklistManagerClass == null ? (remoteWorklistManagerClass = classForName("com.bea.wli.worklist.beans.session.RemoteWorklistManager")) : remoteWorklistManagerClass));
		}
		return _remoteWorklistManager;
	}
	
	/**
	 * A missing class becomes an Error, so it passes through the catch (Exception) in assign
	 * without being wrapped.
	 */
	static final Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
		}
	}

	static Class<?> remoteWorklistManagerHomeClass;
	static Class<?> remoteWorklistManagerClass;

	protected javax.ejb.SessionContext _ejbContext;
}
