// Stand-in for the XQuery engine's connection: compiles queries (after a prologue loaded once)
// on its Saxon processor. The engine's predeclared prefixes (fn-bea, ...) are declared for every
// query.
package weblogic.xml.query.xdbc;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.sf.saxon.s9api.Location;
import net.sf.saxon.s9api.Processor;
import net.sf.saxon.s9api.SaxonApiException;
import net.sf.saxon.s9api.XQueryCompiler;
import net.sf.saxon.s9api.XQueryExecutable;
import net.sf.saxon.s9api.XmlProcessingError;

import weblogic.xml.query.compiler.parser.XQuerySourceLocation;
import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.tokens.QNameToken;

public class Connection {
  /** Gives the Java class that implements an external function of the prologue. */
  public interface ExternalFunctionImplFactory {
    Class getClassFor(QNameToken qname) throws ClassNotFoundException;
  }

  /** A factory that also tells which external functions may give other results on each call. */
  public interface EnhancedExternalFunctionImplFactory extends ExternalFunctionImplFactory {
    boolean isNonDeterministic(QNameToken qname);
  }

  private final Processor processor;
  private String prologue = "";
  private ExternalFunctionImplFactory externalFunctionImplFactory;

  Connection(Processor processor) {
    this.processor = processor;
  }

  /** Loads declarations (namespaces, functions) that every later query of this connection has. */
  public void loadPrologue(String prologue) throws XQueryException {
    compile(prologue + "\n()");
    this.prologue = prologue + "\n";
  }

  public void setExternalFunctionImplFactory(ExternalFunctionImplFactory factory) {
    externalFunctionImplFactory = factory;
  }

  public PreparedStatement prepareStatement(String query) throws XQueryException {
    return new PreparedStatement(processor, compile(prologue + query));
  }

  public Statement createStatement() {
    return new Statement(this);
  }

  XQueryExecutable compile(String query) throws XQueryException {
    XQueryCompiler compiler = processor.newXQueryCompiler();
    for (Map.Entry<String, String> ns : new Context().getAllNamespaces().entrySet())
      if (!ns.getKey().equals("xml"))
        compiler.declareNamespace(ns.getKey(), ns.getValue());
    return compile(compiler, query);
  }

  /** Compiles with Saxon; a static error becomes an XQueryException at its place. */
  public static XQueryExecutable compile(XQueryCompiler compiler, String query)
      throws XQueryException {
    List<XmlProcessingError> errors = new ArrayList<XmlProcessingError>();
    compiler.setErrorList(errors);
    try {
      return compiler.compile(query);
    } catch (SaxonApiException e) {
      XQuerySourceLocation where = null;
      String message = e.getMessage();
      for (XmlProcessingError error : errors) {
        if (error.isWarning())
          continue;
        message = error.getMessage();
        Location l = error.getLocation();
        if (l != null && l.getLineNumber() > 0)
          where = new XQuerySourceLocation(l.getLineNumber(), l.getColumnNumber());
        break;
      }
      throw new XQueryException(message, where, e);
    }
  }

  private Context context;

  /** The prologue this connection was copied with (null if it is no copy). */
  private String inherited;

  /** The copied prologue, with what loadPrologue gave the copy after it. */
  private String effectivePrologue() {
    return inherited == null || prologue == inherited ? prologue : inherited + prologue;
  }

  /** A connection on the same processor with the prologue, factory and a child context. */
  Connection(Connection other) {
    this(other.processor);
    this.prologue = other.effectivePrologue();
    this.inherited = this.prologue;
    this.externalFunctionImplFactory = other.externalFunctionImplFactory;
    this.context = new Context(other.getContext());
  }

  /** The static context of this connection: pragma and warning listeners. */
  public Context getContext() {
    if (context == null)
      context = new Context();
    return context;
  }

  private static final java.util.regex.Pattern VERSION = java.util.regex.Pattern.compile(
      "^\\s*xquery\\s+version\\s+(\"[^\"]*\"|'[^']*')(\\s+encoding\\s+(\"[^\"]*\"|'[^']*'))?\\s*;");
  private static final String DRAFT_FUNCTIONS = "http://www.w3.org/2004/07/xpath-functions";
  private static final String FUNCTIONS = "http://www.w3.org/2005/xpath-functions";

  private static final String AUTO_DECLARE = "auto-declare-variables";
  private static final java.util.regex.Pattern UNDECLARED =
      java.util.regex.Pattern.compile("variable \\$(\\S+?)(?:[\\s,;]|$)", java.util.regex.Pattern.CASE_INSENSITIVE);

  /** The name of the first variable the errors say is not declared, or null. */
  private static String undeclaredVariable(List<XmlProcessingError> errors) {
    for (XmlProcessingError e : errors) {
      if (e.isWarning() || e.getErrorCode() == null
          || !"XPST0008".equals(e.getErrorCode().getLocalName()))
        continue;
      java.util.regex.Matcher m = UNDECLARED.matcher(e.getMessage());
      if (m.find())
        return m.group(1);
    }
    return null;
  }

