// Stand-in for the application server's weblogic.xml.security.signature.EnvelopedReference: the
// reference to the whole document that holds the signature (URI "").
package weblogic.xml.security.signature;

public class EnvelopedReference extends Reference {
  public EnvelopedReference(DigestMethod digestMethod) {
    super("", digestMethod);
  }
}
