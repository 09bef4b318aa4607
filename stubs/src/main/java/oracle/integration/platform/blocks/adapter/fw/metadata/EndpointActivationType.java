// Stand-in for the JCA adapter framework's type of the endpoint-activation element of a .jca file
// (outside code that can't be had): a view of the DOM element; only the members the project calls.
package oracle.integration.platform.blocks.adapter.fw.metadata;

import org.w3c.dom.Element;

public class EndpointActivationType {
    private final Element element;

    EndpointActivationType(Element element) {
        this.element = element;
    }

    public String getOperation() {
        return AdapterConfigDocument.attribute(element, "operation");
    }

    public String getPortType() {
        return AdapterConfigDocument.attribute(element, "portType");
    }

    public ActivationSpecType getActivationSpec() {
        Element e = AdapterConfigDocument.child(element, "activation-spec");
        return e == null ? null : new ActivationSpecType(e);
    }
}
