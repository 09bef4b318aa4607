// Stand-in for the application server's soap12:header extension (weblogic.wsee.wsdl.soap12.Soap12Header):
// the SOAP 1.2 form of SoapHeader, read from wsdl4j's (javax.wsdl) SOAP12Header by WsdlExtensibleImpl.
package weblogic.wsee.wsdl.soap12;

import weblogic.wsee.wsdl.WsdlExtensible;
import weblogic.wsee.wsdl.soap11.SoapHeader;

public class Soap12Header extends SoapHeader {

    public static final String KEY = "SOAP12-header";

    public Soap12Header() {
    }

    public Soap12Header(javax.xml.namespace.QName message, String part) {
        super(message, part);
    }

    public static Soap12Header narrow(WsdlExtensible e) {
        return e == null ? null : (Soap12Header) e.getExtension(KEY);
    }

    public String getKey() {
        return KEY;
    }

    protected String getNS() {
        return Soap12Binding.NS;
    }
}
