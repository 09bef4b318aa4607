// Stand-in for the application server's own copy of the Xalan serializer's table of character
// encodings, which maps the MIME (IANA) names used in XML declarations to the names Java's I/O
// classes take, and back. Java's charset registry knows both kinds of names: a name it knows is
// given as its canonical name, one it does not know is handed back unchanged, as Xalan does.
package weblogic.apache.xalan.serialize;

import java.nio.charset.Charset;

public class Encodings {

  public static String convertMime2JavaEncoding(String encoding) {
    // Gives Java's canonical charset name, where Xalan gives the Java I/O name (e.g. UTF8).
    return canonical(encoding);
  }

  public static String convertJava2MimeEncoding(String encoding) {
    return canonical(encoding);
  }

  private static String canonical(String encoding) {
    if (encoding == null) {
      return null;
    }
    try {
      return Charset.forName(encoding.trim()).name();
    } catch (IllegalArgumentException e) {
      return encoding;
    }
  }
}
