// Stand-in for the entry point of the application server's own XML beans runtime (the com.bea.xml
// predecessor of org.apache.xmlbeans.XmlBeans): the schema type of a generated class is the value
// of its static "type" field, as in the generated classes of that runtime.
package com.bea.xml;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class XmlBeans {
  private XmlBeans() {
  }

  /** The schema type of the generated class c, or null when c has none. */
  public static SchemaType typeForClass(Class c) {
    if (c == null || !XmlObject.class.isAssignableFrom(c)) {
      return null;
    }
    try {
      Field f = c.getField("type");
      if (Modifier.isStatic(f.getModifiers()) && SchemaType.class.isAssignableFrom(f.getType())) {
        return (SchemaType) f.get(null);
      }
    } catch (NoSuchFieldException e) {
      return null;
    } catch (IllegalAccessException e) {
      return null;
    }
    return null;
  }
}
