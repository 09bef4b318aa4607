/*
 * Serves the content of a servicebus URL: the path's first segment picks a registered
 * ResourceHandle, the rest is split into a parent location and a local name, and the handle
 * returns the stream. connect does nothing, so all work happens in getInputStream, where failures
 * are reported to the caller as IOException.
 */
package com.bea.wli.sb.resources.url.servicebus;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.url.ResourceHandle;
import com.bea.wli.sb.resources.url.ResourceHandleRegistry;
import com.bea.wli.sb.resources.url.UriRewriter;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ServiceBusUrlConnection extends URLConnection {
    /**
     * Group 1 is a non-empty type segment without slashes, group 2 the remaining, possibly
     * slashed, name; e.g. "/WSDL/proj/f/svc" gives "WSDL" and "proj/f/svc".
     */
    private Pattern PATTERN = Pattern.compile("/([^/]+)/(.+)");
    
    public ServiceBusUrlConnection(URL url) {
        super(url);
    }

    @Override
    public void connect() throws IOException {
    }

    @Override
    public InputStream getInputStream() throws IOException {
        URI uri = null;
        try {
            uri = url.toURI();
        } catch (URISyntaxException e) {
            throw new IOException("Invalid Url: " + url.toString());
        }
        String path = uri.getPath();
        if (path == null) throw new IOException("Invalid Url: " + url.toString());
        Matcher matcher = PATTERN.matcher(path);
        if (!matcher.matches()) throw new IOException("Invalid Url: " + url.toString());
        String query = uri.getQuery();
        String type = matcher.group(1);
        String name = matcher.group(2);
        ResourceHandle handle = ResourceHandleRegistry.getHandle(type);
        if (handle == null) throw new IOException("Invalid Url, unrecognized resource type: " + url.toString());
        Ref location;
        try {
            // A Ref with a placeholder type is built only to reuse Ref's name splitting; its
            // parent Ref becomes the location and its last name becomes the path passed to the
            // handle.
            Ref dummy = new Ref("dummy",Ref.getNames(name));
            location = dummy.getParentRef();
            name = dummy.getLocalName();
        } catch (Exception e) {
            throw new IOException("Invalid Url, invalid path name: " + url.toString());
        }
        
        try {
            UriRewriter rewriter = new ServiceBusUriRewriter(); 
            return handle.getResource(location, name, query, rewriter); 
        } catch (NotFoundException nfe) {
            throw new IOException(nfe.getMessage());
        }
    }    

}
