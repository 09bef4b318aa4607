// Stand-in for the application server's security API: runs actions as a JAAS subject (through
// Subject.doAs) and remembers, per thread, which subject the current action runs as.
package weblogic.security;

import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayDeque;
import java.util.Deque;

import javax.security.auth.Subject;

public final class Security {
  private static final ThreadLocal<Deque<Subject>> CURRENT = new ThreadLocal<Deque<Subject>>() {
    protected Deque<Subject> initialValue() {
      return new ArrayDeque<Subject>();
    }
  };

  private Security() {
  }

  public static Object runAs(Subject subject, PrivilegedAction action) {
    Deque<Subject> stack = CURRENT.get();
    stack.push(subject);
    try {
      return Subject.doAs(subject, action);
    } finally {
      stack.pop();
    }
  }

  public static Object runAs(Subject subject, PrivilegedExceptionAction action) throws PrivilegedActionException {
    Deque<Subject> stack = CURRENT.get();
    stack.push(subject);
    try {
      return Subject.doAs(subject, action);
    } finally {
      stack.pop();
    }
  }

  /** The subject of the innermost runAs on this thread; an empty (anonymous) subject outside any. */
  public static Subject getCurrentSubject() {
    Subject subject = CURRENT.get().peek();
    return subject != null ? subject : new Subject();
  }
}
