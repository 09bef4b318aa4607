package com.bea.wli.sb.transports.soa.codec;

import com.bea.alsb.soa.codec.Messages;
import com.bea.alsb.soa.codec.SOAAddressingUtil;
import com.bea.alsb.soa.codec.SOADataHandler;
import com.bea.alsb.ws.codec.CodecException;
import com.bea.wli.sb.transports.direct.OSBDirectConnectionFactory;
import com.bea.wli.sb.transports.soa.SOATransportLogger;
import com.bea.wli.sb.transports.soa.WsaVersionTypeChoice;

import java.util.List;

import javax.naming.Context;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.soa.api.message.Message;
import oracle.xml.jaxp.JXDocumentBuilderFactory;

import org.w3c.dom.Element;

/**
 * Provides methods to access and modify WS-Addressing SOAP headers per oracle.soa.api.message.Message.
 */

public class SOAAddressingDataHandler extends SOADataHandler {
    /**
     * Reference to the WSA default namespace we actually want to use
     * when returning values if the original message is missing
     * an actual WSA namespace.
     */
    private String wsaDefaultVersion;

    /**
     * The DOM factory.
     * DOM Document is not Namespace aware - must enable explicitly.
     */
    private static DocumentBuilderFactory FACTORY = new JXDocumentBuilderFactory();

    static {
        // Headers and children are matched by QName, meaning namespace plus local name. Builders
        // created from this shared factory must therefore be namespace aware, or the lookups would
        // not see the wsa namespace.
        FACTORY.setNamespaceAware(true);
    }

    /**
     * Factory method for creating a handler instance.
     *
     * @param wsaDefaultVersion = the WSA version which determines the default namespace
     *                          for creating new headers as needed; null means AUGUST2005
     */
    public static SOAAddressingDataHandler getInstance(WsaVersionTypeChoice.Enum wsaDefaultVersion) throws CodecException {
        int optval;
        // A null choice behaves like AUGUST2005.
        if (null == wsaDefaultVersion) optval = WsaVersionTypeChoice.INT_AUGUST_2005;
        else optval = wsaDefaultVersion.intValue();

        // Any ParserConfigurationException from newDocumentBuilder is rethrown as a CodecException
        // carrying DOM_INITIALIZATION_FAILED.
        try {
            switch (optval) {
                // DEFAULT falls through and uses the August 2005 namespace.
                case WsaVersionTypeChoice.INT_DEFAULT:
                case WsaVersionTypeChoice.INT_AUGUST_2005:
                    return new SOAAddressingDataHandler(FACTORY.newDocumentBuilder(),
                            SOAAddressingUtil.WSA_NS_AUGUST_2005);

                case WsaVersionTypeChoice.INT_AUGUST_2004:
                    return new SOAAddressingDataHandler(FACTORY.newDocumentBuilder(),
                            SOAAddressingUtil.WSA_NS_AUGUST_2004);
                case WsaVersionTypeChoice.INT_MARCH_2003:
                    return new SOAAddressingDataHandler(FACTORY.newDocumentBuilder(),
                            SOAAddressingUtil.WSA_NS_MARCH_2003);

                default:
                    /* version not supported */
                    throw new CodecException(
                            Messages.WSA_ADDRESSING_VERSION_NOT_SUPPORTED.toString(new Object[]{wsaDefaultVersion}));
            }

        } catch (Exception e) {
            String msg = Messages.DOM_INITIALIZATION_FAILED.toString(new Object[]{e});
            throw new CodecException(msg);
        }
    }

    /**
     * Constructor for this object.
     *
     * @param db = the DocumentBuilder instance initialized appropriately for Namespace. */
    private SOAAddressingDataHandler(DocumentBuilder db, String wsaDefaultVersion) {
        super(db);
        setDefaultWsaVersion(wsaDefaultVersion);
    }

    private void setDefaultWsaVersion(String wsaDefaultVersion) {
        this.wsaDefaultVersion = wsaDefaultVersion;
    }

