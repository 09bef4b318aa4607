// Stand-in for the XQuery engine's main lexer. It reads the whole query and cuts it into tokens
// that cover the text without gaps (whitespace and comments are tokens too). The parser
// (XQueryParser) drives it mode by mode: expression tokens, direct XML tags, attribute values and
// element content. As an ANTLR 2 token stream (used through LexerManager) it yields the expression
// tokens one after another and an EOF token (type 1) at the end.
package weblogic.xml.query.compiler.parser;

import antlr.Token;
import antlr.TokenStream;
import antlr.TokenStreamException;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

public class XQueryMainLexer implements TokenStream {
  /** Thrown when the text at a position can not be a token (e.g. an unclosed string). */
  static class LexError extends RuntimeException {
    final int pos;

    LexError(String message, int pos) {
      super(message);
      this.pos = pos;
    }
  }

  private final String text;
  private final int[] lineStarts;
  private int streamPos;
  private LexerManager manager;

  public XQueryMainLexer(Reader reader) {
    StringBuilder sb = new StringBuilder();
    char[] buf = new char[4096];
    try {
      for (int n; (n = reader.read(buf)) > 0; )
        sb.append(buf, 0, n);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    text = sb.toString();
    List<Integer> starts = new ArrayList<Integer>();
    starts.add(0);
    for (int i = 0; i < text.length(); i++)
      if (text.charAt(i) == '\n')
        starts.add(i + 1);
    lineStarts = new int[starts.size()];
    for (int i = 0; i < lineStarts.length; i++)
      lineStarts[i] = starts.get(i);
  }

  public void setLexerManager(LexerManager manager) {
    this.manager = manager;
  }

  String text() {
    return text;
  }

  int length() {
    return text.length();
  }

  char at(int p) {
    return p < text.length() ? text.charAt(p) : '\0';
  }

  boolean startsWith(String s, int p) {
    return text.startsWith(s, p);
  }

  int line(int p) {
    int lo = 0, hi = lineStarts.length - 1;
    while (lo < hi) {
      int mid = (lo + hi + 1) / 2;
      if (lineStarts[mid] <= p)
        lo = mid;
      else
        hi = mid - 1;
    }
    return lo + 1;
  }

  int column(int p) {
    return p - lineStarts[line(p) - 1] + 1;
  }

  XQueryToken token(int type, int start, int end) {
    return new XQueryToken(type, text.substring(start, end), line(start), column(start));
  }

  // ---------------------------------------------------------------- character classes

  static boolean isNameStart(char c) {
    return Character.isLetter(c) || c == '_';
  }

  static boolean isNameChar(char c) {
    return Character.isLetterOrDigit(c) || c == '_' || c == '-' || c == '.' || c == '\u00B7';
  }

  static boolean isSpace(char c) {
    return c == ' ' || c == '\t' || c == '\r' || c == '\n';
  }

  int ncnameEnd(int p) {
    if (!isNameStart(at(p)))
      return p;
    int q = p + 1;
    while (q < text.length() && isNameChar(text.charAt(q)))
      q++;
    return q;
  }

  /** End of a QName (prefix:local or local) at p, or p when none starts there. */
  int qnameEnd(int p) {
    int q = ncnameEnd(p);
    if (q > p && at(q) == ':' && isNameStart(at(q + 1)))
      q = ncnameEnd(q + 1);
    return q;
  }

  // ---------------------------------------------------------------- ignorables

  /** Kind of the whitespace or comment at p (S, EXPR_COMMENT or PRAGMA), or -1. */
  int ignorableKind(int p) {
    char c = at(p);
    if (p < text.length() && isSpace(c))
      return XQueryToken.S;
    if (c == '(' && at(p + 1) == ':') {
      int q = p + 3;
      while (isSpace(at(q)))
        q++;
      if (at(p + 2) == ':' && startsWith("pragma", q))
        return XQueryToken.PRAGMA;
      return XQueryToken.EXPR_COMMENT;
    }
    if (c == '(' && at(p + 1) == '#')
      return XQueryToken.PRAGMA;
    return -1;
  }

  /** End of the whitespace or comment starting at p. */
  int ignorableEnd(int p, int kind) {
    if (kind == XQueryToken.S) {
      int q = p;
      while (q < text.length() && isSpace(text.charAt(q)))
        q++;
      return q;
    }
    if (kind == XQueryToken.PRAGMA && at(p + 1) == '#') {
      int q = text.indexOf("#)", p + 2);
      if (q < 0)
        throw new LexError("unterminated pragma", p);
      return q + 2;
    }
    // comments nest: (: a (: b :) c :)
    int depth = 0;
    int q = p;
    while (q < text.length()) {
      if (at(q) == '(' && at(q + 1) == ':') {
        depth++;
        q += 2;
      } else if (at(q) == ':' && at(q + 1) == ')') {
        depth--;
        q += 2;
        if (depth == 0)
          return q;
      } else
        q++;
    }
    throw new LexError("unterminated comment", p);
  }

  // ---------------------------------------------------------------- expression tokens

  /** Type and end of the expression token at p: returns {type, end}; type 1 at the end of text. */
  int[] scan(int p) {
    if (p >= text.length())
      return new int[] {Token.EOF_TYPE, p};
    char c = at(p);
    char d = at(p + 1);
    if (c == '"' || c == '\'') {
      int q = p + 1;
      while (true) {
        if (q >= text.length())
          throw new LexError("unterminated string literal", p);
        if (text.charAt(q) == c) {
          if (at(q + 1) == c) {
            q += 2;
            continue;
          }
          return new int[] {XQueryToken.STRING_LITERAL, q + 1};
        }
        q++;
      }
    }
    if (Character.isDigit(c) || (c == '.' && Character.isDigit(d))) {
      int q = p;
      int type = XQueryToken.INTEGER_LITERAL;
      while (Character.isDigit(at(q)))
        q++;
      if (at(q) == '.') {
        type = XQueryToken.DECIMAL_LITERAL;
        q++;
        while (Character.isDigit(at(q)))
          q++;
      }
      if (at(q) == 'e' || at(q) == 'E') {
        int r = q + 1;
        if (at(r) == '+' || at(r) == '-')
          r++;
        if (Character.isDigit(at(r))) {
          while (Character.isDigit(at(r)))
            r++;
          type = XQueryToken.DOUBLE_LITERAL;
          q = r;
        }
      }
      return new int[] {type, q};
    }
    if (isNameStart(c)) {
      int q = ncnameEnd(p);
      if (at(q) == ':' && at(q + 1) == '*')
        return new int[] {XQueryToken.WILDCARD, q + 2};
      return new int[] {XQueryToken.QNAME, qnameEnd(p)};
    }
    if (c == '*' && d == ':' && isNameStart(at(p + 2)))
      return new int[] {XQueryToken.WILDCARD, ncnameEnd(p + 2)};
    switch (c) {
      case ':':
        if (d == '=')
          return new int[] {XQueryToken.ASSIGN, p + 2};
        if (d == ':')
          return new int[] {XQueryToken.COLON_COLON, p + 2};
        break;
      case '!':
        if (d == '=')
          return new int[] {XQueryToken.NOT_EQUAL, p + 2};
        break;
      case '<':
        if (d == '=')
          return new int[] {XQueryToken.LESS_EQUAL, p + 2};
        if (d == '<')
          return new int[] {XQueryToken.LESS_LESS, p + 2};
        return new int[] {XQueryToken.LESS, p + 1};
      case '>':
        if (d == '=')
          return new int[] {XQueryToken.GREATER_EQUAL, p + 2};
        if (d == '>')
          return new int[] {XQueryToken.GREATER_GREATER, p + 2};
        return new int[] {XQueryToken.GREATER, p + 1};
      case '/':
        if (d == '/')
          return new int[] {XQueryToken.SLASH_SLASH, p + 2};
        if (d == '>')
          return new int[] {XQueryToken.XML_EMPTY_ELEMENT_END, p + 2};
        return new int[] {XQueryToken.SLASH, p + 1};
      case '.':
        if (d == '.')
          return new int[] {XQueryToken.DOT_DOT, p + 2};
        return new int[] {XQueryToken.DOT, p + 1};
      case '(': return new int[] {XQueryToken.LPAREN, p + 1};
      case ')': return new int[] {XQueryToken.RPAREN, p + 1};
      case '[': return new int[] {XQueryToken.LBRACKET, p + 1};
      case ']': return new int[] {XQueryToken.RBRACKET, p + 1};
      case '{': return new int[] {XQueryToken.LBRACE, p + 1};
      case '}': return new int[] {XQueryToken.RBRACE, p + 1};
      case ',': return new int[] {XQueryToken.COMMA, p + 1};
      case ';': return new int[] {XQueryToken.SEMICOLON, p + 1};
      case '=': return new int[] {XQueryToken.EQUAL, p + 1};
      case '|': return new int[] {XQueryToken.BAR, p + 1};
      case '@': return new int[] {XQueryToken.AT_SIGN, p + 1};
      case '$': return new int[] {XQueryToken.DOLLAR, p + 1};
      case '*': return new int[] {XQueryToken.STAR, p + 1};
      case '+': return new int[] {XQueryToken.PLUS, p + 1};
      case '-': return new int[] {XQueryToken.MINUS, p + 1};
      case '?': return new int[] {XQueryToken.QUESTION, p + 1};
      default:
    }
    throw new LexError("unexpected character '" + c + "'", p);
  }

  // ---------------------------------------------------------------- direct XML

  /** End of element content text at p: up to '<', or an unescaped '{' or '}'. */
  int contentTextEnd(int p) {
    int q = p;
    while (q < text.length()) {
      char c = text.charAt(q);
      if (c == '<')
        break;
      if (c == '{' || c == '}') {
        if (at(q + 1) == c) {
          q += 2;
          continue;
        }
        break;
      }
      q++;
    }
    return q;
  }

  /** End of attribute value text at p inside a value quoted with quote. */
  int attributeTextEnd(int p, char quote) {
    int q = p;
    while (q < text.length()) {
      char c = text.charAt(q);
      if (c == quote) {
        if (at(q + 1) == quote) {
          q += 2;
          continue;
        }
        break;
      }
      if (c == '{' || c == '}') {
        if (at(q + 1) == c) {
          q += 2;
          continue;
        }
        break;
      }
      if (c == '<')
        throw new LexError("'<' in an attribute value", q);
      q++;
    }
    if (q >= text.length())
      throw new LexError("unterminated attribute value", p);
    return q;
  }

  /** End of the text from p through the first terminator (inclusive). */
  int through(int p, String terminator, String what) {
    int q = text.indexOf(terminator, p);
    if (q < 0)
      throw new LexError("unterminated " + what, p);
    return q + terminator.length();
  }

  // ---------------------------------------------------------------- ANTLR token stream

  /** Next token of expression mode from where the previous call stopped; EOF at the end. */
  public Token nextToken() throws TokenStreamException {
    int p = streamPos;
    if (p >= text.length())
      return new XQueryToken(Token.EOF_TYPE, "", line(p), column(p));
    try {
      int kind = ignorableKind(p);
      int end;
      if (kind >= 0) {
        end = ignorableEnd(p, kind);
      } else {
        int[] t = scan(p);
        kind = t[0];
        end = t[1];
      }
      streamPos = end;
      return token(kind, p, end);
    } catch (LexError e) {
      streamPos = text.length();
      throw new TokenStreamException(e.getMessage() + " at line " + line(e.pos) + ", column "
          + column(e.pos));
    }
  }
}
