/*
 * Describes the SOAP binding of an EJB-backed business service by generating a WSDL for it,
 * parsing it, and keeping the parsed document together with the name of its first binding.
 * Instances are built either directly from an EJB object model or from a business service ref. The
 * ref route goes through the derived resource manager and the nested derived type definition,
 * whose computeData resolves the service's endpoint configuration and generates the WSDL. Both
 * routes end in the private create(String, Locale), which strips the service elements before
 * wrapping the document. The getters then report a fixed SOAP binding with request-response
 * operations, no policies and no refs.
 */
package com.bea.wli.sb.transports.ejb;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.resources.WsdlDescription;
import com.bea.wli.sb.resources.cache.DefaultDerivedTypeDef;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.services.SelfDescribedBindingTypeInfo;
import com.bea.wli.sb.services.ServiceInfo;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.ejb.jwsgeneration.AppGenerator;
import com.bea.wli.sb.transports.ejb.model.EjbObjectModel;
import com.bea.wli.sb.util.Refs;

import java.io.IOException;
import java.util.Locale;

import javax.xml.namespace.QName;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xmlsoap.schemas.wsdl.DefinitionsDocument;
import org.xmlsoap.schemas.wsdl.TBinding;
import org.xmlsoap.schemas.wsdl.TDefinitions;
import org.xmlsoap.schemas.wsdl.TService;

/**
 * A BindingTypeInfo subclass.
 *
 */
public class EjbBindingTypeInfo implements SelfDescribedBindingTypeInfo
{
    /**
     * System id handed to the WSDL input source; create sets it to a System.nanoTime string rather
     * than a file location.
     */
    private String _systemID;
    /**
     * Parsed generated WSDL with its service elements already removed; it is re-serialized on each
     * getWsdlSource call.
     */
    private DefinitionsDocument _wsdlDoc;
    /**
     * Qualified name of the first binding in the WSDL, made of the target namespace and the
     * binding name.
     */
    private QName _bindingName;
    
    private EjbBindingTypeInfo( String systemID, DefinitionsDocument wsdlDoc, QName bindingName )
    {
        _systemID = systemID;
        _wsdlDoc = wsdlDoc;
        _bindingName = bindingName;

    }
    
    public BindingTypeInfo.BindingTypeEnum getType() 
    {
        return BindingTypeInfo.BindingTypeEnum.SOAP;
    }
    
    public BindingTypeInfo.MessageTypeEnum getRequestMessageType()
    {
        return null;
    }
    
    public BindingTypeInfo.MessageTypeEnum getResponseMessageType()
    {
        return null;
    }
    
    public boolean hasWSSecurityPolicy()
    {
        return false;
    }
    
    public boolean hasRMPolicy()
    {
        return false;
    }
    
    public boolean isWSICompliant()
    {
        return false;
    }
    
    public boolean hasRequestResponseOperations()
    {
        return true;
    }
    
    public WsdlDescription getWsdlDescription()
        throws IOException
    {
        // Each getWsdlSource call opens a fresh reader over the in-memory document, so the source
        // can be read more than once; no entity resolver is supplied.
        return new WsdlDescription() {    
                public InputSource getWsdlSource()
                {
                    InputSource source = new InputSource( _systemID );
                    source.setCharacterStream( _wsdlDoc.newReader() );
                    return source;
                }
                
                public EntityResolver getEntityResolver()
                {
                    return null;
                }
                
                public QName getBindingName()
                {
                    return _bindingName;
                }
            };
    }

    public Ref getWsdlRef() 
        throws TransportException
    {
        return null;
    }

    public Ref getRequestRef()
        throws TransportException
    {
        return null;
    }

    public Ref getResponseRef()
        throws TransportException
    {
        return null;
    }
    
    public QName getBindingName()
        throws TransportException
    {
        return _bindingName;
    }
        
    public QName getPortName() 
        throws TransportException
    {
        return null;
    }

    static EjbBindingTypeInfo create( EjbObjectModel model, Locale locale )
        throws TransportException
    {
        // The WSDL is generated against a placeholder business service ref in the default project,
        // with the name "dummy".
        Ref svcRef = Refs.makeBusinessSvcRef( Ref.DEFAULT_PROJECT_REF, "__ejbTransportDummy" );
        String wsdlString = new AppGenerator().generateWsdl( "dummy", model, svcRef, locale );
        return create( wsdlString, locale );
    }

