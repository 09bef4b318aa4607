package com.bea.wli.common.xquery;

import com.bea.wli.common.xquery.messages.XQueryRuntimeLogLogger;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import weblogic.logging.Loggable;
import weblogic.xml.query.compiler.parser.XQueryMainLexer;
import weblogic.xml.query.compiler.parser.XQueryParser;
import weblogic.xml.query.exceptions.XQueryWarning;
import weblogic.xml.query.exceptions.XQueryWarningListener;
import weblogic.xml.query.tokens.QNameToken;
import weblogic.xml.query.xdbc.Connection;
import weblogic.xml.query.xdbc.DriverManager;
import weblogic.xml.query.xdbc.PreparedStatement;
import weblogic.xml.query.xdbc.XDBCAttributes;
import weblogic.xml.query.xdbc.XQType;
import weblogic.xml.query.xdbc.XQueryPragmaListener;

public class XQueryInfo {

  public static final String ADV_PRAGMA = "(:: pragma auto-declare-variables single ::)";

  /**
   * Shared instance used when parse gets null options. Options is mutable, so changing this object
   * changes the defaults for every such call.
   */
  public static final Options DEFAULT_OPTIONS = new Options();
  
  private String _xquery;
  private PreparedStatement _ps;
  private boolean _hasUnboundCurrentNode;
  private QName[] _variables;
  private Map<QName, XQType> _xqTypes;
  private Collection<XQueryWarning> _warnings;
  
  private XQueryInfo(String xquery, PreparedStatement ps, Collection<XQueryWarning> warnings)
      throws weblogic.xml.query.exceptions.XQueryException {
    this._xquery = xquery;
    this._ps = ps;
    this._hasUnboundCurrentNode = _ps.hasUnboundCurrentNode();
    this._warnings = warnings;
    Set set = _ps.getExternalVariableNames();
    _variables = toQNameArray(set);
    this._xqTypes = new HashMap<QName, XQType>();
    // The type map has one entry per external variable, keyed by the same QName that appears in
    // _variables.
    for(QName qname : _variables) {
      _xqTypes.put(qname, _ps.getTypeOf(qname));
    }
  }

  public static XQueryInfo parse(String xquery)
      throws weblogic.xml.query.exceptions.XQueryException, XQueryException {
    return parse(xquery, null, null);
  }
  
  public static XQueryInfo parse(String xquery, Connection connection)
      throws weblogic.xml.query.exceptions.XQueryException, XQueryException {
    return parse(xquery, connection, null);
  }

  public static XQueryInfo parse(String xquery, Connection connection, Options options)
      throws weblogic.xml.query.exceptions.XQueryException, XQueryException {

    if(options == null) {
      options = DEFAULT_OPTIONS;
    }
    
    if (connection == null) {
      connection = DriverManager.getConnection();
    } else {
      // copy the given connection
      connection = DriverManager.getConnection(connection, false);
    }

    // A snippet implies auto-declaration, so either flag loads the prologue.
    if(options.isSnippet() || options.isAutoDeclareVariables()) {
      connection.loadPrologue(ADV_PRAGMA);
    }

    if(options.getPragmaListener() != null) {
      connection.getContext().setPragmaListener(options.getPragmaListener());
    }
    
    CollectWarnings cw = new CollectWarnings();
    // Attached before prepareStatement, so that warnings raised during preparation reach the set
    // that is passed to the constructor.
    connection.getContext().setWarningListener(cw);
    
    PreparedStatement ps = connection.prepareStatement(xquery, options.getXdbcAttrs());
    // The snippet check runs after preparation, so a query that does not compile fails there
    // first. A compiled snippet is then re-parsed as a bare query body to look for a prolog.
    if(options.isSnippet() && hasProlog(xquery, connection)) {
      final Loggable l = XQueryRuntimeLogLogger.prologNotAllowedInSnippetLoggable();
      throw new XQueryException(l);
    }
    return new XQueryInfo(xquery, ps, cw._warnings);
  }

  // a query that does not parse as a plain query body is taken to have a prolog
  private static boolean hasProlog(String xquery, Connection connection) {
    // Any exception from queryBody counts as a prolog, ordinary syntax errors included. For
    // example, text that begins with a namespace declaration cannot parse as a body, so the result
    // is true.
    final XQueryMainLexer lexer = new XQueryMainLexer(new StringReader(xquery));
    final XQueryParser parser = XQueryParser.create(lexer, connection.getContext());
    try {
      parser.queryBody();
      return false;
    }
    catch (Exception e) {
      return true;
    }
  }

  public String getXQuery() {
    return _xquery;
  }

  public PreparedStatement getPreparedStatement() {
    return _ps;
  }

  public boolean hasUnboundCurrentNode() {
    return _hasUnboundCurrentNode;
  }

  public QName[] getExternalVariables() {
    return _variables;
  }

  public Collection<String> getWarnings() {
    // No warning arrived, so the collector never created its set. Callers get an empty list rather
    // than null.
    if (_warnings == null) {
      return Collections.emptyList();
    }

    // Each call builds a new list of string forms. Order follows the HashSet, not the order in
    // which warnings were reported.
    ArrayList<String> l = new ArrayList<String>();
    for (XQueryWarning w : _warnings) {
      l.add(w.toString());
    }
    return l;
  }

  private QName[] toQNameArray(Set<QNameToken> set) {
    final QName[] names = new QName[set.size()];
    int index = 0;
    for (QNameToken tk : set) {
      names[index++] = tk.asQName();
    }
    return names;
  }

  public Map<QName, XQType> getXQTypes() {
    return _xqTypes;
  }
  
  public static class Options {
    private boolean _isSnippet;
    private boolean _isAutoDeclareVariables;
    private XDBCAttributes _xdbcAttrs;
    private XQueryPragmaListener _pragmaListener;

    public void setIsSnippet(boolean isSnippet) {
      this._isSnippet = isSnippet;
    }

    public boolean isSnippet() {
      return _isSnippet;
    }

    public void setIsAutoDeclareVariables(boolean isAutoDeclareVariables) {
      this._isAutoDeclareVariables = isAutoDeclareVariables;
    }

    public boolean isAutoDeclareVariables() {
      return _isAutoDeclareVariables;
    }

    public void setXdbcAttrs(XDBCAttributes attr) {
      this._xdbcAttrs = attr;
    }

    public XDBCAttributes getXdbcAttrs() {
      return _xdbcAttrs;
    }

    public void setPragmaListener(XQueryPragmaListener val) {
      this._pragmaListener = val;
    }

    public XQueryPragmaListener getPragmaListener() {
      return _pragmaListener;
    }
  }
  
  private static final class CollectWarnings implements XQueryWarningListener {

    /**
     * Created on the first warning, so it stays null when none arrive. Being a set, it keeps equal
     * warnings once.
     */
    private Set<XQueryWarning> _warnings;

    public void giveWarning(XQueryWarning warning) {
      if (_warnings == null) {
        _warnings = new HashSet<XQueryWarning>();
      }
      _warnings.add(warning);
    }
  }
}
