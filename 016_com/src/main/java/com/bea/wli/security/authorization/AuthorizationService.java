package com.bea.wli.security.authorization;

import com.bea.wli.security.i18n.SecurityLogger;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import weblogic.entitlement.parser.Parser;
import weblogic.logging.Loggable;
import weblogic.management.security.RealmMBean;
import weblogic.management.security.authorization.AuthorizerMBean;
import weblogic.management.utils.AlreadyExistsException;
import weblogic.management.utils.CreateException;
import weblogic.management.utils.NotFoundException;
import weblogic.management.utils.RemoveException;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.providers.authorization.DefaultAuthorizerMBean;
import weblogic.security.service.AuthorizationManager;
import weblogic.security.service.ResourceCreationException;
import weblogic.security.service.SecurityService;
import weblogic.security.spi.Resource;
import weblogic.utils.StringUtils;

/**
 * Access checks go through the WLS AuthorizationManager, which must exist. Policy reads and edits
 * go through the first default authorizer MBean enabled for policy deployment, which may be
 * absent.
 */
public final class AuthorizationService
{
    static private final Logger _log =
        new InternalLogger(AuthorizationService.class.getName());

    private DefaultAuthorizerMBean _wlsAuthorizerMBean;
    private final com.bea.wli.security.SecurityManager secMgr;
    private final AuthorizationManager atzMgr;

    public AuthorizationService(com.bea.wli.security.SecurityManager sMgr) {
       
        this.secMgr = sMgr;
        atzMgr = (AuthorizationManager)secMgr.getService(SecurityService.ServiceType.AUTHORIZE);
        // Looked up before the manager check and allowed to be null. Without it, access checks
        // still work, but every policy read or edit throws SecurityException.
        _wlsAuthorizerMBean = getWLSDefaultAuthorizerMBean(secMgr);

        if (atzMgr == null) {
            SecurityLogger.getAuthorizationServiceFailedToInitializeLoggable().log();
            throw new RuntimeException(SecurityLogger.getAuthorizationServiceFailedToInitialize());
        }
    }

    /**
     * Returns true if an enabled default WLS authorization provider 
     * is available for use by the authorization service.
     */    
    public boolean policyEditorAvailable() {
        return _wlsAuthorizerMBean != null;
    }
    
    /**
     * Checks if an enabled default WLS authorization provider is available
     * for use by the authorization service.    
     */    
    private void checkPolicyEditorAvailable() throws com.bea.wli.security.SecurityException {
        // Shared guard for all policy editing. It logs before throwing, so each refused call
        // leaves a log entry.
        if (_wlsAuthorizerMBean == null) {
            Loggable l = SecurityLogger.logNoWLSDefaultAuthorizationProviderLoggable();
            l.log();
            throw new com.bea.wli.security.SecurityException(l.getMessage()); 
        }    
    }

    /**
    * Returns the policy associated with a resource.
    * Note that this method ignores whether the policy was inherited
    * or not. Return null if resource security policy does not exist.
    * Also formats the policy expression into a readable (can be re-entered
    * via Console) form.
    *
    * @param resource The resource to obtain policy for.
    * @return Policy expression in readable form
    */
    public String getPolicy(Resource resource) 
        throws com.bea.wli.security.SecurityException
    {
        // Asserts run only with -ea; otherwise a null resource fails on the first use.
        assert(resource!=null);

        if (_log.isDebugEnabled()) {
            _log.debug("+getPolicy [Resource="+resource+"]");
        }
        
        try {
            checkPolicyEditorAvailable();
            // remember, this method ignores whether policy is
            // inherited or not.
            String expression = _wlsAuthorizerMBean.getPolicyExpression(resource.toString());
            // Stored expressions are reshaped into the Console's braced form.
            return formatExpression(expression);
        }
        catch (NotFoundException e) {
            // no policy set
            return null;
        }
        finally {
            // Runs on every exit, including exceptions, and is not guarded by isDebugEnabled.
            _log.debug("-getPolicy");
        }
    }

    /**
    * Returns the inherited policy associated with a resource (another
    * resource higher up in the tree.) Returns an empty string if no
    * ancestor has a security policy. Also formats the policy expression
    * into a readable (can be re-entered via Console) form.
    *
    * @param resource The resource to obtain policy for.
    * @return Policy expression in readable form
    */
    public String getInheritedPolicy(Resource resource) 
        throws com.bea.wli.security.SecurityException
    {
        assert(resource!=null);

        if (_log.isDebugEnabled()) {
            _log.debug("+getInheritedPolicies [Resource="+resource+"]");
        }
        
        String expr = null;
        // Starts at the parent, so the resource's own policy is never returned. The nearest
        // ancestor that has a policy wins. No such ancestor gives "" rather than null.
        Resource parent = resource.getParentResource();
        while (parent != null) {
            expr = getPolicy(parent);
            if (expr != null) {
               break;
            }
            parent = parent.getParentResource();            
        }

        if (_log.isDebugEnabled()) {
            _log.debug("-getInheritedPolicies [Resource="+resource+"] = "+expr);
        }
        return (expr != null ? expr : "");
    }


