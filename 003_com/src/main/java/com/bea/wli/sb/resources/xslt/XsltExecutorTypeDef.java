/*
 * Derives an XsltExecutor for a stored XSLT resource. computeData maps the derived ref back to its
 * XSLT ref, loads that entry from XsltRepository and builds the executor. isValidRef reports the
 * repository's validity for the same XSLT. Both methods need XsltRepository.init to have run
 * first.
 */
package com.bea.wli.sb.resources.xslt;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.ResourceException;
import com.bea.wli.sb.resources.cache.DefaultDerivedTypeDef;
import com.bea.wli.sb.resources.config.XsltEntryDocument;

public class XsltExecutorTypeDef extends DefaultDerivedTypeDef<XsltExecutor> {

    public static final String TYPEID = "XsltExecutorDerivedType";

    public XsltExecutorTypeDef() {
        super(TYPEID, "XSLT");
    }

    @Override
    public XsltExecutor computeData(Ref ref) throws NotFoundException {
        Ref xsltref = fromDerivedRef(ref);
        XsltEntryDocument xsltentry =
                XsltRepository.get().getEntry(xsltref, false);
        try {
            return XsltExecutor.create(xsltref,xsltentry);
        } catch (ResourceException e) {
            // ResourceException is checked and computeData does not declare it, so it is wrapped
            // unchecked, while NotFoundException from getEntry propagates as declared.
            throw new RuntimeException(e);
        }
    }

    public boolean isValidRef(Ref ref) {
        Ref xsltref = fromDerivedRef(ref);
        try {
            return XsltRepository.get().isValid(xsltref);
        } catch (NotFoundException nfe) {
            // A missing XSLT counts as invalid rather than as an error.
            return false;
        }
    }
}
