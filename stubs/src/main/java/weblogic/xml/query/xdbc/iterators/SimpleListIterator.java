// Stand-in for the XQuery engine's iterator over a list of tokens.
package weblogic.xml.query.xdbc.iterators;

import java.util.List;

import weblogic.xml.query.tokens.Token;

public class SimpleListIterator extends DefaultTokenIterator {
  private final List<Token> tokens;
  private int index;

  public SimpleListIterator(List<Token> tokens) {
    this.tokens = tokens;
  }

  protected void onOpen() {
    index = 0;
  }

  protected Token fetchNext() {
    return index < tokens.size() ? tokens.get(index++) : null;
  }
}
