// Stand-in for the application server's soap:fault extension of a WSDL binding fault (weblogic.wsee.wsdl.soap11.SoapFault):
// read from wsdl4j's (javax.wsdl) SOAPFault by WsdlExtensibleImpl; narrow finds it on an element.
package weblogic.wsee.wsdl.soap11;

import org.w3c.dom.Element;

import weblogic.wsee.wsdl.WsdlExtensible;
import weblogic.wsee.wsdl.WsdlExtension;
import weblogic.wsee.wsdl.WsdlWriter;

public class SoapFault implements WsdlExtension {

    public static final String KEY = "SOAP11-fault";

    private String name;
    private String use;
    private String namespace;

    public SoapFault() {
    }

    public SoapFault(String name, String use, String namespace) {
        this.name = name;
        this.use = use;
        this.namespace = namespace;
    }

    public static SoapFault narrow(WsdlExtensible e) {
        return e == null ? null : (SoapFault) e.getExtension(KEY);
    }

    public String getKey() {
        return KEY;
    }

    public String getName() {
        return name;
    }

    public String getUse() {
        return use;
    }

    public String getNamespace() {
        return namespace;
    }

    protected String getNS() {
        return SoapBinding.NS;
    }

    public void write(Element parent, WsdlWriter writer) {
        Element e = writer.addChild(parent, "fault", getNS());
        writer.setAttribute(e, "name", null, name);
        writer.setAttribute(e, "use", null, use);
        writer.setAttribute(e, "namespace", null, namespace);
    }
}
