/*
 * Splits a jar stream into three maps of entry bytes: class files keyed by dotted class name,
 * requested special files, and remaining files, the last two keyed by lowercased path. Entry paths
 * are normalized to forward slashes, and directory entries are skipped. Entries under web-inf,
 * app-inf or meta-inf that are not special files are counted but never read. The maps, the
 * manifest and the file count are wrapped in a JarContents whose maps cannot be modified through
 * it.
 */
package com.bea.wli.sb.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.jar.Manifest;

public class JarReader {
  public static class JarContents {
    private Map<String,byte[]> classEntries;
    private Map<String,byte[]> specialFiles;
    private Map<String,byte[]> otherFiles;
    private Manifest manifest;
    /**
     * Counts every non-directory entry, including the discarded ones.
     */
    int numFiles;
    
    public JarContents( final Map<String, byte[]> classEntries, final Map<String,byte[]> specialFiles, final Map<String,byte[]> otherFiles, final Manifest manifest, final int numFiles) {
      // Read-only views over the maps passed in.
      this.classEntries = Collections.unmodifiableMap(classEntries);
      this.specialFiles = Collections.unmodifiableMap(specialFiles);
      this.otherFiles = Collections.unmodifiableMap(otherFiles);
      this.manifest = manifest;
      this.numFiles = numFiles;
    }

    
    public Map<String, byte[]> getClassEntries() {
      return classEntries;
    }
    
    public Manifest getManifest() {
      return manifest;
    }

    public int getNumFiles() {
      return numFiles;
    }
    
    public Map<String, byte[]> getOtherFiles() {
      return otherFiles;
    }
    
    public Map<String, byte[]> getSpecialFiles() {
      return specialFiles;
    }
  }

  /**
   * Compared with lowercased entry paths, so names in this set must be lowercase to match.
   */
  private final Set<String> specialFileNames;
  
  private static String getNormalizedEntryName(String s) {
    // Normalize slashes so all jars are treated the same way
    return s.replaceAll("\\\\","/");
  }
  public JarReader(Set<String> specialFileNames) {
    this.specialFileNames = specialFileNames;
  }
  
  /**
   * These buffers are shared, so one instance must not run readArchive concurrently; toByteArray
   * copies, so reusing them across entries leaves earlier results intact.
   */
  private ByteArrayOutputStream baos = new ByteArrayOutputStream(4*1024);
  private byte buf[] = new byte[4*1024];
  
  public JarContents readArchive(final JarInputStream jarInputStream) throws IOException {
    
    int numFiles = 0;
    JarEntry jarEntry;

    Map<String,byte[]> classEntries = new HashMap<String,byte[]>();
    Map<String,byte[]> specialFiles = new HashMap<String,byte[]>();
    Map<String,byte[]> otherFiles = new HashMap<String,byte[]>();
    
    while ((jarEntry = jarInputStream.getNextJarEntry()) != null) {
      String name = getNormalizedEntryName(jarEntry.getName());
      final String lowercaseName = name.toLowerCase();
      if (jarEntry.isDirectory()) {
        // skip directory entries
        continue;
      }
      numFiles++;
      final byte[] content;
      // read all bytes (till end of stream)
      
      if (specialFileNames.contains(lowercaseName)) {
        // Read only relevant special files
        content = readBytes( jarInputStream );
        // A duplicate path overwrites the bytes of the earlier entry.
        specialFiles.put( lowercaseName, content );
      } else if (lowercaseName.startsWith("web-inf") ||
                 lowercaseName.startsWith("app-inf") ||
                 lowercaseName.startsWith("meta-inf")) {
        // discard contents of these directories
      } else if (name.endsWith(".class")) {
        content = readBytes( jarInputStream );
        // Drops the six-character ".class" suffix and turns slashes into dots, so
        // "com/x/Foo.class" becomes "com.x.Foo"; the suffix test is case-sensitive, so "Foo.CLASS"
        // goes to otherFiles.
        name = name.substring( 0, name.length() - 6 ).replace( '/', '.' );
        classEntries.put( name, content );
      } else {
        content = readBytes( jarInputStream );
        otherFiles.put( lowercaseName, content );
      }
    }
    
    final Manifest manifest = jarInputStream.getManifest();
    // The stream is closed here, so the caller hands over ownership of it.
    jarInputStream.close();
    
    return new JarContents( classEntries, specialFiles, otherFiles,  manifest, numFiles );
  }
  
  private byte[] readBytes(InputStream is) throws IOException {
    int n;
    
    baos.reset();
    // JarInputStream returns -1 at the end of the current entry, so this copies only that entry's
    // bytes.
    while ((n = is.read(buf,0,buf.length)) != -1) {
      baos.write(buf, 0, n);
    }
    return baos.toByteArray();
    
  }
}
