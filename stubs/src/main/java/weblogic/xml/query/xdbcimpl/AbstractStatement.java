// Stand-in for the XQuery engine's statement implementation: a prepared statement with its own
// bindings (a copy of another one) and run-time settings.
package weblogic.xml.query.xdbcimpl;

import weblogic.xml.query.xdbc.ExecutionContext;
import weblogic.xml.query.xdbc.PreparedStatement;

public class AbstractStatement extends PreparedStatement {
  public AbstractStatement(PreparedStatement original) {
    super(original);
  }

  public ExecutionContext getExecutionContext() {
    return executionContext();
  }
}
