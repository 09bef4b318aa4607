package com.bea.wli.monitoring.statistics;

import com.bea.wli.monitoring.StatisticType;

import java.io.Serializable;

/**
 * <p>The objects implementing this interface are the computable in memory
 * part of a statistic. This class is not the value of a qualified statistic
 * because it lacks the qualification - i.e. the rule id / aggregation interval.
 * The value is a value only, and can for instance be a count (a Long), an
 * interval (count, sum, min and max), a status or a ratio. New instances of
 * an empty value of a given statistic type can be obtained from the nested
 * Factory class.<p>
 *
 * <p>In order to facilitate serialization, this interface does not provide any access
 * to any internal value. Implementations of this interface are final.</p>
 *
 */
public interface NonQualifiedValue extends Serializable {
  /**
   * Aggregates some values into this objects, updating its statistical results.
   * The 2 incoming values must be of appropriate value of the same type.
   *
   * @param otherValue other value
   * @param weightFactor the weight factor for the otherValue.
   * The weight factor is needed to facilitate aggregation across
   * types of intervals. The factor is used to represent "equivalence"
   * from one interval to another.
   */
  void aggregate(NonQualifiedValue otherValue, double weightFactor);

  /**
   * Stores the value of another NonQualifiedStatValue into this object.
   * @param value the value which is copied into this object
   */
  void storeValue(NonQualifiedValue value);

  /**
   * Repartiton the value amongst different parts. The value is split into
   * different shares, without any rounding loss.
   * @param parts the number of parts.
   * @return an array of the parts
   */
  NonQualifiedValue[] repartition(int parts);

  /**
   * Add a new sample to this value.
   * This operation needs support for numbers up to long.
   *
   * @param value the new value
   */
  void addSample(long value);

  /**
   * Reset this value instance. For a count, the count is reset to 0 and for an
   * interval, the value becomes empty
   */
  void reset();

  /** clear this value instance. The value is undefined */
  void clear();

  /**
   * <p>This class represents a count. All addition operations are supported.<p>
   *
   * <p>A count allows both absolute and relative value manipulations.<p>
   *
   */
  final class CountValue implements NonQualifiedValue {

    /**
     * Create a new count value instance.
     * @param count the initial count for this instance
     */
    public CountValue(long count) {
      this.count = count;
    }

    /**
     * Copy constructor
     * @param countValue create a new instance of the same value
     */
    public CountValue(CountValue countValue) {
      count = countValue.count;
    }

    /** {@inheritDoc} */
    public long getCount() {
      return count;
    }

    public void setCount(long count) {
      this.count = count;
    }

    /** {@inheritDoc} */
    public void aggregate(NonQualifiedValue otherValue, double weightFactor) {
      CountValue other = (CountValue) otherValue;
      aggregate(other.getCount(), weightFactor);
    }

    /** {@inheritDoc} */
    public void storeValue(NonQualifiedValue value) {
      count = ((CountValue) value).getCount();
    }

    /**
     * Delegate aggregation method
     * @param otherCount other count
     * @param weightFactor the weight factor
     */
    public void aggregate(long otherCount, double weightFactor) {
      // this is an optimization: a weight of 1 needs no rounding
      if (weightFactor == 1.0d) {
        count += otherCount;
      } else {
        // Math.round rounds half up: 7 at weight 0.5 is 3.5, which adds 4.
        count += Math.round(otherCount * weightFactor);
      }
    }

    /**
     * A sample adds its own value to the count, so addSample(5) raises the count by five, not one.
     */
    public void addSample(long value) {
      count += value;
    }

    /**
     * Splits the count with the interval algorithm, using zero sum, min and max as placeholders,
     * and reads back only the counts. For example, 5 in 2 parts gives 2 and 3, so the parts always
     * add up to the count.
     */
    public NonQualifiedValue[] repartition(int parts) {
      IntervalValue baseValue = new IntervalValue(count, 0, 0, 0);
      IntervalValue[] values = (IntervalValue[]) baseValue.repartition(parts);
      CountValue[] repartitions = new CountValue[parts];
      for(int i = 0; i < parts; i++) {
        repartitions[i] = new CountValue(values[i].getCount());
      }
      return repartitions;
    }

    /** {@inheritDoc} */
    public void reset() {
      count = 0l;
    }

    /** {@inheritDoc} */
    public void clear() {
      reset();
    }

    /** {@inheritDoc} */
    public String toString() {
      StringBuilder buffer = new StringBuilder();
      buffer.append("(count:");
      buffer.append(count);
      buffer.append(")");
      return buffer.toString();
    }

    /** the stored count */
    private long count;
  }

