// Stand-in for the application server's parsed input, output or fault of a WSDL binding operation (weblogic.wsee.wsdl.internal.WsdlBindingMessageImpl):
// a view of wsdl4j's (javax.wsdl) BindingInput, BindingOutput and BindingFault.
package weblogic.wsee.wsdl.internal;

import java.util.List;

import javax.wsdl.Fault;
import javax.wsdl.Message;
import javax.wsdl.Operation;

import weblogic.wsee.wsdl.WsdlBindingMessage;
import weblogic.wsee.wsdl.WsdlBindingOperation;
import weblogic.wsee.wsdl.WsdlException;
import weblogic.wsee.wsdl.WsdlMessage;

public class WsdlBindingMessageImpl extends WsdlExtensibleImpl implements WsdlBindingMessage {

    static final int INPUT = 0, OUTPUT = 1, FAULT = 2;

    private final String name;
    private final WsdlBindingOperationImpl operation;
    private final int kind;

    WsdlBindingMessageImpl(String name, List elements, WsdlBindingOperationImpl operation, int kind) {
        super(elements);
        this.name = name;
        this.operation = operation;
        this.kind = kind;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return kind;
    }

    public WsdlBindingOperation getBindingOperation() {
        return operation;
    }

    public WsdlMessage getMessage() throws WsdlException {
        Operation op = operation.getBindingOperation().getOperation();
        Message m = null;
        if (op != null) {
            if (kind == INPUT && op.getInput() != null) {
                m = op.getInput().getMessage();
            } else if (kind == OUTPUT && op.getOutput() != null) {
                m = op.getOutput().getMessage();
            } else if (kind == FAULT) {
                Fault fault = op.getFault(name);
                m = fault == null ? null : fault.getMessage();
            }
        }
        WsdlMessage message = WsdlOperationImpl.message(m);
        if (message == null) {
            throw new WsdlException("No message is defined for '" + name + "' of operation '" + operation.getName() + "'");
        }
        return message;
    }
}
