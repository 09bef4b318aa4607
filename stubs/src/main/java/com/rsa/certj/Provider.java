// Stand-in for RSA Cert-J's com.rsa.certj.Provider: a named service provider (database, path
// validation, revocation) handed to a CertJ context.
package com.rsa.certj;

public abstract class Provider {
  private final String name;

  protected Provider(String name) throws InvalidParameterException {
    if (name == null) {
      throw new InvalidParameterException("provider name is null");
    }
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public String toString() {
    return getClass().getName() + "[" + name + "]";
  }
}
