/*
 * Builds SOAP binding-type information for EJB transport services by generating a WSDL file,
 * parsing it into memory, keeping its first binding and stripping its service elements. An
 * instance comes either straight from an EJB object model through the public factory, or from the
 * derived resource manager keyed by a binding-type ref. For such a ref,
 * EjbBindingTypeDerivedTypeDef turns it back into the service ref, reads that service's endpoint
 * configuration and generates the WSDL. Both paths end in the private file-based create, so every
 * instance holds only an in-memory document, a system id and a binding name, all fixed at
 * construction.
 */
package com.bea.wli.sb.transports.jejb;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.resources.WsdlDescription;
import com.bea.wli.sb.resources.cache.DefaultDerivedTypeDef;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.services.SelfDescribedBindingTypeInfo;
import com.bea.wli.sb.services.ServiceInfo;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.jejb.gen.AppGenerator;
import com.bea.wli.sb.transports.jejb.model.EjbObjectModel;
import com.bea.wli.sb.util.Refs;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import javax.xml.namespace.QName;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xmlsoap.schemas.wsdl.DefinitionsDocument;
import org.xmlsoap.schemas.wsdl.TBinding;
import org.xmlsoap.schemas.wsdl.TDefinitions;
import org.xmlsoap.schemas.wsdl.TService;

public class JEJBBindingTypeInfo implements SelfDescribedBindingTypeInfo {
    /**
     * Path string of the generated WSDL file, used only as the system id of the InputSource;
     * create tries to delete that file once the document has been parsed.
     */
    private String _systemID;
    private DefinitionsDocument _wsdlDoc;
    /**
     * Qualified name made of the WSDL target namespace and the local name of the document's first
     * binding.
     */
    private QName _bindingName;

    /**
     * @param systemID    System id of the WSDL source
     * @param wsdlDoc     Parsed WSDL document that contains the binding
     * @param bindingName Fully qualified name of the binding for which binding type information
     *                    is requested
     */
    private JEJBBindingTypeInfo(String systemID, DefinitionsDocument wsdlDoc, QName bindingName) {
        _systemID = systemID;
        _wsdlDoc = wsdlDoc;
        _bindingName = bindingName;
    }

    ////////////////////////////////////////////////////////////////////////////
    // BindingTypeInfo implementation
    ///////////////////////////////////////////////////////////////////////////
    public BindingTypeInfo.BindingTypeEnum getType() {
        // The binding is always reported as SOAP, whatever the generated WSDL contains.
        return BindingTypeInfo.BindingTypeEnum.SOAP;
    }

    public BindingTypeInfo.MessageTypeEnum getRequestMessageType() {
        return null;
    }

    public BindingTypeInfo.MessageTypeEnum getResponseMessageType() {
        return null;
    }

    public boolean hasWSSecurityPolicy() {
        return false;
    }

    public boolean hasRMPolicy() {
        return false;
    }

    public boolean isWSICompliant() {
        return false;
    }

    public boolean hasRequestResponseOperations() {
        // Fixed answer; the operations in the WSDL are not inspected.
        return true;
    }

    public WsdlDescription getWsdlDescription() throws IOException {
        return new WsdlDescription() {
            public InputSource getWsdlSource() {
                // Each call builds a new InputSource with a fresh reader over the in-memory
                // document, so parsers read the stripped WSDL rather than the path, and repeated
                // calls do not share a consumed stream.
                InputSource source = new InputSource(_systemID);
                source.setCharacterStream(_wsdlDoc.newReader());
                return source;
            }

            public EntityResolver getEntityResolver() {
                return null;
            }

            public QName getBindingName() {
                return _bindingName;
            }
        };
    }

    /**
     * No stored WSDL resource backs this binding; its content is reachable only through
     * getWsdlDescription.
     */
    public Ref getWsdlRef() throws TransportException {
        return null;
    }

    public QName getBindingName() throws TransportException {
        return _bindingName;
    }

    public QName getPortName() throws TransportException {
        return null;
    }

    public Ref getRequestRef() throws TransportException {
        return null;
    }

