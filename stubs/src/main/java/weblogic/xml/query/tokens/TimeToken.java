// Stand-in for the XQuery engine's xs:time token (kind 3092): the value, as a javax.xml.datatype value
// whose toString() gives its lexical form.
package weblogic.xml.query.tokens;

public class TimeToken extends AtomicToken {
  private final javax.xml.datatype.XMLGregorianCalendar value;

  public TimeToken(javax.xml.datatype.XMLGregorianCalendar value) {
    super(lexical(value.toString(), net.sf.saxon.s9api.ItemType.TIME), (short) 3092);
    this.value = value;
  }

  public javax.xml.datatype.XMLGregorianCalendar getTimeValue() {
    return value;
  }
}
