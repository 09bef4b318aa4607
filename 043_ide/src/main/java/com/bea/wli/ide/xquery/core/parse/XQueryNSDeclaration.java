/*
 * Holds a namespace prefix and its URI, and renders them as a namespace declaration in either the
 * 2004 or the 2002 syntax.
 */
package com.bea.wli.ide.xquery.core.parse;

import java.io.Serializable;

/**
 * NamespaceDeclaration defines a namespace declaration in an xquery
 *
 */
public class XQueryNSDeclaration implements Serializable {
  String _prefix;
  String _namespace;
  
  public XQueryNSDeclaration(String prefix, String ns) {
    _prefix = prefix;
    _namespace = ns;
    // Strips at most one leading and one trailing double quote, so "\"urn:a\"" becomes urn:a. A
    // null ns throws NullPointerException here.
    if (_namespace.startsWith("\"")) {
      _namespace = _namespace.substring(1);
    }
    if (_namespace.endsWith("\"")) {
      _namespace = _namespace.substring(0, _namespace.length()-1);
    }
  }

  public String getPrefix() {
    return _prefix;
  }

  public String getNamespace() {
    return _namespace;
  }
  
  /**
   * Compose in the 2004 declaration
   */
  public String generateString() {
    // For example, prefix p and urn:a give: declare namespace p = "urn:a";
    StringBuffer sb = new StringBuffer();
    sb.append("declare namespace ")
      .append(_prefix)
      .append(" = ")
      .append('"')
      .append(_namespace)
      .append('"')
      .append(";");
    return sb.toString();
  }

  /**
   * Compose in the 2002 declaration
   */
  public String generateString2002() {
    // Unlike the 2004 form, it puts no spaces around '=' and ends with a newline instead of a
    // semicolon.
    StringBuffer sb = new StringBuffer();
    sb.append("declare namespace ")
      .append(_prefix)
      .append("=\"")
      .append(_namespace)
      .append("\"\n");
      
    return sb.toString();
  }

  public String toString() {
    return "[NSDecl: prefix = " + _prefix + ", ns = " + _namespace + "]";
  }
}
