// Stand-in for the transaction-monitor gateway's ATMI (weblogic.wtc.jatmi.ApplicationToMonitorInterface): calls of
// transaction-monitor services and /Q queues. The flags are the transaction monitor's (0x4 TPNOREPLY, 0x8 TPNOTRAN).
package weblogic.wtc.jatmi;

public interface ApplicationToMonitorInterface {
  /** Calls the service and waits for its reply. */
  Reply tpcall(String service, TypedBuffer data, int flags) throws TPException;

  /** Calls the service; the reply or failure reaches the callback (none with TPNOREPLY). */
  CallDescriptor tpacall(String service, TypedBuffer data, int flags, TpacallAsyncReply callback)
      throws TPException;

  /** Cancels the asynchronous call: its reply is dropped. */
  void tpcancel(CallDescriptor cd, int flags) throws TPException;

  /** Puts the message on the queue of the queue space. */
  void tpenqueue(String qspace, String qname, EnqueueRequest ctl, TypedBuffer data, int flags)
      throws TPException;

  /** Takes a message off the queue: by message id or correlation id when given, else the first. */
  Reply tpdequeue(String qspace, String qname, byte[] msgid, byte[] corrid, boolean wait,
      boolean peek, int flags) throws TPException;
}
