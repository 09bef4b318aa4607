/*
 * Defines names of transport statistics and six derived statistics that are computed from base
 * statistics. Each DerivedStatMetadata pairs a derived name with an ordered array of base stat
 * names. derive receives the base values in that same order, casts them to the expected value
 * type, and falls back to defaultValue when a base value is null. Two entries produce ratios from
 * error and message counts, four produce 0/1 status flags from URI status values, and
 * DERIVED_STATS collects all six into one table.
 */
package com.bea.wli.sb.monitoring;

import com.bea.wli.monitoring.statistics.NonQualifiedValue;
import com.bea.wli.monitoring.statistics.metadata.DerivedStatMetadata;
import com.bea.wli.monitoring.statistics.metadata.DerivedStatMetadataTable;

public interface ALSBDerivedStats {
  public static final String TRANSPORT = "Transport";
  
  public static final String FAILURE_RATE_STAT_NAME = TRANSPORT + ".failure-rate";
  
  public static final String SUCCESS_RATE_STAT_NAME = TRANSPORT + ".success-rate";
  
  public static final String ANY_URI_OFFLINE_STAT_NAME = TRANSPORT + ".uri.any-offline.status";
  
  public static final String ALL_URI_OFFLINE_STAT_NAME = TRANSPORT + ".uri.all-offline.status";
  
  public static final String ANY_URI_ONLINE_STAT_NAME = TRANSPORT + ".uri.any-online.status";
  
  public static final String ALL_URI_ONLINE_STAT_NAME = TRANSPORT + ".uri.all-online.status";
  
  
  //base stats
  public static final String TRANSPORT_MESSAGE_COUNT_STAT_NAME = TRANSPORT + ".message-count";
  
  public static final String TRANSPORT_ERROR_COUNT_STAT_NAME = TRANSPORT + ".error-count";
  
  
  
  /**
   * Failure rate is error count over message count: for 3 errors in 20 messages derive returns
   * RatioValue(3, 20, 0.0). baseStats[0] is the error count and baseStats[1] the message count
   * because that is the order of the base name array.
   */
  public static final DerivedStatMetadata FAILURE_RATE_STAT_MD = new DerivedStatMetadata(FAILURE_RATE_STAT_NAME, new String[] { TRANSPORT_ERROR_COUNT_STAT_NAME, TRANSPORT_MESSAGE_COUNT_STAT_NAME }) {
    public NonQualifiedValue derive(NonQualifiedValue[] baseStats) {
      NonQualifiedValue.CountValue errCount = (NonQualifiedValue.CountValue) baseStats[0];
      NonQualifiedValue.CountValue msgCount = (NonQualifiedValue.CountValue) baseStats[1];
      if (errCount != null && msgCount != null) {
        return new NonQualifiedValue.RatioValue(errCount.getCount(), msgCount.getCount(), 0.0);
      } else {
      	return defaultValue();
      }
    } 

    @Override
    public NonQualifiedValue defaultValue() {
      return new NonQualifiedValue.RatioValue(0,100,0.0);
    }
  };

  /**
   * Uses the same two base stats but counts successes as messages minus errors: for 3 errors in 20
   * messages derive returns RatioValue(17, 20, 1.0).
   */
  public static final DerivedStatMetadata SUCCESS_RATE_STAT_MD = new DerivedStatMetadata(SUCCESS_RATE_STAT_NAME, new String[] { TRANSPORT_ERROR_COUNT_STAT_NAME, TRANSPORT_MESSAGE_COUNT_STAT_NAME }) {
    public NonQualifiedValue derive(NonQualifiedValue[] baseStats) {
      NonQualifiedValue.CountValue errCount = (NonQualifiedValue.CountValue) baseStats[0];
      NonQualifiedValue.CountValue msgCount = (NonQualifiedValue.CountValue) baseStats[1];
      if (errCount != null && msgCount != null) {
        return new NonQualifiedValue.RatioValue(msgCount.getCount() - errCount.getCount(), msgCount.getCount(), 1.0);
      } else {
      	return defaultValue();
      }
    } 

    @Override
    public NonQualifiedValue defaultValue() {
      return new NonQualifiedValue.RatioValue(100,0, 1.0);
    }
  };
  
