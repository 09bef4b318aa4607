/*
 * Builds a BindingTypeInfo view over a service's configured binding and answers questions about it
 * by reading the binding object captured when the view is made. Each method calls getType, which
 * maps the binding through toBindingTypeEnum, before casting the binding to the SOAP, mixed or
 * web-service subtype that matches. hasRequestResponseOperations resolves WSDL definitions, using
 * the ones passed in or loading them through TransformFactory, and walks the binding's operations.
 * The class also maps configured service types to enum values, gets binding info from
 * self-described transport providers found through ClassHack, and checks a service's type against
 * allowed binding types and mixed message-type pairs.
 */
package com.bea.wli.sb.util;

import com.bea.wli.sb.resources.xml.XmlRefHelper;
import com.bea.wli.config.CallContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.reference.Reference;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.services.SelfDescribedBindingTypeInfo;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.bindings.config.BindingType;
import com.bea.wli.sb.services.bindings.config.MixedBindingType;
import com.bea.wli.sb.services.bindings.config.MixedMessageType;
import com.bea.wli.sb.services.bindings.config.MixedTypeChoice;
import com.bea.wli.sb.services.bindings.config.ServiceTypeChoice;
import com.bea.wli.sb.services.bindings.config.SoapBindingType;
import com.bea.wli.sb.services.bindings.config.WebServiceBindingType;
import com.bea.wli.sb.stages.transform.TransformFactory;
import com.bea.wli.sb.transports.SelfDescribedTransportProvider;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.wsdl.WsdlDefinitionHelper;

import java.util.List;

import javax.xml.namespace.QName;

import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlBindingOperation;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlPort;

public final class BindingTypeInfoUtil
{
    /**
     * Equivalent to the three-argument form with no preloaded WSDL, so the view loads definitions
     * itself if hasRequestResponseOperations is called.
     */
    public static BindingTypeInfo getBindingTypeInfo(final Ref serviceRef, final ServiceDefinition serviceDef)
    {
        return getBindingTypeInfo(serviceRef, serviceDef, null);
    }

