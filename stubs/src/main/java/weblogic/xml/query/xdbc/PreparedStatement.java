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
import net.sf.saxon.s9api.XdmNode;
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

  /** Binds a variable to an atomic value of the type named by a QName token. */
  public void setAtomic(QName variable, weblogic.xml.query.tokens.QNameToken type, String lexicalValue)
      throws XQueryException {
    setAtomic(variable, type.asQName(), lexicalValue);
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

  private XDBCAttributes attributes;
  private XdmValue currentNode;
  private final ExecutionContext executionContext = new ExecutionContext();

  /** A statement of the same compiled query with a copy of the other's bindings. */
  protected PreparedStatement(PreparedStatement other) {
    this(other.processor, other.executable);
    bindings.putAll(other.bindings);
    attributes = other.attributes;
    currentNode = other.currentNode;
    executionContext.setWhitespaceHandling(other.executionContext.getWhitespaceHandling());
  }

  void setAttributes(XDBCAttributes attributes) {
    this.attributes = attributes;
  }

  public XDBCAttributes getAttributes() {
    return attributes;
  }

  protected ExecutionContext executionContext() {
    return executionContext;
  }

  /** A statement of the same query whose bindings are its own. */
  public PreparedStatement cloneStatement() {
    return new weblogic.xml.query.xdbcimpl.AbstractStatement(this);
  }

  /** True if the query reads the context item and it is not bound yet. */
  public boolean hasUnboundCurrentNode() {
    return currentNode == null && executable.getUnderlyingCompiledQuery().usesContextItem();
  }

  /**
   * True if the query is the call of a function it declares (the form of an XQuery resource) and
   * its result depends on nothing bound to it: it has no external variables and does not read the
   * context item.
   */
  public boolean isFunction() {
    return getExternalVariableNames().isEmpty()
        && !executable.getUnderlyingCompiledQuery().usesContextItem()
        && executable.getUnderlyingCompiledQuery().getExpression() instanceof net.sf.saxon.expr.UserFunctionCall;
  }

  /** The declared type of an external variable, or null when the query has no such variable. */
  public XQType getTypeOf(QName variable) {
    for (GlobalVariable v : executable.getUnderlyingCompiledQuery().getMainModule()
        .getAllGlobalVariables()) {
      StructuredQName n = v.getVariableQName();
      if (v instanceof GlobalParam && n.getURI().equals(variable.getNamespaceURI())
          && n.getLocalPart().equals(variable.getLocalPart()))
        return new SaxonXQType(v.getRequiredType());
    }
    return null;
  }

  /** The static type of the query's result. */
  public XQType getReturnType() {
    net.sf.saxon.expr.Expression body = executable.getUnderlyingCompiledQuery().getExpression();
    return new SaxonXQType(net.sf.saxon.value.SequenceType.makeSequenceType(body.getItemType(),
        body.getCardinality()));
  }

  public void setBoolean(QName variable, boolean value) {
    bindings.put(variable, new XdmAtomicValue(value));
  }

  public void setInteger(QName variable, int value) {
    bindings.put(variable, new XdmAtomicValue(value));
  }

  public void setString(QName variable, String value) {
    bindings.put(variable, new XdmAtomicValue(value));
  }

  public void setDouble(QName variable, double value) {
    bindings.put(variable, new XdmAtomicValue(value));
  }

  public void setFloat(QName variable, float value) {
    bindings.put(variable, new XdmAtomicValue(value));
  }

  public void setDecimal(QName variable, java.math.BigDecimal value) {
    bindings.put(variable, new XdmAtomicValue(value));
  }

  /** Binds a variable to the items of a token stream (streamed nodes, whole nodes, values). */
  public void setComplex(QName variable, TokenIterator tokens) throws XQueryException {
    bindings.put(variable, toValue(tokens));
  }

  /** Binds the context item (the current node) to the item of a token stream. */
  public void setCurrentNode(TokenIterator tokens) throws XQueryException {
    currentNode = toValue(tokens);
  }

  /** Runs the query with its variables and current node bound. */
  public TokenIterator execute() throws XQueryException {
    XQueryEvaluator evaluator = executable.load();
    for (Map.Entry<QName, XdmValue> b : bindings.entrySet())
      evaluator.setExternalVariable(new net.sf.saxon.s9api.QName(b.getKey()), b.getValue());
    try {
      if (currentNode != null && currentNode.size() > 0)
        evaluator.setContextItem(currentNode.itemAt(0));
      return new XdmTokenIterator(evaluator.evaluate());
    } catch (SaxonApiException e) {
      throw new XQueryException(e.getMessage(), e);
    }
  }

  private XdmValue toValue(TokenIterator tokens) throws XQueryException {
    List<XdmItem> items = new ArrayList<XdmItem>();
    tokens.open();
    try {
      for (Token t; (t = tokens.peekNext()) != null; ) {
        if (t.getKind() == Token.END_DOCUMENT) {
          tokens.next();
        } else if (t instanceof FullNodeToken) {
          items.add(ownNode(((FullNodeToken) tokens.next()).getNode()));
        } else if (t instanceof AtomicToken) {
          items.add(((AtomicToken) tokens.next()).getValue());
        } else {
          weblogic.xml.query.xdbc.iterators.ItemIterator item =
              new weblogic.xml.query.xdbc.iterators.ItemIterator(tokens);
          item.open();
          String xml = weblogic.xml.query.xdbc.util.TokenXmlWriter.toXml(item);
          item.close();
          if (t.getKind() == Token.TEXT) {
            items.add(new XdmAtomicValue(build("<t>" + xml + "</t>").getStringValue()));
            continue;
          }
          XdmNode doc = build(t.getKind() == Token.BEGIN_ATTRIBUTE ? "<t " + xml + "/>"
              : t.getKind() == Token.BEGIN_DOCUMENT ? xml : "<t>" + xml + "</t>");
          if (t.getKind() == Token.BEGIN_DOCUMENT) {
            items.add(doc);
            continue;
          }
          XdmNode wrapper = doc.children().iterator().next();
          for (XdmNode n : t.getKind() == Token.BEGIN_ATTRIBUTE
              ? wrapper.select(net.sf.saxon.s9api.streams.Steps.attribute()).asList()
              : wrapper.children())
            items.add(t.getKind() == Token.BEGIN_ELEMENT ? copyToDocument(n) : n);
        }
      }
    } finally {
      tokens.close();
    }
    return new XdmValue(items);
  }

  /**
   * The node itself when this statement's processor built it; a node of another connection's
   * processor (a query's result handed to another query) is copied into this one, as Saxon
   * takes only nodes of the query's own configuration.
   */
  private XdmItem ownNode(XdmNode node) throws XQueryException {
    if (node.getUnderlyingNode().getConfiguration() == processor.getUnderlyingConfiguration())
      return node;
    if (node.getNodeKind() == net.sf.saxon.s9api.XdmNodeKind.DOCUMENT)
      return build(weblogic.xml.query.xdbc.util.TokenXmlWriter.toXml(node));
    if (node.getNodeKind() == net.sf.saxon.s9api.XdmNodeKind.ELEMENT)
      return copyToDocument(node);
    return new XdmAtomicValue(node.getStringValue());
  }

  /** An element as the only child of a document of its own (so "/" in the query reaches it). */
  private XdmNode copyToDocument(XdmNode element) throws XQueryException {
    return build(weblogic.xml.query.xdbc.util.TokenXmlWriter.toXml(element)).children()
        .iterator().next();
  }

  private XdmNode build(String xml) throws XQueryException {
    net.sf.saxon.s9api.DocumentBuilder builder = processor.newDocumentBuilder();
    if (!executionContext.getWhitespaceHandling())
      builder.setWhitespaceStrippingPolicy(net.sf.saxon.s9api.WhitespaceStrippingPolicy.ALL);
    try {
      return builder.build(new javax.xml.transform.stream.StreamSource(new java.io.StringReader(xml)));
    } catch (SaxonApiException e) {
      throw new XQueryException(e.getMessage(), e);
    }
  }

  /**
   * True when evaluating the query can construct new nodes: its expression, or a function it
   * calls, holds an element, attribute, text, comment, processing-instruction, namespace or
   * document constructor.
   */
  public boolean createsNewNodes() {
    return constructsNodes(executable.getUnderlyingCompiledQuery().getExpression(),
        new java.util.HashSet<Object>());
  }

  private static boolean constructsNodes(net.sf.saxon.expr.Expression e, java.util.Set<Object> seen) {
    if (e == null || !seen.add(e)) {
      return false;
    }
    if (e instanceof net.sf.saxon.expr.instruct.ParentNodeConstructor
        || e instanceof net.sf.saxon.expr.instruct.SimpleNodeConstructor) {
      return true;
    }
    if (e instanceof net.sf.saxon.expr.UserFunctionCall) {
      net.sf.saxon.expr.instruct.UserFunction f = ((net.sf.saxon.expr.UserFunctionCall) e).getFunction();
      if (f != null && constructsNodes(f.getBody(), seen)) {
        return true;
      }
    }
    for (net.sf.saxon.expr.Operand o : e.operands()) {
      if (constructsNodes(o.getChildExpression(), seen)) {
        return true;
      }
    }
    return false;
  }
}
