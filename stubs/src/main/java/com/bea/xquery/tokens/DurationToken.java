// Stand-in for the older XQuery engine's duration token (kinds 24 xs:duration, 33
// xdt:dayTimeDuration, 34 xdt:yearMonthDuration); the value is a javax.xml.datatype.Duration.
package com.bea.xquery.tokens;

import javax.xml.datatype.Duration;

public class DurationToken extends AtomicToken {
  private final Duration value;

  public DurationToken(int kind, Duration value, QNameToken typeName) {
    super(kind, typeName);
    this.value = value;
  }

  public Duration getValue() {
    return value;
  }

  protected Object value() {
    return value;
  }
}