    public static BindingTypeInfo getBindingTypeInfo(final Ref serviceRef, final ServiceDefinition serviceDef, final WsdlDefinitions wsdlDefs)
    {
        // The binding is read once here; every method of the returned view works on this captured
        // reference and never goes back to serviceDef.
        final BindingType bt = serviceDef.getCoreEntry().getBinding();

        return new BindingTypeInfo()
        {
            public BindingTypeEnum getType()
            {
                return toBindingTypeEnum(bt);
            }

            // Neither policy is looked up; this view reports false for WS-Security and for RM.
            public boolean hasWSSecurityPolicy() throws TransportException
            {
                return false;
            }

            public boolean hasRMPolicy() throws TransportException
            {
                return false;
            }

            public boolean isWSICompliant()
            {
                // The && short-circuits, so the cast to SoapBindingType runs only for SOAP
                // bindings and every other type returns false without a ClassCastException.
                return getType().equals(BindingTypeInfo.BindingTypeEnum.SOAP) && ((SoapBindingType) bt).getWSICompliant();
            }

            public MessageTypeEnum getRequestMessageType()
            {
                // Only mixed bindings carry per-direction message types. A non-mixed binding, a
                // missing request element, or a choice outside the five listed all yield null; for
                // example, a request of type BINARY gives MessageTypeEnum.BINARY.
                if (getType().equals(BindingTypeInfo.BindingTypeEnum.MIXED)) {
                    final MixedBindingType mixedBindtype = ((MixedBindingType) bt);
                    final MixedMessageType mixedMsgType = mixedBindtype.getRequest();
                    if (mixedMsgType != null) {
                        if (mixedMsgType.getType().equals(MixedTypeChoice.TEXT)) {
                            return MessageTypeEnum.TEXT;
                        } else if (mixedMsgType.getType().equals(MixedTypeChoice.MFL)) {
                            return MessageTypeEnum.MFL;
                        } else if (mixedMsgType.getType().equals(MixedTypeChoice.XML)) {
                            return MessageTypeEnum.XML;
                        } else if (mixedMsgType.getType().equals(MixedTypeChoice.BINARY)) {
                            return MessageTypeEnum.BINARY;
                        } else if (mixedMsgType.getType().equals(MixedTypeChoice.JAVA)) {
                            return MessageTypeEnum.JAVA;
                        }
                    }
                }

                return null;
            }

            public MessageTypeEnum getResponseMessageType()
            {
                // Same mapping as getRequestMessageType, but read from the response element, so a
                // mixed binding with no response gives null.
                if (getType().equals(BindingTypeInfo.BindingTypeEnum.MIXED)) {
                    final MixedBindingType mixedBindtype = ((MixedBindingType) bt);
                    final MixedMessageType mixedMsgType = mixedBindtype.getResponse();
                    if (mixedMsgType != null) {
                        if (mixedMsgType.getType().equals(MixedTypeChoice.TEXT)) {
                            return MessageTypeEnum.TEXT;
                        } else if (mixedMsgType.getType().equals(MixedTypeChoice.MFL)) {
                            return MessageTypeEnum.MFL;
                        } else if (mixedMsgType.getType().equals(MixedTypeChoice.XML)) {
                            return MessageTypeEnum.XML;
                        } else if (mixedMsgType.getType().equals(MixedTypeChoice.BINARY)) {
                            return MessageTypeEnum.BINARY;
                        } else if (mixedMsgType.getType().equals(MixedTypeChoice.JAVA)) {
                            return MessageTypeEnum.JAVA;
                        }
                    }
                }
                return null;
            }

            public boolean hasRequestResponseOperations() throws TransportException
            {
                // Any failure in the body, including the invalid-port RuntimeException and failed
                // casts or loads, is wrapped into a TransportException by the catch below.
                try {
                    if (getType().equals(BindingTypeInfo.BindingTypeEnum.SOAP) ||
                        getType().equals(BindingTypeInfo.BindingTypeEnum.XML))
                    {
                        final WebServiceBindingType wbt = (WebServiceBindingType) bt;

                        // Definitions passed to getBindingTypeInfo take priority; they are loaded
                        // through getWsdlDefinitions only when none were given.
                        WsdlDefinitions defs = wsdlDefs;
                        if (defs == null) {
                            defs = getWsdlDefinitions(serviceRef, wbt);
                        }
                        // When no definitions can be found, the method falls through to return
                        // false instead of failing.
                        if (defs != null) {
                            final WsdlBinding wsdlBinding;
                            // A configured port wins over a binding name. The port is looked up by
                            // QName and its binding is used, and an unknown port throws. Otherwise
                            // the binding is looked up directly by its QName.
                            if (wbt.isSetPort()) {
                                final String portName = wbt.getPort().getName();
                                final String namespace = wbt.getPort().getNamespace();
                                final QName qname = new QName(namespace, portName);
                                final WsdlPort wsdlport = (WsdlPort) defs.getPorts().get(qname);
                                if (wsdlport == null) {
                                    throw new RuntimeException("The port is invalid, " + qname);
                                }
                                wsdlBinding = wsdlport.getBinding();
                            } else {
                                final String bindingName = wbt.getBinding().getName();
                                final String namespace = wbt.getBinding().getNamespace();
                                final QName qname = new QName(namespace, bindingName);
                                wsdlBinding = (WsdlBinding) defs.getBindings().get(qname);
                            }

                            final WsdlBindingOperation[] operations = WsdlDefinitionHelper.getWsdlOperations(wsdlBinding);
                            // Returns true as soon as any operation declares an output, that is,
                            // when at least one operation is request-response. A binding whose
                            // operations are all one-way gives false.
                            for (WsdlBindingOperation wsdlBindingOperation : operations) {
                                if (wsdlBindingOperation.getOutput() != null) {
                                    return true;
                                }
                            }
                            return false;
                        }
                    }
                    // Mixed bindings and the abstract SOAP and XML bindings always report no
                    // request-response operations.
                    return false;
                } catch (Exception e) {
                    throw TransportException.newInstance(e);
                }
            }

            public Ref getWsdlRef()
            {
                // Only concrete SOAP and XML bindings are treated as web-service bindings that
                // hold a WSDL reference; every other type, the abstract ones included, returns
                // null.
                if (getType().equals(BindingTypeInfo.BindingTypeEnum.SOAP) ||
                    getType().equals(BindingTypeInfo.BindingTypeEnum.XML))
                {
                    final WebServiceBindingType wbt = (WebServiceBindingType) bt;
                    if (null == wbt) {
                        return null;
                    } else {
                        return XmlRefHelper.toRef(wbt.getWsdl());
                    }
                } else {
                    return null;
                }
            }

            public Ref getRequestRef() throws TransportException
            {
                // The reference comes from the mixed binding's request element: the schema for XML
                // and the MFL reference for MFL. TEXT, BINARY, JAVA, non-mixed bindings, and
                // requests with neither a schema nor an MFL set all return null.
                final BindingTypeInfo.MessageTypeEnum mt = getRequestMessageType();

                if (null == mt) {
                    return null;
                } else if (mt.equals(BindingTypeInfo.MessageTypeEnum.XML) || mt.equals(BindingTypeInfo.MessageTypeEnum.MFL)) {
                    final MixedBindingType mbt = (MixedBindingType) bt;

                    if (mbt.isSetRequest() &&
                        (mbt.getRequest().isSetSchema() || mbt.getRequest().isSetMfl()))
                    {
                        return XmlRefHelper.toRef(mt.equals(BindingTypeInfo.MessageTypeEnum.XML) ? mbt.getRequest().getSchema() : (Reference) mbt.getRequest().getMfl());
                    } 
                } 

                return null;
            }

            public Ref getResponseRef() throws TransportException
            {

                // Applies the same rules as getRequestRef to the response element.
                final BindingTypeInfo.MessageTypeEnum mt = getResponseMessageType();

                if (null == mt) {
                    return null;
                } else if (mt.equals(BindingTypeInfo.MessageTypeEnum.XML) || mt.equals(BindingTypeInfo.MessageTypeEnum.MFL)) {
                    final MixedBindingType mbt = (MixedBindingType) bt;

                    if (mbt.isSetResponse() &&
                        (mbt.getResponse().isSetSchema() || mbt.getResponse().isSetMfl()))
                    {
                        return XmlRefHelper.toRef(mt.equals(BindingTypeInfo.MessageTypeEnum.XML) ? mbt.getResponse().getSchema() : (Reference) mbt.getResponse().getMfl());
                    }
                }

                return null;
            }

            @Override
            public QName getPortName()
            {
                // A QName is returned only when a SOAP or XML binding names a port explicitly; in
                // every other case the result is null.
                if (getType().equals(BindingTypeInfo.BindingTypeEnum.SOAP) ||
                    getType().equals(BindingTypeInfo.BindingTypeEnum.XML))
                {
                    final WebServiceBindingType wbt = (WebServiceBindingType) bt;
                    if (wbt.isSetPort()) {
                        final String portName = wbt.getPort().getName();
                        final String namespace = wbt.getPort().getNamespace();
                        return new QName(namespace, portName);
                    }
                }
                return null;
            }

            @Override
            public QName getBindingName()
            {
                // An explicitly set binding name is used first. With only a port set, the name is
                // read from the WSDL that getWsdlRef points to, and a TransportException there
                // gives null instead of an error.
                if (getType().equals(BindingTypeInfo.BindingTypeEnum.SOAP) ||
                    getType().equals(BindingTypeInfo.BindingTypeEnum.XML))
                {
                    final WebServiceBindingType wbt = (WebServiceBindingType) bt;
                    if (wbt.isSetBinding()) {
                        final String bindingName = wbt.getBinding().getName();
                        final String namespace = wbt.getBinding().getNamespace();
                        return new QName(namespace, bindingName);
                    } else if (wbt.isSetPort()) {
                        try {
                            return WsdlDefinitionHelper.getBindingName(WsdlDefinitionHelper.getWsdl(getWsdlRef()));
                        } catch (TransportException e) {
                            return null;
                        }
                    }
                }
                return null;
            }

            private WsdlDefinitions getWsdlDefinitions(final Ref serviceRef, final WebServiceBindingType binding) throws Exception
            {
                if (CallContext.getCurrentThreadSession() == null) {
                    // no session on this thread: use the service's own WSDL
                    return TransformFactory.getServiceWsdl(serviceRef);
                }
                // Inside a session, a transport-typed binding also uses the service's own WSDL.
                // Otherwise the WSDL resource referenced by the binding is loaded instead.
                if (binding.isSetTransportTyped() && binding.getTransportTyped()) {
                    return TransformFactory.getServiceWsdl(serviceRef);
                } else {
                    final Ref wsdlRef = XmlRefHelper.toRef(binding.getWsdl());
                    return TransformFactory.getServiceWsdl(wsdlRef);
                }
            }
        };
    }

