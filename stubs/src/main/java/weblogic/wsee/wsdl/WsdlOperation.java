// Stand-in for the application server's parsed WSDL portType operation (weblogic.wsee.wsdl.WsdlOperation).
package weblogic.wsee.wsdl;

import java.util.Map;
import javax.xml.namespace.QName;

public interface WsdlOperation extends WsdlExtensible {

    QName getName();

    WsdlPortType getPortType();

    /** the input message, null when the operation has none or its message is not defined */
    WsdlMessage getInput();

    WsdlMessage getOutput();

    /** the fault messages by fault name; a fault whose message is not defined maps to null */
    Map<String, ? extends WsdlMessage> getFaults();
}
