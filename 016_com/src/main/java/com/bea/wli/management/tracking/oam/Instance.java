/*
 * Immutable triple of process instance id, activity id and event type that can be passed wherever
 * ChildInstance or ParentInstance is expected, and serialized.
 */
package com.bea.wli.management.tracking.oam;

import com.bea.wli.management.runtime.ChildInstance;
import com.bea.wli.management.runtime.ParentInstance;

import java.io.Serializable;

public final class Instance implements ChildInstance, ParentInstance, Serializable
{

   private String  _processInstance;
   private int     _activityID;
   private int     _eventType;

   public Instance(String  processInstance, int  activityID, int eventType)
   {
      _processInstance  = processInstance;
      _activityID       = activityID;
      _eventType        = eventType;
   }

   public String getProcessInstance()
   {
      return _processInstance;
   }

   public int getActivityID()
   {
      return _activityID;
   }

   public int getEventType()
   {
      return _eventType;
   }
   
   /**
    * Builds a short debug form in a fixed order: event type 2, activity 7 and instance "p1" give
    * ET=2;aID=7;inst=p1, and a null instance id prints as null.
    */
   public String toString()
   {
      return new StringBuffer()
         .append("ET=").append(_eventType)
         .append(";aID=").append(_activityID)
         .append(";inst=").append(_processInstance)
         .toString();
   }
}
