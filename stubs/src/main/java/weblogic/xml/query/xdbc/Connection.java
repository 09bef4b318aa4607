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
}