    /**
     * Maps the five configured service-type choices one to one. Any other choice throws
     * IllegalArgumentException, which then also surfaces from getType and from every view method
     * that calls it.
     */
    public static BindingTypeInfo.BindingTypeEnum toBindingTypeEnum(BindingType bt)
    {
        if (bt.getType().equals(ServiceTypeChoice.ABSTRACT_SOAP)) {
            return BindingTypeInfo.BindingTypeEnum.ABSTRACT_SOAP;
        } else if (bt.getType().equals(ServiceTypeChoice.ABSTRACT_XML)) {
            return BindingTypeInfo.BindingTypeEnum.ABSTRACT_XML;
        } else if (bt.getType().equals(ServiceTypeChoice.MIXED)) {
            return BindingTypeInfo.BindingTypeEnum.MIXED;
        } else if (bt.getType().equals(ServiceTypeChoice.SOAP)) {
            return BindingTypeInfo.BindingTypeEnum.SOAP;
        } else if (bt.getType().equals(ServiceTypeChoice.XML)) {
            return BindingTypeInfo.BindingTypeEnum.XML;
        } else {
            throw new IllegalArgumentException("Unknown service binding type: " + bt.getType());
        }
    }

    public static SelfDescribedBindingTypeInfo getSelfDescribedBindingTypeInfo(String providerId, Ref ref) throws Exception
    {
        // The provider is found by id through the ClassHack instance and must be a
        // SelfDescribedTransportProvider, or the cast throws ClassCastException.
        TransportProvider provider = ClassHack.getHack().getTransportProvider(providerId);
        return ((SelfDescribedTransportProvider) provider).getBindingInfo(ref);
    }

