// Stand-in for the transaction-monitor gateway's XML/VIEW converter (weblogic.wtc.gwt.XmlViewCnv). A view is an
// instance of its view class, whose public fields are the view's members; its document's root element
// is named by the subtype and holds one child element a member, its text the value
// (<ORDER><ID>3</ID><NAME>x</NAME></ORDER>).
package weblogic.wtc.gwt;

import java.io.StringReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import weblogic.wtc.jatmi.TypedBuffer;

public class XmlViewCnv {

  /** The view of the view class that the document describes. */
  public static TypedBuffer XMLToView(String xml, Class viewClass, String subtype) throws Exception {
    if (viewClass == null)
      throw new IllegalArgumentException("No view class for the subtype " + subtype);
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
    Element root = f.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
    TypedBuffer view = (TypedBuffer) viewClass.getDeclaredConstructor().newInstance();
    if (subtype != null && !subtype.equals(view.getSubtype()))
      throw new IllegalArgumentException("The view class " + viewClass.getName() + " is not of the subtype " + subtype);
    for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element) {
        Field field = viewClass.getField(n.getLocalName() != null ? n.getLocalName() : n.getNodeName());
        field.set(view, value(field.getType(), n.getTextContent()));
      }
    return view;
  }

  /** The document of the view; with declaration, an XML declaration heads it. */
  public static String ViewToXML(TypedBuffer view, Class viewClass, boolean declaration) {
    StringBuilder sb = new StringBuilder();
    if (declaration)
      sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
    sb.append('<').append(view.getSubtype()).append('>');
    for (Field field : viewClass.getFields())
      if (!Modifier.isStatic(field.getModifiers())) {
        Object value;
        try {
          value = field.get(view);
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
        if (value != null)
          sb.append('<').append(field.getName()).append('>')
              .append(XmlFmlCnv.escape(value instanceof byte[] ? new String((byte[]) value) : value.toString()))
              .append("</").append(field.getName()).append('>');
      }
    return sb.append("</").append(view.getSubtype()).append('>').toString();
  }

  private static Object value(Class type, String text) {
    if (type == String.class) return text;
    if (type == int.class || type == Integer.class) return Integer.valueOf(text.trim());
    if (type == long.class || type == Long.class) return Long.valueOf(text.trim());
    if (type == short.class || type == Short.class) return Short.valueOf(text.trim());
    if (type == float.class || type == Float.class) return Float.valueOf(text.trim());
    if (type == double.class || type == Double.class) return Double.valueOf(text.trim());
    if (type == char.class || type == Character.class) return text.charAt(0);
    if (type == byte[].class) return text.getBytes();
    throw new IllegalArgumentException("A view member cannot be of the type " + type.getName());
  }
}
