// Stand-in for the application server's base of the parsed WSDL elements (weblogic.wsee.wsdl.internal.WsdlExtensibleImpl):
// holds the extension elements that wsdl4j (javax.wsdl) read for an element, as the weblogic.wsee.wsdl extensions.
package weblogic.wsee.wsdl.internal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.wsdl.extensions.ExtensibilityElement;
import javax.wsdl.extensions.UnknownExtensibilityElement;
import javax.wsdl.extensions.mime.MIMEContent;
import javax.wsdl.extensions.mime.MIMEMimeXml;
import javax.wsdl.extensions.mime.MIMEMultipartRelated;
import javax.wsdl.extensions.soap.SOAPBinding;
import javax.wsdl.extensions.soap.SOAPBody;
import javax.wsdl.extensions.soap.SOAPHeader;
import javax.wsdl.extensions.soap.SOAPOperation;
import javax.wsdl.extensions.soap12.SOAP12Binding;
import javax.wsdl.extensions.soap12.SOAP12Operation;

import weblogic.wsee.policy.deployment.PolicyWsdlExtension;
import weblogic.wsee.wsdl.WsdlExtensible;
import weblogic.wsee.wsdl.WsdlExtension;
import weblogic.wsee.wsdl.mime.MimeContent;
import weblogic.wsee.wsdl.mime.MimeMultipartRelated;
import weblogic.wsee.wsdl.mime.MimeXml;
import weblogic.wsee.wsdl.soap11.SoapBinding;
import weblogic.wsee.wsdl.soap11.SoapBindingOperation;
import weblogic.wsee.wsdl.soap11.SoapBody;
import weblogic.wsee.wsdl.soap11.SoapHeader;
import weblogic.wsee.wsdl.soap12.Soap12Binding;
import weblogic.wsee.wsdl.soap12.Soap12BindingOperation;

public class WsdlExtensibleImpl implements WsdlExtensible {

    private final Map<String, List<WsdlExtension>> extensions = new LinkedHashMap<String, List<WsdlExtension>>();

    protected WsdlExtensibleImpl(List elements) {
        if (elements == null) {
            return;
        }
        for (Object o : elements) {
            WsdlExtension ext = toExtension((ExtensibilityElement) o);
            if (ext != null) {
                List<WsdlExtension> list = extensions.get(ext.getKey());
                if (list == null) {
                    list = new ArrayList<WsdlExtension>();
                    extensions.put(ext.getKey(), list);
                }
                list.add(ext);
            }
        }
    }

    private static WsdlExtension toExtension(ExtensibilityElement e) {
        if (e instanceof SOAPBinding) {
            return new SoapBinding(((SOAPBinding) e).getStyle(), ((SOAPBinding) e).getTransportURI());
        } else if (e instanceof SOAP12Binding) {
            return new Soap12Binding(((SOAP12Binding) e).getStyle(), ((SOAP12Binding) e).getTransportURI());
        } else if (e instanceof SOAPOperation) {
            return new SoapBindingOperation(((SOAPOperation) e).getStyle());
        } else if (e instanceof SOAP12Operation) {
            return new Soap12BindingOperation(((SOAP12Operation) e).getStyle());
        } else if (e instanceof SOAPBody) {
            return new SoapBody(((SOAPBody) e).getParts());
        } else if (e instanceof SOAPHeader) {
            return new SoapHeader(((SOAPHeader) e).getMessage(), ((SOAPHeader) e).getPart());
        } else if (e instanceof MIMEMultipartRelated) {
            return new MimeMultipartRelated(((MIMEMultipartRelated) e).getMIMEParts());
        } else if (e instanceof MIMEContent) {
            return new MimeContent(((MIMEContent) e).getPart());
        } else if (e instanceof MIMEMimeXml) {
            return new MimeXml(((MIMEMimeXml) e).getPart());
        } else if (e instanceof UnknownExtensibilityElement
                && PolicyWsdlExtension.KEY.equals(e.getElementType().getLocalPart())) {
            return new PolicyWsdlExtension(((UnknownExtensibilityElement) e).getElement());
        }
        return null;
    }

    public WsdlExtension getExtension(String key) {
        List<WsdlExtension> list = extensions.get(key);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    public List getExtensionList(String key) {
        return extensions.get(key);
    }
}
