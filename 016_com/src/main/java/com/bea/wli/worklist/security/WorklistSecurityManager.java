package com.bea.wli.worklist.security;

import com.bea.wli.component.ComponentException;
import com.bea.wli.component.ComponentManager;
import com.bea.wli.component.ComponentManagerFactory;
import com.bea.wli.management.internal.WorklistConfigurationHelper;
import com.bea.wli.worklist.api.Assignee;
import com.bea.wli.worklist.beans.entity.ActorLocal;
import com.bea.wli.worklist.i18n.WorklistLogger;
import com.bea.wli.worklist.util.ArrayUtils;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.security.AccessController;
import java.security.Principal;
import java.security.PrivilegedAction;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.ejb.SessionContext;
import javax.security.auth.login.LoginException;

import weblogic.security.SubjectUtils;
import weblogic.security.WLSPrincipals;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.InvalidParameterException;
import weblogic.security.service.NotYetInitializedException;
import weblogic.security.service.PrincipalAuthenticator;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityService;
import weblogic.security.service.SecurityServiceManager;

/**
 * this is a security management class that is designed to help the individual session
 * beans that make up the worklist system to determine the access rights of the caller.
 * If the caller does not have the appropriate access rights then an exception is thrown.
 *
 * In general the following rules apply ..
 *
 * the kernel identity and anyone in one of the configured admin roles can do everything without restriction
 * the owner and the claimant (a user or a group) are authorized
 * if the caller is one of the actors or assignees passed to the method (directly or through a group)
 *   then the activity is permitted.
 */

public class WorklistSecurityManager
{
    protected static final Logger _log = new InternalLogger(WorklistSecurityManager.class.getName());

    protected WorklistConfigurationHelper _conf = null;
    protected SessionContext _ejbContext = null;
    protected AuthenticatedSubject _kernelId;
    /**
     * The license result is cached once per class and shared by all instances. Null means it has
     * not been determined yet.
     */
    private static Boolean IS_LICENSED = null;
    private static final Object LOCK = new Object();
    
    private PrincipalAuthenticator pa = null;
    
    public WorklistSecurityManager(WorklistConfigurationHelper conf, SessionContext ctx)
    {
      _conf = conf;
      _ejbContext = ctx;
      // The kernel identity is fetched once per instance and reused for kernel-caller checks and
      // every runAs call.
      _kernelId = (AuthenticatedSubject)
          AccessController.doPrivileged(
              PrivilegedActions.getKernelIdentityAction());
    }

    /**
     * check the caller is authorized for generic methods
     * throws SecurityException if not authorized
     */
    public String checkAuthorized()
        throws SecurityException
    {
      // The license check comes before any identity check, so an unlicensed install fails even for
      // an anonymous caller.
      isWorklistLicensed();
      String caller = getCallerName();
      if (caller == null)
      {
        WorklistLogger.getSecurityUnauthorizedMethodInvocationAnonymousLoggable().log();
        throw new SecurityException(WorklistLogger.getSecurityUnauthorizedMethodInvocationAnonymousLoggable().getMessage());
      }
      // With no owner, claimant or actors, only the kernel identity or an admin role can pass.
      if (!checkAuthorizedCall(null,null, (Collection)null, caller))
        throw new SecurityException("The caller must be in the role worklistAdmin");
      return caller;
    }

    /**
     * check the caller is authorized for generic methods
     * throws SecurityException if not authorized
     */
    public String checkAuthorized(String workitemOwnerGroup)
        throws SecurityException
    {
      isWorklistLicensed();
      String caller = getCallerName();
      if (caller == null)
      {
        WorklistLogger.getSecurityUnauthorizedMethodInvocationAnonymousLoggable().log();
        throw new SecurityException(WorklistLogger.getSecurityUnauthorizedMethodInvocationAnonymousLoggable().getMessage());
      }
      if (!checkAuthorizedCall(workitemOwnerGroup,null, (Collection)null, caller))
        throw new SecurityException("The caller must be in the role worklistAdmin"
            +" or be the owner of the task");
      return caller;
    }
  public String checkAuthorized(String workitemOwnerGroup, Collection actors)
               throws SecurityException
  {
       isWorklistLicensed();
    String caller = getCallerName();
    if (caller == null)
    {
        WorklistLogger.getSecurityUnauthorizedMethodInvocationAnonymousLoggable().log();
        throw new SecurityException(WorklistLogger.getSecurityUnauthorizedMethodInvocationAnonymousLoggable().getMessage());
    }

    // Passes for kernel, admin, the owner user or group, or any actor's user or group.
    if (!checkAuthorizedCall(workitemOwnerGroup,null, actors, caller))
    {
        WorklistLogger.getSecurityMustBeOwnerOrAssigneeLoggable().log();
        throw new SecurityException(WorklistLogger.getSecurityMustBeOwnerOrAssigneeLoggable().getMessage());
    }

    return caller;
  }

