/*
 * Declares the runtime credential lookup and the names under which this MBean is registered.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.UsernamePassword;

public interface ServiceAccountRuntimeMBean {
  String NAME = "ServiceAccount";
  String TYPE = ServiceAccountRuntimeMBean.class.getName();
  /**
   * Expands to com.bea:Name=ServiceAccount,Type= followed by this interface's fully qualified
   * name.
   */
  String OBJECT_NAME = "com.bea:Name=" + NAME + ",Type=" + TYPE;

    UsernamePassword getUserNamePasswordFromSessionCache(Ref serviceAccountRef) throws CredentialNotFoundException;
}
