// Stand-in for the application server's log record: a java.util.logging record that also carries
// the id of the catalogued message it logs.
package weblogic.logging;

import java.util.logging.Level;
import java.util.logging.LogRecord;

public class WLLogRecord extends LogRecord {
  private static final long serialVersionUID = 1L;
  private final String id;

  public WLLogRecord(Level level, String message, String id) {
    super(level, message);
    this.id = id;
  }

  /** The message id, or null for a message that is not catalogued. */
  public String getId() {
    return id;
  }
}
