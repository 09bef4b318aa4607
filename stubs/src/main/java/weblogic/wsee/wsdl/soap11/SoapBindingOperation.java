// Stand-in for the application server's soap:operation extension (weblogic.wsee.wsdl.soap11.SoapBindingOperation):
// read from wsdl4j's (javax.wsdl) SOAPOperation by WsdlExtensibleImpl; narrow finds it on an element.
package weblogic.wsee.wsdl.soap11;

import weblogic.wsee.wsdl.WsdlExtensible;
import weblogic.wsee.wsdl.WsdlExtension;

public class SoapBindingOperation implements WsdlExtension {

    public static final String KEY = "soap-operation";

    private final String style;

    public SoapBindingOperation(String style) {
        this.style = style;
    }

    public static SoapBindingOperation narrow(WsdlExtensible e) {
        return e == null ? null : (SoapBindingOperation) e.getExtension(KEY);
    }

    public String getKey() {
        return KEY;
    }

    public String getStyle() {
        return style;
    }
}
