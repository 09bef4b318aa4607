package com.bea.wli.ide.typesystem.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlLineNumber;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.values.XmlValueOutOfRangeException;

public class XBeansUtil {

  /**
   * Invoke the named property getter reflectively.
   * 
   * @param anXbean
   *          Xbean object to get attribute from, name's XBeans generator camel
   *          casing algorithm is assumed.
   * @param name
   *          Name of attribute
   * @param cls
   *          Class of attribute
   * @return value of attribute or null
   */
  public static <T> T safeGetAttribute(XmlObject anXbean, String name,
      Class<T> cls) {
    try {
      // "name" becomes "getName". An empty name makes charAt(0) throw
      // StringIndexOutOfBoundsException, which none of the catches handle.
      String method = new StringBuilder().append("get").append(
          Character.toUpperCase(name.charAt(0))).append(name.substring(1))
          .toString();
      Method m = anXbean.getClass().getMethod(method);
      Object t = m.invoke(anXbean);
      // Unchecked cast: cls is never consulted, so a wrong type surfaces as ClassCastException
      // where the caller uses the value.
      return (T) t;
    } catch (SecurityException e) {
      assert (false);
    } catch (NoSuchMethodException e) {
      throw new IllegalArgumentException(name
          + " does not exist on the xml object", e);
    } catch (IllegalArgumentException e) {
      throw new IllegalArgumentException(name
          + " does not exist on the xml object", e);
    } catch (IllegalAccessException e) {
      assert (false);
    } catch (InvocationTargetException ex) {
      // A getter that throws XmlValueOutOfRangeException yields null. Other causes trip the
      // assertion when assertions are enabled and otherwise also return null.
      if (!XmlValueOutOfRangeException.class.isInstance(ex.getCause())) {
        assert (false);
      }
    }
    return null;
  }

  public static QName safeGetQName(XmlObject anXbean, String name) {
    return safeGetAttribute(anXbean, name, QName.class);
  }

  public static int getLineNumber(XmlObject object) {
    // Works only when the document was loaded with line numbers recorded; without the bookmark,
    // getBookmark gives null and getLine throws.
    XmlCursor cursor = object.newCursor();
    XmlLineNumber lineNumber = (XmlLineNumber) cursor
        .getBookmark(XmlLineNumber.class);
    // Disposed before reading the line; the bookmark already holds the value.
    cursor.dispose();

    return lineNumber.getLine();
  }
}
