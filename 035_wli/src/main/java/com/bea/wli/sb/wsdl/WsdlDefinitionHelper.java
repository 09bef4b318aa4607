/*
 * Static helpers that load WSDL definitions and read what a service configuration needs from them.
 * Definitions come from a config reference, a description, a URI, a transport provider or a
 * built-in catch-all document. Most parse paths then pass the result through SBExtensionHelper.
 * Binding tests (SOAP 1.1 or 1.2, HTTP, SB, document or rpc style) and part-resolution methods
 * decide which message parts travel in the body and which in SOAP headers. A depth-first walk over
 * XMLBeans schema types sorts operations by whether their messages reach the java-content element,
 * memoizing per-type results in a caller-owned map. update() then rebuilds a service definition's
 * binding, selector, security and endpoint from a chosen WSDL port or binding.
 */
package com.bea.wli.sb.wsdl;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.WsdlDescription;
import com.bea.wli.sb.resources.config.WsdlEntryDocument;
import com.bea.wli.sb.resources.config.WsdlRef;
import com.bea.wli.sb.resources.url.servicebus.ServiceBusUriRewriter;
import com.bea.wli.sb.resources.wsdl.WsdlRepository;
import com.bea.wli.sb.services.SelfDescribedBindingTypeInfo;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.bindings.config.BindingType;
import com.bea.wli.sb.services.bindings.config.QualifiedNameType;
import com.bea.wli.sb.services.bindings.config.ServiceTypeChoice;
import com.bea.wli.sb.services.bindings.config.SoapBindingType;
import com.bea.wli.sb.services.bindings.config.SoapSelectorType;
import com.bea.wli.sb.services.bindings.config.WebServiceBindingType;
import com.bea.wli.sb.services.bindings.config.XmlBindingType;
import com.bea.wli.sb.services.bindings.config.XmlSelectorType;
import com.bea.wli.sb.services.security.config.ServiceSecurity;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum;
import com.bea.wli.sb.transports.SoapSelectorChoice;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.XmlSelectorChoice;
import com.bea.wli.sb.util.BindingTypeInfoUtil;
import com.bea.wli.sb.util.XBeanUtils;
import com.bea.wli.sb.resources.xml.XmlRefHelper;
import com.bea.wli.sb.wsdl.extension.SBExtensionHelper;
import com.bea.wli.sb.wsdl.extension.sb.SBAddress;
import com.bea.wli.sb.wsdl.extension.sb.SBBinding;

import java.io.StringReader;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaGlobalElement;
import org.apache.xmlbeans.SchemaProperty;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeLoader;
import org.apache.xmlbeans.XmlException;
import org.xml.sax.InputSource;
import org.xmlsoap.schemas.wsdl.DefinitionsDocument;
import org.xmlsoap.schemas.wsdl.TBinding;
import org.xmlsoap.schemas.wsdl.TDefinitions;

import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlBindingMessage;
import weblogic.wsee.wsdl.WsdlBindingOperation;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlException;
import weblogic.wsee.wsdl.WsdlExtension;
import weblogic.wsee.wsdl.WsdlFactory;
import weblogic.wsee.wsdl.WsdlMessage;
import weblogic.wsee.wsdl.WsdlOperation;
import weblogic.wsee.wsdl.WsdlPart;
import weblogic.wsee.wsdl.WsdlPort;
import weblogic.wsee.wsdl.http.HttpAddress;
import weblogic.wsee.wsdl.http.HttpBinding;
import weblogic.wsee.wsdl.mime.MimeContent;
import weblogic.wsee.wsdl.mime.MimeMultipartRelated;
import weblogic.wsee.wsdl.mime.MimePart;
import weblogic.wsee.wsdl.mime.MimeXml;
import weblogic.wsee.wsdl.soap11.SoapAddress;
import weblogic.wsee.wsdl.soap11.SoapBinding;
import weblogic.wsee.wsdl.soap11.SoapBindingOperation;
import weblogic.wsee.wsdl.soap11.SoapBody;
import weblogic.wsee.wsdl.soap11.SoapFault;
import weblogic.wsee.wsdl.soap11.SoapHeader;
import weblogic.wsee.wsdl.soap12.Soap12Binding;
import weblogic.wsee.wsdl.soap12.Soap12BindingOperation;
import weblogic.wsee.wsdl.soap12.Soap12Body;
import weblogic.wsee.wsdl.soap12.Soap12Fault;
import weblogic.wsee.wsdl.soap12.Soap12Header;

/**
 * Holds only static members; the private constructor keeps it from being instantiated.
 */
public final class WsdlDefinitionHelper
{

    public static final String HTTP_BINDING_NS = "http://schemas.xmlsoap.org/wsdl/http/";

    /**
     * Transport name meaning no usable protocol was found; extractTransportProvider and update
     * treat it like a blank value.
     */
    private static final String WLS_WSDL_UNKNOWN_TRANSPORT = "unknown";

    public static final String SERVICE_SUFFIX = "QSService";
    public static final String PORT_SUFFIX = "QSPort";
    /**
     * Key for the SOAP 1.1 header extension, taken from a fresh instance so lookups use the same
     * key the parser registers; header lists are fetched from binding messages with it.
     */
    private static final String SOAP_HEADER_KEY = new SoapHeader().getKey();
    private static final String SOAP12_HEADER_KEY = new Soap12Header().getKey();
    private static final String JCA_TRANSPORT_URI = "http://www.bea.com/wli/sb/transports/jca";
    private static final String JCA_TRANSPORT_PROTOCOL = "jca";


    public static final String PROTOCOL_HTTP = "http";
    public static final String PROTOCOL_HTTPS = "https";
    public static final String PROTOCOL_JMS = "jms";
    public static final String PROTOCOL_SB = "sb";

    /**
     * Shared zero-length results, returned when a message has no headers so no new array is
     * allocated.
     */
    private static final SoapHeader[] EMPTY_SOAP_HEADER_ARRAY = new SoapHeader[0];
    private static final Soap12Header[] EMPTY_SOAP12_HEADER_ARRAY = new Soap12Header[0];
    private static final String[] EMPTY_STRING_ARRAY = new String[0];

    /**
     * Qualified element name that the schema walk looks for; an operation whose messages reach it
     * goes into the java-content set.
     */
    public static final javax.xml.namespace.QName JAVA_CONTENT_ELEMENT = new javax.xml.namespace.QName("http://www.bea.com/wli/sb/context", "java-content");

