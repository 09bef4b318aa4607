/*
 * Holds the parts of a parsed XQuery prologue that later steps need: namespace declarations keyed
 * by URI, function declarations keyed by name, and the leftover query text. Both maps are
 * LinkedHashMaps, so iteration follows the order in which keys were first added. Replacing an
 * entry keeps its original place.
 */
package com.bea.wli.ide.xquery.core.parse;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * This class is the in-memory representation of the prologue of an XQuery: its namespace
 * declarations, its function declarations and the text of the first expression, which the parser
 * keeps unparsed.
 */
public class XQueryPrologue implements Serializable {

  /**
   * Package-private with no setter here, so only code in this package assigns it; it is null until
   * then.
   */
  String _nonParsedText;

  private LinkedHashMap _functions = new LinkedHashMap();
  private LinkedHashMap _namespaces = new LinkedHashMap();

  /**
   * add a namespace declaration. Keyed by URI, so a second declaration of the same URI replaces
   * the first.
   */
  public void addNamespace(XQueryNSDeclaration namespace)
  {
    _namespaces.put(namespace.getNamespace(), namespace);
  }

  /**
   * returns a map of all the namespace declarations: namespace uri to XQueryNSDeclaration.
   */
  public Map getNamespaces()
  {
    // The live map is returned, so changes made by the caller change the prologue.
    return _namespaces;
  }

  /**
   * add a function declaration. Keyed by name, so a later function with the same name replaces
   * the earlier one.
   */
  public void addFunction(XQueryFunction function)
  {
    _functions.put(function.getFunctionName(), function);
  }

  /**
   * returns the XQueryFunction with corresponding function name
   */
  public XQueryFunction getFunction(String functionName)
  {
    // Returns null when no function of that name was added.
    return (XQueryFunction)_functions.get(functionName);
  }

  /**
   * returns an Iterator of all the function declarations known to the prologue.
   */
  public Iterator getFunctions()
  {
    return _functions.values().iterator();
  }

  /**
   * returns the text of the first expression of the query, which the parser did not take apart.
   */
  public String getNonParsedText()
  {
    return _nonParsedText;
  }
}
