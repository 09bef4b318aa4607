// Stand-in for the application server's EJB compiler (weblogic.ejbc), run as
// "ejbc [-noexit] [-nowarn] ... <source jar> <target jar>": it makes the deployable EJB jar from
// the source jar. The server's generated container classes are the server's own; without that
// server the deployable jar is the source jar, checked to be a readable jar and copied whole to the
// target. A failure throws (with -noexit) or ends the VM with status 1.
package weblogic;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarFile;

public class ejbc {

  public static void main(String[] args) throws Exception {
    boolean noExit = false;
    List files = new ArrayList();
    for (int i = 0; i < args.length; i++) {
      if (args[i].equals("-noexit")) {
        noExit = true;
      } else if (!args[i].startsWith("-")) {
        files.add(args[i]);
      }
    }
    try {
      if (files.size() != 2) {
        throw new IllegalArgumentException("usage: ejbc [options] <source jar> <target jar>");
      }
      compile(new File((String) files.get(0)), new File((String) files.get(1)));
    } catch (Exception e) {
      if (noExit) {
        throw e;
      }
      System.err.println("ejbc: " + e);
      System.exit(1);
    }
  }

  private static void compile(File source, File target) throws IOException {
    // The target is a byte-for-byte copy of the source jar, with no generated container classes,
    // whereas the server's compiler adds the classes it generates for each bean.
    new JarFile(source).close();
    if (target.getParentFile() != null) {
      target.getParentFile().mkdirs();
    }
    InputStream in = new FileInputStream(source);
    try {
      OutputStream out = new FileOutputStream(target);
      try {
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
          out.write(buf, 0, n);
        }
      } finally {
        out.close();
      }
    } finally {
      in.close();
    }
  }
}
