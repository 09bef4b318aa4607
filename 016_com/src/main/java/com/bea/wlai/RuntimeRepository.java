/*
 * Turns dotted qualified names into class-loader resource paths under "wlai-repository/", loads
 * schema, adapter and application-view descriptors from those resources, and builds document and
 * event definitions from the loaded schemas. Each public descriptor getter takes the same path: it
 * parses the name into a QualifiedName, maps it to a resource name, parses the resource, then
 * replaces the descriptor's name and parent namespace with the parsed ones. Resource failures are
 * wrapped in a type-specific exception, and the document and event builders rewrap schema failures
 * as DeploymentException. Every method is static and no state is kept between calls.
 */
package com.bea.wlai;

import com.bea.document.DocumentFactory;
import com.bea.document.IDocumentDefinition;
import com.bea.schema.SOMSchema;
import com.bea.wlai.client.AdapterException;
import com.bea.wlai.client.ApplicationViewException;
import com.bea.wlai.client.DeploymentException;
import com.bea.wlai.client.SchemaException;
import com.bea.wlai.common.AdapterDescriptor;
import com.bea.wlai.common.ApplicationViewDescriptor;
import com.bea.wlai.common.EventDefinition;
import com.bea.wlai.common.IAdapterDescriptor;
import com.bea.wlai.common.IApplicationViewDescriptor;
import com.bea.wlai.common.IDocumentDescriptor;
import com.bea.wlai.common.IEventDefinition;
import com.bea.wlai.common.IEventDescriptor;
import com.bea.wlai.common.ISchemaDescriptor;
import com.bea.wlai.common.LogManager;
import com.bea.wlai.common.Namespace;
import com.bea.wlai.common.QualifiedName;
import com.bea.wlai.common.RepositoryUtils;
import com.bea.wlai.common.SchemaDescriptor;
import com.bea.wlai.i18n.AILogger;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

import org.xml.sax.InputSource;

/**
 * Resolves schema, adapter, application view and event definitions
 * from repository resources loaded through a class loader.
 * 
 */
public class RuntimeRepository
{
	/**
	 * Builds a namespace chain below a synthetic "root": each dot-separated token except the last
	 * becomes a child of the previous namespace, and the last token becomes the name, so "a.b.C"
	 * gives root→a→b with name "C". StringTokenizer skips empty tokens, so "a..C" gives root→a
	 * with name "C"; an empty or all-dot string has no tokens and returns null.
	 */
	public static com.bea.wlai.common.QualifiedName getRuntimeQualifiedNameFromString(String strName)
      {
          StringTokenizer st = new StringTokenizer(strName, ".");
          Namespace root = new Namespace(null, "root", null, true, null);
          QualifiedName qName = null;
    
          while( st.hasMoreTokens() )
          {
              String token = st.nextToken();
    
              if( st.hasMoreTokens() )
              {
                  root = new Namespace(root, token, null, false, null);
              }
              else
              {
                  qName = new QualifiedName(root, token);
              }
          }
          return qName;
      }

	/**
	 * A null-type descriptor short-circuits to a null document definition carrying only name and
	 * description, with no schema lookup. Otherwise the schema named by the descriptor is loaded
	 * through getSchemaDescriptor, and a SchemaException becomes a DeploymentException whose
	 * message includes serviceName. docDesc must not be null.
	 */
	public static IDocumentDefinition 
		getDocumentDefinition(String serviceName, 
									IDocumentDescriptor docDesc,
						  			ClassLoader loader)
		throws DeploymentException
	{
		if (docDesc.isNull())
		{
            IDocumentDefinition docDef = DocumentFactory.createNullDocumentDefinition();
            docDef.setName(docDesc.getName());
            docDef.setDescription(docDesc.getDescription());
			return docDef;
		}

        String schemaName = null;
        String rootElementName = null;

		try
		{
			schemaName = docDesc.getSchemaNameString();
			rootElementName = docDesc.getRootElementName();

			IDocumentDefinition docDef = null;

			ISchemaDescriptor schemaDesc = 
				getSchemaDescriptor(schemaName, loader);
			SOMSchema schemaDoc = schemaDesc.getSchema();
	
            // If the loaded descriptor carries no schema, docDef stays null and the caller gets
            // null rather than an exception.
            if (schemaDoc != null)
            {
			    docDef = DocumentFactory.createDocumentDefinition(schemaName);
			    docDef.setDocumentSchema(schemaDoc);
			    docDef.setRootElementName(rootElementName);
            }

			return docDef;
		}
		catch (SchemaException e)
		{
			throw new DeploymentException(
				AILogger.msg450519Loggable(String.valueOf(serviceName),
				e).getMessageText(), e);
		}
	}

