// Stand-in for the XQuery engine's xs:gMonth token (kind 3084): the value, as a javax.xml.datatype value
// whose toString() gives its lexical form.
package weblogic.xml.query.tokens;

public class MonthToken extends AtomicToken {
  private final javax.xml.datatype.XMLGregorianCalendar value;

  public MonthToken(javax.xml.datatype.XMLGregorianCalendar value) {
    super(lexical(value.toString(), net.sf.saxon.s9api.ItemType.G_MONTH), (short) 3084);
    this.value = value;
  }

  public javax.xml.datatype.XMLGregorianCalendar getGMonthValue() {
    return value;
  }
}
