// Stand-in for the transaction-monitor gateway's handle of an asynchronous call (weblogic.wtc.jatmi.CallDescriptor),
// by which the call is cancelled.
package weblogic.wtc.jatmi;

public interface CallDescriptor {
}
