package com.bea.wli.sb.services;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.transports.EndPointConfiguration;

/**
 * Collate common information about a service to allow the caller to get details
 * about a service from a variety of sources.
 **/

public class ServiceInfo {

  /**
   * Ref and configuration are fixed at construction. Only the binding can be replaced later,
   * through setBindingTypeInfo.
   */
  private Ref _ref;
  private EndPointConfiguration _config;
  private BindingTypeInfo _binding;
  
  /**
   * No argument is checked, so any getter may return null.
   */
  public ServiceInfo (Ref ref, EndPointConfiguration config, BindingTypeInfo binding) {
    _ref = ref;
    _config = config;
    _binding = binding;
  }
  /**
   * Get the service reference.
   * 
   * @return service reference
   */
  public Ref getRef() {
    return _ref;
  }
  
  /**
   * Get the service configuration
   * @see EndPointConfiguration
   * 
   * @return service configuration
   */
  public EndPointConfiguration getEndPointConfiguration() {
    return _config;
  }

  /**
   * Get the binding information
   * @see BindingTypeInfo
   * 
   * @return binding information for the service 
   */
  public BindingTypeInfo getBindingTypeInfo() {
    return _binding;
  }
  
  /**
   * Set the binding information on this instance of ServiceInfo 
   */
  public void setBindingTypeInfo (BindingTypeInfo b) {
    _binding = b;
  }

}
