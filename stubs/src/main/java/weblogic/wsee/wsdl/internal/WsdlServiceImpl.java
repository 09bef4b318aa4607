// Stand-in for the application server's parsed WSDL service (weblogic.wsee.wsdl.internal.WsdlServiceImpl):
// a view of wsdl4j's (javax.wsdl) Service.
package weblogic.wsee.wsdl.internal;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.wsdl.Port;
import javax.wsdl.Service;
import javax.xml.namespace.QName;

import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlService;
import weblogic.wsee.wsdl.builder.WsdlServiceBuilder;

public class WsdlServiceImpl extends WsdlExtensibleImpl implements WsdlService, WsdlServiceBuilder {

    private final Service service;
    private final Map<QName, WsdlPortImpl> ports = new LinkedHashMap<QName, WsdlPortImpl>();

    public WsdlServiceImpl(Service service) {
        super(service.getExtensibilityElements());
        this.service = service;
        for (Object o : service.getPorts().values()) {
            Port p = (Port) o;
            ports.put(new QName(service.getQName().getNamespaceURI(), p.getName()), new WsdlPortImpl(p, service));
            ports.get(new QName(service.getQName().getNamespaceURI(), p.getName())).setService(this);
        }
    }

    private WsdlDefinitionsImpl definitions;

    /** a service of definitions, whose ports look their bindings up there */
    public WsdlServiceImpl(Service service, WsdlDefinitionsImpl definitions) {
        this(service);
        this.definitions = definitions;
        for (WsdlPortImpl port : ports.values()) {
            port.setDefinitions(definitions);
        }
    }

    Service getWsdl4jService() {
        return service;
    }

    public WsdlPortImpl addPort(QName name, WsdlBinding binding) {
        Port p = definitions.getWsdl4jDefinition().createPort();
        p.setName(name.getLocalPart());
        p.setBinding(((WsdlBindingImpl) binding).getWsdl4jBinding());
        service.addPort(p);
        WsdlPortImpl port = new WsdlPortImpl(p, service);
        port.setService(this);
        port.setDefinitions(definitions);
        ports.put(new QName(service.getQName().getNamespaceURI(), p.getName()), port);
        return port;
    }

    public QName getName() {
        return service.getQName();
    }

    public Map<QName, WsdlPortImpl> getPorts() {
        return ports;
    }
}
