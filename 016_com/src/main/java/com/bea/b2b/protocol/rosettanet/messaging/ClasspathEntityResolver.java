/*
 * Resolves non-HTTP XML external entities from a class path directory, using only the last segment
 * of the system ID. Returning null leaves resolution to the parser's default.
 */
package com.bea.b2b.protocol.rosettanet.messaging;

import java.io.IOException;
import java.io.InputStream;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public class ClasspathEntityResolver implements EntityResolver {
    private String classpath;
    
    private Class thisClass = ClasspathEntityResolver.class;
    
    public ClasspathEntityResolver (String classpath){
        // Ensures a slash separates the directory from the file name appended later.
        if (classpath.endsWith("/"))
            this.classpath = classpath;
        else
            this.classpath = classpath + "/";
    }
    
    public InputSource resolveEntity(
        String public_id,
        String system_id)
        throws IOException {
        
        InputSource source = null;
        InputStream stream = null;
        String stream_target = null;
        
        if (system_id != null) {
            // Check for HTTP URLs.
            stream_target = system_id;
            // System IDs containing "http" anywhere are skipped and return null.
            if (system_id.indexOf("http") == -1) {
                int index_of_slash = system_id.lastIndexOf('/');
                if (index_of_slash > -1 && index_of_slash < (system_id.length()-1)) {
                    stream_target = system_id.substring(index_of_slash+1);
                }
                // Example: classpath "dtd" and system ID "file:/x/RNIF.dtd" load "dtd/RNIF.dtd"
                // relative to this class's package. A missing resource returns null.
                stream = thisClass.getResourceAsStream(classpath + stream_target);
                if(stream != null) {
                    source = new InputSource(stream);
                    source.setSystemId(stream_target);
                    source.setPublicId(public_id);
                }
            }
        }
        
        return source;
    }
}