    /**
     * Initializes the WSA:ReplyTo/Address and related params with the specified callback value.
     * If this value isn't already present, it is created.
     * If explicitly present as the value "callback", it is replaced with the correct parameterized value.
     *
     * @param replyToDefault = the default replyTo callback address for the originating request
     */

    public void initWsaReply(Message<Element> message, String replyToDefault) throws CodecException {
        // The namespace found in the message wins over the configured default, so lookups match
        // headers the sender already supplied.
        String ns = getDefaultWsaNs(message);
        QName qname = new QName(ns, "ReplyTo", "wsa");

        Element wsaReplyTo = getHeader(qname, message);

        if (null == wsaReplyTo) {
            // With no header and no default address, the message is left unchanged and nothing is
            // created.
            if (null == replyToDefault) return;

            //create a new empty <ReplyTo/> element
            wsaReplyTo = newDocument(qname);
            message.getHeaders().add(wsaReplyTo);
        }

        // For an existing header, a null default is allowed here. initWsaCbAddress only throws if
        // the Address text is empty, blank or "callback".
        initWsaCb(wsaReplyTo, ns, replyToDefault);
    }

    /**
     * Initializes the WSA:FaultTo/Address and other parameters with the specified callback value.
     * If this value isn't already present, it is created.
     * If explicitly present as the value "callback", it is replaced with the correct parameterized value.
     *
     * @param faultToDefault = the default faultTo callback address for the originating request
     */
    public void initWsaFault(Message<Element> message, String faultToDefault) throws CodecException {
        String ns = getDefaultWsaNs(message);
        QName qname = new QName(ns, "FaultTo", "wsa");

        Element wsaFaultTo = getHeader(qname, message);

        if (null == wsaFaultTo) {
            if (null == faultToDefault) return;

            //create a new empty <FaultTo/> element
            wsaFaultTo = newDocument(qname);
            message.getHeaders().add(wsaFaultTo);
        }

        initWsaCb(wsaFaultTo, ns, faultToDefault);
    }


    /**
     * Initializes the WSA:Address and reference parameters elements for the specific callback address.
     *
     * @param addressDefault = the default replyTo or faultTo callback address for the originating request.
     */

    private void initWsaCb(Element wsaCb, String wsaNs, String addressDefault) throws CodecException {
        assert null != wsaCb;

        QName qHeader;
        Element wsaHeader;
        //now create / fetch children and initialize as needed
        qHeader = new QName(wsaNs, "Address", "wsa");
        wsaHeader = getChild(wsaCb, qHeader);
        if (wsaHeader == null) {
            // If WSA:Address is missing create it.
            wsaHeader = newChild(wsaCb, qHeader);
        }

        //get the address
        String address = initWsaCbAddress(wsaHeader, addressDefault);

        //now the version specific reference parameters element
        qHeader = new QName(wsaNs, SOAAddressingUtil.getReferenceNameForWSAVersion(wsaNs), "wsa");
        wsaHeader = getChild(wsaCb, qHeader);
        if (wsaHeader == null) {
            // If the reference parameters element is missing create it.
            wsaHeader = newChild(wsaCb, qHeader);
        }
        // address is never null here. initWsaCbAddress returns either non-blank text or a default
        // it has already checked for null.
        initWsaParams(wsaHeader, address);

    }

    /**
     * Replaces an empty or "callback" WSA:Address element value with the default callback address.
     *
     * @return the resulting address
     */

    private String initWsaCbAddress(Element wsaCb, String defaData) throws CodecException {
        assert null != wsaCb;

        String value = getTextValue(wsaCb);
        // The "callback" test is safe on null, but the null test must stay ahead of trim().
        if ("callback".equals(value)
                || value == null
                || value.trim().length() == 0) {
            if (null == defaData) {
                throw new CodecException(SOATransportLogger.noWsaCallbackAddress());
            }
            value = defaData;
        }

        // The text is written back even when it was already present and unchanged.
        setTextValue(wsaCb, value);

        return value;
    }

