/*
 * Holds connection-pool figures for one connection factory and merges further snapshots of the
 * same factory into them. combine keeps a private running total per gauge along with an instance
 * count, so each public gauge field becomes the rounded mean of all merged snapshots. The matched,
 * rejected and recycled counters are simply summed. toString reports the merged values and how
 * many snapshots they came from.
 */
package com.bea.wlai.management.runtime;

import java.io.Serializable;

public class ConnectionPoolStatistics implements Serializable {

    
  public String factoryName;
    /**
     * Number of snapshots merged so far, starting at one for this object's own values; combine
     * divides the private totals by it.
     */
    private int m_statsCount = 1;
  public int connectionsCount;
    /**
     * Each private total starts at zero and is seeded with this object's own gauge value on the
     * first combine, so from then on it covers every merged snapshot.
     */
    private int m_connectionsCountTotal = 0;
    
  public int activeConnectionsCurrentCount;
    private int m_activeConnectionsCurrentCountTotal = 0;
    
  public int activeConnectionsHighCount;
    private int m_activeConnectionsHighCountTotal = 0;

  public int freeConnectionsCurrentCount;
    private int m_freeConnectionsCurrentCountTotal = 0;

  public int freeConnectionsHighCount;
    private int m_freeConnectionsHighCountTotal = 0;

  public int connectionsCreatedTotalCount;
    private int m_connectionsCreatedTotalCountTotal = 0;

  public int connectionsDestroyedTotalCount;
    private int m_connectionsDestroyedTotalCountTotal = 0;

  public int connectionsMatchedTotalCount;

  public int connectionsRejectedTotalCount;

  public int connectionsRecycledTotalCount;

  
  /**
   * Throws IllegalArgumentException when either factory name is null or the names differ. Example
   * for connectionsCount: own value 10, then combining with 6 gives count 2, total seeded to 10
   * then 16, mean round(16/2)=8. A second combine with 4 gives count 3, total 20, mean
   * round(6.67)=7. The argument's own snapshot count is ignored, so an already merged argument
   * still counts as one.
   */
  public void combine(ConnectionPoolStatistics stats) {
      if ((stats.factoryName == null) || (factoryName == null) || !stats.factoryName.equals(factoryName)) {
          throw new IllegalArgumentException("ConnectionPoolStatistics from different connection factories cannot be combined");
      }
      
      m_statsCount++;
      if (m_connectionsCountTotal < connectionsCount) m_connectionsCountTotal = connectionsCount;
      m_connectionsCountTotal += stats.connectionsCount;
      connectionsCount = Math.round((float) m_connectionsCountTotal / (float) m_statsCount);
      
      if (m_activeConnectionsCurrentCountTotal < activeConnectionsCurrentCount) 
          m_activeConnectionsCurrentCountTotal = activeConnectionsCurrentCount;
      m_activeConnectionsCurrentCountTotal += stats.activeConnectionsCurrentCount;
      activeConnectionsCurrentCount = Math.round((float) m_activeConnectionsCurrentCountTotal / (float) m_statsCount);
          
      if (m_activeConnectionsHighCountTotal < activeConnectionsHighCount) 
          m_activeConnectionsHighCountTotal = activeConnectionsHighCount;
          // This addition runs on every call; only the line above belongs to the if, whatever the
          // indentation.
          m_activeConnectionsHighCountTotal += stats.activeConnectionsHighCount;
      activeConnectionsHighCount = Math.round((float) m_activeConnectionsHighCountTotal / (float) m_statsCount);
          
      if (m_freeConnectionsCurrentCountTotal < freeConnectionsCurrentCount) 
          m_freeConnectionsCurrentCountTotal = freeConnectionsCurrentCount;
          m_freeConnectionsCurrentCountTotal += stats.freeConnectionsCurrentCount;
      freeConnectionsCurrentCount = Math.round((float) m_freeConnectionsCurrentCountTotal / (float) m_statsCount);
          
      if (m_freeConnectionsHighCountTotal < freeConnectionsHighCount) 
          m_freeConnectionsHighCountTotal = freeConnectionsHighCount;
          m_freeConnectionsHighCountTotal += stats.freeConnectionsHighCount;
      freeConnectionsHighCount = Math.round((float) m_freeConnectionsHighCountTotal / (float) m_statsCount);
          
      if (m_connectionsCreatedTotalCountTotal < connectionsCreatedTotalCount) 
          m_connectionsCreatedTotalCountTotal = connectionsCreatedTotalCount;
          m_connectionsCreatedTotalCountTotal += stats.connectionsCreatedTotalCount;
      connectionsCreatedTotalCount = Math.round((float) m_connectionsCreatedTotalCountTotal / (float) m_statsCount);
          
      if (m_connectionsDestroyedTotalCountTotal < connectionsDestroyedTotalCount) 
          m_connectionsDestroyedTotalCountTotal = connectionsDestroyedTotalCount;
          m_connectionsDestroyedTotalCountTotal += stats.connectionsDestroyedTotalCount;
      connectionsDestroyedTotalCount = Math.round((float) m_connectionsDestroyedTotalCountTotal / (float) m_statsCount);
          
      // These three counters are summed rather than averaged, so after merging they hold totals
      // across all snapshots.
      connectionsMatchedTotalCount += stats.connectionsMatchedTotalCount;
      connectionsRejectedTotalCount += stats.connectionsRejectedTotalCount;
      connectionsRecycledTotalCount += stats.connectionsRecycledTotalCount;
      
  }
  
  /**
   * Produces one line per public figure after a header with the snapshot count; factoryName is not
   * included.
   */
  public String toString() {
      StringBuffer buf = new StringBuffer();
      buf.append("Connection Pool Stats formed from ").append(m_statsCount);
      buf.append(" individual stats instances:\n");
      buf.append("  connectionsCount=").append(connectionsCount).append("\n");
      buf.append("  activeConnectionsCurrentCount=").append(activeConnectionsCurrentCount).append("\n");
      buf.append("  activeConnectionsHighCount=").append(activeConnectionsHighCount).append("\n");
      buf.append("  freeConnectionsCurrentCount=").append(freeConnectionsCurrentCount).append("\n");
      buf.append("  freeConnectionsHighCount=").append(freeConnectionsHighCount).append("\n");
      buf.append("  connectionsCreatedTotalCount=").append(connectionsCreatedTotalCount).append("\n");
      buf.append("  connectionsDestroyedTotalCount=").append(connectionsDestroyedTotalCount).append("\n");
      buf.append("  connectionsMatchedTotalCount=").append(connectionsMatchedTotalCount).append("\n");
      buf.append("  connectionsRejectedTotalCount=").append(connectionsRejectedTotalCount).append("\n");
      buf.append("  connectionsRecycledTotalCount=").append(connectionsRecycledTotalCount).append("\n");
      
      return buf.toString();
  }
}
