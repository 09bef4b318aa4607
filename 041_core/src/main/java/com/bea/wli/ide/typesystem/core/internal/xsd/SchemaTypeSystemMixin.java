/*
 * Resolves global elements and types across the schemas of the context's type system, searching
 * first by namespace and then by local name, and builds wrappers for XmlBeans built-in XSD types.
 * findXMLType maps a Java type name back to an XML type. It uses a fixed table of Java names and
 * XSD names first, then falls back to scanning the cached built-in simple types by their Java type
 * name.
 */
package com.bea.wli.ide.typesystem.core.internal.xsd;

import com.bea.wli.ide.typesystem.core.xsd.IXSDComplexType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComponent;
import com.bea.wli.ide.typesystem.core.xsd.IXSDElement;
import com.bea.wli.ide.typesystem.core.xsd.IXSDSchema;
import com.bea.wli.ide.typesystem.core.xsd.IXSDSimpleType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDTypeSystem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * Shared lookup of global elements, global types and built-in types.
 */
class SchemaTypeSystemMixin
{

  /**
   * Maps a Java type name to its XSD built-in QName. For example "char" maps to xs:string and
   * "java.util.Calendar" maps to xs:dateTime, while "int" maps to xs:int.
   */
  private static Map<String, QName> builtInTypeMappings = new HashMap<String, QName>();

  static
  {
    putMappings("int", "int", "long", "long", "short", "short", "byte", "byte", "char", "string",
      "java.util.Calendar", "dateTime", "org.apache.xmlbeans.XmlObject", "anyType");
  }

  /**
   * Arguments are read as key and value pairs, so the count must be even, or the last key throws
   * ArrayIndexOutOfBoundsException.
   */
  private static void putMappings(String... params)
  {
    for (int i = 0; i < params.length; i += 2)
    {
      builtInTypeMappings.put(params[i], new QName("http://www.w3.org/2001/XMLSchema", params[i + 1]));
    }

  }

  public SchemaTypeSystemMixin(IXmlBeansTypeSystemContext context)
  {
    this.context = context;
  }

  private IXSDTypeSystem typeSystem()
  {
    return context.getTypeSystem();
  }

  /**
   * Searches the schemas of the name's namespace for a global element.
   */
  IXSDElement findGlobalElement(QName name)
  {
    // The first schema in the collection order that declares the local name wins.
    Collection schemas = typeSystem().getSchemas(name.getNamespaceURI());
    for (Iterator it = schemas.iterator(); it.hasNext();)
    {
      IXSDSchema schema = (IXSDSchema)it.next();
      IXSDElement element = schema.findGlobalElement(name.getLocalPart());
      if (element != null)
      {
        return element;
      }
    }

    return null;
  }

  IXSDType findGlobalType(QName name)
  {
    // Built-in types are checked first, so a schema can't shadow an XSD built-in type with its own
    // declaration.
    IXSDType builtinType = typeSystem().getBuiltinType(name);
    if (builtinType != null)
    {
      return builtinType;
    }
    Collection schemas = typeSystem().getSchemas(name.getNamespaceURI());
    for (Iterator it = schemas.iterator(); it.hasNext();)
    {
      IXSDSchema schema = (IXSDSchema)it.next();
      IXSDType type = schema.findGlobalType(name.getLocalPart());
      if (type != null)
      {
        return type;
      }
    }

    return null;
  }

  /**
   * Built once on first call and then reused; only built-in types with no complex content are
   * included.
   */
  Collection<? extends IXSDSimpleType> getBuiltinSimpleTypes()
  {
    if (builtinSimpleTypes == null)
    {
      builtinSimpleTypes = new ArrayList();
      for (SchemaType type : XmlBeans.getBuiltinTypeSystem().globalTypes())
      {
        if (type.getContentType() == SchemaType.NOT_COMPLEX_TYPE)
        {
          builtinSimpleTypes.add(new SimpleType(context, type, IXSDType.XML_ELEMENT));
        }
      }

      builtinSimpleTypes = Collections.unmodifiableCollection(builtinSimpleTypes);
    }
    return builtinSimpleTypes;
  }

  /**
   * A new wrapper object is created on every call, so two calls for the same QName return distinct
   * instances.
   */
  IXSDType getBuiltinType(QName qname)
  {
    if ("http://www.w3.org/2001/XMLSchema".equals(qname.getNamespaceURI()))
    {
      SchemaType type = XmlBeans.getBuiltinTypeSystem().findType(qname);
      if (type == null)
      {
        return null;
      }
      if (type.getContentType() == SchemaType.NOT_COMPLEX_TYPE)
      {
        return new SimpleType(context, type, IXSDType.XML_ELEMENT);
      }
      else
      {
        return new ComplexType(context, type, IXSDType.XML_ELEMENT);
      }
    }
    else
    {
      return null;
    }
  }

  IXSDComponent findXMLType(String javaTypeName)
  {
    // For "char", the mapped local part is "string", so the simple type is wrapped to report
    // "char" as its Java type name. For "int", the names already agree and the type is returned as
    // is.
    QName qname = builtInTypeMappings.get(javaTypeName);
    if (qname != null)
    {
      IXSDType type = findGlobalType(qname); // the java type name may not match
      // the xsd type name
      if (type instanceof IXSDSimpleType && !javaTypeName.equals(qname.getLocalPart()))
      {
        type = new SimpleTypeWithFixedTypeName((IXSDSimpleType)type, javaTypeName);
      }
      return type;
    }
    // Names missing from the table are matched against each built-in simple type's unboxed Java
    // type name; the first match wins, and null is returned when none match.
    return getBuiltinSimpleTypes().stream().filter(type -> javaTypeName.equals(type.getJavaTypeName(true)))
                .findFirst()
                .orElse(null);
  }

  private final class SimpleTypeWithFixedTypeName extends SimpleTypeWrapper
  {
    private SimpleTypeWithFixedTypeName(IXSDSimpleType wrapped, String fixedTypeName)
    {
      super(wrapped);
      this.fixedTypeName = fixedTypeName;
    }

    private final String fixedTypeName;

    public String getJavaTypeName(boolean unboxed)
    {
      return fixedTypeName;
    }

  }

  private static class XmlObjectList extends ComplexTypeWrapper
  {

    public XmlObjectList(IXSDComplexType wrapped)
    {
      super(wrapped);
    }

    @Override
    public String getJavaTypeName(boolean unboxed)
    {
      return unboxed ? "com.bea.xml.XmlObjectList" : "XmlObjectList";
    }

  }

  private IXmlBeansTypeSystemContext context;
  private Collection<IXSDSimpleType> builtinSimpleTypes;

}
