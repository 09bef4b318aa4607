/*
 * Builds the RNIF-specific outbound RNMessage subclass that matches the context's protocol
 * version.
 */
package com.bea.b2b.protocol.rosettanet.messaging;

import com.bea.b2b.protocol.rosettanet.RNConstants;
import com.bea.b2b.protocol.rosettanet.RNContext;
import com.bea.eci.logging.Debug;

/**
 * Factory to create RNMessage based on the context information.
 * 
 */
public class RNMessageFactory {
	
	public static RNMessage get(RNContext rnContext) {
        // Only the exact string "2.0" selects RNIF 2.0; any other value, including null or
        // "2.0.1", falls back to RNIF 1.1, so the default branch is unreachable from this mapping.
        int rnVersion = "2.0".equals(rnContext.getProtocolVersion()) 
          ? RNConstants.RNIF20 : RNConstants.RNIF11;          

        if (Debug.debug) Debug.debug(18, "RNMessageFactory.get(): rnVersion="+rnVersion);          
        // Now instantiate a concrete Message object
        switch (rnVersion) {
            case RNConstants.RNIF11:
            return new com.bea.b2b.protocol.rosettanet.rnif1x.messaging.RNMessage(rnContext);
            case RNConstants.RNIF20:
            return new com.bea.b2b.protocol.rosettanet.rnif2x.messaging.RNMessage(rnContext);
            default:
                throw new IllegalArgumentException();
        }
	}
}
