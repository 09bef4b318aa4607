// Stand-in for the XQuery engine's operator (a function known to the compiler): name and arity.
package weblogic.xml.query.operators;

import weblogic.xml.query.tokens.QNameToken;

public abstract class Operator {
  private final QNameToken name;

  protected Operator(QNameToken name) {
    this.name = name;
  }

  public QNameToken getName() {
    return name;
  }

  public abstract int getArity();
}
