/*
 * Caches policy editor MBeans by authorization provider id, so repeated lookups through one cache
 * reuse the same MBean.
 */
package com.bea.wli.sb.svcacl;

import com.bea.wli.sb.messages.SecurityLogger;

import java.util.HashMap;
import java.util.Map;

import weblogic.management.security.authorization.PolicyEditorMBean;

public class MBeanCache {
  Map<String, PolicyEditorMBean> mbeanCache = new HashMap<String, PolicyEditorMBean>();

  public PolicyEditorMBean getPolicyEditorMBean(String authId)
      throws AccessControlManagementException {
    PolicyEditorMBean mbean = null;
    if (mbeanCache.containsKey(authId)) {
      mbean = mbeanCache.get(authId);
    }
    // On a miss, this throws AccessControlManagementException if the provider does not exist or if
    // no editor comes back. Only non-null editors are cached, so a failed lookup is tried again on
    // the next call.
    if (mbean == null) {
      // Check that this Authorization Provider really exists!
      if (!RealmSecurityUtils.policyEditorExists(authId)) {
        throw new AccessControlManagementException(
            SecurityLogger.nonexistingAuthorizationProviderIdLoggable(authId).getMessage());
      }
      mbean = RealmSecurityUtils.getPolicyEditor(authId);
      if (mbean == null) {
        throw new AccessControlManagementException(SecurityLogger.authProviderErrorLoggable(authId)
            .getMessage());
      }
      mbeanCache.put(authId, mbean);
    }
    return mbean;
  }
}
