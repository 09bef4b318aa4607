package com.bea.document.internal;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Resolves external entities in three stages: public IDs registered via
 * registerPublicIdAsResource, then the system ID as a file, HTTP or classpath reference, then the
 * DefaultHandler fallback.
 */
public class ClasspathEntityResolver extends DefaultHandler
{

	private HashMap m_registeredPublicIdToResourceMap;


    public ClasspathEntityResolver()
    {
    }
    
    
    /**
     * This method should be called to indicate that 
     * the provided xmlPublicID should be resolved to a local resource by the 
     * provided ClassLoader.  This is useful if you know the well-known public
     * ID's of some remote schemas that are accessed via System ID.
     * 
     * @param xmlPublicId - an ID in the XML document to be parsed that will be
     *  passed into the resolveEntity method, indicating that a request for 
     *  the particular schema specified by the public ID is being sought.
     *  
     * @param resourceName - the name of the local resource (found via 
     * the provided ClassLoader) that the public ID should be mapped
     * to.
     * 
     * @param classLoader - the ClassLoader used to load the local resource
     * that is associated with the public ID.
     *
     */
    public void registerPublicIdAsResource(String xmlPublicId, String resourceName, ClassLoader classLoader)
    {
        // The map is created on first registration. Until then resolveEntity skips the public-ID
        // stage entirely.
        if(m_registeredPublicIdToResourceMap == null)
        {
            m_registeredPublicIdToResourceMap = new HashMap();
        }
        
        ResourceLoaderPair pair = new ResourceLoaderPair(resourceName, classLoader);
        // Registering the same public ID again replaces the earlier resource and loader.
        m_registeredPublicIdToResourceMap.put(xmlPublicId, pair);
    }
    
    
    
    
    ///////////////////////////
    // EntityResolver code
    ///////////////////////////
    
