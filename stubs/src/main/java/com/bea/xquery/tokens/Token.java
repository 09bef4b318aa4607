// Stand-in for the older XQuery engine's (XQRL) token: one event of an XML token stream, told by
// its kind number (1 begin element, 2 begin attribute, 3 begin document, 4 end element, 5 end
// attribute, 6 end document, 7 comment, 8 namespace, 9 processing instruction, 10 text, 11 QName,
// 12..34 atomic values, 19 character data).
package com.bea.xquery.tokens;

public class Token {
  /** Tells begin and end tokens apart. */
  public static class Kind {
    public static boolean isBegin(Token t) {
      int k = t.getKind();
      return k == 1 || k == 2 || k == 3;
    }

    public static boolean isEnd(Token t) {
      int k = t.getKind();
      return k == 4 || k == 5 || k == 6;
    }

    /** A token that is a whole value by itself: text, character data, a QName or an atomic value. */
    public static boolean isSimple(Token t) {
      return t.getKind() >= 10;
    }

    /** A token that starts or is a node (element, attribute, document, text, comment, PI). */
    public static boolean isNode(Token t) {
      return t instanceof NodeToken;
    }
  }

  private final int kind;

  public Token(int kind) {
    this.kind = kind;
  }

  public int getKind() {
    return kind;
  }

  public String toString() {
    return "Token(" + kind + ")";
  }
}
