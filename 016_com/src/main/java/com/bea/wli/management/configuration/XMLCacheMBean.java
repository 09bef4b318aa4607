package com.bea.wli.management.configuration;

import org.apache.xmlbeans.XmlObject;

import weblogic.management.configuration.ConfigurationMBean;

/**
 * Define the methods for the XMLCache operations.
 */
public interface XMLCacheMBean extends ConfigurationMBean {
   /**
    * Compile-time constant, so classes that read it hold a copy of the string; a change reaches
    * them only when they are recompiled.
    */
   public static final String MBEAN_TYPE = "XMLCache";

   // Singleton pattern MBean
   public static final String SINGLETON_MBEAN_NAME = "SingletonXMLCache";

   /**
    * Also inlined into readers at compile time; recompile its users after changing it.
    */
   public static final long CACHING_STUB_SVUID = 1L;

   // Methods to perform CRUD operations on the cache

   /** Add a cache entry. */
   void add(String key, XmlObject obj);

   /** Update a cache entry. */
   void update(String key, XmlObject obj);

   /** Remove a cache entry. */
   void delete(String key);

   /** Get an XML Object from a cache entry. */
   XmlObject get(String key);

   /** Check if a cache entry exist. */
   boolean keyExists(String key);

   /** Return all cache keys. */
   String[] getAllKeys();
}
