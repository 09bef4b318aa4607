/*
 * Reads a configuration element and applies it to the repository-backed B2B configuration instance
 * in one of three ways: load writes the element's attributes into B2BConfigurationImpl inside a
 * default transaction and then hands each logic-plugin and business-protocol-definition child to
 * LogicPlugIn or BusinessProtocolDefinition; unload prints the configuration's start tag, the
 * selected children and the end tag to a PrintWriter; delete removes either the whole
 * configuration or only the selected children. Each operation gets the instance through
 * getInstance and initializes it with the session before using it. The b2bConfig field, set by
 * load or delete, is the object passed to the child handlers, and failures are logged and rethrown
 * as BulkLoaderException.
 */
package com.bea.b2b.bulkloader;

import com.bea.eci.logging.Debug;
import com.bea.wli.management.configuration.B2BBaseMBean;
import com.bea.wli.management.configuration.B2BConfigMBean;
import com.bea.wli.management.configuration.internal.B2BConfigurationImpl;
import com.bea.wli.tpm.bulkloader.BulkLoaderException;
import com.bea.wli.tpm.bulkloader.InputArguments;
import com.bea.wli.tpm.bulkloader.Transaction;
import com.bea.wli.tpm.datastore.RepositorySession;

import java.io.PrintWriter;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Built with the parsed arguments, an open session and the element that either supplies the data
 * to import or selects what to export or delete.
 */
class B2BConfiguration
{
    private InputArguments        inArgs;
    private RepositorySession      session;
    private B2BConfigMBean         b2bConfig;
    /**
     * May be null for unload and delete, which then treat the selection as everything.
     */
    private Element               element;

	B2BConfiguration( InputArguments inArgs, RepositorySession session, Element element )
	{
		this.inArgs = inArgs;
		this.session = session;
		this.element = element;
	}

    void load() throws BulkLoaderException
    {
        // The configuration is written and committed in its own transaction before any child is
        // built, so every child handler receives the already updated instance.
        b2bConfig = (B2BConfigMBean)loadElement();
        
        // process logic-plugin and business-protocol-definition elements in document order

        for (Node n = element.getFirstChild() ; n != null ; n = n.getNextSibling()) 
        {
            // Text, comment and whitespace nodes are skipped, and child elements with any other
            // name are ignored without error.
            if ( n.getNodeType() != Node.ELEMENT_NODE )
            {
                continue;
            }

            Element e = (Element)n;
            String name = e.getNodeName();

            if ( name.equals( "logic-plugin" ) ) 
            {
                LogicPlugIn lpi = new LogicPlugIn( inArgs, session, e, b2bConfig );
                lpi.load();
            }
            else if (name.equals("business-protocol-definition"))
            {
                BusinessProtocolDefinition bpd =
                    new BusinessProtocolDefinition( inArgs, session, e, b2bConfig );
                bpd.load();
            }
        }
    }

    B2BBaseMBean loadElement()
      throws BulkLoaderException
    {
    	B2BConfigMBean mbB2BConfiguration = null;

        if (Debug.debug)
        {
		    Debug.debug(85, "**************");
		    Debug.debug(85, "In B2BConfiguration::loadElement()");
		    Debug.debug(85, "**************");
        }

	    if (inArgs.isVerbose())
	    {
	        System.out.println("B2B Configuration");
        }

       	// The transaction is opened before the instance is fetched; any exception inside the block
       	// rolls it back before being wrapped, and commit is reached only after update has
       	// succeeded.
       	Transaction.beginDefault(session);

    	try
    	{
			if (Debug.debug)
			{
		        Debug.debug(89, "Creating/Updating B2B Configuration.");
			}

            mbB2BConfiguration = B2BConfigurationImpl.getInstance();

            ((B2BConfigurationImpl)mbB2BConfiguration).initialize( session );

            // A DOM Element returns an empty string for an absent attribute, so a missing
            // attribute sets the property to "" instead of leaving its current value.
            mbB2BConfiguration.setCertificateVerificationClass(element.getAttribute("certificate-verification-class"));
            mbB2BConfiguration.setAuditLogClass(element.getAttribute("audit-log-class"));
            mbB2BConfiguration.setSecureTimestampClass(element.getAttribute("secure-timestamp-class"));
            mbB2BConfiguration.setProxyHost(element.getAttribute("proxy-host"));
            mbB2BConfiguration.setProxyPort(element.getAttribute("proxy-port"));

            mbB2BConfiguration.update();
        }
        catch (Exception re)
        {
	        Transaction.rollbackDefault(session);

	    	String msg = BulkLoader.blog.log(B2BBulkLoaderLogger.failedToUpdateB2BConfigLoggable());
	    	BulkLoaderException ble = new BulkLoaderException(msg, re);
	    	throw ble;
        }

        Transaction.commitDefault(session);

        return mbB2BConfiguration;
    }