  /**
   * Tracks a status over an interval: the status at the start and the latest one. -1 marks a
   * status that is not set yet.
   */
  final class StatusValue implements NonQualifiedValue {

    public StatusValue() {
      currentStatus = -1;
      initialStatus = -1;
    }

    public StatusValue(int initStatus, int currStatus) {
      initialStatus = initStatus;
      currentStatus = currStatus;
    }

    public StatusValue(StatusValue statusValue) {
      currentStatus = statusValue.currentStatus;
      initialStatus = statusValue.initialStatus;
    }

    /**
     * A status cannot be divided, so each part gets a copy of both statuses.
     */
    public NonQualifiedValue[] repartition(int parts) {
      StatusValue[] repartitions = new StatusValue[parts];
      for(int i = 0; i < parts; i++) {
        repartitions[i] = new StatusValue(getInitialStatus(), getCurrentStatus());
      }
      return repartitions;
    }

    /**
     * Only the first sample after a clear fixes the initial status; every sample replaces the
     * current one. The long is narrowed to int.
     */
    public void addSample(long value) {
      if(initialStatus==-1) {
        initialStatus = (int) value;
      }
      currentStatus = (int) value;
    }

    public void reset() {
      // in the middle of an interval, the currentStatus is the initial status of the
      // next interval
      initialStatus = currentStatus;
    }

    public void clear() {
      currentStatus = -1;
      initialStatus = -1;
    }

    /**
     * Status values are never merged; storeValue is the way to carry a status forward.
     */
    public void aggregate(NonQualifiedValue otheValue, double weightFactor) {
      throw new UnsupportedOperationException("Status cannot be aggregated");
    }

    /**
     * Keeps this object's initial status once set. Storing a sequence of values therefore leaves
     * the first initial status and the last current status.
     */
    public void storeValue(NonQualifiedValue value) {
      StatusValue statusValue = (StatusValue) value;
      if(initialStatus==-1) {
        initialStatus = statusValue.getInitialStatus();
      }

      setCurrentStatus(statusValue.getCurrentStatus());
    }


    public int getCurrentStatus() {
      return currentStatus;
    }

    public void setCurrentStatus(int currentStatus) {
      this.currentStatus = currentStatus;
    }

    public int getInitialStatus() {
      return initialStatus;
    }

    public void setInitialStatus(int initialStatus) {
      this.initialStatus = initialStatus;
    }

    /** {@inheritDoc} */
    public String toString() {
      StringBuilder buffer = new StringBuilder();
      buffer.append("(Initial Status:");
      buffer.append(initialStatus);
      buffer.append(", Current Status:");
      buffer.append(currentStatus);
      buffer.append(")");

      return buffer.toString();
    }

    /** the current status */
    private int currentStatus;

    /** the initial status */
    private int initialStatus;

    public static final StatusValue UNDEFINED_STATUS_VALUE = new StatusValue();
  }
  /**
   * <p>This class represents a series of values. The series has a number of
   * samples, a sum, a lower bound and an upper bound. The average is the
   * sum divided by the number of samples.</p>
   *
   * <p><b>Note</b>: Currently all interval values support only integer.</p>
   */
  final class IntervalValue implements NonQualifiedValue {

    /**
     * Copy constructor
     * @param value the original
     */
    public IntervalValue(IntervalValue value) {
      this(value.getCount(), value.getSum(), value.getMin(), value.getMax());
    }

    /**
     * Create a new instance of this object.
     * @param numberSamples the number of samples represented by this instance
     * @param sum the sum
     * @param min the minimum
     * @param max the maximum
     */
    public IntervalValue(long numberSamples, long sum, long min, long max) {
      count = numberSamples;
      this.sum = sum;
      this.min = min;
      this.max = max;
    }

    /** Create a new undefined interval value */
    public IntervalValue() {
      // An empty interval keeps min at Long.MAX_VALUE and max at Long.MIN_VALUE. The first
      // Math.min/Math.max against a sample then yields the sample itself.
      count = 0;
      sum = 0;
      min = Long.MAX_VALUE;
      max = Long.MIN_VALUE;
    }

    /**
     * Get the meaningful count for this interval. For an interval value, the
     * count represents the number of values
     *
     * @return the count of values in that interval
     */
    public long getCount() {
      return count;
    }

    /**
     * Get the average for this interval
     * @return the average for this interval
     */
    public double getAvg() {
      // With count 0 this is 0.0/0.0, which gives NaN rather than an exception.
      return ((double) sum / (double) count);
    }

    /** Get the sum of all the samples of this interval. */
    public long getSum() {
      return sum;
    }

