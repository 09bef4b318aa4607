// Stand-in for the application server's wsdl:import of a parsed WSDL (weblogic.wsee.wsdl.WsdlImport):
// a view of wsdl4j's (javax.wsdl) Import, with the definitions it imported.
package weblogic.wsee.wsdl;

import javax.wsdl.Import;

import weblogic.wsee.wsdl.internal.WsdlDefinitionsImpl;

public class WsdlImport implements WsdlElement {

    private final Import imp;
    private WsdlDefinitionsImpl definitions;

    public WsdlImport(Import imp) {
        this.imp = imp;
    }

    public String getNamespace() {
        return imp.getNamespaceURI();
    }

    /** its location attribute, as written */
    public String getLocation() {
        return imp.getLocationURI();
    }

    /** the definitions read from its location, null when they were not read */
    public WsdlDefinitions getDefinitions() {
        if (definitions == null && imp.getDefinition() != null) {
            definitions = new WsdlDefinitionsImpl(imp.getDefinition());
        }
        return definitions;
    }
}
