// Stand-in for the transaction-monitor gateway's X_C_TYPE buffer (weblogic.wtc.jatmi.TypedXCType): the X/Open form of a VIEW.
package weblogic.wtc.jatmi;

public interface TypedXCType extends TypedBuffer {
}