	/**
	 * Tries to resolve the entity first 
	 * using the registered public ID resources, then by the
	 * system ID (file, HTTP or classpath), and lastly 
	 * using the parent class.
	 *
	 * @return InputSource
	 **/
    public InputSource resolveEntity(String xmlPublicId, String xmlSystemId) 
	throws SAXException
	{
		InputSource ret = null;
		
		boolean tryFile = false;
		boolean tryHttp = false;
		boolean tryClasspath = false;
		
		String resourceName = xmlSystemId;
		URL publicURL = null; 
		
		// First look for local resources by PublicID.  If that fails, then try resolution by SystemID.  
		//
		// First see if they asked us to resolve a local resource by PublicID
		//
		if(xmlPublicId != null && xmlPublicId.length() > 0 && m_registeredPublicIdToResourceMap != null)
		{
		    ResourceLoaderPair pair = (ResourceLoaderPair)m_registeredPublicIdToResourceMap.get(xmlPublicId);

		    if(pair != null)
		    {
		        // The URL is looked up through the registered loader on first use. A resource the
		        // loader cannot find gives null, and resolution moves on to the system ID.
		        publicURL = pair.getResourceURL();
		        if(publicURL != null) 
		        {
		        		try
		        		{
		        			ret = new InputSource(publicURL.openStream());
		        		}
		        		catch(Exception ex)
		        		{
		        			// The failure is only logged. ret stays null, so system-ID resolution
		        			// still runs.
		        			ex.printStackTrace();
		        			System.err.println(
		        				"Resolved Public ID but opening a stream to URL '" + 
		        				publicURL + 
		        				"' failed.  Will try to resolve using System ID"
		        				);
		        		}
		        }
		    }
		} // end if xmlPublicId provided
		//
		// If we reached here and didn't resolve via a local resource XML PublicID, then we
		// next need to attempt resolving a local resource by XML SystemID.

		if(ret == null)
		{
			URL systemURL = null;
			try
			{
				// A system ID that is not an absolute URL, such as a bare relative path, throws
				// here and goes straight to the classpath lookup with the raw string as the
				// resource name.
				systemURL = new URL(xmlSystemId);
			}
			catch(MalformedURLException ex)
			{
				// don't report this error.  
				tryClasspath = true;
				tryHttp = false;
				tryFile = false;
			}
			if(systemURL != null)
			{
				// Protocol names must match exactly. "https", "jar" and any other scheme take the
				// classpath branch.
				if(systemURL.getProtocol().equals("file"))
				{
					tryFile = true;
					tryHttp = false;
					tryClasspath = false;
				}
				else if(systemURL.getProtocol().equals("http"))
				{
					// try via HTTP
					tryHttp = true;
					tryFile = false;
					tryClasspath = false;
				}
				else
				{
					// try from the classpath
					tryClasspath = true;
					tryFile = false;
					tryHttp = false;	
				}
			
				// convert this systemURL to a classpath entry
				resourceName = systemURL.getFile();
			}

		
			// try and get from a file reference, if there is one
			if(tryFile)
			{
				// A missing file falls back to the classpath lookup below, using the URL's path as
				// the resource name.
				try
				{
					FileInputStream fis = new FileInputStream(xmlSystemId);
					ret = new InputSource(fis);
				}
				catch(FileNotFoundException ex)
				{
					tryClasspath = true; // relative path reference?
				}
			} // end if could not find file
	
			// try and perform an HTTP open
			if(tryHttp)
			{
				if(systemURL != null)
				{
					try
					{
						ret = new InputSource(systemURL.openStream());
					}
					catch(Exception ex)
					{
						// Any failure to open the HTTP stream falls back to the classpath, using
						// the URL's path.
						tryClasspath = true;
					}
				}
			}
			
			
			// try and find the file on the classpath
			if(tryClasspath)
			{
				// ClassLoader.getResource expects names without a leading slash.
				if(resourceName.startsWith("/"))
				{
					resourceName = resourceName.substring(
						1, resourceName.length());
				}
			
				// Uses the loader of this class, not any loader registered for a public ID.
				URL url = this.getClass().getClassLoader().getResource(resourceName);
				if(url != null)
				{
					resourceName = url.getFile();
					try
					{
						ret = new InputSource(url.openStream());
					}
					catch(Exception ex)
					{
						// Only printed. ret stays null, so the DefaultHandler fallback below is
						// tried.
						ex.printStackTrace();
					}
				}
			} // end if tryClassPath
		} // end if localResource was not resolved from Local PublicID
	
		if(ret == null)
		{
			try
			{
				// DefaultHandler.resolveEntity returns null, which leaves the parser to open the
				// system ID itself.
				ret = super.resolveEntity(xmlPublicId, xmlSystemId);
			}
			catch(IOException ex)
			{
				// only SAXException is declared, so pass the IOException on unchecked
				throw ClasspathEntityResolver.<RuntimeException>sneakyThrow(ex);
			}
		}
		
		return ret;
		
	} // end resolveEntity

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased, so the checked exception propagates undeclared. The
        // RuntimeException return type lets callers write "throw sneakyThrow(ex)".
        throw (T) thrown;
    }
    
    

    
    
    /**
     * Pairs a resource name with the loader that resolves it. The URL is looked up lazily.
     */
    class ResourceLoaderPair
    {

        private String m_resourceName;
        private ClassLoader m_loader;
        private URL m_resourceURL;
        
        public ResourceLoaderPair(String resourceName, ClassLoader loader)
        {
            m_resourceName = resourceName;
            m_loader = loader;
            m_resourceURL = null;
        }

        public String getResourceName()
        {
            return m_resourceName;
        }
        
        public ClassLoader getClassLoader()
        {
            return m_loader;
        }
        
        public URL getResourceURL()
        {
            // A null result is not remembered, so each call repeats the lookup until the resource
            // is found.
            if(m_resourceURL == null)
            {
                m_resourceURL = m_loader.getResource(m_resourceName);
            }
            return m_resourceURL;
        }
        
    } // end class ResourceLoaderPair
    
    
}
