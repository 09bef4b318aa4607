/*
 * Exposes a session-bound ALSBConfiguration as an MBean by holding one as a delegate. Each
 * interface call is forwarded to it with the same arguments, its result is returned and its
 * exceptions pass through unchanged. Both constructors register under the name "ALSBConfiguration"
 * with TYPE and the session. They then build the delegate over a ConfigService, taken either from
 * an ALSBConfigService or passed in directly. The only added logic is the ordering in
 * initializeData and destroyData, which sets the delegate's data up before the superclass's and
 * tears it down after.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.ConfigService;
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
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.management.importexport.ALSBImportPlan;
import com.bea.wli.sb.management.importexport.ALSBJarInfo;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DelegatedALSBConfigurationMBeanImpl extends SessionAwareMBeanImpl implements DelegatedALSBConfigurationMBean {
    /**
     * Created once in the constructor and bound to the same session string as this MBean; being
     * final, it is never replaced, so every forwarded call reaches the same configuration object.
     */
    private final ALSBConfiguration delegate;

    public DelegatedALSBConfigurationMBeanImpl(final ALSBConfigService importService, String session) throws Exception {
        super("ALSBConfiguration", TYPE, session);
        // Only the ConfigService is taken from importService; the ALSBConfigService itself is not
        // kept.
        delegate = new ALSBConfiguration(importService.getConfigService(), session);
    }

    public DelegatedALSBConfigurationMBeanImpl(ConfigService asConfigService, String session) throws Exception {
        super("ALSBConfiguration", TYPE, session);
        delegate = new ALSBConfiguration(asConfigService, session);
    }

    /**
     * The forwarders from here on add no checks, so null or invalid arguments reach the delegate
     * exactly as given.
     */
    public Set<Ref> getRefs(Ref ref) throws NotFoundException {
        return delegate.getRefs(ref);
    }

    public Map<Ref, Diagnostics> getDiagnostics(Collection<Ref> refs) throws Exception {
        return delegate.getDiagnostics(refs);
    }

    public byte[] export(Collection<Ref> refsToExport, boolean searchReferences,
            String includePassphrase) throws Exception {
        return delegate.export(refsToExport, searchReferences, includePassphrase);
    }

    public Set<Ref> uploadJarFile(byte[] data) throws Exception {
        return delegate.uploadJarFile(data);
    }

    public Collection<QualifiedEnvValue> findEnvValues(EnvValueQuery query) {
        return delegate.findEnvValues(query);
    }


    public void clone(Ref sourceRef, Ref targetRef)
            throws AlreadyExistsException, NotFoundException,
            CreateException {
        delegate.clone(sourceRef, targetRef);
    }

    public Set<Ref> mapReferences(Collection<Ref> rootRefs, Map<Ref, Ref> refMap)
            throws NotFoundException, UpdateException {
        return delegate.mapReferences(rootRefs, refMap);
    }

    public Set<Ref> getRefs(BaseQuery query) throws NotFoundException {
        return delegate.getRefs(query);
    }

    public BulkImportResult importZip(Ref ref, byte[] zipcontent,
                                      Map<String, String> overridenReferences) throws Exception {
        return delegate.importZip(ref, zipcontent, overridenReferences);
    }

    public byte[] exportProjects(Collection<Ref> projectrefs, String includePassphrase) throws Exception {
        return delegate.exportProjects(projectrefs, includePassphrase);
    }

    public ImportResult importUploaded(ALSBImportPlan importPlan)
            throws Exception {
        return delegate.importUploaded(importPlan);
    }

    public ALSBJarInfo getImportJarInfo() throws NotFoundException, Exception {
        return delegate.getImportJarInfo();
    }

    public void customize(List<Customization> customizations) throws Exception {
        delegate.customize(customizations);
    }

    /**
     * The parameter names differ from the interface's oldRef and newRef, but the order is kept:
     * source is the old ref and target is the new one.
     */
    public void move(Ref source, Ref target) throws NotFoundException,
            AlreadyExistsException, UpdateException {
        delegate.move(source, target);
    }

    public void delete(Collection<Ref> refs) throws NotFoundException,
            DeleteException {
        delegate.delete(refs);
    }

    public void createProject(Ref ref, final String s) throws AlreadyExistsException,
            CreateException {
        delegate.createProject(ref, s);
    }

    public void createFolder(Ref ref, final String s)
            throws AlreadyExistsException, NotFoundException, CreateException {
        delegate.createFolder(ref, s);
    }

    public Object getEnvValue(Ref resourceRef, String typeId, String pathInNode) throws NotFoundException {
        return delegate.getEnvValue(resourceRef, typeId, pathInNode);
    }

    public boolean exists(Ref ref) {
        return delegate.exists(ref);
    }

    /**
     * The delegate is initialized first so it is ready before the superclass's own initialization
     * runs; if the delegate throws, super.initializeData is skipped.
     */
    @Override
    public void initializeData(ConfigContext context, boolean isLoad) throws Exception {
        delegate.initializeData(context, isLoad);
        super.initializeData(context, isLoad);
    }

    /**
     * This reverses initializeData: the superclass tears down first and the delegate last.
     */
    @Override
    public void destroyData(ConfigContext context) {
        super.destroyData(context);
        delegate.destroyData(context);
    }

}
