/*
 * Represents a simple XSD type backed by an XMLBeans SchemaType. A built-in type is named by a
 * Java type name taken from a static table keyed by XMLBeans built-in type code, walking up base
 * types until a code has an entry. Non-built-in types defer to the base class for their Java name,
 * and GenerateInstanceUtil produces sample content from the schema type and its facets.
 */
package com.bea.wli.ide.typesystem.core.internal.xsd;

import com.bea.wli.ide.typesystem.core.xsd.IXSDSimpleType;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;

class SimpleType
  extends BaseType
  implements IXSDSimpleType
{
  /**
   * Built-in type code to Java type name; several codes share a name, and primitive names carry no
   * package.
   */
  private static Map<Integer, String> mapBuiltInTypes = new HashMap<Integer, String>();
  
  static
  {
    mapBuiltInTypes.put(Integer.valueOf(3), "boolean");
    mapBuiltInTypes.put(Integer.valueOf(26), "byte");
    mapBuiltInTypes.put(Integer.valueOf(16), "java.util.Date");
    mapBuiltInTypes.put(Integer.valueOf(14), "java.util.Date");
    mapBuiltInTypes.put(Integer.valueOf(15), "java.util.Date");
    mapBuiltInTypes.put(Integer.valueOf(10), "double");
    mapBuiltInTypes.put(Integer.valueOf(9), "float");
    mapBuiltInTypes.put(Integer.valueOf(24), "int");
    mapBuiltInTypes.put(Integer.valueOf(22), "int");
    mapBuiltInTypes.put(Integer.valueOf(23), "long");
    mapBuiltInTypes.put(Integer.valueOf(25), "short");
    mapBuiltInTypes.put(Integer.valueOf(12), "java.lang.String");
    
    mapBuiltInTypes.put(Integer.valueOf(34), "byte");
    mapBuiltInTypes.put(Integer.valueOf(32), "int");
    mapBuiltInTypes.put(Integer.valueOf(31), "long");
    mapBuiltInTypes.put(Integer.valueOf(33), "short");
    
    mapBuiltInTypes.put(Integer.valueOf(6), "java.net.URI");
    mapBuiltInTypes.put(Integer.valueOf(7), "javax.xml.namespace.QName");
    
    mapBuiltInTypes.put(Integer.valueOf(2), XmlObject.class.getName());
  }
  
  public SimpleType(IXmlBeansTypeSystemContext context, SchemaType sType, int typeOrigin)
  {
    super(context, sType, typeOrigin);
  }
  
  public boolean  isBuiltinType()
  {
    return getSchemaType().isBuiltinType();
  }
  
  /**
   * For a built-in type, the mapped name is cut to the part after the last dot unless
   * qualifyRefType is set: "java.util.Date" becomes "Date", while "int" stays "int". A built-in
   * type with no mapped name in its base chain gives null rather than the base-class name.
   */
  public String getJavaTypeName(boolean qualifyRefType)
  {
    if (isBuiltinType())
    {
      String javaType = getQualifiedTypeName();
      if ((javaType != null) && (!qualifyRefType))
      {
        int offset = javaType.lastIndexOf('.');
        if (offset != -1) {
          javaType = javaType.substring(offset + 1, javaType.length());
        }
      }
      return javaType;
    }
    return super.getJavaTypeName(qualifyRefType);
  }
    
  /**
   * Falls back to the base-class name when getJavaTypeName yields null, which covers built-in
   * types with no table entry.
   */
  public String getUnrestrictedJavaTypeName()
  {
    String jName = getJavaTypeName(true);
    return (jName == null) ? super.getJavaTypeName(true) : jName;
  }
  
  /**
   * Checks the type's own code first, then each base type. After stepping to a base, the walk
   * stops if that base is the any-simple type, so that type's own entry is consulted only when the
   * walk started there.
   */
  private String getQualifiedTypeName() { 
      String javaName = null;
      SchemaType schemaType = getSchemaType();
      while ((schemaType != null) && (javaName == null)) {
          javaName = mapBuiltInTypes.get((Object) schemaType.getBuiltinTypeCode());
          if (javaName == null) {
              schemaType = schemaType.getBaseType();
          }
          if (schemaType.getBuiltinTypeCode() == SchemaType.BTC_ANY_SIMPLE) {
              break;
          }
      }
      return javaName;
  }
  
  /**
   * Uses a new unseeded Random on each call, so repeated calls can give different content.
   */
  public String  generateInstance() { 
      return generateSimpleContent(getName(), new Random());
  }
  
  public String  generateSimpleContent(String localName, Random r) { 
      return GenerateInstanceUtil.generateSimpleContent(getSchemaType(), (FacetInfo) getFacetInfo(), localName, r); 
  }
  
  public boolean  isPlainJavaType() { return isBuiltinType();
  }
  
  public boolean  isMFLType() { 
      return false;
  }
}
