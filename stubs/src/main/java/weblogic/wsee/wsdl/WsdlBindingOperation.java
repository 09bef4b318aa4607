// Stand-in for the application server's parsed WSDL binding operation (weblogic.wsee.wsdl.WsdlBindingOperation).
package weblogic.wsee.wsdl;

import java.util.Map;
import javax.xml.namespace.QName;

public interface WsdlBindingOperation extends WsdlExtensible {

    QName getName();

    WsdlBinding getBinding();

    WsdlBindingMessage getInput();

    WsdlBindingMessage getOutput();

    /** the binding faults by fault name */
    Map<String, ? extends WsdlBindingMessage> getFaults();
}
