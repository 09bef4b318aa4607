// Stand-in for the JCA adapter framework's type of the interaction-spec element of a .jca file
// (outside code that can't be had): a view of the DOM element; only the members the project calls.
package oracle.integration.platform.blocks.adapter.fw.metadata;

import org.w3c.dom.Element;

public class InteractionSpecType {
    private final Element element;

    InteractionSpecType(Element element) {
        this.element = element;
    }

    public PropertyType[] getPropertyArray() {
        return AdapterConfigDocument.properties(element);
    }
}
