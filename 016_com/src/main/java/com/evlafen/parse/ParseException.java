/*
 * Reports a syntax error: the token-and-state constructor records which token kinds were expected,
 * and getMessage renders the encountered token's image, kind and position, then those kinds'
 * images from the scanner.
 */
package com.evlafen.parse;

public
class ParseException extends Exception
{

  public Token encounteredToken;
  public boolean[] expectedTokens;
  public Scanner scanner;

  public ParseException ()
  {}

  public ParseException(String message)
  {
    super(message);
  }

  public ParseException(Token tok)
  {
    encounteredToken = tok;
    expectedTokens = null;
    scanner = null;
  }

  public ParseException(Token tok, ParserState state)
  {
    encounteredToken = tok;
    // A kind counts as expected only when its recorded generation equals the state's current one;
    // with generation 3 and entries {3, -1, 3}, kinds 0 and 2 are flagged.
    expectedTokens = new boolean[state.expectedTokens.length];
    int i = state.expectedTokens.length;
    while (--i >= 0)
      expectedTokens[i] = state.expectedTokens[i] == state.generation;
    scanner = state.scanner;
  }

  public String getMessage()
  {
    int i;

    // With no token, as from the message or no-argument constructors, only the superclass message
    // is returned.
    if (encounteredToken == null)
      return super.getMessage();
    String retval = "Encountered \"" + encounteredToken.image + "\" " +
                        "(" + encounteredToken.kind + ")";
    retval += " at line " + encounteredToken.beginLine + ", column " + encounteredToken.beginColumn + ".";
    retval += eol;
    String exp = "";
    int count = 0;
    if (expectedTokens != null)
      for (i=0; i < expectedTokens.length; ++i) {
        if (expectedTokens[i]) {
          if (count++ != 0)
            exp += ", ";
          exp += scanner.tokenImage(i);
        }
      }
    if (count != 0) {
      if (count == 1)
        retval += "Was expecting:" + eol + "    ";
      else
        retval += "Was expecting one of:" + eol + "    ";
      retval += exp + eol;
    }
    return retval;
  }

  protected String eol = System.getProperty("line.separator", "\n");
}
