// Stand-in for the application server's mime:multipartRelated extension (weblogic.wsee.wsdl.mime.MimeMultipartRelated):
// read from wsdl4j's (javax.wsdl) MIMEMultipartRelated by WsdlExtensibleImpl; narrow finds it on an element.
package weblogic.wsee.wsdl.mime;

import java.util.ArrayList;
import java.util.List;

import javax.wsdl.extensions.mime.MIMEPart;

import weblogic.wsee.wsdl.WsdlExtensible;
import weblogic.wsee.wsdl.WsdlExtension;

public class MimeMultipartRelated implements WsdlExtension {

    public static final String KEY = "mime-multipartRelated";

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
}
