// Stand-in for the application server's soap:binding extension (weblogic.wsee.wsdl.soap11.SoapBinding):
// read from wsdl4j's (javax.wsdl) SOAPBinding by WsdlExtensibleImpl; narrow finds it on an element.
package weblogic.wsee.wsdl.soap11;

import org.w3c.dom.Element;

import weblogic.wsee.wsdl.WsdlExtensible;
import weblogic.wsee.wsdl.WsdlExtension;
import weblogic.wsee.wsdl.WsdlWriter;

public class SoapBinding implements WsdlExtension {

    public static final String KEY = "SOAP11";

    public static final String NS = "http://schemas.xmlsoap.org/wsdl/soap/";

    private String style;
    private String transport;

    /** a soap:binding with no style and transport yet */
    public SoapBinding() {
    }

    public SoapBinding(String style, String transport) {
        this.style = style;
        this.transport = transport;
    }

    public static SoapBinding narrow(WsdlExtensible e) {
        return e == null ? null : (SoapBinding) e.getExtension(KEY);
    }

    public String getKey() {
        return KEY;
    }

    public String getStyle() {
        return style;
    }

    public String getTransport() {
        return transport;
    }

    public void setTransport(String transport) {
        this.transport = transport;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    /** the namespace of the element written: SOAP 1.1's here */
    protected String getNS() {
        return NS;
    }

    public void write(Element parent, WsdlWriter writer) {
        Element e = writer.addChild(parent, "binding", getNS());
        writer.setAttribute(e, "style", null, style);
        writer.setAttribute(e, "transport", null, transport);
    }

    /** "http" for the SOAP over HTTP transports, "jms" for a JMS one, else the transport URI itself (null when none is set) */
    public String getTransportProtocol() {
        if (transport == null) {
            return null;
        }
        if (transport.equals("http://schemas.xmlsoap.org/soap/http") || transport.equals("http://schemas.xmlsoap.org/soap/http/")
                || transport.equals("http://www.w3.org/2003/05/soap/bindings/HTTP/")) {
            return "http";
        }
        if (transport.toLowerCase().contains("/jms")) {
            return "jms";
        }
        return transport;
    }
}
