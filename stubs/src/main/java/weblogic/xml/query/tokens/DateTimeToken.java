// Stand-in for the XQuery engine's xs:dateTime token (kind 3078): the value, as a javax.xml.datatype value
// whose toString() gives its lexical form.
package weblogic.xml.query.tokens;

public class DateTimeToken extends AtomicToken {
  private final javax.xml.datatype.XMLGregorianCalendar value;

  public DateTimeToken(javax.xml.datatype.XMLGregorianCalendar value) {
    super(lexical(value.toString(), net.sf.saxon.s9api.ItemType.DATE_TIME), (short) 3078);
    this.value = value;
  }

  public javax.xml.datatype.XMLGregorianCalendar getDateTimeValue() {
    return value;
  }
}
