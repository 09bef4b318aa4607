/*
 * Builds a proxy for a public contract interface without linking to the class that implements it.
 * The class named by a constant is loaded through the current thread's context class loader, and
 * its static createProxy method is called by reflection. The shorter create overloads fill in a
 * null context handler and Boolean.FALSE. The Class objects used to look up createProxy are cached
 * lazily in static fields.
 */
package com.bea.wli.bpm.proxy;

import java.io.Serializable;
import java.lang.reflect.Method;

import javax.naming.Context;
import javax.naming.NamingException;

/**
 * Creates a proxy implementation of an interface by reflectively calling
 * the proxy implementation class.
 */
public abstract class JpdProxy
  implements Serializable
{
    static final long serialVersionUID = 1L;

    public interface ContextHandler extends Serializable
    {
        static final long serialVersionUID = 1L;
        public Context getContext() throws NamingException;
    }

    /**
     * Looked up by name at each call, so the implementation only has to be visible to the thread's
     * context class loader, not to the loader of this class.
     */
    private static final String implClassName = "com.bea.wli.bpm.proxy.JpdProxyImpl";

    public static final Object create(Class publicContract, String serviceUri,
                                      ContextHandler ch,
                                      Boolean changeType)
        throws JpdProxyException
    {
        try
        {
            ClassLoader systemClassloader = Thread.currentThread().getContextClassLoader();
            Class implClass = Class.forName(implClassName, true, systemClassloader);
            // Only Boolean.TRUE selects the four-argument createProxy; null and Boolean.FALSE both
            // use the three-argument form and do not pass changeType on.
            if (Boolean.TRUE.equals(changeType))
            {
                // Each parameter type is loaded on first use and stored in its static field; later
                // calls reuse the stored Class.
                Method m = implClass.getMethod(
                    "createProxy",
                    (classForClass == null) ? (classForClass = loadClass("java.lang.Class")) : classForClass,
                    (classForString == null) ? (classForString = loadClass("java.lang.String")) : classForString,
                    (classForContextHandler == null) ? (classForContextHandler = loadClass(
                            "com.bea.wli.bpm.proxy.JpdProxy$ContextHandler")) : classForContextHandler,
                    (classForBoolean == null) ? (classForBoolean = loadClass("java.lang.Boolean"))
                        : classForBoolean);
                // Method.invoke wraps anything createProxy throws in an InvocationTargetException.
                // That exception is neither of the rethrown types below, so it reaches the caller
                // wrapped in a JpdProxyException.
                return m.invoke(null, publicContract, serviceUri, ch, changeType); 
            } else
            {
                Method m = implClass.getMethod(
                    "createProxy",
                    (classForClass == null) ? (classForClass = loadClass("java.lang.Class")) : classForClass, 
                    (classForString == null) ? (classForString = loadClass("java.lang.String")) : classForString,
                    (classForContextHandler == null) ? (classForContextHandler = loadClass(
                            "com.bea.wli.bpm.proxy.JpdProxy$ContextHandler")) : classForContextHandler);
                return m.invoke(null, publicContract, serviceUri, ch); 
            }            
        }
        catch (Throwable t)
        {
            // JpdProxyException and RuntimeException pass through unchanged. Every other Throwable
            // is wrapped, including Errors such as the NoClassDefFoundError from loadClass.
            if (t instanceof JpdProxyException)
            {
                throw (JpdProxyException) t;
            }
            else if (t instanceof RuntimeException)
            {
                throw ((RuntimeException) t);
            }
            throw new JpdProxyException("Failed to construct proxy",t);
        }
    }

    public static final Object create(Class publicContract, String serviceUri) throws JpdProxyException
    {
        // With no handler given, createProxy receives a null ContextHandler.
        return create(publicContract, serviceUri, null);
    }
        
    public static final Object create(Class publicContract, String serviceUri, ContextHandler ch) throws JpdProxyException
    {
        return create(publicContract, serviceUri, ch, Boolean.FALSE);
    }
    
    /* Loads a class by name, caching the result in the fields below. */
    static Class loadClass(String className)
    {
        try
        {
            // Uses the loader of this class, not the context loader used for the implementation
            // class, which suits these core and nested types.
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // Turns the checked exception into an Error so loadClass can be used inside the
            // expressions that fill the cache fields.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Null until the first create call that needs it.
     */
    static Class classForClass;
    static Class classForString;
    static Class classForContextHandler;
    static Class classForBoolean;
}
