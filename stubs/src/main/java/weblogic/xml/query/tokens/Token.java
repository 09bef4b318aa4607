// Stand-in for the XQuery engine's token: one unit of a token stream (an item, or the start or
// end of a document). Kinds used here: 20482 start of document, 8194 end of document,
// 4101 a whole node (FullNodeToken), 1 an atomic value (AtomicToken).
package weblogic.xml.query.tokens;

public class Token {
  public static final short BEGIN_DOCUMENT = 20482;
  public static final short END_DOCUMENT = 8194;
  public static final short FULL_NODE = 4101;
  public static final short ATOMIC = 1;
  // Kinds of the streamed form of a node (start and end tokens around its content).
  public static final short BEGIN_ATTRIBUTE = 20481;
  public static final short BEGIN_ELEMENT = 20483;
  public static final short END_ATTRIBUTE = 8193;
  public static final short END_ELEMENT = 8195;
  public static final short NAMESPACE = 4098;
  public static final short TEXT = 4100;
  public static final short COMMENT = 4097;
  public static final short PROCESSING_INSTRUCTION = 4099;

  /** Tests on token kinds: 0x4000 starts a nested node, 0x2000 ends one, below 0x1000 atomic. */
  public static class Kind {
    public static boolean isSimple(short kind) {
      return kind < 0x1000;
    }

    public static boolean isSimple(Token t) {
      return isSimple(t.getKind());
    }

    public static boolean isNested(Token t) {
      return (t.getKind() & 0x4000) != 0;
    }

    public static boolean isBegin(Token t) {
      return isNested(t);
    }

    public static boolean isEnd(Token t) {
      return (t.getKind() & 0x2000) != 0;
    }

    /** True for the tokens of nodes (not atomic values). */
    public static boolean isNode(Token t) {
      return !isSimple(t);
    }

    public static String toString(short kind) {
      switch (kind) {
        case BEGIN_ATTRIBUTE: return "BEGIN_ATTRIBUTE";
        case BEGIN_DOCUMENT: return "BEGIN_DOCUMENT";
        case BEGIN_ELEMENT: return "BEGIN_ELEMENT";
        case END_ATTRIBUTE: return "END_ATTRIBUTE";
        case END_DOCUMENT: return "END_DOCUMENT";
        case END_ELEMENT: return "END_ELEMENT";
        case NAMESPACE: return "NAMESPACE";
        case TEXT: return "TEXT";
        case FULL_NODE: return "FULL_NODE";
        case COMMENT: return "COMMENT";
        case PROCESSING_INSTRUCTION: return "PROCESSING_INSTRUCTION";
        default: return isSimple(kind) ? "ATOMIC" : "KIND_" + kind;
      }
    }
  }

  private final short kind;

  public Token(short kind) {
    this.kind = kind;
  }

  public short getKind() {
    return kind;
  }

  /** A token that stays valid after the stream moves on; tokens here never change, so itself. */
  public Token materialize() {
    return this;
  }

  public String toString() {
    return "Token[" + kind + "]";
  }
}
