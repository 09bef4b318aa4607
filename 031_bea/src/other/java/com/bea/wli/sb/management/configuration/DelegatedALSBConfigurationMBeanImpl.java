/*
 * Exposes a configuration session as a management bean by forwarding each operation to one
 * ALSBConfiguration built for that session and bulk-resource registry. Apart from the two
 * String-passphrase export methods, each method is a single pass-through call whose result and
 * exceptions come straight from the delegate. Those two methods convert the passphrase to a char
 * array and route through their char-array variants, so both entry points reach the same delegate
 * call. The lifecycle hooks run the delegate and the base class in mirrored order: the delegate
 * initializes first and is destroyed last.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.ConfigContext;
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
import com.bea.wli.sb.resources.bulk.BulkResourceRegistry;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DelegatedALSBConfigurationMBeanImpl extends SessionAwareMBeanImpl implements DelegatedALSBConfigurationMBean
{
    /**
     * Created once in the constructor and never replaced; every operation and both lifecycle hooks
     * go through this one instance.
     */
    private final ALSBConfiguration delegate;

    public DelegatedALSBConfigurationMBeanImpl( String session, BulkResourceRegistry registry ) throws Exception
    {
        // Passes the name ALSBConfiguration, TYPE and the session to the base class, then builds
        // the delegate with the same session and registry; an exception from either step aborts
        // construction.
        super( "ALSBConfiguration", TYPE, session );
        this.delegate = new ALSBConfiguration( session, registry );
    }

    @Override
    public Set<Ref> getRefs( Ref parent ) throws NotFoundException
    {
        // These methods add no checks of their own, so null refs, parents or collections reach the
        // delegate unchanged.
        return this.delegate.getRefs( parent );
    }

    @Override
    public Map<Ref, Diagnostics> getDiagnostics( Collection<Ref> refs ) throws Exception
    {
        return this.delegate.getDiagnostics( refs );
    }

    @Override
    @Deprecated
    public byte[] export( Collection<Ref> refs, boolean includeDependencies, String passphrase ) throws Exception
    {
        // Converts before delegating, for example "abc" becomes {'a','b','c'}; a null passphrase
        // stays null instead of failing on toCharArray.
        char[] pass = passphrase != null ? passphrase.toCharArray() : null;
        return this.exportReferences( refs, includeDependencies, pass );
    }

    @Override
    public byte[] exportReferences( Collection<Ref> refs, boolean includeDependencies, char[] passphrase ) throws Exception
    {
        return this.delegate.exportReferences( refs, includeDependencies, passphrase );
    }

    @Override
    public Set<Ref> uploadJarFile( byte[] jarBytes ) throws Exception
    {
        return this.delegate.uploadJarFile( jarBytes );
    }

    @Override
    public Collection<QualifiedEnvValue> findEnvValues( EnvValueQuery query )
    {
        return this.delegate.findEnvValues( query );
    }

    @Override
    public void clone( Ref oldResourceRef, Ref newResourceRef ) throws AlreadyExistsException, NotFoundException, CreateException
    {
        this.delegate.clone( oldResourceRef, newResourceRef );
    }

    @Override
    public Set<Ref> mapReferences( Collection<Ref> refs, Map<Ref, Ref> mappings ) throws NotFoundException, UpdateException
    {
        return this.delegate.mapReferences( refs, mappings );
    }

    @Override
    public Set<Ref> getRefs( BaseQuery query ) throws NotFoundException
    {
        return this.delegate.getRefs( query );
    }

    @Override
    public BulkImportResult importZip( Ref parent, byte[] zipContent, Map<String, String> envValues ) throws Exception
    {
        return this.delegate.importZip( parent, zipContent, envValues );
    }

    @Override
    @Deprecated
    public byte[] exportProjects( Collection<Ref> refs, String passphrase ) throws Exception
    {
        // Same conversion as export; the result goes through exportProjectsReferences rather than
        // straight to the delegate.
        char[] pass = passphrase != null ? passphrase.toCharArray() : null;
        return this.exportProjectsReferences( refs, pass );
    }

    /**
     * Not declared on the interface, so a caller holding only the interface type reaches it
     * through exportProjects.
     */
    public byte[] exportProjectsReferences( Collection<Ref> refs, char[] passphrase ) throws Exception
    {
        return this.delegate.exportProjectsReferences( refs, passphrase );
    }

    @Override
    public ImportResult importUploaded( ALSBImportPlan importPlan ) throws Exception
    {
        return this.delegate.importUploaded( importPlan );
    }

    @Override
    public ALSBJarInfo getImportJarInfo() throws NotFoundException, Exception
    {
        return this.delegate.getImportJarInfo();
    }

    @Override
    public void customize( List<Customization> customizations ) throws Exception
    {
        this.delegate.customize( customizations );
    }

    @Override
    public void move( Ref fromRef, Ref toRef ) throws NotFoundException, AlreadyExistsException, UpdateException
    {
        this.delegate.move( fromRef, toRef );
    }

    @Override
    public void delete( Collection<Ref> refs ) throws NotFoundException, DeleteException
    {
        this.delegate.delete( refs );
    }

    @Override
    public Set<Ref> getProjects()
    {
        return this.delegate.getProjects();
    }

    @Override
    public void createProject( Ref projectRef, String description ) throws AlreadyExistsException, CreateException
    {
        this.delegate.createProject( projectRef, description );
    }

    @Override
    public void createFolder( Ref folderRef, String description ) throws AlreadyExistsException, NotFoundException, CreateException
    {
        this.delegate.createFolder( folderRef, description );
    }

    @Override
    public Object getEnvValue( Ref ref, String typeId, String localName ) throws NotFoundException
    {
        // The arguments keep the positions of the interface's envType and envValueName parameters.
        return this.delegate.getEnvValue( ref, typeId, localName );
    }

    @Override
    public boolean exists( Ref ref )
    {
        return this.delegate.exists( ref );
    }

    @Override
    public void initializeData( ConfigContext context, boolean isLoad ) throws Exception
    {
        // Delegate data is initialized before the base class's, so it is in place by the time
        // super.initializeData runs; an exception here skips the base step.
        this.delegate.initializeData( context, isLoad );
        super.initializeData( context, isLoad );
    }

    @Override
    public void destroyData( ConfigContext context )
    {
        // Teardown reverses the initialization order: the base class first, then the delegate.
        super.destroyData( context );
        this.delegate.destroyData( context );
    }
}
