/*
 * Copies the current values of every Stat in a StatTable into flat long and byte arrays split into
 * partitions, and later rebuilds Snapshot.ServerSnapshot objects from those arrays. The
 * constructor sorts the keys, gives stat i to partition i % numPartitions, and sizes each
 * partition exactly from each stat's type and sample count. collectSnapshots writes each stat's
 * type byte, cumulative value, sample count and per-sample values in a fixed order, for all
 * partitions or just one. loadSnapshot resets the per-partition cursors and reads the same
 * sequence back, either into new snapshot objects or into an existing ServerSnapshot of the same
 * version. The same index arrays are the write cursors during collection and the read cursors
 * during loading, so loading reads back whatever the last collection wrote.
 */
package com.bea.wli.monitoring.statistics.collection;

import com.bea.wli.config.Ref;
import com.bea.wli.monitoring.StatisticType;
import com.bea.wli.monitoring.statistics.NonQualifiedValue;
import com.bea.wli.monitoring.statistics.metadata.Metadata;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The RawSnapshotTable represents a blob of data that
 * represents a time, version and the samples of each Stat.
 * The data for the Stat objects are stored in
 * separate long and byte arrays.
 * <p/>
 * In order to enable concurrent processing on multiple threads,
 * each stat is stored into a specific partition as determined
 * by its index % numPartitions. This allows each stat to be read
 * from its own partition without having to worry about data
 * for the stat from other partitions interspersed within.
 */

public final class RawSnapshotTable implements Serializable {
    /**
     * Seconds value passed to the last collection; set by resetDataStructure and stamped onto
     * every snapshot that is loaded.
     */
    private long tickInSecs;
    private final int numPartitions;

    /**
     * One array per partition, sized exactly in the constructor; holds cumulative values, sample
     * counts, aggregation intervals and sample values in the order storeStat writes them.
     */
    private final long[][] longValues;
    /**
     * One array per partition holding a type byte per stat (0 count, 1 interval, 2 status)
     * followed by one 0/1 flag per sample.
     */
    private final byte[][] byteValues;

    /**
     * Next slot per partition; advanced by storeLong while collecting and by readLong while
     * loading, and set back to 0 by resetIndices before each load.
     */
    private int[] longIndices;
    private int[] byteIndices;
    /**
     * One reusable value object per partition per stat type, so partitions filled on different
     * threads never write into the same scratch object.
     */
    private NonQualifiedValue.CountValue[] scratchCounter;
    private NonQualifiedValue.IntervalValue[] scratchInterval;
    private NonQualifiedValue.StatusValue[] scratchStatus;

    private final long version;
    private final String serverName;
    /**
     * Java serialization of the sorted key array, built once in the constructor; the transient
     * keys field is rebuilt from it when it is null.
     */
    private final byte[] serializedKeys;
    /**
     * Not serialized; it is parallel to keys, so stats[i] is the Stat for keys[i].
     */
    private transient Stat[] stats;
    private transient Metadata.Stat.Key[] keys;

