// Stand-in for the application server's soap:address extension of a WSDL port (weblogic.wsee.wsdl.soap11.SoapAddress):
// the endpoint location, read from wsdl4j's (javax.wsdl) SOAPAddress by WsdlExtensibleImpl and written back by WsdlWriter.
package weblogic.wsee.wsdl.soap11;

import org.w3c.dom.Element;

import weblogic.wsee.wsdl.WsdlExtension;
import weblogic.wsee.wsdl.WsdlPort;
import weblogic.wsee.wsdl.WsdlWriter;

public class SoapAddress implements WsdlExtension {

    public static final String KEY = "SOAP11-address";

    private String location;

    public SoapAddress(String location) {
        this.location = location;
    }

    public static SoapAddress narrow(WsdlPort port) {
        return port == null ? null : (SoapAddress) port.getExtension(KEY);
    }

    public String getKey() {
        return KEY;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    protected String getNS() {
        return SoapBinding.NS;
    }

    public void write(Element parent, WsdlWriter writer) {
        Element e = writer.addChild(parent, "address", getNS());
        String url = writer.getEndpointURL(location);
        writer.setAttribute(e, "location", null, url != null ? url : location);
    }
}
