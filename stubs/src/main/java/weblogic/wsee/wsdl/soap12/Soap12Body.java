// Stand-in for the application server's soap12:body extension (weblogic.wsee.wsdl.soap12.Soap12Body):
// the SOAP 1.2 form of SoapBody, read from wsdl4j's (javax.wsdl) SOAP12Body by WsdlExtensibleImpl.
package weblogic.wsee.wsdl.soap12;

import weblogic.wsee.wsdl.WsdlExtensible;
import weblogic.wsee.wsdl.soap11.SoapBody;

public class Soap12Body extends SoapBody {

    public static final String KEY = "SOAP12-body";

    public Soap12Body(java.util.List parts) {
        super(parts);
    }

    public static Soap12Body narrow(WsdlExtensible e) {
        return e == null ? null : (Soap12Body) e.getExtension(KEY);
    }

    public String getKey() {
        return KEY;
    }

    protected String getNS() {
        return Soap12Binding.NS;
    }
}
