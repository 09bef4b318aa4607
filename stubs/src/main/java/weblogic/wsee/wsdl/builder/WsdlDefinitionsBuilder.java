// Stand-in for the application server's editable WSDL document (weblogic.wsee.wsdl.builder.WsdlDefinitionsBuilder):
// the parsed definitions (WsdlDefinitionsImpl) with services added to them, written out as XML.
package weblogic.wsee.wsdl.builder;

import java.io.IOException;
import java.io.OutputStream;

import javax.xml.namespace.QName;

import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlException;

public interface WsdlDefinitionsBuilder extends WsdlDefinitions {

    /** adds an empty service of that name */
    WsdlServiceBuilder addService(QName name);

    /** the definitions among its imports (searched depth-first) that were read from resourceUrl, null when none were */
    WsdlDefinitions findAbsoluteImport(String resourceUrl);

    /**
     * writes the WSDL, with the extensions as they now are, to out in the given encoding (UTF-8 when null);
     * location is where the document is written to (null when unknown)
     */
    void write(OutputStream out, String location, String encoding) throws IOException, WsdlException;
}
