/*
 * Static helpers for the process compiler. They find instance field declarations that have
 * initializers, read one annotation value from a method, and convert a Java Class into the
 * compiler's type model. Primitive classes are looked up in a fixed table; other classes are
 * looked up through a type descriptor built from the class name.
 */
package com.bea.wli.bpm.compiler;

import com.bea.compiler.IToken;
import com.bea.compiler.info.IAnnotation;
import com.bea.compiler.info.IField;
import com.bea.compiler.info.IMethod;
import com.bea.compiler.info.IName;
import com.bea.compiler.info.IType;
import com.bea.compiler.info.Type;
import com.bea.language.Context;
import com.bea.language.ILangContext;
import com.bea.language.ILangLocator;
import com.bea.language.codegen.IRClassBodyDeclaration;
import com.bea.language.codegen.IRClassDeclaration;
import com.bea.language.codegen.IRFieldDeclaration;
import com.bea.language.info.ILangDeclaredEntity;
import com.bea.language.info.ILangUserType;
import com.bea.language.info.LangInfoFactory;
import com.bea.language.java.JavaContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JpdCompilerUtil
{
  public static IName XML_LIST_NAME = LangInfoFactory.get().
      createName("com.bea.xml.XmlObjectList");

  public static IName RAW_DATA_NAME = LangInfoFactory.get().
      createName("com.bea.data.RawData");

  public static final IName PROCESS =
      LangInfoFactory.get().createName("com.bea.jpd.ProcessDefinition");

  /**
   * First and last source tokens of one field declaration that has an initializer.
   */
  public static class LocationInfo
  {
    public IToken first;
    public IToken last;
  }

  //returns a List of LocationInfo objects for the default initializers of
  //non-static, non-final fields, or null if the type has no source
  public static List checkAndWarnDefaultFieldInitializers(ILangUserType outerType)
  {

    // A type with no source gives null, not an empty list, so callers must check for both.
    IRClassDeclaration ircd = (IRClassDeclaration) outerType.getSource();
    if (ircd == null)
      return null;

    ArrayList ret = new ArrayList();

    IRClassBodyDeclaration ircbd = ircd.getBodyDeclarations();
    // Body declarations form a linked chain, walked through getNext until it ends in null.
    while(ircbd != null)
    {
      int nodeType = ircbd.getNodeType();

      switch(nodeType)
      {
        case 10: // field declaration
          IRFieldDeclaration decl = (IRFieldDeclaration)ircbd;
          IField field = decl.getTypeSignature();

          // Static fields, final fields and fields without an initializer are skipped; only
          // instance fields that have an initializer are reported.
          if (field!=null && !field.isStatic() && !field.isFinal())
          {
            if (decl.getInitializer() != null)
            {
              // Token positions come from the Java context's locator, queried with the field as a
              // declared entity.
              ILangLocator loc = JavaContext.get().getLocator();
              LocationInfo info = new LocationInfo();
              info.first = loc.getFirst((ILangDeclaredEntity)field);
              info.last = loc.getLast((ILangDeclaredEntity)field);
              ret.add(info);
            }
          }
        break;
      }

      ircbd = ircbd.getNext();
    }

    return ret;
  }


  static String getUnexpectedMessageAnnotation(IMethod method)
  {
      // The path is the tag name, built from the JPD prefix and the unexpected-message tag,
      // followed by the action attribute inside that tag.
      String[] path = new String[] {
        JpdChecker.JPD_TAG_PREFIX + ":" + JpdChecker.UNEXPECTED_TAG,
        JpdChecker.UNEXPECTED_ACTION_ATTR
      };
      IAnnotation ann = method.getAnnotations().get(path);
      // Returns null when no annotation is found at that path.
      if (ann != null)
        return (String)ann.getValue();
      return null;
  }

  /**
   * Filled once, by the static block below, with the eight primitive classes other than void.
   */
  private static HashMap java2JavelinMap = new HashMap();
  static
  {
    java2JavelinMap.put(Integer.TYPE,Type.INT);
    java2JavelinMap.put(Long.TYPE,Type.LONG);
    java2JavelinMap.put(Byte.TYPE,Type.BYTE);
    java2JavelinMap.put(Short.TYPE,Type.SHORT);
    java2JavelinMap.put(Float.TYPE,Type.FLOAT);
    java2JavelinMap.put(Double.TYPE,Type.DOUBLE);
    java2JavelinMap.put(Boolean.TYPE,Type.BOOLEAN);
    java2JavelinMap.put(Character.TYPE,Type.CHAR);
  }

  /**
   * A primitive gets its matching type constant from the table; void is primitive but not in the
   * table, so it gives null. Any other class name is turned into a descriptor, so java.lang.String
   * becomes Ljava/lang/String; before the lookup.
   */
  static IType javTypeFromJava(Class cls)
  {
    if (cls.isPrimitive())
      return (IType) java2JavelinMap.get(cls);

    ILangContext c = Context.get();
    return c.getType("L"+cls.getName().replace('.','/')+";");
  }


}
