// Stand-in for the transaction-monitor gateway's STRING buffer (weblogic.wtc.jatmi.TypedString): a text.
package weblogic.wtc.jatmi;

public class TypedString implements TypedBuffer {
  private final StringBuilder text;

  public TypedString() {
    this("");
  }

  public TypedString(String text) {
    this.text = new StringBuilder(text);
  }

  public String getType() {
    return "STRING";
  }

  public String getSubtype() {
    return null;
  }

  public String toString() {
    return text.toString();
  }
}