	/**
	 * Splits at the last dot, turns the parent's dots into slashes and lets RepositoryUtils derive
	 * the child's file name for the given type. For "x.y.Z" the result is "wlai-repository/x/y/"
	 * followed by that file name; a name without a dot has no parent part and no extra slash.
	 */
	public static String getResourceNameFromQualifiedName(String qName, String type)
    {
        // Name is delimited by periods

		String  parentName = "";
		String	childName = qName;
        int lastDot = qName.lastIndexOf(".");

		if (lastDot >= 0)
		{
			parentName = qName.substring(0, lastDot);
			childName = qName.substring(lastDot + 1);
		}

		childName = RepositoryUtils.createChildFilenameForNamespaceObject(childName, type);
		
		parentName = parentName.replace('.', '/');

		String relativeName = null;
		
		if (lastDot >= 0)
			relativeName = parentName + "/" + childName;
		else
			relativeName = childName;
		
		// Resource names are relative to the repository root
		// directory.

		String prefix = "wlai-repository/";
		
		StringBuffer buf = new StringBuffer(relativeName.length() + prefix.length());
		buf.append(prefix);
		buf.append(relativeName);
		
		return buf.toString();
    }

	/**
	 * Loads a schema resource for a dotted name; a missing or unparseable resource surfaces as
	 * SchemaException from getSchemaDescriptorAsResource.
	 */
	public static ISchemaDescriptor
			getSchemaDescriptor(String qName, ClassLoader loader)
		throws SchemaException
    {
        QualifiedName name = getRuntimeQualifiedNameFromString(qName);
		String	resourceName = getResourceNameFromQualifiedName(qName, "Schema");
		ISchemaDescriptor	schemaDesc = getSchemaDescriptorAsResource(resourceName, loader);
        // The resource loader names the descriptor after its resource path, so these two calls
        // replace it with the parsed namespace and simple name.
        schemaDesc.setParentNamespace(name.getNamespace());
        schemaDesc.setName(name.getName());
        return schemaDesc;
	}

	/**
	 * Returns null when ed is null or has no schema name. With a null loader no schema is loaded
	 * and the definition carries only the schema name; otherwise any exception from loading,
	 * including runtime ones, becomes a DeploymentException.
	 */
	public static IEventDefinition
		resolveEventDescriptor(IEventDescriptor ed,
								ClassLoader loader)
							throws DeploymentException
	{
		IEventDefinition	eventDef = null;

		if (ed != null)
		{
			String	schemaName = ed.getSchemaNameString();
	
			if ((schemaName != null) && (schemaName.length() > 0))
			{
				ISchemaDescriptor schemaDesc = null;

				if (loader != null)
				{
	            	try
					{
	               		schemaDesc = getSchemaDescriptor(schemaName, loader);
	            	}
					catch(Exception e)
					{
	               		throw new DeploymentException(
							AILogger.msg450520Loggable(String.valueOf(schemaName), 
							String.valueOf(e), 
							e).getMessageText(), e);
	            	}
				}
	
				eventDef = new EventDefinition();
				eventDef.setName(ed.getName());

				// The schema name is recorded either way; the parsed payload schema is attached
				// only when one was loaded.
				if (schemaDesc != null)
				{
					eventDef.setPayloadSchema(schemaDesc.getSchema());
					eventDef.setPayloadSchemaName(schemaName);
				}
				else
					eventDef.setPayloadSchemaName(schemaName);
				
				eventDef.setPayloadRootElementName(ed.getRootElementName());
				
				// Properties are copied into a new map, so later changes to ed's properties do not
				// reach eventDef.
				Iterator	i = ed.listPropertyNames();
				HashMap		props = new HashMap();
				
				while (i.hasNext())
				{
					String	propName = (String) i.next();
					String	propValue = ed.getProperty(propName);
					
					props.put(propName,propValue);
				}
				
				eventDef.setPropertySet(props);
			}
		}
		
		return eventDef;
	}
	
