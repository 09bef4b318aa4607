package com.bea.wli.sb.sources;

import java.util.HashMap;
import java.util.Map;

/**
 * TransformOptions is a collection of miscellaneous options that
 * control behavior of the Transformers.
 * <p>
 * TransformOptions can be configured as tokens or as name=value pairs.
 */
public class TransformOptions {

  /**
   * Character encoding to use when converting between String, XML, and binary
   * data types. (Type: String)
   */
  public static final String CHARACTER_ENCODING  = "CHARACTER_ENCODING";

  /**
   * Keys may be any object; token options hold Boolean.TRUE, and null values are allowed.
   */
  private Map _options = new HashMap();

  /**
   * Creates a new set of options.
   */
  public TransformOptions() {
  }
  
  /**
   * Creates a new set of options based on an existing set. If the supplied options is non-null,
   * all of its configured options are copied into the newly created options.
   *
   * @param baseOptions Initial set of options (can be null).
   */
  public TransformOptions(TransformOptions baseOptions) {
    if (baseOptions != null) {
      // Shallow copy: later puts on either object do not affect the other, but the value objects
      // are shared.
      _options.putAll(baseOptions._options);
    }
  }

  /**
   * Sets the character encoding option.
   * 
   * @param enc The character encoding (e.g. utf-8).
   * @return The current options object.
   */
  public TransformOptions setCharacterEncoding(String enc) {
    // A null enc is stored as a value, so hasOption(CHARACTER_ENCODING) becomes true while
    // getCharacterEncoding returns null.
    return set(CHARACTER_ENCODING, enc);
  }
  
  /**
   * Returns the value of the CHARACTER_ENCODING option.
   *
   * @return The encoding previously set, null otherwise.
   */
  public String getCharacterEncoding() {
    // Throws ClassCastException if a non-String was put under CHARACTER_ENCODING.
    return (String) get(CHARACTER_ENCODING);
  }

  //
  // Generic option accessors
  //
  
  /**
   * Test to see if a token or name has been configured.
   *
   * @param option Either a token or a name to test for the presence of.
   * @return True if the test key exists in the option set, false otherwise.
   */
  public boolean hasOption(Object option) {
    // Also true for a key mapped to null.
    return _options.containsKey(option);
  }

  /**
   * Gets the value of a particular option.
   *
   * @param option Name of option to return.
   * @return Value of specified option.
   */
  public Object get(Object option) {
    // Null means either absent or stored as null; use hasOption to tell them apart.
    return _options.get(option);
  }
  
  /**
   * Adds a configured token option.
   *
   * @param option Option to be configured.
   * @return This options object.
   */
  public TransformOptions put(Object option) {
    return set(option);
  }
  
  /**
   * Adds a name/integer option pair.
   *
   * @param option Name of option to be configured.
   * @param value Integer value of option to be configured.
   * @return This options object.
   */
  public TransformOptions put(Object option, int value) {
    // The value is stored boxed, so get returns an Integer, e.g. 5 becomes Integer.valueOf(5).
    return set(option, value);
  }

  /**
   * Adds a name/value pair.
   *
   * @param option Name of option to be configured.
   * @param value Value of option to be configured.
   * @return This options object.
   */
  public TransformOptions put(Object option, Object value) {
    return set(option, value);
  }
  
  /**
   * Removes an option.
   *
   * @param option Name of option to be removed.
   */
  public void remove(Object option) {
    _options.remove(option);
  }

  public void addAll(TransformOptions options) {
    if (options != null) {
      // Entries from options replace existing ones with the same key.
      _options.putAll(options._options);
    }
  }

  private TransformOptions set(Object option) {
    return set(option, Boolean.TRUE);
  }

  private TransformOptions set(Object option, int value) {
    return set(option, Integer.valueOf(value));
  }

  private TransformOptions set(Object option, Object value) {
    _options.put(option, value);
    return this;
  }

  //
  // Safe or optional access helper methods.
  //
  
  /**
   * Similar to get(Object) but is safe to call when options is null.
   * 
   * @param options Transform options.
   * @param option Name of value to retrieve from specified transform options.
   * @return Value of specified option from specified transform options.
   */
  public static Object safeGet(TransformOptions options, Object option) {
    return options == null ? null : options.get(option);
  }
  
  /**
   * Similar to hasOption(Object) but is safe to call when options is null.
   * 
   * @param options Transform options.
   * @param option Name of test value in specified transform options
   * @return True if specified options exist and contain the option, false otherwise.
   */
  public static boolean hasOption(TransformOptions options, Object option) {
    return options == null ? false : options.hasOption(option);
  }
  
  //
  // Basic Object overrides
  //
  
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("[TransformOptions ");
    buf.append(_options.toString());
    buf.append("]");
    return buf.toString();
  }
}
