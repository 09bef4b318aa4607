/*
 * Handles every read of a jcaupgrade: URL in getInputStream. The path is split into session, type
 * and full name, and the handle registered for that session and type is fetched. The full name is
 * then split into a parent location and a local name, and the handle streams the resource with a
 * fresh JcaUpgradeUriRewriter. connect opens nothing.
 */
package com.bea.wli.sb.resources.jca.upgrade.url.jcaupgrade;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.jca.upgrade.url.ResourceHandleRegistry;
import com.bea.wli.sb.resources.url.ResourceHandle;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads "/&lt;session&gt;/&lt;type&gt;/&lt;full name&gt;" through the handle registered for that
 * session and type; the resources it refers to are named by jcaupgrade: URIs again.
 */
public class JcaUpgradeUrlConnection extends URLConnection {
    /**
     * Session and type are single segments and the name takes the rest, slashes included:
     * "/s1/WSDL/p/Foo" gives "s1", "WSDL" and "p/Foo".
     */
    private static final Pattern PATTERN = Pattern.compile("/([^/]+)/([^/]+)/(.+)");

    public JcaUpgradeUrlConnection(URL url) {
        super(url);
    }

    @Override
    public void connect() throws IOException {
    }

    @Override
    public InputStream getInputStream() throws IOException {
        URI uri;
        try {
            uri = url.toURI();
        } catch (URISyntaxException e) {
            throw new IOException("Invalid Url: " + url);
        }
        // The decoded path is matched, so an escaped space in a name reaches the handle as a real
        // space.
        String path = uri.getPath();
        Matcher matcher = path == null ? null : PATTERN.matcher(path);
        if (matcher == null || !matcher.matches()) {
            throw new IOException("Invalid Url: " + url);
        }
        ResourceHandle handle = ResourceHandleRegistry.getHandle(matcher.group(1), matcher.group(2));
        if (handle == null) {
            throw new IOException("Invalid Url, unrecognized resource type: " + url);
        }
        Ref location;
        String name;
        try {
            // Its parent Ref becomes the location and its local name the resource name; names that
            // Ref.getNames rejects end as an IOException.
            Ref dummy = new Ref("dummy", Ref.getNames(matcher.group(3)));
            location = dummy.getParentRef();
            name = dummy.getLocalName();
        } catch (Exception e) {
            throw new IOException("Invalid Url, invalid path name: " + url);
        }
        try {
            return handle.getResource(location, name, uri.getQuery(), new JcaUpgradeUriRewriter());
        } catch (NotFoundException nfe) {
            // Only NotFoundException is converted; an IllegalStateException from the handle passes
            // through.
            throw new IOException(nfe.getMessage());
        }
    }
}