    /**
     * numPartitions must be positive once the table holds any stat, because the round-robin below
     * takes i % numPartitions; with no stats every partition array has length 0.
     */
    public RawSnapshotTable(String serverName, StatTable statTable, int numPartitions) {
        this.numPartitions = numPartitions;
        this.tickInSecs = 0;
        this.serverName = serverName;
        this.version = statTable.getVersion();
        // Takes a fixed copy of the key set, so stats added to the StatTable later are not
        // captured by this table.
        keys = statTable.keySet().toArray(new Metadata.Stat.Key[statTable.keySet().size()]);
        longValues = new long[numPartitions][];
        byteValues = new byte[numPartitions][];
        longIndices = new int[numPartitions];
        byteIndices = new int[numPartitions];
        scratchCounter = new NonQualifiedValue.CountValue[numPartitions];
        scratchInterval = new NonQualifiedValue.IntervalValue[numPartitions];
        scratchStatus = new NonQualifiedValue.StatusValue[numPartitions];

        // Runs before sorting; only instances are replaced, values stay equal, so the sort order
        // is unaffected.
        makeEqualPartsIdentical(keys);

        // Sort the keys
        Arrays.sort(keys);

        // Built from the sorted array, so keys rebuilt by loadSnapshot come back in the same order
        // the stats are written to the partitions.
        serializedKeys = serializeKeys(keys);
        this.stats = new Stat[keys.length];
        for (int i = 0; i < keys.length; i++) {
            stats[i] = statTable.get(keys[i]);
        }

        int[] longPartitionSizes = new int[numPartitions];
        int[] byteParititionSizes = new int[numPartitions];

        // Same round-robin as collection and loading: with 3 partitions, stats 0 to 4 land in
        // partitions 0, 1, 2, 0, 1, and each partition's size is the sum for its stats only.
        int i = 0;
        for (Stat stat : stats) {
            longPartitionSizes[i] += getLongValueSnapshotSize(stat);
            byteParititionSizes[i] += getByteValueSnapshotSize(stat);
            i = (i + 1) % numPartitions;
        }

        for (int partition = 0; partition < numPartitions; partition++) {
            longValues[partition] = new long[longPartitionSizes[partition]];
            byteValues[partition] = new byte[byteParititionSizes[partition]];
            longIndices[partition] = 0;
            byteIndices[partition] = 0;
            scratchCounter[partition] = new NonQualifiedValue.CountValue(0L);
            scratchInterval[partition] = new NonQualifiedValue.IntervalValue();
            scratchStatus[partition] = new NonQualifiedValue.StatusValue();
        }
    }

    public String getServerName() {
        return serverName;
    }

    public long getVersion() {
        return version;
    }

    public long getTickInSecs() {
        return tickInSecs;
    }

    public int getNumPartitions() {
        return numPartitions;
    }

