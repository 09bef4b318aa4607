// Stand-in for the application server's policy references of a WSDL element (weblogic.wsee.policy.deployment.PolicyURIs):
// the URIs of a wsp:PolicyURIs attribute, in their order.
package weblogic.wsee.policy.deployment;

import java.net.URI;

public class PolicyURIs {

    private final URI[] uris;

    public PolicyURIs(URI[] uris) {
        this.uris = uris;
    }

    public URI[] getURIs() {
        return uris;
    }
}
