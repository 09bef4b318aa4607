/*
 * Collects the EJB transport's constants and static helpers for four jobs: reading the
 * provider-specific endpoint configuration, building class loaders over client and converter
 * archives, building the EJB object model, and handling "ejb:" URIs. getEjbObjectModel is the main
 * path. It reads the service section of the configuration, builds a client loader and, when a
 * converter jar is configured, a converter loader. It then loads the remote classes through the
 * converter loader if present, else the client loader, and optionally validates the model. The URI
 * helpers share the layout ejb:<provider>:<jndi name>; updateJndiUri percent-encodes the provider
 * part and getJndiRef decodes it. encodeName turns a service ref into the token used in the
 * internal context path and endpoint URI.
 */
package com.bea.wli.sb.transports.ejb;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.common.UserException;
import com.bea.wli.sb.reference.ArchiveRef;
import com.bea.wli.sb.resources.archive.ArchiveData;
import com.bea.wli.sb.resources.archive.ArchiveManager;
import com.bea.wli.sb.resources.jndi.JndiProviderManager;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.URIType;
import com.bea.wli.sb.transports.ejb.model.EjbClassloader;
import com.bea.wli.sb.transports.ejb.model.EjbObjectModel;
import com.bea.wli.sb.util.Refs;
import com.bea.wli.sb.util.XBeanUtils;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

public class EjbConstants {

    public static final String SCHEME = "ejb";

    public static final String EJB_URI_SCHEME = "ejb";

    public static final String EJB_URI_PREFIX = EJB_URI_SCHEME + ":";

    public static final String EJB_URI_FORMAT = "ejb:<provider>:jndi_name";

    public static final String EJB_CONTEXT_PATH_PREFIX = "/alsb/internal/transports/ejb/";

    public enum EndPointInfo {
        DELETED_REFS;
    }

    /**
     * Returns null when there is no provider-specific XML and returns it as-is when it is already
     * typed. Otherwise it re-parses it as EjbEndpointConfiguration, wrapping any parse failure in
     * a TransportException with the same message.
     */
    public static EjbEndpointConfiguration getConfig( EndPointConfiguration config ) throws TransportException
    {
        XmlObject xbean = config.getProviderSpecific();
        if( xbean == null ) 
        {
            return null;
        }
        if( xbean instanceof EjbEndpointConfiguration ) 
        {
            return (EjbEndpointConfiguration) xbean;
        }
        else 
        {
            try 
            {
                return (EjbEndpointConfiguration) XBeanUtils.parse( xbean, EjbEndpointConfiguration.type );
            } 
            catch( Exception e ) 
            {
                throw new TransportException( e.getMessage(), e );
            }
        }
    }

    public static EjbClassloader getClientClassLoader(String fullname, Locale locale, boolean ejb30) throws TransportException {
        Ref ref;
        try {
            // The full name is split into parent and local name to form an archive resource ref;
            // any failure gives a localized invalid-ref error without the cause.
            ref = Refs.makeArchiveResourceRef( Refs.makeParentRef(fullname), Ref.getLocalNamePart(fullname));
        } catch( Exception e ) {
            String msg = EjbText.ERROR_INVALID_REF.get( locale );
            throw new TransportException( msg );
        }

        ArchiveData archive;
        try {
            // Archive contents and the class loader are fetched separately for the same ref, and
            // both are passed to the EjbClassloader constructor below.
            archive = ArchiveManager.get().getArchiveData( ref );
        } catch( NotFoundException nfe ) {
            String msg = EjbText.ERROR_JAR_NOT_EXIST.get( locale, new Object[] { ref.getFullName() } );
            throw new TransportException( msg );
        } 

        ClassLoader loader;
        try {
            loader = ArchiveManager.get().getClassLoader( ref );
        } catch( NotFoundException nfe ) {
            String msg = EjbText.ERROR_JAR_NOT_EXIST.get(locale,new Object[] { ref.getFullName() } );
            throw new TransportException( msg );
        } catch( UserException e ) {
            String msg = EjbText.ERROR_ENTRY_INVALID_JAR.get(locale, new Object[] { e.getMessage() } );
            throw new TransportException( msg, e );
        }

        try {
            return new EjbClassloader( ref, archive.getContents(), loader, ejb30 );
        } catch( Exception e ) {
            String msg = EjbText.ERROR_ENTRY_INVALID_JAR.get( locale, new Object[] { e.getMessage() } );
            throw new TransportException( msg, e );
        }
    }

    private static Ref[] getJarRefsForCL(Ref clientJarRef, Ref convJarRef) {
        // Converter jar first, client jar second; getConverterClassLoader passes the EJB jar ref
        // as the client ref.
        return new Ref[] { convJarRef, clientJarRef };
    }

