// Stand-in for the XQuery engine's lexer callback: receives every token of a query, whitespace
// and comments included, in text order.
package weblogic.xml.query.compiler.parser;

public interface XQueryTokenListener {
  void giveToken(short toktype, String text, int distance);

  void giveToken(XQueryToken token);
}
