// Stand-in for the application server's diagnostic accessor (WLDF): one per process; looking up
// an archive by name gives its access runtime, making the (in-memory) archive with the given
// columns on the first lookup.
package weblogic.diagnostics.accessor;

import java.util.HashMap;
import java.util.Map;

import weblogic.diagnostics.archive.DataArchive;

public class DiagnosticAccessRuntime {
  private static final DiagnosticAccessRuntime INSTANCE = new DiagnosticAccessRuntime();

  private final Map<String, DiagnosticDataAccessRuntime> runtimes = new HashMap<String, DiagnosticDataAccessRuntime>();

  public static DiagnosticAccessRuntime getInstance() {
    return INSTANCE;
  }

  public synchronized Object lookupWLDFDataAccessRuntime(String archiveName, String[] columns) {
    DiagnosticDataAccessRuntime runtime = runtimes.get(archiveName);
    if (runtime == null) {
      runtime = new DiagnosticDataAccessRuntime(new DataArchive(archiveName, columns));
      runtimes.put(archiveName, runtime);
    }
    return runtime;
  }
}
