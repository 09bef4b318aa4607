// Stand-in for the transaction-monitor gateway's call failure (weblogic.wtc.jatmi.TPException): the transaction-monitor error
// number (tperrno, e.g. 6 no such service, 11 service failed, 13 timeout) and the service's user code.
package weblogic.wtc.jatmi;

public class TPException extends Exception {
  private final int tperrno;
  private final int tpurcode;

  public TPException(int tperrno, String message) {
    super(message);
    this.tperrno = tperrno;
    this.tpurcode = 0;
  }

  /** A failure with the error number, revision, user code and error detail of the call. */
  public TPException(int tperrno, int revent, int tpurcode, int tperrordetail) {
    super("TPException: tperrno " + tperrno + ", tpurcode " + tpurcode);
    this.tperrno = tperrno;
    this.tpurcode = tpurcode;
  }

  public int gettperrno() {
    return tperrno;
  }

  public int gettpurcode() {
    return tpurcode;
  }

  public String toString() {
    return getClass().getName() + ": tperrno " + tperrno + ": " + getMessage();
  }
}
