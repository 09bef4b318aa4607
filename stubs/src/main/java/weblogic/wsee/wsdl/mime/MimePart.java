// Stand-in for the application server's mime:part of a multipartRelated (weblogic.wsee.wsdl.mime.MimePart):
// holds the extensions (soap:body, soap:header, mime:content, mime:mimeXml) that wsdl4j read inside it.
package weblogic.wsee.wsdl.mime;

import java.util.List;

import weblogic.wsee.wsdl.internal.WsdlExtensibleImpl;

public class MimePart extends WsdlExtensibleImpl {

    public MimePart(List elements) {
        super(elements);
    }
}
