/*
 * Holds the counters for one application view: per-name EventStatistics and ServiceStatistics
 * entries, a last reset time for each group, and a running total and count of asynchronous service
 * wait times. Entries are created up front from the constructor's name iterators, or on demand
 * when a lookup passes forUpdate true. combine merges another instance into this one, which is how
 * adapter-wide totals are built. Each map serves as its own lock. The wait-time fields are updated
 * under the instance lock in addAsyncServiceWaitTime and under the service-map lock in
 * resetServiceCounts.
 */
package com.bea.wlai;

import com.bea.wlai.i18n.AILogger;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public class ApplicationViewStatistics
  implements Serializable
{
  private String m_id;
  /**
   * Keys are event names. Callers that fetch a value with forUpdate true change it in place.
   */
  private Map m_eventMap;
  private Map m_serviceMap;
  /**
   * System.currentTimeMillis value from construction or from the last reset of that group.
   */
  private long m_eventResetTime;
  private long m_serviceResetTime;
  /**
   * Sum and sample count of async wait times. The average is derived from them only when it is
   * read.
   */
  private long m_totalAsyncServiceWaitTime;
  private int m_asyncServiceWaitTimeCount;

  public ApplicationViewStatistics(String id)
  {
    this(id, null, null);
  }

  public ApplicationViewStatistics(String id, Iterator eventNames, Iterator serviceNames) {
    this.m_serviceMap = new HashMap();

    this.m_eventMap = new HashMap();
    if (eventNames != null) {
      while (eventNames.hasNext()) {
        EventStatistics stats = new EventStatistics();
        this.m_eventMap.put(eventNames.next(), stats);
      }
    }

    if (serviceNames != null) {
      while (serviceNames.hasNext()) {
        ServiceStatistics stats = new ServiceStatistics();
        this.m_serviceMap.put(serviceNames.next(), stats);
      }
    }

    this.m_id = id;
    // Both reset times start at construction, so a new object reports its creation time until its
    // first reset.
    this.m_eventResetTime = System.currentTimeMillis();
    this.m_serviceResetTime = System.currentTimeMillis();
    this.m_totalAsyncServiceWaitTime = 0L;
    this.m_asyncServiceWaitTimeCount = 0;
  }

  /**
   * Reset times take the later of the two values and the wait totals are added. Every name present
   * in either instance is visited. For example, with events {A} here and {A, B} in stats, A is
   * combined and B first gets a new empty entry here through the forUpdate lookup, then receives
   * stats' B. A name found only here gets null from stats, so that entry is left unchanged.
   */
  public void combine(ApplicationViewStatistics stats)
  {
    if (stats.m_eventResetTime > this.m_eventResetTime) {
      this.m_eventResetTime = stats.m_eventResetTime;
    }
    if (stats.m_serviceResetTime > this.m_serviceResetTime) {
      this.m_serviceResetTime = stats.m_serviceResetTime;
    }
    this.m_totalAsyncServiceWaitTime += stats.m_totalAsyncServiceWaitTime;
    this.m_asyncServiceWaitTimeCount += stats.m_asyncServiceWaitTimeCount;
    HashSet events = new HashSet();
    if (this.m_eventMap != null) {
      events.addAll(this.m_eventMap.keySet());
    }
    if (stats.m_eventMap != null) {
      events.addAll(stats.m_eventMap.keySet());
    }
    Iterator i = events.iterator();
    while (i.hasNext()) {
      String eventType = (String)i.next();
      EventStatistics myEventStats = getEventStatistics(eventType, true);
      EventStatistics theirEventStats = stats.getEventStatistics(eventType, false);
      if ((myEventStats != null) && (theirEventStats != null)) {
        myEventStats.combine(theirEventStats);
      }
    }
    HashSet services = new HashSet();
    if (this.m_serviceMap != null) {
      services.addAll(this.m_serviceMap.keySet());
    }
    if (stats.m_serviceMap != null) {
      services.addAll(stats.m_serviceMap.keySet());
    }
    i = services.iterator();
    while (i.hasNext()) {
      String serviceName = (String)i.next();
      ServiceStatistics myServiceStats = getServiceStatistics(serviceName, true);
      ServiceStatistics theirServiceStats = stats.getServiceStatistics(serviceName, false);
      if ((myServiceStats != null) && (theirServiceStats != null))
        myServiceStats.combine(theirServiceStats);
    }
  }

  public String getID()
  {
    return this.m_id;
  }

  /**
   * With a name, returns the entry kept in the map: with forUpdate true a missing entry is created
   * empty, otherwise a missing entry gives null. With a null name and forUpdate false, returns a
   * new object built from the first entry with the rest combined into it, or a fresh empty object
   * when the map is empty. forUpdate with a null or empty name throws IllegalArgumentException.
   */
  public EventStatistics getEventStatistics(String eventName, boolean forUpdate)
  {
    if ((forUpdate) && ((eventName == null) || (eventName.length() < 1))) {
      throw new IllegalArgumentException(AILogger.msg450071Loggable().getMessageText());
    }
    EventStatistics ret = null;
    if (eventName != null) {
      synchronized (this.m_eventMap) {
        ret = (EventStatistics)this.m_eventMap.get(eventName);
        if ((ret == null) && (forUpdate)) {
          ret = new EventStatistics();
          this.m_eventMap.put(eventName, ret);
        }
      }
    }
    else
    {
      EventStatistics[] statsArray = null;
      synchronized (this.m_eventMap) {
        // Only the snapshot is taken under the lock; combining happens after the lock is released.
        statsArray = (EventStatistics[])this.m_eventMap.values().toArray(new EventStatistics[0]);
      }
      if (statsArray.length > 0) {
        ret = new EventStatistics(statsArray[0]);
        for (int i = 1; i < statsArray.length; i++) {
          ret.combine(statsArray[i]);
        }
      }
      else {
        ret = new EventStatistics();
      }
    }
    return ret;
  }

  /**
   * Same contract as getEventStatistics, applied to the service map.
   */
  public ServiceStatistics getServiceStatistics(String serviceName, boolean forUpdate)
  {
    if ((forUpdate) && ((serviceName == null) || (serviceName.length() < 1))) {
      throw new IllegalArgumentException(AILogger.msg450072Loggable().getMessageText());
    }
    ServiceStatistics ret = null;
    if (serviceName != null) {
      synchronized (this.m_serviceMap) {
        ret = (ServiceStatistics)this.m_serviceMap.get(serviceName);
        if ((ret == null) && (forUpdate)) {
          ret = new ServiceStatistics();
          this.m_serviceMap.put(serviceName, ret);
        }
      }
    }
    else
    {
      ServiceStatistics[] statsArray = null;
      synchronized (this.m_serviceMap) {
        statsArray = (ServiceStatistics[])this.m_serviceMap.values().toArray(new ServiceStatistics[0]);
      }
      if (statsArray.length > 0) {
        ret = new ServiceStatistics(statsArray[0]);
        for (int i = 1; i < statsArray.length; i++) {
          ret.combine(statsArray[i]);
        }
      }
      else {
        ret = new ServiceStatistics();
      }
    }
    return ret;
  }

  /**
   * Entries are reset rather than removed, so every name stays registered. The reset time is
   * updated even when the map is empty.
   */
  public void resetEventCounts() {
    EventStatistics stats = null;
    synchronized (this.m_eventMap) {
      if (!this.m_eventMap.isEmpty()) {
        Iterator iter = this.m_eventMap.values().iterator();
        while (iter.hasNext()) {
          stats = (EventStatistics)iter.next();
          stats.resetCounts();
        }
      }
      this.m_eventResetTime = System.currentTimeMillis();
    }
  }

  public void resetServiceCounts()
  {
    ServiceStatistics stats = null;
    synchronized (this.m_serviceMap) {
      if (!this.m_serviceMap.isEmpty()) {
        Iterator iter = this.m_serviceMap.values().iterator();
        while (iter.hasNext()) {
          stats = (ServiceStatistics)iter.next();
          stats.resetCounts();
        }
      }
      // Clearing the wait total and count makes the average read 0 until new samples arrive.
      this.m_asyncServiceWaitTimeCount = 0;
      this.m_totalAsyncServiceWaitTime = 0L;
      this.m_serviceResetTime = System.currentTimeMillis();
    }
  }

  public long getLastEventCountResetTime() {
    return this.m_eventResetTime;
  }

  public long getLastServiceCountResetTime() {
    return this.m_serviceResetTime;
  }

  /**
   * Zeroes only the parked async request count of each service. Other counters and the service
   * reset time are left as they are.
   */
  public void resetSuspendedAsyncServiceCounts() {
    ServiceStatistics[] statsArray = null;
    synchronized (this.m_serviceMap) {
      statsArray = (ServiceStatistics[])this.m_serviceMap.values().toArray(new ServiceStatistics[0]);
    }
    if (statsArray.length > 0) {
      for (int i = 0; i < statsArray.length; i++)
        statsArray[i].setParkedAsyncRequestCount(0);
    }
  }

  /**
   * Largest delivery time over all events, or 0 when there are no events.
   */
  public synchronized long getLastEventDeliveryTime() {
    long time = 0L;
    EventStatistics stats = null;
    synchronized (this.m_eventMap) {
      if (!this.m_eventMap.isEmpty()) {
        Iterator iter = this.m_eventMap.values().iterator();
        while (iter.hasNext()) {
          stats = (EventStatistics)iter.next();
          if (stats.getLastEventDeliveryTime() <= time) continue; time = stats.getLastEventDeliveryTime();
        }
      }
    }

    return time;
  }

  public synchronized long getLastServiceInvocationTime() {
    long time = 0L;
    ServiceStatistics stats = null;
    synchronized (this.m_serviceMap) {
      if (!this.m_serviceMap.isEmpty()) {
        Iterator iter = this.m_serviceMap.values().iterator();
        while (iter.hasNext()) {
          stats = (ServiceStatistics)iter.next();
          if (stats.getLastServiceInvocationTime() <= time) continue; time = stats.getLastServiceInvocationTime();
        }
      }

      return time;
    }
  }

  /**
   * Long division truncates, so a total of 1000 over 3 samples gives 333. With no samples it
   * returns 0 instead of dividing by zero.
   */
  public synchronized long getAverageAsyncServiceWaitTime() {
    if (this.m_asyncServiceWaitTimeCount < 1) {
      return 0L;
    }
    return this.m_totalAsyncServiceWaitTime / this.m_asyncServiceWaitTimeCount;
  }

  /**
   * Each call records one sample and adds its time to the total.
   */
  public synchronized void addAsyncServiceWaitTime(long time) {
    this.m_asyncServiceWaitTimeCount += 1;
    this.m_totalAsyncServiceWaitTime += time;
  }
}
