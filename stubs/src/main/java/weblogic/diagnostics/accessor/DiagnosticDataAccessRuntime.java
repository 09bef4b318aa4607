// Stand-in for the application server's runtime bean giving access to one diagnostic data
// archive (WLDF); it hands out the archive it was made for.
package weblogic.diagnostics.accessor;

import weblogic.diagnostics.archive.DataArchive;

public class DiagnosticDataAccessRuntime {
  private final DataArchive archive;

  DiagnosticDataAccessRuntime(DataArchive archive) {
    this.archive = archive;
  }

  public Object getDiagnosticDataAccessService() {
    return archive;
  }
}
