/*
 * Expands {var} placeholders in the attributes of control method annotations, using the arguments
 * of the current method call. getMethodAttribute reads an attribute from the ControlContext and
 * passes it to substitute. substitute scans for brace pairs and gives each variable name to
 * extractValue. extractValue looks up the method argument, and extractComplexValue follows any
 * dotted path through getters, public fields or Map entries. nullIsOkay decides whether a null
 * value becomes the text NULL or an error. ignoreLiterals keeps braces inside single-quoted text
 * unchanged.
 */
package com.bea.b2b.control;

import com.bea.control.ControlContext;
import com.bea.wlw.runtime.core.xmlmap.util.Util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import weblogic.jws.control.ControlException;

public class ControlHelper {

  private final ControlContext    context;
  /**
   * When true, a variable that resolves to null is written as NULL; otherwise it raises a
   * ControlException.
   */
  private final boolean    nullIsOkay;
  private final boolean ignoreLiterals;

  public ControlHelper(final ControlContext context, final boolean nullIsOkay, final boolean ignoreLiterals)
  {
    this.context       = context;
    this.nullIsOkay    = nullIsOkay;
    this.ignoreLiterals = ignoreLiterals;
  }


  public String getMethodAttribute(final String tagName, final String attrName)
  {
    return substitute(context.getMethodAttribute(tagName, attrName));
  }

  /**
   * Replaces all instances of {x} by the variable x in the string.
   * Braces containing a space, or inside a quoted literal when literals
   * are ignored, are left as they are.
   *
   * @param  attribute  String to substitute
   * @return The substituted message or <code>null</code>.
   */
  public String substitute(final String attribute)
  {
    if (attribute == null)
      return null;
    final StringBuffer sb = new StringBuffer();

    int pos = 0;
    int startVar;

    // Example with ignoreLiterals off: "id={order}!" appends "id=", then the order argument's
    // string, then the tail "!" after the loop.
    while ((startVar = attribute.indexOf('{', pos)) >= 0) {
      // In "a'{b}'", one quote comes before the brace, so the text up to and including the brace
      // is copied and scanning continues after it; the closing brace is then copied with the rest
      // of the text.
      if (ignoreLiterals && inLiteral(attribute,startVar)) {
        sb.append(attribute.substring(pos, startVar + 1));
        pos = startVar + 1;
        continue;
      }
      final int endVar = attribute.indexOf('}', startVar);
      if (endVar < 1)
        throw new ControlException("Missing '}' in attribute: " + attribute);
      final String var = attribute.substring(startVar + 1, endVar);
      // "{a b}" holds a space, so it is copied with its braces unchanged.
      if (var.indexOf(' ') != -1) {
        sb.append(attribute.substring(pos, endVar + 1));
        pos = endVar + 1;
        continue;
      }
      sb.append(attribute.substring(pos, startVar));
      sb.append(extractValue(var));
      pos = endVar + 1;
      if (pos > attribute.length())
        break;
    }
    if (pos < attribute.length()) {
      sb.append(attribute.substring(pos));
    }
    return sb.toString();
  }


  private String extractValue(final String var)
  {
    Object value;
    try {
      // Only the part before the dot names the method argument; the rest of the dotted name is
      // resolved by extractComplexValue.
      value = context.getMethodArgument(Util.hasOneDot(var) ? Util.beforeDot(var) : var);
    } catch (final IllegalArgumentException exception) {
      throw new ControlException("Invalid variable name '" + var +
          "'in attribute.", exception);
    }

    // If is complex type, check if we need to call
    // methods or fields to get the value out.
    value = extractComplexValue(value, var);

    // A null at any step of a dotted path also arrives here as null.
    if (value == null) {
      if (!nullIsOkay)
        throw new ControlException("Variable '" + var +
        "' is null in attribute.");
      else
        value = "NULL";
    }
    return value.toString();
  }

