// Stand-in for the XQuery engine's static context: namespace bindings, external variables,
// functions, pragmas and the listener that receives syntax errors. A context made from another
// one sees everything of it; what is added goes to the new context only.
package weblogic.xml.query.xdbc;

import java.util.LinkedHashMap;
import java.util.Map;

import weblogic.xml.query.compiler.ExternalVariable;
import weblogic.xml.query.compiler.parser.XQuerySourceLocation;
import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.exceptions.XQueryExceptionListener;
import weblogic.xml.query.operators.OperatorManager;
import weblogic.xml.query.tokens.QNameToken;
import weblogic.xml.query.tokens.TokenFactory;

public class Context {
  /** Namespace of the engine's own functions, bound to the prefix fn-bea. */
  public static final String FN_BEA_URI = "http://www.bea.com/xquery/xquery-functions";

  private final Context parent;
  private final Map<String, String> namespaces = new LinkedHashMap<String, String>();
  private final Map<QNameToken, ExternalVariable> variables =
      new LinkedHashMap<QNameToken, ExternalVariable>();
  private final Map<String, String> pragmas = new LinkedHashMap<String, String>();
  private final OperatorManager operators;
  private final TokenFactory tokenFactory;
  private XQueryExceptionListener exceptionListener;
  private Boolean allowExecuteSql;

  public Context() {
    parent = null;
    namespaces.put("xml", "http://www.w3.org/XML/1998/namespace");
    namespaces.put("xs", "http://www.w3.org/2001/XMLSchema");
    namespaces.put("xsi", "http://www.w3.org/2001/XMLSchema-instance");
    namespaces.put("fn", "http://www.w3.org/2005/xpath-functions");
    namespaces.put("local", "http://www.w3.org/2005/xquery-local-functions");
    namespaces.put("fn-bea", FN_BEA_URI);
    operators = new OperatorManager(null);
    tokenFactory = new TokenFactory(namespaces);
  }

  public Context(Context parent) {
    this.parent = parent;
    operators = new OperatorManager(parent.operators);
    tokenFactory = new TokenFactory(new NamespaceView());
    exceptionListener = parent.exceptionListener;
  }

  /** Prefix lookup over this context and the ones it was made from. */
  private class NamespaceView extends java.util.AbstractMap<String, String> {
    public String get(Object prefix) {
      return getAllNamespaces().get(prefix);
    }

    public java.util.Set<Map.Entry<String, String>> entrySet() {
      return getAllNamespaces().entrySet();
    }
  }

  /** Prefix to namespace URI of every binding in scope. */
  public Map<String, String> getAllNamespaces() {
    Map<String, String> all = parent != null ? parent.getAllNamespaces()
        : new LinkedHashMap<String, String>();
    all.putAll(namespaces);
    return all;
  }

  public void addNamespace(String prefix, String uri) throws XQueryException {
    if ("xml".equals(prefix) || "xmlns".equals(prefix))
      throw new XQueryException("the prefix " + prefix + " can not be bound");
    namespaces.put(prefix, uri);
  }

  /** A prefix bound to the URI, or null. */
  public String getPrefix(String uri) {
    for (Map.Entry<String, String> e : getAllNamespaces().entrySet())
      if (e.getValue().equals(uri))
        return e.getKey();
    return null;
  }

  public Map<QNameToken, ExternalVariable> getAllVariables() {
    Map<QNameToken, ExternalVariable> all = parent != null ? parent.getAllVariables()
        : new LinkedHashMap<QNameToken, ExternalVariable>();
    all.putAll(variables);
    return all;
  }

  public void addVariable(ExternalVariable variable) throws XQueryException {
    if (getAllVariables().containsKey(variable.getName()))
      throw new XQueryException("variable $" + variable.getName() + " is already declared");
    variables.put(variable.getName(), variable);
  }

  public TokenFactory getTokenFactory() {
    return tokenFactory;
  }

  public OperatorManager getOperatorManager() {
    return operators;
  }

  public void setAllowExecuteSql(boolean allow) {
    allowExecuteSql = allow;
  }

  public boolean isAllowExecuteSql() {
    if (allowExecuteSql != null)
      return allowExecuteSql;
    return parent != null && parent.isAllowExecuteSql();
  }

  /** Records a pragma (an option of the compiler, e.g. auto-declare-variables) for this context. */
  public void pragma(int kind, String name, String value, XQuerySourceLocation location)
      throws XQueryException {
    if (name == null || name.length() == 0)
      throw new XQueryException("pragma without a name", location);
    pragmas.put(name, value);
  }

  /** The value of a pragma set here or in the contexts this one was made from, or null. */
  public String getPragma(String name) {
    if (pragmas.containsKey(name))
      return pragmas.get(name);
    return parent != null ? parent.getPragma(name) : null;
  }

  public void setExceptionListener(XQueryExceptionListener listener) {
    exceptionListener = listener;
  }

  public XQueryExceptionListener getExceptionListener() {
    return exceptionListener;
  }

  private XQueryPragmaListener pragmaListener;
  private weblogic.xml.query.exceptions.XQueryWarningListener warningListener;

  public void setPragmaListener(XQueryPragmaListener listener) {
    pragmaListener = listener;
  }

  /** The pragma listener set here or in the contexts this one was made from, or null. */
  public XQueryPragmaListener getPragmaListener() {
    return pragmaListener != null || parent == null ? pragmaListener : parent.getPragmaListener();
  }

  public void setWarningListener(weblogic.xml.query.exceptions.XQueryWarningListener listener) {
    warningListener = listener;
  }

  public weblogic.xml.query.exceptions.XQueryWarningListener getWarningListener() {
    return warningListener != null || parent == null ? warningListener
        : parent.getWarningListener();
  }
}
