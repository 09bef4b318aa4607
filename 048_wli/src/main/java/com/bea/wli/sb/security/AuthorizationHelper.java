package com.bea.wli.sb.security;

import java.util.List;

import weblogic.management.security.authorization.AuthorizerMBean;
import weblogic.management.security.authorization.PolicyEditorMBean;

/**
 * Gives access to WebLogic authorization MBeans, both the authorizers and the policy editors among
 * them.
 */
public interface AuthorizationHelper {

  /**
   * Returns a list of all PolicyEditor MBeans.
   *
   */
  public List<PolicyEditorMBean> getPolicyEditors();

  /**
   * Returns a list of all WL Authorizer MBeans.
   *
   */
  public List<AuthorizerMBean> getAuthorizers();
}
