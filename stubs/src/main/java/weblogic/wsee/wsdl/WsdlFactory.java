// Stand-in for the application server's WSDL reader factory (weblogic.wsee.wsdl.WsdlFactory):
// parses a WSDL with wsdl4j (javax.wsdl) into the Wsdl* views of weblogic.wsee.wsdl.internal.
package weblogic.wsee.wsdl;

import javax.wsdl.Definition;
import javax.wsdl.WSDLException;
import javax.wsdl.xml.WSDLReader;

import org.xml.sax.InputSource;

import weblogic.wsee.wsdl.internal.WsdlDefinitionsImpl;

public class WsdlFactory {

    private static final WsdlFactory INSTANCE = new WsdlFactory();

    public static WsdlFactory getInstance() {
        return INSTANCE;
    }

    /** reads the WSDL at uri, following its imports */
    public WsdlDefinitions parse(String uri) throws WsdlException {
        try {
            return new WsdlDefinitionsImpl(reader(true).readWSDL(uri));
        } catch (WSDLException e) {
            throw new WsdlException(e.getMessage(), e);
        }
    }

    /** reads the WSDL of source; its imports are followed only when the source has a system id to resolve them against */
    public WsdlDefinitions parse(InputSource source) throws WsdlException {
        String base = source.getSystemId();
        boolean hasBase = base != null && base.length() > 0;
        try {
            Definition def = reader(hasBase).readWSDL(hasBase ? base : null, source);
            WsdlDefinitionsImpl definitions = new WsdlDefinitionsImpl(def);
            definitions.setEncoding(source.getEncoding());
            return definitions;
        } catch (WSDLException e) {
            throw new WsdlException(e.getMessage(), e);
        }
    }

    private static WSDLReader reader(boolean imports) throws WSDLException {
        WSDLReader reader = javax.wsdl.factory.WSDLFactory.newInstance().newWSDLReader();
        reader.setFeature("javax.wsdl.verbose", false);
        reader.setFeature("javax.wsdl.importDocuments", imports);
        return reader;
    }
}
