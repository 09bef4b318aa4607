package com.bea.wli.management;

import com.bea.wli.bpm.model.ClientRequestNode;
import com.bea.wli.bpm.model.Node;
import com.bea.wli.bpm.runtime.ProcessNotFoundException;
import com.bea.wli.management.internal.ProcessConfigurationHelper;
import com.bea.wli.management.internal.ProcessMetadata;
import com.bea.wli.management.processtype.ProcessExecutionPolicy;
import com.bea.wli.management.processtype.ProcessTypeProperty;
import com.bea.wli.security.SecurityException;
import com.bea.wli.security.SecurityManager;
import com.bea.wli.security.authorization.AuthorizationService;
import com.bea.wli.security.i18n.SecurityLogger;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import weblogic.logging.Loggable;
import weblogic.management.ManagementException;
import weblogic.security.service.EJBResource;

/**
 * Provide security functions.
 */
public final class BpmSecurityHelper {

  /**
   * The logger, security manager and authorization service are looked up once, when the class
   * loads, and are shared by all instances.
   */
  private static final Logger _log = new InternalLogger(BpmSecurityHelper.class.getName());

  private static final SecurityManager securityManager = SecurityManager.getInstance();
  private static final AuthorizationService atzService = securityManager.getAuthorizationService(); 

  /**
   * Metadata fields are read directly on each call, so changes to the shared metadata object show
   * up immediately.
   */
  private ProcessMetadata _metadata; 
  private String _serviceURI;
  private ProcessConfigurationHelper _helper;

  /**
   * Public constructor.
   */
  public BpmSecurityHelper(String serviceURI, ProcessMetadata metadata) {
    _serviceURI = serviceURI;
    _metadata = metadata;
    _helper = ProcessConfigurationHelper.getInstance();
  }

  /**
   * Check if the policy editor is available.
   */
  public static boolean isPolicyOAMEnabled() {
    return atzService.policyEditorAvailable();  
  }

  /**
   * Check if process has declarative authorization.
   */
  public boolean hasDeclarativeAuthorization() {
    return _metadata._hasDeclarativeAuthorization;  
  }
  
  /**
   * Get process policy expression.
   */
  private static synchronized String getProcessPolicyExpression(String app, String module,
      boolean isStateless) throws SecurityException {
    if (_log.isDebugEnabled())
      _log.debug("Getting process policy [app=" + app  + "; module=" + module + "]");
    if (app == null || module == null)
      throw new IllegalArgumentException("invalid argument: app=" + app + "; module=" + module);
    // A null method name builds a resource for the whole process EJB, not for one method.
    EJBResource resource = getResource(app, module, null, isStateless);
    return atzService.getPolicy(resource);
  }

  /**
   * Get the Set of roles who are allowed to start new process instance.
   */
  public synchronized Set getProcessPolicy() throws SecurityException, ProcessNotFoundException {  
    // Roles cached in the metadata take precedence and are returned as the same set, not a copy.
    // The authorization service is asked only when they are null.
    Set roles = _metadata._allowedRoles;
    if (roles != null) return roles;
    String policyExpr = null;
    try {
      policyExpr = getProcessPolicyExpression(_metadata._appName, _metadata._relativeEJBPath, _metadata._isStateless);
    } catch (SecurityException e) {
      SecurityLogger.logFetchProcessPolicyFailed(_serviceURI);
      throw e;
    }
    return AuthorizationService.policyToRoles(policyExpr);  
  }