    /** Get the lowest value for this interval, undefined if count is 0 */
    public long getMin() {
      return min;
    }

    /** Get the lowest value for this interval, 0 if count is 0 */
    public long getMin_0() {
      // return 0 if count == 0
      if (min == Long.MAX_VALUE) {
        return 0;
      } else {
        return getMin();
      }
    }

    /** Get the max value for this interval, undefined if count is 0 */
    public long getMax() {
      return max;
    }

    /** Get the max value for this interval, 0 if count is 0 */
    public long getMax_0() {
      // return 0 if count == 0
      if (max == Long.MIN_VALUE) {
        return 0;
      } else {
        return getMax();
      }
    }

    /** {@inheritDoc} */
    public void aggregate(NonQualifiedValue otherValue, double weightFactor) {
      IntervalValue other = (IntervalValue) otherValue;
      aggregate(other.count, other.sum, other.min, other.max, weightFactor);
    }

    /** {@inheritDoc} */
    public void storeValue(NonQualifiedValue value) {
      IntervalValue intervalValue = (IntervalValue) value;
      set(intervalValue.getCount(), intervalValue.getSum(), intervalValue.getMin(),
          intervalValue.getMax());
    }

    /**
     * Common aggregation interface
     * @param otherCount other count
     * @param otherSum other sum
     * @param otherMin the other min
     * @param otherMax the other max
     * @param weightFactor the weight factor
     */
    public void aggregate(long otherCount, long otherSum, long otherMin,
        long otherMax, double weightFactor) {
      // with a weight other than 1, the other count and sum are weighted
      // before being added

      if (weightFactor != 1.0d) {
        // Only count and sum are weighted; min and max are single observed values and are kept as
        // they are. For example, count 10 and sum 25 at weight 0.5 become 5 and 13, since 12.5
        // rounds up.
        otherCount = Math.round(otherCount * weightFactor);
        otherSum = Math.round(otherSum * weightFactor);
      }

      // if the other place is empty, then make the other values neutral
      if (otherCount == 0) {
        // This also drops the other side when weighting rounds its count down to 0.
        otherSum = 0;
        otherMin = Long.MAX_VALUE;
        otherMax = Long.MIN_VALUE;
      }

      count += otherCount;
      sum += otherSum;

      min = Math.min(min, otherMin);
      max = Math.max(max, otherMax);

      // if both places are empty, then reset the sum, the min and the max
      if (count == 0) {
        sum = 0;
        min = Long.MAX_VALUE;
        max = Long.MIN_VALUE;
      }
    }

    public void addSample(long value) {
      count++;
      min = Math.min(value, min);
      max = Math.max(value, max);
      sum += value;
    }

    /**
     * Use the parameters to set the value of the interval
     * @param numberItems the number of items
     * @param newSum the new sum
     * @param newMin the new min
     * @param newMax the new max
     */
    public void set(long numberItems, long newSum, long newMin, long newMax) {
      // Sets the fields as given, with no consistency check. An empty interval needs min
      // Long.MAX_VALUE and max Long.MIN_VALUE for toString and the getters ending in _0 to treat
      // it as empty.
      count = numberItems;
      sum = newSum;
      min = newMin;
      max = newMax;
    }

    /** {@inheritDoc} */
    public void reset() {
      count = 0;
      sum = 0;
      min = Long.MAX_VALUE;
      max = Long.MIN_VALUE;
    }

    /** clear this value instance. The value is undefined */
    public void clear() {
      reset();
    }

    /**
     * Splits count and sum into parts whose totals equal the original. Fractional shares carry
     * over from part to part, and the last part takes the remainder. For example, count 10 and sum
     * 7 in 3 parts give counts 3, 3, 4 and sums 2, 2, 3. Each part keeps the whole min and max,
     * since those cannot be split.
     */
    public NonQualifiedValue[] repartition(int parts) {
      IntervalValue[] repartitions = new IntervalValue[parts];
      double fractionCount = (double) getCount() / parts;
      double fractionSum = (double) getSum() / parts;

      double rcount = 0;
      double rsum = 0;
      long acount = 0;
      long asum = 0;
      for(int i = 0; i < parts; i++) {
        long acumCount;
        long acumSum;
        long localMin = getMin();
        long localMax = getMax();
        // Adding the fraction left over by the previous part lets truncation catch up. With 3.33
        // per part the first gives 3, then 0.33 + 3.33 gives 3, leaving 0.67 for the last part.
        double cacumCount = rcount + fractionCount;
        double cacumSum = rsum + fractionSum;
        if (i < parts - 1) {
          acumCount = (long) cacumCount;
          acumSum = (long) cacumSum;
          // A part with no samples gets no sum and the empty sentinels, so it is an empty
          // interval.
          if (acumCount == 0) {
            acumSum = 0;
            localMin = Long.MAX_VALUE;
            localMax = Long.MIN_VALUE;
          }
        } else {
          // the last part takes whatever remains
          acumCount = getCount() - acount;
          acumSum = getSum() - asum;
        }
        repartitions[i] = new IntervalValue(acumCount, acumSum, localMin, localMax);
        rcount = cacumCount - acumCount;
        rsum = cacumSum - acumSum;
        acount += acumCount;
        asum += acumSum;
      }
      return repartitions;
    }

