/*
 * Fixed set of three archiving policy values, each with a name and an int code, found by either
 * one. Deserialization returns the matching shared constant, so instances can be compared with ==.
 */
package com.bea.wli.management.archiving;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ArchivingPolicy implements Serializable
{
  public static final ArchivingPolicy ARCHIVE_ON = new ArchivingPolicy("On", 1);
  public static final ArchivingPolicy ARCHIVE_OFF = new ArchivingPolicy("Off", 2);
  public static final ArchivingPolicy DEFAULT = new ArchivingPolicy("Default", 0);

  /**
   * Search order for the lookups; VALUES exposes the same values read-only.
   */
  private static final ArchivingPolicy[] VALS = new ArchivingPolicy[]{ARCHIVE_ON, ARCHIVE_OFF, DEFAULT};
  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALS));

  private final String s;
  private final int val;
  
  private ArchivingPolicy(String s, int val)
  {
    this.s = s;
    this.val = val;
  }
  
  public String toString(){ return s; }

  public int intValue(){ return val; }

  /**
   * Codes are 1 for On, 2 for Off and 0 for Default; any other code throws
   * IllegalArgumentException.
   */
  public static ArchivingPolicy toArchivingPolicy(int val)
  {
    for (int i=0; i < VALS.length; i++)
      if (val == VALS[i].val)
         return VALS[i];
    throw new IllegalArgumentException("Could not map int value " + val + " to a valid ArchivingPolicy enum type");
  }

  /**
   * Matching is exact and case-sensitive, so "on" or null throws IllegalArgumentException.
   */
  public static ArchivingPolicy toArchivingPolicy(String s)
  {
    for (int i=0; i < VALS.length; i++)
      if (VALS[i].s.equals(s))
        return VALS[i];
    throw new IllegalArgumentException("Could not map String value " + s + " to a valid ArchivingPolicy enum type");
  }

  /**
   * Maps by name, not code, to the shared constant; an unknown name throws IllegalStateException.
   */
  Object readResolve() throws ObjectStreamException
  {
    for (int i=0; i < VALS.length; i++)
      if (s.equals(VALS[i].s))
         return VALS[i];

    throw new IllegalStateException("String value [" + s +
      "] could not be mapped to a valid ArchivingPolicy enum type");
  }    
}