    /**
     * Fixed WSDL with one rpc-style SOAP 1.1 binding whose single operation takes and returns one
     * string part; getWsdlForAnySoap parses it.
     */
    private static final String _ANY_SOAP_WSDL_ = "<?xml version='1.0' encoding='UTF-8'?>\n<definitions name=\"DummyAnySOAP\"\n             targetNamespace=\"http://www.bea.com/alsb/32/anysoap\"\n             xmlns=\"http://schemas.xmlsoap.org/wsdl/\"\n             xmlns:s0=\"http://www.w3.org/2001/XMLSchema\"\n             xmlns:s1=\"http://www.bea.com/alsb/32/anysoap\"\n             xmlns:s3=\"http://schemas.xmlsoap.org/wsdl/soap/\">\n\n    <message name=\"methodRequest\">\n        <part name=\"body\" type=\"s0:string\"/>\n    </message>\n    \n    <message name=\"methodResponse\">\n        <part name=\"result\" type=\"s0:string\"/>\n    </message>\n\n    <portType name=\"DummyPort\">\n        <operation name=\"ANY OPERATION\" parameterOrder=\"body\">\n            <input message=\"s1:methodRequest\"/>\n            <output message=\"s1:methodResponse\"/>\n        </operation>\n    </portType>\n\n    <binding name=\"DummyPortBinding\" type=\"s1:DummyPort\">\n        <s3:binding style=\"rpc\" transport=\"http://schemas.xmlsoap.org/soap/http\"/>\n        <operation name=\"ANY OPERATION\">\n            <s3:operation soapAction=\"http://www.bea.com/alsb/32/anysoap/anyOperation\" style=\"rpc\"/>\n            <input>\n                <s3:body namespace=\"http://www.bea.com/alsb/32/anysoap/\" parts=\"body\" use=\"literal\"/>\n            </input>\n            <output>\n                <s3:body namespace=\"http://www.bea.com/alsb/32/anysoap/\" parts=\"result\" use=\"literal\"/>\n            </output>\n        </operation>\n    </binding>\n\n</definitions>";

    private WsdlDefinitionHelper()
    {

    }


    /**
     * Accepts only references whose type id is exactly "WSDL", so a null or other resource kind
     * fails fast with IllegalArgumentException before any parsing.
     */
    public static WsdlDefinitions getWsdlDefinitions(final Ref wsdlRef) throws WsdlException
    {
        if (wsdlRef == null)
        {
            throw new IllegalArgumentException("null wsdl reference");
        }
        if (!"WSDL".equals(wsdlRef.getTypeId()))
        {
            throw new IllegalArgumentException("not a wsdl reference: " + wsdlRef.getFullName());
        }
        // The reference is turned into a URI the WSDL factory can resolve, and the string overload
        // does the parse and extension post-processing.
        final String resourceUrl = getUri(wsdlRef);
        return getWsdlDefinitions(resourceUrl);
    }

    public static WsdlDefinitions getWsdlDefinitions(final WsdlDescription wsdlDescription) throws WsdlException
    {
        if (wsdlDescription == null)
        {
            throw new IllegalArgumentException("null wsdl description");
        }
        final InputSource source = wsdlDescription.getWsdlSource();
        // Parsing goes through the platform WSDL factory; replaceUnknownWsdlExtensions runs
        // afterwards so callers see the helper's own extension objects in place of unrecognised
        // ones.
        final WsdlDefinitions wsdlDef = WsdlFactory.getInstance().parse(source);
        assert (wsdlDef != null);
        SBExtensionHelper.replaceUnknownWsdlExtensions(wsdlDef);
        return wsdlDef;
    }

    /**
     * Same parse and post-process steps as the description overload, but the factory reads the
     * document itself from the URI.
     */
    public static WsdlDefinitions getWsdlDefinitions(final String uri) throws WsdlException
    {
        final WsdlDefinitions wsdlDef = WsdlFactory.getInstance().parse(uri);
        assert (wsdlDef != null);
        SBExtensionHelper.replaceUnknownWsdlExtensions(wsdlDef);
        return wsdlDef;
    }


    /**
     * Starts from a copy of the binding's operation map so removals never touch the parsed model,
     * and matches port type operations to binding operations by QName; the order of the returned
     * array follows the HashMap, not the WSDL.
     */
    public static WsdlBindingOperation[] getWsdlOperations(final WsdlBinding wsdlBinding)
    {
        final Map<QName, WsdlBindingOperation> map = new HashMap<QName, WsdlBindingOperation>(wsdlBinding.getOperations());
        // drop the binding operations whose port type operation is of type 2 or 3
        for (final WsdlOperation op : wsdlBinding.getPortType().getOperations().values())
        {
            switch (op.getType())
            {
                case 2 :
                case 3 :
                    map.remove(op.getName());
                    break;
                default:
                    break;
            }
        }
        return map.values().toArray(new WsdlBindingOperation[map.size()]);
    }

    /**
     * Narrows the binding operation to its SOAP extension for the chosen version; the 1.2 result
     * is returned through the 1.1 type, so callers handle both alike.
     */
    public static SoapBindingOperation getSoapOperation(final WsdlBindingOperation wsdlBindingOperation, final boolean soap12)
    {
        if (soap12)
        {
            return Soap12BindingOperation.narrow(wsdlBindingOperation);
        }
        else
        {
            return SoapBindingOperation.narrow(wsdlBindingOperation);
        }
    }

    /**
     * Only the input side of the operation is examined; use the message overload for output or
     * other messages.
     */
    public static SoapBody getWsdlSoapMessage(final WsdlBindingOperation operation, final boolean soap12)
    {
        final WsdlBindingMessage inputMessage = operation.getInput();
        if (soap12)
        {
            return Soap12Body.narrow(inputMessage);
        }
        else
        {
            return SoapBody.narrow(inputMessage);
        }
    }

    public static SoapBody getWsdlSoapMessage(final WsdlBindingMessage message, final boolean soap12)
    {
        if (soap12)
        {
            return Soap12Body.narrow(message);
        }
        else
        {
            return SoapBody.narrow(message);
        }
    }

    public static SoapFault getWsdlSoapFault(final WsdlBindingMessage fault, final boolean soap12)
    {
        if (soap12)
        {
            return Soap12Fault.narrow(fault);
        }
        else
        {
            return SoapFault.narrow(fault);
        }
    }

    /**
     * Narrows the operation's input message to a header extension of the requested SOAP version.
     */
    public static SoapHeader getWsdlSoapHeader(final WsdlBindingOperation operation, final boolean soap12)
    {
        final WsdlBindingMessage inputMessage = operation.getInput();
        if (soap12)
        {
            return Soap12Header.narrow(inputMessage);
        }
        else
        {
            return SoapHeader.narrow(inputMessage);
        }
    }

    /**
     * Returns false for a binding without a SOAP extension of the requested version. Otherwise
     * every operation must resolve to "document": an operation's own style wins, else the binding
     * style applies, and an operation with neither leaves the result unchanged. A SOAP binding
     * with no operations therefore yields true.
     */
    public static boolean isSoapDocument(final WsdlBinding wsdlBinding, final boolean soap12)
    {
        boolean result = true;
        Object o;
        if (soap12)
        {
            o = Soap12Binding.narrow(wsdlBinding);
        }
        else
        {
            o = SoapBinding.narrow(wsdlBinding);
        }
        if (o == null)
        {
            result = false;
        }
        else
        {
            // The 1.2 binding is read through the 1.1 type here, as getSoapOperation does for
            // operations.
            final String bindingStyle = ((SoapBinding) o).getStyle();
            final WsdlBindingOperation[] operations = getWsdlOperations(wsdlBinding);
            for (final WsdlBindingOperation operation : operations)
            {
                SoapBindingOperation soapBindingOperation;
                if (soap12)
                {
                    soapBindingOperation = Soap12BindingOperation.narrow(operation);
                }
                else
                {
                    soapBindingOperation = SoapBindingOperation.narrow(operation);
                }
                String operationStyle = null;
                if (soapBindingOperation != null)
                {
                    operationStyle = soapBindingOperation.getStyle();
                }
                if (operationStyle == null)
                {
                    if (bindingStyle != null)
                    {
                        // Clearing with &= means one non-document operation makes the whole
                        // binding non-document, whatever the later operations say.
                        result &= (bindingStyle.equals("document"));
                    }
                }
                else
                {
                    result &= (operationStyle.equals("document"));
                }
            }
        }
        return result;
    }