    void unload( PrintWriter pw ) throws BulkLoaderException
    {
        boolean exportAllLogicPlugins = false;
        boolean exportAllBPDs         = false;
        NodeList pluginElements       = null;
        NodeList bpdElements          = null;
        B2BConfigurationImpl b2bConfig = null;

        if ( Debug.debug )
        {
            Debug.debug( 85, "*** In B2BConfiguration::unload()" );
        }

    	if ( inArgs.isVerbose() )
    	{
    	    System.out.println( "B2B Configuration" );
        }

        try
        {
	        b2bConfig = B2BConfigurationImpl.getInstance();
            b2bConfig.initialize( session );

            String thisTag = b2bConfig.toXmlElement();
            pw.print(thisTag);

            // A null element, one with no child nodes, or one holding only text (no descendant
            // elements) selects everything; for example an empty element exports all plugins and
            // all protocol definitions.
            if (element == null  || !element.hasChildNodes() ||
                element.getElementsByTagName("*").getLength() == 0)
            {
                exportAllLogicPlugins = true;

                exportAllBPDs = true;
            }
            else
            {
            	// get logic-plugin elements and export them

            	pluginElements =
            	    element.getElementsByTagName("logic-plugin");

        	    bpdElements =
        	        element.getElementsByTagName("business-protocol-definition");
            }

    	    Element pluginElement = null;

            if (pluginElements != null && pluginElements.getLength() > 0)
            {
                for (int ix=0; ix<pluginElements.getLength(); ix++)
            	{
            	    pluginElement = (Element)pluginElements.item(ix);

                	String name = pluginElement.getAttribute("name");

                	// A "*" name counts as "all" only when it is the first entry of its kind; for
                	// plugins named A then "*", A is exported by name and the second entry is
                	// passed on as a literal name.
                	if (name.equals("*") && ix == 0)
                	{
                    	exportAllLogicPlugins = true;

                    	break;
            	    }

                    LogicPlugIn lpi =
                        new LogicPlugIn(inArgs, session, pluginElement,
                                        (B2BConfigMBean)b2bConfig);

                    lpi.unload( pw );
                }
            }

            // In the export-all case one LogicPlugIn is built from the last element examined,
            // which is the "*" element, or null when no selection was given, and its unload is
            // called once instead of per-name exports.
            if (exportAllLogicPlugins)
            {
        	    LogicPlugIn lpi =
        	        new LogicPlugIn(inArgs, session, pluginElement,
        	                        (B2BConfigMBean)b2bConfig);

        	    lpi.unload( pw );
            }

            Element bpdElement = null;

            if (bpdElements != null && bpdElements.getLength() > 0)
            {
                for (int ix=0; ix<bpdElements.getLength(); ix++)
            	{
            	    bpdElement = (Element)bpdElements.item(ix);

                	String name = bpdElement.getAttribute("name");

                	if (name.equals("*") && ix == 0)
                	{
                    	exportAllBPDs = true;

                    	break;
            	    }

                    BusinessProtocolDefinition bpd =
                        new BusinessProtocolDefinition(inArgs, session,
                                                       bpdElement,
                                                (B2BConfigMBean)b2bConfig);

                    bpd.unload( pw );
                }
            }

            // Same rule as for plugins: bpdElement is the leading "*" element or null when there
            // was no selection.
            if (exportAllBPDs)
            {
        	    BusinessProtocolDefinition bpd =
        	        new BusinessProtocolDefinition(inArgs, session, bpdElement,
        	                        (B2BConfigMBean)b2bConfig);

        	    bpd.unload( pw );
            }

            // The end tag is printed after both child groups, so on export all plugin output comes
            // before all protocol definition output inside the configuration element.
            String endTag = b2bConfig.toXmlElementEnd();

            pw.print(endTag);
        }
        catch ( Exception e )
        {
	        // Exceptions from child handlers, BulkLoaderException included, are wrapped again with
	        // the export-children message.
	        String msg = BulkLoader.blog.log(
                B2BBulkLoaderLogger.failedToExportB2BConfigChildrenLoggable());

	        BulkLoaderException ble = new BulkLoaderException( msg, e );
	        throw ble;
        }
    }

