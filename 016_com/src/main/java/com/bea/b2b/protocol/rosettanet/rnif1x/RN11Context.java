package com.bea.b2b.protocol.rosettanet.rnif1x;

import com.bea.b2b.protocol.rosettanet.RNContext;
import com.bea.control.ControlContext;

public class RN11Context extends RNContext
{
    static final long serialVersionUID = -3435018441629288443L;

    public String fromClass;

    public String toClass;

    /**
     * Document ID
     */
    public String docId;

    /**
     *  Default constructor.
     */
    public RN11Context() {
	super();

	init();
    }

    /**
     *  Constructor based upon a context that should be used as the parent.
     *
     *  @param parent The parent
     */
    public RN11Context(ControlContext parent) {
	super(parent);

	init();
    }

    /**
     *  Set the version and protocol of this control context.
     */
    private void init() {
	// Both constructors call this, so every instance reports RosettaNet 1.1 whatever parent
	// context it was given.
	setProtocolName(RNIBProtocol.NAME);
	setProtocolVersion(RNIBProtocol.VERSION);
    }
}
