// Stand-in for the application server's timer handle (weblogic.timers.Timer): one scheduled
// expiration of a TimerListener, which can be cancelled before it fires.
package weblogic.timers;

public interface Timer {

  /** Stops the timer; returns false when it has already fired or was cancelled before. */
  boolean cancel();
}
