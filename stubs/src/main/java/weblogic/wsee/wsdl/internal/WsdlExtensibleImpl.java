// Stand-in for the application server's base of the parsed WSDL elements (weblogic.wsee.wsdl.internal.WsdlExtensibleImpl):
// holds the extension elements that wsdl4j (javax.wsdl) read for an element, as the weblogic.wsee.wsdl extensions.
package weblogic.wsee.wsdl.internal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.wsdl.extensions.ExtensibilityElement;
import javax.wsdl.extensions.UnknownExtensibilityElement;
import javax.wsdl.extensions.http.HTTPAddress;
import javax.wsdl.extensions.http.HTTPBinding;
import javax.wsdl.extensions.http.HTTPOperation;
import javax.wsdl.extensions.soap.SOAPAddress;
import javax.wsdl.extensions.soap.SOAPFault;
import javax.wsdl.extensions.soap12.SOAP12Address;
import javax.wsdl.extensions.soap12.SOAP12Body;
import javax.wsdl.extensions.soap12.SOAP12Fault;
import javax.wsdl.extensions.soap12.SOAP12Header;
import javax.wsdl.extensions.mime.MIMEContent;
import javax.wsdl.extensions.mime.MIMEMimeXml;
import javax.wsdl.extensions.mime.MIMEMultipartRelated;
import javax.wsdl.extensions.soap.SOAPBinding;
import javax.wsdl.extensions.soap.SOAPBody;
import javax.wsdl.extensions.soap.SOAPHeader;
import javax.wsdl.extensions.soap.SOAPOperation;
import javax.wsdl.extensions.soap12.SOAP12Binding;
import javax.wsdl.extensions.soap12.SOAP12Operation;

import weblogic.wsee.policy.deployment.PolicyURIs;
import weblogic.wsee.policy.deployment.PolicyWsdlExtension;
import weblogic.wsee.policy.deployment.PolicyReferenceWsdlExtension;
import weblogic.wsee.policy.deployment.UsingPolicy;
import weblogic.wsee.wsdl.UnknownExtension;
import weblogic.wsee.wsdl.WsdlExtensible;
import weblogic.wsee.wsdl.http.HttpAddress;
import weblogic.wsee.wsdl.http.HttpBindingOperation;
import weblogic.wsee.wsdl.soap11.SoapAddress;
import weblogic.wsee.wsdl.soap11.SoapFault;
import weblogic.wsee.wsdl.soap12.Soap12Address;
import weblogic.wsee.wsdl.soap12.Soap12Body;
import weblogic.wsee.wsdl.soap12.Soap12Fault;
import weblogic.wsee.wsdl.soap12.Soap12Header;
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
            SoapBindingOperation op = new SoapBindingOperation(((SOAPOperation) e).getStyle());
            op.setSoapAction(((SOAPOperation) e).getSoapActionURI());
            return op;
        } else if (e instanceof SOAP12Operation) {
            SoapBindingOperation op = new Soap12BindingOperation(((SOAP12Operation) e).getStyle());
            op.setSoapAction(((SOAP12Operation) e).getSoapActionURI());
            return op;
        } else if (e instanceof SOAPBody) {
            SoapBody body = new SoapBody(((SOAPBody) e).getParts());
            body.setUse(((SOAPBody) e).getUse());
            body.setNamespace(((SOAPBody) e).getNamespaceURI());
            return body;
        } else if (e instanceof SOAP12Body) {
            SoapBody body = new Soap12Body(((SOAP12Body) e).getParts());
            body.setUse(((SOAP12Body) e).getUse());
            body.setNamespace(((SOAP12Body) e).getNamespaceURI());
            return body;
        } else if (e instanceof SOAPHeader) {
            SoapHeader header = new SoapHeader(((SOAPHeader) e).getMessage(), ((SOAPHeader) e).getPart());
            header.setUse(((SOAPHeader) e).getUse());
            return header;
        } else if (e instanceof SOAP12Header) {
            SoapHeader header = new Soap12Header(((SOAP12Header) e).getMessage(), ((SOAP12Header) e).getPart());
            header.setUse(((SOAP12Header) e).getUse());
            return header;
        } else if (e instanceof SOAPFault) {
            return new SoapFault(((SOAPFault) e).getName(), ((SOAPFault) e).getUse(), ((SOAPFault) e).getNamespaceURI());
        } else if (e instanceof SOAP12Fault) {
            return new Soap12Fault(((SOAP12Fault) e).getName(), ((SOAP12Fault) e).getUse(), ((SOAP12Fault) e).getNamespaceURI());
        } else if (e instanceof SOAPAddress) {
            return new SoapAddress(((SOAPAddress) e).getLocationURI());
        } else if (e instanceof SOAP12Address) {
            return new Soap12Address(((SOAP12Address) e).getLocationURI());
        } else if (e instanceof HTTPBinding) {
            return new weblogic.wsee.wsdl.http.HttpBinding(((HTTPBinding) e).getVerb());
        } else if (e instanceof HTTPOperation) {
            return new HttpBindingOperation(((HTTPOperation) e).getLocationURI());
        } else if (e instanceof HTTPAddress) {
            return new HttpAddress(((HTTPAddress) e).getLocationURI());
        } else if (e instanceof MIMEMultipartRelated) {
            return new MimeMultipartRelated(((MIMEMultipartRelated) e).getMIMEParts());
        } else if (e instanceof MIMEContent) {
            MimeContent content = new MimeContent(((MIMEContent) e).getPart());
            content.setType(((MIMEContent) e).getType());
            return content;
        } else if (e instanceof MIMEMimeXml) {
            return new MimeXml(((MIMEMimeXml) e).getPart());
        } else if (e instanceof UnknownExtensibilityElement
                && PolicyWsdlExtension.KEY.equals(e.getElementType().getLocalPart())) {
            return new PolicyWsdlExtension(((UnknownExtensibilityElement) e).getElement());
        } else if (e instanceof UnknownExtensibilityElement
                && PolicyReferenceWsdlExtension.KEY.equals(e.getElementType().getLocalPart())) {
            PolicyReferenceWsdlExtension ref = new PolicyReferenceWsdlExtension();
            ref.addURI(java.net.URI.create(((UnknownExtensibilityElement) e).getElement().getAttribute("URI")));
            return ref;
        } else if (e instanceof UnknownExtensibilityElement
                && UsingPolicy.KEY.equals(e.getElementType().getLocalPart())) {
            return new UsingPolicy(true);
        } else if (e instanceof UnknownExtensibilityElement) {
            return new UnknownExtension(((UnknownExtensibilityElement) e).getElement());
        }
        return null;
    }

    public WsdlExtension getExtension(String key) {
        List<WsdlExtension> list = extensions.get(key);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /** the extensions under key, in the order they were put; an empty list when there are none */
    public List getExtensionList(String key) {
        List<WsdlExtension> list = extensions.get(key);
        return list != null ? list : java.util.Collections.emptyList();
    }

    private PolicyURIs policyUris;

    public PolicyURIs getPolicyUris() {
        return policyUris;
    }

    public void setPolicyUris(PolicyURIs policyUris) {
        this.policyUris = policyUris;
    }

    public Map<String, List<WsdlExtension>> getExtensions() {
        return extensions;
    }

    public void putExtension(WsdlExtension extension) {
        List<WsdlExtension> list = extensions.get(extension.getKey());
        if (list == null) {
            list = new ArrayList<WsdlExtension>();
            extensions.put(extension.getKey(), list);
        }
        list.add(extension);
    }
}
