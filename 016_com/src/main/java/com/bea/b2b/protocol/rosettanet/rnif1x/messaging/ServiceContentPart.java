/*
 * Adds to the shared service content part a check that re-parses the cached content bytes. Any
 * parse failure is reported as a ServiceContentPartParseException.
 */
package com.bea.b2b.protocol.rosettanet.rnif1x.messaging;

import com.bea.b2b.protocol.messaging.Part;
import com.bea.b2b.protocol.rosettanet.rnif1x.RN11Context;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class ServiceContentPart
    extends com.bea.b2b.protocol.rosettanet.messaging.ServiceContentPart {
    /** Constant for serialVersionUID
     */
    static final long serialVersionUID = -1514159277082807818L;

    public ServiceContentPart() {
        super();
    }

    public ServiceContentPart(XmlObject xo, RN11Context rnContext)
        throws Exception {
        super(xo, rnContext);
    }

    public ServiceContentPart(Part part, RN11Context rnContext)
        throws XmlException, IOException {
        super(part, rnContext);
    }

    /**
     * Does nothing when no content is cached. The exception is thrown without a throws clause, so
     * it must be unchecked, and callers get only the text of the original error. If parse fails,
     * this method does not put the saved bytes back into content.
     */
    public void checkDocument() {
        if (content != null) {
            try {
                // Clear the cached content, then parse the saved copy.
                byte tmpContent[] = content;
                content = null;
                parse(new ByteArrayInputStream(tmpContent));
            } catch (Exception e) {
                throw new ServiceContentPartParseException(e.toString());
            }
        }
    }
}
