// Stand-in for the maker's web-service runtime's SimpleLiteral (com.bea.wlw.runtime.core.deserialize.SimpleLiteral): turns
// the text of a simple value into the Java type asked for (primitives and their wrappers, String,
// BigDecimal/BigInteger, char, java.util.Date/Calendar in ISO form, or a type with a String constructor).
package com.bea.wlw.runtime.core.deserialize;

import java.math.BigDecimal;
import java.math.BigInteger;

public class SimpleLiteral {

  public static Object getValue(String text, Class type) throws Exception {
    if (text == null) {
      return null;
    }
    String t = text.trim();
    if (type == String.class || type == Object.class) return text;
    if (type == int.class || type == Integer.class) return Integer.valueOf(t);
    if (type == long.class || type == Long.class) return Long.valueOf(t);
    if (type == short.class || type == Short.class) return Short.valueOf(t);
    if (type == byte.class || type == Byte.class) return Byte.valueOf(t);
    if (type == double.class || type == Double.class) return Double.valueOf(t);
    if (type == float.class || type == Float.class) return Float.valueOf(t);
    if (type == boolean.class || type == Boolean.class) return Boolean.valueOf(t);
    if (type == char.class || type == Character.class) {
      if (t.length() != 1) {
        throw new IllegalArgumentException("Not one character: " + text);
      }
      return Character.valueOf(t.charAt(0));
    }
    if (type == BigDecimal.class) return new BigDecimal(t);
    if (type == BigInteger.class) return new BigInteger(t);
    if (type == java.util.Calendar.class) return new org.apache.xmlbeans.GDateBuilder(t).getCalendar();
    if (type == java.util.Date.class) return new org.apache.xmlbeans.GDateBuilder(t).getDate();
    return type.getConstructor(new Class[] {String.class}).newInstance(new Object[] {text});
  }
}
