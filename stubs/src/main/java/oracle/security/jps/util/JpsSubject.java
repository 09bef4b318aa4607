// Stand-in for the platform security framework's oracle.security.jps.util.JpsSubject: runs an action as a
// JAAS subject (the JDK's Subject.doAs).
package oracle.security.jps.util;

import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.security.auth.Subject;

public class JpsSubject {
  public static Object doAs(Subject subject, PrivilegedExceptionAction action) throws PrivilegedActionException {
    return Subject.doAs(subject, action);
  }
}
