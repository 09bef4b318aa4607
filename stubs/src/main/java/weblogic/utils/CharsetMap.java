// Stand-in for the application server's charset name map (weblogic.utils.CharsetMap): turns a Java
// encoding name (such as "Cp1252", "UTF8", "ISO8859_1") into the IANA name mail headers and MIME
// parts carry ("windows-1252", "UTF-8", "ISO-8859-1"), through java.nio.charset.
package weblogic.utils;

import java.nio.charset.Charset;

public final class CharsetMap {

  private CharsetMap() {
  }

  /** The IANA name of the Java encoding javaName; the name itself when Java does not know it. */
  public static String getIANAFromJava(String javaName) {
    if (javaName == null) {
      return null;
    }
    try {
      return Charset.forName(javaName).name();
    } catch (IllegalArgumentException e) {
      return javaName;
    }
  }
}
