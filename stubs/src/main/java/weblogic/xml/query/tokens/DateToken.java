// Stand-in for the XQuery engine's xs:date token (kind 3077): the value, as a javax.xml.datatype value
// whose toString() gives its lexical form.
package weblogic.xml.query.tokens;

public class DateToken extends AtomicToken {
  private final javax.xml.datatype.XMLGregorianCalendar value;

  public DateToken(javax.xml.datatype.XMLGregorianCalendar value) {
    super(lexical(value.toString(), net.sf.saxon.s9api.ItemType.DATE), (short) 3077);
    this.value = value;
  }

  public javax.xml.datatype.XMLGregorianCalendar getDateValue() {
    return value;
  }
}
