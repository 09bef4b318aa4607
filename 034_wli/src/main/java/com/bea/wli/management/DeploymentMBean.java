package com.bea.wli.management;

import com.bea.wli.config.Ref;

import java.io.File;

import weblogic.management.mbeanservers.Service;

/**
 * Management API for bulk DRP import and export.
 */
public interface DeploymentMBean extends Service {
  /**
   * Name under which this management service is registered. Interface fields are implicitly public
   * static final.
   */
  final String NAME = "Deployment";
  /**
   * Fully qualified interface name, so moving or renaming the interface changes this value.
   */
  final String TYPE = DeploymentMBean.class.getName();

  /**
   * Exports requested resources into a DRP archive and returns a byte array.
   * A null for either resourceRefs or envValueRefs indicates that 
   * all such entries in the configuration dbase should be included.
   * If all arguments provided are null, then all resources are 
   * exported (if an empty Ref[] array is provided for envValueRefs, 
   * no environment values are exported; a null argument is needed to
   * indicate a desire to export all environment values).
   *
   * @param resourceRefs Export includes resources replicated down from 
   *             parent refs. Null means export all relevant 
   *             resources.
   * @param envValueRefs Environment values whose names match
   *             a non-null entry in this array will be exported.
   *             An empty array means no environment values
   *             will be exported. Null means all environment
   *             values. These environment value entries may
   *             either be stored in or below the WLI folder
   *             in which they were created.
   * @param includePrefix If true, the name of the refs should
   *             be remapped to include the folders above the
   *             refs relative to the base of the configuration
   *             dbase. Normally, you want to provide a true for
   *             this argument so that re-importing the resources
   *             into the dbase properly reestablishes the refs.
   * @returns A byte array containing a DRP archive. 
   */ 
  public byte[] export(String[] resourceRefs,
                       Ref[] envValueRefs,
                       boolean includePrefix)
                       throws Exception;

  /**
   * Exports an entire config dbase into a DRP archive,
   * and returns that archive as a byte array.
   */
  public byte[] exportAll() throws Exception;

  /**
   * Exports an entire config dbase into a DRP archive
   * file with the given name. The archive file is
   * stored on the WebLogic Server machine corresponding
   * to this MBean.
   */
  public void exportAll(File archiveFile) throws Exception;

  /**
   * Exports a selected set of resources into a DRP archive
   * file rooted at the given location. The archive file is
   * stored on the WebLogic Server machine corresponding to
   * this MBean.
   */
  public void export(File archiveFile,
                     String[] resourceRefs,
                     Ref[] envValueRefs,
                     boolean includePrefix)
                     throws Exception;

  /**
   * Creates a new, empty import session. This session must be
   * committed or discarded by calling {@link #commitImportSession}
   * or {@link #discardImportSession}.
   *
   * @returns an identifier for the session. This identifier should
   * be passed to the appropriate import method.
   */
  public String openImportSession() throws Exception;

  /**
   * Indicates whether an import session is ready to be committed or discarded.
   * An import session is ready if it contains no 
   * {@link com.bea.wli.config.error.Error Error objects},
   * probably due to the absence of properly assigned
   * {@link com.bea.wli.config.env.EnvValue EnvValue} resources.
   */
  public boolean isSessionReadyForCommit(String sessionId)
      throws Exception;

  /**
   * Commits the named import session, thereby importing those resources
   * into the Configuration dbase.
   */
  public void commitImportSession(String sessionId)
      throws Exception;

  /**
   * Discards the named import session without importing any of the
   * resources into the Configuration dbase.
   */
  public void discardImportSession(String sessionId)
      throws Exception;

  /**
   * Parses and analyzes the contents of a DRP archive and
   * adds either the {@link Resource Resource}/{@link com.bea.wli.config.link.Dependencies Dependencies}
   * pair or {@link com.bea.wli.config.error.Error Error} representing
   * each entry found therein into the named import session.
   *
   * @param sessionId the name of the open import session. Must not be null.
   * @param resourceRefs the entries from the archive named either
   * directly or indirectly by these Refs are extracted for inclusion in
   * the import session. Null means to import all archive entries.
   * @param envValueRefs Resources named directly or indirectly by these refs
   * will override corresponding resources in the archive. Such EnvValue
   * Resources will also be added to the import session. Must not be null.
   */
  public void importIntoSession(String sessionId,
                                File archiveFile,
                                String[] resourceRefs,
                                Ref[] envValueRefs)
                                throws Exception;
  /**
   * Two-argument form of the file import. It takes no resource or environment value refs, unlike
   * the four-argument form.
   */
  public void importIntoSession(String sessionId,
                                File archiveFile)
                                throws Exception;

  /**
   * Same import, but the archive is passed in memory rather than read from a file on the server. A
   * byte array returned by export() has this form.
   */
  public void importIntoSession(String sessionId,
                                byte[] archive,
                                String[] resourceRefs,
                                Ref[] envValueRefs)
                                throws Exception;
  /**
   * In-memory archive without resource or environment value refs.
   */
  public void importIntoSession(String sessionId,
                                byte[] archive)
                                throws Exception;

  /**
   * Takes the id of a session opened with openImportSession and returns an int.
   */
  public int findAndReplaceEnvValues(String sessionId,
                                     String valueSubstring,
                                     String replacementValue,
                                     String occursInTypeId)
                                     throws Exception;

}