    static class EjbBindingTypeDerivedTypeDef extends DefaultDerivedTypeDef<EjbBindingTypeInfo> 
    {
        private static final String TYPE_ID = "alsb.transports.ejb.bindingtype";

        static Ref toEjbBindingTypeRef( Ref ref )
        {
            // Keeps the parent and local name of the service ref but uses this type id, so
            // toServiceRef reverses it: service ref P/S maps to binding-type ref P/S and back.
            return Ref.makeRef( TYPE_ID, ref.getParentRef(), ref.getLocalName() );
        }
        
        static Ref toServiceRef( Ref ref )
        {
            return Refs.makeBusinessSvcRef( ref.getParentRef(), ref.getLocalName() );
        }

        protected EjbBindingTypeDerivedTypeDef()
        {
            super( TYPE_ID );
        }

        /**
         * Maps the derived ref back to its business service and builds the binding info.
         * NotFoundException passes through unchanged, and any other failure is wrapped in one, so
         * callers see only NotFoundException.
         */
        public EjbBindingTypeInfo computeData( Ref ref ) throws NotFoundException
        {
            try
            {
                Ref bindingref = toServiceRef( ref );
                return EjbBindingTypeInfo.createBindingTypeInfo(bindingref );
            }
            catch ( NotFoundException nfe )
            {
                throw nfe;
            }
            catch ( Exception e )
            {
                throw new NotFoundException(e.getMessage(), e );
            }
        }

        public boolean isValidRef(Ref ref)
        {
            return ref!=null && TYPE_ID.equals(ref.getTypeId());
        }
    }
    
    static EjbBindingTypeInfo create( Ref ref ) 
        throws TransportException
    {
        // Converts the business service ref to the derived binding-type ref, then asks the derived
        // resource manager for it; its NotFoundException is rethrown as a TransportException.
        Ref bindingTypeRef = EjbBindingTypeDerivedTypeDef.toEjbBindingTypeRef( ref );
        try 
        {
            return (EjbBindingTypeInfo) ALSBConfigService.get().getDerivedResourceManager().get( bindingTypeRef );
        } 
        catch( NotFoundException e ) 
        {
            throw TransportException.newInstance( e );
        }
    }

    static EjbBindingTypeInfo createBindingTypeInfo( Ref ref ) throws Exception
    {
        ServiceInfo svcInfo;
        try 
        {
            // Any failure to look up the service, whatever its cause, becomes a NotFoundException
            // with a localized no-endpoint message; the original exception is not attached.
            svcInfo = TransportManagerHelper.getServiceInfo( ref );
        } 
        catch( Exception e ) 
        {
            String msg = EjbText.ERROR_BINDING_NO_ENDPOINT.get();
            throw new NotFoundException( msg );
        }

        // Generates the WSDL from the service's EJB endpoint configuration and parses it with no
        // locale for error messages.
        EjbEndpointConfiguration ejbConfig = EjbConstants.getConfig( svcInfo.getEndPointConfiguration() );
        String wsdlString = new AppGenerator().generateWsdl( "dummy", ejbConfig, ref );
        return create( wsdlString, null );
    }

    private static EjbBindingTypeInfo create( String wsdlString, Locale locale ) 
        throws TransportException
    {
        try
        {
            DefinitionsDocument wsdlDoc = DefinitionsDocument.Factory.parse( wsdlString );
            TDefinitions wsdlDefs = wsdlDoc.getDefinitions();
            // Only the first binding is used. A WSDL with no binding fails here and is reported
            // through the catch below, like a parse error.
            TBinding binding = wsdlDefs.getBindingArray( 0 );
            String name = binding.getName();
            String tns = wsdlDefs.getTargetNamespace();

            QName qname = new QName( tns, name );
            // Removes every service element from the parsed document and leaves the rest of the
            // definitions in place.
            wsdlDefs.setServiceArray( new TService[ 0 ] );
            return new EjbBindingTypeInfo( String.valueOf( System.nanoTime() ), wsdlDoc, qname );
        }
        catch ( Exception e )
        {
            // Any failure, from parsing to binding lookup, is wrapped with a localized message
            // carrying the cause's message; the ref route passes a null locale.
            String msg = EjbText.ERROR_BINDING_UNEX_CREATE.get( locale, new Object[] { e.getMessage() } );
            throw new TransportException( msg, e );
        }
    }
}
