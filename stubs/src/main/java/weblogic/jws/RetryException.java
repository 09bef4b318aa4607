// Stand-in for the application server's web service runtime RetryException (weblogic.jws.RetryException), written from its callers in 016_com.
package weblogic.jws;

public class RetryException extends Exception {

  private long retryDelay;

  /** Asks for the request to be retried after delaySeconds seconds. */
  public RetryException(String message, long delaySeconds) {
    super(message);
    retryDelay = delaySeconds;
  }

  public long getRetryDelay() {
    return retryDelay;
  }

  public RetryException() {
  }

  public RetryException(String message) {
    super(message);
  }

  public RetryException(String message, Throwable cause) {
    super(message, cause);
  }

  public RetryException(Throwable cause) {
    super(cause);
  }
}
