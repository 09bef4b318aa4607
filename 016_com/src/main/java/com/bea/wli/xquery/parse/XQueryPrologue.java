package com.bea.wli.xquery.parse;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * This class is the in-memory representation of the prologue in a miniature XQuery document. It contains
 * namespace declarations, function declarations and any text the parser didn't parse.
 */
public class XQueryPrologue implements Serializable {

  ///////////////////////////////////////
  // data members
  ///////////////////////////////////////
  String _nonParsedText;

  private LinkedHashMap _functions = new LinkedHashMap();
  private LinkedHashMap _namespaces = new LinkedHashMap();

  ///////////////////////////////////////
  // public methods - add / remove
  ///////////////////////////////////////
  /**
   * add a namespace declaration to the list of namespace declarations known about by the prologue.
   */
  public void addNamespace(XQueryNSDeclaration namespace)
  {
    // Keyed by URI, so a second declaration of the same URI replaces the first, whatever its
    // prefix. LinkedHashMap keeps the first insertion position for a replaced key, so generated
    // output keeps that order.
    _namespaces.put(namespace.getNamespace(), namespace);
  }

  /**
   * remove a namespace declaration from the prologue
   */
  public void removeNamespace(String namespaceUri)
  {
    _namespaces.remove(namespaceUri);
  }

  /**
   * returns the namespace declaration with corresponding uri
   */
  public XQueryNSDeclaration getNamespace(String namespaceUri)
  {
    return (XQueryNSDeclaration)_namespaces.get(namespaceUri);
  }

  /**
   * returns a map of all the namespace declarations known to the prologue. The map keys will be
   * the namespace uri, and the value the XQueryNSDeclaration where the declaration is.
   */
  public Map getNamespaces()
  {
    // This is the live map, so changes through it change this prologue.
    return _namespaces;
  }

  /**
   * returns the prefix that the specified ns should use. If the ns is not declared already, creates and
   * declares a new prefix for that ns.
   */
  public String getNamespacePrefix(String namespaceUri)
  {
    XQueryNSDeclaration nsDecl = (XQueryNSDeclaration)_namespaces.get(namespaceUri);
    if (nsDecl != null)
    {
      return nsDecl.getPrefix();
    }

    // The prefix starts from the current count and skips any prefix already declared.
    int count = _namespaces.size();
    String prefix = "ns" + count;
    while (isPrefixDeclared(prefix))
    {
      prefix = "ns" + (++count);
    }
    addNamespace(new XQueryNSDeclaration(prefix, namespaceUri));

    return prefix;
  }

  private boolean isPrefixDeclared(String prefix)
  {
    Iterator i = _namespaces.values().iterator();
    while (i.hasNext())
    {
      if (prefix.equals(((XQueryNSDeclaration)i.next()).getPrefix()))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * add a function declaration to the list of function declarations known about by the prologue
   */
  public void addFunction(XQueryFunction function)
  {
    // Keyed by name, so a later function with the same name replaces the earlier one.
    _functions.put(function.getFunctionName(), function);
  }

  /**
   * remove a function declaration from the prologue.
   */
  public void removeFunction(String functionName)
  {
    _functions.remove(functionName);
  }

  /**
   * returns the XQueryFunction with corresponding function name
   */
  public XQueryFunction getFunction(String functionName)
  {
    return (XQueryFunction)_functions.get(functionName);
  }

  /**
   * returns an Iterator of all the function declarations known to the prologue.
   */
  public Iterator getFunctions()
  {
    return _functions.values().iterator();
  }

  ///////////////////////////////////////
  // other public methods
  ///////////////////////////////////////
  /**
   * returns a generated xquery string for the namespace declarations contained in this prologue.
   * Each ns declaration is on a new line, followed by an empty line.
   */
  public String generateNamespacesString()
  {
    StringBuffer buf = new StringBuffer();

    if (_namespaces.size() > 0)
    {
      Iterator i = _namespaces.values().iterator();
      while (i.hasNext())
      {
        XQueryNSDeclaration decl = (XQueryNSDeclaration)i.next();
        buf.append(decl.generateString()).append("\n");
      }
      buf.append("\n");
    }

    return buf.toString();
  }

  /**
   * returns any bits form the original XQuery the parser couldn't parse. Usually will just be import schemas
   * at the moment.
   */
  public String generateNonParsedString()
  {
    StringBuffer buf = new StringBuffer();

    // A null text adds nothing, but an empty non-null text still adds the two line breaks.
    if (_nonParsedText != null)
    {
      buf.append(_nonParsedText).append("\n\n");
    }

    return buf.toString();
  }

  /**
   * returns a generated xquery string for the prologue, containing all the constituent namespace and function
   * declarations.
   * Note that any non-parsed stuff is placed FIRST in the returned string.
   */
  public String generateString()
  {
    StringBuffer buf = new StringBuffer();

    // add non referenced bits form original query first
    buf.append(generateNonParsedString());

    // next set all namespace declarations
    buf.append(generateNamespacesString());

    // now set all function declarations
    Iterator i = _functions.values().iterator();
    while (i.hasNext())
    {
      XQueryFunction func = (XQueryFunction)i.next();
      buf.append(func.generateString()).append("\n\n");
    }

    return buf.toString();
  }

  /**
   * returns a string representation of the prologue, mainly for debugging purposes
   */
  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("[XQueryPrologue: preamble = ").append(_nonParsedText);
    buf.append("ns = {");
    Iterator i = _namespaces.values().iterator();
    while (i.hasNext())
    {
      buf.append(i.next()).append(", ");
    }
    buf.append("} ");

    buf.append("funcs = {");
    i = _functions.values().iterator();
    while (i.hasNext())
    {
      buf.append(i.next()).append(", ");
    }
    buf.append("}]");

    return buf.toString();
  }

  /**
   * Update the namespace map.
   * 
   * @param namespaces
   *          A map of namespace URI to XQueryNSDeclaration, merged into the declarations already known
   */
  public void updateNamespaceDeclarations(Map namespaces)
  {
    if (namespaces != null)
    {      
      // Entries with a URI already present replace the existing declaration. The values must be
      // XQueryNSDeclaration, since the getters cast them.
      _namespaces.putAll(namespaces);
    }
  }
}