  private static final java.util.regex.Pattern DECLARATION = java.util.regex.Pattern.compile(
      "\\G(?:\\s|\\(:.*?:\\))*(?:declare|import)\\s[^;]*;", java.util.regex.Pattern.DOTALL);

  /** The text with the declarations after the query's own prolog (before its body). */
  private static String withDeclarations(String before, String query, CharSequence declarations) {
    java.util.regex.Matcher m = DECLARATION.matcher(query);
    int bodyStart = 0;
    while (m.find())
      bodyStart = m.end();
    return (before + query.substring(0, bodyStart) + declarations + query.substring(bodyStart))
        .replace(DRAFT_FUNCTIONS, FUNCTIONS);
  }

  private static int lines(String text) {
    int n = 0;
    for (int i = 0; i < text.length(); i++)
      if (text.charAt(i) == '\n')
        n++;
    return n;
  }

  private static final java.util.regex.Pattern PRAGMA = java.util.regex.Pattern.compile(
      "\\(::\\s*pragma\\s+(\\S+)\\s*(.*?)\\s*::\\)", java.util.regex.Pattern.DOTALL);

  /**
   * Prepares the query with the given attributes: each "(:: pragma name contents ::)" goes to the
   * context's pragma listener first (kind 1), then the query is compiled; compiler warnings go to
   * the context's warning listener.
   */
  public PreparedStatement prepareStatement(String query, XDBCAttributes attributes)
      throws XQueryException {
    XQueryPragmaListener pragmas = getContext().getPragmaListener();
    if (pragmas != null) {
      java.util.regex.Matcher m = PRAGMA.matcher(query);
      while (m.find()) {
        int line = 1, column = 1;
        for (int i = 0; i < m.start(); i++, column++)
          if (query.charAt(i) == '\n') {
            line++;
            column = 0;
          }
        pragmas.pragma(1, m.group(1), m.group(2), new XQuerySourceLocation(line, column));
      }
    }
    String prologue = effectivePrologue();
    XQueryCompiler compiler = processor.newXQueryCompiler();
    for (Map.Entry<String, String> ns : new Context().getAllNamespaces().entrySet())
      if (!ns.getKey().equals("xml"))
        compiler.declareNamespace(ns.getKey(), ns.getValue());
    // a version declaration of the query goes before the connection's prologue; the engine's
    // function namespace (of the 2004 draft) is the one of the recommendation
    String version = "";
    java.util.regex.Matcher v = VERSION.matcher(query);
    if (v.find()) {
      version = v.group();
      query = query.substring(v.end());
    }
    String text = (version + prologue + query).replace(DRAFT_FUNCTIONS, FUNCTIONS);
    int shift = lines(prologue);
    List<XmlProcessingError> errors = new ArrayList<XmlProcessingError>();
    compiler.setErrorList(errors);
    XQueryExecutable executable = null;
    // with the pragma auto-declare-variables, a variable the query uses without declaring it is
    // declared external (after the connection's prologue)
    boolean autoDeclare = getContext().getPragma(AUTO_DECLARE) != null;
    for (java.util.regex.Matcher m = PRAGMA.matcher(prologue + query); !autoDeclare && m.find(); )
      autoDeclare = m.group(1).equals(AUTO_DECLARE);
    StringBuilder declared = new StringBuilder();
    for (int tries = 0; executable == null && tries < 100; tries++) {
      errors.clear();
      try {
        executable = compiler.compile(declared.length() == 0 ? text
            : withDeclarations(version + prologue, query, declared));
      } catch (SaxonApiException e) {
        String undeclared = autoDeclare ? undeclaredVariable(errors) : null;
        if (undeclared == null || declared.indexOf("$" + undeclared + " ") >= 0)
          break;
        declared.append("declare variable $").append(undeclared).append(" external; ");
      }
    }
    if (executable == null) {
      if (declared.length() > 0)
        text = withDeclarations(version + prologue, query, declared);
      // compiled again to report the first error, at its place in the query as given
      try {
        executable = compile(compiler, text);
      } catch (XQueryException error) {
        XQuerySourceLocation at = error.getSourceLocation();
        if (at == null || at.line() <= shift + lines(version))
          throw error;
        throw new XQueryException(error.getMessage(),
            new XQuerySourceLocation(at.line() - shift, at.column()), error.getCause());
      }
    }
    weblogic.xml.query.exceptions.XQueryWarningListener warnings =
        getContext().getWarningListener();
    if (warnings != null)
      for (XmlProcessingError e : errors)
        if (e.isWarning())
          warnings.giveWarning(new weblogic.xml.query.exceptions.XQueryWarning(e.getMessage(),
              e.getLocation() == null || e.getLocation().getLineNumber() <= 0 ? null
                  : new XQuerySourceLocation(e.getLocation().getLineNumber(),
                      e.getLocation().getColumnNumber())));
    PreparedStatement ps = new PreparedStatement(processor, executable);
    ps.setAttributes(attributes);
    return ps;
  }
}
