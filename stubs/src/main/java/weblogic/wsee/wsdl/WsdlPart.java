// Stand-in for the application server's parsed WSDL message part (weblogic.wsee.wsdl.WsdlPart).
package weblogic.wsee.wsdl;

import javax.xml.namespace.QName;

public interface WsdlPart {

    String getName();

    QName getElement();

    QName getType();
}