    /**
     * Mirrors isSoapDocument with one difference: an operation with no style of its own on a
     * binding with no style forces false, so rpc must be stated somewhere for each operation.
     * Example: binding style null, operation style "rpc" gives true; binding style null, operation
     * style null gives false.
     */
    public static boolean isSoapRPC(final WsdlBinding wsdlBinding, final boolean soap12)
    {
        boolean result = true;
        Object o;
        if (soap12)
        {
            o = Soap12Binding.narrow(wsdlBinding);
        }
        else
        {
            o = SoapBinding.narrow(wsdlBinding);
        }
        if (o == null)
        {
            result = false;
        }
        else
        {
            final String bindingStyle = ((SoapBinding) o).getStyle();
            for (final WsdlBindingOperation operation : getWsdlOperations(wsdlBinding))
            {
                SoapBindingOperation soapBindingOperation;
                if (soap12)
                {
                    soapBindingOperation = Soap12BindingOperation.narrow(operation);
                }
                else
                {
                    soapBindingOperation = SoapBindingOperation.narrow(operation);
                }
                String operationStyle = null;
                if (soapBindingOperation != null)
                {
                    operationStyle = soapBindingOperation.getStyle();
                }
                if (operationStyle == null)
                {
                    if (bindingStyle == null)
                    {
                        result = false;
                    }
                    else
                    {
                        result &= (bindingStyle.equals("rpc"));
                    }
                }
                else
                {
                    result &= (operationStyle.equals("rpc"));
                }
            }
        }
        return result;
    }

    /**
     * A binding counts as SOAP when either version's binding extension can be narrowed from it.
     */
    public static boolean isSoap(final WsdlBinding wsdlBinding)
    {
        return isSoap11(wsdlBinding) || isSoap12(wsdlBinding);
    }

    public static boolean isSoap11(final WsdlBinding wsdlBinding)
    {
        return SoapBinding.narrow(wsdlBinding) != null;
    }

    public static boolean isSoap12(final WsdlBinding wsdlBinding)
    {
        return Soap12Binding.narrow(wsdlBinding) != null;
    }

    public static boolean isHttp(final WsdlBinding wsdlBinding)
    {
        final HttpBinding httpBinding = HttpBinding.narrow(wsdlBinding);
        return httpBinding != null;
    }

    /**
     * Compares the HTTP binding verb case-insensitively, so "post" and "POST" both match.
     */
    public static boolean isHttpPost(final WsdlBinding wsdlBinding)
    {
        final HttpBinding httpBinding = HttpBinding.narrow(wsdlBinding);
        return httpBinding != null && httpBinding.getVerb().equalsIgnoreCase("POST");
    }

    public static boolean isSB(final WsdlBinding wsdlBinding)
    {
        final SBBinding sbBinding = SBBinding.narrow(wsdlBinding);
        return sbBinding != null;
    }

    /**
     * Checks sources in a fixed order and the first match wins: a mime:mimeXml part, then the
     * first mime:content, then a SOAP body, then the first part of a multipart/related block. With
     * none of these, every message part is returned. Each part-name string is resolved by
     * getWsdlMessageParts.
     */
    public static WsdlPart[] getWsdlBodyMessageParts(final WsdlBindingMessage message) throws WsdlException
    {
        MimeXml mimeXml = MimeXml.narrow(message);
        if (mimeXml != null)
        {
            final String parts = mimeXml.getPart();
            return getWsdlMessageParts(message, parts);
        }
        List<MimeContent> mimeContents = MimeContent.narrow(message);
        if (mimeContents != null && mimeContents.size() > 0)
        {
            final MimeContent mimeContent = mimeContents.get(0);
            final String parts = mimeContent.getPart();
            return getWsdlMessageParts(message, parts);
        }
        final WsdlBinding binding = message.getBindingOperation().getBinding();
        if (isSoap(binding))
        {
            final boolean isSoap12 = isSoap12(binding);
            final SoapBody body = isSoap12 ? Soap12Body.narrow(message) : SoapBody.narrow(message);
            final WsdlPart[] hdrParts = getWsdlHeaderMessageParts(message, isSoap12);
            // With no SOAP body element, header parts decide: if any exist the body carries
            // nothing and an empty array is returned, otherwise all message parts go to the body.
            if (body == null)
            {
                if (hdrParts.length == 0)
                {
                    return getWsdlMessageParts(message, null);
                }
                else
                {
                    return new WsdlPart[0];
                }
            }

            final String parts = body.getParts();
            // A blank parts attribute is passed on as null, because splitting an empty string
            // gives one empty name rather than zero names and would look up a part called "".
            if (parts == null || parts.trim().length() == 0)
            {
                return getWsdlMessageParts(message, null);
            }
            else
            {
                return getWsdlMessageParts(message, parts);
            }
        }

        MimeMultipartRelated multipartRelated = MimeMultipartRelated.narrow(message);
        if (multipartRelated != null)
        {
            List<MimePart> mimeParts = multipartRelated.getParts();
            // Only the first MIME part of the multipart/related block is taken as the body; later
            // parts are not examined here.
            final MimePart mimePart = mimeParts.get(0);
            mimeXml = MimeXml.narrow(mimePart);
            if (mimeXml != null)
            {
                final String parts = mimeXml.getPart();
                return getWsdlMessageParts(message, parts);
            }
            mimeContents = MimeContent.narrow(mimePart);
            if (mimeContents != null && mimeContents.size() > 0)
            {
                final MimeContent mimeContent = mimeContents.get(0);
                final String parts = mimeContent.getPart();
                return getWsdlMessageParts(message, parts);
            }
        }
        return getWsdlMessageParts(message, null);
    }

    /**
     * Chooses the header list for the SOAP version; the 1.2 array is returned through the 1.1
     * array type, which Java permits for subtype arrays.
     */
    public static SoapHeader[] getWsdlSoapHeaders(final WsdlBindingMessage message, final boolean isSoap12)
    {
        if (isSoap12)
        {
            return getWsdlSoap12Headers(message);
        }
        else
        {
            return getWsdlSoapHeaders(message);
        }
    }

    public static SoapHeader[] getWsdlSoapHeaders(final WsdlBindingMessage message)
    {
        final List headers = message.getExtensionList(SOAP_HEADER_KEY);
        return (SoapHeader[]) (headers.isEmpty() ? EMPTY_SOAP_HEADER_ARRAY : headers.toArray(new SoapHeader[headers.size()]));
    }

