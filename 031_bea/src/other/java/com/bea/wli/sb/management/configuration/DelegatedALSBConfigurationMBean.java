/*
 * Declares the management operations for one configuration session: reading refs, diagnostics and
 * environment values, exporting and importing archives, and creating, cloning, moving, mapping and
 * deleting resources. It combines ALSBConfigurationMBean with the WebLogic Service interface, so
 * an implementation must satisfy both. DelegatedALSBConfigurationMBeanImpl implements it by
 * forwarding each call to a delegate created for the same session.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.AlreadyExistsException;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.DeleteException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.customization.Customization;
import com.bea.wli.config.env.EnvValueQuery;
import com.bea.wli.config.env.QualifiedEnvValue;
import com.bea.wli.config.importexport.BulkImportResult;
import com.bea.wli.config.importexport.ImportResult;
import com.bea.wli.config.resource.BaseQuery;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.management.importexport.ALSBImportPlan;
import com.bea.wli.sb.management.importexport.ALSBJarInfo;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import weblogic.management.mbeanservers.Service;

public interface DelegatedALSBConfigurationMBean extends ALSBConfigurationMBean, Service
{
    /**
     * Names the session whose configuration the other methods read and change; the implementation
     * passes the same string both to its base class and to its delegate.
     */
    String getSession();

    Set<Ref> getRefs( Ref parent ) throws NotFoundException;

    Map<Ref, Diagnostics> getDiagnostics( Collection<Ref> refs ) throws Exception;

    /**
     * Marked deprecated; the implementation turns the String passphrase into a char array, keeps
     * null as null, and calls exportReferences.
     */
    @Deprecated
    byte[] export( Collection<Ref> refs, boolean includeDependencies, String passphrase ) throws Exception;

    byte[] exportReferences( Collection<Ref> refs, boolean includeDependencies, char[] passphrase ) throws Exception;

    Set<Ref> uploadJarFile( byte[] jarBytes ) throws Exception;

    Collection<QualifiedEnvValue> findEnvValues( EnvValueQuery queryObj );

    void clone( Ref oldResourceRef, Ref newResourceRef ) throws AlreadyExistsException, NotFoundException, CreateException;

    Set<Ref> mapReferences( Collection<Ref> refs, Map<Ref, Ref> mappings ) throws NotFoundException, UpdateException;

    /**
     * Overload of getRefs that selects refs by a query rather than by their parent ref.
     */
    Set<Ref> getRefs( BaseQuery query ) throws NotFoundException;

    BulkImportResult importZip( Ref parent, byte[] zipContent, Map<String, String> envValues ) throws Exception;

    byte[] exportProjects( Collection<Ref> refs, String passphrase ) throws Exception;

    ImportResult importUploaded( ALSBImportPlan importPlan ) throws Exception;

    ALSBJarInfo getImportJarInfo() throws NotFoundException, Exception;

    void customize( List<Customization> customizations ) throws Exception;

    void move( Ref fromRef, Ref toRef ) throws NotFoundException, AlreadyExistsException, UpdateException;

    /**
     * Takes a whole collection, so one call can remove several resources; failure is reported as
     * NotFoundException or DeleteException.
     */
    void delete( Collection<Ref> refs ) throws NotFoundException, DeleteException;

    Set<Ref> getProjects();

    void createProject( Ref projectRef, String description ) throws AlreadyExistsException, CreateException;

    void createFolder( Ref folderRef, String description ) throws AlreadyExistsException, NotFoundException, CreateException;

    Object getEnvValue( Ref ref, String envType, String envValueName ) throws NotFoundException;

    boolean exists( Ref ref );
}
