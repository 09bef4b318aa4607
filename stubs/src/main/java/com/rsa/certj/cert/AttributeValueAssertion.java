// Stand-in for RSA Cert-J's com.rsa.certj.cert.AttributeValueAssertion: one attribute of an RDN,
// its type as Cert-J's code and its value as text (BouncyCastle's AttributeTypeAndValue).
package com.rsa.certj.cert;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1String;
import org.bouncycastle.asn1.x500.AttributeTypeAndValue;
import org.bouncycastle.asn1.x500.style.BCStyle;

public class AttributeValueAssertion {
  /** Attribute types in the order of Cert-J's codes 0..11. */
  private static final ASN1ObjectIdentifier[] TYPES = {
    BCStyle.CN, BCStyle.C, BCStyle.L, BCStyle.ST, BCStyle.O, BCStyle.OU,
    BCStyle.TELEPHONE_NUMBER, BCStyle.EmailAddress, BCStyle.T, BCStyle.STREET,
    BCStyle.BUSINESS_CATEGORY, BCStyle.POSTAL_CODE
  };

  private final AttributeTypeAndValue ava;

  AttributeValueAssertion(AttributeTypeAndValue ava) {
    this.ava = ava;
  }

  /**
   * 0 common name, 1 country, 2 locality, 3 state, 4 organization, 5 organizational unit,
   * 6 telephone, 7 e-mail, 8 title, 9 street, 10 business category, 11 postal code; -1 other.
   */
  public int getAttributeType() {
    for (int i = 0; i < TYPES.length; i++) {
      if (TYPES[i].equals(ava.getType())) {
        return i;
      }
    }
    return -1;
  }

  public String getStringAttribute() throws NameException {
    if (ava.getValue() instanceof ASN1String) {
      return ((ASN1String) ava.getValue()).getString();
    }
    throw new NameException("attribute " + ava.getType() + " is not a string");
  }
}
