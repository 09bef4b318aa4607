package com.bea.wli.worklist.selection;

import com.bea.wli.worklist.api.Assignee;
import com.bea.wli.worklist.api.AssignmentException;
import com.bea.wli.worklist.api.WorkSubstituteManager;
import com.bea.wli.worklist.beans.session.RemoteWorklistManager;
import com.bea.wli.worklist.beans.session.RemoteWorklistManagerHome;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * This class will Assign Tasks to Users or Groups and assign
 * the assigned users/Groups with their substitutes.
 */
public class ToUserOrGroupBean implements SessionBean {
	private static final Logger _log = new InternalLogger("com.bea.wli.worklist.selection.ToUserOrGroupBean");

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

	public void ejbCreate() throws CreateException {
     _log.debug("ejbCreate called");
	}

	public Assignee assign(Object[] params) throws AssignmentException 
	{
        Assignee assignee = new Assignee();

		try
		{
			SelectionAlgorithmHelper helper = new SelectionAlgorithmHelper();
			// Resolved before the params are parsed, so a lookup failure is reported even for
			// params that would parse.
			WorkSubstituteManager workSubstituteManager = getWorkSubstituteManager();
			
			// if params is a string array it is a list of user and group ids
			// if not then first element is user ids and second is group ids
			assignee = helper.getStandardAssignee(params);
			
			Date sysDate =  new Date(System.currentTimeMillis());
	
			// Users are replaced by their substitutes as of now, keeping their order.
			String [] users = helper.checkAndGetWorkSubstituteUsers(assignee.getUsers(),sysDate,workSubstituteManager);
			
            String[] groups = null;
            // If group substitution throws IllegalStateException, the unsubstituted groups are
            // kept instead of failing.
            try
            {
                groups = helper.checkAndGetWorkSubstituteGroups(assignee.getGroups(),sysDate,workSubstituteManager);
            }
            catch (IllegalStateException e)
            {
                groups = assignee.getGroups();
            }
			assignee.setUsers(users);
			assignee.setGroups(groups);
			return assignee;
		} catch (AssignmentException a) {
			throw a;
		} catch (Exception e) {
			// Every other failure, including bad params, is wrapped with its cause.
			throw new AssignmentException("Error when accessing the worklist Manager", e);
		}
	}		

	private javax.naming.InitialContext _jndiContext = null;
	
	private javax.naming.InitialContext getJndiContext() throws javax.naming.NamingException {
		if (_jndiContext == null)
			_jndiContext = new javax.naming.InitialContext();
		return _jndiContext ;
	}

	private WorkSubstituteManager _workSubstituteManager = null;
	private String WORK_SUBSTITUTE_BEAN = "java:comp/env/ejb/WorkSubstitute";
	
	/**
	 * The worklist manager bound under the work-substitute name is used through its
	 * WorkSubstituteManager view. It is created once per instance.
	 */
	private WorkSubstituteManager getWorkSubstituteManager () throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException 
	{
		if (_workSubstituteManager == null) 
		{
			javax.naming.InitialContext ctx = getJndiContext();
			java.lang.Object ref = ctx.lookup(WORK_SUBSTITUTE_BEAN);
			RemoteWorklistManagerHome rwmh = (RemoteWorklistManagerHome) javax.rmi.PortableRemoteObject.narrow(ref, (remoteWorklistManagerHomeClass == null ? (remoteWorklistManagerHomeClass = classForName("com.bea.wli.worklist.beans.session.RemoteWorklistManagerHome")) : remoteWorklistManagerHomeClass));
			RemoteWorklistManager remoteWorklistManager = (RemoteWorklistManager) javax.rmi.PortableRemoteObject.narrow(rwmh.create(), (remoteWorklistManagerClass == null ? (remoteWorklistManagerClass = classForName("com.bea.wli.worklist.beans.session.RemoteWorklistManager")) : remoteWorklistManagerClass));
			_workSubstituteManager = remoteWorklistManager;
		}
		return _workSubstituteManager;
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

	protected SessionContext _ejbContext;
}
