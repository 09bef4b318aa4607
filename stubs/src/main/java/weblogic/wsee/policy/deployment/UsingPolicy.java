// Stand-in for the application server's wsp:UsingPolicy WSDL extension (weblogic.wsee.policy.deployment.UsingPolicy):
// marks a WSDL whose policies must be applied, and whether that is switched on.
package weblogic.wsee.policy.deployment;

import weblogic.wsee.wsdl.WsdlExtensible;
import org.w3c.dom.Element;

import weblogic.wsee.wsdl.WsdlExtension;
import weblogic.wsee.wsdl.WsdlWriter;

public class UsingPolicy implements WsdlExtension {

    public static final String KEY = "UsingPolicy";

    public static final String NS = "http://schemas.xmlsoap.org/ws/2004/09/policy";

    private boolean set;

    public UsingPolicy() {
        this(false);
    }

    public UsingPolicy(boolean set) {
        this.set = set;
    }

    public static UsingPolicy narrow(WsdlExtensible e) {
        return e == null ? null : (UsingPolicy) e.getExtension(KEY);
    }

    public String getKey() {
        return KEY;
    }

    public boolean isSet() {
        return set;
    }

    public void enableUsingPolicy() {
        set = true;
    }

    /** writes wsp:UsingPolicy, with wsdl:required="true" when it is set */
    public void write(Element parent, WsdlWriter writer) {
        Element e = writer.addChild(parent, "UsingPolicy", NS);
        if (set) {
            writer.setAttribute(e, "required", "http://schemas.xmlsoap.org/wsdl/", "true");
        }
    }
}
