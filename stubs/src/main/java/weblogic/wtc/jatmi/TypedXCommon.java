// Stand-in for the transaction-monitor gateway's X_COMMON buffer (weblogic.wtc.jatmi.TypedXCommon): the X/Open form of a VIEW restricted to common types.
package weblogic.wtc.jatmi;

public interface TypedXCommon extends TypedBuffer {
}
