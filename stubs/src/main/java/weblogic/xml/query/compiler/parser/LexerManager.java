// Stand-in for the XQuery engine's lexer manager: pulls tokens from the main lexer and shows each
// one (all but the end-of-input token) to its lexer listener before returning it.
package weblogic.xml.query.compiler.parser;

import antlr.Token;
import antlr.TokenStreamException;

public class LexerManager {
  private final XQueryMainLexer lexer;
  private XQueryTokenListener listener;

  public LexerManager(XQueryMainLexer lexer) {
    this.lexer = lexer;
  }

  public void setLexerListener(XQueryTokenListener listener) {
    this.listener = listener;
  }

  public Token nextToken() throws TokenStreamException {
    Token t = lexer.nextToken();
    if (t.getType() != Token.EOF_TYPE && listener != null)
      listener.giveToken((XQueryToken) t);
    return t;
  }
}
