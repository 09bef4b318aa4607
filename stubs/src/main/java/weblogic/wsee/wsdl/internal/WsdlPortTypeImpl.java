// Stand-in for the application server's parsed WSDL portType (weblogic.wsee.wsdl.internal.WsdlPortTypeImpl):
// a view of wsdl4j's (javax.wsdl) PortType.
package weblogic.wsee.wsdl.internal;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.wsdl.Operation;
import javax.wsdl.PortType;
import javax.xml.namespace.QName;

import weblogic.wsee.wsdl.WsdlPortType;

public class WsdlPortTypeImpl extends WsdlExtensibleImpl implements WsdlPortType {

    private final PortType portType;
    private final Map<QName, WsdlOperationImpl> operations = new LinkedHashMap<QName, WsdlOperationImpl>();

    public WsdlPortTypeImpl(PortType portType) {
        super(portType.getExtensibilityElements());
        this.portType = portType;
        for (Object o : portType.getOperations()) {
            Operation op = (Operation) o;
            operations.put(new QName(portType.getQName().getNamespaceURI(), op.getName()), new WsdlOperationImpl(op, this));
        }
    }

    public QName getName() {
        return portType.getQName();
    }

    public Map<QName, WsdlOperationImpl> getOperations() {
        return operations;
    }
}
