// Stand-in for the application server's soap:header extension (weblogic.wsee.wsdl.soap11.SoapHeader):
// read from wsdl4j's (javax.wsdl) SOAPHeader by WsdlExtensibleImpl; narrow finds it on an element.
package weblogic.wsee.wsdl.soap11;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

import weblogic.wsee.wsdl.WsdlExtensible;
import weblogic.wsee.wsdl.WsdlExtension;
import weblogic.wsee.wsdl.WsdlWriter;

public class SoapHeader implements WsdlExtension {

    public static final String KEY = "SOAP11-header";

    private QName message;
    private String part;
    private String use;

    /** a soap:header with no message and part yet */
    public SoapHeader() {
    }

    public SoapHeader(QName message, String part) {
        this.message = message;
        this.part = part;
    }

    public static SoapHeader narrow(WsdlExtensible e) {
        return e == null ? null : (SoapHeader) e.getExtension(KEY);
    }

    public String getKey() {
        return KEY;
    }

    public QName getMessage() {
        return message;
    }

    public String getPart() {
        return part;
    }

    public void setMessage(QName message) {
        this.message = message;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public String getUse() {
        return use;
    }

    public void setUse(String use) {
        this.use = use;
    }

    protected String getNS() {
        return SoapBinding.NS;
    }

    public void write(Element parent, WsdlWriter writer) {
        Element e = writer.addChild(parent, "header", getNS());
        writer.setAttribute(e, "message", null, message == null ? null : writer.qnameValue(e, message));
        writer.setAttribute(e, "part", null, part);
        writer.setAttribute(e, "use", null, use);
    }
}