  /**
   * Set the Set of roles who are allowed to start new process instance.
   *
   * @throws ManagementException if the process policy is read-only
   */
  public synchronized void setProcessPolicy(Set roles) throws SecurityException, 
      ManagementException, ProcessNotFoundException {
    // Processes with declarative authorization keep their policy read-only. The rejection is
    // logged and reported as a ManagementException.
    if (hasDeclarativeAuthorization()) {
      Loggable l = SecurityLogger.getPolicyIsReadOnlyLoggable(_serviceURI);
      l.log();
      throw new ManagementException(l.getMessage());    
    }
    
    String appName = _metadata._appName;
    String ejbModule = _metadata._relativeEJBPath;
    boolean isStateless = _metadata._isStateless;    
    
    // A null role set deploys an empty process policy and skips the method step below.
    if (roles == null)
      roles = Collections.EMPTY_SET;
    else {
      // Only roles missing from the current process policy are pushed to methods. Roles removed
      // from the process are never removed from method policies.
      Set previousRoles = getProcessPolicy(); 
      Set addedRoles = new HashSet(roles);       
      addedRoles.removeAll(previousRoles);
      if (!addedRoles.isEmpty()) {
        // Modify policy for client request main method.
        Iterator i = getClientRequestMethods().listIterator();
        while (i.hasNext()) {
          String methodName = (String)i.next();
          try {
            String policyExpr = getMethodPolicyExpression(appName, ejbModule, methodName, isStateless);
            Set methodRoles = AuthorizationService.policyToRoles(policyExpr);
            // A method policy is redeployed only when some added role is missing. Example: the
            // method has {a}, {a,b} is added, so {a,b} is deployed.
            if (!methodRoles.containsAll(addedRoles)) {        
              methodRoles.addAll(addedRoles);          
              deployMethodPolicy(appName, ejbModule, methodName, isStateless, methodRoles);
            }
          } catch (SecurityException e) {
            SecurityLogger.logFetchMethodPolicyFailed(_serviceURI, methodName);
            throw e;        
          }
        }
      }        
    }
    
    // Method policies go first, so by the time new roles can start a process they can already
    // reach its client request methods.
    try {
      deployProcessPolicy(appName, ejbModule, isStateless, roles);
    } catch (SecurityException e) { 
      SecurityLogger.logDeployProcessPolicyFailed(_serviceURI, roles);
      throw e;
    }           
  }

  /**
   * Set policyExpression on process main method.
   *
   * @param app app name
   * @param module module name
   * @param roles an Set containing the Strings of role names
   * @param isStateless true if the process is a stateless process
   */
  private static synchronized void deployProcessPolicy(String app, String module,  
      boolean isStateless, Set roles) throws SecurityException {
    if (_log.isDebugEnabled())
      _log.debug("Deploying process policy [app=" + app + "; module=" + module + 
          "; roles=" + roles + "]");
    if (app == null || module == null || roles == null)
      throw new IllegalArgumentException("invalid argument: app=" + app + "; module=" 
          + module + "; roles=" + roles);    
    EJBResource resource = getResource(app, module, null, isStateless);
    // The set must hold only Strings, or toArray throws ArrayStoreException. An empty set deploys
    // a policy with no roles.
    atzService.deployConsoleBasedPolicy(resource, (String[])roles.toArray(new String[roles.size()])); 
  }
  
  /**
   * Get the Set of roles who are allowed to execute the given client request method.
   */
  public synchronized Set getMethodPolicy(String methodName) throws SecurityException, 
      ProcessNotFoundException, NoSuchMethodException {
    // Throws NoSuchMethodException for names that are not client request methods of this process.
    checkMethodName(methodName);
    String policyExpr = null;
    try {
      policyExpr = getMethodPolicyExpression(_metadata._appName, _metadata._relativeEJBPath, methodName, 
          _metadata._isStateless);
    } catch (SecurityException e) { 
      SecurityLogger.logFetchMethodPolicyFailed(_serviceURI, methodName);
      throw e;
    }
    return AuthorizationService.policyToRoles(policyExpr);
  }
  
  /**
   * Get policy expression on the EJB method given approapriate method name.
   *
   * @param app app name
   * @param module module name
   * @param methodName method name
   * @param isStateless true if the process is a stateless process
   *
   * @return policy expression
   */
  private static synchronized String getMethodPolicyExpression(
      String app, String module, String methodName, boolean isStateless) throws SecurityException {
    if (_log.isDebugEnabled())
      _log.debug("Getting method policy [app=" + app + "; module=" + module + 
          "; method=" + methodName + "]");
    if (app == null || module == null || methodName == null)
      throw new IllegalArgumentException("invalid argument: app=" + app + "; module=" 
          + module + "; method=" + methodName);
    EJBResource resource = getResource(app, module, methodName, isStateless);
    return atzService.getPolicy(resource);
  }

  /**
   * Get inherited method policy expression.
   *
   * @param methodName the name of the client request method
   */
  public String getInheritedMethodPolicy(String methodName) 
      throws SecurityException, ProcessNotFoundException, NoSuchMethodException {
    checkMethodName(methodName);
    return getInheritedMethodPolicy(_metadata._appName, _metadata._relativeEJBPath, 
        methodName, _metadata._isStateless);
  }
    