  // True when an odd number of single quotes precede the index
  private static boolean inLiteral(final String text, int index) {
    int ticks = 0;
    // Each pass searches strictly before the last quote found, so every quote before the original
    // index is counted once; a quote at index 0 ends the loop because the next search starts at
    // -1.
    while ((index = text.lastIndexOf('\'',index-1)) != -1) {
      ticks++;
    }
    return (ticks %2) == 1;
  }

  /**
   * Lazily filled cache of java.lang.Boolean, loaded through loadClass when first needed.
   */
  static Class booleanClass;

  private static Object extractComplexValue(Object value, String name) {
    // Each pass moves name to Util.afterDot(name) and reads the property named by its first
    // segment from the current value; the loop ends when Util.hasOneDot no longer holds.
    while(Util.hasOneDot(name)) {
      Object aName  = Util.beforeDot(name);
      Object aValue = value;
      if (aValue == null)
        return null;
      Class aClass = aValue.getClass();
      name = Util.afterDot(name);
      String bName = Util.hasOneDot(name) ? Util.beforeDot(name) : name;
      String bNameCapped = "" + Character.toUpperCase(bName.charAt(0)) + bName.substring(1);
      Method getMethod = null;
      Class retType = null;
      try {
        getMethod = aClass.getMethod("get" + bNameCapped,null);
        retType = getMethod.getReturnType();
        // A getX method returning boolean or Boolean is skipped here, so that boolean properties
        // are read only through isX below.
        if (retType.equals(booleanClass!=null?booleanClass:(booleanClass=loadClass("java.lang.Boolean"))) || retType.equals(boolean.class)) {
          getMethod = null;
        }
      } catch (final NoSuchMethodException ex) {}
      if (getMethod == null) {
        try {
          getMethod = aClass.getMethod("is" + bNameCapped,null);
          retType = getMethod.getReturnType();
          if (!retType.equals(booleanClass!=null?booleanClass:(booleanClass=loadClass("java.lang.Boolean"))) && !retType.equals(boolean.class)) {
            getMethod = null;
          }
        } catch (final NoSuchMethodException ex) {}
      }
      // Only properties with a matching setter are used
      if (getMethod != null) {
        try {
          // The setter must take exactly the getter's return type; if it is missing, the getter is
          // dropped and a public field is tried instead.
          aClass.getMethod("set" + bNameCapped,new Class[] {retType});
        } catch (final NoSuchMethodException ex) {
          getMethod = null;
        }
      }
      if (getMethod != null) {
        try {
          value = getMethod.invoke(aValue,null);
        } catch (final IllegalAccessException ex) {
          throw new ControlException("unable to access public method: " + ex);
        } catch (final InvocationTargetException ex) {
          throw new ControlException("exception thrown when executing : " + getMethod.getName() + "() to use as parameter");
        }
        continue;
      }

      try {
        // A missing field is caught, and a Map value is then read by key, so a Map with no
        // matching key yields null rather than an error.
        value = aClass.getField(bName).get(aValue);
      } catch (final Exception ex) {
        if (aValue instanceof Map) {
          try {
            value = ((Map)aValue).get(bName);
            continue;
          } catch (final Exception mapex) {
            throw new ControlException("exception thrown when executing Map.get() to fill in parameter: " + mapex);
          }
        }
        throw new ControlException("Illegal argument in attribute: '" + name +
        "'; unable to find suitable method of retrieving property '" + bName +
        "' out of object '" + aName + "'.");
      }
    }
    return value;
  }


  /**
   * Loads a class by name.
   *
   * @param aClassName : the class to be loaded.
   * @return : the loaded class.
   * @throws NoClassDefFoundError if the class is not found.
   */
  static Class loadClass(String aClassName) {
    try {
      return Class.forName(aClassName);
    } catch (ClassNotFoundException ex) {
      // A missing class becomes a NoClassDefFoundError that keeps the ClassNotFoundException as
      // its cause, so callers need not declare a checked exception.
      final NoClassDefFoundError namestreamDefsNF = new NoClassDefFoundError();
      namestreamDefsNF.initCause(ex);
      throw namestreamDefsNF;
    }
  } // loadClass()
}
