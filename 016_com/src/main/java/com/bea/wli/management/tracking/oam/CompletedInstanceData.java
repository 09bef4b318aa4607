/*
 * Read-only view of one finished process instance: its type, instance id, end time, elapsed time
 * and one of two completion codes.
 */
package com.bea.wli.management.tracking.oam;

/**
 * exposes data about the recently completed processes
 */
public interface CompletedInstanceData
{
   
   public String getProcessType();
   public String getProcessInstance();
   public long getEndTimestamp();
   public long getElapsedTime();
   public int getCommpletionStatus();
  
   public static final int
      COMPLETTION_DONE = 3,
      COMPLETION_TERMINATED = 17;
}