    /**
     * Sets up deployment policies indicating which roles are allowed to
     * deploy the resource in the future.
     *
     * @param resource The resource for which deployment policy is done
     * @param roles    The roles that have permission to deploy the policy
     * @throws com.bea.wli.security.SecurityException if this operation fails
     */
    public void deployPolicy(Resource resource, String[] roles)
        throws com.bea.wli.security.SecurityException
    {
        assert(resource != null);
        assert(roles    != null);

        if (_log.isDebugEnabled()) {
            _log.debug("+deployPolicy: resource=" + resource +
                                  "; roles=" + Arrays.asList(roles));
        }

        // Checked outside the try, so an unavailable editor propagates its own SecurityException
        // instead of a deploy failure.
        checkPolicyEditorAvailable();
        
        try {

          atzMgr.deployPolicy(resource, roles, true);    
        }
        catch (ResourceCreationException e) {
            // No return is needed after this because the helper always throws.
            deployPolicyFailed(resource, roles, e); // always throws
        }
        finally {
          _log.debug("-deployPolicy");
        }
    }
    
    /**
     * Applies authorization policy indicated by the console details.
     * Does NOT set up deployment policies. Creates, modifies or 
     * removes the policy on the resource if specified.
     *
     * @param resource The resource for which policy is being applied
     * @param roles    The roles that have permission to access the resource
     * @throws com.bea.wli.security.SecurityException if this operation fails
     */
    public void deployConsoleBasedPolicy(Resource resource, String[] roles)
        throws com.bea.wli.security.SecurityException
    {
        assert(resource != null);
        assert(roles    != null);

        if (_log.isDebugEnabled()) {
            _log.debug("+deployConsoleBasedPolicy [resource=" + resource + "; roles=" + Arrays.asList(roles)+"]");
        }
        
        try {
            
            // With an existing policy, empty roles delete it and non-empty roles replace its
            // expression. Without one, a policy is created, with a null expression if roles is
            // empty.
            if (policyExists(resource)) {
                if (roles.length == 0) {
                  deletePolicy(resource);
                } else {
                  definePolicy(resource, roles);
                }
            } else {
                createPolicy(resource, roles);
            }
        }
        catch (AlreadyExistsException e) {
            deployPolicyFailed(resource, roles, e); // always throws
        }
        catch (CreateException e) {
            deployPolicyFailed(resource, roles, e); // always throws
        }
        catch (NotFoundException e) {
            deployPolicyFailed(resource, roles, e); // always throws
        }
        catch (RemoveException e) {
            deployPolicyFailed(resource, roles, e); // always throws
        }
        finally {
            _log.debug("-deployConsoleBasedPolicy");
        }
    }

    /**
     * Logs the failure and turns any checked exception into the package's SecurityException. The
     * cause survives only in the message text.
     */
    private void deployPolicyFailed(Resource resource, String[] roles, Exception e)
        throws com.bea.wli.security.SecurityException
    {
        Loggable l = SecurityLogger.getDeployPolicyFailedLoggable(resource, Arrays.asList(roles), e);
        l.log();
        throw new com.bea.wli.security.SecurityException(l.getMessage());
    }

    private boolean policyExists(Resource resource) throws com.bea.wli.security.SecurityException {

        assert(resource != null);

        if (_log.isDebugEnabled()) {
            _log.debug("+policyExists [resource=" + resource + "]");
        }

        try {
            checkPolicyEditorAvailable();
            String resourceId = resource.toString();
            // Ids are trimmed here and in create, define and delete, so all of them address the
            // same entry.
            resourceId = resourceId.trim();
            
            boolean exists =  _wlsAuthorizerMBean.policyExists(resourceId);
            if (_log.isDebugEnabled()) {
                _log.debug("policyExists [resource=" + resource + "]: " + exists);
            }
            return exists;        
        } finally {
            _log.debug("-policyExists");
        }
    }

