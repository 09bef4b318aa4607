// Stand-in for the transaction-monitor gateway's callback by which an exported service answers its caller
// (weblogic.wtc.jatmi.TPRequestAsyncReply).
package weblogic.wtc.jatmi;

public interface TPRequestAsyncReply {
  /** The service succeeded; the reply (null for none) goes back to the caller. */
  void success(Reply reply);

  void failure(TPException failure);
}
