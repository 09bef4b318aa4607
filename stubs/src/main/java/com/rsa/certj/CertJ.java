// Stand-in for RSA Cert-J's toolkit context com.rsa.certj.CertJ: holds the registered providers
// and binds their services; the certificate/key database is the MemoryDB provider.
package com.rsa.certj;

import com.rsa.certj.provider.db.MemoryDB;

public class CertJ {
  /** Service type of the certificate and key database. */
  public static final int SPT_DATABASE = 1;

  private final Provider[] providers;

  public CertJ(Provider[] providers) throws InvalidParameterException, ProviderManagementException {
    if (providers == null || providers.length == 0) {
      throw new InvalidParameterException("no providers");
    }
    for (int i = 0; i < providers.length; i++) {
      if (providers[i] == null) {
        throw new ProviderManagementException("provider " + i + " is null");
      }
    }
    this.providers = (Provider[]) providers.clone();
  }

  /** Binds the service of the given type: SPT_DATABASE gives a DatabaseService. */
  public Object bindServices(int type) throws ProviderManagementException {
    if (type == SPT_DATABASE) {
      for (int i = 0; i < providers.length; i++) {
        if (providers[i] instanceof MemoryDB) {
          return new DatabaseService((MemoryDB) providers[i]);
        }
      }
      throw new ProviderManagementException("no database provider registered");
    }
    throw new ProviderManagementException("unknown service type " + type);
  }
}
