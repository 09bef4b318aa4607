/*
 * Fixes the protocol name and version constants for RNIF 1.1 and passes the inherited RNIF11
 * selector to the superclass constructor.
 */
package com.bea.b2b.protocol.rosettanet.rnif1x;

import com.bea.b2b.protocol.PlugInException;

/**
 * Defines support for the RNIF 1.1 protocol.
 */
public class RNIBProtocol extends com.bea.b2b.protocol.rosettanet.RNIBProtocol
{
    static final long serialVersionUID = 6745941250087443738L;

    public static final String NAME    = "RosettaNet";
    public static final String VERSION = "1.1";

    /**
     * Default constructor.
     */
    public RNIBProtocol()
	throws PlugInException
    {
	super(RNIBProtocol.RNIF11);
    }

}