    /**
     * check the caller is authorized
     * throws SecurityException if not authorized
     */
    public String checkAuthorized(String workitemOwnerGroup, String claimantGroup)
        throws SecurityException
    {
      isWorklistLicensed();
      String caller = getCallerName();
      if (caller == null)
      {
        WorklistLogger.getSecurityUnauthorizedMethodInvocationAnonymousLoggable().log();
        throw new SecurityException(WorklistLogger.getSecurityUnauthorizedMethodInvocationAnonymousLoggable().getMessage());
      }

      if (!checkAuthorizedCall(workitemOwnerGroup,claimantGroup, (Collection)null, caller))
      {
        WorklistLogger.getSecurityMustBeOwnerOrClaimantLoggable().log();
        throw new SecurityException(WorklistLogger.getSecurityMustBeOwnerOrClaimantLoggable().getMessage());
      }

      return caller;
    }

    /**
     * check the caller is authorized
     * throws SecurityException if not authorized
     */
    public String checkAuthorized(String workitemOwnerGroup, String claimantGroup, Collection actors)
        throws SecurityException
    {
      isWorklistLicensed();
      String caller = getCallerName();
      if (caller == null)
      {
        WorklistLogger.getSecurityUnauthorizedMethodInvocationAnonymousLoggable().log();
        throw new SecurityException(WorklistLogger.getSecurityUnauthorizedMethodInvocationAnonymousLoggable().getMessage());
      }

      if (!checkAuthorizedCall(workitemOwnerGroup,claimantGroup, actors, caller))
      {
        WorklistLogger.getSecurityMustBeAssigneeOrClaimantLoggable().log();
        throw new SecurityException(WorklistLogger.getSecurityMustBeAssigneeOrClaimantLoggable().getMessage());
      }

      return caller;
    }
  public String checkAuthorized(String workitemOwnerGroup, String claimantGroup, Assignee assignee)
               throws SecurityException
  {
    isWorklistLicensed();
    String caller = getCallerName();
    if (caller == null)
    {
       _log.debug("checkAuthorized("+workitemOwnerGroup+", "+claimantGroup+", "+assignee+") -> caller is NULL");
        WorklistLogger.getSecurityUnauthorizedMethodInvocationAnonymousLoggable().log();
        throw new SecurityException(WorklistLogger.getSecurityUnauthorizedMethodInvocationAnonymousLoggable().getMessage());
    }

    // Same as the actor variant, but matches against the assignee's user and group arrays.
    if (!checkAuthorizedCall(workitemOwnerGroup,claimantGroup, assignee, caller))
    {
       _log.debug("checkAuthorizedCall("+workitemOwnerGroup+", "+claimantGroup+", "+assignee+", "+caller+") failed");
        WorklistLogger.getSecurityMustBeAssigneeOrClaimantLoggable().log();
        throw new SecurityException(WorklistLogger.getSecurityMustBeAssigneeOrClaimantLoggable().getMessage());
    }

    return caller;
  }

   protected void isWorklistLicensed()
         throws RuntimeException 
    {
      // The license is computed at most once. If the component lookup throws, the state is fixed
      // to false and is never retried, so every later call fails until the class is reloaded.
      if (IS_LICENSED == null)
      {
          try
          {
              synchronized (LOCK)
              {
                 if (IS_LICENSED == null)
                 {
                   ComponentManager componentManager = ComponentManagerFactory.create();
                   IS_LICENSED = new Boolean(componentManager.checkLicense("WLI-Worklist"));
                 }
              }
          }
          catch(ComponentException ex)
          {
              // no op, license state stays unknown
          }

          // license state could not be determined, treat as unlicensed
          //
          if (IS_LICENSED == null)
          {
              synchronized (LOCK)
              {
                 if (IS_LICENSED == null)
                 {
                  IS_LICENSED = new Boolean(false);
                 }
              }
          }
      }

      // Auto-unboxing; IS_LICENSED is never null here.
      if (!IS_LICENSED)
      {
        WorklistLogger.getWLIWorklistLicenseErrorLoggable().log();
        throw new RuntimeException(WorklistLogger.getWLIWorklistLicenseErrorLoggable().getMessageText());
      }
    }

