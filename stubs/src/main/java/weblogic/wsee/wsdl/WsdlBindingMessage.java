// Stand-in for the application server's parsed input, output or fault of a WSDL binding operation (weblogic.wsee.wsdl.WsdlBindingMessage).
package weblogic.wsee.wsdl;

public interface WsdlBindingMessage extends WsdlExtensible {

    String getName();

    WsdlBindingOperation getBindingOperation();

    /** the portType message that this binding message binds; WsdlException when it is not defined */
    WsdlMessage getMessage() throws WsdlException;

    /** 0 for an input, 1 for an output, 2 for a fault */
    int getType();
}
