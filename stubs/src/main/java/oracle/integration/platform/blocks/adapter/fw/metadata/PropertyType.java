// Stand-in for the JCA adapter framework's type of a property element (name/value attributes) of
// a .jca file (outside code that can't be had): a view of the DOM element; only the members the project calls.
package oracle.integration.platform.blocks.adapter.fw.metadata;

import org.w3c.dom.Element;

public class PropertyType {
    private final Element element;

    PropertyType(Element element) {
        this.element = element;
    }

    public String getName() {
        return AdapterConfigDocument.attribute(element, "name");
    }

    public String getValue() {
        return AdapterConfigDocument.attribute(element, "value");
    }

    public void setName(String name) {
        element.setAttribute("name", name);
    }

    public void setValue(String value) {
        element.setAttribute("value", value);
    }
}