	/**
	 * Reads the resource as an XML schema into a new SchemaDescriptor named after the resource
	 * path; every failure is reported as SchemaException with the resource name in the message.
	 */
	protected static ISchemaDescriptor
		getSchemaDescriptorAsResource(String resourceName, ClassLoader loader)
	 throws SchemaException
   	{
       try
	   	{
			InputStream	istream = loader.getResourceAsStream(resourceName);

	        if (istream == null)
	        {
				// Thrown inside the try so the catch below reports a missing resource as
				// SchemaException like any parse failure.
				throw new Exception(
					AILogger.msg450871Loggable(resourceName, String.valueOf(loader)).getMessageText());
	        }

			InputSource		isrc = new InputSource(istream);
			SOMSchema		schema = new SOMSchema(isrc, false, false);

			ISchemaDescriptor	schemaDesc = new SchemaDescriptor();
			schemaDesc.setName(resourceName);
			schemaDesc.setSchema(schema);
	
			return schemaDesc;
       	}
	   	catch (Exception e)
	   	{
			throw new SchemaException(
				AILogger.msg450521Loggable(String.valueOf(resourceName), 
				String.valueOf(e), 
				e).getMessageText(), e);
       	}
   	}

	
	/**
	 * Same sequence as getSchemaDescriptor but for the "Adapter" resource type, logging the name
	 * and loader at debug level first.
	 */
	public static IAdapterDescriptor getAdapterDescriptor(String qName, ClassLoader loader)
			throws AdapterException
    {
		LogManager.debug("Loading Adapter descriptor '" + qName + "' from ClassLoader: " + loader);

        QualifiedName name = getRuntimeQualifiedNameFromString(qName);
		String	resourceName = getResourceNameFromQualifiedName(qName, "Adapter");
		IAdapterDescriptor	desc = getAdapterDescriptorAsResource(resourceName, loader);
		desc.setParentNamespace(name.getNamespace());
		desc.setName(name.getName());
		return desc;
	}

	/**
	 * Decodes the resource as UTF-8 and fills an empty-named AdapterDescriptor through fromXML; a
	 * missing resource or parse error is reported as AdapterException.
	 */
	protected static IAdapterDescriptor getAdapterDescriptorAsResource(String resourceName, ClassLoader loader)
			throws AdapterException
	{
		try
		{
			LogManager.debug("Getting input stream from resource name: " + resourceName);
			InputStream istream = loader.getResourceAsStream(resourceName);
	
			if (istream == null)
				throw new Exception(
					AILogger.msg450871Loggable(resourceName, String.valueOf(loader)).getMessageText());
	
			InputStreamReader isr = new InputStreamReader(istream, "UTF8");
	
			IAdapterDescriptor		adapterDesc = new AdapterDescriptor("");
			adapterDesc.fromXML(isr);
			return adapterDesc;
		}
		catch	(Exception e)
		{
			throw new AdapterException(
				AILogger.msg450522Loggable(String.valueOf(resourceName),
				String.valueOf(e), e).getMessageText(), e);
		}
	}

    /**
     * Same sequence as getAdapterDescriptor, using the "ApplicationView" resource type.
     */
    public static IApplicationViewDescriptor getApplicationViewDescriptor(String qName, ClassLoader loader)
			throws ApplicationViewException
    {
		LogManager.debug("Loading ApplicationView descriptor '" + qName + "' from ClassLoader: " + loader);

        QualifiedName name = getRuntimeQualifiedNameFromString(qName);
		String	resourceName = getResourceNameFromQualifiedName(qName, "ApplicationView");
		IApplicationViewDescriptor	desc = getApplicationViewDescriptorAsResource(resourceName, loader);
		desc.setParentNamespace(name.getNamespace());
		desc.setName(name.getName());
		return desc;
	}

	/**
	 * Decodes the resource as UTF-8 into an empty-named ApplicationViewDescriptor; a missing
	 * resource or parse error is reported as ApplicationViewException.
	 */
	protected static IApplicationViewDescriptor getApplicationViewDescriptorAsResource(String resourceName, ClassLoader loader)
			throws ApplicationViewException
	{
		try
		{
			LogManager.debug("Getting input stream from resource name: " + resourceName);
			InputStream istream = loader.getResourceAsStream(resourceName);
	
			if (istream == null)
				throw new Exception(
					AILogger.msg450871Loggable(resourceName, String.valueOf(loader)).getMessageText());

			LogManager.debug("Parsing XML");
			ApplicationViewDescriptor	avd = new ApplicationViewDescriptor("");
			avd.fromXML(new InputStreamReader(istream, "UTF8"));
			return avd;
		}
		catch	(Exception e)
		{
			throw new ApplicationViewException(
				AILogger.msg450523Loggable(String.valueOf(resourceName),
				String.valueOf(e), e).getMessageText(),
				e);
		}
	}
}
