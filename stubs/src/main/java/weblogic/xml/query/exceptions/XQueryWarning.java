// Stand-in for the XQuery engine's compile-time warning: its message and place. Equal warnings
// have equal text.
package weblogic.xml.query.exceptions;

import weblogic.xml.query.compiler.parser.XQuerySourceLocation;

public class XQueryWarning {
  private final String message;
  private final XQuerySourceLocation location;

  public XQueryWarning(String message, XQuerySourceLocation location) {
    this.message = message;
    this.location = location;
  }

  public XQuerySourceLocation getSourceLocation() {
    return location;
  }

  public boolean equals(Object o) {
    return o instanceof XQueryWarning && toString().equals(o.toString());
  }

  public int hashCode() {
    return toString().hashCode();
  }

  public String toString() {
    return location == null ? message : location + ": " + message;
  }
}
