package com.bea.schema.type;

import java.util.Hashtable;
import java.util.Map;

/**
 * An <code>SOMElmentalType</code> is the superclass for all of the object
 * model types represented by the built-in XML Schema datatypes.
 */
public abstract class SOMElementalType extends SOMType
{
  /**
   * Authorize this object to be a schema child.
   */
  public boolean isSchemaChild()
	{
	  return true;
	}

  /**
   * Gets the restrictions imposed on this elemental type. Elemental types
	 * are incapable of any.
	 */
	public Map getTypeRestrictions()
	{
	  // A new empty map on each call, so callers may add to it without affecting later calls.
	  return new Hashtable();
	}

  /**
   * Types that do not override accept every value, null included.
   */
  public boolean isValid(String value, Map restrictions) { return true; }

  /**
   * Types that do not override have a null default.
   */
  public String createDefault(Map restrictions) { return null;}
}
