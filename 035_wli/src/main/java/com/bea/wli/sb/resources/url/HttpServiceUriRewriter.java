package com.bea.wli.sb.resources.url;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.util.Refs;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * This class is used for constructing relative URIs based on a HTTP Business Service.
 * 
 * This class also translates relative URIs into Refs.
 */

public class HttpServiceUriRewriter implements UriRewriter
{
  // Types of requests that can be passed through the query parameter
  private static final String WSDL = "WSDL";
  private static final String ORAWSDL = "ORAWSDL";
  
  private static final String SCHEMA = "SCHEMA";
  
  private String prefix = null;
  private Ref rootRef = null;
  private boolean isOraWsdl = false;
  
  /**
   * This constructor assumes that the root Ref is a WSDL and the request was
   * made using the generic WSDL type.
   * @param prefix
   * @param rootRef
   */
  public HttpServiceUriRewriter( String prefix, Ref rootRef)
  {
    // Defaults to the generic WSDL request type, so WSDL URIs are written with WSDL rather than
    // ORAWSDL.
    this( prefix, rootRef, false);
  }
  
  /**
   * This constructor is for classes that know what type of request was made on the root
   * Ref.
   * @param prefix
   * @param rootRef
   * @param isOraWsdl
   */
  public HttpServiceUriRewriter( String prefix, Ref rootRef, boolean isOraWsdl)
  {
    this.prefix = prefix;
    this.rootRef = rootRef;
    this.isOraWsdl = isOraWsdl;
  }
  
  /*
   * (non-Javadoc)
   * @see com.bea.wli.sb.resources.url.UriRewriter#getUri(com.bea.wli.config.Ref)
   */
  @Override
  public String getUri( Ref ref) throws URISyntaxException
  {
    // Every WSDL URI, whether for the root or another WSDL, uses the request type the root was
    // requested with.
    String wsdlType = this.isOraWsdl ? ORAWSDL : WSDL;
    StringBuilder writer = new StringBuilder();
    // The root gets the type alone with no path, e.g. the query WSDL. A ref that is neither the
    // root, a schema nor a WSDL leaves the query empty.
    if( this.rootRef.equals( ref))
    {
      writer.append( wsdlType);
    }
    else
    {
      if( ref.getTypeId().equals( "XMLSchema"))
      {        
        writer.append( SCHEMA);
        writer.append("/");
        writer.append(ref.getFullName());
      }
      else if( ref.getTypeId().equals( "WSDL"))
      {
        writer.append( wsdlType);
        writer.append("/");
        writer.append(ref.getFullName());
      }
    }

    String query = writer.toString();
    String encodedQuery = null;
    try
    {
      // The whole query is form-encoded, separators included: SCHEMA/proj/a becomes
      // SCHEMA%2Fproj%2Fa.
      encodedQuery = URLEncoder.encode( query, "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      // UTF-8 is a charset every Java runtime supports, so this is not expected to be reached.
      throw new URISyntaxException("Could not encode the URI correctly", e.getMessage());
    }
    
    writer.setLength( 0);
    writer.append(this.prefix);
    writer.append( "?");
    writer.append( encodedQuery);
    return writer.toString();
  }

  /*
   * (non-Javadoc)
   * @see com.bea.wli.sb.resources.url.UriRewriter#getReference(java.lang.String)
   * 
   * Will return null if the URI query does not begin with a known request type.
   */
  public Ref getReference( String stringUri) throws URISyntaxException
  {
    Ref ref = null;
    URI uri = new URI( stringUri);
    String query = uri.getRawQuery();
    String decodedQuery = null;
    try
    {
      decodedQuery = URLDecoder.decode( query, "UTF-8");
    }
    catch (java.io.UnsupportedEncodingException e)
    {
      throw new URISyntaxException("Could not encode the URI correctly", e.getMessage());
    }

    // Text after the first '&' holds further parameters and is left out of the location.
    int paramIndex = decodedQuery.indexOf( '&');
    // Type matching ignores case, and SCHEMA is tried before the WSDL types.
    if(decodedQuery != null && decodedQuery.length() > SCHEMA.length() && SCHEMA.equalsIgnoreCase( decodedQuery.substring( 0, SCHEMA.length())))
    {
      String location = null;
      if(paramIndex != -1)
      {
        // Skips the one separator character after the type. Example: SCHEMA/proj/f/a&x=1 gives
        // location proj/f/a.
        location = decodedQuery.substring( SCHEMA.length() + 1 ,paramIndex);
      }
      else
      {
        location = (decodedQuery.substring(SCHEMA.length()+1));
      }
      
      if(location != null)
      {
        // The part after the last '/' is the resource name, and the rest goes to makeParentRef.
        // With no '/' the index is -1 and the whole location is the name.
        int index = location.lastIndexOf( "/");
        ref = Refs.makeXmlSchemaRef(Refs.makeParentRef( location), location.substring( index + 1));
      }
    }
    else if(decodedQuery != null && decodedQuery.length() >= WSDL.length() && WSDL.equalsIgnoreCase( decodedQuery.substring( 0, WSDL.length())))
    {
      String location = null;
      if(paramIndex != -1)
      {
        location = decodedQuery.substring( WSDL.length() + 1, paramIndex );
      }
      else if( decodedQuery.length() > WSDL.length())
      {
        location = decodedQuery.substring(WSDL.length() + 1 );
      }
      
      if(location != null) 
      {
        int index = location.lastIndexOf( "/");
        ref = Refs.makeWsdlRef( Refs.makeParentRef( location), location.substring( index + 1));
      }
      else
      {
        ref = this.rootRef;
      }
    }
    else if(decodedQuery != null && decodedQuery.length() >= ORAWSDL.length() && ORAWSDL.equalsIgnoreCase( decodedQuery.substring( 0, ORAWSDL.length())))
    {
      String location = null;
      if(paramIndex != -1)
      {
        location = decodedQuery.substring( ORAWSDL.length() + 1, paramIndex );
      }
      else if( decodedQuery.length() > ORAWSDL.length())
      {
        location = decodedQuery.substring( ORAWSDL.length() + 1 );
      }
      
      if(location != null) 
      {
        int index = location.lastIndexOf( "/");
        ref = Refs.makeWsdlRef( Refs.makeParentRef( location), location.substring( index + 1));
      }
      else
      {
        ref = this.rootRef;
      }
    }    
    return  ref;
  }

}
