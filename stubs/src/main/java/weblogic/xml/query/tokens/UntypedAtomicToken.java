// Stand-in for the XQuery engine's xs:untypedAtomic token (kind 1025): text with no type, as read
// from a document.
package weblogic.xml.query.tokens;

import net.sf.saxon.s9api.ItemType;

public class UntypedAtomicToken extends AtomicToken {
  public UntypedAtomicToken(char[] value) {
    super(lexical(new String(value), ItemType.UNTYPED_ATOMIC), (short) 1025);
  }
}
