/*
 * Holds the five values given to the package-private constructor and returns them unchanged
 * through the CompletedInstanceData getters. No method changes them after construction, and the
 * whole record can be serialized.
 */
package com.bea.wli.management.tracking.oam;

import java.io.Serializable;

final class CompletedInstanceDataImpl implements CompletedInstanceData, Serializable
{
   private String _processType;
   private String _processInstance;
   private long   _endTimestamp;
   private long   _elapsedTime;
   private int    _completionStatus;
   
   CompletedInstanceDataImpl(String pType, String pID, long endTS, long duration, int cStatus)
   {
      _processType       = pType;
      _processInstance   = pID;
      _endTimestamp      = endTS;
      _elapsedTime       = duration;
      // Only COMPLETTION_DONE (3) or COMPLETION_TERMINATED (17) pass this check, and it runs only
      // when assertions are enabled; otherwise any int, such as 5, is stored as given.
      assert cStatus == COMPLETTION_DONE || cStatus == COMPLETION_TERMINATED : "Invlaid completion status: "+cStatus;
      _completionStatus  = cStatus;
   }
   
   public String getProcessType()
   {
      return _processType;
   }
   
   public String getProcessInstance()
   {
      return _processInstance;
   }
   
   public long   getEndTimestamp()
   {
      return _endTimestamp;
   }
   
   public long   getElapsedTime()
   {
      return _elapsedTime;
   }
   
   public int    getCommpletionStatus()
   {
      return _completionStatus;
   }

   
}
