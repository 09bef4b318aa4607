/*
 * Fetches cached per-archive class loaders from the derived-value cache and chains several of them
 * into one loader; a single ref returns its cached loader directly.
 */
package com.bea.wli.sb.resources.archive.classloader;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.cache.DefaultDerivedTypeDef;

public class ArchiveClassLoaderCache {

 
    static public HookedJarClassLoader get(Ref archiveRef) throws NotFoundException {
       
        return (HookedJarClassLoader)DefaultDerivedTypeDef.getDerivedValue(ArchiveClassLoaderDerivedTypeDef.TYPE_ID, archiveRef);
       

    }
    
    /**
	 * Always assume that the callers of this method make sure each path is a valid ref.
     */
    static public ClassLoader get(Ref[] archiveRefs) throws NotFoundException {
      // An empty array makes lastInx -1, so the lookup throws ArrayIndexOutOfBoundsException. With
      // refs r0, r1, r2 the result is proxy(r0, proxy(r1, r2)), and because each proxy asks its
      // parent first, r2 is searched first for resources.
      int lastInx = archiveRefs.length - 1;
      ClassLoader cl = get( archiveRefs[lastInx]);
      for (int i = lastInx -1 ; i >= 0; i -- ) {
         HookedJarClassLoader childCL = get(archiveRefs[i]);
         cl = new HookedProxyClassLoader(childCL, cl);
      }
      return cl;

    }
}
