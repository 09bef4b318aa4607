package com.bea.wli.sb.resources.archive.classloader;

import com.bea.wli.sb.util.IteratorEnumeration;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;
import java.util.Observable;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import weblogic.logging.NonCatalogLogger;
import weblogic.utils.classloaders.ClassFinder;
import weblogic.utils.classloaders.GenericClassLoader;
import weblogic.utils.classloaders.JarClassFinder;

/**
 * An extension of {@link GenericClassLoader}. Adds following functionalities:
 * <ul>
 *   <li>Type-aware parent classloaders
 *   <li>Methods to handle garbage collection from a cache
 * </ul>
 * 
 */
public class HookedJarClassLoader extends GenericClassLoader {
	
	/**
	 * Internal class used to cleanup this class loader's resources after it is garbage collected.
	 * This refers only those fields of jcl that are need to be cleaned up
	 */
	static class GarbageCollectionCleanup {
		/**
		 * Holds only the file and the class finder, not the loader, so the loader can be collected
		 * while this object stays reachable.
		 */
		private final File fileToDelete;
		private final ClassFinder classFinder;

		GarbageCollectionCleanup(HookedJarClassLoader cl) {
			fileToDelete = cl.fileToDelete;
			classFinder = cl.getClassFinder();
		}

		void cleanup() {
			if (fileToDelete != null) {
				try {
					// File.delete reports failure by returning false, not by throwing; the result
					// is ignored.
					fileToDelete.delete();
				} catch (Throwable thr) {
					_log.info("Unable to delete file " + fileToDelete.getAbsolutePath(), thr );					
				}
			}

			if (classFinder != null) {
				try {
					classFinder.close();
				} catch (Throwable thr) {
					_log.info("Unable to close the class finder");					
				}
			}				
		}
	}
	private static final NonCatalogLogger _log = new NonCatalogLogger(HookedJarClassLoader.class.getName());
	/**
	 * Children of this loader register here and are told when it shuts down.
	 */
	private final MyObservable observable = new MyObservable(this);
	
	private Collection<? extends HookedJarClassLoader> parentColl;
	private File fileToDelete;	
	/**
	 * closed is volatile, and is also written under the write lock. isShutdown takes the read
	 * lock, so it waits until a running shutdown has finished.
	 */
	protected volatile boolean closed = false;
    protected ReentrantReadWriteLock closedLock = new ReentrantReadWriteLock();

	
	/**
	 * Without deleteFileOnDeath the jar file is left on disk after shutdown.
	 */
	public HookedJarClassLoader(File file, Collection<? extends HookedJarClassLoader> parentColl) 
	throws IOException {
		this (file, parentColl, false);
	}
	public HookedJarClassLoader(
			final File file,
			final Collection<? extends HookedJarClassLoader> parentColl,
			boolean deleteFileOnDeath
	) 
	throws IOException {
		super(new JarClassFinder(file));
		this.parentColl = parentColl;
		if (deleteFileOnDeath) {
		   fileToDelete = file;
		}
	}
	
  public HookedJarClassLoader(File file, Collection<? extends HookedJarClassLoader> parentColl, ClassLoader parentCL, boolean deleteFileOnDeath)
      throws IOException {
    super(new JarClassFinder(file), parentCL);
    this.parentColl = parentColl;
    if (deleteFileOnDeath) {
      fileToDelete = file;
    }
  }
    
  @Override
  public String getClassPath() {
    return super.getClassPath();
  }
	
    /**
	 * Looks in the parent class loaders first, then in this one.
     */
	@Override
	public URL getResource(String name) {
		// Parents are asked through findResource, so only each parent's own lookup is used here.
		assertOpen();		
		try {
			if (this.parentColl != null) {
				for (HookedJarClassLoader hjcl : parentColl) {
					URL result = hjcl.findResource(name);
					if (result != null)
						return result;
				}
				return super.getResource(name);
			} else {
				return super.getResource(name);
			}
		} catch (RuntimeException e) {
			// A runtime failure while closed is rethrown as IllegalStateException, so a lookup
			// racing with shutdown reports the closed state.
			if (this.closed)
				throw new IllegalStateException("Error encounterred in 'closed' state", e);
			throw e;
		}
	}