  /**
   * Get inherited method policy expression from the authorization service.
   *
   * @param app application id string
   * @param module EJB name
   */
  private static String getInheritedMethodPolicy(String app, String module, String methodName,
      boolean isStateless) throws SecurityException {
    if (_log.isDebugEnabled())
      _log.debug("Getting inherited method policy [app=" + app + "; module=" + module + 
          "; method=" + methodName + "]");
    if (app == null || module == null || methodName == null)
      throw new IllegalArgumentException("invalid argument: app=" + app + "; module=" 
          + module + "; method=" + methodName);
    EJBResource resource = getResource(app, module, methodName, isStateless);
    String policy = atzService.getInheritedPolicy(resource);
    if (_log.isDebugEnabled())
      _log.debug("inherited policy = " + policy);
    return policy;
  }
  
  /**
   * Set the policy of a client request method; the process policy roles are always included.
   */
  public synchronized void setMethodPolicy(String methodName, Set roles) 
      throws SecurityException, ManagementException, ProcessNotFoundException, NoSuchMethodException {
    if (hasDeclarativeAuthorization()) {
      Loggable l = SecurityLogger.getPolicyIsReadOnlyLoggable(_serviceURI);
      l.log();
      throw new ManagementException(l.getMessage());
    }
    checkMethodName(methodName);    
    // A null role set deploys exactly the process policy. Otherwise the caller's set is copied
    // before merging, so it is never modified. Example: {a} with process roles {b} deploys {a,b}.
    if (roles == null)
      roles = getProcessPolicy();
    else {
      roles = new HashSet(roles);
      roles.addAll(getProcessPolicy()); 
    }
    try {
      deployMethodPolicy(_metadata._appName, _metadata._relativeEJBPath, 
        methodName, _metadata._isStateless, roles);   
    } catch (SecurityException e) { 
      SecurityLogger.logDeployMethodPolicyFailed(_serviceURI, methodName, roles);
      throw e;    
    }  
  }
  
  /**
   * Set a policy expression on the EJB method given appropriate method name.
   *
   * @param roles a Set containing the Strings of role names
   */
  private static synchronized void deployMethodPolicy(String app, String module, 
      String methodName, boolean isStateless, Set roles) throws SecurityException {
    if (_log.isDebugEnabled())
      _log.debug("Deploying method policy [app=" + app + "; module=" + module + 
          "; method=" + methodName + "; roles=" + roles + "]");        
    if (app == null || module == null || methodName == null || roles == null)
      throw new IllegalArgumentException("invalid argument: app=" + app + "; module=" 
          + module + "; method=" + methodName + "; roles=" + roles);
    EJBResource resource = getResource(app, module, methodName, isStateless);
    // Elements must be Strings, or toArray throws ArrayStoreException.
    String[] t = (String[])roles.toArray(new String[roles.size()]);
    atzService.deployConsoleBasedPolicy(resource, t);   
  }
  
  /**
   * Get the run-as value of the BPM process. 
   * 
   * <p/> If run-as is not configured or is <code>&lt;caller's-identity></code>, 
   * return <code>null</code>.
   *
   * @param  serviceURI the uri of the BPM process
   * @return run-as value in the process configuration file or <code>null</code>
   * @throws ManagementException if can not read process configuration file
   * @throws IllegalStateException if runAs is not <code>&lt;caller's-identity></code> 
   *           and is not <code>&lt;start-user&gt;</code> and there is no meaningful user name
   */
  public synchronized static String getRunAs(String serviceURI) throws ManagementException {
    ProcessTypeProperty props = ProcessConfigurationHelper.getInstance().getProcessTypeProperty(serviceURI);
    if (props == null || !props.isSetExecutionPolicy())
      return null; // Default behavior
    ProcessExecutionPolicy policy = props.getExecutionPolicy();
    if (policy == null || !policy.isSetRunAs()) 
      return null; // Default behavior
    ProcessExecutionPolicy.RunAs runAs = policy.getRunAs();
    // Each run-as choice is checked in a fixed order. A choice that is none of the three is logged
    // and raised as IllegalStateException.
    if (runAs.isSetStartUser())
      return "<start-user>"; 
    if (runAs.isSetCallersIdentity())
      return null;
    if (runAs.isSetUser())
      return runAs.getUser();  
    Loggable l = SecurityLogger.getUnexpectedRunAsInConfigFileLoggable(runAs.xmlText());
    l.log();
    throw new IllegalStateException(l.getMessage());
  }
  
