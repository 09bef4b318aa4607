// Stand-in for the application server's parsed WSDL portType (weblogic.wsee.wsdl.WsdlPortType).
package weblogic.wsee.wsdl;

import java.util.Map;
import javax.xml.namespace.QName;

public interface WsdlPortType extends WsdlExtensible {

    QName getName();

    /** the operations by name (the namespace of the definitions and the operation's name) */
    Map<QName, ? extends WsdlOperation> getOperations();
}
