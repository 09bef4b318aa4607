// Stand-in for the application server's http:binding extension of a WSDL binding (weblogic.wsee.wsdl.http.HttpBinding):
// its verb (GET or POST), read from wsdl4j's (javax.wsdl) HTTPBinding by WsdlExtensibleImpl; narrow finds it on a binding.
package weblogic.wsee.wsdl.http;

import org.w3c.dom.Element;

import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlExtension;
import weblogic.wsee.wsdl.WsdlWriter;

public class HttpBinding implements WsdlExtension {

    public static final String KEY = "HTTP-binding";

    public static final String NS = "http://schemas.xmlsoap.org/wsdl/http/";

    private String verb;

    public HttpBinding() {
    }

    public HttpBinding(String verb) {
        this.verb = verb;
    }

    public static HttpBinding narrow(WsdlBinding binding) {
        return binding == null ? null : (HttpBinding) binding.getExtension(KEY);
    }

    public String getKey() {
        return KEY;
    }

    public String getVerb() {
        return verb;
    }

    public void write(Element parent, WsdlWriter writer) {
        Element e = writer.addChild(parent, "binding", NS);
        writer.setAttribute(e, "verb", null, getVerb());
    }
}
