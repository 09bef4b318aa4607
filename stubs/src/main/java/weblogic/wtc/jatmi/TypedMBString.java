// Stand-in for the transaction-monitor gateway's MBSTRING buffer (weblogic.wtc.jatmi.TypedMBString): a text
// with the name of the multibyte encoding it travels in.
package weblogic.wtc.jatmi;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class TypedMBString implements TypedBuffer {
  private final String text;
  private String encoding;

  public TypedMBString(String text) {
    this.text = text;
  }

  public String getType() {
    return "MBSTRING";
  }

  public String getSubtype() {
    return null;
  }

  public String getMBEncoding() {
    return encoding;
  }

  public void setMBEncoding(String encoding) {
    this.encoding = encoding;
  }

  /** The text in the buffer's encoding (the platform's when none is set). */
  public byte[] getBytes() {
    try {
      return encoding == null ? text.getBytes(Charset.defaultCharset()) : text.getBytes(encoding);
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
  }

  public String toString() {
    return text;
  }
}
