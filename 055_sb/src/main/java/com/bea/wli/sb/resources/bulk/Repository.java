/*
 * Serializable metadata. _names and _refs are parallel arrays, and a null Ref marks an entry whose
 * type was not recognized.
 */
package com.bea.wli.sb.resources.bulk;

import com.bea.wli.config.Ref;

import java.io.Serializable;

/**
 * Metadata for a BulkRepository
 */
public class Repository implements Serializable
{
  public static final long serialVersionUID = 1L;

  public String _id;
  public String[] _names;
  public Ref[] _refs;
}
