// Stand-in for the XQuery engine's xs:gYear token (kind 3086): the value, as a javax.xml.datatype value
// whose toString() gives its lexical form.
package weblogic.xml.query.tokens;

public class YearToken extends AtomicToken {
  private final javax.xml.datatype.XMLGregorianCalendar value;

  public YearToken(javax.xml.datatype.XMLGregorianCalendar value) {
    super(lexical(value.toString(), net.sf.saxon.s9api.ItemType.G_YEAR), (short) 3086);
    this.value = value;
  }

  public javax.xml.datatype.XMLGregorianCalendar getGYearValue() {
    return value;
  }
}
