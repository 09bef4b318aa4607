// Stand-in for the application server's soap:body extension (weblogic.wsee.wsdl.soap11.SoapBody):
// read from wsdl4j's (javax.wsdl) SOAPBody by WsdlExtensibleImpl; narrow finds it on an element.
package weblogic.wsee.wsdl.soap11;

import java.util.List;

import org.w3c.dom.Element;

import weblogic.wsee.wsdl.WsdlExtensible;
import weblogic.wsee.wsdl.WsdlExtension;
import weblogic.wsee.wsdl.WsdlWriter;

public class SoapBody implements WsdlExtension {

    public static final String KEY = "SOAP11-body";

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

    private String use;
    private String namespace;

    /** its use attribute ("literal" or "encoded"), null when absent */
    public String getUse() {
        return use;
    }

    public void setUse(String use) {
        this.use = use;
    }

    /** its namespace attribute (the wrapper namespace of rpc style), null when absent */
    public String getNamespace() {
        return namespace;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    protected String getNS() {
        return weblogic.wsee.wsdl.soap11.SoapBinding.NS;
    }

    public void write(Element parent, WsdlWriter writer) {
        Element e = writer.addChild(parent, "body", getNS());
        writer.setAttribute(e, "parts", null, parts);
        writer.setAttribute(e, "use", null, use);
        writer.setAttribute(e, "namespace", null, namespace);
    }
}