    private void createPolicy(Resource resource, String[] roles)
         throws AlreadyExistsException, CreateException, com.bea.wli.security.SecurityException {
       
        assert(resource != null);
        assert(roles    != null);
        
        if (_log.isDebugEnabled()) {
          _log.debug("+createPolicy [resource=" + resource + "; roles=" + Arrays.asList(roles)+"]");      
        }

        try {
            checkPolicyEditorAvailable();
            String resourceId = resource.toString();

            // Set the policy only if roles are specified
            String expression = null;
            // Empty roles create the policy with a null expression. getPolicyExpression asserts
            // non-empty roles.
            if (roles.length > 0) {
                // Hyphens are escaped only after the expression is built, so role names containing
                // - are escaped too.
                expression = formatExpressionInternal(getPolicyExpression(roles));                
            }

            _wlsAuthorizerMBean.createPolicy(resourceId.trim(), expression);
        } finally {
            _log.debug("-createPolicy");
        }
    }

    private void definePolicy(Resource resource, String[] roles)
         throws NotFoundException, CreateException, com.bea.wli.security.SecurityException {

        assert(resource!=null);
        assert(roles!=null);
        
      if (_log.isDebugEnabled()) {
          _log.debug("+definePolicy [resource=" + resource + "; roles=" + Arrays.asList(roles)+"]");      
        }
        
         try {
            checkPolicyEditorAvailable();
            // Reached only with non-empty roles, because deployConsoleBasedPolicy deletes the
            // policy instead when roles is empty.
            String expression = getPolicyExpression(roles);
            String resourceId = resource.toString();
            String localExpression = formatExpressionInternal(expression);

            _wlsAuthorizerMBean.setPolicyExpression(resourceId.trim(),
                                                            localExpression);
        } finally {
            _log.debug("-definePolicy");
        }
    }

    private void deletePolicy(Resource resource)
        throws NotFoundException, RemoveException, com.bea.wli.security.SecurityException {

        assert(resource!=null);

        if (_log.isDebugEnabled()) {
          _log.debug("+deletePolicy [resource=" + resource + "]");      
        }

        try {
            checkPolicyEditorAvailable();
            String resourceId = resource.toString();
            resourceId = resourceId.trim();
            
            _wlsAuthorizerMBean.removePolicy(resourceId);
        } finally {
            _log.debug("-deletePolicy");
        }
    }

    /**
     * Check to see if the current user has the access to the given resource
     *
     */
    public boolean  isAccessAllowed(Resource res) {
        AuthenticatedSubject currentSubject = secMgr.getCurrentSubject();
        boolean result = atzMgr.isAccessAllowed(currentSubject, res, null);
        if (_log.isDebugEnabled())
            _log.debug("SecurityManager.isAccessAllowed() for subject="+
                       secMgr.getPrincipalNames(currentSubject)+
                       " on resource="+res.toString()+
                       " result="+result);
        return result;
    }
    
    /**
     * Throws the unchecked java.lang.SecurityException with no message, not the package's checked
     * one.
     */
    public void checkAccessAllowed(Resource res) throws SecurityException {
        if (!isAccessAllowed(res))
            throw new SecurityException();
    }

    /**
     * Returns the first WLS default authorization provider MBean that is
     * enabled for policy deployments, or null if there is none.
     */
    private static DefaultAuthorizerMBean getWLSDefaultAuthorizerMBean(
        com.bea.wli.security.SecurityManager secMgr) 
    {
        // When several authorizers qualify, the first in getAuthorizers order is used and the rest
        // only get a debug line.
        _log.debug("+getWLSDefaultAuthorizerMBean");
        try {
            RealmMBean realmMBean = secMgr.getRealmMBean();    
            AuthorizerMBean[] providers = realmMBean.getAuthorizers();
            ArrayList list = new ArrayList();
            if (providers != null) {
                for (int index = 0; index < providers.length; index++) {
                    if (providers[index] instanceof DefaultAuthorizerMBean) {
                        DefaultAuthorizerMBean authorizer = 
                            (DefaultAuthorizerMBean)providers[index];
                        // only providers enabled for policy deployments count
                        if (authorizer.isPolicyDeploymentEnabled()) {
                            list.add(authorizer);    
                        }
                    }        
                }
            }
            // check that we found a default authorization provider 
            if (list.isEmpty()) {
                SecurityLogger.logWLSDefaultAuthorizationProviderNotFound();      
                return null;
            }
            // note if we found more than one
            if (list.size() > 1) {
                _log.debug("found more than one WLS Default Authorization Provider configured in the default realm");              
            }
            // use the first one found
            return (DefaultAuthorizerMBean)list.get(0);
        
        } finally {
            _log.debug("-getWLSDefaultAuthorizerMBean");
        }
    }

