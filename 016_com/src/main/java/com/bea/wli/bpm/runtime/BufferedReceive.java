package com.bea.wli.bpm.runtime;

import java.util.List;

/**
 * Abstract base class for receives that use buffered callbacks for message delivery.
 */
public abstract class BufferedReceive extends Receive
{
   // stages that control buffered delivery
   private static final Key STAGE_KEY = getKey(BufferedReceive.class, "stage");
   private static final Key ARGS_KEY = getKey(BufferedReceive.class, "args");

   private static final int STAGE_NONE = 0;
   private static final int STAGE_FIRED_XACT = 1;

   /**
    * An absent stage reads as STAGE_NONE.
    */
   int getStage(ProcessState wfState)
   {
      Integer i = (Integer) wfState.getProperty(this, STAGE_KEY);
      return (i == null)? STAGE_NONE : i.intValue();
   }

   void setStage(ProcessState wfState, int newStage)
   {
      wfState.setProperty(this, STAGE_KEY, new Integer(newStage));
   }

   /**
    * Customize the message delivery behavior for the current receive.
    * The message is saved, a receive callback is scheduled and the method is no longer pending.
    *
    * @param wfState the runtime state of the process.
    * @param args
    * @return always null
    */
   protected Object messageDeliveryAction(ProcessState wfState, Object[] args)
   {
      // The message is saved before the callback is scheduled; after that the method is no longer
      // pending.
      wfState.saveMessage(getMethodRef(), args);
      wfState.scheduleReceiveCallback(this);
      wfState.removePending(getMethodRef());
      return null;
   }

   /**
    * Mark the receive as pending
    *
    * @param wfState the runtime state of the process.
    * @return always null
    */
   protected Activity execute(ProcessState wfState) 
   {
      // If messages are already buffered for this method, a callback is scheduled at once and the
      // receive is not added as pending.
      List messages = wfState.getPendingMessages(getMethodRef());
      // if buffered messages are pending, re-schedule receive callback      
      if (messages.size() != 0) {
    	  wfState.scheduleReceiveCallback(this);   
      } else {
    	  wfState.addPending(getMethodRef(), this, getParentBranch());    	  
      }

      return null;
   }

   /**
    * Constructor
    * @param wfName
    *           the URI of the workflow that owns the receive
    * @param id
    *           the unique id of the activity within the workflow
    * @param methodRef
    *           the reference of the method
    */
   protected BufferedReceive(String wfName, int type, int id, String varName, int methodRef)
   {
     super(wfName, type, id, varName, methodRef);
   }
}