    public Ref getResponseRef() throws TransportException {
        return null;
    }

    ////////////////////////////////////////////////////////////////////////////
    // Instance creation
    ///////////////////////////////////////////////////////////////////////////

    static JEJBBindingTypeInfo create(Ref svcRef, EjbObjectModel model, Locale locale,
                                      boolean passXMLBeansByValue, boolean isProxy) throws TransportException {
        //
        // Generate the WSDL and then create the binding, by calling the other factory method
        //
        AppGenerator appGen = new AppGenerator();
        // The generated file is handed to the private create, which parses it and then deletes it.
        File wsdlFile = appGen.generateWsdl(model, svcRef, locale, passXMLBeansByValue, isProxy);

        return create(wsdlFile, locale);
    }

    /**
     * Creates a JEJBBindingTypeInfo instance from a service reference.
     * Only works for Ref types ProxyService and BusinessService
     */
    static JEJBBindingTypeInfo create(Ref ref) throws TransportException {
        EjbBindingDerivedTypeDefEnum svcType;

        // Only these two type ids are accepted; for example, a ref with type id "BusinessService"
        // maps to BUSINESS_TYPE, while any other id throws IllegalArgumentException before any
        // lookup.
        if ("BusinessService".equals(ref.getTypeId())) {
            svcType = EjbBindingDerivedTypeDefEnum.BUSINESS_TYPE;
        } else if ("ProxyService".equals(ref.getTypeId())) {
            svcType = EjbBindingDerivedTypeDefEnum.PROXY_TYPE;
        } else {
            throw new IllegalArgumentException("Refs of type " + ref.getTypeId() + " not supported");
        }

        // Keeps the parent ref and local name and swaps the type id for the enum's string, which
        // is the key the derived type definition is registered under.
        Ref bindingTypeRef = EjbBindingTypeDerivedTypeDef.toEjbBindingTypeRef(ref, svcType);
        try {
            // The manager either returns a cached value or computes one through
            // EjbBindingTypeDerivedTypeDef.computeData; a NotFoundException from the lookup is
            // rethrown as a TransportException.
            return (JEJBBindingTypeInfo)
                    ((ALSBConfigService.get()).getDerivedResourceManager()
                            .get(bindingTypeRef));
        }
        catch (NotFoundException e) {
            throw TransportException.newInstance(e);
        }
    }

    /**
     * Each constant pairs a derived-type id string, returned by toString, with a way to rebuild
     * the matching kind of service ref from a parent ref and local name.
     */
    enum EjbBindingDerivedTypeDefEnum {
        PROXY_TYPE("alsb.transports.jejb.proxy.bindingtype") {
            public Ref makeRef(Ref parentRef, String localName) {
                return Refs.makeProxyRef(parentRef, localName);
            }

        },
        BUSINESS_TYPE("alsb.transports.jejb.business.bindingtype") {
            public Ref makeRef(Ref parentRef, String localName) {
                return Refs.makeBusinessSvcRef(parentRef, localName);
            }
        };

        private String value;

        EjbBindingDerivedTypeDefEnum(String value) {
            this.value = value;
        }

        public String toString() {
            return value;
        }

        public abstract Ref makeRef(Ref parentRef, String localName);
    }

    /**
     * Derived resource type that provides a {@link JEJBBindingTypeInfo} instance for a given proxy/business service.
     * </p>
     * It needs to be precised if the used ref corresponds to a proxy or business service.
     */
    static class EjbBindingTypeDerivedTypeDef extends DefaultDerivedTypeDef<JEJBBindingTypeInfo> {

        /**
         * Chooses both the type id this definition answers to and the kind of service ref
         * computeData rebuilds.
         */
        private EjbBindingDerivedTypeDefEnum svcType;

        static Ref toEjbBindingTypeRef(Ref ref, EjbBindingDerivedTypeDefEnum svcType) {
            return Ref.makeRef(svcType.toString(), ref.getParentRef(), ref.getLocalName());
        }

        static Ref toServiceRef(Ref ref, EjbBindingDerivedTypeDefEnum svcType) {
            return svcType.makeRef(ref.getParentRef(), ref.getLocalName());
        }

