/*
 * Management interface for session-scoped XSLT resources, implemented by XsltConfiguration, whose
 * constructor passes NAME and TYPE to its base class.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.sb.common.UserException;
import com.bea.wli.sb.resources.config.XsltDependenciesType;
import com.bea.wli.sb.resources.config.XsltEntryDocument;

public interface XsltConfigurationMBean
{

    static final String NAME = "XsltConfiguration";

    static final String TYPE = XsltConfigurationMBean.class.getName();

    /**
     * The implementation treats the second argument as the entry's description and the third as
     * the XSLT text itself, whatever the parameter names suggest.
     */
    public XsltEntryDocument createEntry( Ref  ref, String docName, String xsltFile,
        com.bea.wli.sb.resources.config.XsltDependenciesType dependencies )
        throws UserException, ValidationException, CreateException;

    public XsltEntryDocument updateEntry( Ref ref, String docName, String xsltFile,
        com.bea.wli.sb.resources.config.XsltDependenciesType dependencies )
        throws NotFoundException, UserException, ValidationException, UpdateException;

    /**
     * Merges the given dependencies into the entry's existing ones; an entry with no dependencies
     * is returned unchanged.
     */
    public XsltEntryDocument updateDependencies( Ref ref, com.bea.wli.sb.resources.config.XsltDependenciesType dependencies )
        throws NotFoundException, UserException, UpdateException;

    public XsltEntryDocument getEntry( Ref ref )
        throws NotFoundException;

    /**
     * Returns the stylesheet parameters that XsltEntryHelper reads from the stored entry; other
     * failures surface as IllegalStateException.
     */
    public String[] getXsltParamaters( Ref ref ) throws NotFoundException;

}
