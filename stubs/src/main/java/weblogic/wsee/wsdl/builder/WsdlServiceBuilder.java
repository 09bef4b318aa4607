// Stand-in for the application server's editable WSDL service (weblogic.wsee.wsdl.builder.WsdlServiceBuilder).
package weblogic.wsee.wsdl.builder;

import javax.xml.namespace.QName;

import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlService;

public interface WsdlServiceBuilder extends WsdlService {

    /** adds a port of that name bound to binding, with no address yet */
    WsdlPortBuilder addPort(QName name, WsdlBinding binding);
}
