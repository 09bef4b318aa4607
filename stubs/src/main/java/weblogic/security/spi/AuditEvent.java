// Stand-in for the application server's audit event (weblogic.security.spi.AuditEvent): an event
// handed to the auditing providers.
package weblogic.security.spi;

public interface AuditEvent {
}
