// Stand-in for the XQuery engine's xs:duration token (kind 3081): the value, as a javax.xml.datatype value
// whose toString() gives its lexical form.
package weblogic.xml.query.tokens;

public class DurationToken extends AtomicToken {
  private final javax.xml.datatype.Duration value;

  public DurationToken(javax.xml.datatype.Duration value) {
    super(lexical(value.toString(), net.sf.saxon.s9api.ItemType.DURATION), (short) 3081);
    this.value = value;
  }

  public javax.xml.datatype.Duration getDurationValue() {
    return value;
  }
}
