// Stand-in for the application server's parsed WSDL document (weblogic.wsee.wsdl.internal.WsdlDefinitionsImpl):
// a view of wsdl4j's (javax.wsdl) Definition.
package weblogic.wsee.wsdl.internal;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.wsdl.Binding;
import javax.wsdl.Definition;
import javax.wsdl.Message;
import javax.wsdl.PortType;
import javax.wsdl.Service;
import javax.xml.namespace.QName;

import weblogic.wsee.wsdl.WsdlDefinitions;

public class WsdlDefinitionsImpl extends WsdlExtensibleImpl implements WsdlDefinitions {

    private final Definition def;
    private final Map<QName, WsdlMessageImpl> messages = new LinkedHashMap<QName, WsdlMessageImpl>();
    private final Map<QName, WsdlPortTypeImpl> portTypes = new LinkedHashMap<QName, WsdlPortTypeImpl>();
    private final Map<QName, WsdlBindingImpl> bindings = new LinkedHashMap<QName, WsdlBindingImpl>();
    private final Map<QName, WsdlServiceImpl> services = new LinkedHashMap<QName, WsdlServiceImpl>();

    public WsdlDefinitionsImpl(Definition def) {
        super(def.getExtensibilityElements());
        this.def = def;
        for (Object o : def.getMessages().values()) {
            Message m = (Message) o;
            if (!m.isUndefined()) {
                messages.put(m.getQName(), new WsdlMessageImpl(m));
            }
        }
        for (Object o : def.getPortTypes().values()) {
            PortType pt = (PortType) o;
            if (!pt.isUndefined()) {
                portTypes.put(pt.getQName(), new WsdlPortTypeImpl(pt));
            }
        }
        for (Object o : def.getBindings().values()) {
            Binding b = (Binding) o;
            if (!b.isUndefined()) {
                bindings.put(b.getQName(), new WsdlBindingImpl(b));
            }
        }
        for (Object o : def.getServices().values()) {
            Service s = (Service) o;
            services.put(s.getQName(), new WsdlServiceImpl(s));
        }
    }

    public String getTargetNamespace() {
        return def.getTargetNamespace();
    }

    public String getName() {
        return def.getQName() == null ? null : def.getQName().getLocalPart();
    }

    public Map<QName, WsdlMessageImpl> getMessages() {
        return messages;
    }

    public Map<QName, WsdlPortTypeImpl> getPortTypes() {
        return portTypes;
    }

    public Map<QName, WsdlBindingImpl> getBindings() {
        return bindings;
    }

    public Map<QName, WsdlServiceImpl> getServices() {
        return services;
    }
}
