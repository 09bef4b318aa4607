// Stand-in for the transaction-monitor gateway's failure that carries the service's reply
// (weblogic.wtc.jatmi.TPReplyException), e.g. a service that returned TPFAIL with data.
package weblogic.wtc.jatmi;

public class TPReplyException extends TPException {
  private final Reply reply;

  public TPReplyException(int tperrno, int revent, int tpurcode, int tperrordetail, Reply reply) {
    super(tperrno, revent, tpurcode, tperrordetail);
    this.reply = reply;
  }

  public Reply getExceptionReply() {
    return reply;
  }
}
