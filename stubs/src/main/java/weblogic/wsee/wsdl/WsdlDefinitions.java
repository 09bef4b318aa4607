// Stand-in for the application server's parsed WSDL document (weblogic.wsee.wsdl.WsdlDefinitions):
// the definitions element of a WSDL, with its target namespace and name.
package weblogic.wsee.wsdl;

import java.util.Map;
import javax.xml.namespace.QName;

public interface WsdlDefinitions extends WsdlExtensible {

    String getTargetNamespace();

    String getName();

    /** the messages, portTypes, bindings and services that this document defines, by name */
    Map<QName, ? extends WsdlMessage> getMessages();

    Map<QName, ? extends WsdlPortType> getPortTypes();

    Map<QName, ? extends WsdlBinding> getBindings();

    Map<QName, ? extends WsdlService> getServices();
}
