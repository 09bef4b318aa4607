/*
 * Maps service bus resource Refs to URIs of the form prefix?query and back again. getUri builds a
 * query from a type tag, a slash and the resource's full name, puts the owning proxy or business
 * service and a colon in front for schemas and WSDLs when one is known, and URL-encodes the query
 * as UTF-8. getReference decodes the query, matches its leading tag in any case and rebuilds a Ref
 * through the Refs factories. Both methods can overwrite resourceUri and isProxyService, so the
 * order of calls on one instance decides which service later schema and WSDL URIs carry.
 */
package com.bea.wli.sb.resources.url;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.util.Refs;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * This class is used to map the URI and native resource reference objects.
 * The objects that this class will map are SBResources.
 *
 */

public class SBResourceUriRewriter implements UriRewriter
{
  // Types of requests that can be passed through the query parameter
  public static final String WSDL = "WSDL";
  public static final String SCHEMA = "SCHEMA";
  public static final String POLICY = "POLICY";
  public static final String MFL = "MFL";
  public static final String PROXY = "PROXY";
  public static final String BUSINESS = "BIZ";
  /**
   * ORAPROXY and ORABIZ are only read by getReference; getUri always writes PROXY or BIZ for
   * service context.
   */
  public static final String ORAPROXY = "ORAPROXY";
  public static final String ORABUSINESS = "ORABIZ";
  public static final String JAR = "JAR";
  public static final String WSP = "WSP";
  public static final String WSSP = "WSSP";
  
  
  private String prefix = null;
  /**
   * Full name of the owning service; while null, schema and WSDL queries carry no service part and
   * getServiceRef returns null.
   */
  private String resourceUri = null;
  /**
   * Defaults to true, so with the one-argument constructor any service recorded later counts as a
   * proxy until getUri or getReference says otherwise.
   */
  private boolean isProxyService = true;
  
  /**
   * This API allows for the prefix of the URI to identified such that a
   * URI will be returned using this prefix and a SBR approved fully qualified URI
   * as the query parameter.
   * @param prefix
   */
  public SBResourceUriRewriter( String prefix)
  {
    // resourceUri stays null here until a service Ref is passed to getUri or a service query is
    // passed to getReference.
    this.prefix = prefix;
  }
  
  /**
   * Creates a rewriter for the given proxy or business service resource.
   * 
   * @param prefix
   * @param isProxyService
   * @param resourceUri
   */
  public SBResourceUriRewriter( String prefix, boolean isProxyService, String resourceUri)
  {
    this.prefix = prefix;
    this.resourceUri = resourceUri;
    this.isProxyService = isProxyService;
  }
  
  /**
   * Returns the resourceUri
   * @return the resourceUri
   */
  public String getResourceUri()
  {
    return this.resourceUri;
  }
  
  /**
   * Returns the Ref for the Proxy Service or Business Service
   * represented as resourceUri.
   * @return the service Ref, or null if no resourceUri is set
   */
  public Ref getServiceRef()
  {
    Ref resourceRef = null;
    if(this.resourceUri != null)
    {
      // The text after the last slash is the service name and the whole path goes to
      // makeParentRef; for "p/f/Svc" the name is "Svc", and with no slash index is -1 so the whole
      // string is the name.
      int index = this.resourceUri.lastIndexOf("/");
      if(this.isProxyService)
      {
        resourceRef = Refs.makeProxyRef( Refs.makeParentRef( this.resourceUri), this.resourceUri.substring(index+1));
      }
      else
      {
        resourceRef = Refs.makeBusinessSvcRef( Refs.makeParentRef( this.resourceUri), this.resourceUri.substring(index+1));
      }
    }
    return  resourceRef;
  }
  
