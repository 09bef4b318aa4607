// Stand-in for the application server's XML Signature reference
// weblogic.xml.security.signature.Reference: a URI, its transforms and digest method, and (once
// signed or validated) its digest value, which toXML writes as a ds:Reference element.
package weblogic.xml.security.signature;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import weblogic.xml.security.transforms.Transform;
import weblogic.xml.stream.XMLOutputStream;
import weblogic.xml.stream.events.AttributeImpl;
import weblogic.xml.stream.events.CharacterDataEvent;
import weblogic.xml.stream.events.EndElementEvent;
import weblogic.xml.stream.events.Name;
import weblogic.xml.stream.events.StartElementEvent;

public class Reference {
  private final String uri;
  private final DigestMethod digestMethod;
  private final List<Transform> transforms = new ArrayList<Transform>();
  private byte[] digestValue;

  protected Reference(String uri, DigestMethod digestMethod) {
    this.uri = uri;
    this.digestMethod = digestMethod;
  }

  public void addTransform(Transform t) {
    transforms.add(t);
  }

  public List<Transform> getTransforms() {
    return transforms;
  }

  public String getURI() {
    return uri;
  }

  public DigestMethod getDigestMethod() {
    return digestMethod;
  }

  /** The digest value after signing or validation, else null. */
  public byte[] getDigestValue() {
    return digestValue;
  }

  void setDigestValue(byte[] digestValue) {
    this.digestValue = digestValue;
  }

  /** Writes Reference (URI) / DigestMethod (Algorithm) / DigestValue in namespace ns. */
  public void toXML(XMLOutputStream out, String ns, int indent) throws XMLStreamException {
    String pad = "\n" + "  ".repeat(Math.max(indent, 0));
    out.add(new CharacterDataEvent(pad));
    StartElementEvent ref = new StartElementEvent(new Name(ns, "Reference"));
    ref.addAttribute(new AttributeImpl("URI", uri));
    out.add(ref);
    out.add(new CharacterDataEvent(pad + "  "));
    StartElementEvent dm = new StartElementEvent(new Name(ns, "DigestMethod"));
    dm.addAttribute(new AttributeImpl("Algorithm", digestMethod.getURI()));
    out.add(dm);
    out.add(new EndElementEvent(new Name(ns, "DigestMethod")));
    out.add(new CharacterDataEvent(pad + "  "));
    out.add(new StartElementEvent(new Name(ns, "DigestValue")));
    if (digestValue != null) {
      out.add(new CharacterDataEvent(Base64.getEncoder().encodeToString(digestValue)));
    }
    out.add(new EndElementEvent(new Name(ns, "DigestValue")));
    out.add(new CharacterDataEvent(pad));
    out.add(new EndElementEvent(new Name(ns, "Reference")));
  }
}
