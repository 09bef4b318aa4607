/*
 * Carries one named, typed statistic as a serializable value. The base class keeps the name and
 * StatisticType. CountStatistic adds a count, and IntervalStatistic extends it with min, max,
 * average and sum, always under StatisticType.INTERVAL. StatusStatistic holds an initial and a
 * current status as ints. The subclasses set their values only in the constructor and offer no
 * setters.
 */
package com.bea.wli.monitoring;

import java.io.Serializable;

public abstract class StatisticValue implements Serializable {
  private static final long serialVersionUID = -1L;
  
  protected String name;
  protected StatisticType type;
  
  protected StatisticValue(String name, StatisticType type) {
    this.name = name;
    this.type = type;
  }
  
  public String getName() {
    return this.name;
  }

  public StatisticType getType() {
    return this.type;
  }
  
  
  public static class CountStatistic extends StatisticValue {
    private long count;
    
    public CountStatistic(String name, StatisticType type, long count) {
      super(name, type);
      this.count = count;
    }
    
    public long getCount() {
      return this.count;
    }    
  }
  
  
  /**
   * The average is stored as given and not derived here, so nothing checks that it equals sum
   * divided by count; sum is a double while count, min, max and average are longs.
   */
  public static class IntervalStatistic extends CountStatistic {
    private long min;
    private long max;
    private long average;
    private double sum;
    
    public IntervalStatistic(String name, long count, long min, long max, long average, double sum) {
      super(name, StatisticType.INTERVAL, count);
      this.min = min;
      this.max = max;
      this.average = average;
      this.sum = sum;
    }
    
    public long getMin() {
      return this.min;
    }
    
    public long getMax() {
      return this.max;
    }
    
    public long getAverage() {
      return this.average;
    }
    
    public double getSum() {
      return this.sum;
    }
  }
  
  
  /**
   * The type is supplied by the caller, unlike IntervalStatistic, and both statuses are plain ints
   * with no range checked here.
   */
  public static class StatusStatistic extends StatisticValue {
    private int initialStatus;
    private int currentStatus;

    public StatusStatistic(String name, StatisticType type, int initialStatus, int currentStatus) {
      super(name, type);
      this.initialStatus = initialStatus;
      this.currentStatus = currentStatus;
    }
    
    public int getInitialStatus() {
      return this.initialStatus;
    }

    public int getCurrentStatus() {
      return this.currentStatus;
    }
  }  
}
