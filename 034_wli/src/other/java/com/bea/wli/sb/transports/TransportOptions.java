package com.bea.wli.sb.transports;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

/**
 *  Generic interface for passing options to the transport SPI.
 */
public class TransportOptions
{
  //
  //  Standard options
  //

  /** QoS indicates the TransportProvider SPI that the transport user has requested a particular QoS level.
   */
  public static final String QOS="QOS";
  /**
   * Values under QOS must be QoSEnum: getQoS casts, so anything else stored through put() makes it
   * throw ClassCastException.
   */
  public enum QoSEnum { EXACTLY_ONCE, BEST_EFFORT }

  /** Mode indicates the TransportProvider SPI that the transport user has requested a particular interaction mode.
   */
  public static final String MODE="MODE";
  /**
   * The same rule holds for MODE: getMode casts the stored value to ModeEnum.
   */
  public enum ModeEnum { REQUEST_ONLY, REQUEST_RESPONSE }

  /** THROW_ON_ERROR option is set when the transport user wishes errors to be
   *  thrown rather than reported otherwise. It is a flag option: only its presence matters.
   */
  public static final String THROW_ON_ERROR="THROW_ON_ERROR";
   
  /** With every transport request, there is a URI which indicates the abstract address or destination (per the underlying
   *  transport model) for the request.
   */
  public static final String _URI="URI";

  /** RETRY_INTERVAL (milliseconds) indicates the number of milliseconds to wait between
   *  the following retry operations:
   *  1) RETRY AFTER CONNECT FAILURE:
   *     The amount of time to wait before retrying the connection operation.
   */
  public static final String RETRY_INTERVAL="RETRY_INTERVAL";

  /** RETRY_COUNT indicates the number of times to retry the following operations:
   *  1) CONNECT RETRY
   *     The number of times to retry to connect before yielding an error.
   */
  public static final String RETRY_COUNT="RETRY_COUNT";

  /** OPERATION_NAME indicates the name of the WSDL operation being invoked
   */
  public static final String OPERATION_NAME="OPERATION_NAME";

  /** INBOUND_ENDPOINT The transport inbound endpoint object that
   * is invoking the outbound operation.
   */
  public static final String INBOUND_ENDPOINT="INBOUND_ENDPOINT";

  /**
   * The value of this option is a Map<String,Object> representing
   * the Message context of the current invoked operation, which will
   * have a key-property combination representing and opaque data.
   * This data is specific to some transports and is defined in the xml
   * configuration of the the corresponding service.
   */
  public static final String OPAQUE_DATA="OPAQUE_DATA";

  //
  //  Methods
  //

  public TransportOptions()
  {
    // Keys are compared with equals, so put("QOS", v) and setQoS(v) write the same entry. HashMap
    // is unsynchronized, so one instance must not be modified from several threads.
    _options = new HashMap<Object, Object>();
  }

  public TransportOptions setQoS (QoSEnum val) { return set(QOS, val); }
  public QoSEnum getQoS()              { return (QoSEnum)get(QOS); }
              
  public TransportOptions setMode (ModeEnum val) { return set(MODE, val); }
  public ModeEnum getMode()              { return (ModeEnum)get(MODE); }
              
  /**
   * The flag is stored as Boolean.TRUE. There is no setter that turns it off; only
   * remove(THROW_ON_ERROR) clears it.
   */
  public TransportOptions setThrowOnError ()  { return set(THROW_ON_ERROR); }
  public boolean isThrowOnError ()            { return hasOption(THROW_ON_ERROR); }

  public TransportOptions setURI (URI val)    { return set(_URI,val); }
  public URI getURI ()                        { return (URI)get(_URI); }
                   
  public TransportOptions setRetryInterval (int val)    { return set(RETRY_INTERVAL,val); }
  /**
   * This unboxes directly, so it throws NullPointerException if RETRY_INTERVAL was never set.
   * Check hasOption first.
   */
  public int getRetryInterval ()                        { return ((Integer)get(RETRY_INTERVAL)).intValue(); }
                        
  public TransportOptions setRetryCount (int val)    { return set(RETRY_COUNT,val); }
  /**
   * As with getRetryInterval, this throws NullPointerException when RETRY_COUNT is absent.
   */
  public int getRetryCount ()                        { return ((Integer)get(RETRY_COUNT)).intValue(); }

  public TransportOptions setOperationName (String val)    { return set(OPERATION_NAME,val); }
  public String getOperationName ()                        { return (String)get(OPERATION_NAME); }

  public TransportOptions setOpaqueData(Map<String, Object> data) { return set(OPAQUE_DATA, data); }
  /**
   * The map is stored by reference, not copied. The cast is unchecked, so a wrong element type
   * only fails when entries are read.
   */
  public Map<String, Object> getOpaqueData() { return (Map<String, Object>)get(OPAQUE_DATA); }


  /**
   * Unlike get, this tells an option set to null apart from one never set.
   */
  public boolean hasOption (Object option)   { return _options.containsKey(option); }

  /** 
   * Returns the requested option.  If the requested option does not
   * exist, null is returned.
   */
  public Object get (Object option) { return _options.get(option); }

  /**
   * put(option) sets a flag the same way setThrowOnError does, so hasOption reports it.
   */
  public TransportOptions put (Object option)      { return set(option,Boolean.TRUE); }
  public TransportOptions put (Object option, int value)   { return set(option,value); }
  public TransportOptions put (Object option, Object value) { return set(option,value); }

  /** Removes the specified option from this TransportOptions instance
   */
  public void remove(Object option) { _options.remove(option); }

  private TransportOptions set (Object option)      { return set(option,Boolean.TRUE); }
  /**
   * The int getters cast back to the Integer boxed here.
   */
  private TransportOptions set (Object option, int value) { return set(option,Integer.valueOf(value)); }
  /**
   * This replaces any earlier value for the key and returns this, so setters can be chained.
   */
  private TransportOptions set (Object option, Object value) { _options.put(option,value); return this; }

  /**
   * Safe version of get() which returns null if the TransportOptions argument
   * passed in was null.
   */
  public static Object safeGet (TransportOptions options, Object option)
  { return (options == null ? null : options.get(option)); }

  /**
   * This is the null-tolerant form of hasOption: it returns false when options is null.
   */
  public static boolean hasOption (TransportOptions options, Object option)
  { return (options != null && options.hasOption(option)); }

  @Override
  public String toString()
  {
    StringBuilder buf = new StringBuilder(100);
    buf.append("[TransportOptions ");
    buf.append(_options.toString());
    buf.append(']');
    return buf.toString();
  }

  private HashMap<Object, Object> _options;
}
