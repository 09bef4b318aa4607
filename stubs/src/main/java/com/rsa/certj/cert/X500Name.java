// Stand-in for RSA Cert-J's com.rsa.certj.cert.X500Name: an X.500 distinguished name and its
// RDNs, held as BouncyCastle's X500Name.
package com.rsa.certj.cert;

public class X500Name {
  private final org.bouncycastle.asn1.x500.X500Name name;

  /** The name from its DER encoding. */
  public X500Name(byte[] der) {
    this.name = org.bouncycastle.asn1.x500.X500Name.getInstance(der);
  }

  public X500Name(org.bouncycastle.asn1.x500.X500Name name) {
    this.name = name;
  }

  public int getRDNCount() {
    return name.getRDNs().length;
  }

  public RDN getRDN(int index) throws NameException {
    org.bouncycastle.asn1.x500.RDN[] rdns = name.getRDNs();
    if (index < 0 || index >= rdns.length) {
      throw new NameException("no RDN at index " + index + " of " + rdns.length);
    }
    return new RDN(rdns[index]);
  }

  /** The name as BouncyCastle's X500Name. */
  public org.bouncycastle.asn1.x500.X500Name toBC() {
    return name;
  }

  public boolean equals(Object o) {
    return o instanceof X500Name && name.equals(((X500Name) o).name);
  }

  public int hashCode() {
    return name.hashCode();
  }

  public String toString() {
    return name.toString();
  }
}
