/*
 * Base for one access-control policy change on a proxy service. A subclass's execute applies the
 * change through policy editor MBeans taken from the shared MBeanCache, and for each edit it makes
 * it records a RollbackAction through addRollbackAction. rollback later replays those records as
 * inverse edits: an ADD is undone by removing the policy, a DELETE by recreating it with the saved
 * old expression, and an UPDATE by restoring the old expression. The scope and policy given to the
 * constructor fix the target, and getResource turns the scope's proxy reference into the security
 * resource whose string form is the policy's resource id.
 */
package com.bea.wli.sb.svcacl;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.messages.SecurityLogger;
import com.bea.wli.sb.security.ALSBProxyServiceResource;
import com.bea.wli.sb.security.AccessControlPolicyHolder;
import com.bea.wli.sb.security.AccessControlPolicyScope;
import com.bea.wli.sb.security.AccessControlPolicyScope.DefaultMessagePolicyScope;
import com.bea.wli.sb.security.AccessControlPolicyScope.OperationMessagePolicyScope;
import com.bea.wli.sb.security.AccessControlPolicyScope.TransportPolicyScope;
import com.bea.wli.sb.service.ServiceManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import weblogic.management.security.authorization.PolicyEditorMBean;
import weblogic.management.utils.AlreadyExistsException;
import weblogic.management.utils.CreateException;
import weblogic.management.utils.NotFoundException;
import weblogic.management.utils.RemoveException;
import weblogic.security.spi.Resource;

public abstract class ChangeAction {
  public enum Type {
    ADD, DELETE, UPDATE, RENAME;

    @Override
    public String toString() {
      return name();
    }
  }

  /**
   * Record of one edit already made, holding what is needed to undo it. _oldExpression is read
   * only when undoing DELETE and UPDATE, and rollback passes over an entry whose _orgActionType is
   * RENAME or null.
   */
  public static class RollbackAction {

    public Type _orgActionType;
    public String _authProviderId;
    public String _resourceId;
    public String _oldExpression;
  }

  /**
   * Filled lazily by sm(), so the singleton is looked up only when a subclass asks for it.
   */
  private ServiceManager _serviceManager;
  protected AccessControlPolicyScope _scope;
  protected AccessControlPolicyHolder _policy;
  protected Type _type;
  /**
   * Stays null until the first addRollbackAction call; rollback treats null as nothing to undo.
   */
  protected List<RollbackAction> _rollbackActionList;

  public ChangeAction(Type type, AccessControlPolicyScope scope, AccessControlPolicyHolder policy) {
    _type = type;
    _scope = scope;
    _policy = policy;
  }

  /**
   * Implementations return a ChangeResult whose error is null on success; ChangeRecord stops
   * running further actions at the first failed result.
   */
  public abstract ChangeResult execute(MBeanCache mbeanCache);

  /**
   * Both editor failures become AccessControlManagementException, so rollback handles them alike;
   * a missing provider already throws that type from getPolicyEditorMBean.
   */
  private static void rollbackAddResource(MBeanCache mbeanCache, RollbackAction action)
      throws AccessControlManagementException {
    PolicyEditorMBean mbean = mbeanCache.getPolicyEditorMBean(action._authProviderId);
    try {
      mbean.removePolicy(action._resourceId);
    } catch (RemoveException e) {
      throw new AccessControlManagementException(SecurityLogger.removePolicyFailed(
          action._authProviderId, action._resourceId), e);
    } catch (NotFoundException e) {
      throw new AccessControlManagementException(SecurityLogger.getPolicyFailed(
          action._authProviderId, action._resourceId), e);
    }
  }

  private static void rollbackDeleteResource(MBeanCache mbeanCache, RollbackAction action)
      throws AccessControlManagementException {
    PolicyEditorMBean mbean = mbeanCache.getPolicyEditorMBean(action._authProviderId);
    try {
      mbean.createPolicy(action._resourceId, action._oldExpression);
    } catch (CreateException e) {
      throw new AccessControlManagementException(SecurityLogger.addPolicyFailed(
          action._authProviderId, action._resourceId), e);
    } catch (AlreadyExistsException e) {
      throw new AccessControlManagementException(SecurityLogger.policyAlreadyExistsFailed(
          action._authProviderId, action._resourceId), e);
    }
  }

