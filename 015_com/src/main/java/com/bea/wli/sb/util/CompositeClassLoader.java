/*
 * Searches a fixed list of loaders in order: findClass and findResource return the first hit, and
 * findResources gathers every loader's matches in list order. With a null parent, ClassLoader's
 * own loadClass and getResource check the bootstrap loader first, then call these methods.
 */
package com.bea.wli.sb.util;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/**
 * A class loader over several loaders: a class or resource comes from the first of them, in the
 * order given, that has it.
 */
public class CompositeClassLoader extends ClassLoader {
    private final List<ClassLoader> loaders;

    public CompositeClassLoader(List<ClassLoader> loaders) {
        // Null parent: only bootstrap classes and resources are found before the listed loaders.
        super(null);
        // Copied, so later changes to the caller's list do not change the search.
        this.loaders = new ArrayList<ClassLoader>(loaders);
    }

    protected Class<?> findClass(String name) throws ClassNotFoundException {
        for (ClassLoader cl : loaders) {
            try {
                // With initialize false, the class comes back without its static initializers
                // being run here; it is defined by cl, not by this loader.
                return Class.forName(name, false, cl);
            } catch (ClassNotFoundException e) {
                // try the next one
            }
        }
        throw new ClassNotFoundException(name);
    }

    protected URL findResource(String name) {
        for (ClassLoader cl : loaders) {
            URL url = cl.getResource(name);
            if (url != null)
                return url;
        }
        return null;
    }

    protected Enumeration<URL> findResources(String name) throws IOException {
        List<URL> urls = new ArrayList<URL>();
        // Duplicates are kept when two loaders report the same URL.
        for (ClassLoader cl : loaders)
            urls.addAll(Collections.list(cl.getResources(name)));
        return Collections.enumeration(urls);
    }
}
