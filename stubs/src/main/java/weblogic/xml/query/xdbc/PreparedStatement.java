// Stand-in for the XQuery engine's prepared statement: a compiled query whose external
// variables are bound (atomic values by type and lexical form, or complex values from a token
// stream) before it is run. Runs on Saxon; the result comes back as a token stream.
package weblogic.xml.query.xdbc;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import net.sf.saxon.expr.instruct.GlobalParam;
import net.sf.saxon.expr.instruct.GlobalVariable;
import net.sf.saxon.om.StructuredQName;
import net.sf.saxon.s9api.ItemTypeFactory;
import net.sf.saxon.s9api.Processor;
import net.sf.saxon.s9api.SaxonApiException;
import net.sf.saxon.s9api.XQueryEvaluator;
import net.sf.saxon.s9api.XQueryExecutable;
import net.sf.saxon.s9api.XdmAtomicValue;
import net.sf.saxon.s9api.XdmItem;
import net.sf.saxon.s9api.XdmValue;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.tokens.AtomicToken;
import weblogic.xml.query.tokens.FullNodeToken;
import weblogic.xml.query.tokens.QNameToken;
import weblogic.xml.query.tokens.Token;
import weblogic.xml.query.xdbc.iterators.TokenIterator;
import weblogic.xml.query.xdbc.iterators.TokenSource;

public class PreparedStatement {
  private final Processor processor;
  private final XQueryExecutable executable;
  private final Map<QName, XdmValue> bindings = new LinkedHashMap<QName, XdmValue>();

  PreparedStatement(Processor processor, XQueryExecutable executable) {
    this.processor = processor;
    this.executable = executable;
  }

  /** The external variables the query declares, as QName tokens. */
  public Set getExternalVariableNames() {
    Set<QNameToken> names = new LinkedHashSet<QNameToken>();
    for (GlobalVariable v : executable.getUnderlyingCompiledQuery().getMainModule()
        .getAllGlobalVariables()) {
      if (v instanceof GlobalParam) {
        StructuredQName n = v.getVariableQName();
        names.add(new QNameToken(n.getURI(), n.getLocalPart(), n.getPrefix()));
      }
    }
    return names;
  }

  /** Binds a variable to the atomic value of the given schema type with the given lexical form. */
  public void setAtomic(QName variable, QName type, String lexicalValue) throws XQueryException {
    try {
      XdmAtomicValue value = new XdmAtomicValue(lexicalValue,
          new ItemTypeFactory(processor).getAtomicType(new net.sf.saxon.s9api.QName(type)));
      bindings.put(variable, value);
    } catch (SaxonApiException e) {
      throw new XQueryException("$" + variable + ": " + e.getMessage(), e);
    }
  }

  /** Binds a variable to the items of a token stream (whole nodes and atomic values). */
  public void setComplex(String variable, TokenSource source) throws XQueryException {
    List<XdmItem> items = new ArrayList<XdmItem>();
    source.open();
    try {
      for (Token t; (t = source.next()) != null; ) {
        if (t instanceof FullNodeToken)
          items.add(((FullNodeToken) t).getNode());
        else if (t instanceof AtomicToken)
          items.add(((AtomicToken) t).getValue());
        else
          throw new XQueryException("$" + variable + ": a token of kind " + t.getKind()
              + " can not be bound");
      }
    } finally {
      source.close();
    }
    bindings.put(new QName(variable), new XdmValue(items));
  }

  public TokenIterator executeQuery() throws XQueryException {
    XQueryEvaluator evaluator = executable.load();
    for (Map.Entry<QName, XdmValue> b : bindings.entrySet())
      evaluator.setExternalVariable(new net.sf.saxon.s9api.QName(b.getKey()), b.getValue());
    try {
      return new XdmTokenIterator(evaluator.evaluate());
    } catch (SaxonApiException e) {
      throw new XQueryException(e.getMessage(), e);
    }
  }
}
