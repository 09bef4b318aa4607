// Stand-in for the application server's soap12:fault extension (weblogic.wsee.wsdl.soap12.Soap12Fault):
// the SOAP 1.2 form of SoapFault, read from wsdl4j's (javax.wsdl) SOAP12Fault by WsdlExtensibleImpl.
package weblogic.wsee.wsdl.soap12;

import weblogic.wsee.wsdl.WsdlExtensible;
import weblogic.wsee.wsdl.soap11.SoapFault;

public class Soap12Fault extends SoapFault {

    public static final String KEY = "SOAP12-fault";

    public Soap12Fault() {
    }

    public Soap12Fault(String name, String use, String namespace) {
        super(name, use, namespace);
    }

    public static Soap12Fault narrow(WsdlExtensible e) {
        return e == null ? null : (Soap12Fault) e.getExtension(KEY);
    }

    public String getKey() {
        return KEY;
    }

    protected String getNS() {
        return Soap12Binding.NS;
    }
}
