package com.bea.wli.sb.pipeline;

import com.bea.wli.sb.context.TransportInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Specifies invocation options for routing a message.
 * Not all options are applicable to all invocations.
 */
public class RouterOptions
  implements ProxyServiceContextOptions
{
  public static final String QUALITY_OF_SERVICE = "QUALITY_OF_SERVICE";
  public static final String THROW_ON_ERROR = "THROW_ON_ERROR";
  public static final String TRACING_STEP = "TRACING_STEP";
  public static final String SYSTEM_FAULT_CATCHER = "SYSTEM_FAULT_CATCHER";
  public static final String SERVICE_VERSION = "SERVICE_VERSION";
  public static final String TRANSPORT_OPAQUE_DATA = "TRANSPORT_OPAQUE_DATA";

  /**
   * Flag options are stored as Boolean.TRUE. Their presence, not their value, is what
   * isThrowOnError and the other has-checks test.
   */
  private final Map _options = new HashMap();

  public RouterOptions() {
  }

  /**
   * Quality of service to be used for delivery to transport handler
   */
  public RouterOptions setQualityOfService(TransportInfo.QoS qos) {
    return set(QUALITY_OF_SERVICE, qos);
  }

  public TransportInfo.QoS getQualityOfService() {
    return (TransportInfo.QoS) get(QUALITY_OF_SERVICE);
  }
  
  /**
   * Determines if quality of service has been set.
   */
  public boolean hasQualityOfService() {
    return hasOption(QUALITY_OF_SERVICE);
  }

  /**
   * Set the option to throw exception in case of transport handling error
   */
  public RouterOptions setThrowOnError() {
    // The flag cannot be cleared through this method. Use remove(THROW_ON_ERROR).
    return set(THROW_ON_ERROR);
  }

  public boolean isThrowOnError() {
    return hasOption(THROW_ON_ERROR);
  }

  /**
   * Set tracing step implementation.
   */
  public RouterOptions setTracingStep(TracingStep tracingStep) {
    return set(TRACING_STEP, tracingStep);
  }

  public TracingStep getTracingStep() {
    return (TracingStep) get(TRACING_STEP);
  }

  /**
   * Set system fault catcher implementation.
   */
  public RouterOptions setSystemFaultCatcher(RuntimeStep faultCatcher) {
    return set(SYSTEM_FAULT_CATCHER, faultCatcher);
  }

  public RuntimeStep getSystemFaultCatcher() {
    return (RuntimeStep) get(SYSTEM_FAULT_CATCHER);
  }  
  
  /**
   * Set service version to be used for routing.
   */
  public RouterOptions setServiceVersion(long version) {
    // The long is autoboxed to a Long, which getServiceVersion casts back.
    return set(SERVICE_VERSION, version);
  }

  /**
   * Call only when hasServiceVersion is true. An unset version unboxes null and throws
   * NullPointerException.
   */
  public long getServiceVersion() {
    Long val = (Long) get(SERVICE_VERSION);
    return val.longValue();
  }

  public boolean hasServiceVersion() {
    return hasOption(SERVICE_VERSION);
  }
  
  /**
   * Set the opaque data provided by the transport.
   * 
   * @param val opaque data from the transport layer  
   */
  public RouterOptions setTransportOpaqueData(Map<String,Object> val) {
    return set(TRANSPORT_OPAQUE_DATA, val);
  }
  
  /**
  * Get the opaque data provided by transport 
  * @return  Map providing access the opaque data
  */
  public Map<String,Object> getTransportOpaqueData() {
    return (Map<String,Object>) get(TRANSPORT_OPAQUE_DATA);
  }

   /**
   * Determines if opaque data has been set.
   * @return true if the opaque data exists on the options
   */
  public boolean hasTransportOpaqueData() {
    return hasOption(TRANSPORT_OPAQUE_DATA);
  }

  public boolean hasOption(Object option) {
    return _options.containsKey(option);
  }

  public Object get(Object option) { return _options.get(option); }
  /**
   * A single-argument put sets a presence flag in the same way as setThrowOnError.
   */
  public void put(Object option) { set(option, Boolean.TRUE); }
  public void put(Object option, int value) { set(option, Integer.valueOf(value)); }
  public void put(Object option, Object value) { set(option, value); }
  public void remove(Object option) { _options.remove(option); }

  private RouterOptions set(Object option) { return set(option, Boolean.TRUE); }
  private RouterOptions set(Object option, int value) { return set(option, value); }
  private RouterOptions set(Object option, Object value) { _options.put(option, value); return this; }

  /**
   * Tolerates a null options object and returns null in that case, so callers need not check
   * before reading.
   */
  public static Object safeGet(RouterOptions options, Object option) {
    return (options == null ? null : options.get(option));
  }

  /**
   * A null options object has no options, so this returns false.
   */
  public static boolean hasOption(RouterOptions options, Object option) {
    return (options == null ? false : options.hasOption(option));
  }

  @Override
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("[RouterOptions ");
    buf.append(_options.toString());
    buf.append("]");
    return buf.toString();
  }
}
