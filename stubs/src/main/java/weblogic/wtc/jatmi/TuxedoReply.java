// Stand-in for the transaction-monitor gateway's reply (weblogic.wtc.jatmi.TuxedoReply): a reply buffer and
// user return code that can be set.
package weblogic.wtc.jatmi;

public class TuxedoReply implements Reply {
  private TypedBuffer replyBuffer;
  private int tpurcode;

  public TuxedoReply() {
  }

  public TuxedoReply(TypedBuffer replyBuffer, int tpurcode) {
    this.replyBuffer = replyBuffer;
    this.tpurcode = tpurcode;
  }

  public TypedBuffer getReplyBuffer() {
    return replyBuffer;
  }

  public void setReplyBuffer(TypedBuffer replyBuffer) {
    this.replyBuffer = replyBuffer;
  }

  public int gettpurcode() {
    return tpurcode;
  }

  public void settpurcode(int tpurcode) {
    this.tpurcode = tpurcode;
  }
}
