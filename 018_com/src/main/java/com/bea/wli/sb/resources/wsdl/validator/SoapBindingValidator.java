/*
 * Checks SOAP-specific rules on a WSDL as a WsdlValidator whose hooks are called per WSDL
 * component; only the binding and binding-operation hooks do any work, and the rest accept
 * everything. A SOAP 1.2 binding must carry a transport attribute, and when that transport is
 * "http" or "https" each of its operations must have a SOAP 1.2 operation extension. For
 * operations resolved as document style, validateBindingOperation finds the matching port-type
 * operation by name and passes its input, output and each fault message to validateMessagePart,
 * which checks how the message parts are typed.
 */
package com.bea.wli.sb.resources.wsdl.validator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlBindingMessage;
import weblogic.wsee.wsdl.WsdlBindingOperation;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlException;
import weblogic.wsee.wsdl.WsdlMessage;
import weblogic.wsee.wsdl.WsdlOperation;
import weblogic.wsee.wsdl.WsdlPart;
import weblogic.wsee.wsdl.WsdlPort;
import weblogic.wsee.wsdl.WsdlPortType;
import weblogic.wsee.wsdl.WsdlService;
import weblogic.wsee.wsdl.soap11.SoapBinding;
import weblogic.wsee.wsdl.soap11.SoapBindingOperation;
import weblogic.wsee.wsdl.soap11.SoapBindingUtil;
import weblogic.wsee.wsdl.soap12.Soap12Binding;
import weblogic.wsee.wsdl.soap12.Soap12BindingOperation;
import weblogic.wsee.wsdl.validation.WsdlValidationException;
import weblogic.wsee.wsdl.validation.WsdlValidator;

public class SoapBindingValidator implements WsdlValidator {
  public SoapBindingValidator() {
  }

  public void validateDefinitions(WsdlDefinitions def) {
  }

  public void validateService(WsdlService svc) {
  }

  public void validatePort(WsdlPort port) {
  }

  /**
   * A binding that does not narrow to SOAP 1.2 passes unchecked; for SOAP 1.2 only the presence of
   * a transport value is required, not its content.
   */
  public void validateBinding(WsdlBinding binding) throws WsdlValidationException {
    Soap12Binding soap12Binding = Soap12Binding.narrow(binding);
    if (soap12Binding != null) {
      String transport = soap12Binding.getTransportProtocol();
      if (transport == null) {
        throw new WsdlValidationException("The binding '" + binding.getName() + "' does not have required transport attribute");
      }
    }
  }

  public void validateBindingMessage(WsdlBindingMessage message) {
  }