  /**
   * Set the run-as identity of process execution.
   *
   * @param runAs the run-as value including NULL, '&lt;start-user&gt;' and user name.
   * @throws ManagementException if the run-as value can not be modified
   */
  public synchronized void setRunAs(String runAs) 
      throws ManagementException, ProcessNotFoundException {
    // Changes are refused once run-as or single-principal is fixed in metadata.
    if (!isExecutionPolicyModifiable()) {
      Loggable l = SecurityLogger.getExecutionPolicyIsReadOnlyLoggable(_serviceURI);
      l.log();
      throw new ManagementException(l.getMessage()); 
    }    
    
    ProcessTypeProperty props = _helper.getProcessTypeProperty(_serviceURI);     
    ProcessExecutionPolicy policy = props.getExecutionPolicy();
    if (policy == null) 
      policy = props.addNewExecutionPolicy();
    // If the stored choice already equals the request, the method returns without persisting.
    // Otherwise the old choice is unset, so only one remains.
    if (policy.isSetRunAs()) {
      ProcessExecutionPolicy.RunAs ra = policy.getRunAs();
      if (ra.isSetStartUser() && "<start-user>".equalsIgnoreCase(runAs))
        return;
      if (ra.getCallersIdentity() != null && runAs == null) 
        return;
      if (ra.isSetUser() && (runAs != null && runAs.equals(ra.getUser())))
        return;
      policy.unsetRunAs();            
    }

    ProcessExecutionPolicy.RunAs ra = policy.addNewRunAs();
    // The marker is matched case-insensitively, so a user name that equals "<start-user>" in any
    // case is stored as the start-user choice.
    if ("<start-user>".equalsIgnoreCase(runAs))
      ra.addNewStartUser();
    else if (runAs == null)
      ra.addNewCallersIdentity();
    else 
      ra.setUser(runAs);

    // Writes the configuration; the edits above are not saved without this call.
    _helper.persist();
  }
  
  /**
   * Check if execution policy of this process can be modified.
   * 
   * <p/> The modification is only allowed when the run-as value is null and
   * the single principal value is undetermined (2).
   */
  public boolean isExecutionPolicyModifiable() throws ProcessNotFoundException {
    if (_metadata._runAs == null && _metadata._isSinglePrincipal == 2)
      return true;
    else 
      return false;
  }
  
  /**
   * Check if 'single principal' execution option is set in the configuration XML.
   * 
   * @param serviceURI service URI
   * @return the value of <single-principal> in the configuration or default value <code>false</code>
   * @throws ManagementException if can not read process configuration file
   */
  public synchronized static boolean isSinglePrincipalRequired(String serviceURI) 
      throws ManagementException {
    ProcessTypeProperty props = ProcessConfigurationHelper.getInstance().getProcessTypeProperty(serviceURI);
    // A missing execution policy or a missing single-principal element both mean false.
    if (props == null || !props.isSetExecutionPolicy())
      return false;
    ProcessExecutionPolicy policy = props.getExecutionPolicy();
    if (policy == null || !policy.isSetSinglePrincipal()) 
      return false;
    return policy.getSinglePrincipal();
  }
  
  /**
   * Specify whether the process instance must be started by a user and run
   * in the scope of that user principal.
   *
   * @throws ManagementException when the execution policy can not be modified.
   */
  public synchronized void setSinglePrincipalRequired(boolean flag) 
      throws ManagementException, ProcessNotFoundException {
    if (!isExecutionPolicyModifiable()) {
      Loggable l = SecurityLogger.getExecutionPolicyIsReadOnlyLoggable(_serviceURI);
      l.log();
      throw new ManagementException(l.getMessage()); 
    }    
    
    // Creates the execution-policy element when the configuration has none.
    ProcessTypeProperty props = _helper.getProcessTypeProperty(_serviceURI); 
    ProcessExecutionPolicy policy = props.getExecutionPolicy();
    if (policy == null) 
      policy = props.addNewExecutionPolicy();
    if (policy.getSinglePrincipal() == flag);
    policy.setSinglePrincipal(flag); 
    _helper.persist();
  }

