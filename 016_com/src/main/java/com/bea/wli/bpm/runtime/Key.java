package com.bea.wli.bpm.runtime;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * These keys are used to identify properties. Every key is unique.  They are
 * all declared <code>static</code> and <code>final</code> and assigned in
 * context classes.  Usage is -
 * 
 * <blockquote><code>Key.getKey( SomeContextClass.class, "SOME_KEY_NAME_STRING" )</code></blockquote>
 * 
 * Keys have a <code>String</code> representation that is built as the key is
 * made and then serialized as such.  On deserialization the key is resolved
 * to the registered instance with the same value.
 * 
 */
final class Key implements Serializable
{
  static final long serialVersionUID = 1;
  
  private static final Map KEYS = new HashMap();
  
  private final String _value;
  
  /**
   * The name is qualified by the class name. Creating the same key twice throws, so each key must
   * be made once, as in a static final field.
   */
  protected static Key getKey( Class aClass, String name )
  {
    Key k;
    synchronized ( KEYS )
    {
      String key = aClass.getName() + "." + name;
      if ( KEYS.containsKey( key ))
        throw new IllegalArgumentException( "DUPLICATE KEY: " + key );
      KEYS.put( key, k = new Key( key ));
    }
    return k;
  }
  
  /**
   * Unlike getKey, an unknown value is registered rather than rejected. A later getKey for that
   * same name will then throw DUPLICATE KEY.
   */
  protected static Key fixupLoadedKey( String key )
  {
    synchronized ( KEYS )
    {
      if ( KEYS.containsKey( key ))
      {
        return (Key) KEYS.get( key );
      }
      Key k;
      KEYS.put( key, k = new Key( key ));
      return k;
    }
  }
  
  private Key( String value )
  {
    _value = value.intern();
  }
  
  public String toString()
  {
    return "Key: " + _value;
  }
  
  public String getValue()
  {
    return _value;
  }
  
  private Object readResolve()
  {
    // Hands back the registered instance, so identity comparison of keys still holds after
    // deserialization.
    return fixupLoadedKey( _value );
  }
}
