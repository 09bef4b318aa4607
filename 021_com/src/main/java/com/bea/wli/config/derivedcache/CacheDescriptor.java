/*
 * Immutable, serializable settings for one derived value cache: its name, how entries are held
 * (weak, soft or hard), a capacity and how many derivations may pass between cleanups. The main
 * constructor rejects a null name, a null type and a capacity of zero or less. The three-argument
 * constructor uses a cleanup frequency of 50.
 */
package com.bea.wli.config.derivedcache;

import java.io.Serializable;

/**
 * Describes a derived value cache.
 */

public final class CacheDescriptor implements Serializable
{
   /**
    * Hard values are held strongly, while weak and soft values are held through references that
    * the garbage collector may clear.
    */
   public enum CacheReferenceType
   {
      weak,
      soft,
      hard;
   }

   public static final int DEFAULT_CLEANUP_FREQUENCY = 50;

   private final String name;
   private final CacheReferenceType type;
   private final int capacity;
   private final int cleanupFrequency;

   public CacheDescriptor(String name, CacheReferenceType type, int capacity, int cleanupFrequency)
   {
      if (name == null)
      {
         throw new IllegalArgumentException("Null cache name");
      }
      if (type == null)
      {
         throw new IllegalArgumentException("Null cache type");
      }
      if (capacity <= 0)
      {
         throw new IllegalArgumentException("Invalid capacity: " + capacity);
      }

      this.name = name;
      this.type = type;
      this.capacity = capacity;
      this.cleanupFrequency = cleanupFrequency;
   }

   public CacheDescriptor(String name, CacheReferenceType type, int capacity)
   {
      this(name, type, capacity, DEFAULT_CLEANUP_FREQUENCY);
   }

   public String getName()
   {
      return name;
   }

   public CacheReferenceType getType()
   {
      return type;
   }

   public int getCapacity()
   {
      return capacity;
   }

   public int getCleanupFrequency()
   {
      return cleanupFrequency;
   }
}
