// Stand-in for the transaction-monitor gateway's CARRAY buffer (weblogic.wtc.jatmi.TypedCArray): raw bytes, of
// which the first sendSize are sent.
package weblogic.wtc.jatmi;

public class TypedCArray implements TypedBuffer {
  public byte[] carray;
  private int sendSize;

  public TypedCArray() {
  }

  public String getType() {
    return "CARRAY";
  }

  public String getSubtype() {
    return null;
  }

  public void setSendSize(int sendSize) {
    this.sendSize = sendSize;
  }
}
