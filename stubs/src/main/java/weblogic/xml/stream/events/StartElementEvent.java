// Stand-in for the application server's start element event: the element name, its attributes
// and its namespace declarations (attributes named xmlns or xmlns:prefix).
package weblogic.xml.stream.events;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.xmlbeans.xml.stream.Attribute;
import org.apache.xmlbeans.xml.stream.AttributeIterator;
import org.apache.xmlbeans.xml.stream.StartElement;
import org.apache.xmlbeans.xml.stream.XMLName;

public class StartElementEvent extends XMLEventBase implements StartElement {
  private final List<Attribute> attributes = new ArrayList<Attribute>();
  private final List<Attribute> namespaces = new ArrayList<Attribute>();

  public StartElementEvent(XMLName name) {
    super(START_ELEMENT, name);
  }

  public void addAttribute(Attribute a) { attributes.add(a); }
  public void addNamespace(Attribute a) { namespaces.add(a); }

  public AttributeIterator getAttributes() { return iterator(attributes); }
  public AttributeIterator getNamespaces() { return iterator(namespaces); }
  public AttributeIterator getAttributesAndNamespaces() {
    List<Attribute> all = new ArrayList<Attribute>(namespaces);
    all.addAll(attributes);
    return iterator(all);
  }

  public Attribute getAttributeByName(XMLName name) {
    for (Attribute a : attributes)
      if (new Name(a.getName().getNamespaceUri(), a.getName().getLocalName()).equals(name))
        return a;
    return null;
  }

  /** The URI this element declares for the prefix ("" for the default namespace), or null. */
  public String getNamespaceUri(String prefix) {
    return getNamespaceMap().get(prefix == null ? "" : prefix);
  }

  /** The declarations of this element, prefix ("" for the default namespace) to URI. */
  public Map<String, String> getNamespaceMap() {
    Map<String, String> m = new HashMap<String, String>();
    for (Attribute a : namespaces) {
      XMLName n = a.getName();
      String prefix = "xmlns".equals(n.getPrefix()) ? n.getLocalName()
          : "xmlns".equals(n.getLocalName()) ? "" : n.getLocalName();
      m.put(prefix, a.getValue());
    }
    return m;
  }

  private static AttributeIterator iterator(final List<Attribute> list) {
    return new AttributeIterator() {
      private int next;
      public Attribute next() { return next < list.size() ? list.get(next++) : null; }
      public boolean hasNext() { return next < list.size(); }
      public Attribute peek() { return next < list.size() ? list.get(next) : null; }
      public void skip() { next++; }
    };
  }
}