    public static EjbClassloader getConverterClassLoader( String ejbJarFullname, String convJarFullname, Locale locale, boolean isEjb30 )
            throws TransportException {
        Ref ejbJarRef;
        Ref convJarRef;
        try {
            ejbJarRef = Refs.makeArchiveResourceRef( Refs.makeParentRef(ejbJarFullname), Ref.getLocalNamePart(ejbJarFullname));
            convJarRef = Refs.makeArchiveResourceRef( Refs.makeParentRef(convJarFullname), Ref.getLocalNamePart(convJarFullname));
        } catch( Exception e ) {
            String msg = EjbText.ERROR_INVALID_REF.get( locale );
            throw new TransportException( msg );
        }

        ArchiveData ejbArchive;
        try {
            ejbArchive = ArchiveManager.get().getArchiveData( ejbJarRef );
        } catch( NotFoundException nfe ) {
            String msg = EjbText.ERROR_JAR_NOT_EXIST.get( locale, new Object[] { ejbJarRef.getFullName() } );
            throw new TransportException( msg );
        } 

        ArchiveData convArchive;
        try {
            convArchive = ArchiveManager.get().getArchiveData( convJarRef );
        } catch( NotFoundException nfe ) {
            String msg = EjbText.ERROR_JAR_NOT_EXIST.get( locale, new Object[] { convJarRef.getFullName() } );
            throw new TransportException( msg );
        } 

        ClassLoader loader;
        try {
            Ref[] jarRefsForCL = getJarRefsForCL(ejbJarRef, convJarRef);
            // Builds one class loader spanning both jars, in the order getJarRefsForCL returns.
            loader = ArchiveManager.get().getClassLoader(jarRefsForCL);
        } catch( NotFoundException nfe ) {
            // A NotFoundException here does not say which jar is missing, so the message names
            // both, concatenated.
            String msg = EjbText.ERROR_JAR_NOT_EXIST.get(locale,new Object[] { ejbJarRef.getFullName() } );
            msg += EjbText.ERROR_JAR_NOT_EXIST.get(locale,new Object[] {convJarRef.getFullName()});
            throw new TransportException( msg );
        } catch( UserException e ) {
            String msg = EjbText.ERROR_ENTRY_INVALID_JAR.get(locale, new Object[] { e.getMessage() } );
            throw new TransportException( msg, e );
        }

        try {
            return new EjbClassloader( ejbJarRef, ejbArchive.getContents(), convJarRef, convArchive.getContents(),
                    loader, isEjb30 );
        } catch( Exception e ) {
            String msg = EjbText.ERROR_ENTRY_INVALID_JAR.get( locale, new Object[] { e.getMessage() } );
            throw new TransportException( msg, e );
        }
    }

    public static EjbObjectModel getEjbObjectModel( EjbEndpointConfiguration ejbConfig, boolean load, Locale locale ) 
        throws TransportException 
    {       
        EjbClassloader convLoader = null;
        EjbServiceType ejbSvcType = ejbConfig.getService();
        // An unset ejb30 flag counts as false, selecting the home/object branch below.
        boolean ejb30 = ejbConfig.isSetEjb30() ? ejbConfig.getEjb30() : false;

        ArchiveRef clientJarRef = ejbSvcType.getClientJar();
        EjbClassloader clientLoader = getClientClassLoader( clientJarRef.getRef(), locale, ejb30 );

        ArchiveRef convJarRef   = ejbSvcType.getConverterJar();
        if (convJarRef != null) {
            // The converter loader covers both the client jar and the converter jar.
            convLoader = getConverterClassLoader( clientJarRef.getRef(), convJarRef.getRef(), locale, ejb30 );
        }
        
        // Remote classes are resolved through the converter loader when one exists, otherwise
        // through the client loader. The model still receives both loaders, and the converter one
        // may be null.
        EjbClassloader ejbLoader = convLoader == null ? clientLoader : convLoader;

        EjbObjectModel model;
        // EJB 3.0 needs only the business interface class, while the other branch needs both the
        // home and the remote object classes. A missing class in either branch gives the same
        // localized error.
        if (ejb30) {
            Class ejbBizClass;
            try {
                ejbBizClass = ejbLoader.loadClass( ejbSvcType.getEjbBizService().getClassname() );
            } catch( ClassNotFoundException cnfe ) {
                String msg = EjbText.ERROR_UNEX_NO_REMOTE_CLASS.get( locale );
                throw new TransportException( msg, cnfe );
            }

            model = new EjbObjectModel( clientLoader, convLoader, ejbBizClass);
        } else {
            Class ejbHomeClass;
            Class ejbObjectClass;
            try {
                ejbHomeClass = ejbLoader.loadClass( ejbSvcType.getEjbHome().getClassname() );
                ejbObjectClass = ejbLoader.loadClass( ejbSvcType.getEjbObject().getClassname() );
            } catch( ClassNotFoundException cnfe ) {
                String msg = EjbText.ERROR_UNEX_NO_REMOTE_CLASS.get( locale );
                throw new TransportException( msg, cnfe );
            }
            
            model = new EjbObjectModel( clientLoader, convLoader, ejbHomeClass, ejbObjectClass );
        }
        
        // Loading is optional. When it is requested and model.load returns false, the localized
        // WSDL-tampered error is thrown.
        if( load && !model.load( ejbSvcType,ejb30) ) {
            String msg = EjbText.ERROR_WSDL_TAMPERED.get( locale );
            throw new TransportException( msg );
        }
        
        return model;
    }