    void delete() throws BulkLoaderException
    {
        boolean selectAllBPDs = false;
        boolean selectAllLogicPlugins = false;
        NodeList bpdElements = null;
        NodeList pluginElements = null;

        if ( Debug.debug )
        {
            Debug.debug( 85, "*** In B2BConfiguration::delete()" );
        }

    	if ( inArgs.isVerbose() )
    	{
    	    System.out.println( "B2B Configuration" );
        }

        try
        {
	        // Assigning the shared field here makes this instance the one handed to every child
	        // handler below.
	        b2bConfig = B2BConfigurationImpl.getInstance();
            ((B2BConfigurationImpl)b2bConfig).initialize( session );

            // With an empty selection the whole configuration is deleted in its own transaction
            // and the method returns without visiting any children.
            if (element == null  || !element.hasChildNodes() ||
                element.getElementsByTagName("*").getLength() == 0)
            {
		    	Transaction.beginDefault( session );

		    	try
		    	{
                    b2bConfig.delete();
                }
                catch (Exception e)
                {
		            Transaction.rollbackDefault( session );

			        String msg = BulkLoader.blog.log(B2BBulkLoaderLogger.failedToDeleteB2BConfigLoggable());

				    BulkLoaderException ble = new BulkLoaderException(msg, e);

				    throw ble;
                }

		    	Transaction.commitDefault( session );

                return;
            }

            // Protocol definitions are deleted before logic plugins, the reverse of the export
            // order.
            bpdElements = element.getElementsByTagName( "business-protocol-definition" );

            pluginElements = element.getElementsByTagName( "logic-plugin" );

    	    Element bpdElement = null;

            if ( bpdElements != null && bpdElements.getLength() > 0 )
            {
                for ( int ix=0; ix<bpdElements.getLength(); ix++ )
            	{
            	    bpdElement = (Element)bpdElements.item( ix );

                	String name = bpdElement.getAttribute( "name" );

                	// As in unload, only a leading "*" selects all definitions; the loop stops
                	// there and the delete-all call below uses that element.
                	if ( name.equals( "*" ) && ix == 0 )
                	{
                    	selectAllBPDs = true;

                    	break;
            	    }

            	    BusinessProtocolDefinition bpd =
            	        new BusinessProtocolDefinition(inArgs, session,
            	                                       bpdElement, b2bConfig);

            	    bpd.delete();
            	}
            }

            if ( selectAllBPDs )
            {
        	    BusinessProtocolDefinition bpd =
        	        new BusinessProtocolDefinition(inArgs, session,
        	                                       bpdElement, b2bConfig);

        	    bpd.delete();
            }

            Element pluginElement = null;

            if ( pluginElements != null && pluginElements.getLength() > 0 )
            {
                for ( int ix=0; ix<pluginElements.getLength(); ix++ )
            	{
            	    pluginElement = (Element)pluginElements.item( ix );

                	String name = pluginElement.getAttribute( "name" );

                	if ( name.equals( "*" ) && ix == 0 )
                	{
                    	selectAllLogicPlugins = true;

                    	break;
            	    }

                    LogicPlugIn plugin =
                        new LogicPlugIn(inArgs, session, pluginElement,
                                        b2bConfig);

                    plugin.delete();
                }
            }

            if ( selectAllLogicPlugins )
            {
           		LogicPlugIn plugin =
           		    new LogicPlugIn( inArgs, session, pluginElement, b2bConfig );

           		plugin.delete();
            }
        }
        catch (BulkLoaderException ble)
        {
        	// A BulkLoaderException from a child is rethrown unchanged so its message is kept;
        	// anything else is wrapped with the delete-children message.
        	throw ble;
        }
        catch (Exception e)
        {
	    	String msg = BulkLoader.blog.log(B2BBulkLoaderLogger.failedToDeleteB2BConfigChildrenLoggable());

		    BulkLoaderException ble = new BulkLoaderException(msg, e);

		    throw ble;
        }
    }
}
