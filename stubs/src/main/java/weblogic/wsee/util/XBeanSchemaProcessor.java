// Stand-in for the server's schema collector for XMLBeans classes (weblogic.wsee.util.XBeanSchemaProcessor):
// for each named XMLBeans class it finds the schema source that its type system was compiled from
// (schemaorg_apache_xmlbeans/src/<source name> through the class loader) and hands it to the binding.
package weblogic.wsee.util;

import com.bea.staxb.buildtime.Java2Schema;

import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

public class XBeanSchemaProcessor {
  private final Java2Schema converter;
  private final ClassLoader cl;
  private final Set<String> included = new HashSet<String>();

  public XBeanSchemaProcessor(Java2Schema converter, ClassLoader cl) {
    this.converter = converter;
    this.cl = cl;
  }

  public void includeAllRelevantSchemas(Set<String> xmlBeanClassNames) {
    for (String name : xmlBeanClassNames) {
      try {
        SchemaType type = XBeanUtil.getSchemaType(Class.forName(name, false, cl));
        String source = type.getSourceName();
        if (source == null || !included.add(source))
          continue;
        InputStream in = cl.getResourceAsStream("schemaorg_apache_xmlbeans/src/" + source);
        if (in == null)
          throw new IllegalStateException("schema source " + source + " of " + name + " not found");
        try {
          converter.includeSchema(XmlObject.Factory.parse(in));
        } finally {
          in.close();
        }
      } catch (ClassNotFoundException e) {
        throw new IllegalArgumentException(name, e);
      } catch (XmlException e) {
        throw new IllegalStateException(e);
      } catch (java.io.IOException e) {
        throw new IllegalStateException(e);
      }
    }
  }
}
