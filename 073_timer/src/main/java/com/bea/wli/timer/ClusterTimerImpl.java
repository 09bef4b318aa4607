package com.bea.wli.timer;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.timers.Timer;
import weblogic.timers.TimerListener;
import weblogic.timers.TimerManagerFactory;

/**
 * Master ClusterTimer is a cluster synchronized clock that is shared by all the domains
 *
 */
class ClusterTimerImpl implements ClusterTimer {
  //Persistence store for storing Urzeit and Timeskew
  private final ClusterTimerPersistenceStore store;
  
  private final DebugLogger debugLogger;

  ClusterTimerImpl(ClusterTimerPersistenceStore clusterTimerPersistenceStore, final DebugLogger debugLogger) {
    store = clusterTimerPersistenceStore;
    this.debugLogger = debugLogger;
  }

  /**
   * Method to fetch the Urzeit (epoch) followed by the time
   *
   * @return long - returns urzeit
   */
  public long getUrzeit() {
    return store.getUrzeit();
  }

  /**
   * Method to fetch the Time Skew
   *
   * @return long - returns timeskew
   */
  public long getTimeSkew() {
    return store.getTimeSkew();
  }

  /**
   * Method to fetch the current tick count to the nearest required unit.
   * Example: To get the current tick count to nearest minute pass unit as ClusterTimeUnit.MINUTES
   *
   * @param unit - Unit to be used for frequency of tick (ClusterTimeUnit.MINUTES, ClusterTimeUnit.SECONDS)
   * @return long - returns number of ticks elapsed for given unit since Urzeit
   */
  @Override
  public long getCurrentTick(ClusterTimeUnit unit) {
    long tick = 0;
    return getCurrentTickCount(System.currentTimeMillis(), getUrzeit(), getTimeSkew(), unit);
  }

  /**
   * Method to register a ClusterTimerListener to be called back after the given number of ticks.
   * Example: To wait for 30 mins from now (currentTick [t1] + 30), pass numOfTicks as 30 and unit as ClusterTimeUnit.MINUTES store the
   * requirement in TimerManager. After 30 mins, execute listener.timerExpired() passing t1 + 30 and return t1 + 30.
   *
   *
   * @param numOfTicks - Number of ticks after which the listener needs to be invoked
   * @param unit - Unit to be used for the frequency of tick (ClusterTimeUnit.MINUTES, ClusterTimeUnit.SECONDS)
   * @param listener - user defined listener implementing ClusterTimerListener
   * @return long - Number of Ticks from Urzeit when the timer will expired
   */
  @Override
  public long listenForNextTick(long numOfTicks, ClusterTimeUnit unit, ClusterTimerListener
                                  listener) {
    // Zero delay means the listener fires as soon as the target tick begins.
    return listenForNextTick(numOfTicks, unit, 0, listener);
  }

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
  @Override
  public long listenForNextTick(long numOfTicks, ClusterTimeUnit unit, final int callbackDelayInMilliSec,
                                ClusterTimerListener listener) {
    // Delay must lie within 0 to 50000 ms inclusive; anything else is rejected before any timer is
    // scheduled.
    if (callbackDelayInMilliSec < 0 || callbackDelayInMilliSec > 50000) {
      throw new IllegalArgumentException("ERROR: Invalid argument... Parameter " +
        "callbackDelayFactor must have value between 0 and 50000. Cannot proceed...");
    }

    long nextTimer = 0;

    // First: compute the maxTime when the timerExpired() should be called.
    // Get Current Tick for the specified unit
    long currentTime = System.currentTimeMillis();
    // Urzeit and skew are read once and shared by both calculations below, so the returned tick
    // and the scheduled delay come from the same snapshot.
    long urzeit = this.getUrzeit();
    long timeSkew = this.getTimeSkew();

    // time duration as counted from the master Urzeit maxTime = (t1 + n)
    nextTimer = getNextTick(numOfTicks, unit, currentTime, urzeit, timeSkew);

    // Second: Compute the timer duration as per the actual physical time from now to maxTime and adds
    // callbackDelayFactor to it.
    long timerDuration = getTimerDuration(nextTimer, unit, currentTime, urzeit, timeSkew) + callbackDelayInMilliSec;
    if (debugLogger.isDebugEnabled()) {
      final StringBuilder builder = new StringBuilder();
      builder.append("listenForNextTick: ");
      builder.append("\n\tnumOfTicks                : ").append(numOfTicks);
      builder.append("\n\tcallbackDelayInMilliSec   : ").append(callbackDelayInMilliSec);
      builder.append("\n\tcurrentTime               : ").append(currentTime);
      builder.append("\n\ttimeSkew                  : ").append(timeSkew);
      builder.append("\n\tnextTick                  : ").append(nextTimer);
      builder.append("\n\ttimerDuration             : ").append(timerDuration);
      debugLogger.debug(builder.toString());
    }
    // The wrapper carries the target tick, not the physical time, so the listener learns which
    // master tick it was waiting for.
    InternalTimerListener internalTimerListener = new InternalTimerListener(nextTimer, listener);

    // One schedule per call; the delay is in milliseconds on this server's own clock.
    TimerManagerFactory.getTimerManagerFactory().getDefaultTimerManager().schedule(internalTimerListener,
        timerDuration);

    // Returns a tick count since Urzeit in the given unit, not milliseconds.
    return nextTimer;
  }

