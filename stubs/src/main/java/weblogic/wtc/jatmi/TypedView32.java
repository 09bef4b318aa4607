// Stand-in for the transaction-monitor gateway's VIEW32 buffer (weblogic.wtc.jatmi.TypedView32): a VIEW with 32-bit members.
package weblogic.wtc.jatmi;

public interface TypedView32 extends TypedBuffer {
}
