// Stand-in for the JCA adapter framework's type of the connection-factory element of a .jca file
// (outside code that can't be had): a view of the DOM element; only the members the project calls.
package oracle.integration.platform.blocks.adapter.fw.metadata;

import org.w3c.dom.Element;

public class ConnectionFactoryType {
    private final Element element;

    ConnectionFactoryType(Element element) {
        this.element = element;
    }

    /** The JNDI location of the adapter's connection factory. */
    public String getLocation() {
        return AdapterConfigDocument.attribute(element, "location");
    }

    public NonManagedConnectionType getNonManagedConnection() {
        Element e = AdapterConfigDocument.child(element, "non-managed-connection");
        return e == null ? null : new NonManagedConnectionType(e);
    }
}
