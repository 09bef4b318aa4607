package com.bea.wli.sb.resources.archive.classloader;

import com.bea.wli.config.Debug;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.derivedcache.EvictionHandler;
import com.bea.wli.config.derivedcache.GarbageCollectionHandler;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.resources.archive.ArchiveData;
import com.bea.wli.sb.resources.archive.ArchiveRepository;
import com.bea.wli.sb.resources.cache.DefaultDerivedTypeDef;
import com.bea.wli.sb.util.IOUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

/**
 * Implementation of {@link DerivedTypeDef} to support {@link HookedJarClassLoader} instances.
 * 
 */
public class ArchiveClassLoaderDerivedTypeDef extends DefaultDerivedTypeDef<HookedJarClassLoader> 
implements GarbageCollectionHandler<HookedJarClassLoader, HookedJarClassLoader.GarbageCollectionCleanup>, 
EvictionHandler<HookedJarClassLoader> {

	public static final String TYPE_ID = "ArchiveClassLoaderDerivedType";
	
	private final ClassLoader rootCL;
	
	protected final File tempFolder;

	public ArchiveClassLoaderDerivedTypeDef(ClassLoader rootCL, File folder) {
		super(TYPE_ID,"Archive");
		this.rootCL = rootCL;
		this.tempFolder = folder;
	}
	
	/**
	 * Checks whether the derived reference is valid.
	 */
	public boolean isValidRef(Ref ref) {
		Ref archiveRef = fromDerivedRef(ref);
		return ArchiveRepository.get().exists(archiveRef);
	}
	
	/**
	 * Checks whether the class loader is the shutdown state.
	 */
	public boolean isExpired(Ref ref, HookedJarClassLoader value) {
		return value.isShutdown();
	}

	/**
	 * Retrieves the object to clean up at gc.
	 */
	public HookedJarClassLoader.GarbageCollectionCleanup getCallbackObject(Ref ref, HookedJarClassLoader derivedValue) {
		return new HookedJarClassLoader.GarbageCollectionCleanup(derivedValue);
	}

	/**
	 * Called when gc had taken place.
	 */
	public void afterCollection(Ref ref, HookedJarClassLoader.GarbageCollectionCleanup callbackObject) {
		callbackObject.cleanup();
	}

	/**
	 * Called when the class loader is evicted from the cache.
	 * Clean up the hooks of it
	 */
	public void afterEviction(Ref ref, HookedJarClassLoader value) {
		value.shutdown();
	}
	
	/**
	 * <p>Creates the class loader instance for an archive reference.
	 */
  @Override
  public HookedJarClassLoader computeData(Ref ref) throws NotFoundException {
    try {
      Ref archiveRef = fromDerivedRef(ref);
      ArchiveData archData = ArchiveRepository.get().getEntry(archiveRef);

      // A local name containing '/' throws IllegalArgumentException here. That exception is not
      // caught below, since only IOException becomes NotFoundException.
      String sanitizedJarFileName = sanitizeFileName(tempFolder, ref.getLocalName(), "");
      File jarFile = IOUtils.storeToTempFile(archData.getContents(), "temp" + sanitizedJarFileName, ".jar", tempFolder, true);

      // Dependencies are kept in repository order, and that order becomes the parent search order
      // of the new loader.
      Set<Ref> depRefSet = ArchiveRepository.get().getChildren(archiveRef);
      Set<Ref> validDepRefSet = new LinkedHashSet<Ref>(depRefSet.size());

      for (Ref depRef : depRefSet) {
        if (ArchiveRepository.get().exists(depRef)) {
          // Skipping cyclic dependencies keeps the recursive cache lookup below from coming back
          // to this archive while it is still being computed.
          boolean hasCycle = ArchiveRepository.get().hasCycle(archiveRef, depRef);
          if (hasCycle) {
            if (ALSBDebug.getPipelineDebugLogger().isDebugEnabled()) {
              ALSBDebug.getPipelineDebugLogger().debug("Cyclic reference " + depRef + "; ignore");
            }
            continue;
          }
          validDepRefSet.add(depRef);
        } else {
          if (ALSBDebug.getPipelineDebugLogger().isDebugEnabled()) {
            ALSBDebug.getPipelineDebugLogger().debug("Inexistent reference " + depRef + "; ignore");
          }
        }
      }
      depRefSet = validDepRefSet;

      // With no valid dependencies an empty list, not null, is passed, so lookups check no parents
      // and then use this jar and rootCL.
      if (depRefSet.isEmpty()) {
        return new HookedJarClassLoader(jarFile, new ArrayList<HookedJarClassLoader>(), rootCL, true);
      }

      Collection<HookedJarClassLoader> parentColl = new ArrayList<HookedJarClassLoader>(depRefSet.size());
      for (Ref depRef : depRefSet) {
        // Each dependency is resolved through the cache, so loaders are shared between archives. A
        // NotFoundException from any of them ends this computation.
        HookedJarClassLoader depCL = ArchiveClassLoaderCache.get(depRef);
        parentColl.add(depCL);
      }

      HookedJarClassLoader cl = new HookedJarClassLoader(jarFile, parentColl, rootCL, true);

      // register as observer for shutdown of parent classloaders
      // it will shutdown upon any parent shutdown
      Observer shutdownObserver = new ShutdownObserver(cl);

      // Shutting down any parent shuts this loader down. That in turn notifies this loader's own
      // observers, so a shutdown travels down the whole dependency chain.
      for (HookedJarClassLoader parentCL : parentColl) {
        parentCL.getShutdownObservable().addObserver(shutdownObserver);
      }

      return cl;
    } catch (IOException e) {
      throw new NotFoundException("Failed to create temporary jar file", e);
    }
  }
	
    /**
     * Shuts its loader down when a parent announces shutdown, then removes itself from every
     * parent so no parent keeps a reference to the closed child.
     */
    public static class ShutdownObserver implements Observer {

        private HookedJarClassLoader classLoader;
        
        public ShutdownObserver(HookedJarClassLoader classLoader) {
            this.classLoader = classLoader;
        }
        
        public void update(Observable o, Object arg) {
            // do shutdown
            classLoader.shutdown();
            
            // free up memory structures
            for (HookedJarClassLoader parentCL : classLoader.getParentColl()) {
                parentCL.getShutdownObservable().deleteObserver(this);
            }
        }
    }
    
    /**
     * Sanitize file name, replace any character that is not a letter,
     * digit, '_', '.', or '-' with char '_', and append a hash code
     * component to the name if any illegal characters are replaced or
     * if a file name with the same name already exists.
     */
	private String sanitizeFileName(File path, String localName, String fileSuffix) {
		// Only '/' is rejected; other separator characters are replaced with '_' below.
		if (localName.indexOf('/') != -1) {
			throw new IllegalArgumentException("Local name '" + localName +
				"' contains path/name separator");
		}
		// replace illegal chars to '_'
		StringBuffer buf = new StringBuffer();
		boolean needHashCode = false;
		for (int i = 0; i < localName.length(); i++) {
			char c = localName.charAt(i);
			if (Character.isLetterOrDigit(c) || c == '_' || c == '.' || c == '-') {
				buf.append(c);
			} else {
				buf.append('_');
				needHashCode = true;
			}
		}
		// trim
		if (buf.length() > 40) {
			buf.setLength(35);
			needHashCode = true;
		}
		// check if file exists. if so use the hash code.
		if (!needHashCode) {
			// A failing existence check is only logged and treated as "does not exist".
			File check = new File(path, buf.toString() + fileSuffix);
			try {
				if (check.exists())
					needHashCode = true;
			} catch (Exception ex) {
				if (Debug.component().isDebugEnabled())
					Debug.component().debug("Existence check failed", ex);
			}
		}
		if (needHashCode) {
			// append the hash code of the file name to ensure a unique file name.
			buf.append(localName.hashCode() % 100000);
		}
		if (fileSuffix != null)
			buf.append(fileSuffix);
		return buf.toString();
	}


}
