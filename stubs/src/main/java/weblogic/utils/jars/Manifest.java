// Stand-in for the application server's jar Manifest (weblogic.utils.jars.Manifest): the list of entries a
// JarFileObject writes.
package weblogic.utils.jars;

import java.util.ArrayList;
import java.util.List;

public class Manifest {

  private final List entries = new ArrayList();

  public void addEntry(ManifestEntry e) { entries.add(e); }

  public List getEntries() { return entries; }
}
