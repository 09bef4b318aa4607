/*
 * Serializable statistic values: the base class keeps a name and a StatisticType tag,
 * CountStatistic adds a count, and IntervalStatistic extends it with min, max, average and sum.
 */
package com.bea.wli.monitoring;

import java.io.Serializable;

public abstract class StatisticValue implements Serializable {
    
  private static final long serialVersionUID = -1;
  
  protected String name;
  
  protected StatisticType type;
  
  protected StatisticValue (String name, StatisticType type) {
    this.name = name;
    this.type = type;
  }
  
  public String getName(){
    return name;
  }
  
  public StatisticType getType(){
    return type;
  }
  
  public static class CountStatistic extends StatisticValue{
    
    private long count;
    
    /**
     * The caller picks the type tag here and nothing checks it against the subclass; only
     * IntervalStatistic fixes it to INTERVAL.
     */
    public CountStatistic(String name, StatisticType type, long count){
      super(name, type);
      this.count = count;
    }
    
    public long getCount(){
      return count;
    }
  }
  
  public static class IntervalStatistic extends CountStatistic{
    
    private long min;
    private long max;
    private long average;
    private double sum;
    
    /**
     * Each value is stored as given, so average is not derived from sum and count, and sum alone
     * is a double.
     */
    public IntervalStatistic(String name, long count, long min, long max, long average, double sum){
      super(name, StatisticType.INTERVAL, count);
      this.min = min;
      this.max = max;
      this.average = average;
      this.sum = sum;
    }
    
    public long getMin(){
      return min;
    }
    
    public long getMax(){
      return max;
    }
    
    public long getAverage(){
      return average;
    }
    
    public double getSum(){
      return sum;
    }
  }
}