  /**
   * Returns quietly when there is no binding, when the binding is neither SOAP 1.2 nor SOAP 1.1,
   * or when the style is not document; message parts are checked only for document style.
   */
  public void validateBindingOperation(WsdlBindingOperation boperation) throws WsdlValidationException {
    WsdlBinding binding = boperation.getBinding();
    SoapBinding soapBinding;
    Object soapOperation;
    if (binding == null) {
      return;
    }

    soapBinding = Soap12Binding.narrow(binding);
    if (soapBinding != null) {
      String tp = soapBinding.getTransportProtocol();
      if (tp.equals("http") || tp.equals("https")) {
        soapOperation = Soap12BindingOperation.narrow(boperation);
        if (soapOperation == null) {
          throw new WsdlValidationException("The operation '" + boperation.getName() + "' is bound to HTTP but is missing operation extension element " + "as the first child of the wsdl:operation element. For the SOAP/HTTP " + "protocol binding, this element is required");
        }
      }
    }

    // Falls back to a SOAP 1.1 view so that both versions share the style and part checks that
    // follow.
    if (soapBinding == null) {
      soapBinding = SoapBinding.narrow(binding);
    }
    if (soapBinding != null) {
      // The operation extension is looked up as SOAP 1.2 first, then SOAP 1.1; with neither, no
      // style is resolved and the part checks are skipped.
      soapOperation = Soap12BindingOperation.narrow(boperation);
      if (soapOperation == null) {
        soapOperation = SoapBindingOperation.narrow(boperation);
      }

      if (soapOperation != null) {
        // The style is taken from the operation extension together with the binding, and only a
        // case-insensitive "document" triggers the part checks.
        String style = SoapBindingUtil.getStyle((SoapBindingOperation)soapOperation, soapBinding);
        if (style.equalsIgnoreCase("document")) {
          WsdlBinding wBinding = boperation.getBinding();
          WsdlPortType pt = wBinding.getPortType();
          // The abstract operation is matched by the binding operation's name; if the port type
          // has no operation of that name, nothing more is checked.
          WsdlOperation operation = (WsdlOperation)pt.getOperations().get(boperation.getName());
          if (operation != null) {
            WsdlMessage message = operation.getInput();
            if (message != null) {
              this.validateMessagePart(pt, boperation, message, "input");
            }

            message = operation.getOutput();
            if (message != null) {
              this.validateMessagePart(pt, boperation, message, "output");
            }

            Map faults = operation.getFaults();
            Iterator iterator = faults.keySet().iterator();

            while(iterator.hasNext()) {
              String faultName = (String)iterator.next();

              // A WsdlException raised while checking a fault message is rewrapped, so callers see
              // only WsdlValidationException.
              try {
                message = (WsdlMessage)operation.getFaults().get(faultName);
                this.validateMessagePart(pt, boperation, message, "fault");
              } catch (WsdlException e) {
                throw new WsdlValidationException(e.getMessage(), e);
              }
            }
          }
        }
      }
    }

  }

  /**
   * Each part must name exactly one of type or element; across the message at most one part may
   * use type, and type and element parts may not be mixed. An empty part map returns at once.
   */
  private void validateMessagePart(WsdlPortType pt, WsdlBindingOperation boperation, WsdlMessage message, String messageType) throws WsdlValidationException {
    List elements = new ArrayList();
    List types = new ArrayList();
    Map messagePart = message.getParts();
    Iterator partItr = messagePart.values().iterator();

    while(true) {
      QName type;
      QName element;
      do {
        if (!partItr.hasNext()) {
          return;
        }

        WsdlPart part = (WsdlPart)partItr.next();
        element = part.getElement();
        type = part.getType();
        if (type == null && element == null) {
          throw new WsdlValidationException("Either type or element must be specified for part '" + part.getName() + "' on " + messageType + " message '" + message.getName() + "' on portType '" + pt.getName() + "', operation '" + boperation.getName());
        }

        if (type != null && element != null) {
          throw new WsdlValidationException("Both type and element specified for part " + part.getName() + "' on " + messageType + " message '" + message.getName() + "' on portType '" + pt.getName() + "', operation '" + boperation.getName() + ". Only one can be specified");
        }

        if (type != null) {
          types.add(type);
        } else {
          elements.add(element);
        }

        // The inner loop keeps reading parts while either list is still empty and leaves only once
        // both hold an entry, which falls through to the mixing error. For example, part A
        // (element) leaves elements 1 and types 0, so the loop continues; part B (type) then gives
        // 1 and 1, so it throws.
        if (types.size() > 1) {
          throw new WsdlValidationException("For 'document' style there can only be 1 part with 'type' message-typing attribute but " + messageType + " message '" + message.getName() + "' on portType '" + pt.getName() + "', operation '" + boperation.getName() + "' has more than 1 part with 'type' message-typing attribute");
        }
      } while(types.size() <= 0 || elements.size() <= 0);

      throw new WsdlValidationException("For 'document' style there can either be  'type' message-typing attribute or 'element' message-typung attribute but not both. But " + messageType + " message '" + message.getName() + "' on portType '" + pt.getName() + "', operation '" + boperation.getName() + "' has both");
    }
  }

  public void validateOperation(WsdlOperation operation) {
  }

  public void validatePortType(WsdlPortType portType) {
  }

  public void validateMessage(WsdlMessage wsdlMessage) {
  }

  public void validatePart(WsdlPart wsdlPart) {
  }
}
