// Stand-in for the application server's configuration bean of the domain's security settings,
// which names the domain's default security realm.
package weblogic.management.configuration;

import weblogic.management.security.RealmMBean;

public interface SecurityConfigurationMBean extends ConfigurationMBean {
  /** The domain's default security realm. */
  RealmMBean findDefaultRealm();
  /** The domain's default security realm. */
  RealmMBean getDefaultRealm();
  /** The realm of the given name, or null. */
  RealmMBean lookupRealm(String name);
}
