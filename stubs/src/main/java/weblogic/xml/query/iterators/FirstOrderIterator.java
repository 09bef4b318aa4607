// Stand-in for the XQuery engine's first-order function iterator: the result stream of a
// function call (the operator it runs) over its argument iterators (m_subIters). Opening it
// opens the arguments and calls init(); closing it calls deinit() and closes them; the tokens
// come from fetchNext().
package weblogic.xml.query.iterators;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.operators.Operator;
import weblogic.xml.query.xdbc.Context;
import weblogic.xml.query.xdbc.iterators.DefaultTokenIterator;
import weblogic.xml.query.xdbc.iterators.TokenIterator;

public abstract class FirstOrderIterator extends DefaultTokenIterator {
  private final Context context;
  private Operator operator;
  protected TokenIterator[] m_subIters;

  protected FirstOrderIterator(Context context, TokenIterator[] subIters) {
    this.context = context;
    m_subIters = subIters != null ? subIters : new TokenIterator[0];
  }

  public Context getContext() {
    return context;
  }

  /** The function this iterator runs (set by the engine when it makes the call). */
  public Operator getOperator() {
    return operator;
  }

  public void setOperator(Operator operator) {
    this.operator = operator;
  }

  protected void onOpen() throws XQueryException {
    for (TokenIterator it : m_subIters)
      it.open();
    init();
  }

  protected void onClose() throws XQueryException {
    deinit();
    for (TokenIterator it : m_subIters)
      if (it.isOpen())
        it.close();
  }

  /** Called once the arguments are open. */
  protected void init() throws XQueryException {
  }

  /** Called before the arguments are closed. */
  protected void deinit() throws XQueryException {
  }
}
