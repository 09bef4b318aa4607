// Stand-in for the application server's severity of an audit event (weblogic.security.spi.AuditSeverity).
package weblogic.security.spi;

public final class AuditSeverity {
  public static final AuditSeverity INFORMATION = new AuditSeverity("INFORMATION", 1);
  public static final AuditSeverity WARNING = new AuditSeverity("WARNING", 2);
  public static final AuditSeverity ERROR = new AuditSeverity("ERROR", 3);
  public static final AuditSeverity SUCCESS = new AuditSeverity("SUCCESS", 4);
  public static final AuditSeverity FAILURE = new AuditSeverity("FAILURE", 5);

  private final String name;
  private final int value;

  private AuditSeverity(String name, int value) {
    this.name = name;
    this.value = value;
  }

  public int getSeverity() {
    return value;
  }

  public String toString() {
    return name;
  }
}
