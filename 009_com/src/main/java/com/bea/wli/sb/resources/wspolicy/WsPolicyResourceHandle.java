/*
 * Serves a stored WS-Policy as a stream when it is requested by URL. It builds the security-policy
 * Ref from the location and name, fetches the entry from the repository singleton, and parses the
 * stored policy XML into an XmlObject whose stream it returns.
 */
package com.bea.wli.sb.resources.wspolicy;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.config.WsPolicyEntryDocument;
import com.bea.wli.sb.resources.url.ResourceHandle;
import com.bea.wli.sb.resources.url.UriRewriter;
import com.bea.wli.sb.util.Refs;

import java.io.InputStream;

import org.apache.xmlbeans.XmlObject;

public class WsPolicyResourceHandle implements ResourceHandle {

    @Override
    public String getType() {
        return "Policy";
    }

    @Override
    public InputStream getResource(Ref location, String name, String query, UriRewriter rewriter) throws NotFoundException {
        Ref ref = Refs.makeSecurityPolicyRef(location, name);
        // Depends on WsPolicyRepository.init having run, since get() returns null before that.
        WsPolicyEntryDocument entry = WsPolicyRepository.get().getEntry(ref, false);
        String policy = entry.getWsPolicyEntry().getPolicy();
        try {
            XmlObject xsltObj = XmlObject.Factory.parse(policy);
            return xsltObj.newInputStream();
        } catch (Exception e) {
            String msg = Constants.RUNTIME_UNEXPECTED_ERROR.get(Constants.getLocale(), new Object[] {ref});
            throw new IllegalStateException(msg, e);
        }
    }
}
