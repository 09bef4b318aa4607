// Stand-in for the XQuery engine's lexer token (an ANTLR 2 token): kind, text, line and column.
// The kind numbers are the ones the IDE plug-in (043_ide XQueryToken, TokenArchive) names.
package weblogic.xml.query.compiler.parser;

import antlr.CommonToken;

public class XQueryToken extends CommonToken {
  public static final int COMMA = 6, EQUAL = 7, XML_COMMENT = 8, EXPR_COMMENT = 10, LBRACE = 11,
      LPAREN = 12, QNAME = 16, RBRACE = 18, RPAREN = 19, S = 20, SEMICOLON = 21,
      STRING_LITERAL = 22, XML_CDATA_SECTION = 23, XML_CHAR_DATA = 24, XML_EMPTY_ELEMENT_END = 25,
      XML_END_TAG_START = 26, XML_PROCESSING_INSTRUCTION = 27, XML_TAG_END = 28,
      XML_TAG_START = 29, XML_QUOTE = 30, DOUBLE_LITERAL = 101, PRAGMA = 153, WILDCARD = 192,
      ASSIGN = 218, AT_SIGN = 219, BAR = 220, COLON_COLON = 221, DECIMAL_LITERAL = 222,
      DOLLAR = 223, DOT = 224, DOT_DOT = 225, GREATER = 226, GREATER_EQUAL = 227,
      GREATER_GREATER = 228, INTEGER_LITERAL = 229, LBRACKET = 231, LESS = 232, LESS_EQUAL = 233,
      LESS_LESS = 234, MINUS = 235, NOT_EQUAL = 236, PLUS = 237, QUESTION = 238, RBRACKET = 239,
      SLASH = 240, SLASH_SLASH = 241, STAR = 242, ERROR = 0;

  public XQueryToken(int type, String text, int line, int column) {
    super(type, text);
    setLine(line);
    setColumn(column);
  }
}
