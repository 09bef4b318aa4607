// Stand-in for the application server's soap12:binding extension (weblogic.wsee.wsdl.soap12.Soap12Binding):
// read from wsdl4j's (javax.wsdl) SOAP12Binding by WsdlExtensibleImpl; narrow finds it on an element.
package weblogic.wsee.wsdl.soap12;

import weblogic.wsee.wsdl.WsdlExtensible;
import weblogic.wsee.wsdl.soap11.SoapBinding;

public class Soap12Binding extends SoapBinding {

    public static final String KEY = "SOAP12";

    public static final String NS = "http://schemas.xmlsoap.org/wsdl/soap12/";

    public Soap12Binding() {
    }

    protected String getNS() {
        return NS;
    }

    public Soap12Binding(String style, String transport) {
        super(style, transport);
    }

    public static Soap12Binding narrow(WsdlExtensible e) {
        return e == null ? null : (Soap12Binding) e.getExtension(KEY);
    }

    public String getKey() {
        return KEY;
    }
}
