/*
 * Holds one activity event record built from plain values plus an optional serialized EventData
 * stream, which the constructor reads at once. A missing elapsed time or end event type is kept as
 * -1 and a missing event data or comment as null. isNull maps each FLD_ id to the matching check,
 * so callers can tell an absent value from a real one.
 */
package com.bea.wli.management.tracking.oam;

import com.bea.wli.management.tracking.EventData;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;

final class NodeInstanceDataImpl implements NodeInstanceData, Serializable
{

   private int            _nodeId;
   private long           _startTime;
   /**
    * -1 means no elapsed time is known; a real duration of 0 stays distinct from it.
    */
   private long           _elapsedTime      = -1L;
   private int            _eventTypeStart;
   private int            _eventTypeEnd     = -1;
   private boolean        _isRb;
   private EventData      _eData;
   private String         _comment;

   NodeInstanceDataImpl(int actID, long sTime, int eTypeStart, boolean isRb,
                        InputStream  eventContent, String comment,
                        long  duration, int eTypeEnd
   )
                        throws IOException, ClassNotFoundException
  {
      _nodeId           = actID;
      _startTime        = sTime;
      _eventTypeStart   = eTypeStart;
      _isRb             = isRb;
      _comment          = comment;

      ObjectInputStream iStream;

      // A null stream leaves _eData null. Otherwise exactly one object is read, cast to EventData,
      // and the stream is closed, so the caller must not reuse it afterwards.
      if  (eventContent != null)
      {
          iStream  = new ObjectInputStream(eventContent);
         _eData    = (EventData) iStream.readObject();
         eventContent.close();
      }
      
      // Passing -1 leaves the default, so isNull(FLD_ELAPSED_TIME) is true; a duration of 250 is
      // stored and reported as present.
      if (duration != -1)
      {
         _elapsedTime   = duration;
      }
      
      // Same rule for the end event type: -1 keeps it marked as absent for
      // isNull(FLD_EVENT_TYPE_END).
      if (eTypeEnd != -1)
      {
         _eventTypeEnd   = eTypeEnd;
      }
      
   }

   public int getNodeId()
   {
      return _nodeId;
   }

   public long getEventTimestamp()
   {
      return _startTime;
   }

   public long getElapsedTime()
   {
      return _elapsedTime;
   }

   public int getEventType()
   {
      return _eventTypeStart;
   }

   public int getEventTypeEnd()
   {
      return _eventTypeEnd;
   }

   public boolean isRolledBack()
   {
      return _isRb;
   }

   public EventData getEventData()
   {
      return _eData;
   }

   public String getProcessLabel()
   {
      return _comment;
   }

   /**
    * Unknown ids such as 0 or 5 reach the default branch and throw IllegalArgumentException.
    */
   public boolean isNull(int fieldId)
   {
      switch (fieldId)
      {
         case FLD_ELAPSED_TIME:
            return _elapsedTime == -1L;

         case FLD_EVENT_TYPE_END:
            return _eventTypeEnd == -1;

         case FLD_EVENT_DATA:
            return _eData == null;

         case FLD_COMMENT:
            return _comment == null;

        default:
              throw new IllegalArgumentException("Invalid field ID=" + fieldId);
      }

   }
}
