// Stand-in for the transaction-monitor gateway's control of a /Q enqueue (weblogic.wtc.jatmi.EnqueueRequest): the
// message's priority, time, ids, qualities of service, the queues for its reply and its failure, and
// its user code. The stand-in queues keep the ids and the user code.
package weblogic.wtc.jatmi;

public class EnqueueRequest {
  private final byte[] msgid;
  private final byte[] corrid;
  private final int urcode;

  public EnqueueRequest(Integer priority, Integer deqTime, byte[] msgid, int deliveryQos, int replyQos,
      Integer expiration, byte[] corrid, String replyQueue, String failureQueue, boolean relativeTime,
      boolean top, int urcode) {
    this.msgid = msgid;
    this.corrid = corrid;
    this.urcode = urcode;
  }

  public byte[] getCorrid() {
    return corrid;
  }

  public byte[] getMsgid() {
    return msgid;
  }

  public int geturcode() {
    return urcode;
  }
}
