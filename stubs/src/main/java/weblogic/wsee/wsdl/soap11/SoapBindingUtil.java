// Stand-in for the application server's SOAP binding helper (weblogic.wsee.wsdl.soap11.SoapBindingUtil):
// the style of a SOAP operation, from the operation, else from its binding, else "document" (the WSDL 1.1 default).
package weblogic.wsee.wsdl.soap11;

public class SoapBindingUtil {

    public static String getStyle(SoapBindingOperation operation, SoapBinding binding) {
        if (operation != null && operation.getStyle() != null) {
            return operation.getStyle();
        }
        if (binding != null && binding.getStyle() != null) {
            return binding.getStyle();
        }
        return "document";
    }
}
