// Stand-in for the transaction-monitor gateway's FML32 buffer (weblogic.wtc.jatmi.TypedFML32): FML with 32-bit
// field ids.
package weblogic.wtc.jatmi;

public class TypedFML32 extends TypedFML {
  public String getType() {
    return "FML32";
  }
}
