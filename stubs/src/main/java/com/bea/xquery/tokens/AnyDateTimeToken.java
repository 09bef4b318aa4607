// Stand-in for the older XQuery engine's date and time tokens (kinds 22 date, 23 dateTime,
// 25..29 gDay/gMonth/gMonthDay/gYear/gYearMonth, 30 time); the value is an
// javax.xml.datatype.XMLGregorianCalendar, whose toString is the lexical form.
package com.bea.xquery.tokens;

import javax.xml.datatype.XMLGregorianCalendar;

public class AnyDateTimeToken extends AtomicToken {
  private final XMLGregorianCalendar value;

  public AnyDateTimeToken(int kind, XMLGregorianCalendar value, QNameToken typeName) {
    super(kind, typeName);
    this.value = value;
  }

  public XMLGregorianCalendar getValue() {
    return value;
  }

  protected Object value() {
    return value;
  }
}
