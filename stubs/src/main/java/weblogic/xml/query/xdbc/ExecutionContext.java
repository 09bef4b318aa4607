// Stand-in for the XQuery engine's run-time settings of a statement: whether whitespace-only
// text in the documents bound to it is kept (otherwise it is stripped).
package weblogic.xml.query.xdbc;

public class ExecutionContext {
  private boolean preserveWhitespace;

  public void setWhitespaceHandling(boolean preserve) {
    preserveWhitespace = preserve;
  }

  public boolean getWhitespaceHandling() {
    return preserveWhitespace;
  }
}
