// Stand-in for the XQuery engine's token: one unit of a token stream (an item, or the start or
// end of a document). Kinds used here: 20482 start of document, 8194 end of document,
// 4101 a whole node (FullNodeToken), 1 an atomic value (AtomicToken).
package weblogic.xml.query.tokens;

public class Token {
  public static final short BEGIN_DOCUMENT = 20482;
  public static final short END_DOCUMENT = 8194;
  public static final short FULL_NODE = 4101;
  public static final short ATOMIC = 1;

  private final short kind;

  public Token(short kind) {
    this.kind = kind;
  }

  public short getKind() {
    return kind;
  }

  public String toString() {
    return "Token[" + kind + "]";
  }
}
