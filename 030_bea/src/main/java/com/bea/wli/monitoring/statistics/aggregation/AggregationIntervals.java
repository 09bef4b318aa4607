/*
 * Defines the allowed aggregation intervals, in minutes, as eight bands, each with a minimum, a
 * maximum and a sample step. A static block expands those bands into one flat list of valid
 * intervals. The list is then used to validate an interval, to build the hour and minute choices,
 * and to find the sample interval for a given aggregation interval.
 */
package com.bea.wli.monitoring.statistics.aggregation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AggregationIntervals
{
    public final static long TICK_DURATION_MINUTES = 1;

    /**
     * One band: every aggregation interval from the minimum to the maximum, stepping by the sample
     * interval, is valid, and each is sampled at that interval.
     */
    public static class SamplesInAggregationInterval
    {
        SamplesInAggregationInterval(long min, long max, long sample)
        {
            _minAggregationInterval = min;
            _maxAggregationInterval = max;
            _sampleInterval = sample;
        }

        public long getMinAggregationInterval()
        {
            return _minAggregationInterval;
        }

        public long getMaxAggregationInterval()
        {
            return _maxAggregationInterval;
        }

        public long getSampleInterval()
        {
            return _sampleInterval;
        }

        private final long _minAggregationInterval;
        private final long _maxAggregationInterval;
        private final long _sampleInterval;
    }

    public final static List<SamplesInAggregationInterval> SAMPLES_IN_AGGREGATION_INTERVAL;

    static
    {
        // Bands must stay in ascending order, because sampleIntervalForAggregationInterval picks
        // the first band whose maximum is not below the value.
        List<SamplesInAggregationInterval> tmp = new ArrayList<SamplesInAggregationInterval>(8);
        tmp.add(new SamplesInAggregationInterval(  1,   5,   1));
        tmp.add(new SamplesInAggregationInterval( 10,  30,   5));
        tmp.add(new SamplesInAggregationInterval( 40,  60,  10));
        tmp.add(new SamplesInAggregationInterval( 90, 120,  30));
        tmp.add(new SamplesInAggregationInterval(180, 360,  60));
        tmp.add(new SamplesInAggregationInterval(480, 720, 120));
        tmp.add(new SamplesInAggregationInterval(960, 1440, 240));
        tmp.add(new SamplesInAggregationInterval(2880, 10080, 1440));
        SAMPLES_IN_AGGREGATION_INTERVAL = Collections.unmodifiableList(tmp);
    }

    public static List<SamplesInAggregationInterval> getSamplesInAggregationInterval()
    {
        return SAMPLES_IN_AGGREGATION_INTERVAL;
    }

    public final static List<Long> VALID_AGGREGATION_INTERVALS;

    /**
     * This block must run after the one above, since it reads SAMPLES_IN_AGGREGATION_INTERVAL;
     * Java runs static blocks in textual order.
     */
    static
    {
        List<Long> tmp = new ArrayList<Long>();
        for (SamplesInAggregationInterval samples : SAMPLES_IN_AGGREGATION_INTERVAL)
        {
            // Steps from min to max inclusive, so the band 40 to 60 by 10 yields 40, 50 and 60.
            for(long minutes = samples.getMinAggregationInterval();
                minutes <= samples.getMaxAggregationInterval();
                minutes += samples.getSampleInterval())
            {
                tmp.add(minutes);
            }
        }
        VALID_AGGREGATION_INTERVALS = Collections.unmodifiableList(tmp);
    }

    public static List<Long> getValidAggregationIntervals()
    {
        return VALID_AGGREGATION_INTERVALS;
    }

    public static boolean isValidAggregationInterval(long aggregationIntervalInMinutes)
    {
        return VALID_AGGREGATION_INTERVALS.contains(aggregationIntervalInMinutes);
    }

    public static List<Integer> getValidIntervalsInHours()
    {
        List<Integer> validIntervalsInhours = new ArrayList<Integer>();
        validIntervalsInhours.add(0);

        for(long interval : VALID_AGGREGATION_INTERVALS)
        {
            // Keeps only whole-hour intervals, so 60 gives 1, 1440 gives 24 and 10080 gives 168,
            // after the leading 0.
            if((interval % 60) == 0)
            {
                validIntervalsInhours.add((int)(interval/60));
            }
        }
        return validIntervalsInhours;
    }

    public static List<Integer> getValidIntervalsInMinutesForSelectedHour(int selectedHour)
    {
        List<Integer> validIntervalsInMins = new ArrayList<Integer>();
        // Start here is just so that 0th index always contains 0
        validIntervalsInMins.add(0);

        // Hour 0 offers every valid interval below 60 (1 to 5, 10 to 30, 40, 50), and hour 1
        // offers only 30. Any other hour gets just the leading 0.
        if(selectedHour == 0)
        {
            for(long interval : VALID_AGGREGATION_INTERVALS)
            {
                if(interval < 60)
                {
                    validIntervalsInMins.add((int)interval);
                }
            }
        }
        else if(selectedHour == 1)
        {
            validIntervalsInMins.add(30);
        }

        return validIntervalsInMins;
    }


    public static long sampleIntervalForAggregationInterval(long aggregationIntervalInMinutes)
    {
        if (aggregationIntervalInMinutes > 0)
        {
            int lim = SAMPLES_IN_AGGREGATION_INTERVAL.size();
            for (int i = 0; i < lim; ++i)
            {
                SamplesInAggregationInterval samples = SAMPLES_IN_AGGREGATION_INTERVAL.get(i);
                // Bands are chosen by maximum alone, so 7 falls into the 10 to 30 band and fails
                // its step-of-5 check, while 20 returns 5.
                if (aggregationIntervalInMinutes <= samples.getMaxAggregationInterval())
                {
                    long sampleInterval = samples.getSampleInterval();
                    if ((aggregationIntervalInMinutes % sampleInterval) != 0)
                    {
                        throw new IllegalArgumentException(
                           "Aggregation interval " + aggregationIntervalInMinutes + " is not an integral number of " +
                           sampleInterval + " minute sample intervals");
                    }
                    return sampleInterval;
                }
            }
        }
        // Reached for zero, negative values and values above 10080.
        throw new IllegalArgumentException("Aggregation interval " + aggregationIntervalInMinutes + " is out of range");
    }
}
