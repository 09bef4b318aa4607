// Stand-in for the application server's mime:multipartRelated extension (weblogic.wsee.wsdl.mime.MimeMultipartRelated):
// read from wsdl4j's (javax.wsdl) MIMEMultipartRelated by WsdlExtensibleImpl; narrow finds it on an element.
package weblogic.wsee.wsdl.mime;

import java.util.ArrayList;
import java.util.List;

import javax.wsdl.extensions.mime.MIMEPart;

import org.w3c.dom.Element;

import weblogic.wsee.wsdl.WsdlExtensible;
import weblogic.wsee.wsdl.WsdlExtension;
import weblogic.wsee.wsdl.WsdlWriter;

public class MimeMultipartRelated implements WsdlExtension {

    public static final String KEY = "mime-multipartRelated";

    public static final String NS = "http://schemas.xmlsoap.org/wsdl/mime/";

    private final List<MimePart> parts = new ArrayList<MimePart>();

    public MimeMultipartRelated(List mimeParts) {
        if (mimeParts != null) {
            for (Object p : mimeParts) {
                parts.add(new MimePart(((MIMEPart) p).getExtensibilityElements()));
            }
        }
    }

    public static MimeMultipartRelated narrow(WsdlExtensible e) {
        return e == null ? null : (MimeMultipartRelated) e.getExtension(KEY);
    }

    public String getKey() {
        return KEY;
    }

    public List<MimePart> getParts() {
        return parts;
    }

    /** writes mime:multipartRelated with a mime:part holding the extensions of each of its parts */
    public void write(Element parent, WsdlWriter writer) {
        Element e = writer.addChild(parent, "multipartRelated", NS);
        for (MimePart part : parts) {
            Element p = writer.addChild(e, "part", NS);
            for (List<WsdlExtension> list : part.getExtensions().values()) {
                for (WsdlExtension ext : list) {
                    ext.write(p, writer);
                }
            }
        }
    }
}
