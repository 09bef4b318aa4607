// Stand-in for the JCA adapter framework's type of the non-managed-connection element of a .jca
// file (outside code that can't be had): a view of the DOM element; only the members the project calls.
package oracle.integration.platform.blocks.adapter.fw.metadata;

import org.w3c.dom.Element;

public class NonManagedConnectionType {
    private final Element element;

    NonManagedConnectionType(Element element) {
        this.element = element;
    }

    public PropertyType[] getPropertyArray() {
        return AdapterConfigDocument.properties(element);
    }
}
