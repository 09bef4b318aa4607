package com.bea.wli.sb.transports.soa;

import com.bea.wli.sb.transports.ui.TransportEditField;
import com.bea.wli.sb.transports.ui.TransportUIError;

import java.util.List;

/**
 * The delegate providing user interface for the transport tray and the validation on top of the UI
 * definition.
 * 
 */
public class TransportUIBindingDelegate {

  private final SOATransportUIBinding uiBinding;

  public TransportUIBindingDelegate(SOATransportUIBinding uiBinding) {
    super();
    this.uiBinding = uiBinding;
  }

  /**
   * Validates the dynamic part of the transport form.
   * 
   * @param transportEditFields
   *          the fields that have been designed by the designer in the dynamic form
   * @return The list of UI validation errors
   */
  public TransportUIError[] validateProviderSpecificForm(TransportEditField[] transportEditFields) {
    List<TransportUIError> errors = TransportUtilsDelegate.validateProviderSpecificForm(
        uiBinding.getUris(), transportEditFields, uiBinding.getContext());
    // A null result from the validator means no errors and becomes an empty array, so callers
    // never receive null.
    return errors == null ? new TransportUIError[0] : errors
        .toArray(new TransportUIError[errors.size()]);
  }

  /**
   * Computes an preliminary URI for an external service.
   * 
   * @return pre-computed URI autofill built from the local name of the service.
   */
  public String getUriAutofill() {
    String name = uiBinding.getContext().getServiceRef().getLocalName();
    return "t3://localhost:8001/default/composite/" + name;
  }

}
