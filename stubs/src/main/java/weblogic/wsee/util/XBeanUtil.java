// Stand-in for the server's web service helper over XMLBeans classes (weblogic.wsee.util.XBeanUtil):
// reads the schema type that a generated XMLBeans class declares (its static field "type").
package weblogic.wsee.util;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

public class XBeanUtil {

  /** The schema type of the generated XMLBeans interface. */
  public static SchemaType getSchemaType(Class<?> xmlBeanClass) {
    try {
      return (SchemaType) xmlBeanClass.getField("type").get(null);
    } catch (Exception e) {
      throw new IllegalArgumentException("not a generated XMLBeans class: " + xmlBeanClass.getName(), e);
    }
  }

  /** The element name of a document type, else the type name, of the named XMLBeans class. */
  public static QName getQNameFromXmlBean(ClassLoader cl, String className) {
    SchemaType type;
    try {
      type = getSchemaType(Class.forName(className, false, cl));
    } catch (ClassNotFoundException e) {
      throw new IllegalArgumentException(className, e);
    }
    return type.isDocumentType() ? type.getDocumentElementName() : type.getName();
  }

  public static boolean xmlBeanIsDocumentType(Class<?> xmlBeanClass) {
    return getSchemaType(xmlBeanClass).isDocumentType();
  }
}
