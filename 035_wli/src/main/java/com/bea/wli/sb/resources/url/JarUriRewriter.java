package com.bea.wli.sb.resources.url;

import com.bea.wli.config.Ref;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;

/**
 * This is an implementation for the UriRewriter that will generate a URI using a mapping
 * between a ref and a specific file in the JAR file.
 */
public class JarUriRewriter implements UriRewriter
{


 /**
  * Must be set through setMappingMap before getUri is called.
  */
 private HashMap< Ref, String> mappingMap = null;
 
 /**
  * Gives the mapping between Ref to name for the file in the jar file
  * @return HashMap<Ref, String>
  */
 public HashMap< Ref, String> getMappingMap()
 {
   return mappingMap;
 }

 /**
  * Sets the mapping between Ref to name for the file in the jar file
  * @param mappingMap
  */
 public void setMappingMap(HashMap< Ref, String> mappingMap)
 {
   // The map is kept as given, so later changes by the caller are seen here.
   this.mappingMap = mappingMap;
 }

/*
 * (non-Javadoc)
 * @see com.bea.wli.sb.resources.url.UriRewriter#getUri(com.bea.wli.config.Ref)
 */
@Override
public String getUri(Ref ref) throws URISyntaxException 
{
  String filename = mappingMap.get( ref);  
  if( filename == null)
  {
    throw new URISyntaxException("", "This reference is not mapped to a specific file");
  }
  // Only a path is given, so the result is a relative URI with illegal characters quoted: my
  // file.xsd becomes my%20file.xsd.
  URI uri = new URI(null,null, filename,null);
  return uri.toASCIIString(); 
}

/*
 * (non-Javadoc)
 * @see com.bea.wli.sb.resources.url.UriRewriter#getReference(java.lang.String)
 * 
 * This implementation throws an exception if ever called.
 */
public Ref getReference(String uriString) throws URISyntaxException
{
  throw new URISyntaxException( uriString, "Method not supported for JarUriRewriter");
}

}
