// Stand-in for the XQuery engine's xs:gDay token (kind 3083): the value, as a javax.xml.datatype value
// whose toString() gives its lexical form.
package weblogic.xml.query.tokens;

public class DayToken extends AtomicToken {
  private final javax.xml.datatype.XMLGregorianCalendar value;

  public DayToken(javax.xml.datatype.XMLGregorianCalendar value) {
    super(lexical(value.toString(), net.sf.saxon.s9api.ItemType.G_DAY), (short) 3083);
    this.value = value;
  }

  public javax.xml.datatype.XMLGregorianCalendar getGDayValue() {
    return value;
  }
}
