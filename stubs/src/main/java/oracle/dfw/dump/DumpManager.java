// Stand-in for the diagnostic framework's (DFW) dump manager: the registry of the dumps
// known to the process, by name, and the run of one of them into a folder.
package oracle.dfw.dump;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class DumpManager {
  private final Map<String, DiagnosticDump> dumps = new LinkedHashMap<String, DiagnosticDump>();

  /** Registers the dump under its name; a dump already registered under that name is replaced. */
  public synchronized void registerDump(DiagnosticDump dump, boolean systemDump, String applicationName) {
    dumps.put(dump.getName(), dump);
  }

  public synchronized void unregisterDump(String name, boolean systemDump, String applicationName) {
    dumps.remove(name);
  }

  public synchronized DiagnosticDump getDump(String name) {
    return dumps.get(name);
  }

  /** Runs the named dump, writing its files into the folder. */
  public DumpResult executeDump(String name, File folder) throws DumpExecutionException, DumpWriterException {
    DiagnosticDump dump = getDump(name);
    if (dump == null)
      throw new DumpExecutionException("No dump registered under " + name);
    return dump.executeDump(new DumpContext(dump, folder));
  }
}