        protected EjbBindingTypeDerivedTypeDef(EjbBindingDerivedTypeDefEnum svcType) {
            // The enum string becomes this definition's type id, so it has to match the id
            // toEjbBindingTypeRef puts into binding-type refs.
            super(svcType.toString());
            this.svcType = svcType;
        }

        // Implements abstract method
        public JEJBBindingTypeInfo computeData(Ref ref) throws NotFoundException {
            // A NotFoundException passes through unchanged; any other exception is wrapped with
            // its message, so callers only ever see NotFoundException.
            try {
                // convert the BindingTypeId in the svc ref
                Ref bindingRef = toServiceRef(ref, svcType);
                return JEJBBindingTypeInfo.computeBindingTypeInfoData(bindingRef);
            }
            catch (NotFoundException e) {
                throw e;
            }
            catch (Exception e) {
                throw new NotFoundException(e.getMessage(), e);
            }
        }

        public boolean isValidRef(Ref ref) {
            // A null ref or a ref with another type id is rejected; for example, a proxy
            // definition rejects business binding-type refs.
            return ref != null && svcType.toString().equals(ref.getTypeId());
        }
    }

    static JEJBBindingTypeInfo computeBindingTypeInfoData(Ref ref) throws Exception {

        ServiceInfo svcInfo;
        try {
            // Any failure to find the service info is replaced by a localized no-endpoint message,
            // and the original exception is not attached as the cause.
            svcInfo = TransportManagerHelper.getServiceInfo(ref);
        }
        catch (Exception e) {
            String msg = JEJBTransportText.ERROR_BINDING_NO_ENDPOINT.get();
            throw new NotFoundException(msg);
        }

        EndPointConfiguration endPointConfiguration = svcInfo.getEndPointConfiguration();
        JEJBEndPointConfiguration ejbConfig = JEJBTransportUtils.getConfig(endPointConfiguration);

        AppGenerator appGen = new AppGenerator();
        // The endpoint's inbound flag is passed to the generator, which distinguishes proxy
        // services from business services.
        File wsdlFile = appGen.generateWsdl(ejbConfig,
                ref,
                endPointConfiguration.getInbound());

        // No locale is available on this path, so a creation error message is formatted with a
        // null locale.
        return create(wsdlFile, null);
    }

    /**
     * Creates a JEJBBindingTypeInfo instance out of a WSDL file.
     * <p/>
     * Note that the file is deleted
     */
    private static JEJBBindingTypeInfo create(File wsdlFile, Locale locale) throws TransportException {
        JEJBBindingTypeInfo jejbBindingTypeInfo;

        try {
            //
            // Parse the WSDL and set the first binding to be returned by getWsdlDescription()
            // Remove all service and port definitions from the WSDL before exposing it.
            //
            DefinitionsDocument wsdlDoc = DefinitionsDocument.Factory.parse(wsdlFile);
            TDefinitions wsdlDefs = wsdlDoc.getDefinitions();
            // Only the first binding is used; a WSDL with no bindings makes this access throw, and
            // the catch below reports it as a TransportException.
            TBinding binding = wsdlDefs.getBindingArray(0);
            String name = binding.getName();
            String tns = wsdlDefs.getTargetNamespace();
            QName qname = new QName(tns, name);

            // This runs before the instance is built, so every reader later opened on the document
            // sees the WSDL without services or ports.
            wsdlDefs.setServiceArray(new TService[0]);
            // The file is deleted only after parsing and construction succeed; when an exception
            // is thrown, the file stays where it is.
            jejbBindingTypeInfo = new JEJBBindingTypeInfo(wsdlFile.toString(), wsdlDoc, qname);

            // Success, go ahead and delete file
            wsdlFile.delete();
        }
        catch (Exception e) {
            // The exception's message is inserted into the localized text, and the exception is
            // kept as the cause.
            String msg = JEJBTransportText.ERROR_BINDING_UNEX_CREATE.get(locale, new Object[]{e.getMessage()});
            throw new TransportException(msg, e);
        }

        return jejbBindingTypeInfo;
    }

}
