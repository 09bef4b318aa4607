// Stand-in for the application server's mime:content extension (weblogic.wsee.wsdl.mime.MimeContent):
// read from wsdl4j's (javax.wsdl) MIMEContent by WsdlExtensibleImpl; narrow finds it on an element.
package weblogic.wsee.wsdl.mime;

import java.util.List;

import org.w3c.dom.Element;

import weblogic.wsee.wsdl.WsdlExtensible;
import weblogic.wsee.wsdl.WsdlExtension;
import weblogic.wsee.wsdl.WsdlWriter;

public class MimeContent implements WsdlExtension {

    public static final String KEY = "mime-content";

    private final String part;

    public MimeContent(String part) {
        this.part = part;
    }

    /** all the mime:content elements of e (there may be several, one for each content type), or null */
    public static List<MimeContent> narrow(WsdlExtensible e) {
        return e == null ? null : (List<MimeContent>) e.getExtensionList(KEY);
    }

    public String getKey() {
        return KEY;
    }

    public String getPart() {
        return part;
    }

    private String type;

    /** its type attribute (the MIME type), null when absent */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void write(Element parent, WsdlWriter writer) {
        Element e = writer.addChild(parent, "content", MimeMultipartRelated.NS);
        writer.setAttribute(e, "part", null, part);
        writer.setAttribute(e, "type", null, type);
    }
}
