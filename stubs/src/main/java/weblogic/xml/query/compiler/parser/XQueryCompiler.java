// Stand-in for the XQuery engine's compiler: the static analysis of a parsed query. It compiles
// the query text of the AST with Saxon-HE in the given context (its namespace bindings, external
// variables and function signatures are declared to Saxon), so type, name and scope errors are
// found; the first one is thrown with its place in the query.
package weblogic.xml.query.compiler.parser;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sf.saxon.om.StructuredQName;
import net.sf.saxon.s9api.ExtensionFunction;
import net.sf.saxon.s9api.ItemType;
import net.sf.saxon.s9api.OccurrenceIndicator;
import net.sf.saxon.s9api.Processor;
import net.sf.saxon.s9api.QName;
import net.sf.saxon.s9api.SaxonApiException;
import net.sf.saxon.s9api.SequenceType;
import net.sf.saxon.s9api.XQueryExecutable;
import net.sf.saxon.s9api.XdmValue;
import net.sf.saxon.trans.XPathException;

import weblogic.xml.query.compiler.ExternalVariable;
import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.operators.ExternalFunction;
import weblogic.xml.query.operators.Operator;
import weblogic.xml.query.tokens.QNameToken;
import weblogic.xml.query.types.XQueryType;
import weblogic.xml.query.xdbc.Connection;
import weblogic.xml.query.xdbc.Context;
import weblogic.xml.query.xdbc.DriverManager;

public class XQueryCompiler {
  /** A compiled query. */
  public static class Result extends ParserResult {
    private final XQueryExecutable executable;

    Result(XQueryExecutable executable) {
      super(0);
      this.executable = executable;
    }

    public XQueryExecutable getExecutable() {
      return executable;
    }
  }

  public Result compileQuery(XQueryAST ast, Context context) throws XQueryException {
    Processor processor = DriverManager.newProcessor();
    for (Operator op : context.getOperatorManager().getAllOperators())
      if (op instanceof ExternalFunction)
        processor.registerExtensionFunction(declared((ExternalFunction) op));
    net.sf.saxon.s9api.XQueryCompiler compiler = processor.newXQueryCompiler();
    for (Map.Entry<String, String> ns : context.getAllNamespaces().entrySet())
      if (!ns.getKey().equals("xml") && ns.getKey().length() > 0)
        compiler.declareNamespace(ns.getKey(), ns.getValue());
    Set<String> declaredInQuery = declaredVariables(ast, new HashSet<String>());
    for (ExternalVariable v : context.getAllVariables().values()) {
      QNameToken n = v.getName();
      if (declaredInQuery.contains(n.toString()))
        continue;
      try {
        compiler.getUnderlyingStaticContext().declareGlobalVariable(
            new StructuredQName(n.getPrefix(), n.getNamespaceURI(), n.getLocalName()),
            net.sf.saxon.value.SequenceType.ANY_SEQUENCE, null, true);
      } catch (XPathException e) {
        throw new XQueryException(e.getMessage(), e);
      }
    }
    return new Result(Connection.compile(compiler, ast.getSource()));
  }

  /** Names (as written) of the variables that the prolog of the query declares. */
  private static Set<String> declaredVariables(XQueryAST ast, Set<String> names) {
    if (ast.ruleID() == XQueryParser.R_VARDECL) {
      for (XQueryAST kid : ast.getChildren())
        if (kid.ruleID() == XQueryParser.R_VAR && !kid.getChildren().isEmpty())
          names.add(kid.getChildren().get(0).getFirstToken().getText());
    }
    for (XQueryAST kid : ast.getChildren())
      declaredVariables(kid, names);
    return names;
  }

  /** A function known by its signature only: it compiles, and calling it is an error. */
  private static ExtensionFunction declared(final ExternalFunction f) {
    final QNameToken name = f.getName();
    final List<XQueryType> params = f.getSignature() != null
        ? f.getSignature().getParameterTypes() : java.util.Collections.<XQueryType>emptyList();
    return new ExtensionFunction() {
      public QName getName() {
        return new QName(name.getNamespaceURI(), name.getLocalName());
      }

      public SequenceType getResultType() {
        return SequenceType.makeSequenceType(ItemType.ANY_ITEM, OccurrenceIndicator.ZERO_OR_MORE);
      }

      public SequenceType[] getArgumentTypes() {
        SequenceType[] types = new SequenceType[params.size()];
        for (int i = 0; i < types.length; i++)
          types[i] = SequenceType.makeSequenceType(ItemType.ANY_ITEM,
              OccurrenceIndicator.ZERO_OR_MORE);
        return types;
      }

      public XdmValue call(XdmValue[] arguments) throws SaxonApiException {
        throw new SaxonApiException("no implementation is bound to the function " + name);
      }
    };
  }
}