  /**
   * Method to compute next time ClusterTimerListener should be called back.
   *
   * @param numOfTicks                - in TickUnit
   * @param tickUnit                  - ClusterTimeUnit either MINUTES or SECONDS
   * @param currentTimeInMilliSec     - represents physical time in millisec
   * @param urzeitInMilliSec          - represents epoch time in millisec
   * @param timeSkewDifferenceMilliSec- represents time difference between ClusterTimer and Server in millisec
   * @return- returns nextTick in long
   */
  private long getNextTick(long numOfTicks, ClusterTimeUnit tickUnit, long currentTimeInMilliSec, long urzeitInMilliSec, long
      timeSkewDifferenceMilliSec) {

    //derive current tick for a given unit (second or minute)
    long currentTickCount = getCurrentTickCount(currentTimeInMilliSec, urzeitInMilliSec, timeSkewDifferenceMilliSec, tickUnit);

    //add the requested number of ticks
    return currentTickCount + numOfTicks;
  }

  /**
   * Method to compute the current tick count for the given unit.
   *
   * @param currentTimeInMilliSec     - represents physical time in millisec
   * @param urzeitInMilliSec          - represents epoch time in millisec
   * @param timeSkewDifferenceMilliSec- represents time difference between ClusterTimer and Server in millisec
   * @param tickUnit                  - ClusterTimeUnit either MINUTES or SECONDS
   * @return- returns tick count for tickUnit in long
   */
  private long getCurrentTickCount(long currentTimeInMilliSec, long urzeitInMilliSec, long
      timeSkewDifferenceMilliSec, ClusterTimeUnit tickUnit) {
    long currentTickCount = 0;

    // Integer division drops the partial tick: 125,999 ms since Urzeit is tick 125 in SECONDS and
    // tick 2 in MINUTES.
    switch (tickUnit) {
      case SECONDS:
        currentTickCount = getCurrentTickCountInMilliSec(currentTimeInMilliSec, urzeitInMilliSec, timeSkewDifferenceMilliSec);
        currentTickCount = currentTickCount / 1000;
        break;
      case MINUTES:
        currentTickCount = getCurrentTickCountInMilliSec(currentTimeInMilliSec, urzeitInMilliSec, timeSkewDifferenceMilliSec);
        currentTickCount = currentTickCount / (1000 * 60);
        break;
      // Unknown unit yields tick 0.
      default:
        break;
    }

    return currentTickCount;
  }

  /**
   * Method to compute the milliseconds elapsed since Urzeit, corrected by the time skew.
   *
   * @param currentTimeInMilliSec     - represents physical time in millisec
   * @param urzeitInMilliSec          - represents epoch time in millisec
   * @param timeSkewDifferenceMilliSec- represents time difference between ClusterTimer and Server in millisec
   * @return- returns tick count for currentTimeInMilliSec in long
   */
  private long getCurrentTickCountInMilliSec(long currentTimeInMilliSec, long urzeitInMilliSec, long
      timeSkewDifferenceMilliSec) {
    // Skew is local time minus master time, so subtracting it moves local time onto the master
    // clock. Example: local 10,000, Urzeit 1,000, skew 500 gives 8,500 ms.
    return currentTimeInMilliSec - urzeitInMilliSec - timeSkewDifferenceMilliSec;
  }

  /**
   * Method to compute the duration from now until the given tick is reached.
   *
   * @param numOfTicks            - in ClusterTimeUnit
   * @param tickUnit              - ClusterTimeUnit either MINUTES or SECONDS
   * @param currentTimeInMilliSec - represents physical time in millisec
   * @param urzeitInMilliSec      - represents epoch time in millisec
   * @param timeSkewInMilliSec    - represents time difference between ClusterTimer and Server in millisec
   * @return- returns timer duration as per the server system clock in long
   */
  private long getTimerDuration(long numOfTicks, ClusterTimeUnit tickUnit, long currentTimeInMilliSec,
                                long urzeitInMilliSec, long timeSkewInMilliSec) {

    // Example: Urzeit 0, skew 500, local time 125,700 gives master time 125,200, current tick 125
    // seconds; asking for 5 ticks targets tick 130, so the duration is 130,000 - 125,200 = 4,800
    // ms.
    long timerDuration = 0;

    // compute timeout in millisec. timeout = nextTimerDuration - realTime
    switch (tickUnit) {
      case MINUTES:
        // Absolute master time at which the target tick starts.
        timerDuration = urzeitInMilliSec + numOfTicks * 60 * 1000;
        break;
      case SECONDS:
        timerDuration = urzeitInMilliSec + numOfTicks * 1000;
        break;
      default:
        break;
    }

    //remove the actual elapsed time to get the duration from now to timerDuration
    timerDuration = timerDuration - (currentTimeInMilliSec - timeSkewInMilliSec);

    // A target already reached, as with numOfTicks 0 once part of the current tick has passed,
    // fires at once instead of with a negative delay.
    if (timerDuration < 0) {
      timerDuration = 0;
    }

    return timerDuration;
  }

  /**
   * Listener implementing the interface required by Timer Manager.
   * This object is bound to the ClusterTimerListener implementation received from
   * user/library to be invoked using this class' object.
   */
  class InternalTimerListener implements TimerListener {
    /**
     * Target tick handed unchanged to the user listener; it may be earlier than the current tick
     * by the time the listener runs.
     */
    private long tick = 0;
    private ClusterTimerListener listener = null;

    InternalTimerListener(long numOfTicks, ClusterTimerListener listener) {
      if (debugLogger.isDebugEnabled()) {
        debugLogger.debug("InternalTimerListener: Timer scheduled at " +
          System.currentTimeMillis());
      }
      this.tick = numOfTicks;
      this.listener = listener;
    }

    public void timerExpired(Timer timer) {
      if (debugLogger.isDebugEnabled()) {
        debugLogger.debug("InternalTimerListener: Timer triggered at " +
          System.currentTimeMillis());
      }
      // Cancelled before calling out, so the timer is finished even if the listener throws.
      timer.cancel();
      listener.timerExpired(timer, tick);
    }
  }
}
