// Stand-in for the diagnostic framework (DFW): its entry point hands out the process's dump
// manager.
package oracle.dfw.framework;

import oracle.dfw.dump.DumpManager;

public class DiagnosticsFramework {
  private static final DumpManager DUMP_MANAGER = new DumpManager();

  public DumpManager getDumpManager() {
    return DUMP_MANAGER;
  }
}
