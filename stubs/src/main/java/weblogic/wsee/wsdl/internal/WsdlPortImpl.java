// Stand-in for the application server's parsed WSDL port (weblogic.wsee.wsdl.internal.WsdlPortImpl):
// a view of wsdl4j's (javax.wsdl) Port.
package weblogic.wsee.wsdl.internal;

import javax.wsdl.Port;
import javax.wsdl.Service;
import javax.xml.namespace.QName;

import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlPort;

public class WsdlPortImpl extends WsdlExtensibleImpl implements WsdlPort {

    private final Port port;
    private final QName name;

    public WsdlPortImpl(Port port, Service service) {
        super(port.getExtensibilityElements());
        this.port = port;
        this.name = new QName(service.getQName().getNamespaceURI(), port.getName());
    }

    public QName getName() {
        return name;
    }

    public WsdlBinding getBinding() {
        return port.getBinding() == null || port.getBinding().isUndefined() ? null : new WsdlBindingImpl(port.getBinding());
    }
}
