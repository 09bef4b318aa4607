// Stand-in for the transaction-monitor gateway's reply of a call (weblogic.wtc.jatmi.Reply): the reply buffer and
// the service's user return code.
package weblogic.wtc.jatmi;

public interface Reply {
  TypedBuffer getReplyBuffer();

  int gettpurcode();
}
