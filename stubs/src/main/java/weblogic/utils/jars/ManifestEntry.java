// Stand-in for the application server's ManifestEntry (weblogic.utils.jars.ManifestEntry): a file to put in a
// jar, named by its path relative to a base directory.
package weblogic.utils.jars;

import java.io.File;

public class ManifestEntry {

  private final File baseDir;
  private final File file;

  public ManifestEntry(File baseDir, File file) {
    this.baseDir = baseDir;
    this.file = file;
  }

  public File getFile() { return file; }

  /** The entry name: the file's path below the base directory, with '/'. */
  public String getName() {
    String base = baseDir.getAbsolutePath();
    String f = file.getAbsolutePath();
    String n = f.startsWith(base) ? f.substring(base.length()) : file.getName();
    n = n.replace(File.separatorChar, '/');
    return n.startsWith("/") ? n.substring(1) : n;
  }
}
