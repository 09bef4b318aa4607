/*
 * Read-only view of one tracked activity event, where isNull tells callers which optional fields
 * carry no value.
 */
package com.bea.wli.management.tracking.oam;

import com.bea.wli.management.tracking.EventData;

/**
 * exposes data about the ActivityInstance
 */
public interface NodeInstanceData
{

   // field IDs accepted by isNull
   public static final int
      FLD_ELAPSED_TIME = 1,
      FLD_EVENT_TYPE_END = 2,
      FLD_EVENT_DATA = 3,
      FLD_COMMENT = 4;

   public int getNodeId();
   public long getEventTimestamp();
   public long getElapsedTime();
   public int getEventType();
   public int getEventTypeEnd();
   public boolean isRolledBack();
   public EventData getEventData();
   public String getProcessLabel();

   /**
    * Accepts one of the four FLD_ constants above; any other id is rejected with
    * IllegalArgumentException.
    */
   boolean  isNull(int fieldID) throws IllegalArgumentException;
}