  /**
   * check the caller is authorized
   *
   * @param workitemOwnerGroup
   * @param claimantGroup
   * @param actors
   * @param caller
   * @return true if the caller is authorized
   * @throws SecurityException
   */
  protected boolean checkAuthorizedCall(
			 String workitemOwnerGroup,
			 String claimantGroup,
			 Collection actors,
			 String caller)
			 throws SecurityException
	 {
		 isWorklistLicensed();

		 boolean result = false;

		 // Checks run cheapest first and stop at the first match. Group membership lookups, which
		 // authenticate the caller, run only when the kernel and admin-role checks fail.
		 if (isCallerWLSKernel())
			result = true;
		 else if (isCallerInRoleAdministrator(caller))
			 result = true;
		 else if (isCallerInUserOrGroup(workitemOwnerGroup, caller))
			 result = true;
		 else if (isCallerInUserOrGroup(claimantGroup, caller))
			 result = true;
		 else if (isCallerActor(actors, caller))
			 result = true;
		 else
			 result = false;

		 return result;
	 }

  protected boolean checkAuthorizedCall(
          String workitemOwnerGroup,
          String claimantGroup,
          Assignee assignee,
          String caller)
          throws SecurityException
  {
    isWorklistLicensed();

    boolean result = false;

    if (isCallerWLSKernel())
      result = true;
    else if (isCallerInRoleAdministrator(caller))
      result = true;
    else if (isCallerInUserOrGroup(workitemOwnerGroup, caller))
      result = true;
    else if (isCallerInUserOrGroup(claimantGroup, caller))
      result = true;
    else if (isCallerAssignee(assignee, caller))
      result = true;
    else
      result = false;

    return result;
  }
  /**
   * checks whether the caller principal is one of the kernel identity's principals.
   *
   * @return true if the caller is the kernel identity
   */
  public boolean isCallerWLSKernel()
  {
    Principal caller = _ejbContext.getCallerPrincipal();
    Iterator i = _kernelId.getPrincipals().iterator();
    while (i.hasNext())
    {
      Principal p = (Principal)i.next();
      // A null caller principal matches nothing here, so it never counts as the kernel identity.
      if (p.equals(caller))
        return true;
    }
    return false;
  }

  /**
   * check roles
   * @param caller
   * @return true if the caller is in one of the configured admin roles
   */
  public boolean isCallerInRoleAdministrator(String caller)
  {
    if (_conf.getAdminRoles() == null)
      return false;

    String[] roles = _conf.getAdminRoles();
    if ((roles == null) || (roles.length == 0))
      return false;

    boolean result = false;
    for (int i=0; i<roles.length; i++)
    {
      String role = roles[i];
      // The short-circuit stops calling isCallerInRole once one role has matched.
      result = result || _ejbContext.isCallerInRole(role);
    }
    return result;
  }
  public boolean isCallerInRoleTaskCreation(String caller)
  {
    // With no task-creation role configured, nobody qualifies.
    if (_conf.getTaskCreationRole() == null)
      return false;

    return _ejbContext.isCallerInRole(_conf.getTaskCreationRole());
  }

