/*
 * Adds a default role-based authorization policy to selected internal JMS queues in the domain.
 * The public entry point gets the authorizer providers from the helper and warns about the legacy
 * provider if one is present. It then walks every queue of every JMS system resource in the
 * domain. For each queue whose name matches, it builds the JMS security resource id and asks
 * addPolicyToFirstProvider to create the policy on the first eligible provider that lacks it. The
 * kernel identity, resolved once when the class loads, is used to reach the domain configuration.
 */
package com.bea.wli.sb.security;

import com.bea.wli.sb.messages.SecurityLogger;

import java.security.AccessController;
import java.util.List;

import weblogic.j2ee.descriptor.wl.JMSBean;
import weblogic.j2ee.descriptor.wl.QueueBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.JMSSystemResourceMBean;
import weblogic.management.provider.ManagementService;
import weblogic.management.security.authorization.AuthorizerMBean;
import weblogic.management.security.authorization.PolicyEditorMBean;
import weblogic.management.utils.AlreadyExistsException;
import weblogic.management.utils.CreateException;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.providers.authorization.DefaultAuthorizerMBean;
import weblogic.security.providers.xacml.authorization.XACMLAuthorizerMBean;
import weblogic.security.service.JMSResource;
import weblogic.security.service.PrivilegedActions;

/**
 * UpgradeHook adds standard authorization policies for internal queues.
 */
final class UpgradeHook {


  /**
   * Obtained through a privileged action so the runtime domain MBean can be read regardless of the
   * caller's own permissions.
   */
  private static final AuthenticatedSubject kernelId 
     = (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
  
  // Debug operations.
  
  static boolean isDebugEnabled() {
    return SecurityModuleDebug.isDebugEnabled();
  }
  
  static void debug(String msg) {
    SecurityModuleDebug.debug(msg);
  }

  static void debug(String msg, Throwable t) {
    SecurityModuleDebug.debug(msg, t);
  }

  /**
   * Add standard internal policies to the configured Authorization provider, if needed.
   * 
   * @param helper an instance of AuthorizationHelper.
   */
 
  public static void addStandardInternalQueuePolicies(AuthorizationHelper helper) {
	  debug("Adding Standard Policies for internal queues on a cluster, if needed.");

	  // Without a helper or a provider list there is nowhere to store policies, so the method
	  // returns before it scans any queues.
	  if (helper == null) {
		  return;
	  }
	  
	  List<AuthorizerMBean> providers = helper.getAuthorizers();
	  if(providers == null) {
		  return;
	  }
	  
	  // This pass only logs; the legacy provider is still used as a policy target further down.
	  for(AuthorizerMBean provider : providers) {
		  if(provider instanceof DefaultAuthorizerMBean) {
			  // Log that the legacy entitlements provider is in use.
			  SecurityLogger.usingDeprecatedEntitlenetAuthorizationProvider(provider.getName());
		  }
	  }

	  // A queue qualifies if its name starts with one of the first two prefixes and also contains
	  // the suffix, or if it equals the third name exactly. For example,
	  // "wlsb.internal.transport.task.queue.X_auto_1" qualifies, while
	  // "wlsb.internal.transport.task.queue.X" does not.
	  String qNamePrefix1 = "wlsb.internal.transport.task.queue.";
	  String qNamePrefix2 = "wli.reporting.jmsprovider";
	  
	  String qNamePrefix3 = "wli.reporting.purge.queue";

	  // Local Queues based on this.
	  String qNameSuffix = "_auto_";
	  
	  String stdPolicy = "Rol(ALSBSystem) | Rol(Admin)";
	  
	  DomainMBean domain = getDomainMBean();
	  JMSSystemResourceMBean[] jmsSysResources = domain.getJMSSystemResources();
	  boolean added = false;
	  for(JMSSystemResourceMBean j : jmsSysResources) {
		  JMSBean jmsResource = j.getJMSResource();
		  
		  QueueBean[] queues = jmsResource.getQueues();
		  for(QueueBean queue : queues) {

			  // Create a policy for internal providers
			  if(queue.getName().startsWith(qNamePrefix1) || queue.getName().startsWith(qNamePrefix2)){
				  if(queue.getName().contains(qNameSuffix)) {
					  if(isDebugEnabled()) {
						debug("Lets see if our cluster destination " + queue.getName() + " needs authorization policies.");  
					  }

					  JMSResource jmsSecResource = new JMSResource(j.getName(), null, "queue", queue.getName(), null);
					  String resourceId = jmsSecResource.toString();
					  
					  // The |= keeps added true once any queue got a new policy, so later queues
					  // that needed nothing cannot reset it.
					  added |= addPolicyToFirstProvider(providers, resourceId, stdPolicy);
				  }
			  }
			  
			  // Create a policy for Reporting Purge queue
			  if(queue.getName().equals(qNamePrefix3)){
				  
				  // The purge queue is matched by exact name, with no suffix test.
				  if(isDebugEnabled()) {
					  debug("Lets see if our cluster destination " + queue.getName() + " needs authorization policies.");  
				  }

				  JMSResource jmsSecResource = new JMSResource(j.getName(), null, "queue", queue.getName(), null);
				  String resourceId = jmsSecResource.toString();
				  
				  added |= addPolicyToFirstProvider(providers, resourceId, stdPolicy);
			  }	
		  
		  }
	  }
	  
	  if(isDebugEnabled()) {
		  if(added) {
			  debug("Done adding standard authorization policies for physical queue destination for this cluster.");
		  } else {
			  debug("No need to add standard authorization policies for physical queue destination.");
		  }
	  }
  }

  
  /**
   * Walks the providers in list order and considers only XACML and legacy authorizers, which are
   * used through their policy-editor interface. It returns true at the first successful creation.
   * It returns false if no eligible provider exists, if every eligible provider already has the
   * policy, or if every attempt failed.
   */
  private static boolean addPolicyToFirstProvider(List<AuthorizerMBean> providers, String resourceId, String stdPolicy) {
	  
	  for(AuthorizerMBean p : providers) {
		  // Only XACML and legacy authorization providers are considered.
		  if(p instanceof XACMLAuthorizerMBean ||  p instanceof DefaultAuthorizerMBean) {
			  PolicyEditorMBean mbean = (PolicyEditorMBean) p;
			  
			  boolean foundPolicy = mbean.policyExists(resourceId);

			  // A provider that already holds this resource's policy is passed over, and the loop
			  // goes on to the next eligible provider.
			  if(!foundPolicy) {
				  try {
					  // If creation throws either checked exception, the exception is only
					  // debug-logged and the loop tries the next eligible provider.
					  mbean.createPolicy(resourceId, stdPolicy);
					  SecurityLogger.deployedNewOOTBPolicy(mbean.getName(), resourceId, stdPolicy);
					  
					  return true;
				  } catch (AlreadyExistsException e) {
					  if(isDebugEnabled()){ 
						  debug("Got exception from PolicyEditorMBean.createPolicy(), provider: " + p.getName(), e);
					  }
				  } catch (CreateException e) {
					  if(isDebugEnabled()){
						  debug("Got exception from PolicyEditorMBean.createPolicy(), provider: " + p.getName(), e);
					  }
				  }
			  }
		  }
	  }

	  return false;
  }
  
  /**
   * Get the DomainMBean.
   *
   * @see ManagementService
   */
  public static DomainMBean getDomainMBean() {
	  return ManagementService.getRuntimeAccess(kernelId).getDomain();
  }
}
