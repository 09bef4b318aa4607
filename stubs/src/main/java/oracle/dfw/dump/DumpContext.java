// Stand-in for the diagnostic framework's (DFW) context of one dump run: the folder the
// dump writes its files into, each under a name no other file of the run has.
package oracle.dfw.dump;

import java.io.File;
import java.io.IOException;

public class DumpContext {
  private final DiagnosticDump dump;
  private final File folder;

  public DumpContext(DiagnosticDump dump, File folder) {
    this.dump = dump;
    this.folder = folder;
  }

  public DiagnosticDump getDump() {
    return dump;
  }

  /** A new empty file "<dump name>_<n>.<extension>" in the dump folder. */
  public File generateUniqueFile(String extension) throws IOException {
    folder.mkdirs();
    for (int n = 0;; n++) {
      File f = new File(folder, dump.getName() + "_" + n + "." + extension);
      if (f.createNewFile())
        return f;
    }
  }
}
