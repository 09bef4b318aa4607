/*
 * Combines one archive's loader with an enclosing loader so lookups try the enclosing loader
 * before the archive. Resources come from the parent first, then the child. Classes try the
 * parent, then the child's own parent loaders, then the inherited lookup. That lookup ends in
 * findClass, which reads the bytes through the child and defines the class in this proxy.
 */
package com.bea.wli.sb.resources.archive.classloader;

import com.bea.wli.sb.util.IOUtils;
import com.bea.wli.sb.util.IteratorEnumeration;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class HookedProxyClassLoader  extends ClassLoader {
	
	private HookedJarClassLoader childCL;
	private ClassLoader parentCL;

	public HookedProxyClassLoader(HookedJarClassLoader childCL, ClassLoader parentCL) { 
		this.childCL = childCL;
		this.parentCL = parentCL; 
	}
	
    /**
     * Looks in the parent class loader first, then in the child one.
     */
    @Override
    public URL getResource(String name) {
    	if (this.parentCL !=null) {
    		URL result = this.parentCL.getResource(name);
			if (result != null)
				return result;
    	} 
    	return childCL.getResource(name);
    }

    /**
     * Looks in the parent class loader first, then through {@link #getResource(String)}.
     */
    @Override
    public InputStream getResourceAsStream(String name) {
    	if (parentCL !=null) {
    		InputStream result = this.parentCL.getResourceAsStream(name);
			if (result != null)
				return result;
    	} 
        // ClassLoader.getResourceAsStream opens the URL returned by this proxy's getResource, so
        // the parent is asked a second time before the child.
        return super.getResourceAsStream(name);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Enumeration<URL> getResources(String name) throws IOException {
        List<URL> urlList = new ArrayList<URL>();
		if (parentCL != null) {
    		addResourceURLs(parentCL, name, urlList);
		} else { 
			urlList = new ArrayList<URL>();
		}
		// Parent URLs are added before the child's, so an enumeration yields the parent's matches
		// first.
		addResourceURLs(childCL, name, urlList);
        return new IteratorEnumeration(urlList.iterator());
    }

    private void addResourceURLs(ClassLoader classLoader, String name, List<URL> urlList)
	throws IOException {
        Enumeration<URL> localResourceEnum = classLoader.getResources(name);
        while (localResourceEnum.hasMoreElements()) {
            URL localResourceURL = localResourceEnum.nextElement();
            urlList.add(localResourceURL);
        }
    }

    @Override
    protected Class<?> loadClass(String className, boolean resolve) 
	throws ClassNotFoundException {		
    	// Throws NullPointerException if the child was built with a null parent collection; the
    	// extra capacity slot is for parentCL.
    	int stepParentCollSize = childCL.getParentColl().size();
    	List<ClassLoader> allParentsColl = 
    		new ArrayList<ClassLoader>(parentCL == null ? stepParentCollSize : stepParentCollSize + 1);
    	
    	if (parentCL != null) {
    		allParentsColl.add(parentCL);
    	}
    	allParentsColl.addAll(childCL.getParentColl());

		for (ClassLoader anyParentCL : allParentsColl) {
        	try {
            	Class<?> result = anyParentCL.loadClass(className);
				if (result != null)
					return result;
        	} catch (ClassNotFoundException e) {
        		// NOP
        	}
		}
		// No parent found the class, so ClassLoader.loadClass asks this proxy's own parent and
		// then findClass. That parent is the system loader, since the constructor passes none to
		// super.
		return super.loadClass(className, resolve);
    } 

    @Override
    protected Class<?> findClass(String className)
	throws ClassNotFoundException {
    	
       // For example com.x.Foo becomes com/x/Foo.class; reading the bytes through the child makes
       // this proxy, not the child, the defining loader.
       String path = className.replace('.', '/').concat(".class");
        InputStream res = this.childCL.getResourceAsStream(path);

        if (res == null) {
            throw new ClassNotFoundException(className);
        }

        byte classBytes[];
        try {
            classBytes = IOUtils.getBytes(res, true);
        } catch (IOException e) {
            throw new ClassNotFoundException(className, e);
        }
        return defineClass(className, classBytes, 0, classBytes.length);
    }


}
