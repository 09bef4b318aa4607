// Stand-in for the application server's parsed WSDL service (weblogic.wsee.wsdl.internal.WsdlServiceImpl):
// a view of wsdl4j's (javax.wsdl) Service.
package weblogic.wsee.wsdl.internal;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.wsdl.Port;
import javax.wsdl.Service;
import javax.xml.namespace.QName;

import weblogic.wsee.wsdl.WsdlService;

public class WsdlServiceImpl extends WsdlExtensibleImpl implements WsdlService {

    private final Service service;
    private final Map<QName, WsdlPortImpl> ports = new LinkedHashMap<QName, WsdlPortImpl>();

    public WsdlServiceImpl(Service service) {
        super(service.getExtensibilityElements());
        this.service = service;
        for (Object o : service.getPorts().values()) {
            Port p = (Port) o;
            ports.put(new QName(service.getQName().getNamespaceURI(), p.getName()), new WsdlPortImpl(p, service));
        }
    }

    public QName getName() {
        return service.getQName();
    }

    public Map<QName, WsdlPortImpl> getPorts() {
        return ports;
    }
}
