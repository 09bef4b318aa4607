// Stand-in for the application server's WSDL helper (weblogic.wsee.wsdl.WsdlUtils): finds a port's SOAP address
// extension; only the member this project calls.
package weblogic.wsee.wsdl;

import weblogic.wsee.wsdl.soap11.SoapAddress;
import weblogic.wsee.wsdl.soap12.Soap12Address;

public final class WsdlUtils {
    private WsdlUtils() {
    }

    /** The port's soap:address (SOAP 1.1), else its soap12:address (SOAP 1.2), else null. */
    public static SoapAddress getSoapAddress(WsdlPort port) {
        SoapAddress address = SoapAddress.narrow(port);
        return address != null ? address : Soap12Address.narrow(port);
    }
}
