// Stand-in for the maker's web-service runtime's AttributeResolver (com.bea.wlw.runtime.core.control.util.AttributeResolver):
// reads an annotation attribute of the control method being called, through the control's context
// (getMethodAttribute / getMethodArgument), and returns it as the asked AttributeType. A value
// "{name}" stands for the value of the method argument of that name.
package com.bea.wlw.runtime.core.control.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class AttributeResolver {

  private final Object context;

  /** context: the control context (it has getMethodAttribute(String, String) and getMethodArgument(String)). */
  public AttributeResolver(Object context) {
    this.context = context;
  }

  /** The attribute's value as a string (a "{name}" argument reference resolved), or null when absent. */
  public Object getMethodAttribute(String tagName, String attrName) throws Exception {
    return getMethodAttribute(tagName, attrName, AttributeType.STRING);
  }

  /** The attribute's value as the type, or null when the method has no such attribute. */
  public Object getMethodAttribute(String tagName, String attrName, int type) throws Exception {
    String text = (String) call("getMethodAttribute", new Class[] {String.class, String.class}, new Object[] {tagName, attrName});
    if (text == null) {
      return null;
    }
    text = text.trim();
    if (text.startsWith("{") && text.endsWith("}")) {
      Object arg = call("getMethodArgument", new Class[] {String.class}, new Object[] {text.substring(1, text.length() - 1).trim()});
      return arg instanceof String ? convert((String) arg, type) : convertObject(arg, type);
    }
    return convert(text, type);
  }

  private Object call(String name, Class[] types, Object[] args) throws Exception {
    Method m = context.getClass().getMethod(name, types);
    try {
      return m.invoke(context, args);
    } catch (InvocationTargetException e) {
      Throwable t = e.getTargetException();
      throw t instanceof Exception ? (Exception) t : new Exception(t);
    }
  }

  private static Object convertObject(Object value, int type) {
    if (value == null) {
      return null;
    }
    if ((type == AttributeType.STRING_ARRAY || type == AttributeType.OBJECT_ARRAY) && value instanceof Collection) {
      Collection c = (Collection) value;
      return type == AttributeType.STRING_ARRAY ? c.toArray(new String[c.size()]) : c.toArray();
    }
    if (type == AttributeType.STRING_ARRAY && value instanceof Object[] && !(value instanceof String[])) {
      Object[] a = (Object[]) value;
      String[] s = new String[a.length];
      for (int i = 0; i < a.length; i++) {
        s[i] = a[i] == null ? null : a[i].toString();
      }
      return s;
    }
    if (type == AttributeType.STRING) {
      return value.toString();
    }
    return value;
  }

  private static Object convert(String text, int type) throws ParseException {
    switch (type) {
      case AttributeType.BOOLEAN:
        return Boolean.valueOf(text);
      case AttributeType.INTEGER:
        return Integer.valueOf(text);
      case AttributeType.DATE:
        return parseDate(text);
      case AttributeType.STRING_ARRAY:
      case AttributeType.OBJECT_ARRAY:
        List l = new ArrayList();
        String[] parts = text.split(",");
        for (int i = 0; i < parts.length; i++) {
          if (parts[i].trim().length() > 0) {
            l.add(parts[i].trim());
          }
        }
        return type == AttributeType.STRING_ARRAY ? l.toArray(new String[l.size()]) : l.toArray();
      default:
        return text;
    }
  }

  private static Date parseDate(String text) throws ParseException {
    String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};
    for (int i = 0; i < patterns.length; i++) {
      try {
        return new SimpleDateFormat(patterns[i]).parse(text);
      } catch (ParseException e) {
        // try the next form
      }
    }
    return DateFormat.getDateTimeInstance().parse(text);
  }
}
