package com.bea.wli.sb.security.service.binding;

/**
 * Base binding description of a service.
 */
abstract public class ServiceBinding {

  /**
   * Set only by the constructor and has no setter, so it is fixed for each instance.
   */
  private boolean _isTransportTyped = false;

  public ServiceBinding(boolean isTransportTyped) {
    _isTransportTyped = isTransportTyped;
  }

  /**
   * @return true if this service is transport typed
   */
  public boolean isTransportTyped() {
    return _isTransportTyped;
  }

}
