// Stand-in for the application server's WSDL validator (weblogic.wsee.wsdl.validation.WsdlValidator):
// one call for each element of a parsed WSDL, made by WsdlValidationRegistry.
package weblogic.wsee.wsdl.validation;

import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlBindingMessage;
import weblogic.wsee.wsdl.WsdlBindingOperation;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlMessage;
import weblogic.wsee.wsdl.WsdlOperation;
import weblogic.wsee.wsdl.WsdlPart;
import weblogic.wsee.wsdl.WsdlPort;
import weblogic.wsee.wsdl.WsdlPortType;
import weblogic.wsee.wsdl.WsdlService;

public interface WsdlValidator {

    void validateDefinitions(WsdlDefinitions defs) throws WsdlValidationException;

    void validateService(WsdlService svc) throws WsdlValidationException;

    void validatePort(WsdlPort port) throws WsdlValidationException;

    void validateBinding(WsdlBinding binding) throws WsdlValidationException;

    void validateBindingOperation(WsdlBindingOperation operation) throws WsdlValidationException;

    void validateBindingMessage(WsdlBindingMessage message) throws WsdlValidationException;

    void validatePortType(WsdlPortType portType) throws WsdlValidationException;

    void validateOperation(WsdlOperation operation) throws WsdlValidationException;

    void validateMessage(WsdlMessage message) throws WsdlValidationException;

    void validatePart(WsdlPart part) throws WsdlValidationException;
}
