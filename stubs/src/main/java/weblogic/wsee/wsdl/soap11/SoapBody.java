// Stand-in for the application server's soap:body extension (weblogic.wsee.wsdl.soap11.SoapBody):
// read from wsdl4j's (javax.wsdl) SOAPBody by WsdlExtensibleImpl; narrow finds it on an element.
package weblogic.wsee.wsdl.soap11;

import java.util.List;

import weblogic.wsee.wsdl.WsdlExtensible;
import weblogic.wsee.wsdl.WsdlExtension;

public class SoapBody implements WsdlExtension {

    public static final String KEY = "soap-body";

    private final String parts;

    /** parts: the names of the parts attribute, or null when it is absent */
    public SoapBody(List parts) {
        if (parts == null) {
            this.parts = null;
        } else {
            StringBuilder sb = new StringBuilder();
            for (Object p : parts) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(p);
            }
            this.parts = sb.toString();
        }
    }

    public static SoapBody narrow(WsdlExtensible e) {
        return e == null ? null : (SoapBody) e.getExtension(KEY);
    }

    public String getKey() {
        return KEY;
    }

    /** the parts attribute: part names separated by spaces, or null */
    public String getParts() {
        return parts;
    }
}
