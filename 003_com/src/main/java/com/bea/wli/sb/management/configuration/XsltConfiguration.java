/*
 * Manages XSLT resources inside a named configuration session. Create and update build a complete
 * entry document from the caller's text and dependencies, store it through the config service's
 * resource tasks, then read it back from the XSLT repository. Every public method wraps its work
 * between enterSession and a finally-block leaveSession, so the session is left even when a step
 * throws. Reads go through getEntryInternal, which returns a detached copy except for read-only
 * use such as getXsltParamaters.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.config.task.impl.UpdateResourceTask;
import com.bea.wli.sb.common.UserException;
import com.bea.wli.sb.resources.config.XsltDependenciesType;
import com.bea.wli.sb.resources.config.XsltEntryDocument;
import com.bea.wli.sb.resources.management.ResourceMBean;
import com.bea.wli.sb.resources.xslt.Constants;
import com.bea.wli.sb.resources.xslt.XsltEntryHelper;
import com.bea.wli.sb.resources.xslt.XsltRepository;

import javax.xml.transform.TransformerConfigurationException;

import org.apache.xmlbeans.XmlException;

public class XsltConfiguration extends ResourceMBean implements XsltConfigurationMBean
{

    /**
     * XsltMBeanProvider creates one instance for each session name; NAME and TYPE come from
     * XsltConfigurationMBean.
     */
    public XsltConfiguration( String sessionName )
    {
        super( NAME, TYPE, sessionName );
    }

    /**
     * The result is not the document built here but a copy read back from the repository after the
     * create task runs.
     */
    public XsltEntryDocument createEntry( Ref ref, String description, String xslt, XsltDependenciesType dependencies )
        throws UserException, ValidationException, CreateException
    {
        enterSession();
        try
        {
            try
            {
                XsltEntryDocument entryDocument = XsltEntryHelper.createEntry( ref, description, xslt, dependencies );
                CreateResourceTask.createResource( getConfigService(), ref, entryDocument );
                return getEntryInternal( ref, true );
            }
            catch ( TransformerConfigurationException e )
            {
                // A stylesheet that fails to compile is reported through the localized validation
                // template, with the transformer's message filled in; an XmlException below passes
                // its message on unformatted.
                String msg = Constants.VALIDATION_TREE_TEMPLATE.get( Constants.getLocale(),
                    new Object[]
                    { e.getMessage() } );
                throw new UserException( msg );
            }
            catch ( XmlException e )
            {
                throw new UserException( e.getMessage() );
            }
        }
        finally
        {
            leaveSession();
        }
    }

    /**
     * Unlike updateDependencies, this replaces the whole entry with one built from scratch, so the
     * description, the XSLT text and the dependencies are all overwritten with the given values.
     */
    public XsltEntryDocument updateEntry( Ref ref, String description, String xslt, XsltDependenciesType dependencies )
        throws NotFoundException, UserException, ValidationException, UpdateException
    {
        enterSession();
        try
        {
            try
            {
                XsltEntryDocument entryDocument = XsltEntryHelper.createEntry( ref, description, xslt, dependencies );
                UpdateResourceTask.updateResource( getConfigService(), ref, entryDocument );
                return getEntryInternal( ref, true );
            }
            catch ( TransformerConfigurationException e )
            {
                String msg = Constants.VALIDATION_TREE_TEMPLATE.get( Constants.getLocale(),
                    new Object[]
                    { e.getMessage() } );
                throw new UserException( msg );
            }
            catch ( XmlException e )
            {
                throw new UserException( e.getMessage() );
            }
        }
        finally
        {
            leaveSession();
        }
    }
    
    public XsltEntryDocument updateDependencies(Ref ref, com.bea.wli.sb.resources.config.XsltDependenciesType dependencies) throws NotFoundException, UserException, UpdateException  
    {
	enterSession();
	try
	{
	    // Works on a copy, so the repository's instance stays unchanged until updateResource
	    // stores the modified document.
	    XsltEntryDocument entrydoc = getEntryInternal(ref, true);
	    XsltEntryDocument.XsltEntry entry = entrydoc.getXsltEntry();
	    
	    XsltDependenciesType oldDependencies = entry.getDependencies();
	    // An entry with no dependency element is returned as it is, with nothing merged or stored,
	    // even when new dependencies are supplied.
	    if (null == oldDependencies)
	       return entrydoc;
	    
	    // The merge result from createDependencies replaces the caller's argument and is then set
	    // on the copied entry.
	    dependencies = XsltEntryHelper.createDependencies(oldDependencies, dependencies);

	    entry.setDependencies(dependencies);
	    UpdateResourceTask.updateResource( getConfigService(), ref, entrydoc );	  
	    return getEntryInternal( ref, true );
	}
	catch ( RuntimeException e )
	{
	    // Runtime, NotFound and Update exceptions pass through unchanged; any other checked
	    // exception is wrapped in UpdateException by the last handler.
	    throw e;
	}
	catch ( NotFoundException e )
	{
	    throw e;
	}
	catch ( UpdateException e )
	{
	    throw e;
	}
	catch ( Exception e )
	{
	    throw new UpdateException( e );
	}
	finally 
	{
		leaveSession();
	}
    }

    public XsltEntryDocument getEntry( Ref ref ) throws NotFoundException
    {
        enterSession();
        try
        {
            return getEntryInternal( ref, true );
        }
        finally
        {
            leaveSession();
        }
    }


    private XsltEntryDocument getEntryInternal( Ref ref, boolean copy )
        throws NotFoundException
    {
        // With copy true the caller gets a deep copy from XmlObject.copy, so edits leave the
        // repository's document unchanged; with false the repository's own instance is returned,
        // which only the read-only parameter lookup uses.
        XsltEntryDocument entrydoc = XsltRepository.get().getEntry( ref );
        if ( copy ) {
            entrydoc = (XsltEntryDocument) entrydoc.copy();
        }
        return entrydoc;
    }

    @Override
    public String[] getXsltParamaters( Ref ref ) throws NotFoundException
    {
        enterSession();
        try
        {
            XsltEntryDocument entrydoc = getEntryInternal( ref, false );
            try
            {
                return XsltEntryHelper.getXsltParameters( entrydoc );
            }
            catch ( Exception e )
            {
                // Any failure while reading parameters, checked or not, becomes an unchecked
                // IllegalStateException, because the method declares only NotFoundException.
                throw new IllegalStateException( e );
            }
        }
        finally
        {
            leaveSession();
        }
    }

}
