// Stand-in for the application server's JarFileObject (weblogic.utils.jars.JarFileObject): a jar file to write
// from a manifest of entries or from all files of a directory.
package weblogic.utils.jars;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

public class JarFileObject {

  private final Manifest manifest;
  private final File jar;

  public JarFileObject(Manifest manifest, File jar) {
    this.manifest = manifest;
    this.jar = jar;
  }

  /** A jar of every file below dir. */
  public static JarFileObject makeJar(String jarPath, File dir) {
    Manifest m = new Manifest();
    add(m, dir, dir);
    return new JarFileObject(m, new File(jarPath));
  }

  private static void add(Manifest m, File base, File f) {
    File[] fs = f.listFiles();
    if (fs == null) {
      return;
    }
    for (int i = 0; i < fs.length; i++) {
      if (fs[i].isDirectory()) {
        add(m, base, fs[i]);
      } else {
        m.addEntry(new ManifestEntry(base, fs[i]));
      }
    }
  }

  public void save() throws IOException {
    JarOutputStream out = new JarOutputStream(new FileOutputStream(jar));
    try {
      byte[] buf = new byte[8192];
      for (Iterator i = manifest.getEntries().iterator(); i.hasNext();) {
        ManifestEntry e = (ManifestEntry) i.next();
        out.putNextEntry(new JarEntry(e.getName()));
        InputStream in = new FileInputStream(e.getFile());
        try {
          int n;
          while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
          }
        } finally {
          in.close();
        }
        out.closeEntry();
      }
    } finally {
      out.close();
    }
  }
}