    public static Soap12Header[] getWsdlSoap12Headers(final WsdlBindingMessage message)
    {
        final List headers = message.getExtensionList(SOAP12_HEADER_KEY);
        return (Soap12Header[]) (headers.isEmpty() ? EMPTY_SOAP12_HEADER_ARRAY : headers.toArray(new Soap12Header[headers.size()]));
    }

    /**
     * Resolves a header's message QName in the definitions, then its part name within that
     * message.
     */
    public static WsdlPart getWsdlHeaderMessagePart(final WsdlDefinitions wsdldefs, final SoapHeader header)
    {
        final QName msgname = header.getMessage();
        final WsdlMessage wsdlmsg = (WsdlMessage) wsdldefs.getMessages().get(msgname);
        return (WsdlPart) wsdlmsg.getParts().get(header.getPart());
    }

    public static WsdlPart getWsdlHeaderMessagePart(final WsdlDefinitions wsdldefs, final Soap12Header header)
    {
        final QName msgname = header.getMessage();
        final WsdlMessage wsdlmsg = (WsdlMessage) wsdldefs.getMessages().get(msgname);
        return (WsdlPart) wsdlmsg.getParts().get(header.getPart());
    }

    /**
     * Joins the part names of the headers that point at this binding message's own abstract
     * message, then resolves them as one space-separated list. Headers naming another message are
     * skipped. Example: headers for parts h1 and h2 build " h1 h2", and substring(1) drops the
     * leading space to give "h1 h2".
     */
    public static WsdlPart[] getWsdlHeaderMessageParts(final WsdlBindingMessage message, final boolean isSoap12) throws WsdlException
    {
        final QName msgName = message.getMessage().getName();
        final List<SoapHeader> headers;
        if (isSoap12)
        {
            headers = toSoapHeaders(message.getExtensionList(SOAP12_HEADER_KEY));
        }
        else
        {
            headers = toSoapHeaders(message.getExtensionList(SOAP_HEADER_KEY));
        }
        final StringBuilder strbuf = new StringBuilder();
        for (final SoapHeader header : headers)
        {
            if (msgName.equals(header.getMessage()))
            {
                strbuf.append(" ").append(header.getPart());
            }
        }
        if (strbuf.length() == 0)
        {
            return new WsdlPart[0];
        }
        final String parts = strbuf.substring(1);
        return getWsdlMessageParts(message, parts);
    }

    /**
     * Each extension is cast to SoapHeader, which for the 1.2 key relies on Soap12Header being
     * usable as SoapHeader, as getWsdlSoapHeader already assumes.
     */
    private static List<SoapHeader> toSoapHeaders(final List<WsdlExtension> extensions)
    {
        if (extensions == null || extensions.isEmpty())
        {
            return Collections.emptyList();
        }
        final List<SoapHeader> soapHeaders = new ArrayList<SoapHeader>(extensions.size());
        for (final WsdlExtension extension : extensions)
        {
            soapHeaders.add((SoapHeader) extension);
        }
        return soapHeaders;
    }

    /**
     * A null list means every part of the abstract message. Otherwise names split on single spaces
     * are looked up one by one in the order written, so "b a" returns b before a.
     */
    public static WsdlPart[] getWsdlMessageParts(final WsdlBindingMessage message, final String parts) throws WsdlException
    {
        final WsdlMessage msg = message.getMessage();
        final List<WsdlPart> list = new ArrayList<WsdlPart>();

        String[] partsName = EMPTY_STRING_ARRAY;
        if (parts != null)
        {
            partsName = Pattern.compile(" ").split(parts);
        }
        if (partsName.length == 0)
        {
            list.addAll(msg.getParts().values());
        }
        else
        {
            for (final String name : partsName)
            {
                final WsdlPart wsdlpart = (WsdlPart) msg.getParts().get(name);
                list.add(wsdlpart);
            }
        }
        return list.toArray(new WsdlPart[list.size()]);
    }

    /**
     * The fault's QName combines the port type's namespace with the binding fault's local name;
     * the assertion requires a message of type code 2.
     */
    public static QName getWsdlSoapFaultName(final WsdlBindingMessage message)
    {
        assert (message.getType() == 2);
        final QName name = message.getBindingOperation().getBinding().getPortType().getName();
        return new QName(name.getNamespaceURI(), message.getName());
    }

    /**
     * A fault message may have at most one part: zero parts returns null, one returns that part,
     * and two or more raise WsdlException.
     */
    public static WsdlPart getWsdlSoapFaultPart(final WsdlBindingMessage message) throws WsdlException
    {
        assert (message.getType() == 2);

        final Iterator<? extends WsdlPart> iter = message.getMessage().getParts().values().iterator();
        if (!iter.hasNext())
        {
            return null;
        }

        final WsdlPart part = iter.next();
        if (!iter.hasNext())
        {
            return part;
        }

        throw new WsdlException("The Fault Message has more than one part.");
    }

    public static WsdlBinding getWsdlBinding(final WsdlDefinitions definitions, final QName qname)
    {
        return (WsdlBinding) definitions.getBindings().get(qname);
    }

    /**
     * The bare name is qualified with the definitions' target namespace before the lookup.
     */
    public static WsdlBinding getWsdlBinding(final WsdlDefinitions definitions, final String name)
    {
        return (WsdlBinding) definitions.getBindings().get(new QName(definitions.getTargetNamespace(), name));
    }

    /**
     * Only web-service bindings yield definitions here; any other binding type returns null. A
     * transport-typed binding asks the endpoint's transport provider to describe the service, and
     * otherwise the binding's WsdlRef is loaded through the repository reference.
     */
    public static WsdlDefinitions getWsdlDefinitions(final Ref serviceRef,
        final ServiceDefinition serviceDef) throws WsdlException
    {
        if (serviceRef == null)
        {
            throw new IllegalArgumentException();
        }
        if (serviceDef == null)
        {
            throw new IllegalArgumentException();
        }
        final BindingType bindingType = serviceDef.getCoreEntry().getBinding();
        WsdlDefinitions wsdlDef = null;
        if (bindingType instanceof WebServiceBindingType)
        {
            if (bindingType.getTransportTyped())
            {
                final String providerId = serviceDef.getEndpointConfig().getProviderId();
                final InputSource source = getWsdlFromTransport(providerId, serviceRef);
                wsdlDef = WsdlFactory.getInstance().parse(source);
                assert (wsdlDef != null);
                SBExtensionHelper.replaceUnknownWsdlExtensions(wsdlDef);
            }
            else
            {
                final WsdlRef wsdlRef = ((WebServiceBindingType) bindingType).getWsdl();
                if (wsdlRef == null)
                {
                    throw new IllegalArgumentException("missing WsdlRef in WebServiceBinding");
                }
                wsdlDef = getWsdlDefinitions(XmlRefHelper.toRef(wsdlRef));
            }
        }
        return wsdlDef;
    }

    /**
     * Parses the raw WSDL text with XMLBeans and names its first binding, qualified by the
     * document's target namespace; parse errors are rethrown as TransportException.
     */
    public static QName getBindingName(final String wsdl) throws TransportException
    {
        DefinitionsDocument wsdlDoc;
        try
        {
            wsdlDoc = DefinitionsDocument.Factory.parse(wsdl);
        }
        catch (final XmlException e)
        {
            throw TransportException.newInstance(e);
        }

        final TDefinitions wsdlDefs = wsdlDoc.getDefinitions();
        final TBinding binding = wsdlDefs.getBindingArray(0);

        return new QName(wsdlDefs.getTargetNamespace(), binding.getName());
    }

