package com.bea.wli.sb.resources.url;

import com.bea.wli.config.Ref;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class UriUtils {

    public interface IUriRefResolver {
        Ref resolve(URI uri);
    }

    /*
     *  Try to generate possible refs from URI (uri) reference to this file (srcUri).
     */
    public static List<Ref> getCandidates(URI srcUri, UriRewriter rewriter, URI uri) {
        // Any exception, including a path that getReference cannot parse, yields an empty list
        // rather than a partial one.
        try {
            if (uri == null) return Collections.emptyList();
    
            // ignore absolute Uris - these are not resources from importable Refs
            if (uri.isAbsolute()) return Collections.emptyList();
    
            // resolve relative resource uri
            uri = srcUri.resolve(uri);
    
            String uriStr = uri.toString();
            List<Ref> refs = new ArrayList<Ref>(2);
    
    
            // first consider WSDL interpretation
            refs.add(rewriter.getReference(uriStr));
    
            // then XSD interpretation - find last index of path separator 
            // but before any extension (like .xsd)
            // look for extension after last path separator
    
            int index0 = uriStr.lastIndexOf('/');
            // Without a '/', any dot after the first character counts as the extension start.
            if (index0 == -1) index0 = 0;
    
            int index = uriStr.lastIndexOf('.');
            // A dot at or before the last '/' belongs to a directory, so "/T/a.b/c" keeps one
            // candidate. For "/T/p/b.xsd", "/T/p/b" is added as a second candidate.
            if ((index == -1) || (index <= index0)) {
                // no extension
                return refs;
            }
    
            uriStr = uriStr.substring(0,index);
            refs.add(rewriter.getReference(uriStr));
            return refs;
        }
        catch (Exception e) {
            return Collections.emptyList();
        }
    }
    
    
    /**
     * A single ref is returned as-is without consulting the URI. Among several, the first
     * candidate present wins, full name before extension-stripped. No match gives null.
     */
    public static Ref getSolution(URI srcUri, UriRewriter rewriter, URI uri, Collection<Ref> refs) {
        if (refs.isEmpty()) return null;
    
        if (refs.size() == 1) return refs.iterator().next();
    
        List<Ref> candidates = getCandidates(srcUri, rewriter ,uri);
        for (Ref c: candidates) {
            if (refs.contains(c)) { 
                return c;
            }
        }
        return null;
    }
}
