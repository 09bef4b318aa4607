// Stand-in for the application server's reader of a keystore configuration
// (weblogic.security.utils.KeyStoreConfigurationHelper): the identity keystore, alias and key pass phrase.
package weblogic.security.utils;

public class KeyStoreConfigurationHelper {
  private final MBeanKeyStoreConfiguration config;

  public KeyStoreConfigurationHelper(MBeanKeyStoreConfiguration config) {
    this.config = config;
  }

  /** The identity keystore, or null when none is configured. */
  public KeyStoreInfo getIdentityKeyStore() {
    String file = config.getIdentityKeyStoreFileName();
    return file == null ? null
        : new KeyStoreInfo(file, config.getIdentityKeyStoreType(), config.getIdentityKeyStorePassPhrase());
  }

  public String getIdentityAlias() {
    return config.getIdentityAlias();
  }

  public char[] getIdentityPrivateKeyPassPhrase() {
    return config.getIdentityPrivateKeyPassPhrase();
  }
}
