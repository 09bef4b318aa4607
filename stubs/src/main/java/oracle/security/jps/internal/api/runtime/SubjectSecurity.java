// Stand-in for the platform security framework's subject runner (oracle.security.jps.internal.api.runtime.SubjectSecurity):
// runs an action as a JAAS subject, handing on to the JDK's Subject.doAs.
package oracle.security.jps.internal.api.runtime;

import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.security.auth.Subject;

import oracle.security.jps.JpsException;

public class SubjectSecurity {
  private static final SubjectSecurity INSTANCE = new SubjectSecurity();

  public static SubjectSecurity getInstance() throws JpsException {
    return INSTANCE;
  }

  public Object executeAs(Subject subject, PrivilegedExceptionAction action) throws PrivilegedActionException {
    return Subject.doAs(subject, action);
  }
}
