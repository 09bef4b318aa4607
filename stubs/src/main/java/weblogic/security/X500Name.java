// Stand-in for the application server's X.500 name builder weblogic.security.X500Name (older
// security API): a subject name set attribute by attribute and written as a DER Name (through
// BouncyCastle), in the order country, state, locality, organization, unit, common name, e-mail.
package weblogic.security;

import java.io.IOException;
import java.io.OutputStream;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x500.X500NameBuilder;
import org.bouncycastle.asn1.x500.style.BCStyle;

public class X500Name {
  private static final ASN1ObjectIdentifier[] ORDER = {
    BCStyle.C, BCStyle.ST, BCStyle.L, BCStyle.O, BCStyle.OU, BCStyle.CN, BCStyle.EmailAddress
  };
  private final String[] values = new String[ORDER.length];

  public X500Name() {
  }

  public void setCountryName(String v) { values[0] = v; }

  public void setStateName(String v) { values[1] = v; }

  public void setLocalityName(String v) { values[2] = v; }

  public void setOrganizationName(String v) { values[3] = v; }

  public void setOrgUnitName(String v) { values[4] = v; }

  /** The common name. */
  public void setName(String v) { values[5] = v; }

  public void setEmail(String v) { values[6] = v; }

  private byte[] encoding() throws IOException {
    X500NameBuilder b = new X500NameBuilder(BCStyle.INSTANCE);
    for (int i = 0; i < ORDER.length; i++) {
      if (values[i] != null) {
        b.addRDN(ORDER[i], values[i]);
      }
    }
    return b.build().getEncoded("DER");
  }

  /** The length of the DER encoding. */
  public int length() {
    try {
      return encoding().length;
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  public void output(OutputStream out) throws IOException {
    out.write(encoding());
  }

  public String toString() {
    try {
      return org.bouncycastle.asn1.x500.X500Name.getInstance(encoding()).toString();
    } catch (IOException e) {
      return super.toString();
    }
  }
}
