// Stand-in for RSA Cert-J's com.rsa.certj.cert.RDN: one relative distinguished name of an X.500
// name, the set of its attribute value assertions (BouncyCastle's RDN).
package com.rsa.certj.cert;

public class RDN {
  private final org.bouncycastle.asn1.x500.RDN rdn;

  RDN(org.bouncycastle.asn1.x500.RDN rdn) {
    this.rdn = rdn;
  }

  public int getAttributeCount() {
    return rdn.size();
  }

  public AttributeValueAssertion getAttributeByIndex(int index) throws NameException {
    org.bouncycastle.asn1.x500.AttributeTypeAndValue[] avas = rdn.getTypesAndValues();
    if (index < 0 || index >= avas.length) {
      throw new NameException("no attribute at index " + index + " of " + avas.length);
    }
    return new AttributeValueAssertion(avas[index]);
  }
}
