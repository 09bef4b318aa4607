// Stand-in for the XQuery engine's external variable: a variable that the compile context
// declares for the queries compiled in it, its value bound when the query runs.
package weblogic.xml.query.compiler;

import weblogic.xml.query.tokens.QNameToken;
import weblogic.xml.query.xdbc.Context;

public class ExternalVariable {
  private final Context context;
  private final QNameToken name;

  public ExternalVariable(Context context, QNameToken name) {
    this.context = context;
    this.name = name;
  }

  public QNameToken getName() {
    return name;
  }

  public Context getContext() {
    return context;
  }
}
