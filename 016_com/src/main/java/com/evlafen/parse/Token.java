package com.evlafen.parse;

/**
 * A token that a Scanner read: its kind, its text and where it stands in the input. Tokens are
 * chained through next as the parser reads ahead (ParserState).
 */
public
class Token
{
  /** The kind of token (the scanner's token number). */
  public int kind;

  /** The text of the token. */
  public String image;

  public int beginLine, beginColumn, endLine, endColumn;

  /** The token after this one, once it has been read. */
  public Token next;

  public String toString()
  {
    return image;
  }
}
