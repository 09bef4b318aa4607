// Stand-in for the JCA adapter framework's type of the endpoint-interaction element of a .jca file
// (outside code that can't be had): a view of the DOM element; only the members the project calls.
package oracle.integration.platform.blocks.adapter.fw.metadata;

import org.w3c.dom.Element;

public class EndpointInteractionType {
    private final Element element;

    EndpointInteractionType(Element element) {
        this.element = element;
    }

    public String getOperation() {
        return AdapterConfigDocument.attribute(element, "operation");
    }

    public String getPortType() {
        return AdapterConfigDocument.attribute(element, "portType");
    }

    public InteractionSpecType getInteractionSpec() {
        Element e = AdapterConfigDocument.child(element, "interaction-spec");
        return e == null ? null : new InteractionSpecType(e);
    }
}
