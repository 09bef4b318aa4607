// Stand-in for the application server's parsed WSDL port (weblogic.wsee.wsdl.internal.WsdlPortImpl):
// a view of wsdl4j's (javax.wsdl) Port.
package weblogic.wsee.wsdl.internal;

import javax.wsdl.Port;
import javax.wsdl.Service;
import javax.xml.namespace.QName;

import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlPort;
import weblogic.wsee.wsdl.WsdlPortType;
import weblogic.wsee.wsdl.WsdlService;
import weblogic.wsee.wsdl.builder.WsdlPortBuilder;

public class WsdlPortImpl extends WsdlExtensibleImpl implements WsdlPort, WsdlPortBuilder {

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

    private WsdlService owner;

    void setService(WsdlService owner) {
        this.owner = owner;
    }

    public WsdlService getService() {
        return owner;
    }

    public WsdlPortType getPortType() {
        WsdlBinding binding = getBinding();
        return binding == null ? null : binding.getPortType();
    }

    private WsdlDefinitionsImpl definitions;
    private String transport;

    /** the definitions whose bindings its binding is looked up in (so that edits of the binding are shared) */
    void setDefinitions(WsdlDefinitionsImpl definitions) {
        this.definitions = definitions;
    }

    Port getWsdl4jPort() {
        return port;
    }

    public String getTransport() {
        return transport;
    }

    public void setTransport(String transport) {
        this.transport = transport;
    }

    public WsdlBinding getBinding() {
        if (definitions != null) {
            return definitions.binding(port.getBinding());
        }
        return port.getBinding() == null || port.getBinding().isUndefined() ? null : new WsdlBindingImpl(port.getBinding());
    }
}
