/*
 * Callback for RosettaNet message envelopes that does nothing after invocation and gives out the
 * B2B context only for business messages.
 */
package com.bea.b2b.protocol.rosettanet;

import com.bea.b2b.bpm.B2BContext;
import com.bea.b2b.bpm.Callback;
import com.bea.b2b.persistence.PersistenceException;
import com.bea.b2b.protocol.messaging.MessageEnvelope;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;

public class RNCallback extends Callback {

    static final long serialVersionUID = 3222066654837515696L;
    protected static LogOutputStream log =
        SystemLog.log.getOutputStream("B2B-BPM-RNCallback");

    public RNCallback(MessageEnvelope envelope){
      super(envelope);
    }

    public void postInvoke() throws PersistenceException{

    }
    
    public B2BContext getB2bContext(){
    	// Any other message gets null, so callers must handle a null context.
    	boolean busMsg = getEnvelope().getMessage().isBusinessMessage();
    	return  busMsg? super.getB2bContext():null;
    }
    

}
