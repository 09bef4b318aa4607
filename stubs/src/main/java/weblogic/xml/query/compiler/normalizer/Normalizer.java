// Stand-in for the XQuery engine's normalizer, the pass after compiling that rewrites a query
// into its core form. Saxon does that while it compiles, so here only a query that compiled
// without errors is accepted.
package weblogic.xml.query.compiler.normalizer;

import weblogic.xml.query.compiler.parser.ParserResult;
import weblogic.xml.query.exceptions.XQueryException;

public class Normalizer {
  private Normalizer() {
  }

  public static void normalizeQuery(ParserResult result) throws XQueryException {
    if (result == null || result.getErrorCount() > 0)
      throw new XQueryException("the query has errors and can not be normalized");
  }
}
