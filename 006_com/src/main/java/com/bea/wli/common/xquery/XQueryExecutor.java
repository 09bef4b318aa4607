/*
 * Runs a prepared XQuery against a current node and a map of external variable values. The create
 * methods parse text into an XQueryInfo when needed and then pick an executor. When the optimize
 * flag is on, the constant-result, single-variable and simple-XPath subclasses are tried in that
 * order and the first that applies wins. Otherwise this general executor is used. Its path clones
 * the stored statement per call, binds the current node and each declared variable, executes, and
 * converts the token stream into XmlObjects or Java objects.
 */
package com.bea.wli.common.xquery;

import com.bea.wli.common.xquery.iterators.XQueryVariableMapper;
import com.bea.wli.sb.stages.transform.ExecuteOptions;

import java.util.Collections;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import weblogic.xml.query.xdbc.Connection;
import weblogic.xml.query.xdbc.PreparedStatement;
import weblogic.xml.query.xdbc.XQType;
import weblogic.xml.query.xdbc.iterators.TokenIterator;
import weblogic.xml.query.xdbcimpl.AbstractStatement;
import weblogic.xml.query.xmlbeans.apache.ApacheXmlBeansUtil;

public class XQueryExecutor {

  private PreparedStatement _ps;
  private QName[] _variables;
  private Map<QName, XQType> _xqTypes;
  private boolean _hasUnboundCurrentNode;

  /**
   * Defaults to true. The static block replaces it from the system property, and any value other
   * than "true" (case-insensitive) turns the optimized executors off.
   */
  private static boolean OPTIMIZE_XQUERY_EXEC = true;

  static {
    // Any failure reading the property, such as a SecurityException, leaves the default of true in
    // place.
    try {
      OPTIMIZE_XQUERY_EXEC = Boolean.parseBoolean(
        System.getProperty("com.bea.wli.common.xquery.OptimizeExec", "true"));
    }
    catch(Throwable ignore) {
    }
  }

  /**
   * A global flag, set by a system property, to allow the optimized executors to be disabled.
   */
  public static boolean optimizeXQueryExec() {
    return OPTIMIZE_XQUERY_EXEC;
  }

  protected XQueryExecutor(PreparedStatement ps, QName[] variables, Map<QName, XQType>xqTypes, boolean hasUnboundCurrentNode) {
    this._ps = ps;
    this._variables = variables;
    this._xqTypes = xqTypes;
    this._hasUnboundCurrentNode = hasUnboundCurrentNode;
  }

  public QName[] getVariables() {
    return _variables;
  }
  public Map<QName, XQType> getXQTypes() {
    return _xqTypes;
  }

  public XQType getReturnType() {
    return _ps.getReturnType();
  }
  
  public boolean hasUnboundCurrentNode() {
    return _hasUnboundCurrentNode;
  }

   public static XQueryExecutor create(String xquery)
      throws weblogic.xml.query.exceptions.XQueryException, XQueryException {
    return create(xquery, null, null);
  }

  public static XQueryExecutor create(String xquery, Connection connection, XQueryInfo.Options options)
      throws weblogic.xml.query.exceptions.XQueryException, XQueryException {
    return create(XQueryInfo.parse(xquery, connection, options));
  }
  
  public static XQueryExecutor create(XQueryInfo info)
      throws weblogic.xml.query.exceptions.XQueryException, XQueryException {
    PreparedStatement ps = info.getPreparedStatement();
    final boolean hasUnboundCurrentNode = info.hasUnboundCurrentNode();
    final QName[] variables = info.getExternalVariables();
    final Map<QName, XQType> xqTypes  = info.getXQTypes();
    String xqueryText = info.getXQuery();

    ps.cloneStatement();

    if(optimizeXQueryExec()) {
      if(XQueryConstantResultExecutor.applies(info)) {
        return new XQueryConstantResultExecutor(ps, variables, xqTypes, hasUnboundCurrentNode);
      }
      else if(XQuerySimpleVariableExecutor.applies(info)) {
        return new XQuerySimpleVariableExecutor(ps, variables, xqTypes, hasUnboundCurrentNode);
      }
      else if(XQuerySimpleXPathExecutor.applies(info)) {
        return new XQuerySimpleXPathExecutor(ps, variables, xqTypes, hasUnboundCurrentNode, xqueryText);
      }
    }

    return new XQueryExecutor(ps, variables, xqTypes, hasUnboundCurrentNode);
  }

  public TokenIterator execute(Object currentNode, Map<QName, Object> variables, ExecuteOptions options)
      throws weblogic.xml.query.exceptions.XQueryException, XQueryException {
    PreparedStatement ps = prepare(currentNode, variables);
    return ps.execute();
  }

  public XmlObject[] executeXmlObject(Object currentNode, Map<QName, Object> variables, ExecuteOptions options)
      throws weblogic.xml.query.exceptions.XQueryException, XQueryException {
    TokenIterator tki = execute(currentNode, variables, options);
    return ApacheXmlBeansUtil.toApacheXmlObjects(tki);
  }

  public Object[] executeJavaObject(Object currentNode, Map<QName, Object> variables, ExecuteOptions options)
      throws weblogic.xml.query.exceptions.XQueryException, XQueryException {
    TokenIterator tki = execute(currentNode, variables, options);
    // Attributes come back as XML only when options are given and ask for it; null options mean
    // false.
    boolean attributeAsXml = options != null && options.attributesAsXml();
    return XQueryVariableMapper.getObjects(tki, attributeAsXml);
  }

  private PreparedStatement prepare(Object currentNode, Map<QName, Object> variables)
      throws weblogic.xml.query.exceptions.XQueryException, XQueryException {
    // All bindings below are made on this clone, not on _ps itself.
    PreparedStatement ps = _ps.cloneStatement();

    // always enable whitespace preservation
    ((AbstractStatement) ps).getExecutionContext().setWhitespaceHandling(true);

    // A query that uses the context item without binding it gets the current node bound under a
    // null name and a null type.
    if(_hasUnboundCurrentNode) {
      XQueryVariableMapper.bindVariable(ps, null, null, currentNode);
    }

    // A null map is treated as empty, so each declared variable is then bound with a null value.
    if(variables == null) {
      variables = Collections.emptyMap();
    }

    // Binding is driven by the variables the query declares, not by the map. Extra map entries are
    // ignored and missing ones are passed as null.
    for (QName name : _variables) {
      XQueryVariableMapper.bindVariable(ps, name, _xqTypes.get(name),
        variables.get(name));
    }

    return ps;
  }
}
