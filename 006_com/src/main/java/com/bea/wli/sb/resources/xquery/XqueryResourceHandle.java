/*
 * Serves an XQuery resource's text as bytes for URL-based resource loading. It turns the location
 * and extension into an XQuery ref, reads the entry from the XqueryRepository, and encodes the
 * text in the encoding its own declaration names.
 */
package com.bea.wli.sb.resources.xquery;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.config.XqueryEntryDocument;
import com.bea.wli.sb.resources.url.ResourceHandle;
import com.bea.wli.sb.resources.url.UriRewriter;
import com.bea.wli.sb.util.Refs;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.StringReader;

import weblogic.xml.query.xdbc.util.SniffedXQueryReader;

public class XqueryResourceHandle implements ResourceHandle {

    public String getType() { return "Xquery"; }

    /**
     * @return the XQuery text, encoded in the encoding it declares.
     */
    public InputStream getResource(final Ref location,
                                   final String extension,
                                   final String scheme,
                                   final UriRewriter uriRewriter)
        throws NotFoundException
    {
        final Ref ref = Refs.makeXqueryRef(location, extension);
        // This lookup sits outside the try, so a missing entry surfaces as the declared
        // NotFoundException rather than IllegalStateException.
        final XqueryEntryDocument entrydoc = XqueryRepository.get().getEntry(ref);
        String xquery = entrydoc.getXqueryEntry().getXquery();
        try {
            SniffedXQueryReader xqueryReader = new SniffedXQueryReader(new StringReader(xquery));
            String enc = xqueryReader.getEncoding();
            // If none is specified we assume UTF-8 as an encoding
            enc = (enc == null) ? "UTF-8" : enc;
            // An encoding name the platform does not support makes getBytes throw, and that
            // failure, like any sniffing failure, is reported as IllegalStateException naming the
            // ref. For example, a declared ISO-8859-1 yields one byte per Latin-1 character.
            return new ByteArrayInputStream(xquery.getBytes(enc));
            
        } catch (Exception e) {
            String msg = Constants.RUNTIME_UNEXPECTED_ERROR.get(Constants.getLocale(), new Object[] { ref });
            throw new IllegalStateException(msg, e);

        }               
    }   
}