  /*
   * (non-Javadoc)
   * @see com.bea.wli.sb.resources.url.UriRewriter#getUri(com.bea.wli.config.Ref)
   */
  @Override
  public String getUri( Ref ref) throws URISyntaxException
  {
    StringBuilder writer = new StringBuilder();
    
    // Only these six type ids add anything; any other type leaves the query empty and the result
    // is the prefix followed by a bare "?".
    if(ref.getTypeId().equals( "MFL"))
    {
      writer.append( MFL);
      writer.append("/");
      writer.append(ref.getFullName());
    }
    else if(ref.getTypeId().equals( "Policy"))
    {
      writer.append( POLICY);
      writer.append("/");
      writer.append(ref.getFullName());
    }
    else if( ref.getTypeId().equals( "XMLSchema"))
    {
      // Adds the owning service as context. Example: proxy "p/f/Svc" and schema "p/s/X" give the
      // query "PROXY/p/f/Svc:SCHEMA/p/s/X".
      if(this.resourceUri != null)
      {
        if(this.isProxyService)
        {
          writer.append(PROXY);
        }
        else
        {
          writer.append( BUSINESS);
        }
        writer.append("/");
        writer.append(this.resourceUri);
        writer.append(":");
      }
      writer.append( SCHEMA);
      writer.append("/");
      writer.append(ref.getFullName());
    }
    else if( ref.getTypeId().equals( "WSDL"))
    {
      if(this.resourceUri != null)
      {
        if(this.isProxyService)
        {
          writer.append(PROXY);
        }
        else
        {
          writer.append( BUSINESS);
        }
        writer.append("/");
        writer.append(this.resourceUri);
        writer.append(":");
      }
      writer.append( WSDL);
      writer.append("/");
      writer.append(ref.getFullName());
    }
    else if( ref.getTypeId().equals( "ProxyService"))
    {
      // Encoding a service Ref records it on this instance, so schema and WSDL URIs made
      // afterwards are tied to this service.
      this.resourceUri = ref.getFullName();
      this.isProxyService = true;
      writer.append( PROXY);
      writer.append("/");
      writer.append(this.resourceUri);
    }
    else if(ref.getTypeId().equals( "BusinessService"))
    {
      this.resourceUri = ref.getFullName();
      this.isProxyService = false;
      writer.append( BUSINESS);
      writer.append("/");
      writer.append(this.resourceUri);
    }

    String query = writer.toString();
    String encodedQuery;
    try
    {
      // The whole query is encoded, slashes and colon included, so it travels as one token; the
      // slash becomes %2F and the colon %3A.
      encodedQuery = URLEncoder.encode( query, "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      // UTF-8 is a charset every Java platform must support, so this branch is not reached in
      // practice.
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
    // The raw query is still percent-encoded, so it is decoded exactly once on the next step.
    String query = uri.getRawQuery();
    String decodedQuery;
    try
    {
      decodedQuery = URLDecoder.decode( query, "UTF-8");
    }
    catch (java.io.UnsupportedEncodingException e)
    {
      throw new URISyntaxException("Could not decode the URI correctly", e.getMessage());
    }

    // The upper-case copy is used only to match tags, so "schema/..." matches like "SCHEMA/...";
    // locations are cut from decodedQuery so names keep their case.
    String ucQry = decodedQuery != null ? decodedQuery.toUpperCase() : null;
    // Only the copy used for tag matching is cut at the first '&'; the location strings below are
    // taken from the full decoded query.
    int qryTypeIndex = decodedQuery.indexOf( '&');
    if(qryTypeIndex != -1)
    {
        ucQry = ucQry.substring(0, qryTypeIndex);
    }
    
    if( ucQry != null)
    {
      // Tags are tested in this order and the first prefix that matches wins. The +1 skips the
      // slash after the tag: "SCHEMA/p/s/X" gives location "p/s/X" and name "X".
      if( ucQry.startsWith( SCHEMA))
      {
        String location = (decodedQuery.substring(SCHEMA.length()+1));
        if(location != null)
        {
          int index = location.lastIndexOf( "/");
          ref = Refs.makeXmlSchemaRef( Refs.makeParentRef( location), location.substring( index +1));
        }
      }
      else if( ucQry.startsWith( WSDL))
      {
        String location = (decodedQuery.substring( WSDL.length()+1));
        if(location != null)
        {
          int index = location.lastIndexOf( "/");
          ref = Refs.makeWsdlRef( Refs.makeParentRef( location), location.substring( index +1));
        }
      }
      else if( ucQry.startsWith( MFL))
      {
        String location = (decodedQuery.substring( MFL.length()+1));
        if( location != null)
        {
          int index = location.lastIndexOf("/");
          ref = Refs.makeMflRef( Refs.makeParentRef( location), location.substring( index +1 ));
        }
      }
      else if( ucQry.startsWith( POLICY))
      {
        String location = decodedQuery.substring( POLICY.length() + 1);
        if( location != null)
        {
          int index = location.lastIndexOf( "/");
          ref = Refs.makeSecurityPolicyRef( Refs.makeParentRef( location), location.substring( index+1));
        }
      }
      else if( ucQry.startsWith( PROXY))
      {
        // The first colon splits the service path from a nested resource. Example:
        // "PROXY/p/f/Svc:WSDL/p/w/W" records "p/f/Svc" as a proxy and returns a WSDL Ref named "W"
        // under "p/w/W".
        String location = decodedQuery.substring( PROXY.length() + 1);
        int ind = location.indexOf( ":");
        this.isProxyService = true;
        // A bare service query only records the service and returns null; the caller can then get
        // the service Ref from getServiceRef.
        if( ind == -1)
        {
          this.resourceUri = location;
          ref = null;
        }
        else
        {
          this.resourceUri = location.substring(0, ind);
          String resourceLocation = location.substring( ind +1);
          if( resourceLocation != null)
          {
            // The nested tag is matched by case, unlike the outer tag, and only WSDL and SCHEMA
            // are recognized; for anything else the service is still recorded but null is
            // returned.
            if( resourceLocation.startsWith( WSDL))
            {
              resourceLocation = resourceLocation.substring( WSDL.length() + 1);
              int index = resourceLocation.lastIndexOf("/");
              ref = Refs.makeWsdlRef( Refs.makeParentRef( resourceLocation), resourceLocation.substring( index + 1));
            }
            else if( resourceLocation.startsWith( SCHEMA))
            {
              resourceLocation = resourceLocation.substring( SCHEMA.length() + 1);
              int index = resourceLocation.lastIndexOf( "/");
              ref = Refs.makeXmlSchemaRef( Refs.makeParentRef( resourceLocation), resourceLocation.substring( index + 1));
            }
          }
        }
      }
      else if( ucQry.startsWith( BUSINESS ))
      {
        // Handled like PROXY, except the recorded service is marked as a business service, so
        // getServiceRef then builds a business service Ref.
        String location = decodedQuery.substring( BUSINESS.length() + 1);
        int ind = location.indexOf( ":");
        this.isProxyService = false;
        if( ind == -1)
        {
          this.resourceUri = location;
          ref = null;
        }
        else
        {
          this.resourceUri = location.substring(0, ind);
          String resourceLocation = location.substring( ind +1);
          if( resourceLocation != null)
          {
            if( resourceLocation.startsWith( WSDL))
            {
              resourceLocation = resourceLocation.substring( WSDL.length() + 1);
              int index = resourceLocation.lastIndexOf("/");
              ref = Refs.makeWsdlRef( Refs.makeParentRef( resourceLocation), resourceLocation.substring( index + 1));
            }
            else if( resourceLocation.startsWith( SCHEMA))
            {
              resourceLocation = resourceLocation.substring( SCHEMA.length() + 1);
              int index = resourceLocation.lastIndexOf( "/");
              ref = Refs.makeXmlSchemaRef( Refs.makeParentRef( resourceLocation), resourceLocation.substring( index + 1));
            }
          }
        }
      }
      else if( ucQry.startsWith( ORAPROXY))
      {
        // Decoded exactly like PROXY and also marks the service as a proxy, so a later getUri
        // writes PROXY, not ORAPROXY.
        String location = decodedQuery.substring( ORAPROXY.length() + 1);
        int ind = location.indexOf( ":");
        this.isProxyService = true;
        if( ind == -1)
        {
          this.resourceUri = location;
          ref = null;
        }
        else
        {
          this.resourceUri = location.substring(0, ind);
          String resourceLocation = location.substring( ind + 1);
          if( resourceLocation != null)
          {
            if( resourceLocation.startsWith( WSDL))
            {
              resourceLocation = resourceLocation.substring( WSDL.length() + 1);
              int index = resourceLocation.lastIndexOf( "/");
              ref = Refs.makeWsdlRef( Refs.makeParentRef( resourceLocation), resourceLocation.substring( index + 1));
            }
            else if( resourceLocation.startsWith( SCHEMA))
            {
              resourceLocation = resourceLocation.substring( SCHEMA.length() + 1);
              int index = resourceLocation.lastIndexOf( "/");
              ref = Refs.makeXmlSchemaRef( Refs.makeParentRef( resourceLocation), resourceLocation.substring( index + 1));
            }
          }
        }
      }
      else if( ucQry.startsWith( ORABUSINESS))
      {
        // Decoded like BIZ and marks the service as a business service; getUri later writes BIZ
        // for its context.
        String location = decodedQuery.substring( ORABUSINESS.length() + 1);
        int ind = location.indexOf( ":");
        this.isProxyService = false;
        if( ind == -1)
        {
          this.resourceUri = location;
          ref = null;
        }
        else
        {
          this.resourceUri = location.substring(0, ind);
          String resourceLocation = location.substring( ind + 1);
          if( resourceLocation != null)
          {
            if( resourceLocation.startsWith( WSDL))
            {
              resourceLocation = resourceLocation.substring( WSDL.length() + 1);
              int index = resourceLocation.lastIndexOf( "/");
              ref = Refs.makeWsdlRef( Refs.makeParentRef( resourceLocation), resourceLocation.substring( index + 1));
            }
            else if( resourceLocation.startsWith( SCHEMA))
            {
              resourceLocation = resourceLocation.substring( SCHEMA.length() + 1);
              int index = resourceLocation.lastIndexOf( "/");
              ref = Refs.makeXmlSchemaRef( Refs.makeParentRef( resourceLocation), resourceLocation.substring( index + 1));
            }
          }
        }
      }
      else if( ucQry.startsWith( JAR))
      {
        // Builds an archive resource Ref from the path after "JAR/", splitting the name off at the
        // last slash as above.
        String location = decodedQuery.substring( JAR.length() + 1);
        if( location != null)
        {
          int index = location.lastIndexOf("/");
          ref = Refs.makeArchiveResourceRef( Refs.makeParentRef( location), location.substring( index +1 ));
        }
      }
    }
    // Null when no tag matched, when a service query had no nested resource, or when the nested
    // tag was not WSDL or SCHEMA.
    return  ref;
  }
}
