// Stand-in for the application server's XML output stream factory: streams that write XML text
// to a byte or character stream, or build the nodes in a DOM document (or a fragment of it).
package weblogic.xml.stream;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

import weblogic.xml.babel.stream.XMLOutputStreamBase;

public class XMLOutputStreamFactory {
  protected XMLOutputStreamFactory() {
  }

  public static XMLOutputStreamFactory newInstance() {
    return new XMLOutputStreamFactory();
  }

  /** Writes UTF-8 XML text. */
  public XMLOutputStream newOutputStream(OutputStream out) {
    return new XMLOutputStreamBase(new OutputStreamWriter(out, StandardCharsets.UTF_8));
  }

  public XMLOutputStream newOutputStream(Writer out) {
    return new XMLOutputStreamBase(out);
  }

  /** Writes canonical XML text: every element with a start and an end tag. */
  public XMLOutputStream newCanonicalOutputStream(Writer out) {
    return new XMLOutputStreamBase(out);
  }

  /** Appends the nodes to the document. */
  public XMLOutputStream newOutputStream(Document document) {
    return new XMLOutputStreamBase(document, document);
  }

  /** Appends the nodes to the node (an element or fragment) of the document. */
  public XMLOutputStream newOutputStream(Document document, Node parent) {
    return new XMLOutputStreamBase(document, parent);
  }
}
