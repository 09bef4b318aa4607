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

/**
 * Management MBean for performing ALSB Configuration related management functions
 */
public interface ALSBConfigurationMBean {
    /**
     * JMX name key for this bean; the session bean's OBJECT_NAME shows how NAME and TYPE are
     * combined into an object name.
     */
    String NAME = "ALSBConfiguration";
    /**
     * Resolves to the fully qualified interface name, so moving or renaming the interface changes
     * the value and any object name built from it.
     */
    String TYPE = ALSBConfigurationMBean.class.getName();

    /**
     * Identifies which session this MBean is operating on
     * @return the name of the current session or null or empty string if this is the default session
     */
    public String getSession();

    /**
     * Overload of the BaseQuery form further down. This one starts from a parent ref instead of a
     * query and can throw NotFoundException.
     */
    Set<Ref> getRefs(Ref parent) throws NotFoundException;

    /**
     * Returns the diagnostics for a given set of resources or folders
     *
     * @param refs A collection containing references to resources or folders for which we're to validate dependencies
     * @return The diagnostics for each reference
     * @throws Exception Encountered an exception while retrieving the resources to list their dependencies
     */
    public Map<Ref, Diagnostics> getDiagnostics(Collection<Ref> refs) throws Exception;

    /**
     * Returns the dependency jar for the given refs
     *
     * @param refs  A collection containing references to resources or folders to export
     * @param includeDependencies Flag set if dependencies are to be included in the exported results
     * @param sensitive String which can be used as a passphrase to encrypt sensitive data on export
     * @return Jar with all resources
     * @throws Exception Encountered an exception while retrieving the resources for export
     */
    public byte[] export(Collection<Ref> refs, boolean includeDependencies, String sensitive) throws Exception;

    /**
     * Uploads a Jar which can be imported by this MBean
     *
     * @param jar Jar to be imported
     * @return The set of uploaded refs
     * @throws Exception Encountered an exception while uploading the jar
     */
    public Set<Ref> uploadJarFile(byte[] jar) throws Exception;

    /**
     * Returns a list of the configurable values which exist in a given environment
     *
     * @param query Query for returned values
     * @return A list of values which can be changed by the client
     */
    public Collection<QualifiedEnvValue> findEnvValues(EnvValueQuery query);

    /**
     * Clones a resource.
     * All references the target resource has are also copied. The instance is only created
     * if it does not conflict with an existing reference.
     *
     * @param srcRef Reference to the resource to be cloned
     * @param destRef Desired reference for the cloned resource
     * @throws NotFoundException Referenced resource does not exist
     * @throws AlreadyExistsException Resource already exists at target location
     * @throws CreateException Unable to create resource
     */
    void clone(Ref srcRef, Ref destRef) throws AlreadyExistsException, NotFoundException, CreateException;

    /**
     * Changes references which point to one resource so that they point to another
     *
     * @param refs A collection of references which point to other resources.
     * @param transitionRefs A Map in which the keys represent resources which are currently references and the
     *          value represents the resource to which the key should point.
     * @return A set of updated references
     */
    Set<Ref> mapReferences(Collection<Ref> refs, Map<Ref, Ref> transitionRefs)
        throws NotFoundException, UpdateException;

    /**
     * Get a set of references which meet the given query criteria
     * @param query Specifies which resources should be included in the result
     * 
     * @return The working set
     * @throws NotFoundException A queried resource was not found
     */
    Set<Ref> getRefs(BaseQuery query) throws NotFoundException;


    /**
     * Imports a previously exported project bundle to the working set
     *
     * @param projRef The project which should be the root of the import
     * @param bundle The bundle with elements to be imported into the working set
     * @param options Flags which control the import of resource overrides and access control configuration.
     * @return A summary of the differences between the bundle and the current working set
     * @throws Exception If possible, will provide a summary of the differences between the bundle and the current working set
     */
    BulkImportResult importZip(Ref projRef, byte[] bundle, Map<String,String> options) throws Exception ;

    /**
     * Exports the given projects as a bundle
     *
     * @param refs  A collection containing references to project folders to export
     * @param sensitive String which can be used as a passphrase to encrypt sensitive data on export
     * @return The exported project(s)
     * @throws Exception Unable to export the projects
     */
    public byte[] exportProjects(Collection<Ref> refs, String sensitive) throws Exception;

    /**
     * Applies a plan to the jar staged by uploadJarFile, so uploadJarFile must run first. Plan
     * operations are keyed by refs, and the refs that uploadJarFile returns are the natural keys.
     * The plan's passphrase is used to decrypt data that export encrypted with its "sensitive"
     * argument.
     */
    ImportResult importUploaded(ALSBImportPlan importPlan) throws Exception;

    /**
     * Describes the jar staged by uploadJarFile. NotFoundException is listed beside Exception so
     * callers can catch it on its own, even though Exception already covers it.
     */
    ALSBJarInfo getImportJarInfo() throws NotFoundException, Exception;

    /**
     * Customizes one or more resources
     *
     * @param customization Customization which is to be made
     * @throws Exception Thrown if there is no updatable configuration or if a customization is invalid
     */
    public void customize(List<Customization> customization) throws Exception ;


    /**
     * Move the target resource to the given destination
     * All references the target resource has are also moved
     *
     * @param src The resource to be moved
     * @param dest Desired reference for the moved resource
     * @throws NotFoundException The source or target was not found
     * @throws AlreadyExistsException In the destination collection another resource exists with the same identifier
     * @throws UpdateException An error occurred moving a referenced resource
     */
    void move(Ref src, Ref dest) throws NotFoundException, AlreadyExistsException, UpdateException;    

    /**
     * Deletes resources
     * All references the target resource has are also deleted
     * @param refs A collection containing references to resources to be deleted
     * @throws NotFoundException The resource was not found
     * @throws DeleteException An error occurred deleting a referenced resource
     */
	void delete(Collection<Ref> refs) throws NotFoundException, DeleteException;

    /**
     * Create a project with the given name
     * @param ref Reference for project
     * @param name Name of the project
     * @throws AlreadyExistsException if the project already exists in the working set
     * @throws CreateException Thrown if the project was unable to be created in the working set. Some typical
     *          reasons for this would be that the name contains illegal characters
     */
    void createProject(Ref ref, String name) throws AlreadyExistsException, CreateException;


    /**
     * Create a folder with the given name as a child of parent
     * @param parent The destination of the new folder
     * @param folderName The new folder's name
     * @throws AlreadyExistsException if the folder already exists in the working set
     * @throws NotFoundException if the parent folder could not be found
     * @throws CreateException Thrown if the folder was unable to be created in the working set.
     */
    void createFolder(Ref parent, String folderName) throws AlreadyExistsException, NotFoundException, CreateException;

    /**
     * Return the value for the given environment value identified by type and name
     *
     * @param ref The environment reference
     * @param typeName The name of the type for which the value is to be retrieved
     * @param valueName The name of the value whose state is to be retrieved
     * @return The state of the named value
     * @throws NotFoundException Thrown if the referenced resource was not found
     */
    public Object getEnvValue(Ref ref, String typeName, String valueName) throws NotFoundException;

    /**
     * Determines whether the given ref exists in the working set
     * @param ref The given reference to be checked
     * @return Result of the check
     */
    public boolean exists(Ref ref);
}
