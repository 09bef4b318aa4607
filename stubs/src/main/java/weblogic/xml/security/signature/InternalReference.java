// Stand-in for the application server's weblogic.xml.security.signature.InternalReference: a
// reference whose content the application supplies; process() hands that content to the
// reference's transforms (subclasses read it from where they hold it).
package weblogic.xml.security.signature;

import weblogic.xml.security.transforms.Transforms;

public class InternalReference extends Reference {
  public InternalReference(String uri) {
    this(uri, DigestMethod.get(javax.xml.crypto.dsig.DigestMethod.SHA1));
  }

  public InternalReference(String uri, DigestMethod digestMethod) {
    super(uri, digestMethod);
  }

  /** Feeds the referenced content to the transforms; this class holds none. */
  protected void process(Transforms transforms) throws InvalidReferenceException {
    throw new InvalidReferenceException("no content for reference " + getURI(), this);
  }

  /** The octets of the content, through process(). */
  byte[] content() throws InvalidReferenceException {
    Transforms t = new Transforms();
    process(t);
    if (t.getInput() == null) {
      throw new InvalidReferenceException("no content for reference " + getURI(), this);
    }
    return t.getInput();
  }
}