    public static String getJavaName( Class c, boolean full ) {
        // Arrays recurse on the component type and append one "[]" per level: int[][] gives
        // "int[][]", and String[] with full false gives "String[]".
        if( c.isArray() ) {
           c = c.getComponentType();
           return getJavaName( c, full ) + "[]";
        }

        String name = c.getCanonicalName();
        // The short form keeps only the text after the last dot of the canonical name, so
        // java.util.Map.Entry becomes "Entry".
        if( !full ) {
            int index = name.lastIndexOf( '.' );
            if( index != -1 ) {
                name = name.substring( index + 1 );
            }
        }
        
        return name;
    }

    // Turns the ref's full name into a path-safe token; a hash is appended when
    // characters were collapsed or the result gets too long.
    public static final String encodeName(Ref serviceRef) {
        String name = serviceRef.getFullName();
        StringBuilder strbuf = new StringBuilder( name.length() );
        boolean hasSub = false;
        boolean needHash = false;
        // Letters, digits and '-' are copied, and each run of other characters collapses to one
        // '_'. A run longer than one character, or a run starting with anything but '_' or '/',
        // sets needHash. For example, "a/b.c" gives "a_b_c" with needHash set by the '.', while
        // "a/b" gives "a_b" with no hash.
        for( int i = 0; i < name.length(); i++ ) {
            char c = name.charAt( i );
            if( ( c >= 'a' && c <= 'z' ) || ( c >= 'A' && c <= 'Z' ) || ( c >= '0' && c <= '9' ) || c == '-' ) {
                strbuf.append( c );
                hasSub = false;
            } else {
                if( hasSub ) {
                    needHash = true;
                } else {
                    strbuf.append( '_' );
                    hasSub = true;
                    needHash |= ( c != '_' && c != '/' );
                }
            }
        }

        // The token is first cut to 35 characters. name.hashCode() % 10000 keeps the sign, so the
        // suffix has up to four digits and may start with '-'.
        if( needHash || strbuf.length() > 40 ) {
            if( strbuf.length() > 35 ) {
                strbuf.setLength( 35 );
            }

            strbuf.append( name.hashCode() % 10000 );
        }

        return strbuf.toString();
    }

    public static final String getContextPath(Ref ref) {
        return EJB_CONTEXT_PATH_PREFIX + encodeName( ref );
    }

    public static final String getServiceURI(Ref ref) {
        return "service.jws";
    }

    public static final String getEndpointURI(Ref ref) {
        // Yields "/alsb/internal/transports/ejb/" plus the encoded name plus "/service.jws".
        return getContextPath( ref ) + "/" + getServiceURI( ref );
    }

    // just get the jndiName , not the jndi provider ref
    public static final String getJndiName( URI uri ) {
    	String part = uri.toString();
		// Takes everything after the last ':', so ejb:prov:a:b yields "b".
		int index = part.lastIndexOf( ':' );
		return part.substring( index + 1 );
    }
    
    //just get the jndiName , not the jndi provider ref
    public static final String getJndiName( URIType uriType ) {
    	String uri = uriType.getValue();
		// Skips the "ejb:" prefix and takes everything after the next ':', so ejb:prov:a:b yields
		// "a:b", unlike the URI overload above. With no ':' after the prefix, index is -1 and the
		// whole value is returned.
		int index = uri.indexOf( ':', EJB_URI_PREFIX.length() );
		return uri.substring( index + 1 );
    }
    
    public static final void updateJndiUri( URIType uri, String provider ) throws URISyntaxException {
    	// Rebuilds the value as ejb:<encoded provider>:<jndi name>, reading the JNDI name from the
    	// current value before overwriting it. A null provider leaves the provider part empty, as
    	// in ejb::name.
    	StringBuilder strbuf = new StringBuilder();
    	strbuf.append( EJB_URI_PREFIX );
    	if(provider != null) {
    		strbuf.append( encodeJNDIProviderName( provider ) );    		
    	}
    	strbuf.append( ':' );
    	strbuf.append( getJndiName( uri ) );
    	uri.setValue(strbuf.toString() );
    }
    
    
    public static Ref getJndiRef( URI uri ) throws URISyntaxException {
        String provider = getProviderName( uri.toString() );
        // The provider part is percent-decoded before the lookup, reversing the encoding applied
        // in updateJndiUri.
        return JndiProviderManager.getRef( decodeJNDIProviderName( provider ) );
    }
    
