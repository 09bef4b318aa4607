// Stand-in for the application server's parsed WSDL binding operation (weblogic.wsee.wsdl.internal.WsdlBindingOperationImpl):
// a view of wsdl4j's (javax.wsdl) BindingOperation.
package weblogic.wsee.wsdl.internal;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.wsdl.BindingFault;
import javax.wsdl.BindingOperation;
import javax.xml.namespace.QName;

import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlBindingOperation;

public class WsdlBindingOperationImpl extends WsdlExtensibleImpl implements WsdlBindingOperation {

    private final BindingOperation bop;
    private final QName name;
    private final WsdlBindingImpl binding;
    private final WsdlBindingMessageImpl input;
    private final WsdlBindingMessageImpl output;
    private final Map<String, WsdlBindingMessageImpl> faults = new LinkedHashMap<String, WsdlBindingMessageImpl>();

    public WsdlBindingOperationImpl(BindingOperation bop, QName name, WsdlBindingImpl binding) {
        super(bop.getExtensibilityElements());
        this.bop = bop;
        this.name = name;
        this.binding = binding;
        input = bop.getBindingInput() == null ? null : new WsdlBindingMessageImpl(bop.getBindingInput().getName(),
            bop.getBindingInput().getExtensibilityElements(), this, WsdlBindingMessageImpl.INPUT);
        output = bop.getBindingOutput() == null ? null : new WsdlBindingMessageImpl(bop.getBindingOutput().getName(),
            bop.getBindingOutput().getExtensibilityElements(), this, WsdlBindingMessageImpl.OUTPUT);
        for (Object o : bop.getBindingFaults().values()) {
            BindingFault fault = (BindingFault) o;
            faults.put(fault.getName(), new WsdlBindingMessageImpl(fault.getName(), fault.getExtensibilityElements(),
                this, WsdlBindingMessageImpl.FAULT));
        }
    }

    BindingOperation getBindingOperation() {
        return bop;
    }

    public QName getName() {
        return name;
    }

    public WsdlBinding getBinding() {
        return binding;
    }

    public WsdlBindingMessageImpl getInput() {
        return input;
    }

    public WsdlBindingMessageImpl getOutput() {
        return output;
    }

    public Map<String, WsdlBindingMessageImpl> getFaults() {
        return faults;
    }
}
