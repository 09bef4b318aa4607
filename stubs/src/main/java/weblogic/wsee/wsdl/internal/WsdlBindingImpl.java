// Stand-in for the application server's parsed WSDL binding (weblogic.wsee.wsdl.internal.WsdlBindingImpl):
// a view of wsdl4j's (javax.wsdl) Binding.
package weblogic.wsee.wsdl.internal;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.wsdl.Binding;
import javax.wsdl.BindingOperation;
import javax.xml.namespace.QName;

import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlPortType;

public class WsdlBindingImpl extends WsdlExtensibleImpl implements WsdlBinding {

    private final Binding binding;
    private final WsdlPortTypeImpl portType;
    private final Map<QName, WsdlBindingOperationImpl> operations = new LinkedHashMap<QName, WsdlBindingOperationImpl>();

    public WsdlBindingImpl(Binding binding) {
        super(binding.getExtensibilityElements());
        this.binding = binding;
        this.portType = binding.getPortType() == null ? null : new WsdlPortTypeImpl(binding.getPortType());
        // named in the portType's namespace, as the portType's operations are
        String ns = portType == null ? binding.getQName().getNamespaceURI() : portType.getName().getNamespaceURI();
        for (Object o : binding.getBindingOperations()) {
            BindingOperation bop = (BindingOperation) o;
            operations.put(new QName(ns, bop.getName()), new WsdlBindingOperationImpl(bop, new QName(ns, bop.getName()), this));
        }
    }

    public QName getName() {
        return binding.getQName();
    }

    public WsdlPortType getPortType() {
        return portType;
    }

    public Map<QName, WsdlBindingOperationImpl> getOperations() {
        return operations;
    }
}