  /**
   * is the caller associate with the supplied user or group
   * this allows the implementation to accept a group name or a user name
   * @param userOrGroup
   * @param caller
   * @return true if the caller is the user or a member of the group
   */
  protected boolean isCallerInUserOrGroup(String userOrGroup, String caller)
  {
     boolean result = false;
    if (userOrGroup == null)
    {
        result = false;
    } else if (userOrGroup.equals(caller)) // simple name test, no expensive group lookup
    {
        result = true;
    }
    else
    {
        // The authentication and group lookup run under the kernel identity, not as the caller.
        PrivilegedAction privilegedAction = new PrivilegedAction() {
          public Object run()
          {
                Boolean    result = Boolean.FALSE;
                boolean authorizedUser = false;
              try
              {
                // authenticate throws SecurityException for an unknown name. The catch below turns
                // that into false instead of propagating it.
                AuthenticatedSubject   authenticatedSubject = authenticate(caller);

                 // Marks that authentication succeeded, so the catch can tell an unknown caller
                 // from a failed group check.
                 authorizedUser = true;

                if (SubjectUtils.isUserInGroup(authenticatedSubject.getSubject(), userOrGroup))
                      result = Boolean.TRUE;
                else
                {
                      result = Boolean.FALSE;
                }
              }
              catch(RuntimeException rex)
              {
                    if (!authorizedUser)
                    {
                      WorklistLogger.getCallerUnauthorizedWLSUserLoggable(caller).log();
                    }
                    else if (! result)
                    {
                      WorklistLogger.getCallerNotAssociatedUserOrGroupLoggable(caller, userOrGroup).log();
                    }
                    result = Boolean.FALSE;
               }

                return result;

          }
        };

        // A null result from runAs is treated as not a member.
        Boolean     action = (Boolean)runAsKernelId(privilegedAction);

        if (action != null)
                result = action.booleanValue();
        else
                result = false;
    }

    return result;
  }


  protected boolean isCallerActor(Collection activeActors, String caller)
  {
    boolean result = false;
    // A null or empty actor collection authorizes no one.
    if ((activeActors == null) || (activeActors.size() < 1))
    {
      result = false;
    }
    else
    {
      // see if the user is an actor or in an actor's group
      Iterator iter = activeActors.iterator();
      while(iter.hasNext())
      {
        ActorLocal actorLocal = (ActorLocal)iter.next();
        String userName = actorLocal.getUserName();
        String groupName = actorLocal.getGroupName();
        // The actor's user name is checked before its group, and the scan stops at the first actor
        // that matches.
        if (userName != null && userName.equals(caller))
        {
           result = true;
           break;
        }
        if (groupName != null)
        {
          result = isCallerInUserOrGroup(groupName, caller);
          if (result)
             break;
        }
      }
    }
    return result;
  }
  
  protected boolean isCallerAssignee(Assignee assignee, String caller)
  {
    boolean result = false;
    // An assignee with neither users nor groups authorizes no one. Null entries in either array
    // are skipped.
    if ((assignee== null) || ((assignee.getUsers() == null) && (assignee.getGroups() == null)))
    {
      result = false;
    }
    else
    {
      // see if the user is in the assigned users
      
        String[] users = assignee.getUsers();
        
        if (users !=null)
        {    
			for (int i = 0; i < users.length; i++) 
			{
			    String userName = users[i];
			    if (userName != null)
			    {
				   if (userName.equals(caller))
				   {
					  result = true;
					  break;
				   }
			    }	
			}
        }
        
        
        // Groups are checked only when no user name matched, since each group check may
        // authenticate the caller.
        if (!result)
        {
            String[] groups = assignee.getGroups();
            if (groups != null)
            {    
    			for (int i = 0; i < groups.length; i++) 
    			{
    			    String groupName = groups[i];
    			    if (groupName != null)
    			    {
                      result = isCallerInUserOrGroup(groupName, caller);
                      if (result)
                         break;
    			    }	
    			}
            }
        }
    }
    return result;
  }
  /**
   * return the name of the user making the request
   *
   * @return the name of the caller, may be null.
   */
  public String getCallerName()
  {
    String caller = null;
    Principal principal = _ejbContext.getCallerPrincipal();
    // A missing principal yields null, which every checkAuthorized overload rejects as an
    // anonymous call.
    if (principal != null) 
        caller = principal.getName();
    return caller;
  }


  /**
   * runs the action as the kernel identity
   *
   * @param action
   * @return the result of the action
   */
  public Object runAsKernelId(PrivilegedAction action)
  {
          return SecurityServiceManager.runAs(_kernelId, _kernelId, action);
  }

  /**
   * runs the action as the given user, or as the anonymous subject for the anonymous user name
   *
   * @param user
   * @param action
   * @return the result of the action
   */
  public Object runAsUser(String user, PrivilegedAction action)
  {
    AuthenticatedSubject subject = null;
    
    // The anonymous user name maps to the anonymous subject without authentication; any other name
    // must authenticate.
    if (WLSPrincipals.isAnonymousUsername(user))
    {
        subject = SubjectUtils.getAnonymousSubject();
    } else
    {
        subject = authenticate(user);
    }

    return SecurityServiceManager.runAs(_kernelId, subject, action);

  }
  
