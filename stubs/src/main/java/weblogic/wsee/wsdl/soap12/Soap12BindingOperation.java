// Stand-in for the application server's soap12:operation extension (weblogic.wsee.wsdl.soap12.Soap12BindingOperation):
// read from wsdl4j's (javax.wsdl) SOAP12Operation by WsdlExtensibleImpl; narrow finds it on an element.
package weblogic.wsee.wsdl.soap12;

import weblogic.wsee.wsdl.WsdlExtensible;
import weblogic.wsee.wsdl.soap11.SoapBindingOperation;

public class Soap12BindingOperation extends SoapBindingOperation {

    public static final String KEY = "SOAP12-binding-operation";

    protected String getNS() {
        return Soap12Binding.NS;
    }

    public Soap12BindingOperation(String style) {
        super(style);
    }

    public static Soap12BindingOperation narrow(WsdlExtensible e) {
        return e == null ? null : (Soap12BindingOperation) e.getExtension(KEY);
    }

    public String getKey() {
        return KEY;
    }
}
