// Stand-in for the application server's parsed WSDL service (weblogic.wsee.wsdl.WsdlService).
package weblogic.wsee.wsdl;

import java.util.Map;
import javax.xml.namespace.QName;

public interface WsdlService extends WsdlExtensible {

    QName getName();

    Map<QName, ? extends WsdlPort> getPorts();
}
