// Stand-in for the XQuery engine's result of compiling a query: the compiled query, if any, and
// the number of errors found.
package weblogic.xml.query.compiler.parser;

public class ParserResult {
  private final int errorCount;

  public ParserResult(int errorCount) {
    this.errorCount = errorCount;
  }

  public int getErrorCount() {
    return errorCount;
  }
}
