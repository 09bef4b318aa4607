// Stand-in for the application server's chain of WSDL validators (weblogic.wsee.wsdl.validation.ValidatorChain):
// each call goes to every validator added, in the order added; the first failure stops it.
package weblogic.wsee.wsdl.validation;

import java.util.ArrayList;
import java.util.List;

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

public class ValidatorChain implements WsdlValidator {

    private final List<WsdlValidator> validators = new ArrayList<WsdlValidator>();

    public void add(WsdlValidator validator) {
        validators.add(validator);
    }

    public void validateDefinitions(WsdlDefinitions x) throws WsdlValidationException {
        for (WsdlValidator v : validators) {
            v.validateDefinitions(x);
        }
    }

    public void validateService(WsdlService x) throws WsdlValidationException {
        for (WsdlValidator v : validators) {
            v.validateService(x);
        }
    }

    public void validatePort(WsdlPort x) throws WsdlValidationException {
        for (WsdlValidator v : validators) {
            v.validatePort(x);
        }
    }

    public void validateBinding(WsdlBinding x) throws WsdlValidationException {
        for (WsdlValidator v : validators) {
            v.validateBinding(x);
        }
    }

    public void validateBindingOperation(WsdlBindingOperation x) throws WsdlValidationException {
        for (WsdlValidator v : validators) {
            v.validateBindingOperation(x);
        }
    }

    public void validateBindingMessage(WsdlBindingMessage x) throws WsdlValidationException {
        for (WsdlValidator v : validators) {
            v.validateBindingMessage(x);
        }
    }

    public void validatePortType(WsdlPortType x) throws WsdlValidationException {
        for (WsdlValidator v : validators) {
            v.validatePortType(x);
        }
    }

    public void validateOperation(WsdlOperation x) throws WsdlValidationException {
        for (WsdlValidator v : validators) {
            v.validateOperation(x);
        }
    }

    public void validateMessage(WsdlMessage x) throws WsdlValidationException {
        for (WsdlValidator v : validators) {
            v.validateMessage(x);
        }
    }

    public void validatePart(WsdlPart x) throws WsdlValidationException {
        for (WsdlValidator v : validators) {
            v.validatePart(x);
        }
    }
}
