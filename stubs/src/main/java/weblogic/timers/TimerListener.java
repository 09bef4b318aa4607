// Stand-in for the application server's timer callback (weblogic.timers.TimerListener): called by
// a TimerManager when a scheduled timer expires.
package weblogic.timers;

public interface TimerListener {

  void timerExpired(Timer timer);
}