    /**
     * A null reference or one with no repository entry gives null instead of an exception.
     */
    public static String getWsdl(final Ref ref)
    {
        if (null == ref)
        {
            return null;
        }

        WsdlEntryDocument entryDocument;
        try
        {
            entryDocument = WsdlRepository.get().getEntry(ref, false);
        }
        catch (final NotFoundException e)
        {
            return null;
        }

        return entryDocument.getWsdlEntry().getWsdl();
    }

    /**
     * Adds the operation's local name to exactly one of the two sets when it has a name. The input
     * parts are tested first; a match settles it and the output is never examined. Otherwise the
     * output parts decide. visitedTypes is shared across calls, so types already classified for
     * one operation are not walked again.
     */
    public static void retreiveOperations(final WsdlBindingOperation operation, SchemaTypeLoader typeSystem,
        Set<String> javaContentOps, Set<String> nonJavaContentOps, Map<SchemaType, TRAVERSAL_STATE> visitedTypes)
        throws WsdlException
    {
        boolean isJcOp = false;
        if ((operation.getInput() != null) && (operation.getInput().getMessage() != null) && (operation.getInput().getMessage().getParts() != null))
        {
            Collection<? extends WsdlPart> inputParts = operation.getInput().getMessage().getParts().values();
            isJcOp = partRefersToJavaElement(inputParts, typeSystem, visitedTypes);
        }
        if (isJcOp && (operation.getName() != null))
        {
            javaContentOps.add(operation.getName().getLocalPart());
            return;
        }
        if ((operation.getOutput() != null) && (operation.getOutput().getMessage() != null) && (operation.getOutput().getMessage().getParts() != null))
        {
            Collection<? extends WsdlPart> outputParts = operation.getOutput().getMessage().getParts().values();
            isJcOp = partRefersToJavaElement(outputParts, typeSystem, visitedTypes);
        }
        if (operation.getName() != null)
        {
            if (isJcOp)
                javaContentOps.add(operation.getName().getLocalPart());
            else
                nonJavaContentOps.add(operation.getName().getLocalPart());
        }
    }

