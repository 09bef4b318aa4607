// Stand-in for the XQuery engine's source position: line and column (both from 1) in a query text.
package weblogic.xml.query.compiler.parser;

public class XQuerySourceLocation {
  private final int line;
  private final int column;

  public XQuerySourceLocation(int line, int column) {
    this.line = line;
    this.column = column;
  }

  public int line() {
    return line;
  }

  public int column() {
    return column;
  }

  /** Index of the first and last query token of the place; -1 when not known. */
  public int startTokenIndex() {
    return -1;
  }

  public int endTokenIndex() {
    return -1;
  }

  public String toString() {
    return "line " + line + ", column " + column;
  }
}
