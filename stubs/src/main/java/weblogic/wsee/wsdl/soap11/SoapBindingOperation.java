// Stand-in for the application server's soap:operation extension (weblogic.wsee.wsdl.soap11.SoapBindingOperation):
// read from wsdl4j's (javax.wsdl) SOAPOperation by WsdlExtensibleImpl; narrow finds it on an element.
package weblogic.wsee.wsdl.soap11;

import org.w3c.dom.Element;

import weblogic.wsee.wsdl.WsdlExtensible;
import weblogic.wsee.wsdl.WsdlExtension;
import weblogic.wsee.wsdl.WsdlWriter;

public class SoapBindingOperation implements WsdlExtension {

    public static final String KEY = "SOAP11-binding-operation";

    private final String style;

    public SoapBindingOperation(String style) {
        this.style = style;
    }

    public static SoapBindingOperation narrow(WsdlExtensible e) {
        return e == null ? null : (SoapBindingOperation) e.getExtension(KEY);
    }

    public String getKey() {
        return KEY;
    }

    public String getStyle() {
        return style;
    }

    private String soapAction;

    /** its soapAction attribute, null when it has none */
    public String getSoapAction() {
        return soapAction;
    }

    public void setSoapAction(String soapAction) {
        this.soapAction = soapAction;
    }

    protected String getNS() {
        return SoapBinding.NS;
    }

    public void write(Element parent, WsdlWriter writer) {
        Element e = writer.addChild(parent, "operation", getNS());
        writer.setAttribute(e, "soapAction", null, soapAction);
        writer.setAttribute(e, "style", null, style);
    }
}
