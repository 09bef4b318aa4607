// Stand-in for the transaction-monitor gateway's callback of an asynchronous call (weblogic.wtc.jatmi.TpacallAsyncReply).
package weblogic.wtc.jatmi;

public interface TpacallAsyncReply {
  void success(ApplicationToMonitorInterface atmi, CallDescriptor cd, Reply reply);

  void failure(ApplicationToMonitorInterface atmi, CallDescriptor cd, TPException failure);
}
