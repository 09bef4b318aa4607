/*
 * Compiles the string value of a "jpd:xquery" property as XQuery while the component is checked,
 * and turns compile failures into diagnostics instead of exceptions. compileTransformed skips
 * empty values, passes the stored prologue and flow flag to compileXQuery, and returns the value
 * unchanged. In flow mode the source is itself a prolog: the JPD extension first checks it with
 * getXQueryConnection, then stores it. Otherwise the query's own prolog and body are joined again
 * and prepared against the given prologue, or against the extension's getXQueryProlog() when none
 * is given.
 */
package com.bea.wli.bpm.compiler;

import com.bea.compiler.IToken;
import com.bea.language.Context;
import com.bea.language.java.JavaContext;
import com.bea.language.schema.IQualifiedName;
import com.bea.language.schema.SchemaFactory;
import com.bea.wli.xquery.parse.XQueryParser;
import com.bea.wlw.runtime.core.compiler.StringBasedType;
import com.bea.wlw.runtime.core.util.InternalLogger;
import weblogic.xml.query.exceptions.XQueryException;
import com.bea.xquery.xdbc.Connection;
import com.bea.xquery.xdbc.DriverManager;

import weblogic.jws.util.Logger;

/**
 * "jpd:xquery" component type.
 */
public class JpdXQueryType extends StringBasedType
{
  private static final Logger _log = new InternalLogger(JpdXQueryType.class.getName());


  /**
   * When true, the value is treated as a prolog rather than a query; the String constructor always
   * clears it.
   */
  boolean _flow;
  /**
   * Stays null with the boolean constructor, so compileXQuery then uses the extension's prolog.
   */
  String _prologue;

  public JpdXQueryType(boolean flow)
  {
    super();
    _flow = flow;
  }

  public JpdXQueryType(String prologue)
  {
    super();
    _flow = false;
    _prologue = prologue;
  }

  public IQualifiedName getName()
  {
    return SchemaFactory.get().createQualifiedName("jpd", "xquery");
  }

  public Object compileTransformed(String value, IToken first, IToken last, boolean addErrors)
  {
    if (_log.isDebugEnabled()) _log.debug("+compileTransformed value: " + value);
    // An empty value yields null without compiling; a null value fails this test and goes on to
    // compile.
    if ("".equals(value))
      return null;
    JpdLanguage.JpdExtension ext = (JpdLanguage.JpdExtension)JavaContext.get().getExtension();
    assert addErrors : "This type cannot be a member of an union type";
    try
    {
      compileXQuery(_prologue, value, _flow);
    }
    catch (Exception e)
    {
      // Any failure becomes a diagnostic spanning first to last, and the value is still returned.
      handleXQueryCompilationError(e, first, last);
    }
    if (_log.isDebugEnabled()) _log.debug("-compileTransformed");
    return value;
  }

  /**
   * Opens a new connection and loads the prologue only when it is non-null.
   */
  final static Connection compilePrologue(String prologue) throws XQueryException
  {
    Connection conn = DriverManager.getConnection();
    if (prologue != null)
      conn.loadPrologue(prologue);
    return conn;
  }

  /**
   * @param prologue If NULL, take from the current jpd component property
   */
  public final static void compileXQuery(String prologue, String src, boolean isFlow) throws Exception
  {
    JpdLanguage.JpdExtension ext = (JpdLanguage.JpdExtension) JavaContext.get().getExtension();
    if (isFlow)
    {
      // The returned connection is discarded; the call serves only as a check that throws on an
      // invalid prolog.
      ext.getXQueryConnection(src);        // may throw on error
      ext.setXQueryProlog(src);
    }
    else
    {
      String queryPrologue = (prologue == null) ? ext.getXQueryProlog() : prologue;
      // Index 0 holds the query's own prolog, which may be null, and index 1 holds the body.
      String[] prologueAndQuery = XQueryParser.splitToPrologueAndBody(src);
      StringBuffer xquery = new StringBuffer();
      if (prologueAndQuery[0] != null)
        xquery.append(prologueAndQuery[0]);
      xquery.append(prologueAndQuery[1]);    // the prolog may legally be null

      ext.prepareStatementUnshared(queryPrologue, xquery.toString());
    }
  }

  public static void handleXQueryCompilationError(Throwable e, IToken first, IToken last)
  {
    StringBuffer diag = new StringBuffer();
    // A null exception message is appended as the text "null".
    diag.append("Got XQuery compile error: ").append(e.getMessage());
    Context.get().addDiagnostic("bpm_compile_error", first, last, new Object[] { diag.toString() });
  }
}
