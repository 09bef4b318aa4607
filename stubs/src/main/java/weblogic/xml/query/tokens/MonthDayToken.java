// Stand-in for the XQuery engine's xs:gMonthDay token (kind 3085): the value, as a javax.xml.datatype value
// whose toString() gives its lexical form.
package weblogic.xml.query.tokens;

public class MonthDayToken extends AtomicToken {
  private final javax.xml.datatype.XMLGregorianCalendar value;

  public MonthDayToken(javax.xml.datatype.XMLGregorianCalendar value) {
    super(lexical(value.toString(), net.sf.saxon.s9api.ItemType.G_MONTH_DAY), (short) 3085);
    this.value = value;
  }

  public javax.xml.datatype.XMLGregorianCalendar getGMonthDayValue() {
    return value;
  }
}
