// Stand-in for the transaction-monitor gateway's XML/FML converter (weblogic.wtc.gwt.XmlFmlCnv). A document's root
// element holds one child element a field occurrence, named by the field, its text the value
// (<FML32><NAME>x</NAME><ID>1</ID></FML32>); the other way round the buffer's fields are written so,
// in the order they were added, or ordered by field id, or grouped by field (occurrences of a field
// together, where its first one stands).
package weblogic.wtc.gwt;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import weblogic.wtc.jatmi.FldTbl;
import weblogic.wtc.jatmi.TypedFML;
import weblogic.wtc.jatmi.TypedFML32;

public class XmlFmlCnv {

  public TypedFML XMLtoFML(String xml, FldTbl[] tables) {
    return fill(new TypedFML(), xml, tables);
  }

  public TypedFML32 XMLtoFML32(String xml, FldTbl[] tables) {
    return fill(new TypedFML32(), xml, tables);
  }

  public String FMLtoXML(TypedFML fml, boolean declaration, boolean ordering, boolean grouping) {
    return toXML(fml, declaration, ordering, grouping);
  }

  public String FML32toXML(TypedFML32 fml, boolean declaration, boolean ordering, boolean grouping) {
    return toXML(fml, declaration, ordering, grouping);
  }

  private static <T extends TypedFML> T fill(T fml, String xml, FldTbl[] tables) {
    fml.setFieldTables(tables);
    Element root;
    try {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      root = f.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
    } catch (Exception e) {
      throw new IllegalArgumentException("Not an FML document: " + e.getMessage(), e);
    }
    for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element) {
        String name = n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
        if (tables != null && fml.getFieldId(name) == -1)
          throw new IllegalArgumentException("No field table names the field " + name);
        fml.add(name, n.getTextContent());
      }
    return fml;
  }

  private static String toXML(final TypedFML fml, boolean declaration, boolean ordering, boolean grouping) {
    List<String[]> fields = new ArrayList<String[]>(fml.getFields());
    if (grouping) {
      Map<String, List<String[]>> groups = new LinkedHashMap<String, List<String[]>>();
      for (String[] f : fields) {
        if (!groups.containsKey(f[0]))
          groups.put(f[0], new ArrayList<String[]>());
        groups.get(f[0]).add(f);
      }
      fields.clear();
      for (List<String[]> g : groups.values())
        fields.addAll(g);
    }
    if (ordering)
      Collections.sort(fields, (a, b) -> Integer.compare(id(fml, a[0]), id(fml, b[0])));
    StringBuilder sb = new StringBuilder();
    if (declaration)
      sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
    sb.append('<').append(fml.getType()).append('>');
    for (String[] f : fields)
      sb.append('<').append(f[0]).append('>').append(escape(f[1])).append("</").append(f[0]).append('>');
    return sb.append("</").append(fml.getType()).append('>').toString();
  }

  /** The field's id, unknown fields after all known ones. */
  private static int id(TypedFML fml, String name) {
    int id = fml.getFieldId(name);
    return id == -1 ? Integer.MAX_VALUE : id;
  }

  static String escape(String s) {
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }
}
