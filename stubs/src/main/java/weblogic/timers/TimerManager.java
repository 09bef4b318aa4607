// Stand-in for the application server's timer manager (weblogic.timers.TimerManager): schedules
// TimerListeners to be called after a delay.
package weblogic.timers;

public interface TimerManager {

  /** Calls listener.timerExpired once, delay milliseconds from now (at once when delay <= 0). */
  Timer schedule(TimerListener listener, long delay);

  /** Stops at once: the timers still waiting are cancelled and do not fire. */
  void stop();
}
