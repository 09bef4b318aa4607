// Stand-in for the application server's soap12:address extension (weblogic.wsee.wsdl.soap12.Soap12Address):
// the SOAP 1.2 form of SoapAddress, read from wsdl4j's (javax.wsdl) SOAP12Address by WsdlExtensibleImpl.
package weblogic.wsee.wsdl.soap12;

import weblogic.wsee.wsdl.WsdlPort;
import weblogic.wsee.wsdl.soap11.SoapAddress;

public class Soap12Address extends SoapAddress {

    public static final String KEY = "SOAP12-address";

    public Soap12Address(String location) {
        super(location);
    }

    public static Soap12Address narrow(WsdlPort port) {
        return port == null ? null : (Soap12Address) port.getExtension(KEY);
    }

    public String getKey() {
        return KEY;
    }

    protected String getNS() {
        return Soap12Binding.NS;
    }
}
