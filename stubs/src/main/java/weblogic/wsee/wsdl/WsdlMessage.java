// Stand-in for the application server's parsed WSDL message (weblogic.wsee.wsdl.WsdlMessage).
package weblogic.wsee.wsdl;

import java.util.Map;
import javax.xml.namespace.QName;

public interface WsdlMessage extends WsdlExtensible {

    QName getName();

    /** the parts by name, in document order */
    Map<String, ? extends WsdlPart> getParts();
}
