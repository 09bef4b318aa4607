// Stand-in for the application server's mime:mimeXml extension (weblogic.wsee.wsdl.mime.MimeXml):
// read from wsdl4j's (javax.wsdl) MIMEMimeXml by WsdlExtensibleImpl; narrow finds it on an element.
package weblogic.wsee.wsdl.mime;

import org.w3c.dom.Element;

import weblogic.wsee.wsdl.WsdlExtensible;
import weblogic.wsee.wsdl.WsdlExtension;
import weblogic.wsee.wsdl.WsdlWriter;

public class MimeXml implements WsdlExtension {

    public static final String KEY = "mime-mimeXml";

    private final String part;

    public MimeXml(String part) {
        this.part = part;
    }

    public static MimeXml narrow(WsdlExtensible e) {
        return e == null ? null : (MimeXml) e.getExtension(KEY);
    }

    public String getKey() {
        return KEY;
    }

    public String getPart() {
        return part;
    }

    public void write(Element parent, WsdlWriter writer) {
        Element e = writer.addChild(parent, "mimeXml", MimeMultipartRelated.NS);
        writer.setAttribute(e, "part", null, part);
    }
}
