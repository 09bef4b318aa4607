// Stand-in for the XQuery engine's xs:gYearMonth token (kind 3087): the value, as a javax.xml.datatype value
// whose toString() gives its lexical form.
package weblogic.xml.query.tokens;

public class YearMonthToken extends AtomicToken {
  private final javax.xml.datatype.XMLGregorianCalendar value;

  public YearMonthToken(javax.xml.datatype.XMLGregorianCalendar value) {
    super(lexical(value.toString(), net.sf.saxon.s9api.ItemType.G_YEAR_MONTH), (short) 3087);
    this.value = value;
  }

  public javax.xml.datatype.XMLGregorianCalendar getGYearMonthValue() {
    return value;
  }
}