    /**
     * ObjectOutputStream buffers its output, so it is closed before toByteArray to push every byte
     * into the ByteArrayOutputStream; any IOException becomes a RuntimeException.
     */
    private static byte[] serializeKeys(Metadata.Stat.Key[] keys) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(baos);
            oos.writeObject(keys);
            oos.close();
            baos.close();
            return baos.toByteArray();
        } catch (IOException e) {
            // should never happen
            throw new RuntimeException(e);
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (Exception e) {
                    // ignore
                }
            }
        }
    }

    /**
     * Reverses serializeKeys; IOException and ClassNotFoundException are both rethrown as
     * RuntimeException.
     */
    private static Metadata.Stat.Key[] deserializeKeys(byte[] bytes) {
        ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(bais);
            return (Metadata.Stat.Key[]) ois.readObject();
        } catch (IOException e) {
            // should never happen
            throw new RuntimeException(e);
        } catch (ClassNotFoundException e) {
            // should never happen
            throw new RuntimeException(e);
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (Exception e) {
                    // ignore
                }
            }
        }
    }

    /**
     * Given an array of Stat.Key objects to serialize, it will go through and make
     * each Ref and statName be the same object by using a map and making sure that
     * the object stored in the map instance is used for all objects thereafter.
     */
    private static void makeEqualPartsIdentical(Metadata.Stat.Key[] keys) {
        // Each map stores the first instance seen for each distinct value, so later equal values
        // can be swapped for that instance.
        Map refs = new HashMap();
        Map names = new HashMap();
        for (int i = 0; i < keys.length; i++) {
            Metadata.Stat.Key key = keys[i];
            Ref ref = key.getResourceRef();
            String statName = key.getStatname();
            boolean changeNeeded = true;
            if (refs.containsKey(ref)) {
                ref = (Ref) refs.get(ref);
                changeNeeded = false;
            } else {
                refs.put(ref, ref);
            }
            if (names.containsKey(statName)) {
                statName = (String) names.get(statName);
                changeNeeded = false;
            } else {
                names.put(statName, statName);
            }
            // A key is rebuilt whenever its Ref or its stat name was seen before; e.g. (R, a) then
            // (R2, b) with R2 equal to R makes the second key (R, b). Java serialization then
            // writes the shared instance once and back-references it.
            if (!changeNeeded) {
                keys[i] = new Metadata.Stat.Key(ref, statName);
            }
        }
    }

    /**
     * Must equal exactly what storeStat writes for this stat, or the per-partition length checks
     * after collection fail.
     */
    private int getLongValueSnapshotSize(Stat stat) {

        /*
        long values for a count stat
        - cumulative count
        - num samples
          (for each sample)
          - aggregation interval
          - count sample value
          total = 2 + (2 * numSamples)
        */

        /*
        long values for an interval stat
        - cumulative count, sum, min, max
        - num samples
          (for each sample)
          - aggregation interval
          - count
          - sum
          - min
          - max
          total = 5 + (5 * numSamples)
         */

        /*
        long values for a status stat
        - cumulative initial and current status
        - num samples
          (for each sample)
          - aggregation interval
          - initial status
          - current status
          total = 3 + (3 * numSamples)
         */

        int numSamples = stat.getOrderedSamples().length;
        // Each case is cumulative fields + 1 sample-count long + per sample (1 interval + value
        // fields); e.g. an interval stat with 3 samples needs 5 + 3 + 12 = 20 longs.
        switch (stat.getStatType()) {
            case COUNT:
                return 2 + numSamples + numSamples;
            case INTERVAL:
                return 5 + numSamples + (4 * numSamples);
            case STATUS:
                return 3 + numSamples + (2 * numSamples);
            default:
                throw new IllegalArgumentException("Statistic Type " + stat.getStatType() + " not recognized");
        }
    }

    /**
     * One type byte plus one flag byte per sample; the 3-sample example needs 4 bytes.
     */
    private int getByteValueSnapshotSize(Stat stat) {
        return 1 + stat.getOrderedSamples().length;
    }

    /**
     * Zeroes every partition first, then writes all stats round-robin; the checks afterwards throw
     * if a partition was not filled to exactly its sized length, e.g. because a stat now reports
     * fewer samples than at construction.
     */
    public void collectSnapshots(long tickInSecs) {
        this.resetDataStructure(tickInSecs);

        for (int i = 0; i < stats.length; i++) {
            final int partitionNum = i % numPartitions;
            // tickInSecs / 60 is the tick handed to samples and status providers; 3600 seconds
            // gives 60.
            storeStat(stats[i], tickInSecs / 60L, partitionNum);
        }
        for (int partition = 0; partition < numPartitions; partition++) {
            if (this.longIndices[partition] != this.longValues[partition].length) {
                throw new IllegalStateException("Long value partition " + partition + " not fully processed:" +
                        " exptected length: " + this.longValues[partition].length + " found: " + this.longIndices[partition]);
            }
            if (this.byteIndices[partition] != this.byteValues[partition].length) {
                throw new IllegalStateException("Byte value partition " + partition + " not fully processed:" +
                        " expected length: " + this.byteValues[partition].length + " found: " + this.byteIndices[partition]);
            }
        }
    }

    //Collects snapshot for specific partition
    public void collectSnapshots(long tickInSecs, int partition) {
        // Fills only the given partition, so different partitions can be collected by separate
        // callers; it visits the same stats, in the same order, as the full collection.
        if ((partition >= numPartitions) || (partition < 0)) {
            throw new IllegalArgumentException("Invalid partition number " + partition);
        }

        this.resetDataStructure(tickInSecs, partition);

        long tick = tickInSecs / 60L;
        for (int i = partition; i < this.keys.length; i += numPartitions) {
            storeStat(this.stats[i], tick, partition);
        }
        if (this.longIndices[partition] != this.longValues[partition].length) {
            throw new IllegalStateException("Long value partition " + partition + " not fully processed:" +
                    " exptected length: " + this.longValues[partition].length + " found: " + this.longIndices[partition]);
        }
        if (this.byteIndices[partition] != this.byteValues[partition].length) {
            throw new IllegalStateException("Boolean value partition " + partition + " not fully processed:" +
                    " expected length: " + this.byteValues[partition].length + " found: " + this.byteIndices[partition]);
        }
    }

    /**
     * Writes one stat: type byte, cumulative value, sample count, then each sample. The loaders
     * read fields in this exact order, so any change here must be mirrored in loadStat and
     * loadSample.
     */
    private void storeStat(Stat stat, long tick, int partitionNum) {
        final int partition = partitionNum;

        switch (stat.getStatType()) {
            case COUNT:
                storeByte(partition, (byte) 0);
                stat.collect(scratchCounter[partition]);
                storeCountValue(partition);
                break;

            case INTERVAL:
                storeByte(partition, (byte) 1);
                stat.collect(scratchInterval[partition]);
                storeIntervalValue(partition);
                break;

            case STATUS:
                // A status stat refreshes its values from its provider for this tick before its
                // cumulative value is collected.
                StatusStat statusStat = (StatusStat) stat;
                statusStat.updateFromProvider(tick);
                storeByte(partition, (byte) 2);
                stat.collect(scratchStatus[partition]);
                storeStatusValue(partition);
                break;

            default:
                throw new IllegalArgumentException("Statistic Type " + stat.getStatType() + " not recognized");
        }

        // The sample count written here is read back by the loaders to know how many sample
        // records follow.
        BucketWindow[] samples = stat.getOrderedSamples();
        storeLong(partition, samples.length);
        for (int i = 0; i < samples.length; i++) {
            storeSample(samples[i], stat.getStatType(), tick, partition);
        }
    }

    /**
     * Writes a sample's aggregation interval and its value aggregated up to the tick, then moves
     * its window and records the boolean moveWindow returns, which the loaders restore as the
     * expired flag.
     */
    private final void storeSample(BucketWindow sample, StatisticType dataType, long tick, int partition) {
        storeLong(partition, sample.getAggregationInterval());
        switch (dataType) {
            case COUNT:
                sample.getAggregatedValueUntil(tick, scratchCounter[partition]);
                storeCountValue(partition);
                break;
            case INTERVAL:
                sample.getAggregatedValueUntil(tick, scratchInterval[partition]);
                storeIntervalValue(partition);
                break;
            case STATUS:
                sample.getAggregatedValueUntil(tick, scratchStatus[partition]);
                storeStatusValue(partition);
                break;

            default:
                throw new IllegalArgumentException("Statistic Type " + dataType + " not recognized");
        }

        storeByte(partition, convertBooleanToByte(sample.moveWindow(tick)));
    }

    private void storeCountValue(int partition) {
        storeLong(partition, scratchCounter[partition].getCount());
    }

    private void storeIntervalValue(int partition) {
        storeLong(partition, scratchInterval[partition].getCount());
        storeLong(partition, scratchInterval[partition].getSum());
        storeLong(partition, scratchInterval[partition].getMin());
        storeLong(partition, scratchInterval[partition].getMax());
    }

    private void storeStatusValue(int partition) {
        storeLong(partition, scratchStatus[partition].getInitialStatus());
        storeLong(partition, scratchStatus[partition].getCurrentStatus());
    }

    //Store long value in current partition at its long value index
    private void storeLong(int partition, long value) {
        // Writing more values than the partition was sized for throws
        // ArrayIndexOutOfBoundsException.
        longValues[partition][longIndices[partition]++] = value;
    }

    private void storeByte(int partition, byte bool) {
        byteValues[partition][byteIndices[partition]++] = bool;
    }

    /**
     * Materializes the raw data into a new ServerSnapshot object, after resetting
     * the read indices of every partition.
     */
    public synchronized Snapshot.ServerSnapshot loadSnapshot() {
        // Only the cursors are reset; the data from the last collection is kept and read back from
        // slot 0 of each partition.
        this.resetIndices();
        // keys is transient, so after this table is deserialized it is rebuilt here from
        // serializedKeys, in the same sorted order used when writing.
        if (keys == null) {
            keys = deserializeKeys(serializedKeys);
        }
        Collection statSnapshots = new ArrayList(keys.length);
        for (int i = 0; i < keys.length; i++) {
            // Reading keys in order through partitions i % numPartitions visits each partition's
            // stats in the order they were written.
            final int partitionNum = i % numPartitions;
            statSnapshots.add(loadStat(partitionNum, keys[i]));
        }

        return new Snapshot.ServerSnapshot(tickInSecs, version, serverName, statSnapshots);
    }

    /**
     * Overwrites the values of an existing ServerSnapshot instead of allocating new objects; the
     * snapshot must have the same version, and its stat snapshots must iterate in the same key
     * order as this table.
     */
    public synchronized void loadSnapshot(Snapshot.ServerSnapshot snapshot) {
        if (snapshot.getVersion() != version) {
            throw new IllegalArgumentException("The version of raw snapshot " + version + " does not match " +
                    "the version of the materialized snapshot " + snapshot.getVersion());
        }
        this.resetIndices();
        snapshot.setTick(tickInSecs);

        int i = 0;
        for (Iterator iterator = snapshot.getStatSnapshots().iterator(); iterator.hasNext(); i++) {
            Snapshot.StatSnapshot statSnapshot = (Snapshot.StatSnapshot) iterator.next();
            final int partitionNum = i % numPartitions;
            loadStat(partitionNum, statSnapshot);
        }
    }

    /**
     * Reads one stat's record into existing objects: the cumulative value, then the sample count,
     * which must match the snapshot's, then each sample.
     */
    private void loadStat(int partition, Snapshot.StatSnapshot statSnapshot) {
        byte statType = readByte(partition);
        switch (statType) {
            case 0:
                loadCountValue(partition, (NonQualifiedValue.CountValue) statSnapshot.getCumulativeValue());
                break;
            case 1:
                loadIntervalValue(partition, (NonQualifiedValue.IntervalValue) statSnapshot.getCumulativeValue());
                break;
            case 2:
                loadStatusValue(partition, (NonQualifiedValue.StatusValue) statSnapshot.getCumulativeValue());
                break;

            default:
        }

        // verify the number of samples is equal to what is expected in raw data
        long numSampleBuckets = readLong(partition);
        // A different sample count means the snapshot's layout differs from the raw data, so
        // reading further would misalign the partition.
        if (numSampleBuckets != statSnapshot.getNumSamples()) {
            throw new IllegalStateException("Mismatch in number of samples: Expecting " + statSnapshot.getNumSamples() +
                    " samples but found " + numSampleBuckets + " samples in raw data");
        }

        // load each sample bucket/window from the raw data into the fully materialized one
        if (statSnapshot instanceof Snapshot.SimpleStatSnapshot) {
            // A simple snapshot carries a single sample inline rather than a list of sample
            // snapshots.
            loadSample(statType, partition, (Snapshot.SimpleStatSnapshot) statSnapshot);
        } else {
            for (Iterator j = ((Snapshot.ComplexStatSnapshot) statSnapshot).getSampleSnapshots().iterator(); j.hasNext();) {
                Snapshot.SampleSnapshot sampleSnapshot = (Snapshot.SampleSnapshot) j.next();
                loadSample(statType, partition, sampleSnapshot);
            }
        }
    }

    /**
     * Reads one stat's record into newly created value objects and builds a fresh StatSnapshot for
     * the given key.
     */
    private Snapshot.StatSnapshot loadStat(int partition, Metadata.Stat.Key key) {
        Snapshot.StatSnapshot statSnapshot;
        byte statType = readByte(partition);

        NonQualifiedValue lifetimeValue = null;
        switch (statType) {
            case 0:
                lifetimeValue = new NonQualifiedValue.CountValue(0L);
                loadCountValue(partition, (NonQualifiedValue.CountValue) lifetimeValue);
                break;
            case 1:
                lifetimeValue = new NonQualifiedValue.IntervalValue();
                loadIntervalValue(partition, (NonQualifiedValue.IntervalValue) lifetimeValue);
                break;
            case 2:
                lifetimeValue = new NonQualifiedValue.StatusValue();
                loadStatusValue(partition, (NonQualifiedValue.StatusValue) lifetimeValue);
                break;
            default:
        }

        long numSampleBuckets = readLong(partition);

        List samples = new ArrayList();
        // Reads as many sample records as the stored count says; e.g. a stored count of 3 consumes
        // 3 intervals, 3 values and 3 flag bytes.
        for (int i = 0; i < numSampleBuckets; i++) {
            samples.add(loadSample(statType, partition));
        }
        statSnapshot = Snapshot.StatSnapshot.newSnapshot(key, samples, lifetimeValue);
        return statSnapshot;
    }


    /**
     * Checks that the stored aggregation interval matches the snapshot's before overwriting its
     * sample value and expired flag.
     */
    private void loadSample(byte statType, int partition, Snapshot.SimpleStatSnapshot simpleStatSnapshot) {
        long aggterval = readLong(partition);
        if (aggterval != simpleStatSnapshot.getAggregationInterval()) {
            throw new IllegalStateException("Mismatch in aggregation interval: Expecting " + simpleStatSnapshot.getAggregationInterval() +
                    " but found AI of " + aggterval + " in raw data");
        }
        switch (statType) {
            case 0:
                loadCountValue(partition, (NonQualifiedValue.CountValue) simpleStatSnapshot.getSampleValue());
                break;
            case 1:
                loadIntervalValue(partition, (NonQualifiedValue.IntervalValue) simpleStatSnapshot.getSampleValue());
                break;
            case 2:
                loadStatusValue(partition, (NonQualifiedValue.StatusValue) simpleStatSnapshot.getSampleValue());
                break;

            default:
        }

        boolean expired = convertByteToBoolean(readByte(partition));
        simpleStatSnapshot.setExpired(expired);
    }

    // This method loads sample bucket from raw data into a materialized snapshot which already exists
    private void loadSample(byte statType, int partition, Snapshot.SampleSnapshot sampleSnapshot) {
        // Consumes the interval long first, in the same order storeSample wrote it.
        long aggterval = readLong(partition);

        if (aggterval != sampleSnapshot.getAggregationInterval()) {
            throw new IllegalStateException("Mismatch in aggregation interval: Expecting " + sampleSnapshot.getAggregationInterval() +
                    " but found AI of " + aggterval + " in raw data");
        }
        switch (statType) {
            case 0:
                loadCountValue(partition, (NonQualifiedValue.CountValue) sampleSnapshot.getValue());
                break;
            case 1:
                loadIntervalValue(partition, (NonQualifiedValue.IntervalValue) sampleSnapshot.getValue());
                break;
            case 2:
                loadStatusValue(partition, (NonQualifiedValue.StatusValue) sampleSnapshot.getValue());
                break;

            default:
        }

        boolean expired = convertByteToBoolean(readByte(partition));
        sampleSnapshot.setExpired(expired);
    }


    /**
     * Builds a new SampleSnapshot from the next interval, value and flag in the partition.
     */
    private Snapshot.SampleSnapshot loadSample(byte statType, int partition) {
        long aggterval = readLong(partition);
        NonQualifiedValue sampleValue = null;
        switch (statType) {
            case 0:
                sampleValue = new NonQualifiedValue.CountValue(0L);
                loadCountValue(partition, (NonQualifiedValue.CountValue) sampleValue);
                break;
            case 1:
                sampleValue = new NonQualifiedValue.IntervalValue();
                loadIntervalValue(partition, (NonQualifiedValue.IntervalValue) sampleValue);
                break;
            case 2:
                sampleValue = new NonQualifiedValue.StatusValue();
                loadStatusValue(partition, (NonQualifiedValue.StatusValue) sampleValue);
                break;

            default:
        }

        boolean expired = convertByteToBoolean(readByte(partition));
        return new Snapshot.SampleSnapshot(aggterval, new String[0], expired, sampleValue);
    }

    /**
     * Any byte other than 0 or 1 throws IllegalArgumentException.
     */
    private boolean convertByteToBoolean(byte bool) {
        if (bool == 1) {
            return true;
        } else if (bool == 0) {
            return false;
        } else {
            throw new IllegalArgumentException("byte value should be either 0 or 1");
        }
    }

    private byte convertBooleanToByte(boolean bool) {
        return (byte) (bool ? 1 : 0);
    }

    private void loadCountValue(int partition, NonQualifiedValue.CountValue value) {
        value.setCount(readLong(partition));
    }

    private void loadIntervalValue(int partition, NonQualifiedValue.IntervalValue value) {
        // Java evaluates arguments left to right, so the four reads take count, sum, min and max
        // in the order storeIntervalValue wrote them.
        value.set(
                readLong(partition),
                readLong(partition),
                readLong(partition),
                readLong(partition)
        );
    }

    private void loadStatusValue(int partition, NonQualifiedValue.StatusValue value) {
        // Status values are stored as longs and narrowed back with an int cast.
        value.setInitialStatus((int) readLong(partition));
        value.setCurrentStatus((int) readLong(partition));
    }

    /**
     * Post-increment advances the shared cursor, so each call consumes exactly one slot.
     */
    private long readLong(int partition) {
        return longValues[partition][longIndices[partition]++];
    }

    private byte readByte(int partition) {
        return byteValues[partition][byteIndices[partition]++];
    }

    /**
     * Resets every partition, then records the tick once for the whole table.
     */
    private void resetDataStructure(long tickInSecs) {
        for (int i = 0; i < numPartitions; i++) {
            resetDataStructure(tickInSecs, i);
        }
        this.tickInSecs = tickInSecs;
    }

    /**
     * Zeroes the partition's data and both cursors, then records the tick; the single-partition
     * collection sets tickInSecs this way too.
     */
    private void resetDataStructure(long tickInSecs, int partition) {
        Arrays.fill(longValues[partition], 0L);
        Arrays.fill(byteValues[partition], (byte) 0);
        longIndices[partition] = 0;
        byteIndices[partition] = 0;
        this.tickInSecs = tickInSecs;
    }

    /**
     * Unlike resetDataStructure, keeps the collected values and only rewinds the cursors for
     * reading.
     */
    private void resetIndices() {
        for (int i = 0; i < numPartitions; i++) {
            this.longIndices[i] = 0;
            this.byteIndices[i] = 0;
        }
    }

    @Override
    public String toString() {
        return this.toString("");
    }

    public String toString(String prefix) {
        StringBuilder sbuff = new StringBuilder(prefix);
        sbuff.append("RawSnapshotTable:");
        sbuff.append("\n\t").append("Server  : ").append(this.serverName);
        sbuff.append("\n\t").append("Tick    : ").append(this.tickInSecs);
        sbuff.append("\n\t").append("Version : ").append(this.version);
        sbuff.append("\n\t").append("Size    : ").append(this.numPartitions).append(" partitions.");
        // The totals are allocated array lengths, not the number of values written.
        int size = 0;
        for (int partition = 0; partition < numPartitions; partition++) {
            size += this.longValues[partition].length;
        }
        sbuff.append("  long:").append(size);
        size = 0;
        for (int partition = 0; partition < numPartitions; partition++) {
            size += this.byteValues[partition].length;
        }
        sbuff.append("  boolean:").append(size);
        sbuff.append("\n");
        return sbuff.toString();
    }


}
