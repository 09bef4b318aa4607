// Stand-in for the application server's http:operation extension of a WSDL binding operation (weblogic.wsee.wsdl.http.HttpBindingOperation):
// its relative location, read from wsdl4j's (javax.wsdl) HTTPOperation by WsdlExtensibleImpl.
package weblogic.wsee.wsdl.http;

import org.w3c.dom.Element;

import weblogic.wsee.wsdl.WsdlBindingOperation;
import weblogic.wsee.wsdl.WsdlExtension;
import weblogic.wsee.wsdl.WsdlWriter;

public class HttpBindingOperation implements WsdlExtension {

    public static final String KEY = "HTTP-binding-operation";

    private String location;

    public HttpBindingOperation() {
    }

    public HttpBindingOperation(String location) {
        this.location = location;
    }

    public static HttpBindingOperation narrow(WsdlBindingOperation operation) {
        return operation == null ? null : (HttpBindingOperation) operation.getExtension(KEY);
    }

    public String getKey() {
        return KEY;
    }

    public String getLocation() {
        return location;
    }

    public void write(Element parent, WsdlWriter writer) {
        Element e = writer.addChild(parent, "operation", HttpBinding.NS);
        writer.setAttribute(e, "location", null, getLocation());
    }
}