  /**
   * Get current policies on external control callback method.
   */
  public Set getControlCallbackPolicy(String serviceURI, String controlId)
      throws SecurityException, ProcessNotFoundException {
    // The serviceURI parameter is used only for validation and log messages. The resource always
    // comes from this helper's metadata.
    if (serviceURI == null || controlId == null)
      throw new IllegalArgumentException("invalid argument: serviceURI=" + serviceURI
          + "; controlId=" + controlId);
    Set roles = null;
    // The control lookup runs outside the lock. Only the policy fetch is synchronized on this
    // instance.
    String methodName = (String)_metadata._externalCallbackControls.get(controlId);
    if (methodName == null) {
      Loggable l = SecurityLogger.getInvalidExternalCallbackControlIdLoggable(
          serviceURI, controlId);
      l.log();
      throw new IllegalArgumentException(l.getMessage());
    }
    synchronized (this) {
      String policyExpr = null;
      try {
        policyExpr = getMethodPolicyExpression(_metadata._appName, _metadata._relativeEJBPath,
          methodName, _metadata._isStateless);
      } catch (SecurityException s) { 
        SecurityLogger.logFetchMethodPolicyFailed(serviceURI, methodName);
        throw s; 
      }
      roles = AuthorizationService.policyToRoles(policyExpr);
    }
    return roles;
  }
  
  public void setControlCallbackPolicy(String controlId, Set roles) 
      throws ManagementException, SecurityException, ProcessNotFoundException {
    if (hasDeclarativeAuthorization()) {
      Loggable l = SecurityLogger.getPolicyIsReadOnlyLoggable(_serviceURI);
      l.log();
      throw new ManagementException(l.getMessage());
    }  
    // Unlike setMethodPolicy, the given roles replace the callback policy as they are, without
    // adding the process roles.
    if (_serviceURI == null || controlId == null || roles == null)
      throw new IllegalArgumentException("invalid argument: serviceURI=" + _serviceURI
          + "; controlId=" + controlId + "; roles=" + roles);
    String methodName = (String)_metadata._externalCallbackControls.get(controlId);
    if (methodName == null) {
      Loggable l = SecurityLogger.getInvalidExternalCallbackControlIdLoggable(
          _serviceURI, controlId);
      l.log();
      throw new IllegalArgumentException(l.getMessage());
    }
    synchronized (this) {
      try {
        deployMethodPolicy(_metadata._appName, _metadata._relativeEJBPath,
          methodName, _metadata._isStateless, roles);
      } catch (SecurityException s) { 
        SecurityLogger.logDeployMethodPolicyFailed(_serviceURI, methodName, roles);
        throw s;
      }
    }
  }

  /**
   * Get a EJBResource object for orchestration process.
   *
   * @param app app name
   * @param module module name 
   * @param methodName method to be secured
   */
  private static EJBResource getResource(String app, String module, String methodName, 
      boolean isStateless) {
    // The container name follows the stateless flag. Method resources carry the single Request
    // parameter signature, so the policy targets that exact EJB method.
    if (app == null || module == null)
      throw new IllegalArgumentException("invalid argument: app=" + app + "; module=" + module);
    // Get ejb type
    String ejb = isStateless ? "StatelessContainer" : "PersistentContainer";
    // method interface is "Local" for BPM
    String methodInterface = "Local";
    // Methods take a single Request parameter.
    String[] methodParams = null;
    if (methodName != null)
      methodParams = new String[] { "com.bea.wlw.runtime.core.request.Request" };
    return new EJBResource(app, module, ejb, methodName, methodInterface, methodParams);
  }

  /**
   * Get method names of all client request methods in the given uri.
   */
  private List getClientRequestMethods() {
    // The list is rebuilt on each call, in flow-node order, and duplicate method names are kept.
    Node nodes[] = _metadata._flowNodes;
    List l = new ArrayList();
    for (int i = 0; i < nodes.length; i++) {
      if (nodes[i].getType() == Node.TYPE_CLIENT_REQUEST_NODE) {
        Node node = nodes[i];
        // Nodes of the client request type that are not ClientRequestNode instances are skipped.
        if (node instanceof ClientRequestNode) {
          String method = ((ClientRequestNode)node).getMethod();
          l.add(method);
        }
      }
    }
    return l;
  }
  
  /**
   * Check if the given method name is one one of the client request methods.
   */
  private void checkMethodName(String methodName) throws NoSuchMethodException {
    // The assert runs only with assertions enabled. Otherwise a null name goes on to the list
    // lookup.
    assert methodName != null;
    List methods = getClientRequestMethods();
    if (!methods.contains(methodName))
      throw new NoSuchMethodException("there is no client request in " + _serviceURI 
          + " with name " + methodName);  
  }

}