    /**
     * Checks parts in order and returns true on the first part that reaches the java-content
     * element. An element-declared part whose element or element type cannot be found ends the
     * whole check with false at once, as does a type-declared part whose type is missing. A part
     * carrying both an element and a type is checked both ways.
     */
    public static boolean partRefersToJavaElement(Collection<? extends WsdlPart> parts, SchemaTypeLoader typeSystem, Map<SchemaType, TRAVERSAL_STATE> visitedTypes)
    {
        for (WsdlPart wsdlPart : parts)
        {
            if (wsdlPart.getElement() != null)
            {
                // part declared by element
                javax.xml.namespace.QName qName = wsdlPart.getElement();
                SchemaGlobalElement element = typeSystem.findElement(qName);
                if (element == null)
                {
                    return false;
                }
                if (element.getType() == null)
                {
                    return false;
                }
                else if (JAVA_CONTENT_ELEMENT.equals(qName))
                {
                    return true;
                }

                SchemaType type = element.getType();
                List<Node> leaves = new LinkedList<Node>();
                Node root = new Node(null, type);
                // After each walk, resolveLeaves settles types left pending by recursion cycles
                // and markTraversalState turns any remaining IN_PROCESS into FAILURE. The shared
                // map then holds only final or dependency states before the next part is checked.
                TRAVERSAL_STATE traversalState = typeRefersToJavaElement(root, visitedTypes, leaves);
                resolveLeaves(visitedTypes, leaves);
                markTraversalState(visitedTypes);
                if (TRAVERSAL_STATE.SUCCESS == traversalState)
                {
                    return true;
                }
            }
            if (wsdlPart.getType() != null)
            {
                // part declared by type
                QName qName = wsdlPart.getType();
                SchemaType type = typeSystem.findType(qName);
                if (type == null)
                {
                    return false;
                }
                else
                {
                    Map<SchemaType, Set<SchemaType>> dependencyMap = new HashMap<SchemaType, Set<SchemaType>>();
                    List<Node> leaves = new LinkedList<Node>();
                    Node root = new Node(null, type);
                    TRAVERSAL_STATE traversalState = typeRefersToJavaElement(root, visitedTypes, leaves);
                    runDependencies(dependencyMap, visitedTypes);
                    resolveLeaves(visitedTypes, leaves);
                    markTraversalState(visitedTypes);
                    if (TRAVERSAL_STATE.SUCCESS == traversalState)
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Link in the path from a part's root type down to a nested type; the parent chain lets
     * resolveLeaves push a result back up to every ancestor on the path.
     */
    public static class Node
    {
        private final Node parent;
        private final SchemaType value;

        public Node(Node parent, SchemaType value)
        {
            this.parent = parent;
            this.value = value;
        }
    }

    /**
     * For each leaf recorded during the walk, reads its type's current state, counts a
     * still-pending state as FAILURE, and writes that state to every ancestor on the leaf's path.
     * Ancestors already at SUCCESS are kept. Leaves are processed in list order, so a later leaf
     * can read a state an earlier one just wrote.
     */
    public static void resolveLeaves(Map<SchemaType, TRAVERSAL_STATE> visitedTypes, List<Node> leaves)
    {
        for (Node leaf : leaves)
        {
            TRAVERSAL_STATE traversalState = visitedTypes.get(leaf.value);
            if ((traversalState == TRAVERSAL_STATE.IN_PROCESS) || (traversalState == TRAVERSAL_STATE.IN_PROCESS_DEP))
                traversalState = TRAVERSAL_STATE.FAILURE;
            Node parentNode = leaf.parent;
            while (parentNode != null)
            {
                if (visitedTypes.get(parentNode.value) != TRAVERSAL_STATE.SUCCESS)
                    visitedTypes.put(parentNode.value, traversalState);
                parentNode = parentNode.parent;
            }
        }
    }

    /**
     * Per-type walk state: IN_PROCESS while a type is on the recursion stack, IN_PROCESS_DEP for a
     * type waiting on a cyclic child, and SUCCESS or FAILURE once decided.
     */
    public static enum TRAVERSAL_STATE
    {
        IN_PROCESS, IN_PROCESS_DEP, SUCCESS, FAILURE
    };

    /**
     * Only IN_PROCESS entries are downgraded to FAILURE; IN_PROCESS_DEP, SUCCESS and FAILURE
     * entries stay as they are.
     */
    public static void markTraversalState(Map<SchemaType, TRAVERSAL_STATE> visitedTypes)
    {
        for (Map.Entry<SchemaType, TRAVERSAL_STATE> entry : visitedTypes.entrySet())
        {
            if (entry.getValue() == TRAVERSAL_STATE.IN_PROCESS)
            {
                entry.setValue(TRAVERSAL_STATE.FAILURE);
            }
        }
    }

    /**
     * For each root type that is no longer IN_PROCESS, copies the root's state onto each of its
     * dependants still marked IN_PROCESS. A root absent from visitedTypes copies a null state.
     */
    public static void runDependencies(Map<SchemaType, Set<SchemaType>> dependencyMap, Map<SchemaType, TRAVERSAL_STATE> visitedTypes)
    {
        for (SchemaType root : dependencyMap.keySet())
        {
            Set<SchemaType> dependants = dependencyMap.get(root);
            TRAVERSAL_STATE traversalState = visitedTypes.get(root);
            if (traversalState == TRAVERSAL_STATE.IN_PROCESS)
                continue;
            for (SchemaType dependant : dependants)
            {
                if (visitedTypes.get(dependant) == TRAVERSAL_STATE.IN_PROCESS)
                {
                    visitedTypes.put(dependant, traversalState);
                }
            }
        }
    }

    /**
     * Depth-first search over element properties only; attributes are not examined. A type already
     * in the map returns its stored state, which is how a cycle back to a type still on the stack
     * shows up as IN_PROCESS. Example with A containing B and B containing A: the walk from A
     * reaches A again as IN_PROCESS, so B and then A become IN_PROCESS_DEP with recorded leaves
     * and both return IN_PROCESS. resolveLeaves then marks both FAILURE.
     */
    public static TRAVERSAL_STATE typeRefersToJavaElement(Node rootNode, Map<SchemaType, TRAVERSAL_STATE> visitedTypes, List<Node> leaves)
    {
        SchemaType schemaType = rootNode.value;
        if (visitedTypes.containsKey(schemaType))
        {
            return visitedTypes.get(schemaType);
        }
        // Marking the type before visiting its children is what stops infinite recursion on
        // self-referencing or mutually recursive types.
        visitedTypes.put(schemaType, TRAVERSAL_STATE.IN_PROCESS);

        boolean inProcess = false;
        SchemaProperty[] elementProps = schemaType.getElementProperties();
        if (elementProps != null)
        {
            for (SchemaProperty sp : elementProps)
            {
                QName qName = sp.getName();
                if (JAVA_CONTENT_ELEMENT.equals(qName))
                {
                    // A direct java-content child decides the type at once, and the remaining
                    // properties are skipped.
                    visitedTypes.put(schemaType, TRAVERSAL_STATE.SUCCESS);
                    return TRAVERSAL_STATE.SUCCESS;
                }
                else
                {
                    SchemaType childType = sp.getType();
                    Node childNode = new Node(rootNode, childType);
                    TRAVERSAL_STATE traversalState = typeRefersToJavaElement(childNode, visitedTypes, leaves);
                    if (traversalState == TRAVERSAL_STATE.IN_PROCESS)
                    {
                        inProcess = true;
                        visitedTypes.put(schemaType, TRAVERSAL_STATE.IN_PROCESS_DEP);
                        // The child is recorded as a leaf so its final state can later be pushed
                        // up this path; scanning continues, since a later sibling may still
                        // succeed.
                        leaves.add(childNode);
                    }
                    else if (TRAVERSAL_STATE.SUCCESS == traversalState)
                    {
                        visitedTypes.put(schemaType, traversalState);
                        return traversalState;
                    }
                }
            }
        }
        // IN_PROCESS tells the caller this result depends on a type still being walked; FAILURE is
        // final. This overwrites any IN_PROCESS_DEP set above.
        TRAVERSAL_STATE traversalState = inProcess ? TRAVERSAL_STATE.IN_PROCESS : TRAVERSAL_STATE.FAILURE;
        visitedTypes.put(schemaType, traversalState);

        return traversalState;
    }

    /**
     * Writes the string after count levels of two-space indent to standard output.
     */
    private static void printType(String s, int count)
    {
        for (int i = 0; i < count; i++)
            System.out.print("  ");
        System.out.println(s);
    }


    /**
     * Binding kind chosen in update by the first test that matches, in the order SOAP, HTTP, SB;
     * UNKNOWN makes update throw.
     */
    private enum BindingTypeEnum
    {
        SOAP, HTTP, SB, UNKNOWN
    }


    /**
     * Rebuilds the service's binding from one WSDL port (isPort true) or binding, identified by
     * namespace and localname. A SOAP binding becomes a SoapBindingType and HTTP or SB become an
     * XmlBindingType. When wsdlRef is given, the endpoint configuration is replaced with a fresh
     * one. For a proxy whose binding type code is unchanged, the old selector is carried over to
     * the new operations. The same service object is modified and returned.
     */
    public static ServiceDefinition update(ServiceDefinition service, WsdlDefinitions definitions, Ref wsdlRef,
        String namespace, String localname, boolean isPort) throws WsdlException
    {

        WsdlPort port = null;
        boolean isProxy = service.getCoreEntry().getIsProxy();

        BindingType oldBindingType = service.getCoreEntry().getBinding();
        // -1 stands for no previous binding and never equals a real type code, so no selector is
        // carried over in that case.
        int oldSvcType = -1;
        if (oldBindingType != null)
        {
            oldSvcType = oldBindingType.getType().intValue();
        }

        final QName qname = new QName(namespace, localname);

        // Definitions are passed through fixExtensions before any binding tests, so those tests
        // see the helper's extension classes.
        definitions = SBExtensionHelper.fixExtensions(definitions);
        WsdlBinding binding;
        if (isPort)
        {
            port = (WsdlPort) definitions.getPorts().get(qname);
            binding = port.getBinding();
        }
        else
        {
            binding = getWsdlBinding(definitions, qname);
        }

        BindingTypeEnum bt;
        if (isSoap(binding))
        {
            bt = BindingTypeEnum.SOAP;
        }
        else if (isHttp(binding))
        {
            bt = BindingTypeEnum.HTTP;
        }
        else if (isSB(binding))
        {
            bt = BindingTypeEnum.SB;
        }
        else
        {
            bt = BindingTypeEnum.UNKNOWN;
        }

        if (bt == BindingTypeEnum.UNKNOWN)
        {
            throw new WsdlException(WsdlText.WSDL_BINDING_NOT_SUPPORTED.getLocalized());
        }

        // Operation local names, later used to decide whether a selector is needed and to rebuild
        // selector mappings.
        List<String> opList = new ArrayList<String>();
        for (final WsdlBindingOperation wsdlBindingOperation : getWsdlOperations(binding))
        {
            opList.add(wsdlBindingOperation.getName().getLocalPart());
        }

        BindingType bindingType;
        if (bt == BindingTypeEnum.SOAP)
        {
            final SoapBindingType soapBindingType = SoapBindingType.Factory.newInstance();
            if (isPort)
            {
                // A port keeps the caller's namespace and local name, while a binding takes its
                // names from the parsed binding itself.
                final QualifiedNameType qnameType = soapBindingType.addNewPort();
                qnameType.setName(localname);
                qnameType.setNamespace(namespace);
            }
            else
            {
                final QualifiedNameType qnameType = soapBindingType.addNewBinding();
                qnameType.setName(binding.getName().getLocalPart());
                qnameType.setNamespace(binding.getName().getNamespaceURI());
            }
            soapBindingType.setType(ServiceTypeChoice.SOAP);
            if (wsdlRef != null)
            {
                soapBindingType.addNewWsdl().setRef(wsdlRef.getFullName());
            }

            soapBindingType.setIsSoap12(isSoap12(binding));
            bindingType = soapBindingType;

            // A proxy with at least one operation starts with a SOAP-body selector;
            // copySoapSelector may replace it with the previous selector further down.
            if (isProxy && !opList.isEmpty())
            {
                final SoapSelectorType selector = soapBindingType.addNewSelector();
                selector.setType(SoapSelectorChoice.SOAP_BODY);
            }
        }
        else
        {
            final XmlBindingType xmlBindingType = XmlBindingType.Factory.newInstance();
            if (isPort)
            {
                final QualifiedNameType qnameType = xmlBindingType.addNewPort();
                qnameType.setName(localname);
                qnameType.setNamespace(namespace);
            }
            else
            {
                final QualifiedNameType qnameType = xmlBindingType.addNewBinding();
                qnameType.setName(binding.getName().getLocalPart());
                qnameType.setNamespace(binding.getName().getNamespaceURI());
            }
            xmlBindingType.setType(ServiceTypeChoice.XML);
            if (wsdlRef != null)
            {
                xmlBindingType.addNewWsdl().setRef(wsdlRef.getFullName());
            }
            bindingType = xmlBindingType;
            if (isProxy && !opList.isEmpty())
            {
                final XmlSelectorType selector = xmlBindingType.addNewSelector();
                selector.setType(XmlSelectorChoice.PAYLOAD_TYPE);
            }
            // XML bindings drop the inbound WS-Security and username-token account settings, and
            // the security element itself goes once XBeanUtils counts no children left.
            if (service.getCoreEntry().isSetSecurity())
            {
                ServiceSecurity security = service.getCoreEntry().getSecurity();
                if (security.isSetInboundWss())
                    security.unsetInboundWss();
                if (security.isSetWssUsernameTokenAccount())
                {
                    security.unsetWssUsernameTokenAccount();
                }
                if (XBeanUtils.getChildCount(security) == 0)
                    service.getCoreEntry().unsetSecurity();
            }
        }

        if (wsdlRef != null)
        {
            // A new endpoint object replaces whatever the service had, so earlier transport
            // settings are not kept. A proxy gets empty inbound properties; a business service
            // gets round-robin load balancing with retry count 0.
            final EndPointConfiguration endpoint = EndPointConfiguration.Factory.newInstance();
            if (isProxy)
            {
                endpoint.setInbound(true);
                if (!endpoint.isSetInboundProperties())
                {
                    endpoint.addNewInboundProperties();
                }
            }
            else
            {
                endpoint.setInbound(false);
                if (!endpoint.isSetOutboundProperties())
                {
                    EndPointConfiguration.OutboundProperties outProps = endpoint.addNewOutboundProperties();
                    outProps.setLoadBalancingAlgorithm(LoadBalancingAlgorithmEnum.ROUND_ROBIN);
                    outProps.setRetryCount((short)0);
                }
            }
            // get the transport provider
            String transportType = extractTransportProvider(bt, binding);
            // The provider id is left unset when no protocol was found, so the configuration never
            // stores the "unknown" placeholder.
            if (transportType != null && !transportType.equals(WLS_WSDL_UNKNOWN_TRANSPORT))
            {
                endpoint.setProviderId(transportType);
            }
            // Endpoint addresses exist only on ports, so a binding-only update adds no URIs.
            if (port != null)
            {
                setEndpointURIs(isProxy, bt, endpoint, port);
            }

            service.setEndpointConfig(endpoint);
        }
        boolean bFixUp = true;
        if (service == null || service.getCoreEntry() == null || service.getCoreEntry().getBinding() == null)
        {
            bFixUp = false;
        }
        // Selector mappings are carried over only when the old and new binding type codes match,
        // the service is a proxy and operations exist, because the old selector's meaning depends
        // on the binding kind.
        if (bFixUp && oldSvcType == bindingType.getType().intValue() && isProxy && !opList.isEmpty())
        {
            if (bindingType.getType().intValue() == ServiceTypeChoice.INT_SOAP)
            {
                SoapBindingType newSoapBinding = (SoapBindingType) bindingType;
                SoapBindingType oldSoapBinding = (SoapBindingType) oldBindingType;
                copySoapSelector(newSoapBinding, oldSoapBinding, opList);
            }
            else
            {
                XmlBindingType newXmlBinding = (XmlBindingType) bindingType;
                XmlBindingType oldXmlBinding = (XmlBindingType) oldBindingType;
                copyXmlSelector(newXmlBinding, oldXmlBinding, opList);
            }
        }

        // Setting the binding comes last; oldBindingType was captured at the start, so the
        // carry-over above still reads the previous selector.
        service.getCoreEntry().setBinding(bindingType);
        return service;
    }

    /**
     * Business services take every non-blank address on the port. Proxy services take only the
     * first one, and only when the transport is JCA.
     */
    private static void setEndpointURIs(boolean isProxy, BindingTypeEnum bt, final EndPointConfiguration endpoint,
        WsdlPort port)
    {
        boolean isJCA = isJCA(port, bt);
        if (isProxy && !isJCA)
        {
            // proxy services take the port address only for the JCA transport
            return;
        }
        List<String> uris = collectUrisFromWsdl(isProxy, bt, port);

        if (uris != null && uris.size() > 0)
        {
            for (final String s : uris)
            {
                endpoint.addNewURI().setValue(s);
            }
        }
    }

    /**
     * True only for a SOAP 1.1 binding extension whose transport attribute equals the JCA
     * transport URI.
     */
    private static boolean isJCA(WsdlPort port, BindingTypeEnum bt)
    {
        if (bt == BindingTypeEnum.SOAP)
        {
            SoapBinding soapBinding = SoapBinding.narrow(port.getBinding());
            if (soapBinding != null)
            {
                final String uri = soapBinding.getTransport();
                return JCA_TRANSPORT_URI.equals(uri);
            }
        }
        return false;
    }

    /**
     * The extension key depends on the binding kind, and a kind with no key yields an empty list.
     * For HTTP the key comes from a throwaway HttpAddress instance. Blank or null locations are
     * skipped, and a proxy returns after the first usable one.
     */
    private static List<String> collectUrisFromWsdl(boolean isProxy, BindingTypeEnum bt, WsdlPort port)
    {
        String key = null;
        if (bt == BindingTypeEnum.SOAP)
        {
            if (isSoap11(port.getBinding()))
            {
                key = "SOAP11-address";
            }
            else if (isSoap12(port.getBinding()))
            {
                key = "SOAP12-address";
            }
        }
        else if (bt == BindingTypeEnum.HTTP)
        {
            key = new HttpAddress("blah").getKey();
        }
        else if (bt == BindingTypeEnum.SB)
        {
            key = "BEA-address";
        }

        List<String> uris = new ArrayList<String>();
        if (key != null)
        {
            final List extensionList = port.getExtensionList(key);
            for (Object nextExtn : extensionList)
            {
                String location = null;
                if (bt == BindingTypeEnum.SOAP && nextExtn instanceof SoapAddress)
                {
                    final SoapAddress ext = (SoapAddress) nextExtn;
                    location = ext.getLocation();
                }
                else if (bt == BindingTypeEnum.HTTP && nextExtn instanceof HttpAddress)
                {
                    final HttpAddress ext = (HttpAddress) nextExtn;
                    location = ext.getLocation();
                }
                else if (bt == BindingTypeEnum.SB && nextExtn instanceof SBAddress)
                {
                    final SBAddress ext = (SBAddress) nextExtn;
                    location = ext.getLocation();
                }
                if (location != null && !location.trim().equals(""))
                {
                    uris.add(location);
                    if (isProxy)
                        return uris;    // if proxy, only get the first one
                }
            }
            return uris;
        }
        return uris;
    }

    /**
     * HTTP bindings map straight to "http". Otherwise the transport URI is taken from the SOAP or
     * SB binding extension, or from the binding when that is blank. It is then mapped to a
     * protocol: JCA URI to "jca", else the transport cache, else the protocol SBBinding derives
     * from the URI. If still blank or "unknown", the binding's own protocol is used, and "http" is
     * the last default.
     */
    private static String extractTransportProvider(BindingTypeEnum bt, WsdlBinding binding)
    {
        if (bt == BindingTypeEnum.HTTP)
            return PROTOCOL_HTTP;
        String tp = null;
        String trURI = null;
        if (bt == BindingTypeEnum.SOAP)
        {
            final SoapBinding soapBinding = SoapBinding.narrow(binding);
            if (soapBinding != null)
                trURI = soapBinding.getTransport();
        }
        else if (bt == BindingTypeEnum.SB)
        {
            final SBBinding sbBinding = SBBinding.narrow(binding);
            if (sbBinding != null)
                trURI = sbBinding.getTransport();
        }
        if (trURI == null || trURI.trim().equals(""))
            trURI = binding.getTransportURI();
        if (trURI != null)
        {
            if (trURI.equals(JCA_TRANSPORT_URI))
            {
                tp = JCA_TRANSPORT_PROTOCOL;
            }
            else
            {
                tp = TransportURICache.getTransportByURI(trURI);
                if (tp == null || tp.trim().equals(""))
                    tp = SBBinding.getProtcolFromURI(trURI);
            }
        }
        if (tp == null || tp.trim().equals("") || tp.trim().equals(WLS_WSDL_UNKNOWN_TRANSPORT))
        {
            tp = binding.getTransportProtocol();
        }
        if (tp == null || tp.trim().equals("") || tp.trim().equals(WLS_WSDL_UNKNOWN_TRANSPORT))
        {
            tp = PROTOCOL_HTTP;
        }
        return tp;
    }

    /**
     * Any failure while the provider describes the service is wrapped in a WsdlException whose
     * localized message names the service reference, with the original exception kept as the
     * cause.
     */
    public static InputSource getWsdlFromTransport(final String providerId, final Ref serviceRef) throws WsdlException
    {
        try
        {
            final SelfDescribedBindingTypeInfo typeInfo = BindingTypeInfoUtil.getSelfDescribedBindingTypeInfo(providerId, serviceRef);
            final WsdlDescription wsdlDescription = typeInfo.getWsdlDescription();
            return wsdlDescription.getWsdlSource();
        }
        catch (final Exception ex)
        {
            throw new WsdlException(WsdlText.UNABLE_RETRIEVE_WSDL.getLocalized(serviceRef), ex);
        }
    }

    /**
     * The checked URISyntaxException is rethrown unchecked, so the public loaders declare only
     * WsdlException.
     */
    private static String getUri(final Ref ref)
    {
        try
        {
            return new ServiceBusUriRewriter().getUri(ref);
        }
        catch (URISyntaxException e)
        {
            throw new RuntimeException(e);
        }
    }


    /**
     * Parses the built-in catch-all WSDL from memory. The system id gives the parser a document
     * identifier, and unlike the other loaders the result skips SBExtensionHelper processing.
     */
    public static WsdlDefinitions getWsdlForAnySoap() throws WsdlException
    {
        final StringReader reader = new StringReader(_ANY_SOAP_WSDL_);
        final InputSource is = new InputSource(reader);
        is.setSystemId("blah");
        return WsdlFactory.getInstance().parse(is);
    }


    /**
     * Does nothing when the old binding had no selector, so the default set in update stays.
     * SOAP-body and SOAP-action selectors keep only their type. Other kinds also keep the locator
     * and rebuild mappings for the current operations, keyed by name: old {op1:x, op2:y} with
     * opList [op1, op3] gives op1:x and op3 with no earlier value, and op2 is dropped.
     */
    private static void copySoapSelector(SoapBindingType  newSoapBinding, SoapBindingType oldSoapBinding, List<String> opList)
    {
        SoapSelectorType oldSelector = oldSoapBinding.getSelector();
        if (oldSelector != null )
        {
            SoapSelectorType selector = SoapSelectorType.Factory.newInstance();
            selector.setType(oldSelector.getType());
            boolean bFix = true;
            if (oldSelector.getType() == SoapSelectorChoice.SOAP_BODY || oldSelector.getType() == SoapSelectorChoice.SOAP_ACTION)
            {
                bFix = false;
            }
            if (bFix)
            {
                if (oldSelector.getLocator() != null)
                    selector.setLocator(oldSelector.getLocator());
                Map<String, String> values = new HashMap<String, String>();
                for (SoapSelectorType.Mapping map : oldSelector.getMappingArray())
                {
                    values.put(map.getOperation(), map.getValue());
                }
                for (String op: opList)
                {
                    SoapSelectorType.Mapping map = selector.addNewMapping();
                    map.setOperation(op);
                    map.setValue(values.get(op));
                }
            }
            newSoapBinding.setSelector(selector);
        }
    }

    /**
     * XML counterpart of copySoapSelector: a payload-type selector keeps only its type, and other
     * kinds also keep the locator and rebuild the per-operation mappings for the operations in
     * opList, with values looked up by operation name.
     */
    private static void copyXmlSelector(XmlBindingType  newXmlBinding, XmlBindingType oldXmlBinding, List<String> opList)
    {
        XmlSelectorType oldSelector = oldXmlBinding.getSelector();
        if (oldSelector != null )
        {
            XmlSelectorType selector = XmlSelectorType.Factory.newInstance();
            selector.setType(oldSelector.getType());
            boolean bFix = true;
            if (oldSelector.getType() == XmlSelectorChoice.PAYLOAD_TYPE)
            {
                bFix = false;
            }
            if (bFix)
            {
                if (oldSelector.getLocator() != null)
                    selector.setLocator(oldSelector.getLocator());
                Map<String, String> values = new HashMap<String, String>();
                for (XmlSelectorType.Mapping map : oldSelector.getMappingArray())
                {
                    values.put(map.getOperation(), map.getValue());
                }
                for (String op: opList)
                {
                    XmlSelectorType.Mapping map = selector.addNewMapping();
                    map.setOperation(op);
                    map.setValue(values.get(op));
                }
            }
            newXmlBinding.setSelector(selector);
        }
    }
}
