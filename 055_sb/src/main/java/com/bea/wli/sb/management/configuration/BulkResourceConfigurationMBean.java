/*
 * Declares the management operations for bulk resource import: two ways to create a staging
 * repository, import of selected refs from it by id, and cancellation. NAME is the bean's
 * registration name, and TYPE is this interface's fully qualified class name.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.common.UserException;
import com.bea.wli.sb.resources.bulk.Repository;

import java.net.URI;
import java.util.Map;

public interface BulkResourceConfigurationMBean 
{
    public static final String NAME = "BulkResourceConfiguration";
    public static final String TYPE = BulkResourceConfigurationMBean.class.getName();
    
    Repository createRepository(Ref folder, URI[] uris, String[] types, String[] names) throws UserException;
    Repository createRepository(Ref folder, byte[] zipcontent, Map<String,String> extensions) throws UserException;
    Diagnostics[] importRepository(String repositoryId, Ref[] refs) throws NotFoundException, UserException;
    void cancelImport(String repositoryId);
}
