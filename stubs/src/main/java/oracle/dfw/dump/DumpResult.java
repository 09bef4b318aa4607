// Stand-in for the diagnostic framework's (DFW) result of a dump run: the names of the files
// it wrote.
package oracle.dfw.dump;

public class DumpResult {
  private final DumpContext context;
  private final String[] files;

  public DumpResult(DumpContext context, String[] files) {
    this.context = context;
    this.files = files.clone();
  }

  public DumpContext getContext() {
    return context;
  }

  public String[] getFiles() {
    return files.clone();
  }
}
