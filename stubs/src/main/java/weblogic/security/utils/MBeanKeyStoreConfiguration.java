// Stand-in for the application server's keystore configuration of the running server
// (weblogic.security.utils.MBeanKeyStoreConfiguration). The identity keystore is the JSSE one: the
// system properties javax.net.ssl.keyStore, javax.net.ssl.keyStoreType and
// javax.net.ssl.keyStorePassword; the identity's alias and key pass phrase are the properties
// weblogic.security.SSL.identityAlias and weblogic.security.SSL.identityPassPhrase.
package weblogic.security.utils;

public final class MBeanKeyStoreConfiguration {
  private static final MBeanKeyStoreConfiguration INSTANCE = new MBeanKeyStoreConfiguration();

  private MBeanKeyStoreConfiguration() {
  }

  public static MBeanKeyStoreConfiguration getInstance() {
    return INSTANCE;
  }

  String getIdentityKeyStoreFileName() {
    return System.getProperty("javax.net.ssl.keyStore");
  }

  String getIdentityKeyStoreType() {
    return System.getProperty("javax.net.ssl.keyStoreType", java.security.KeyStore.getDefaultType());
  }

  char[] getIdentityKeyStorePassPhrase() {
    String p = System.getProperty("javax.net.ssl.keyStorePassword");
    return p == null ? null : p.toCharArray();
  }

  String getIdentityAlias() {
    return System.getProperty("weblogic.security.SSL.identityAlias");
  }

  char[] getIdentityPrivateKeyPassPhrase() {
    String p = System.getProperty("weblogic.security.SSL.identityPassPhrase");
    return p == null ? null : p.toCharArray();
  }
}
