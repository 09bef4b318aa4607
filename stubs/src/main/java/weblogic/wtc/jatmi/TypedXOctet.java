// Stand-in for the transaction-monitor gateway's X_OCTET buffer (weblogic.wtc.jatmi.TypedXOctet): raw bytes like
// CARRAY, under the X/Open type name.
package weblogic.wtc.jatmi;

public class TypedXOctet extends TypedCArray {
  public String getType() {
    return "X_OCTET";
  }
}
