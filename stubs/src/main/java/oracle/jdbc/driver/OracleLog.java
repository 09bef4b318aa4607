// Stand-in for the database vendor's JDBC driver's trace settings: where the driver writes its trace and which
// of its submodules trace. No such driver is in this build, so nothing writes to the stream.
package oracle.jdbc.driver;

import java.io.PrintStream;

public final class OracleLog {
  private static PrintStream logStream;
  private static int submodules;
  private static int categories;

  private OracleLog() {
  }

  public static void setLogStream(PrintStream stream) {
    logStream = stream;
  }

  public static PrintStream getLogStream() {
    return logStream;
  }

  public static void setSubmodMask(int submoduleMask, int categoryMask) {
    submodules = submoduleMask;
    categories = categoryMask;
  }
}