    /** {@inheritDoc} */
    public String toString() {
      StringBuilder buffer = new StringBuilder();
      buffer.append("(count:");
      buffer.append(count);
      buffer.append(", sum:");
      buffer.append(sum);
      buffer.append(", min:");

      // undefined min and max
      if (min == Long.MAX_VALUE) {
        buffer.append("--");
      } else {
        buffer.append(min);
      }

      buffer.append(", max:");
      if (max == Long.MIN_VALUE) {
        buffer.append("--");
      } else {
        buffer.append(max);
      }

      buffer.append(")");

      return buffer.toString();
    }

      /** the number of values aggregated in this interval */
    private long count;

    /** the value of the sum of those values */
    private long sum;

    /** the minimum value */
    private long min;

    /** the maximum value */
    private long max;
  }

  /**
   * A ratio kept as numerator and denominator, so ratios combine by summing both rather than by
   * averaging ratios. divByZeroRatio is fixed at construction and is the result while the
   * denominator is 0.
   */
  final class RatioValue implements NonQualifiedValue {
    private long numerator;
    private long denominator;
    private final double divByZeroRatio;

    public RatioValue(long n, long d, double divByZeroResult) {
      numerator = n;
      denominator = d;
      divByZeroRatio = divByZeroResult;
    }

    public long getNumerator() {
      return numerator;
    }

    public long getDenominator() {
      return denominator;
    }

    /**
     * The weight factor is not used; numerators and denominators are added as they are.
     */
    public void aggregate(NonQualifiedValue otheValue, double weightFactor) {
      RatioValue ratio = (RatioValue) otheValue;
      add(ratio.numerator, ratio.denominator);
    }

    /**
     * Only numerator and denominator are copied; this object keeps its own divByZeroRatio.
     */
    public void storeValue(NonQualifiedValue value) {
      RatioValue ratio = (RatioValue) value;
      numerator = ratio.getNumerator();
      denominator = ratio.getDenominator();
    }

    public synchronized void add(long n, long d) {
      this.numerator += n;
      this.denominator += d;
    }

    public synchronized double getRatio() {
      return (denominator == 0) ? divByZeroRatio :
             (double) numerator / (double) denominator;
    }

    /**
     * The cast truncates toward zero: 2/3 with factor 100 gives 66.
     */
    public synchronized long getIntegralRatio(long factor) {
      return (long)(getRatio() * factor);
    }

    public long getPercentage() {
      return getIntegralRatio(100);
    }

    public NonQualifiedValue[] repartition(int parts) {
      throw new UnsupportedOperationException();
    }

    public void addSample(long value) {
      throw new UnsupportedOperationException();
    }

    /**
     * The denominator serves as the count.
     */
    public long getCount() {
      return denominator;
    }

    public void reset() {
      numerator = 0;
      denominator = 0;
    }

    /** clear this value instance. The value is undefined */
    public void clear() {
      reset();
    }

    /** {@inheritDoc} */
    public String toString() {
      StringBuilder buffer = new StringBuilder();
      buffer.append("(ratio numerator:");
      buffer.append(numerator);
      buffer.append(", denominator:");
      buffer.append(denominator);
      buffer.append(", ratio:");
      buffer.append(getRatio());
      buffer.append(")");
      return buffer.toString();
    }
  }

  /**
   * A factory which can give raw value object instance depending on the statistic
   * type needed.
   */
  final class Factory {

    /**
     * Only COUNT, INTERVAL and STATUS have an empty value; any other type throws
     * IllegalArgumentException. A null type throws NullPointerException from the switch.
     */
    public static NonQualifiedValue getEmptyValue(StatisticType type) {
      switch (type) {
        case COUNT:
          return new CountValue(0);
        case INTERVAL:
          // Same state as the no-argument IntervalValue constructor.
          return new IntervalValue(0, 0, Long.MAX_VALUE, Long.MIN_VALUE);
        case STATUS:
          return new StatusValue();
        default:
          throw new IllegalArgumentException("Statistic Type not recognized");
      }
    }
  }
}