  private static void rollbackUpdateResource(MBeanCache mbeanCache, RollbackAction action)
      throws AccessControlManagementException {
    PolicyEditorMBean mbean = mbeanCache.getPolicyEditorMBean(action._authProviderId);
    try {
      mbean.setPolicyExpression(action._resourceId, action._oldExpression);
    } catch (CreateException e) {
      throw new AccessControlManagementException(SecurityLogger.addPolicyFailed(
          action._authProviderId, action._resourceId), e);
    } catch (NotFoundException e) {
      throw new AccessControlManagementException(SecurityLogger.getPolicyFailed(
          action._authProviderId, action._resourceId), e);
    }
  }

  /**
   * Undoes entries in the order they were recorded, not in reverse. A failing entry does not stop
   * the loop: the remaining entries are still tried, and only the last error caught is kept. For
   * example, with three entries where the first and third fail, the result carries the third's
   * error and the first's is lost.
   */
  public ChangeResult rollback(MBeanCache mbeanCache) {
    Throwable t = null;
    if (this._rollbackActionList != null) {
      Iterator<RollbackAction> itr = _rollbackActionList.iterator();
      while (itr.hasNext()) {
        RollbackAction action = itr.next();
        if (action._orgActionType == ChangeAction.Type.ADD) {
          try {
            rollbackAddResource(mbeanCache, action);
          } catch (Throwable e) {
            t = e;
          }
        } else if (action._orgActionType == ChangeAction.Type.DELETE) {
          try {
            rollbackDeleteResource(mbeanCache, action);
          } catch (Throwable e) {
            t = e;
          }
        } else if (action._orgActionType == ChangeAction.Type.UPDATE) {
          try {
            rollbackUpdateResource(mbeanCache, action);
          } catch (Throwable e) {
            t = e;
          }
        }
      }
    }
    return new ChangeResult(t);
  }

  public Type type() {
    return _type;
  }

  protected ServiceManager sm() {
    if (_serviceManager == null) {
      _serviceManager = ServiceManager.getInstance();
    }
    return _serviceManager;
  }

  protected String getResourceId() {
    return getResource(_scope.getProxyRef(), _scope).toString();
  }

  protected Resource getResource() {
    return getResource(_scope.getProxyRef(), _scope);
  }

  /**
   * Builds the resource with the reference's parent full name as path and its local name as proxy.
   * Transport scope maps to action invoke with no operation, default message scope to wss-invoke
   * with no operation, and operation message scope to wss-invoke plus its operation name; any
   * other scope leaves both action and operation null.
   */
  protected static Resource getResource(Ref refOverride, AccessControlPolicyScope scope) {
    String path = refOverride.getParentRef().getFullName();
    String proxy = refOverride.getLocalName();
    String action = null;
    String operation = null;
    if (scope instanceof TransportPolicyScope) {
      action = "invoke";
    } else if (scope instanceof DefaultMessagePolicyScope) {
      action = "wss-invoke";
    } else if (scope instanceof OperationMessagePolicyScope) {
      action = "wss-invoke";
      operation = ((OperationMessagePolicyScope) scope).getOperation();
    }

    // Create resource with appropriate type and value.
    return new ALSBProxyServiceResource(path, proxy, action, operation);
  }

  protected void addRollbackAction(RollbackAction action) {
    if (_rollbackActionList == null) {
      _rollbackActionList = new ArrayList<RollbackAction>();
    }
    _rollbackActionList.add(action);
    return;
  }

  /**
   * Needs _policy and its provider ID to be non-null; operation shows a name only for an operation
   * message scope and prints null otherwise.
   */
  @Override
  public String toString() {
    return new StringBuffer().append("[").append(_type).append("] scope=").append(_scope)
        .append("; operation=")
        .append(_scope instanceof OperationMessagePolicyScope ? ((OperationMessagePolicyScope) _scope).getOperation() : null)
        .append("; provider=").append(_policy.getAuthorizationProviderID().getID())
        .append("; expression=").append(_policy.getPolicyExpression()).toString();
  }

}
