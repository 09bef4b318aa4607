/*
 * Adapts a plain local name, plus an optional namespace, to the XMLName interface; the prefix is
 * always null and the qualified name is just the local name.
 */
package com.bea.wli.transform.types.marshall.plans;

import org.apache.xmlbeans.xml.stream.XMLName;

public class ClassXMLName implements XMLName
{
  private String _name;
  private String _ns;
  public ClassXMLName(String name, String ns)
  {
    this._name = name;
    this._ns = ns;
    // A blank or whitespace-only namespace becomes null, so callers see one "no namespace" value.
    if(_ns == null || _ns.trim().length() == 0)
    {
      _ns = null;
    }
  }

  /**
   * Keeps the simple class name and leaves the namespace null: "a.b.Outer$Inner" gives "Inner",
   * "a.b.C" gives "C", and "C" stays "C".
   */
  public ClassXMLName(String javaType)
  {
    int index = javaType.lastIndexOf('$');
    if(index == -1)
    {
      index = javaType.lastIndexOf('.');
    }
    if(index != -1)
    {
      _name = javaType.substring(index+1,javaType.length());
    }
    else
    {
      _name = javaType;
    }
  }

  public String getLocalName() {return _name;}
  public String getNamespaceUri() {return _ns;}
  public String getPrefix() {return null;}
  public String getQualifiedName() {return _name;}
}
