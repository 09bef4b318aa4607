/*
 * Abstract token source: the parser state pulls tokens from it and sizes its expected-token table
 * by tokenCount.
 */
package com.evlafen.parse;

import java.io.IOException;

public
abstract class Scanner
{

  abstract public Token getNextToken ();

  abstract public int tokenCount ();
  abstract public String tokenImage (int i);
  
  abstract public char readChar () throws IOException;
  abstract public void backup (int n);

  abstract public int getBeginLine ();
  abstract public int getBeginColumn ();
  abstract public int getEndLine ();
  abstract public int getEndColumn ();

  abstract public void switchTo (int lexerState);

  /**
   * The kind is ignored; every call returns a fresh Token.
   */
  public Token createToken (int kind)
  {
    return new Token();
  }
}
