// Stand-in for the older XQuery engine's first-order function iterator: the result stream of an
// external function over its argument iterators (m_subIters). open() opens the arguments and
// calls init(); close() calls deinit() and closes them; the tokens come from fetchNext().
package com.bea.xquery.iterators;

import com.bea.xquery.xdbc.Context;
import com.bea.xquery.xdbc.iterators.TokenIterator;
import weblogic.xml.query.exceptions.XQueryException;

public abstract class FirstOrderIterator extends GenericIterator {
  protected TokenIterator[] m_subIters;
  private String operatorName;

  protected FirstOrderIterator(Context context, TokenIterator[] subIters) {
    super(context);
    m_subIters = subIters != null ? subIters : new TokenIterator[0];
  }

  public void open() throws XQueryException {
    super.open();
    for (int i = 0; i < m_subIters.length; i++)
      m_subIters[i].open();
    init();
  }

  public void close() throws XQueryException {
    deinit();
    for (int i = 0; i < m_subIters.length; i++)
      if (m_subIters[i].isOpen())
        m_subIters[i].close();
    super.close();
  }

  /** The name of the external function this iterator computes (set by the engine). */
  public String getOperatorName() {
    return operatorName;
  }

  public void setOperatorName(String operatorName) {
    this.operatorName = operatorName;
  }

  /** Called once the arguments are open. */
  protected void init() throws XQueryException {
  }

  /** Called before the arguments are closed. */
  protected void deinit() throws XQueryException {
  }
}
