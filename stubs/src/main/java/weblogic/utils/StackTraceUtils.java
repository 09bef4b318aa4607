// Stand-in for the application server's stack trace helper (weblogic.utils.StackTraceUtils): the
// printed stack trace of a throwable as text.
package weblogic.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class StackTraceUtils {
  private StackTraceUtils() {
  }

  public static String throwable2StackTrace(Throwable t) {
    if (t == null)
      return "null";
    StringWriter w = new StringWriter();
    PrintWriter p = new PrintWriter(w);
    t.printStackTrace(p);
    p.flush();
    return w.toString();
  }
}
