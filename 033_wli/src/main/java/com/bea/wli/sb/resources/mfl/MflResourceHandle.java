/*
 * Serves a stored MFL document over a URL. It builds the MFL ref from the location and name, loads
 * the entry from MflRepository, and returns the MFL text parsed again as an XML input stream.
 */
package com.bea.wli.sb.resources.mfl;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.config.MflEntryDocument;
import com.bea.wli.sb.resources.url.ResourceHandle;
import com.bea.wli.sb.resources.url.UriRewriter;
import com.bea.wli.sb.util.Refs;

import java.io.InputStream;

import org.apache.xmlbeans.XmlObject;

/**
 * Handle to expose an MFL Schema via an URL
 */
public class MflResourceHandle implements ResourceHandle
{
    public MflResourceHandle()
    {
    }
    
    public String getType()
    {
        return "MFL";
    }
    
    public InputStream getResource(Ref location,
            String name,
            String query,
            UriRewriter rewriter) throws NotFoundException
    {
        // Only location and name form the ref; query and rewriter play no part in finding or
        // producing the resource.
        Ref ref = Refs.makeMflRef(location, name);
        MflEntryDocument entry = MflRepository.get()
                .getEntry(ref, false);
        String mfl = entry.getMflEntry().getMfl();
        try
        {
            // Parsing the stored string turns it back into an XML object, so newInputStream emits
            // it as XML bytes; any parse failure becomes an IllegalStateException whose message
            // names the ref.
            XmlObject xsltObj = XmlObject.Factory.parse(mfl);
            return xsltObj.newInputStream();
        }
        catch (Exception e)
        {
            String msg = Constants.RUNTIME_UNEXPECTED_ERROR.get(Constants.getLocale(),
                    new Object[] {ref});
            throw new IllegalStateException(msg, e);
        }
    }
    
}
