// Stand-in for the transaction-monitor gateway's XML buffer (weblogic.wtc.jatmi.TypedXML): an XML document's bytes.
package weblogic.wtc.jatmi;

public class TypedXML implements TypedBuffer {
  public byte[] xmlarray;

  public TypedXML(int size) {
    xmlarray = new byte[size];
  }

  public String getType() {
    return "XML";
  }

  public String getSubtype() {
    return null;
  }
}
