// Stand-in for the application server's web service runtime SchedulerException (weblogic.jws.control.SchedulerException), written from its callers in 016_com.
package weblogic.jws.control;

public class SchedulerException extends Exception {

  public SchedulerException() {
  }

  public SchedulerException(String message) {
    super(message);
  }

  public SchedulerException(String message, Throwable cause) {
    super(message, cause);
  }

  public SchedulerException(Throwable cause) {
    super(cause);
  }
}
