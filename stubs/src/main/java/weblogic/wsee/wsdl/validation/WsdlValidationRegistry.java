// Stand-in for the application server's WSDL validation entry point (weblogic.wsee.wsdl.validation.WsdlValidationRegistry):
// walks a parsed WSDL and hands each element to the validator.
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

public class WsdlValidationRegistry {

    private static final WsdlValidationRegistry INSTANCE = new WsdlValidationRegistry();

    public static WsdlValidationRegistry getInstance() {
        return INSTANCE;
    }

    public void validate(WsdlDefinitions defs, WsdlValidator validator) throws WsdlValidationException {
        validator.validateDefinitions(defs);
        for (WsdlMessage message : defs.getMessages().values()) {
            validator.validateMessage(message);
            for (WsdlPart part : message.getParts().values()) {
                validator.validatePart(part);
            }
        }
        for (WsdlPortType portType : defs.getPortTypes().values()) {
            validator.validatePortType(portType);
            for (WsdlOperation operation : portType.getOperations().values()) {
                validator.validateOperation(operation);
            }
        }
        for (WsdlBinding binding : defs.getBindings().values()) {
            validator.validateBinding(binding);
            for (WsdlBindingOperation operation : binding.getOperations().values()) {
                validator.validateBindingOperation(operation);
                if (operation.getInput() != null) {
                    validator.validateBindingMessage(operation.getInput());
                }
                if (operation.getOutput() != null) {
                    validator.validateBindingMessage(operation.getOutput());
                }
                for (WsdlBindingMessage fault : operation.getFaults().values()) {
                    validator.validateBindingMessage(fault);
                }
            }
        }
        for (WsdlService service : defs.getServices().values()) {
            validator.validateService(service);
            for (WsdlPort port : service.getPorts().values()) {
                validator.validatePort(port);
            }
        }
    }
}
