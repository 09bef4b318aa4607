// Stand-in for the application server's http:address extension of a WSDL port (weblogic.wsee.wsdl.http.HttpAddress):
// the endpoint location, read from wsdl4j's (javax.wsdl) HTTPAddress by WsdlExtensibleImpl; narrow finds it on a port.
package weblogic.wsee.wsdl.http;

import org.w3c.dom.Element;

import weblogic.wsee.wsdl.WsdlExtension;
import weblogic.wsee.wsdl.WsdlPort;
import weblogic.wsee.wsdl.WsdlWriter;

public class HttpAddress implements WsdlExtension {

    public static final String KEY = "HTTP-address";

    private String location;

    public HttpAddress(String location) {
        this.location = location;
    }

    public static HttpAddress narrow(WsdlPort port) {
        return port == null ? null : (HttpAddress) port.getExtension(KEY);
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

    public void write(Element parent, WsdlWriter writer) {
        Element e = writer.addChild(parent, "address", HttpBinding.NS);
        String url = writer.getEndpointURL(location);
        writer.setAttribute(e, "location", null, url != null ? url : location);
    }
}
