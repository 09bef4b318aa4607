package com.bea.x2003.x03.wli.b2B.protocol.impl;

import com.bea.x2003.x03.wli.b2B.protocol.Reference;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;
import org.apache.xmlbeans.SchemaType;

/**
 * An XML reference(@http://www.bea.com/2003/03/wli/b2b/protocol).
 * <p/>
 * This is an atomic type that is a restriction of com.bea.x2003.x03.wli.b2B.protocol.Reference.
 */
public class ReferenceImpl extends JavaStringHolderEx implements Reference {

    /**
     * Holds a restricted string value. The public constructor fixes the flag to false; the
     * protected one passes it through for subclasses.
     */
    public ReferenceImpl(SchemaType sType) {
        super(sType, false);
    }

    protected ReferenceImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
