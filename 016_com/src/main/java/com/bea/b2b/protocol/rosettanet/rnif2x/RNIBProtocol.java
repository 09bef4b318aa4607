/*
 * Protocol plug-in for RosettaNet 2.0. The constructor passes the inherited RNIF20 constant to the
 * parent, and NAME and VERSION are the values RN20Context stamps on each context.
 */
package com.bea.b2b.protocol.rosettanet.rnif2x;

import com.bea.b2b.protocol.PlugInException;

public class RNIBProtocol extends com.bea.b2b.protocol.rosettanet.RNIBProtocol {

	static final long serialVersionUID = 6150632016897521607L;
	
    public static final String NAME = "RosettaNet";
    public static final String VERSION = "2.0";
    
    public RNIBProtocol() throws PlugInException {
        super(RNIBProtocol.RNIF20); 
    } 
}
