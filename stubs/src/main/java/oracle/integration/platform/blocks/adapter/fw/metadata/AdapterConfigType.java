// Stand-in for the JCA adapter framework's type of the adapter-config element of a .jca file
// (outside code that can't be had): a view of the DOM element; only the members the project calls.
package oracle.integration.platform.blocks.adapter.fw.metadata;

import java.util.List;

import org.w3c.dom.Element;

public class AdapterConfigType {
    private final Element element;

    AdapterConfigType(Element element) {
        this.element = element;
    }

    public String getName() {
        return AdapterConfigDocument.attribute(element, "name");
    }

    public String getAdapter() {
        return AdapterConfigDocument.attribute(element, "adapter");
    }

    public String getWsdlLocation() {
        return AdapterConfigDocument.attribute(element, "wsdlLocation");
    }

    public ConnectionFactoryType getConnectionFactory() {
        // As with every lookup in this stub, the child is found by local name only, ignoring its
        // namespace, unlike the generated type.
        Element e = AdapterConfigDocument.child(element, "connection-factory");
        return e == null ? null : new ConnectionFactoryType(e);
    }

    public EndpointActivationType[] getEndpointActivationArray() {
        List<Element> list = AdapterConfigDocument.children(element, "endpoint-activation");
        EndpointActivationType[] result = new EndpointActivationType[list.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = new EndpointActivationType(list.get(i));
        }
        return result;
    }

    public EndpointInteractionType[] getEndpointInteractionArray() {
        List<Element> list = AdapterConfigDocument.children(element, "endpoint-interaction");
        EndpointInteractionType[] result = new EndpointInteractionType[list.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = new EndpointInteractionType(list.get(i));
        }
        return result;
    }
}
