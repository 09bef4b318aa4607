/*
 * Checked exception for transport failures. It carries an optional error code, a deprecated error
 * payload, and a lazily created map that holds a Java fault and opaque data. The Loggable
 * constructors build the code as "BEA-" plus the message id. newInstance turns any Throwable into
 * a TransportException without wrapping one that already is one. The setters return this, so they
 * can be chained onto a new exception.
 */
package com.bea.wli.sb.transports;

import com.bea.wli.sb.sources.Source;

import java.util.HashMap;
import java.util.Map;

import weblogic.logging.Loggable;

public class TransportException extends Exception
{
  private static final long serialVersionUID = 1L;
  /**
   * Keys used by set and get in the _data map.
   */
  private static final String JAVA_FAULT = "JAVA_FAULT";
  private static final String OPAQUE_DATA = "OPAQUE_DATA";

  /**
   * Stays null until the first setter call, which saves a map on exceptions that never use it. It
   * is transient, so its values are lost when the exception is serialized.
   */
  private transient HashMap<String, Object> _data = null;

  /** @deprecated */
  @Deprecated
  protected transient Source _errorPayload;
  /**
   * Stays null unless a constructor is given a code.
   */
  protected String _errorCode;

  public TransportException()
  {
  }

  public TransportException(String msg)
  {
    super(msg);
  }

  public TransportException(String msg, String errorCode)
  {
    super(msg);
    this._errorCode = errorCode;
  }

  public TransportException(String message, Throwable cause)
  {
    super(message, cause);
  }

  public TransportException(String message, Throwable cause, String errorCode)
  {
    super(message, cause);
    this._errorCode = errorCode;
  }

  public TransportException(Throwable cause) {
    super(cause);
  }

  public TransportException(Throwable cause, String errorCode)
  {
    super(cause);
    this._errorCode = errorCode;
  }

  public TransportException(String message, Source errorPayload)
  {
    this(message);
    this._errorPayload = errorPayload;
  }

  /**
   * Builds the error code from the message id. For example, id 380000 gives "BEA-380000", the form
   * used by the TransportManager error constants.
   */
  public TransportException(Loggable loggable)
  {
    this(loggable.getMessageText(), "BEA-" + loggable.getId());
  }

  public TransportException(Loggable loggable, Throwable cause)
  {
    this(loggable.getMessageText(), cause, "BEA-" + loggable.getId());
  }

  /** @deprecated */
  @Deprecated
  public Source getErrorPayload()
  {
    return this._errorPayload;
  }

  public String getErrorCode()
  {
    return this._errorCode;
  }

  /**
   * Null gives an empty exception, and an existing TransportException is returned as is. Otherwise
   * the cause is wrapped, keeping its message when that message is not null.
   */
  public static TransportException newInstance(Throwable cause)
  {
    if (cause == null)
      return new TransportException();
    if ((cause instanceof TransportException))
      return (TransportException)cause;
    String msg = cause.getMessage();
    if (msg != null)
      return new TransportException(msg, cause);
    return new TransportException(cause);
  }

  /**
   * Stored under JAVA_FAULT. Unlike a constructor cause, this does not change getCause().
   */
  public TransportException setJavaFault(Throwable fault)
  {
    set("JAVA_FAULT", fault);
    return this;
  }

  public Throwable getJavaFault()
  {
    return (Throwable)get("JAVA_FAULT");
  }

  public TransportException setOpaqueData(Map<String, Object> data)
  {
    set("OPAQUE_DATA", data);
    return this;
  }

  /**
   * Returns null if nothing was set, or if the map was lost through serialization.
   */
  public Map<String, Object> getOpaqueData()
  {
    return (Map)get("OPAQUE_DATA");
  }

  /**
   * Creates the map on first use. A second set with the same key replaces the earlier value.
   */
  private void set(String key, Object value)
  {
    if (null == this._data) {
      this._data = new HashMap();
    }
    this._data.put(key, value);
  }

  private Object get(String key)
  {
    if (null == this._data)
      return null;
    return this._data.get(key);
  }
}
