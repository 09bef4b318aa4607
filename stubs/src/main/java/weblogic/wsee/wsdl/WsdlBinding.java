// Stand-in for the application server's parsed WSDL binding (weblogic.wsee.wsdl.WsdlBinding).
package weblogic.wsee.wsdl;

import java.util.Map;
import javax.xml.namespace.QName;

public interface WsdlBinding extends WsdlExtensible {

    QName getName();

    WsdlPortType getPortType();

    /** the binding operations by name (the namespace of the definitions and the operation's name) */
    Map<QName, ? extends WsdlBindingOperation> getOperations();

    /** the name of its transport protocol ("http", "jms", ...), "unknown" when neither set nor given by its SOAP binding */
    String getTransportProtocol();

    /** the transport URI of its SOAP binding, null when it has none */
    String getTransportURI();
}
