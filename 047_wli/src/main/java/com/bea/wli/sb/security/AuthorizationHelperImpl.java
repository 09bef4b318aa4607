/*
 * Lists the authorization providers configured in the realm reported by the security module, and
 * narrows them to those that can also edit policies. Both methods build a new list on each call,
 * so callers may modify the result freely.
 */
package com.bea.wli.sb.security;

import java.util.ArrayList;
import java.util.List;

import weblogic.management.security.RealmMBean;
import weblogic.management.security.authorization.AuthorizerMBean;
import weblogic.management.security.authorization.PolicyEditorMBean;

final class AuthorizationHelperImpl implements AuthorizationHelper {
  private final InternalSecurityModule _sm;

  AuthorizationHelperImpl(InternalSecurityModule sm) {
    if (sm == null) {
      throw new IllegalArgumentException();
    }
    this._sm = sm;
  }

  public List<PolicyEditorMBean> getPolicyEditors() {
    List<PolicyEditorMBean> l = new ArrayList<PolicyEditorMBean>();
    List<AuthorizerMBean> authorizers = getAuthorizers();

    for (AuthorizerMBean provider : authorizers)
    {
      if ((provider instanceof PolicyEditorMBean)) {
        l.add((PolicyEditorMBean)provider); } 
    }
    return l;
  }

  public List<AuthorizerMBean> getAuthorizers() {
    List<AuthorizerMBean> l = new ArrayList<AuthorizerMBean>();
    RealmMBean realm = this._sm.getRealmMBean();
    // A null provider array yields an empty list rather than null; the realm MBean itself has to
    // be non-null.
    AuthorizerMBean[] providers = realm.getAuthorizers();

    if (providers != null) {
      for (AuthorizerMBean p : providers)
        l.add(p);
    }
    return l;
  }
}
