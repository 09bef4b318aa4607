// Stand-in for the application server's parsed WSDL port (weblogic.wsee.wsdl.WsdlPort).
package weblogic.wsee.wsdl;

import javax.xml.namespace.QName;

public interface WsdlPort extends WsdlExtensible {

    QName getName();

    WsdlBinding getBinding();

    /** the service that holds this port */
    WsdlService getService();

    /** the portType of its binding, null when the binding is not defined */
    WsdlPortType getPortType();
}