  /**
   * validate that the userOrGroup is a valid user name or group name
   * 
   * @param userOrGroup
   * @return true if a valid user or group name
   * @throws SecurityException - not a valid user or group
   */
  public boolean isRecognizedSubject(String userOrGroup)
  {
    boolean result = true;
    try {
       // This returns true or throws SecurityException; it never returns false. The anonymous name
       // is accepted without a lookup.
       if (WLSPrincipals.isAnonymousUsername(userOrGroup)) 
       {
         result = true;
       } else
       {
           authenticate(userOrGroup);
       }
    } catch (RuntimeException bex)
    {
       throw bex;
    }

    return result;
  }
  /**
   * Retrieve an AuthenticatedSubject for the given user.
   *
   * @param user
   * @return the impersonated subject
   * @throws SecurityException if the user or group is not valid
   */
  private AuthenticatedSubject authenticate(String user)
  {
    try {    
      // The authenticator is looked up on first use and cached for this instance.
      if (pa == null)
      {
        // service type is AUTHENTICATION
        pa = (PrincipalAuthenticator) getService(SecurityService.ServiceType.AUTHENTICATION);
      
        // we do NOT need to know the password in this case
      }
      
      // Impersonation builds the subject without a password. A LoginException means the name is
      // not a known user or group.
      return pa.impersonateIdentity(user);
      
    } catch (LoginException le) {
        WorklistLogger.getInvalidUserOrGroupLoggable(user).log();
        throw new SecurityException(WorklistLogger.getInvalidUserOrGroupLoggable(user).getMessage());
    }
  }
  private SecurityService getService(SecurityService.ServiceType type)
  { 
    SecurityService serv = null; 
    try {      
        // Both lookup failures are reported as SecurityException with the same internal-error
        // message.
        serv = SecurityServiceManager.getSecurityService(_kernelId, 
                                                              SecurityServiceManager.getDefaultRealmName(),
                                                              type);
    }
    catch(InvalidParameterException ipe)
    {
        WorklistLogger.getInternalEJBExceptionLoggable().log();
        throw new SecurityException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
    }
    catch(NotYetInitializedException napie)
    {
        WorklistLogger.getInternalEJBExceptionLoggable().log();
        throw new SecurityException(WorklistLogger.getInternalEJBExceptionLoggable().getMessage());
    }
    
    return serv; 
   }
  
  /**
   * Returns the names of all principals of the subject except its own name, in no set order. For
   * example, principals u, g1, g2 for "u" give g1, g2.
   */
  public String[] getContainingGroups(String subject)
  {
    AuthenticatedSubject authenticatedSubject = authenticate(subject);
    HashSet hashSet = new HashSet();
    Set set = authenticatedSubject.getPrincipals();
    for(Iterator i=set.iterator(); i.hasNext(); ) {
      Principal principal = (Principal)i.next();
      hashSet.add(principal.getName());
    }
    hashSet.remove(subject);
    return (String[])hashSet.toArray(new String[hashSet.size()]);
  }
  
  public String[] getContainingGroups(String[] subjects)
  {
      HashSet hashSet = new HashSet();
    // A null array throws NullPointerException. Each name must authenticate, or SecurityException
    // is thrown.
    for(int i=0; i<subjects.length; i++)
    {
      String subject = subjects[i];
      AuthenticatedSubject authenticatedSubject = authenticate(subject);

      Set set = authenticatedSubject.getPrincipals();
      for(Iterator j=set.iterator(); j.hasNext(); ) {
        Principal principal = (Principal)j.next();
        hashSet.add(principal.getName());
      }
      // Only the current subject's name is removed. If subjects is {a, b} and b has a principal
      // named a, then a stays in the result.
      hashSet.remove(subject);
    }
    return (String[])hashSet.toArray(new String[hashSet.size()]);
  }
  
  /**
   * True when any group containing the subject is named in the given array. The subject's own name
   * never counts, since it is removed from its groups.
   */
  public boolean IsSubjectInGroups(String subject, String[] subjects)
  {
    String[] containGroups = getContainingGroups(subject);
    boolean contain = false;
    for(int i=0; i<containGroups.length; i++)
    {
      contain = ArrayUtils.contains(subjects, containGroups[i]);
      if(contain) {
        break;
      }
    }
    return(contain);
  }

}
