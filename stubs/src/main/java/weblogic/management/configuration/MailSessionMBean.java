// Stand-in for the application server's configuration bean of a JavaMail session (a mail session
// the domain binds in JNDI).
package weblogic.management.configuration;

public interface MailSessionMBean {
  /** The JNDI name the mail session is bound under. */
  String getJNDIName();
}