    /**
	 * Looks in the parent class loaders first, then in this one.
     */
	@Override
	public InputStream	getResourceAsStream(String name) {
		assertOpen();
		
		try {
			if (this.parentColl != null) {
				for (HookedJarClassLoader hjcl : parentColl) {
					// Unlike getResource, each parent's full getResourceAsStream is used, reaching
					// its own parents as well. The first match in parentColl order wins.
					InputStream result = hjcl.getResourceAsStream(name);
					if (result != null)
						return result;
				}
				return super.getResourceAsStream(name);
			} else {
				return super.getResourceAsStream(name);
			}
		} catch (RuntimeException e) {
			if (this.closed)
				throw new IllegalStateException("Error encounterred in 'closed' state", e);
			throw e;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Enumeration<URL> getResources(String name) throws IOException {
		assertOpen();
		
		try {
			List<URL> urlList;
			if (this.parentColl != null) {
				urlList = getResourceList();
			} else {
				urlList = new ArrayList<URL>();
			}

			Enumeration<URL> localResourceEnum = super.getResources(name);
			while (localResourceEnum.hasMoreElements()) {
				URL localResourceURL = localResourceEnum.nextElement();
				urlList.add(localResourceURL);
			}
			return new IteratorEnumeration(urlList.iterator());
		} catch (RuntimeException e) {
			if (this.closed)
				throw new IllegalStateException("Error encounterred in 'closed' state", e);
			throw e;
		}
	}

	/**
	 * Collects the resource urls gathered from the parent class loaders.
	 */
	protected List<URL> getResourceList() throws IOException {
		List<URL> urlList = new ArrayList<URL>();
		if (parentColl != null) {
			for(HookedJarClassLoader hjcl : parentColl) {
				urlList.addAll(hjcl.getResourceList());
			}
		}
		return urlList;
	}

	@Override
	protected Class<?> loadClass(String className, boolean resolve) throws ClassNotFoundException {		
		assertOpen();		
		try {
			if (this.parentColl != null) {
				for (HookedJarClassLoader hjcl : parentColl) {				
					try {
						// The first parent that has the class wins, so a class present in two jars
						// comes from the earlier parent. Parents are not asked to resolve.
						Class result = hjcl.loadClass(className);
						if (result != null)
							return result;
					} catch (ClassNotFoundException e) {
						// NOP						
					}
				}
				return super.loadClass(className, resolve);
			} else { 
			    return super.loadClass(className, resolve);
			}
		} catch (RuntimeException e) {
			if (this.closed)
				throw new IllegalStateException("Error encounterred in 'closed' state", e);
			throw e;
		}
	}
	
	/**
	 * Returns the parent list.
	 */
	public Collection<? extends HookedJarClassLoader> getParentColl() {
		return this.parentColl;		
	}
	
	/**
	 * Shuts down this classloader instance.
	 * any further attempt to use the class loader will throw {@link IllegalStateException}.
	 */
	public void shutdown() {
	   // A second call after shutdown returns here without closing, deleting or notifying again.
	   if (isShutdown()) return;
		
		closedLock.writeLock().lock();
        try {
            // closed is set before closing, so a concurrent lookup that then fails is reported as
            // a closed-state error.
            this.closed = true;
            super.close();  
            if (this.fileToDelete != null) {
            	try {
            		this.fileToDelete.delete();
            	} catch (Throwable thr) {
            		_log.info("Unable to delete file " + fileToDelete.getAbsolutePath(), thr);                		
            	}
            }
            // Observers run in this thread while the write lock is held, so dependent loaders are
            // shut down before this method returns.
            observable.observeChange();
        } finally {
            closedLock.writeLock().unlock();
        }
	}
	
	/**
	 * Returns the observer for the shutdown event.
	 */
	public Observable getShutdownObservable() {
		return this.observable;
	}
	
	/**
	 * Checks if the object has not been closed. Throws {@link IllegalStateException} 
	 * if the object has been closed.
	 */
	protected void assertOpen() {
		if (isShutdown())
			throw new IllegalStateException("Already closed");	
	}
	
	
	/**
	 * Checks if the object has been shutdown
	 */
    public boolean isShutdown() {
        boolean lClosed;
        closedLock.readLock().lock();
        try {
            lClosed = closed;
        } finally {
            closedLock.readLock().unlock();
        }
        return lClosed;
              
    }
  /**
   *  Checks if any cleanup is needed, and performs it.
   */
  @Override
  protected  void finalize() throws Throwable {
      // A loader collected without an explicit shutdown still closes, deletes its file and
      // notifies its observers.
      if (!isShutdown()) {
          shutdown();
      }
      super.finalize();
  }



	private static class MyObservable extends Observable {
		
		private final HookedJarClassLoader cl;
		
		
		public MyObservable(HookedJarClassLoader cl) {
			this.cl = cl;
		}
		/**
		 * Publicizes the event.
		 */
		public void observeChange() {
			setChanged();
			notifyObservers();
		}
		
		@Override
		public String toString() {
			// Shows the jar path when the file is to be deleted, and null otherwise.
			return new StringBuffer(super.toString())
				.append('(').append(String.valueOf(cl.fileToDelete == null ? null : cl.fileToDelete.getAbsolutePath())).append(')')
				.toString();			
		}
		
	}
}
