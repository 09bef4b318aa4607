package com.evlafen.parse;

/**
 * Thrown by ParserState to end a lookahead guess: success when enough tokens matched, failure
 * when one did not. The two instances are made once; as an Error it passes through the parse
 * methods without being declared.
 */
public final
class GuessComplete extends Error
{
  public static final GuessComplete success = new GuessComplete(true);
  public static final GuessComplete failure = new GuessComplete(false);

  public final boolean matched;

  private GuessComplete(boolean matched)
  {
    super(matched ? "guess succeeded" : "guess failed", null, false, false);
    this.matched = matched;
  }
}