    public static Ref getJndiRef( URIType uri ) throws URISyntaxException  {
		String provider = getProviderName( uri.getValue() );
		return JndiProviderManager.getRef( decodeJNDIProviderName(provider) );
	}
    
    private static String encodeJNDIProviderName( String provider ) throws URISyntaxException {
        //we must encode it so that can enter tricky chars like ":"
    	URI uri = new URI( EJB_URI_SCHEME, provider, null, null, null );
    	return uri.getRawAuthority();
    }
    
    public static String decodeJNDIProviderName( String provider ) throws URISyntaxException {
		try {
			// Turns %XX sequences back into characters and also turns '+' into a space; UTF-8 is a
			// required charset, so the catch is not expected to run.
			return URLDecoder.decode( provider, "UTF-8" );
		} catch( UnsupportedEncodingException e ) {
			throw new URISyntaxException( "Could not decode the URI correctly", e.getMessage() );
		}
	}

    private static String getProviderName( String uri ) {
		// Returns the text between "ejb:" and the next ':', for example "prov" for ejb:prov:name.
		// Without a second ':' the index is -1 and substring throws
		// StringIndexOutOfBoundsException.
		int index = uri.indexOf( ':', EJB_URI_PREFIX.length() );
		return uri.substring( EJB_URI_PREFIX.length(), index );
	}

	public static boolean isURIValid( URI uri ) {
		if( !EJB_URI_SCHEME.equals( uri.getScheme() ) ) {
			return false;
		}
		
		// Requires the scheme "ejb" and a ':' in the scheme-specific part that is not its last
		// character. ejb:prov:name passes, ejb:prov: and ejb:name fail, and ejb::name passes with
		// an empty provider.
		String part = uri.getSchemeSpecificPart();
		if( part == null ) {
			return false;
		}
		
		int index = part.indexOf( ':' );
		if( index == -1 || index == part.length() - 1 ) {
			return false;
		}

		return true;
	}

    public static String nullify( String str ) {
        // Null and whitespace-only strings become null; other strings are returned trimmed.
        return str == null ? null : str.trim().length() == 0 ? null : str.trim();
    }

    public static boolean isXBean( Class c ) {
        // Accepts subclasses of either the Apache XmlObject hierarchy or the com.bea.xml XmlObject
        // hierarchy.
        return XmlObject.class.isAssignableFrom(c) || com.bea.xml.XmlObject.class.isAssignableFrom(c);
    }

    public static boolean isXBeanDocument( Class c ) {
        // Each XmlObject hierarchy is checked with its own XmlBeans type lookup. A class with no
        // schema type, or outside both hierarchies, is not a document.
        if( XmlObject.class.isAssignableFrom(c) ) {
            SchemaType st = XmlBeans.typeForClass(c);
            return st == null ? false : st.isDocumentType();
        }

        if( com.bea.xml.XmlObject.class.isAssignableFrom(c) ) {
            com.bea.xml.SchemaType st = com.bea.xml.XmlBeans.typeForClass(c);
            return st == null ? false : st.isDocumentType();
        }

        return false;
    }
    public static Class objectify( Class c ) {
        // Swaps a primitive for its wrapper through the table below, keyed by primitive name such
        // as "int"; non-primitives pass through. void is primitive but absent from the table, so
        // it maps to null.
        if( c.isPrimitive() ) {
            c = PRIMITIVE_OBJECT_CLASS.get( c.getName() );
        }
        
        return c;
    }
    
    /**
     * Filled once by the static block below, during class initialization and so before any caller
     * outside the class can reach objectify.
     */
    private static Map<String, Class> PRIMITIVE_OBJECT_CLASS = new HashMap<String, Class>();
    static {
        PRIMITIVE_OBJECT_CLASS.put( Integer.TYPE.getName(), Integer.class );
        PRIMITIVE_OBJECT_CLASS.put( Boolean.TYPE.getName(), Boolean.class );
        PRIMITIVE_OBJECT_CLASS.put( Byte.TYPE.getName(), Byte.class );
        PRIMITIVE_OBJECT_CLASS.put( Short.TYPE.getName(), Short.class );
        PRIMITIVE_OBJECT_CLASS.put( Long.TYPE.getName(), Long.class );
        PRIMITIVE_OBJECT_CLASS.put( Float.TYPE.getName(), Float.class );
        PRIMITIVE_OBJECT_CLASS.put( Double.TYPE.getName(), Double.class );
        PRIMITIVE_OBJECT_CLASS.put( Character.TYPE.getName(), Character.class );
    }
}
