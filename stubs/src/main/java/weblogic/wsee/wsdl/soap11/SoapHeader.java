// Stand-in for the application server's soap:header extension (weblogic.wsee.wsdl.soap11.SoapHeader):
// read from wsdl4j's (javax.wsdl) SOAPHeader by WsdlExtensibleImpl; narrow finds it on an element.
package weblogic.wsee.wsdl.soap11;

import javax.xml.namespace.QName;

import weblogic.wsee.wsdl.WsdlExtensible;
import weblogic.wsee.wsdl.WsdlExtension;

public class SoapHeader implements WsdlExtension {

    public static final String KEY = "soap-header";

    private final QName message;
    private final String part;

    public SoapHeader(QName message, String part) {
        this.message = message;
        this.part = part;
    }

    public static SoapHeader narrow(WsdlExtensible e) {
        return e == null ? null : (SoapHeader) e.getExtension(KEY);
    }

    public String getKey() {
        return KEY;
    }

    public QName getMessage() {
        return message;
    }

    public String getPart() {
        return part;
    }
}
