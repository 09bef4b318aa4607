/*
 * Holds an archive ref with its class loader and jar file and releases both together. close shuts
 * the loader down first, then deletes the file if it still exists. Each step catches its own
 * exception, so a failure in one still lets the other run.
 */
package com.bea.wli.sb.resources.archive.classloader;

import com.bea.wli.config.Ref;

import java.io.File;

import weblogic.i18n.logging.NonCatalogLogger;

public class JarClassLoaderEntry {
    final private Ref ref;
    final private HookedJarClassLoader jcl;
    final private java.io.File jarfile;
    private static final NonCatalogLogger log = new NonCatalogLogger("JarClassLoaderEntry");
    
    public JarClassLoaderEntry(Ref ref, HookedJarClassLoader jcl, File jarfile) {
        this.ref = ref;
        this.jcl = jcl;
        this.jarfile = jarfile;
    }
    
    public HookedJarClassLoader getJcl() {
        return jcl;
    }
    public File getJarfile() {
        return jarfile;
    }
    
    public Ref getRef() {
        return ref;
    }
    
    public void close() {
        try {
            if (jcl != null) { 
            	jcl.shutdown();
            }
        } catch (Exception e) {
            log.error("Failed to shutdown", e);
        }
        try {
            if (jarfile != null && jarfile.exists()) {
                if(!jarfile.delete()) {
                    log.notice("Failed to delete jar file. Marking it as deleteOnExit");
                }
            }
        } catch (Exception e) {
            log.error("Failed to delete or set deleteOnExit", e);
        }
    }
    @Override
    public String toString() {
    	StringBuilder buf = new StringBuilder(super.toString());
    	// getJarfile().getAbsolutePath() throws NullPointerException if the entry was built with a
    	// null jar file, whereas close checks for null.
    	buf.append("(")
    		.append("ref = ").append(getRef()).append(", ")
    		.append("jarFile = ").append(getJarfile().getAbsolutePath()).append(", ")
    		.append("jcl = ").append(getJcl()).append(")");
    	
    	return buf.toString();
    }
}