  /**
   * Compares only how many bits are set in the initial and current status masks: initial 0b111 and
   * current 0b101 give 3 > 2, so the flag is 1. Bit positions are not compared, so initial 0b011
   * and current 0b110 both count 2 and give 0.
   */
  public static final DerivedStatMetadata ANY_URI_OFFLINE_STAT_MD = new DerivedStatMetadata(ANY_URI_OFFLINE_STAT_NAME, new String[] { "Transport.uri-all.status" }) {
    public NonQualifiedValue derive(NonQualifiedValue[] baseStats) {
      NonQualifiedValue.StatusValue status = (NonQualifiedValue.StatusValue) baseStats[0];
      if (status ==null) return defaultValue();
    	
      int initialBitCount = Integer.bitCount(status.getInitialStatus());
      int currentBitCount = Integer.bitCount(status.getCurrentStatus());
      int anyURIOffline = 0;
      if (initialBitCount > currentBitCount) {
    	  anyURIOffline = 1;
      } 
    	
      return new NonQualifiedValue.StatusValue(0, anyURIOffline);
    }
    
    @Override
    public NonQualifiedValue defaultValue() {
      return new NonQualifiedValue.StatusValue(0,0);
    }
  };

  /**
   * Flags 1 only when the initial mask had at least one bit set and the current mask has none:
   * initial 0b110 with current 0 gives 1, and an initial mask of 0 always gives 0.
   */
  public static final DerivedStatMetadata ALL_URI_OFFLINE_STAT_MD = new DerivedStatMetadata(ALL_URI_OFFLINE_STAT_NAME, new String[] { "Transport.uri-all.status" }) {
    public NonQualifiedValue derive(NonQualifiedValue[] baseStats) {
      NonQualifiedValue.StatusValue status = (NonQualifiedValue.StatusValue) baseStats[0];
      if (status ==null) return defaultValue();
    	
      int initialBitCount = Integer.bitCount(status.getInitialStatus());
      int currentBitCount = Integer.bitCount(status.getCurrentStatus());
      int allURIOffline = 0;
      if ((initialBitCount>0) && (currentBitCount==0)) {
    	  allURIOffline = 1;
      } 
    	
      return new NonQualifiedValue.StatusValue(0, allURIOffline);
    }
    
    @Override
    public NonQualifiedValue defaultValue() {
      return new NonQualifiedValue.StatusValue(0,0);
    }
  };
  
  /**
   * Flags 1 when the current mask has more bits set than the initial one: initial 0b001 and
   * current 0b011 give 1 < 2, so the flag is 1.
   */
  public static final DerivedStatMetadata ANY_URI_ONLINE_STAT_MD = new DerivedStatMetadata(ANY_URI_ONLINE_STAT_NAME, new String[] { "Transport.uri-all.status" }) {
    public NonQualifiedValue derive(NonQualifiedValue[] baseStats) {
      NonQualifiedValue.StatusValue status = (NonQualifiedValue.StatusValue) baseStats[0];
      if (status ==null) return defaultValue();
    	
      int initialBitCount = Integer.bitCount(status.getInitialStatus());
      int currentBitCount = Integer.bitCount(status.getCurrentStatus());
      int anyURIOnline = 0;
      if (initialBitCount<currentBitCount) {
    	  anyURIOnline = 1;
      } 
    	
      return new NonQualifiedValue.StatusValue(0, anyURIOnline);
    }
    
    @Override
    public NonQualifiedValue defaultValue() {
      return new NonQualifiedValue.StatusValue(0,0);
    }
  };
  
  /**
   * Unlike the three mask-based entries, this one reads a different base stat and compares the raw
   * integers rather than bit counts. Initial 2 with current 0 gives 1, while any nonzero current
   * value, or an initial value of 0 or less, gives 0.
   */
  public static final DerivedStatMetadata ALL_URI_ONLINE_STAT_MD = new DerivedStatMetadata(ALL_URI_ONLINE_STAT_NAME, 
		  new String[] { "Transport.uri-offline-count.status"}) {
	    public NonQualifiedValue derive(NonQualifiedValue[] baseStats) {
	      NonQualifiedValue.StatusValue status = (NonQualifiedValue.StatusValue) baseStats[0];
	      if (status ==null) return defaultValue();
	    	
	      int initial = status.getInitialStatus();
	      int current = status.getCurrentStatus();
	      int allURIOnlineStatus = 0;
	      if ((initial>0) && (current==0)) {
	    	  allURIOnlineStatus = 1;
	      }
	    	
	      return new NonQualifiedValue.StatusValue(0, allURIOnlineStatus);
	    }
	    
	    @Override
	    public NonQualifiedValue defaultValue() {
	      return new NonQualifiedValue.StatusValue(0,0);
	    }
	  };
	  
  
  
  /**
   * A derived stat defined above but not listed here is not part of this table.
   */
  public static final DerivedStatMetadataTable DERIVED_STATS = new DerivedStatMetadataTable(
    new DerivedStatMetadata[] { 
        FAILURE_RATE_STAT_MD, 
        SUCCESS_RATE_STAT_MD, 
        ANY_URI_OFFLINE_STAT_MD, 
        ALL_URI_OFFLINE_STAT_MD,
        ANY_URI_ONLINE_STAT_MD,
        ALL_URI_ONLINE_STAT_MD
    }
  );
}
