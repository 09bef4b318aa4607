// Stand-in for the application server's wsp:PolicyReference WSDL extension (weblogic.wsee.policy.deployment.PolicyReferenceWsdlExtension):
// the URIs of the policies that wsp:PolicyReference elements inside a WSDL element reference, in their order.
package weblogic.wsee.policy.deployment;

import java.net.URI;
import java.util.ArrayList;

import org.w3c.dom.Element;

import weblogic.wsee.wsdl.WsdlExtension;
import weblogic.wsee.wsdl.WsdlWriter;

public class PolicyReferenceWsdlExtension implements WsdlExtension {

    public static final String KEY = "PolicyReference";

    private ArrayList<URI> uris = new ArrayList<URI>();

    public String getKey() {
        return KEY;
    }

    public ArrayList getURIs() {
        return uris;
    }

    public void setURIs(ArrayList<URI> uris) {
        this.uris = uris;
    }

    public void addURI(URI uri) {
        uris.add(uri);
    }

    /** writes a wsp:PolicyReference element for each URI */
    public void write(Element parent, WsdlWriter writer) {
        for (URI uri : uris) {
            Element e = writer.addChild(parent, "PolicyReference", UsingPolicy.NS);
            writer.setAttribute(e, "URI", null, uri.toString());
        }
    }
}
