// Stand-in for the XQuery engine's operator table of a context: functions by name and arity.
// A context's table also finds the functions of the table it was made from.
package weblogic.xml.query.operators;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.tokens.QNameToken;

public class OperatorManager {
  private final OperatorManager parent;
  private final Map<String, Operator> operators = new LinkedHashMap<String, Operator>();

  public OperatorManager(OperatorManager parent) {
    this.parent = parent;
  }

  private static String key(QNameToken name, int arity) {
    return "{" + name.getNamespaceURI() + "}" + name.getLocalName() + "#" + arity;
  }

  public Operator getOperator(QNameToken name, int arity) {
    Operator op = operators.get(key(name, arity));
    if (op == null && parent != null)
      return parent.getOperator(name, arity);
    return op;
  }

  public void addOperator(Operator op) throws XQueryException {
    if (getOperator(op.getName(), op.getArity()) != null)
      throw new XQueryException("function " + op.getName() + "#" + op.getArity()
          + " is already declared");
    operators.put(key(op.getName(), op.getArity()), op);
  }

  /** All operators visible here, those of the parent table first. */
  public List<Operator> getAllOperators() {
    List<Operator> all = parent != null ? parent.getAllOperators() : new ArrayList<Operator>();
    all.addAll(operators.values());
    return all;
  }
}
