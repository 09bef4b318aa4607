/*
 * Extends the security module contract with accessors for WebLogic management configuration: the
 * security realm, server configurations (either all of them or only those for a set of target
 * names), the web application container, and the configured identity asserters.
 */
package com.bea.wli.sb.security;

import java.util.List;
import java.util.Set;

import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.WebAppContainerMBean;
import weblogic.management.security.RealmMBean;
import weblogic.management.security.authentication.IdentityAsserterMBean;

public interface InternalSecurityModule extends SecurityModule {

  public RealmMBean getRealmMBean();

  public ServerMBean[] getServerMBeans();

  public ServerMBean[] getServerMBeans(Set<String> targets);

  public WebAppContainerMBean getWebAppContainerMBean();

  public List<IdentityAsserterMBean> getIdentityAsserters();

}
