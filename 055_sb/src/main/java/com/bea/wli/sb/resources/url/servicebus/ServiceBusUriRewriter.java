/*
 * Maps a Ref to a "servicebus:/typeId/fullName" URI and parses such a URI's path back into a type
 * id and a full name.
 */
package com.bea.wli.sb.resources.url.servicebus;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.resources.url.UriRewriter;

import java.net.URI;
import java.net.URISyntaxException;

public class ServiceBusUriRewriter implements UriRewriter {
    
    public static final String SCHEME = "servicebus";
    
    public String getUri(Ref ref) throws URISyntaxException {
        StringBuilder strbuf = new StringBuilder();
        strbuf.append("/");
        strbuf.append(ref.getTypeId());
        strbuf.append("/");
        strbuf.append(ref.getFullName());
        // The four-argument URI constructor quotes illegal characters and toASCIIString escapes
        // non-ASCII ones, so a name containing a space comes out percent-encoded.
        URI uri = new URI(SCHEME,null,strbuf.toString(),null);
        return uri.toASCIIString();
    }    
        
    public Ref getReference(String uriString) throws URISyntaxException {
        URI uri = new URI(uriString);
        String path = uri.getPath();
        // Splits at the first slash after the leading one, e.g. path "/XMLSchema/proj/a" gives
        // typeId "XMLSchema" and fullName "proj/a".
        int startIndex = path.indexOf("/",1);
        String typeId = path.substring(1,startIndex);
        String fullName = path.substring(startIndex+1);
        return new Ref(typeId,Ref.getNames(fullName));
    }    
}