    /**
     * A null service type throws, and a null or empty bindingTypes list means nothing is
     * supported. A non-mixed type only has to appear in bindingTypes; a mixed type also needs a
     * pair matching both its request and response types. For example, MIXED with request XML and
     * response TEXT, given bindingTypes [SOAP, MIXED], is true for pairs [[XML, TEXT]] and false
     * for [[XML, XML]].
     */
    public static boolean isServiceTypeSupported(BindingTypeInfo serviceType, List<BindingTypeInfo.BindingTypeEnum> bindingTypes, List<BindingTypeInfo.MessageTypeEnum[]> mixedMessageTypes) throws TransportException
    {
        if (null == serviceType) {
            throw new IllegalArgumentException("service type cannot be null");
        } else if (null != bindingTypes && bindingTypes.size() != 0) {
            BindingTypeInfo.BindingTypeEnum binding = serviceType.getType();

            // Check simple service types
            boolean match = false;

            // Enum values are compared by identity. The loop does not stop early, so duplicate
            // entries are harmless: only whether some entry matched is kept.
            for (BindingTypeInfo.BindingTypeEnum b: bindingTypes) {
                if (b == binding) {
                    match =true;
                }
            }

            if (!match) {
                return false;
            } else if (binding != BindingTypeInfo.BindingTypeEnum.MIXED) {
                return true;
            } else {
                // check request & response
                BindingTypeInfo.MessageTypeEnum request = serviceType.getRequestMessageType();
                BindingTypeInfo.MessageTypeEnum response = serviceType.getResponseMessageType();

                for (BindingTypeInfo.MessageTypeEnum[] m: mixedMessageTypes) {
                    // Element 0 is the request type and element 1 the response type. The
                    // comparison is by identity, so a null request
                    // message type matches a null entry.
                    if (m[0] == request && m[1] == response) {
                        return true;
                    }
                }

                return false;
            }
        } else {
            return false;
        }
    }
}