    /**
     * Returns the configured WSA namespace when returning values. Uses the "actual" ns found if present
     * in the message, otherwise uses the default (user specified) version.
     */
    public String getDefaultWsaNs(Message<Element> message) {
        String wsaNs = getWsaNs(message);
        if (null == wsaNs) wsaNs = wsaDefaultVersion;

        return wsaNs;
    }

    /**
     * Returns the text of the WSA MessageID addressing header.
     */
    public String getMessageID(Message<Element> message) throws CodecException {
        assert null != message;
        String ns = getDefaultWsaNs(message);

        QName mid = new QName(ns, "MessageID", "wsa");
        Element wsaHeader = getHeader(mid, message);

        return getTextValue(wsaHeader);
    }

    private void initWsaParams(Element wsaParams, String defaData) throws CodecException {
        assert null != wsaParams;
        assert null != defaData;

        Element soaParams = getChild(wsaParams, SOAAddressingUtil.SOADIRECT_CALLBACK);
        if (soaParams == null) {
            // create the direct callback element under the reference parameters
            soaParams = newChild(wsaParams, SOAAddressingUtil.SOADIRECT_CALLBACK);
        }

        initSoaCb(soaParams, defaData);

    }

    /**
     * initSoaCb handles initialization of the direct callback element's attributes and properties
     */
    private void initSoaCb(Element soaCb, String defaData) throws CodecException {
        assert null != soaCb;
        assert null != defaData;

        //default the connection factory attribute when it is missing
        String value = soaCb.getAttribute("connection-factory");
        // DOM getAttribute returns an empty string for a missing attribute, so the isEmpty test is
        // the check that matters. An existing value is kept.
        if (null == value || value.isEmpty()) {
            soaCb.setAttribute("connection-factory", OSBDirectConnectionFactory.class.getName());
        }

        //now make sure that the provider url and context factory properties are generated
        List<Element> props = getChildren(soaCb);
        boolean foundProviderUrl = false;
        boolean foundContextFactory = false;
        // Existing properties are only scanned, never overwritten. Only missing ones are added
        // below.
        if (null != props) {
            for (Element iter : props) {
                // A property without a name attribute yields "", which matches neither constant.
                if (iter.getAttribute("name").equals(Context.PROVIDER_URL)) {
                    foundProviderUrl = true;
                }
                if (iter.getAttribute("name").equals(Context.INITIAL_CONTEXT_FACTORY)) {
                    foundContextFactory = true;
                }
            }
        }
        if (!foundProviderUrl) {
            Element callbackDirectBindingProperty = newChild(soaCb, SOAAddressingUtil.SOADIRECT_CALLBACK_PROPERTY);
            callbackDirectBindingProperty.setAttribute("name", Context.PROVIDER_URL);
            int lastSlash = defaData.lastIndexOf('/');
            String providerUrl = lastSlash < 0 ? defaData : defaData.substring(0, lastSlash); //strip the last path segment
            callbackDirectBindingProperty.setAttribute("value", providerUrl.replaceFirst("sb", SOAAddressingUtil.CALLBACK_DEFAULT_PROTOCOL).trim());
        }
        if (!foundContextFactory) {
            Element callbackDirectBindingProperty = newChild(soaCb, SOAAddressingUtil.SOADIRECT_CALLBACK_PROPERTY);
            callbackDirectBindingProperty.setAttribute("name", Context.INITIAL_CONTEXT_FACTORY);
            callbackDirectBindingProperty.setAttribute("value", SOAAddressingUtil.CALLBACK_DEFAULT_CONTEXT_FACTORY);
        }
    }

    /**
     * Returns the text of the WSA RelatesTo addressing header.
     */
    public String getRelatesTo(Message<Element> message) throws CodecException {
        // These assertions are only checked when assertions are enabled. Without them, a null
        // message fails inside getDefaultWsaNs.
        assert null != message;
        String ns = getDefaultWsaNs(message);

        QName mid = new QName(ns, "RelatesTo", "wsa");
        Element wsaHeader = getHeader(mid, message);

        return getTextValue(wsaHeader);
    }
}
