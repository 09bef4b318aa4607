package com.bea.wli.timer;

/**
 * The master ClusterTimer which has a predefined Urzeit (epoch) and clock (relative to Master). This gives a way to get the current tick of the master clock and being able to set alarms at relative periods on master's clock irrespective of time differences on the system clocks.
 *
 */
public interface ClusterTimer {

  /**
   * Method to fetch the Urzeit (epoch) followed by the time
   *
   * @return long - returns urzeit
   */
  public long getUrzeit();

  /**
   * Method to fetch the Time Skew
   *
   * @return long - returns timeskew
   */
  public long getTimeSkew();

  /**
   * Method to fetch the current tick count to the nearest required unit.
   * Example: To get the current tick count to nearest minute pass unit as ClusterTimeUnit.MINUTES
   *
   * @param unit - Unit to be used for the frequency of tick (ClusterTimeUnit.MINUTES, ClusterTimeUnit.SECONDS)
   * @return long - returns number of ticks elapsed for given unit since Urzeit
   */
  public long getCurrentTick(ClusterTimeUnit unit);

  /**
   * Method to register a ClusterTimerListener to be called back after the given number of ticks.
   * Example: To wait for 30 mins from now (currentTick [t1] + 30), pass numOfTicks as 30 and unit as ClusterTimeUnit.MINUTES store the
   * requirement in TimerManager. After 30 mins, execute listener.timerExpired() passing t1 + 30 and return t1 + 30.
   *
   *
   * @param numOfTicks - Number of ticks after which the listener needs to be invoked
   * @param unit - Unit to be used for the frequency of tick (ClusterTimeUnit.MINUTES, ClusterTimeUnit.SECONDS)
   * @param listener - user defined listener implementing ClusterTimerListener
   * @return long - Number of Ticks from Urzeit when the timer will expire
   */
  public long listenForNextTick(long numOfTicks, ClusterTimeUnit unit, ClusterTimerListener listener);


  /**
   * In addition to listenForNextTick methos, offers to set callbackDelayInMilliSec, which is added to maxTime for calling listener.timerExpired().
   * If callbackDelayInMilliSec is specified, then
   * ClusterTimer will execute listener.timerExpired() after (maxTime + callbackDelayInMilliSec) instead of just maxTime.
   * This is required in situations where certain timers use the output to perform some actions, which might be much after
   * t1+n.
   * First, Pass the numOfTicks, unit and callbackDelayInMilli, and based on time difference compute maxTime.
   * maxTime = t1 + n. Now set the time difference for callback calculated as ((maxTime + callbackDelayInMilli) - currentTime)
   * Then after this duration, execute listener.timerExpired() passing t1 + n and return t1 + n.
   *
   * @param numOfTicks - Number of ticks after which the listener needs to be invoked
   * @param unit - Unit to be used for the frequency of tick (ClusterTimeUnit.MINUTES, ClusterTimeUnit.SECONDS)
   * @param callbackDelayInMilliSec - calls listener on t1 + n + callbackDelayInMilliSec ...
   * This is required in situations where certain timers use the output to perform some actions, which might be much after
   * t1+n. Setting this parameter enables such timers to execute at t1+n without getting affected delay of
   * Listener execution.
   * @param listener - user defined listener implementing ClusterTimerListener
   * @return long - Number of Ticks from Urzeit when the timer will expired
   */
  public long listenForNextTick(long numOfTicks, ClusterTimeUnit unit, int callbackDelayInMilliSec, ClusterTimerListener listener);
}