    /**
     * Converts a list of roles into a standard WLS policy expression.
     * The format is literally {Rol(role1,role2,...)}
     * @return a standard authorization policy
     */
    private static String getPolicyExpression (String[] roles) 
      throws  com.bea.wli.security.SecurityException {
          
        // e.g. {"Admin","Ops"} gives "{Rol(Admin,Ops)}". Names are appended untrimmed, and a null
        // or blank name aborts with SecurityException.
        assert(roles != null && roles.length>0);
        
        StringBuffer buf = new StringBuffer(50);

        buf.append("{Rol(");
        for(int i=0; i<roles.length; i++) {
            if(i>0) buf.append(",");
            if(roles[i]==null || roles[i].trim().equals(""))
                throw new com.bea.wli.security.SecurityException(
                    "role names must be non-null and not empty"); 
            buf.append(roles[i]);
        }
        buf.append(")}");

        return buf.toString();
    }

    /**
     * This method takes the string in order to convert to a Set of roles.
     * 
     * @param policyExpr The policy expression in string format.
     * @return The corresponding Set of roles
     */
    public static Set policyToRoles(String policyExpr) {
        
        // Null or empty input gives an empty, modifiable HashSet. Otherwise the result is a sorted
        // TreeSet, so duplicate names collapse.
        if(policyExpr == null || policyExpr.length() == 0) {
           return new HashSet();
        }

        // make sure it is not composed of the following form e.g. ("role1" & "role2" & ... & "roleN")
        if(policyExpr.indexOf('&') != -1) {
           throw new IllegalStateException("Authoriation policy is not a list of roles: " + policyExpr);
        }
        
        Set roles = new TreeSet();
        
        policyExpr = policyExpr.trim();
        
        if(!policyExpr.startsWith("{") || !policyExpr.endsWith("}")) {
          throw new IllegalStateException("Authoriation policy is not a list of roles: " + policyExpr);
        }        
        
        // remove the opening { and closing }
        policyExpr = policyExpr.substring(1,policyExpr.length()-1);
        
        // split by the | of the or form
        String[] parts = policyExpr.split("\\|");
        for(int i=0; i<parts.length; i++) {
          String part = parts[i];
          // each part must have the form Rol(role1,role2,...,roleN)
          if(!part.startsWith("Rol(") || !part.endsWith(")")) {          
            throw new IllegalStateException("Authoriation policy is not a list of roles: " + policyExpr);            
          }
          // remove the first part Rol and closing )
          part = part.substring("Rol(".length(),part.length()-1);
          
          // split by the comma
          String[] names = part.split(",");
          // Role names are kept exactly as written between the commas, including any spaces.
          roles.addAll(Arrays.asList(names));
        }
                        
        return roles;        
     } 

    /**
     * Formats an expression into a form the Console can parse.
     * Expressions that already contain braces are returned unchanged;
     * otherwise each | and & operand is wrapped in braces.
     *
     * e.g. Rol(rolename1,rolename2) | Rol(rolename3)
     *      => {Rol(rolename1,rolename2)} | {Rol(rolename3)}
     *
     * @return a standard authorization policy
     */
    private static String formatExpression(String expression) {

        if(expression == null) {
          return null;
        }

        // clean up the expression
        String returnString = "";

        // Any brace at all means the text is treated as already formatted and returned as is.
        if (expression.indexOf('{') != -1) {
            returnString = expression;
        } else {
            // wrap each | operand in braces
            String orArray[] = expression.split("\\|");
            // Spaces around | stay inside the braces. e.g. "Rol(A) | Rol(B)" gives "{Rol(A) } | {
            // Rol(B)}".
            for (int i = 0; i < orArray.length; i++) {
                if (i > 0) {
                    returnString = returnString + " | ";
                }
                returnString = returnString + "{" + orArray[i] + "}";
            }

            // now take care of the ands
            String andArray[] = returnString.split("\\&");
            if (andArray.length > 0) {
                returnString = "";
                for (int i = 0; i < andArray.length; i++) {
                    if (i > 0) {
                        returnString = returnString + " & ";
                    }
                    // e.g. "Rol(A)&Rol(B)" becomes "{Rol(A)&Rol(B)}" after the or-step. Splitting
                    // on & gives "{Rol(A)" and "Rol(B)}", and each piece gains only the brace it
                    // lacks: "{Rol(A)} & {Rol(B)}".
                    if (andArray[i].indexOf("{") != 0) {
                        returnString = returnString + "{";
                    }
                    returnString = returnString + andArray[i];
                    if (andArray[i].lastIndexOf("}") != (andArray[i].length() -
                        1)) {
                        returnString = returnString + "}";
                    }
                }
            }
        }
        
        return returnString;
    }

    /**
     * Escapes the hyphens in an expression before it is stored as a policy.
     */
    private static String formatExpressionInternal(String expression)
    {
        // Every - is replaced with the entitlement parser's escaped form before storage. getPolicy
        // does not undo this.
        String hyphenEscape = Parser.escape("-");
        return StringUtils.replaceGlobal(expression, "-", hyphenEscape);
    }
}
