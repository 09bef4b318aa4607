/*
 * Declares the configuration operations that a session-bound service bus MBean exposes, on top of
 * ALSBConfigurationMBean and the WebLogic Service interface. DelegatedALSBConfigurationMBeanImpl
 * implements each method by passing its arguments unchanged to an ALSBConfiguration created for
 * the same session. The exceptions declared here are therefore the ones that object lets through.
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

/**
 * Delegated mbean interface for service bus.
 */
public interface DelegatedALSBConfigurationMBean extends
        ALSBConfigurationMBean, Service {

    /**
     * @return the session this mbean is bound to.
     */
    String getSession();

    /**
     * Overloaded with getRefs(BaseQuery) below: this form starts from a single Ref and the other
     * from a query, and both declare only NotFoundException.
     */
    Set<Ref> getRefs(Ref ref) throws NotFoundException;

    Map<Ref, Diagnostics> getDiagnostics(Collection<Ref> refs) throws Exception;

    void clone(Ref sourceRef, Ref targetRef)
            throws AlreadyExistsException, NotFoundException,
            CreateException;

    Set<Ref> mapReferences(Collection<Ref> rootRefs, Map<Ref,Ref> refMap)
            throws NotFoundException, UpdateException;

    Set<Ref> getRefs(BaseQuery query) throws NotFoundException;

    /**
     * The override map is keyed and valued by String, not Ref, unlike mapReferences, whose map
     * runs from Ref to Ref.
     */
    BulkImportResult importZip(Ref ref, byte[] zipcontent, Map<String, String> overridenReferences) throws Exception;

    byte[] exportProjects(Collection<Ref> projectrefs, String includePassphrase) throws Exception;

    ImportResult importUploaded(ALSBImportPlan importPlan) throws Exception;

    ALSBJarInfo getImportJarInfo() throws NotFoundException, Exception;

    void customize(List<Customization> customizations) throws Exception;

    byte[] export(Collection<Ref> refsToExport, boolean searchReferences,
            String includePassphrase) throws Exception;

    Set<Ref> uploadJarFile(byte[] data) throws Exception;

    /**
     * Declares no checked exception, as does exists, so callers of these two need no try block.
     */
    Collection<QualifiedEnvValue> findEnvValues(EnvValueQuery query);

    void move(Ref oldRef, Ref newRef) throws NotFoundException, AlreadyExistsException, UpdateException;

    void delete(Collection<Ref> refs) throws NotFoundException, DeleteException;

    void createProject(Ref ref, final String description) throws AlreadyExistsException, CreateException;

    void createFolder(Ref ref, final String s) throws AlreadyExistsException, NotFoundException, CreateException;

    /**
     * Takes the type id and the node path as plain strings and returns an untyped Object, so
     * callers must cast the result.
     */
    Object getEnvValue(Ref resourceRef, String typeId, String pathInNode) throws NotFoundException;

    boolean  exists(Ref ref) ;
}
