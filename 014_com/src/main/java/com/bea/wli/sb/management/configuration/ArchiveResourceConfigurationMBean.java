/*
 * Declares the management contract for archive resources, which ArchiveResourceConfiguration
 * implements with one instance per session. Callers can read contents and summaries, create
 * archives from raw bytes with optional class path entries, and update contents, class path or
 * dependencies. Archives are addressed by Ref, and create returns the Ref it derived from the
 * parent project or folder and a local name. Two test hooks take a loosely typed Object request
 * that must be an Object[] in the documented layout. The implementation treats a null session as
 * the core session, so tttt acts only for a null session and uuuu only for any other.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.sb.resources.archive.ArchiveClassPathEntry;
import com.bea.wli.sb.resources.archive.ArchiveType;
import com.bea.wli.sb.resources.archive.summary.ArchiveSummary;

import java.util.List;

/**
 * Create and update each come in two forms. The implementation's five-argument create delegates
 * with a null class path list. Its five-argument update goes to a contents-only task, while the
 * six-argument update replaces the whole archive data through a general update task.
 */
public interface ArchiveResourceConfigurationMBean {
    /**
     * NAME and TYPE are the two identifiers ArchiveResourceConfiguration passes to its
     * ResourceMBean superclass constructor; changing either changes how every session's bean is
     * identified there.
     */
    String NAME = "ArchiveResourceConfiguration";
    /**
     * Derived from the interface's fully qualified class name, so moving or renaming this
     * interface changes TYPE as well.
     */
    String TYPE = ArchiveResourceConfigurationMBean.class.getName();

    /**
     * Get the contents of an archive resource. The binary content of the archive resource
     * is returned as a byte array.
     *
     * @param ref Reference to the archive resource.
     *
     * @return Binary contents of the archive resource.
     *
     * @throws NotFoundException Thrown if the archive resource referenced could not be found.
     */
    byte[] getArchiveResourceContents(Ref ref) throws NotFoundException;

    /**
     * Get an archive summary for an archive resource.
     *
     * @param ref Reference to the archive resource.
     *
     * @return Summary of the archive resource.
     *
     * @throws NotFoundException Thrown if the referenced archive resource could not be found.
     */
    ArchiveSummary getArchiveSummary(Ref ref) throws NotFoundException;

    /**
     * Create an archive resource. The binary content of the archive must be provided as a byte array.
     *
     * @param projectOrFolder Reference of the project or folder where the archive resource is created.
     * @param localName       The local name of the archive resource.
     * @param type            The type of archive resource.
     * @param description     A free-form description of the contents of the archive.
     * @param contents        The contents of the archive.
     *
     * @return The reference of the created archive resource.
     *
     * @throws ValidationException Thrown if specified data for the archive resource is invalid.
     * @throws CreateException     Thrown if the archive resource could not be created.
     */
    Ref createArchiveResource(Ref         projectOrFolder,
                              String      localName,
                              ArchiveType type,
                              String      description,
                              byte[]      contents) throws ValidationException,
                                                           CreateException;

    /**
     * Create an archive resource. The binary content of the archive must be provided as a byte array.
     * Additionally, the user can specify class path entries for the archive.
     *
     * @param projectOrFolder Reference of the project or folder where the archive resource is created.
     * @param localName       The local name of the archive resource.
     * @param type            The type of archive resource.
     * @param description     A free-form description of the contents of the archive.
     * @param contents        The contents of the archive.
     * @param acpList         Archive class path entries.
     *
     * @return The reference of the created archive resource.
     *
     * @throws ValidationException Thrown if specified data for the archive resource is invalid.
     * @throws CreateException     Thrown if the archive resource could not be created.
     */
    Ref createArchiveResource(Ref                        projectOrFolder,
                              String                     localName,
                              ArchiveType                type,
                              String                     description,
                              byte[]                     contents,
                              List<ArchiveClassPathEntry> acpList) throws ValidationException,
                                                                          CreateException;

    /**
     * Update an archive resource. The new contents for the archive must be provided as a byte array.
     *
     * @param ref         The reference of the archive resource to be updated.
     * @param type        The type of archive resource.
     * @param description An updated description for the contents of the archive.
     * @param contents    The updated contents of the archive.
     *
     * @throws ValidationException Thrown if specified data for the archive resource is invalid.
     * @throws NotFoundException   Thrown if the referenced archive resource could not be found.
     * @throws UpdateException     Thrown if there is a failure updating the archive resource.
     */
    void updateArchiveResource(Ref         ref,
                               ArchiveType type,
                               String      description,
                               byte[]      contents) throws ValidationException,
                                                            NotFoundException,
                                                            UpdateException;

    /**
     * Update an archive resource. The new contents for the archive must be provided as a byte array.
     * Additionally, the user can specify class path entries for the archive.
     *
     * @param ref         The reference of the archive resource to be updated.
     * @param type        The type of archive resource.
     * @param description An updated description for the contents of the archive.
     * @param contents    The updated contents of the archive.
     * @param acpSet      Archive class path entries.
     *
     * @throws ValidationException Thrown if specified data for the archive resource is invalid.
     * @throws NotFoundException   Thrown if the referenced archive resource could not be found.
     * @throws UpdateException     Thrown if there is a failure updating the archive resource.
     */
    void updateArchiveResource(Ref                        ref,
                               ArchiveType                type,
                               String                     description,
                               byte[]                     contents,
                               List<ArchiveClassPathEntry> acpSet) throws ValidationException,
                                                                           NotFoundException,
                                                                           UpdateException;

    /**
     * Update the dependencies of an archive resource.
     *
     * @param ref           The reference of the archive whose dependencies shall be updated.
     * @param referenceSet  The dependencies of the referenced archive.
     *
     * @throws ValidationException Thrown if the dependencies are invalid.
     * @throws UpdateException     Thrown if the dependencies could not be updated.
     */
    void updateArchiveResourceDependencies(Ref        ref,
                                           List<Ref>  referenceSet) throws ValidationException,
                                                                           UpdateException;

    /**
     * For internal testing purposes. Invokes a callout method of an archive resource.
     * Only available for the core session; other sessions get null.
     * The request is an array holding:
     * <OL>
     *   <LI>The archive ref (Ref)
     *   <LI>The class name (String)
     *   <LI>The method representation (String)
     *   <LI>The instance the method is invoked on
     *   <LI>The arguments of the method; byte arrays are deserialized unless the parameter is a byte array
     * </OL>
     *
     * @param request         Array of objects describing the invocation.
     * @param serializeResult If true, the return value is serialized unless it is a byte array.
     *
     * @return The returned object from the method.
     *
     * @throws Exception If the class is not allowed or the method invocation fails.
     */
    Object tttt(Object request, boolean serializeResult) throws Exception;

    /**
     * For internal testing purposes. Checks that a class, and optionally a method, can be loaded
     * from the class loader of the given archives. Only supported for non-core sessions.
     *
     * @param request  Array holding:
     *                 <pre>
     *                 request[0]    = (Ref[])  The archives to be loaded to a class loader
     *                 request[1]    = (String) The class name that is required in the class loader
     *                 request[2]    = (String) The (optional) method name
     *                 request[3...] = (String) The (optional) parameter class names of the method
     *                 </pre>
     * @throws Exception If the class is not allowed, or the class or method could not be loaded.
     */
    void uuuu(Object request) throws Exception;


}
