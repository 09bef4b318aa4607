// Stand-in for the application server's MIME body descriptor (weblogic.xml.saaj.mime4j.BodyDescriptor):
// the header fields that describe an entity's body (its content type and transfer encoding).
package weblogic.xml.saaj.mime4j;

import weblogic.xml.saaj.mime4j.field.Field;
import weblogic.xml.saaj.mime4j.message.Header;

public class BodyDescriptor {

  private final Header header = new Header();

  public void addField(String name, String value) {
    header.addField(new Field(name, value));
  }

  /** The Content-Type field, or "text/plain" when there is none. */
  public String getContentType() {
    Field f = header.getField("Content-Type");
    return f == null ? "text/plain" : f.getBody();
  }

  public String getTransferEncoding() {
    Field f = header.getField("Content-Transfer-Encoding");
    return f == null ? "7bit" : f.getBody();
  }

  public boolean isMultipart() {
    return getContentType().trim().toLowerCase(java.util.Locale.ENGLISH).startsWith("multipart/");
  }

  public String toString() {
    return header.toString();
  }
}
