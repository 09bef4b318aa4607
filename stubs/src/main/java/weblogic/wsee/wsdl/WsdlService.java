// Stand-in for the application server's parsed WSDL service (weblogic.wsee.wsdl.WsdlService).
package weblogic.wsee.wsdl;

import java.util.Map;
import javax.xml.namespace.QName;

public interface WsdlService extends WsdlExtensible {

    QName getName();

    Map<QName, ? extends WsdlPort> getPorts();

    /** The port types of the service's ports (through their bindings), each once, in port order. */
    default java.util.Collection<? extends WsdlPortType> getPortTypes() {
        java.util.Set<WsdlPortType> types = new java.util.LinkedHashSet<WsdlPortType>();
        for (WsdlPort port : getPorts().values()) {
            if (port.getPortType() != null) {
                types.add(port.getPortType());
            }
        }
        return types;
    }
}
