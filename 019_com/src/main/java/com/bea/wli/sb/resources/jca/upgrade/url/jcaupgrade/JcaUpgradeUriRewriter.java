/*
 * Converts between Refs and jcaupgrade: URIs. getUri stamps in CallContext's current session, and
 * getReference reads the type and full name back, ignoring the session segment.
 */
package com.bea.wli.sb.resources.jca.upgrade.url.jcaupgrade;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.resources.url.UriRewriter;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Names a resource of the configuration being upgraded in the current session:
 * "jcaupgrade:/&lt;session&gt;/&lt;type&gt;/&lt;full name&gt;", for example
 * "jcaupgrade:/s1/WSDL/p/Foo".
 */
public class JcaUpgradeUriRewriter implements UriRewriter {

    public static final String SCHEME = "jcaupgrade";

    public String getUri(Ref ref) throws URISyntaxException {
        StringBuilder strbuf = new StringBuilder();
        strbuf.append("/").append(CallContext.getCurrentSession());
        strbuf.append("/").append(ref.getTypeId());
        strbuf.append("/").append(ref.getFullName());
        // The multi-argument URI constructor quotes illegal characters and toASCIIString encodes
        // non-ASCII ones, so "p/My Foo" becomes "jcaupgrade:/s1/WSDL/p/My%20Foo".
        return new URI(SCHEME, null, strbuf.toString(), null).toASCIIString();
    }

    /** The session segment is dropped: "/s1/WSDL/p/Foo" gives the WSDL Ref "p/Foo". */
    public Ref getReference(String uriString) throws URISyntaxException {
        String path = new URI(uriString).getPath();
        // Searching from index 1 skips the leading slash. For "/s1/WSDL" nameStart is -1 and for
        // "/s1" typeStart is -1, so both are refused; getPath has already decoded any escapes.
        int typeStart = path.indexOf("/", 1);
        int nameStart = path.indexOf("/", typeStart + 1);
        if (typeStart < 0 || nameStart < 0) {
            throw new URISyntaxException(uriString, "Expected /session/type/name");
        }
        String typeId = path.substring(typeStart + 1, nameStart);
        String fullName = path.substring(nameStart + 1);
        return new Ref(typeId, Ref.getNames(fullName));
    }
}
