/*
 * Converts configuration resources between a jar file and two in-memory forms, for import, export
 * and offline upgrade. On the read side, LogicalJarForm turns jar bytes into an index plus a map
 * of entry bytes. SerializedForm turns that into per-resource bytes and metadata, checks the
 * product version and runs pre-parse upgrade actions. CanonicalForm then parses each resource,
 * decrypting it where needed, and runs post-parse upgraders, import hooks and a well-formedness
 * check. Export runs the same chain backwards from live session data, encrypting sensitive
 * resources when a passphrase is given. During import each stage records per-resource diagnostics
 * and failures in its global info and drops failed resources without stopping, while errors during
 * serialization or jar building are rethrown.
 */
package com.bea.wli.config.importexport;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Debug;
import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.SimpleType;
import com.bea.wli.config.messages.ConfigLogger;
import com.bea.wli.config.persistence.IOUtils;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.spi.ConfigUpgrader;
import com.bea.wli.config.spi.ProductInfo;
import com.bea.wli.config.spi.RawUpgradeAction;
import com.bea.wli.config.spi.TypeDef;
import com.bea.wli.config.spi.UpgradeAction;
import com.bea.wli.config.spi.ValueRepresentation;
import com.bea.wli.security.encryption.PBE_DecryptionService;
import com.bea.wli.security.encryption.PBE_EncryptionService;
import com.bea.wli.security.encryption.PBE_ServiceFactory;
import com.bea.wli.security.encryption.impl.PBE_ServiceFactoryImpl;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;

import org.apache.xmlbeans.XmlOptions;

import weblogic.i18n.logging.Loggable;

/**
 * Import / export file format:
 * <br>
 * <ul>
 * <li>The ConfigJar is the toplevel container class for the import/export format. It encapsulates
 *     3 sub-objects that represent the various stages of dealing with import/export.</li>
 * <li>The LogicalJarForm encapsulates the Jar file content through the ExportedItems, which is the
 *     XMLBeans container for all index information</li>
 * <li>The SerializedForm is a more object-structured form of the index information</li>
 * <li>The CanonicalForm is essentially the same as the SerializedForm except that the resource data
 *     has already been deserialized</li>
 * </ul>
 * In the index, custom properties of a resource are stored with the "custom " name prefix and
 * external references are stored as "extrefs" properties.
 */
public class ConfigJar {


    // ------------------------------------------------------------------------
    //
    // Public static
    //
    // ------------------------------------------------------------------------


    public static final String CONFIG_JAR_FORMAT_VERSION_1 = "v1";
    /**
     * Format version written into the index of every jar built by LogicalJarForm. An index with no
     * version is read as version 1, and for such jars import never follows external references,
     * whatever isRecursive says.
     */
    public static final String CONFIG_JAR_FORMAT_VERSION_2 = "v2";


    /**
     * Only parses the jar structure into the index and entry bytes; no product-version check, no
     * upgrade action and no parsing of resource data happens here.
     */
    public static LogicalJarForm importToLogicalJarForm(byte[] configJarContent)
    throws Exception
    {
        return new LogicalJarForm(new ByteArrayInputStream(configJarContent));
    }

    public static SerializedForm importToSerializedFormNoUpgrade(byte[] configJarContent)
    throws Exception
    {
    
        // The jar is read fully into memory as the index plus a map of entry bytes before any
        // resource is looked at.
        LogicalJarForm lForm = new LogicalJarForm(new ByteArrayInputStream(configJarContent));
    
        // A null config service skips the product-version check, and false skips the pre-parse
        // upgraders and import hooks. Resources come out as stored, except entries that could not
        // be read, which end up in the failed map instead.
        return new SerializedForm(null, lForm, false /* performConsistencyCheck */);
    
    }

    /**
     * Reads a configuration jar, runs its resources through the registered upgraders and
     * import hooks, and writes them back out as a configuration jar.
     */
    public static byte[] upgradeJarFile(ConfigService configService, byte[] configJarContent, String passPhrase)
    throws Exception
    {
        // The scope only reflects whether a passphrase was given; the passphrase itself is what
        // turns on encryption when the upgraded resources are serialized again below.
        EncryptionScope scope = (passPhrase == null) ? EncryptionScope.NoEncryption
                                                     : EncryptionScope.EncryptSensitiveDataOnly;
    
        // Read step: the jar bytes become the parsed index plus the raw entry bytes keyed by their
        // normalized path.
        LogicalJarForm lForm
                = new LogicalJarForm(new ByteArrayInputStream(configJarContent));
    
        // With a service and the consistency check on, this throws if the jar's product version is
        // not supported for import. It runs the pre-parse upgraders only when the product info
        // differs, and the import hooks always, over the raw data.
        SerializedForm serializedForm
                = new SerializedForm(configService, lForm, true);
    
        // Every resource that survived reading and pre-migration is requested, so the request
        // itself filters nothing out of the jar.
        Set importSet = serializedForm.getResourceInfos().keySet();
    
        // Parses each requested resource, applies the post-parse upgraders and import hooks, and
        // drops any that fail the well-formedness check. With a null passphrase every encrypted
        // resource is dropped and recorded as failed.
        CanonicalForm canonicalForm
                = new CanonicalForm(configService,
                                    serializedForm,
                                    importSet,
                                    false, /* isRecursive */
                                    passPhrase);
    
        // The failed map here also holds the failures copied over from the serialized form. So a
        // resource that could not be read, pre-migrated, decrypted, parsed, upgraded or validated
        // aborts the whole upgrade instead of being left out of the output jar.
        if (!canonicalForm.getGlobalInfo().getFailed().isEmpty()) {
            throw new Exception("The following resources could not be upgraded: " +
                                canonicalForm.getGlobalInfo().getFailed().keySet());
        }
    
        // Rebuilds each resource's info under the running service's product info, so the output is
        // stamped with the current product and the external references and sensitivity flag are
        // recomputed from the upgraded data.
        CanonicalForm migratedCanonicalForm
                = new CanonicalForm(configService, canonicalForm);
    
        // Serializes again with a fresh export time; with a non-empty passphrase the sensitive
        // resources are encrypted under a newly created verifier and new parameters.
        SerializedForm serializedForm1
                = new SerializedForm(configService, migratedCanonicalForm, scope, passPhrase);
    
        // Builds a new version 2 index with freshly generated entry paths, so the entry names in
        // the output need not match those of the input jar.
        LogicalJarForm lForm1
                = new LogicalJarForm(serializedForm1);
    
        ByteArrayOutputStream out
                = new ByteArrayOutputStream();
    
        // Saving closes the stream it is given, but closing a ByteArrayOutputStream has no effect,
        // so its buffer can still be read afterwards.
        lForm1.save(out);
    
        return out.toByteArray();
    
    }


    // ------------------------------------------------------------------------
    //
    // CanonicalForm
    //
    // ------------------------------------------------------------------------


    /**
     * This represents the info about an export or import. It specifies the overall properties common
     * to all items, as well as data about individual resources.
     */
    public static class CanonicalForm {


        // ------------------------------------------------------------------------
        //
        // Instance data
        //
        // ------------------------------------------------------------------------


        private final GlobalInfo globalInfo;
        /**
         * Keyed by resource ref; every constructor stores each value under its own getRef(), so a
         * key and its value's ref always agree.
         */
        private final Map<Ref, ResourceInfo> resourceInfos;


        // ------------------------------------------------------------------------
        //
        // Public static classes
        //
        // ------------------------------------------------------------------------


        public static class GlobalInfo {


            private final String sessionName;
            private final String userName;
            private final String description;
            private final ProductInfo productInfo;
            private final boolean isProjectLevelExport;
            /**
             * Diagnostics collected per ref from upgrade actions that succeeded. This is null when
             * the explicit-field constructor is used, so addDiagnostic and addFailed need an
             * instance built from a SerializedForm.
             */
            private final Map<Ref, Diagnostics> im_diagmap;
            /**
             * Resources that will not be imported, each mapped to a Diagnostics holding the single
             * diagnostic that explains why.
             */
            private final Map<Ref, Diagnostics> im_failed;


            /**
             * Export-side header: the fields are set from the arguments, while the diagnostics and
             * failed maps stay null.
             */
            public GlobalInfo(final String sessionName,
                              final String userName,
                              final ProductInfo productInfo,
                              final String description,
                              final boolean isProjectLevelExport)
            {


                super();


                this.sessionName = sessionName;
                this.userName = userName;
                this.description = description;
                this.productInfo = productInfo;
                this.isProjectLevelExport = isProjectLevelExport;
                im_diagmap = null;
                im_failed = null;


                return;


            }


            /**
             * Import-side header taken from the serialized form after it has been trimmed. The
             * maps are copied, so failures later added here do not reach the serialized form's
             * maps, while failures recorded while reading the jar are carried forward. The copies
             * are shallow, so a Diagnostics present at copy time is shared by both maps.
             */
            public GlobalInfo(final SerializedForm serializedForm)
            {


                super();


                this.sessionName = serializedForm.getGlobalInfo().getSessionName();
                this.userName = serializedForm.getGlobalInfo().getUserName();
                this.description = serializedForm.getGlobalInfo().getDescription();
                this.productInfo = serializedForm.getGlobalInfo().getProductInfo();
                this.isProjectLevelExport = serializedForm.getGlobalInfo().isProjectLevelExport();
                this.im_diagmap = new HashMap(serializedForm.getGlobalInfo().getDiagmap());
                this.im_failed = new HashMap(serializedForm.getGlobalInfo().getFailed());


                return;


            }


            public String getSessionName()
            {
                return this.sessionName;
            }


            public String getUserName()
            {
                return this.userName;
            }


            public ProductInfo getProductInfo()
            {
                return this.productInfo;
            }


            public String getDescription()
            {
                return this.description;
            }


            /**
             * Returns the live map, not a copy.
             */
            public Map<Ref, Diagnostics> getDiagnosticsMap()
            {
                return im_diagmap;
            }


            public Map<Ref, Diagnostics> getFailed()
            {
                return im_failed;
            }


            public boolean isProjectLevelExport()
            {
                return this.isProjectLevelExport;
            }


            /**
             * Appends to the ref's Diagnostics, creating it on first use; a ref can therefore
             * gather several diagnostics, one per successful upgrade action that targets it.
             */
            public void addDiagnostic(final Ref ref,
                                      final Diagnostic diagnostic)
            {


                Diagnostics theseDiagnostics
                        = im_diagmap.get(ref);


                if (theseDiagnostics == null) {
                    theseDiagnostics = new Diagnostics(ref);
                    im_diagmap.put(ref, theseDiagnostics);
                }


                theseDiagnostics.add(diagnostic);


                return;


            }


            /**
             * Replaces instead of accumulating: the ref's earlier upgrade diagnostics are
             * discarded and any earlier failure entry is overwritten. Only the last failure
             * reported for a ref survives, as one single-element Diagnostics.
             */
            public void addFailed(final Ref ref,
                                  final Diagnostic diagnostic)
            {


                im_diagmap.remove(ref);


                im_failed.put(ref,
                              new Diagnostics(ref, Collections.singleton(diagnostic)));


                return;


            }


        }


        /**
         * Canonical form of one resource: its parsed data, plus the external references and
         * sensitive-data flag that the resource type's TypeDef derives from that data.
         */
        public static class ResourceInfo {


            private final Ref ref;
            private final Object canonicalData;
            private final Set<Ref> externalRefs;
            /**
             * Only the live-data constructor computes this; the constructor that reads serialized
             * data always sets it to false.
             */
            private final boolean ex_hasSensitiveInformation;
            /**
             * Taken from the serialized info on import; the live-data constructor sets
             * ValueRepresentation.NO_VERSION.
             */
            private final long im_valueRepresentationVersion;


            /**
             * Used for export and for re-stamping a canonical form. Both the external references
             * and the sensitive-data flag come from the type's TypeDef applied to the given data,
             * and any exception from computing them propagates to the caller.
             */
            public ResourceInfo(final ConfigService configService,
                                final Ref ref,
                                final Object canonicalData)
            {


                super();


                final TypeDef typeDef = configService.getTypeDef(ref.getTypeId());


                this.ref = ref;
                this.canonicalData = canonicalData;
                this.externalRefs = typeDef.computeExternalReferences(canonicalData);
                this.ex_hasSensitiveInformation
                        = typeDef.hasSensitiveInformation(ref, canonicalData);
                this.im_valueRepresentationVersion = ValueRepresentation.NO_VERSION;


                return;


            }


            /**
             * Import path: turns the stored bytes back into canonical data through the type's
             * exported ValueRepresentation, and decrypts them when the resource was stored
             * encrypted.
             */
            public ResourceInfo(final ConfigService configService,
                                final SerializedForm.ResourceInfo serializedInfo,
                                final PBE_DecryptionService decryptionService)
            throws Exception
            {


                super();


                this.ref = serializedInfo.getRef();


                final TypeDef typeDef = configService.getTypeDef(ref.getTypeId());


                // Checked before anything is parsed, so a resource of a type this service does not
                // know fails with a clear message. The import constructor catches this and records
                // the resource as failed.
                if (typeDef == null) {
                    throw new Exception("No resource type with id '" + ref.getTypeId() + "' is registered");
                }


                // An encrypted resource cannot be rebuilt without a decryption service. The import
                // constructor drops such resources earlier when no passphrase is given, and if
                // this throw is reached it is caught there and recorded as a canonicalization
                // failure.
                if ((serializedInfo.isEncrypted()) && (decryptionService == null)) {
                    throw new Exception("Resource '" + ref + "' cannot be imported because it cannot be decrypted. " +
                                        "No Decryption Service was supplied.");
                }


                final ValueRepresentation valueRepresentation
                        = typeDef.getExportedValueRepresentation();


                // Copied so that adding the class-name entry below does not change the serialized
                // info's own map.
                final Map customProperties
                        = new HashMap(serializedInfo.getCustomProps());


                // A value already stored under this key among the custom properties wins;
                // otherwise the data class name recorded in the index is supplied. For example,
                // custom properties {a=1} with class name C become {a=1, _special_data_class=C}.
                if (!customProperties.containsKey("_special_data_class")) {
                    customProperties.put("_special_data_class", serializedInfo.getClassName());
                }


                // The decryption service is passed only for resources flagged as encrypted, so
                // plain resources are parsed without it even when a passphrase was given.
                this.canonicalData
                        = valueRepresentation.toCanonical
                                (ref,
                                 serializedInfo.getSerializedData(),
                                 customProperties,
                                 (serializedInfo.isEncrypted() ? decryptionService : null));


                Set extRefs = null;


                // Failing to compute references is not fatal on import: the resource is kept with
                // an empty reference set.
                try {
                    extRefs = typeDef.computeExternalReferences(this.canonicalData);
                } catch (Exception e) {
                    extRefs = Collections.EMPTY_SET;
                }


                this.externalRefs = extRefs;
                this.ex_hasSensitiveInformation = false;
                this.im_valueRepresentationVersion = serializedInfo.getValueRepresentationVersion();


                return;


            }


            public Ref getRef()
            {
                return this.ref;
            }


            public Object getCanonicalData()
            {
                return this.canonicalData;
            }


            public Set<Ref> getExternalRefs()
            {
                return this.externalRefs;
            }


            public boolean hasSensitiveInformation()
            {
                return ex_hasSensitiveInformation;
            }


            /**
             * The representation version the data was stored with, or NO_VERSION for data taken
             * from a live session.
             */
            public long getvalueRepresentationVersion()
            {
                return im_valueRepresentationVersion;
            }


        }


        // ------------------------------------------------------------------------
        //
        // Public constructors
        //
        // ------------------------------------------------------------------------


        /**
         * Used for creating a canonical form of the resources of the given session for export
         */
        public CanonicalForm(final ConfigService configService,
                             final String sessionName,
                             final Collection<Ref> refsToExport,
                             final boolean isRecursive,
                             final boolean isProjectLevelExport)
        throws Exception
        {


            super();


            // Validation comes first and throws before any state is built. The list and its
            // elements must be non-null, a project-level export must list only project refs,
            // nothing at or under the static project ref may be exported, and each resource ref
            // must have a registered type and exist in the session.
            if (refsToExport == null) {
                throw new IllegalArgumentException("null reference list");
            }


            if (refsToExport.contains(null)) {
                throw new IllegalArgumentException("null reference in the export set");
            }


            if (isProjectLevelExport) {


                final Iterator i = refsToExport.iterator();
    
                for (;
                    (i.hasNext());
                    ) {
    
    
                    final Ref nextObject = (Ref) i.next();
    
                    // A single non-project ref rejects the whole project-level request; container
                    // and resource refs alike must pass this check.
                    if (!nextObject.isProjectRef()) {
    
                        throw new IllegalArgumentException
                                ("Reference to project expected, found: " + nextObject);
                    }
    
                }
    

            }


            final Iterator i = refsToExport.iterator();


            while (i.hasNext()) {


                final Ref nextRef = (Ref) i.next();


                // Checked for every ref, resource or container, so a folder below the static
                // project is rejected as well as the static project itself.
                if ((nextRef.equals(Ref.STATIC_PROJECT_REF)) ||
                    (nextRef.isDescendantOf(Ref.STATIC_PROJECT_REF))) {
                    throw new IllegalArgumentException
                            ("Resources under " + nextRef + " cannot be exported");
                }


                // Container refs are not checked for existence here; the resources under them are
                // resolved later through the session hierarchy.
                if (nextRef.isResourceRef()) {


                    if (!(configService.resourceTypeRegistered(nextRef.getTypeId()))) {
                        throw new IllegalArgumentException("Resource type not recognized: " + nextRef);
                    }


                    // The existence check uses the same session whose data is exported below, so a
                    // resource deleted in that session is rejected up front.
                    if (!(configService.getConfigContext(sessionName).exists(nextRef))) {
                        throw new NotFoundException(nextRef);
                    }

                }


            }


            // The exporter's user name comes from the service's security provider at export time,
            // and the description of an export built here is always empty.
            this.globalInfo = new GlobalInfo(sessionName,
                                             configService.getSecurityProvider().getUserName(),
                                             configService.getProductInfo(),
                                             "" /* description */,
                                             isProjectLevelExport);


            // Container refs are replaced by the resources under them, and with isRecursive their
            // dependencies are added. Refs found this way that no longer exist are skipped, not
            // rejected.
            final Set /*<Ref>*/ exportedRefs
                    = computeExportSet(configService, sessionName, refsToExport, isRecursive);


            this.resourceInfos = new HashMap();


            final Iterator i2 = exportedRefs.iterator();


            while (i2.hasNext()) {


                final Ref nextRef = (Ref) i2.next();
                // Data is read from the same session that was validated, one resource at a time.
                final Object canonicalData = configService.getConfigContext(sessionName).getResourceData(nextRef, true);


                final ResourceInfo resourceInfo
                        = new ResourceInfo(configService, nextRef, canonicalData);


                // The export set is a Set of refs, so each resource is stored exactly once.
                resourceInfos.put(nextRef, resourceInfo);


            }


            return;


        }


        /**
         * Copies the given canonical form under this service's product info, recomputing the
         * resource information of each resource.
         */
        public CanonicalForm(final ConfigService configService,
                             final CanonicalForm sourceForm)
        {


            super();


            // Only the product info is replaced, by the running service's; the session, user,
            // description and project-level flag are carried over. Because this GlobalInfo
            // constructor is used, the new form has no diagnostics or failed maps.
            this.globalInfo = new GlobalInfo(sourceForm.getGlobalInfo().getSessionName(),
                                             sourceForm.getGlobalInfo().getUserName(),
                                             configService.getProductInfo(),
                                             sourceForm.getGlobalInfo().getDescription(),
                                             sourceForm.getGlobalInfo().isProjectLevelExport());


            this.resourceInfos = new HashMap();


            final Iterator i = sourceForm.getResourceInfos().values().iterator();


            while (i.hasNext()) {


                final ResourceInfo nextSourceResourceInfo = (ResourceInfo) i.next();


                // Debug logging is guarded so the message string is built only when component
                // debugging is on.
                if (Debug.component().isDebugEnabled()) {
                    Debug.component().debug
                            ("Adding '" + nextSourceResourceInfo.getRef() + "' for export");
                }


                // Each resource's external references and sensitive-data flag are recomputed from
                // its current data, which matters after upgraders have changed it. The data object
                // itself is reused, not copied.
                final ResourceInfo nextResourceInfo
                        = new ResourceInfo(configService,
                                           nextSourceResourceInfo.getRef(),
                                           nextSourceResourceInfo.getCanonicalData());


                resourceInfos.put(nextResourceInfo.getRef(), nextResourceInfo);


            }


            return;


        }


        /**
         * Constructs a canonical form for validating and upgrading an import jar file
         * This involves applying the config upgraders and import hooks to the data.
         *
         */
        public CanonicalForm(final ConfigService configService,
                             final SerializedForm serializedForm,
                             final Collection<Ref> refsToImport,
                             final boolean isRecursive,
                             final String passPhrase)
        throws Exception
        {


            super();


            // Rules for the request: the list and its elements must be non-null, a container ref
            // must have at least one descendant resource in the jar, and a resource ref must have
            // a registered type and be present in the jar. Any violation throws before the
            // serialized form is changed.
            if (refsToImport == null) {
                throw new IllegalArgumentException("null reference list");
            }


            if (refsToImport.contains(null)) {
                throw new IllegalArgumentException("null reference in the import set");
            }


            final Iterator i = refsToImport.iterator();


            while (i.hasNext()) {


                final Ref nextRef = (Ref) i.next();


                if (!(nextRef.isResourceRef())) {


                    boolean anyFound = false;


                    // The loop stops at the first descendant found, because only existence is
                    // checked here; the descendants themselves are gathered in computeImportSet.
                    for (Iterator i2 = serializedForm.getResourceInfos().keySet().iterator();
                         ((!anyFound) && (i2.hasNext()));
                        ) {


                        final Ref nextRef2 = (Ref) i2.next();


                        if (nextRef2.isDescendantOf(nextRef)) {
                            anyFound = true;
                        }


                    }


                    if (!anyFound) {
                        throw new IllegalArgumentException
                                ("No resources belonging to '" + nextRef + "' was found");
                    }


                } else {


                    // Type registration is checked before presence in the jar, so a resource of an
                    // unknown type reports the type problem even if the jar contains it.
                    if (!(configService.resourceTypeRegistered(nextRef.getTypeId()))) {
                        throw new IllegalArgumentException("Resource type not recognized: " + nextRef);
                    }


                    if (!(serializedForm.getResourceInfos().containsKey(nextRef))) {
                        throw new IllegalArgumentException("Resource " + nextRef + " was not found in the jar.");
                    }


                }


            }


            final Set importSet;


            // Version 1 jars are always imported non-recursively. For example, asking for one
            // resource with isRecursive true imports only that resource from a v1 jar, while a v2
            // jar also yields every resource in the jar reachable through its stored external
            // references.
            if (serializedForm.getGlobalInfo().getConfigJarFormatVersion().equals
                    (CONFIG_JAR_FORMAT_VERSION_1))
            {
                importSet = computeImportSet
                        (serializedForm, refsToImport, false);
            }
            else
            {
                importSet = computeImportSet
                        (serializedForm, refsToImport, isRecursive);
            }


            // Remove resources we are not going to import
            serializedForm.getResourceInfos().keySet().retainAll(importSet);


            // The serialized form passed in has just been trimmed in place to the import set, so
            // the caller's form loses every resource not being imported. The global info is copied
            // after that trim, together with any failures already recorded.
            this.globalInfo = new GlobalInfo(serializedForm);
            // Filled only by the canonicalization loop below; the encrypted-drop step runs before
            // that loop, while this map is still empty.
            this.resourceInfos = new HashMap();


            /*
            Drops all resources holding encrypted data if no passphrase has been given
            */


            final Set encryptedRefs = new HashSet();


            // Encrypted resources are collected first because both the drop decision and whether a
            // decryption service is needed depend on whether any exist.
            final Iterator i2 = serializedForm.getResourceInfos().values().iterator();


            while (i2.hasNext()) {


                final SerializedForm.ResourceInfo nextSerializedInfo
                        = (SerializedForm.ResourceInfo) i2.next();


                if (nextSerializedInfo.isEncrypted()) {
                    encryptedRefs.add(nextSerializedInfo.getRef());
                }


            }


            // Without a passphrase, every encrypted resource is removed from the serialized form
            // and recorded as failed, so it is never parsed; unencrypted resources still go ahead.
            if ((encryptedRefs.size() > 0) && (passPhrase == null)) {


                final Iterator i3 = encryptedRefs.iterator();


                while (i3.hasNext()) {


                    final Ref nextEncryptedRef = (Ref) i3.next();


                    final Diagnostic failedDiag =
                            new Diagnostic
                                    (Diagnostic.Severity.CannotCreate,
                                     Diagnostic.UserSeverity.Error,
                                     0,
                                     null,
                                     (nextEncryptedRef + " has been dropped from import. It contains encrypted ") +
                                     "data but no passphrase has been supplied",
                                     null);


                    serializedForm.getResourceInfos().remove(nextEncryptedRef);
                    this.getResourceInfos().remove(nextEncryptedRef);
                    // Both global infos get the failure because the canonical one holds its own
                    // copy of the failed map.
                    serializedForm.getGlobalInfo().addFailed(nextEncryptedRef, failedDiag);
                    this.getGlobalInfo().addFailed(nextEncryptedRef, failedDiag);


                }


            }


            /*
            Gets the decryption service if needed
            */


            PBE_DecryptionService decryptionService = null;


            // A decryption service is built only when the jar holds encrypted resources and a
            // passphrase was given; otherwise it stays null.
            if ((encryptedRefs.size() > 0) && (passPhrase != null)) {


                // The passphrase is first checked against the verifier stored in the jar's index.
                // The decryption service is then built from the same passphrase and the encryption
                // parameters stored beside that verifier.
                final PBE_ServiceFactory factory = new PBE_ServiceFactoryImpl();


                final char[] passPhraseChars = passPhrase.toCharArray();


                /*
                    - Verifies the given passphrase against the passphrase verifier
                      provided in the export.
                */


                factory.verifyPassphrase
                        (serializedForm.getGlobalInfo().getPassphraseVerifier(),
                         passPhraseChars);


                decryptionService = factory.getDecryptionService
                        (passPhraseChars,
                         serializedForm.getGlobalInfo().getEncryptionParameters());


            }


            /*
                - Creates resource information for each resource to import
            */


            final Iterator i4 = serializedForm.getResourceInfos().values().iterator();


            // Canonicalization failures are handled per resource: the error is logged, the
            // resource is recorded as failed with the exception message, and the loop moves on to
            // the rest.
            while (i4.hasNext()) {


                final SerializedForm.ResourceInfo nextSerializedInfo
                        = (SerializedForm.ResourceInfo) i4.next();


                try {


                    Object parsedObject = null;


                    if (Debug.component().isDebugEnabled()) {
                        Debug.component().debug
                                ("Canonicalizing " + nextSerializedInfo.getRef());
                    }


                    // Throws for an unregistered type, for an encrypted resource without a
                    // decryption service, or when the value representation cannot parse the data.
                    final ResourceInfo nextResourceInfo
                            = new ResourceInfo
                                    (configService, nextSerializedInfo, decryptionService);


                    this.resourceInfos.put(nextResourceInfo.getRef(), nextResourceInfo);


                } catch (Exception e) {


                    Debug.log().error
                            ("failed to canonicalize " + nextSerializedInfo.getRef(), e);


                    final Diagnostic failedDiag =
                            Diagnostic.mkCannotCreate
                                    (0,
                                     null,
                                     "Failed to canonicalize '" + nextSerializedInfo.getRef() + "'." + e.getMessage(),
                                     e);


                    this.globalInfo.addFailed(nextSerializedInfo.getRef(), failedDiag);


                }


            }


            /*
                - Gets the list of config upgraders (i.e., migrators) and import hooks
            */


            final List listOfConfigUpgraders
                    = configService.getPlugins().getConfigUpgraders();


            // Import hooks come from the same plugin registry as the upgraders and are run through
            // the same migrate routine.
            final List listOfImportHooks
                    = configService.getPlugins().getImportHooks();


            // Config upgraders run only when the jar's product info is not equal to the running
            // service's; a jar with no product info never equals it. Import hooks run on every
            // import and always after the upgraders, so they see upgraded data.
            if (!(configService.getProductInfo().equals(serializedForm.getGlobalInfo().getProductInfo()))) {
                migrate(this, listOfConfigUpgraders);
            }


            migrate(this, listOfImportHooks);


            /*
                - Runs the resources we are going to import through validation to reject any
                  that are invalid (consistency check)
            */


            final Iterator i5 = resourceInfos.entrySet().iterator();


            // Every remaining resource is checked for well-formedness. Only CannotCreate severity
            // rejects a resource, and the lesser diagnostics from the check are discarded with the
            // local Diagnostics.
            while (i5.hasNext()) {


                final Map.Entry nextEntry = (Map.Entry) i5.next();


                final Ref nextRef = (Ref) nextEntry.getKey();
                final ResourceInfo nextResourceInfo = (ResourceInfo) nextEntry.getValue();


                final Diagnostics diagnostics
                        = new Diagnostics(nextRef);


                configService.getTypeDef(nextRef.getTypeId())
                        .checkWellFormed(nextRef,
                                         nextResourceInfo.getCanonicalData(),
                                         diagnostics,
                                         new DiagnosticContext());


                if (diagnostics.getSeverity() == Diagnostic.Severity.CannotCreate) {
                    // Removing through the iterator keeps the entry-set iteration valid; removing
                    // through the map here would end the loop with a
                    // ConcurrentModificationException.
                    i5.remove();
                    // Only the first error from the check is kept as the reason for the failure.
                    this.getGlobalInfo().addFailed(nextRef, diagnostics.getFirstError());
                }


            }


            return;


        }


        // ------------------------------------------------------------------------
        //
        // Public instance methods
        //
        // ------------------------------------------------------------------------


        public GlobalInfo getGlobalInfo()
        {


            return this.globalInfo;


        }


        public Map<Ref, ResourceInfo> getResourceInfos()
        {


            return this.resourceInfos;


        }


        // ------------------------------------------------------------------------
        //
        // Private static instance methods
        //
        // ------------------------------------------------------------------------


        private static void migrate(final CanonicalForm canonicalForm,
                                    final List<ConfigUpgrader> listOfConfigUpgraders)
        {


            // Upgraders run in list order, and each one sees the resource map as the previous
            // upgrader's actions left it.
            final Iterator i = listOfConfigUpgraders.iterator();


            while (i.hasNext()) {


                final ConfigUpgrader nextUpgrader = (ConfigUpgrader) i.next();


                try {


                    List listOfActions = null;


                    // The upgrader receives the live resource map, so anything it changes there
                    // directly is part of the result. The actions it returns are then run in
                    // order.
                    listOfActions
                            = nextUpgrader.migrateAfterParse(canonicalForm.getResourceInfos());


                    // A null or empty list means the upgrader has nothing to do; only a non-empty
                    // list is logged and run.
                    if ((listOfActions != null) && (listOfActions.size() > 0)) {


                        final StringBuffer sb = new StringBuffer();


                        sb.append("Upgrader ");
                        sb.append(nextUpgrader.getName());
                        sb.append(" returned ");
                        sb.append(listOfActions.size());
                        sb.append(" upgrade actions.");


                        Debug.log().info(sb.toString());


                        final Iterator i2 = listOfActions.iterator();
    
                        while (i2.hasNext()) {
    
    
                            final UpgradeAction nextAction = (UpgradeAction) i2.next();
    
                            try {
    
    
                                nextAction.execute(canonicalForm);
    
                                // On success the action's diagnostic joins any others already
                                // recorded for its target ref.
                                canonicalForm.getGlobalInfo().addDiagnostic
                                        (nextAction.getTargetRef(), nextAction.getDiagnostic());
    
    
                            } catch (Exception e) {
    
                                Debug.log().error("Upgrade action failed", e);
    
                                // A failed action removes both its source and its target from the
                                // form, whether or not they are the same ref, and records the
                                // failure under the source ref only.
                                canonicalForm.getResourceInfos().keySet().remove(nextAction.getSourceRef());
                                canonicalForm.getResourceInfos().keySet().remove(nextAction.getTargetRef());
    
                                final Diagnostic failedDiag =
                                        Diagnostic.mkCannotCreate
                                                (0,
                                                 null,
                                                 "Upgrade action failed on '" + nextAction.getSourceRef() + "'. " +
                                                 e.getMessage(),
                                                 e);
    
                                canonicalForm.getGlobalInfo().addFailed(nextAction.getSourceRef(), failedDiag);
    
                            }
    
    
                        }
    

                    }
    
                } catch (Exception e) {
                    // An upgrader that throws while producing its actions is skipped, so none of
                    // its actions run; the remaining upgraders still run.
                    Debug.log().error
                            ("Failed to obtain migration actions. Continuing.", e);
                    continue;
                }


            }


            return;


        }


        /**
         * Builds the set of refs to import from the jar. Resource refs are taken as given,
         * container refs are replaced by every jar resource beneath them, and with isRecursive the
         * result is expanded through the resources' external references. Finally the location data
         * ref of every ancestor of each imported resource is added, stopping at the domain ref.
         */
        static Set<Ref> computeImportSet(final SerializedForm serializedForm,
                                         final Collection<Ref> refsToImport,
                                         final boolean isRecursive)
        throws Exception
        {


            final Map<Ref, SerializedForm.ResourceInfo> allResourceInfos
                    = serializedForm.getResourceInfos();


            final Set /*<Ref>*/ requestedRefs = new HashSet();


            final Iterator i = refsToImport.iterator();


            while (i.hasNext()) {


                final Ref nextRef = (Ref) i.next();


                // A requested resource ref is kept here even if the jar lacks it; expandForImport
                // drops refs that have no resource info.
                if (nextRef.isResourceRef()) {
                    requestedRefs.add(nextRef);
                    continue;
                }


                final Iterator i2 = allResourceInfos.keySet().iterator();


                while (i2.hasNext()) {


                    final Ref nextResourceRef = (Ref) i2.next();


                    if (nextResourceRef.isDescendantOf(nextRef)) {
                        requestedRefs.add(nextResourceRef);
                    }


                }


            }


            final Set importedRefs = new HashSet();


            // Both accumulator sets start empty. The first collects the result, and the second
            // records visited refs so that cycles among external references do not recurse
            // forever.
            expandForImport(allResourceInfos,
                            requestedRefs,
                            isRecursive,
                            importedRefs,
                            new HashSet());


            final Set viewsRefs = new HashSet();


            /*
            Add the location data refs of all ancestors of importedRefs to importedRefs
            */


            final Iterator i2 = importedRefs.iterator();


            while (i2.hasNext()) {


                final Ref nextImportedRef = (Ref) i2.next();


                // Walks up the parent refs until the domain ref, which gets no location data ref
                // itself. For example, a resource in folder F of project P, with P directly under
                // the domain, adds the location data refs of F and P.
                for (Ref nextParentRef = nextImportedRef.getParentRef();
                     (!(nextParentRef.isDomainRef()));
                     nextParentRef = nextParentRef.getParentRef()) {


                    final Ref viewsRef
                            =  Ref.makeLocationDataRef(nextParentRef);


                    viewsRefs.add(viewsRef);


                }


            }


            // The location data refs are gathered in a separate set and merged after the loop,
            // because adding to importedRefs while iterating over it would fail. The caller keeps
            // only refs present in the jar, so an ancestor with no location data entry adds
            // nothing.
            importedRefs.addAll(viewsRefs);


            return importedRefs;


        }


        /**
         * Resolves the export request against the session. Container refs become all resources the
         * session hierarchy lists beneath them, and with isRecursive each resource's dependencies
         * in the combined dependency graph are followed transitively.
         */
        private static Set<Ref> computeExportSet(final ConfigService configService,
                                                 final String sessionName,
                                                 final Collection<Ref> refsToExport,
                                                 final boolean isRecursive)
        throws Exception
        {


            final ConfigContext configContext = configService.getConfigContext(sessionName);


            /*
            ==========================================================================
            We first parse out container refs for resource refs
            ==========================================================================
            */


            final Collection listOfRefsToExport = new ArrayList(refsToExport);


            final Set /*<Ref>*/ setOfRequestedRefs = new HashSet();


            final Iterator i = listOfRefsToExport.iterator();


            while (i.hasNext()) {


                final Ref nextRef = (Ref) i.next();


                if (nextRef.isResourceRef()) {
                    setOfRequestedRefs.add(nextRef);
                } else {
                    // Container refs are not kept themselves; only the resources listed under them
                    // enter the request.
                    setOfRequestedRefs.addAll(configContext.getHierarchy().getResources(nextRef, true));
                }


            }


            /*
            ==========================================================================
            Recursively expands the refs if we are recursing for dependencies
            ==========================================================================
            */


            final Set returnSet = new HashSet();


            // returnSet collects the result, and the separate visited set stops the walk from
            // looping on dependency cycles.
            expandForExport
                    (configService,
                        sessionName,
                        setOfRequestedRefs,
                        isRecursive,
                        returnSet,
                        new HashSet());


            return returnSet;


        }


    }


    // ---/ End CanonicalForm ----------------------------------------------------


    // ------------------------------------------------------------------------
    //
    // SerializedForm
    //
    // ------------------------------------------------------------------------


    public static class SerializedForm implements java.io.Serializable {


        // ------------------------------------------------------------------------
        //
        // Public constants
        //
        // ------------------------------------------------------------------------


        public static final String INSTANCE = "instance";


        // ------------------------------------------------------------------------
        //
        // Instance data
        //
        // ------------------------------------------------------------------------


        private GlobalInfo globalInfo;
        /**
         * Keyed by ref. A resource that fails a step is removed from this map and recorded in the
         * global info's failed map.
         */
        private Map<Ref, ResourceInfo> resourceInfos;


        // ------------------------------------------------------------------------
        //
        // Public static classes
        //
        // ------------------------------------------------------------------------


        public static class GlobalInfo implements java.io.Serializable {


            /**
             * Export-side header: copies the canonical header fields, stamps the current time as
             * the export time, and stores the passphrase verifier and encryption parameters, which
             * are null when nothing is encrypted. The diagnostics map, failed map and format
             * version stay null; the format version is chosen when the jar is written.
             */
            public GlobalInfo(final CanonicalForm canonicalForm,
                              final String passphraseVerifier,
                              final String encryptionParameters)
            {


                super();


                this.sessionName = canonicalForm.getGlobalInfo().getSessionName();
                this.userName = canonicalForm.getGlobalInfo().getUserName();
                this.description = canonicalForm.getGlobalInfo().getDescription();
                this.productInfo = canonicalForm.getGlobalInfo().getProductInfo();
                this.isProjectLevelExport = canonicalForm.getGlobalInfo().isProjectLevelExport();
                this.passphraseVerifier = passphraseVerifier;
                this.encryptionParameters = encryptionParameters;
                this.exportTime = new Date();
                this.im_configJarFormatVersion = null;
                this.im_diagmap = null;
                this.im_failed = null;


                return;


            }


            /**
             * Import-side header rebuilt from the index properties, where missing properties
             * become null. The exceptions are a missing name, which becomes an empty session name,
             * a missing project-level flag, which becomes false, and a missing index version,
             * which becomes version 1. Product info is built only when both name and version are
             * present.
             */
            public GlobalInfo(final ExportedItems index)
            {


                super();


                final Properties theseProperties = index.getProperties();


                this.sessionName = (index.getName() == null) ? "" : index.getName();
                this.userName = ConfigJar.getProperty(theseProperties, LogicalJarForm.GLOBAL_USER_NAME);
                this.description = ConfigJar.getProperty(theseProperties, LogicalJarForm.GLOBAL_DESCRIPTION);
                final String productName = ConfigJar.getProperty(theseProperties, LogicalJarForm.GLOBAL_PRODUCT_NAME);
                final String productVersion = ConfigJar.getProperty(theseProperties, LogicalJarForm.GLOBAL_PRODUCT_VERSION);
                final String isProjectLevelExport = ConfigJar.getProperty(theseProperties, LogicalJarForm.PROJECT_LEVEL_EXPORT);


                if (isProjectLevelExport != null) {
                    // Boolean.parseBoolean gives true only for the text true in any letter case,
                    // and false for anything else.
                    this.isProjectLevelExport = Boolean.parseBoolean(isProjectLevelExport);
                } else {
                    this.isProjectLevelExport = false;
                }


                if ((productName != null) && (productVersion != null)) {
                    this.productInfo = new ProductInfo(productName, productVersion);
                } else {
                    this.productInfo = null;
                }


                this.passphraseVerifier = ConfigJar.getProperty(theseProperties, LogicalJarForm.GLOBAL_PASSPHRASE_VERIFIER);
                this.encryptionParameters = ConfigJar.getProperty(theseProperties, LogicalJarForm.GLOBAL_ENCRYPTION_PARAMS);
                // The export time is parsed from the text written at export and falls back to null
                // when it is missing or cannot be parsed.
                this.exportTime = ConfigJar.getDateProperty(theseProperties, LogicalJarForm.GLOBAL_EXPORT_TIME, null);
                // Fresh empty maps let the read and upgrade steps record diagnostics and failures
                // for this jar.
                this.im_diagmap = new HashMap();
                this.im_failed = new HashMap();
                this.im_configJarFormatVersion =
                    (index.getVersion() == null) ?
                    CONFIG_JAR_FORMAT_VERSION_1 :
                    index.getVersion();


                return;


            }


            /**
             * Copy used when a stored upload is read back. Each Diagnostics is rebuilt under its
             * own ref so the copy can gain diagnostics without touching the source, while the
             * failed map is copied shallowly. A source without a diagnostics map, such as one
             * built from a canonical form, yields null maps and a null format version.
             */
            public GlobalInfo(final GlobalInfo sourceGlobalInfo)
            {


                super();


                this.sessionName = sourceGlobalInfo.sessionName;
                this.userName = sourceGlobalInfo.userName;
                this.passphraseVerifier = sourceGlobalInfo.passphraseVerifier;
                this.encryptionParameters = sourceGlobalInfo.encryptionParameters;
                this.description = sourceGlobalInfo.description;
                this.productInfo = sourceGlobalInfo.productInfo;
                this.isProjectLevelExport = sourceGlobalInfo.isProjectLevelExport;
                this.exportTime = sourceGlobalInfo.exportTime;


                if (sourceGlobalInfo.im_diagmap == null) {
                    im_diagmap = null;
                    im_failed = null;
                    im_configJarFormatVersion = null;
                } else {
                    im_failed = new HashMap(sourceGlobalInfo.im_failed);
                    im_diagmap = new HashMap();
                    for (Iterator i = sourceGlobalInfo.im_diagmap.values().iterator(); (i.hasNext()); ) {
                        final Diagnostics nextDiagnostic = (Diagnostics) i.next();
                        im_diagmap.put(nextDiagnostic.getRef(),
                                       new Diagnostics(nextDiagnostic.getRef(),
                                                       nextDiagnostic.getDiagnostics()));
                    }
                    im_configJarFormatVersion = sourceGlobalInfo.im_configJarFormatVersion;
                }


                return;


            }


            // ------------------------------------------------------------------------
            //
            // Public instance methods
            //
            // ------------------------------------------------------------------------


            public String getSessionName()
            {
                return this.sessionName;
            }


            public String getUserName()
            {
                return this.userName;
            }


            public String getDescription()
            {
                return this.description;
            }


            public String getPassphraseVerifier()
            {
                return this.passphraseVerifier;
            }


            public String getEncryptionParameters()
            {
                return this.encryptionParameters;
            }


            public ProductInfo getProductInfo()
            {
                return this.productInfo;
            }


            public Map<Ref, Diagnostics> getDiagmap()
            {
                return im_diagmap;
            }


            public Map<Ref, Diagnostics> getFailed()
            {
                return im_failed;
            }


            public String getConfigJarFormatVersion()
            {
                return im_configJarFormatVersion;
            }


            public boolean isProjectLevelExport()
            {
                return isProjectLevelExport;
            }


            public java.util.Date getExportTime()
            {
                return exportTime;
            }


            /**
             * Same accumulation rule as on the canonical side: one Diagnostics per ref, created on
             * first use and appended to afterwards.
             */
            public void addDiagnostic(final Ref ref,
                                      final Diagnostic diagnostic)
            {


                Diagnostics theseDiagnostics
                        = im_diagmap.get(ref);


                if (theseDiagnostics == null) {
                    theseDiagnostics = new Diagnostics(ref);
                    im_diagmap.put(ref, theseDiagnostics);
                }


                theseDiagnostics.add(diagnostic);


                return;


            }


            /**
             * Drops the ref's accumulated diagnostics and overwrites any earlier failure entry, so
             * each failed ref keeps exactly one diagnostic.
             */
            public void addFailed(final Ref ref,
                                  final Diagnostic diagnostic)
            {


                im_diagmap.remove(ref);


                im_failed.put(ref,
                              new Diagnostics(ref, Collections.singleton(diagnostic)));


                return;


            }


            // ------------------------------------------------------------------------
            //
            // Instance data
            //
            // ------------------------------------------------------------------------


            private final String sessionName;
            private final String userName;
            private final String passphraseVerifier;
            private final String encryptionParameters;
            private final String description;
            private final ProductInfo productInfo;
            private final boolean isProjectLevelExport;
            private final Date exportTime;
            /**
             * Null on instances built from a canonical form; created empty when read from a jar.
             */
            private final Map<Ref, Diagnostics> im_diagmap;
            private final Map<Ref, Diagnostics> im_failed;
            /**
             * Null until read from a jar; then it holds the index version, or version 1 when the
             * index has none.
             */
            private final String im_configJarFormatVersion;


        }


        /**
         * Stored form of one resource: the serialized bytes plus the index metadata that its value
         * representation needs to rebuild it.
         */
        public static class ResourceInfo implements Serializable {


            // ------------------------------------------------------------------------
            //
            // Public constructors
            //
            // ------------------------------------------------------------------------


            public ResourceInfo(final Ref ref,
                                final Properties exportedItemProperties,
                                final byte[] serializedData)
            {


                super();


                // Built from one index entry. The class name, encryption flag, representation
                // version, custom properties, external refs and subordinate parent all come from
                // that entry's properties. A missing encryption flag reads as false, and a missing
                // or non-numeric version reads as NO_VERSION.
                this.ref = ref;
                this.className = ConfigJar.getProperty(exportedItemProperties, LogicalJarForm.RESOURCE_DATA_CLASS);
                this.isEncrypted = ConfigJar.getBooleanProperty(exportedItemProperties, LogicalJarForm.RESOURCE_IS_ENCRYPTED, false);
                this.valueRepresentationVersion = ConfigJar.getLongProperty(exportedItemProperties, LogicalJarForm.RESOURCE_VALUE_REP_VERSION, ValueRepresentation.NO_VERSION);
                this.customProps = ConfigJar.getCustomProperties(exportedItemProperties);
                // Throws if any stored external reference cannot be parsed; the caller then
                // records that resource as failed.
                this.externalRefs = ConfigJar.getExternalRefs(exportedItemProperties);
                // A parse error falls back to null.
                this.im_subordinateParent = ConfigJar.getRefProperty(exportedItemProperties, LogicalJarForm.RESOURCE_SUB_PARENT,
                                                                     null );
                this.serializedData = serializedData;


                return;


            }


            public ResourceInfo(final ConfigService configService,
                                final CanonicalForm.ResourceInfo canonicalInfo,
                                final PBE_EncryptionService encryptionService)
            throws Exception
            {


                super();


                // Export side: the class name is the runtime class of the canonical data. The
                // resource is marked encrypted only when it holds sensitive information and an
                // encryption service exists, which happens only when a non-empty passphrase was
                // given.
                this.ref = canonicalInfo.getRef();
                this.className = canonicalInfo.getCanonicalData().getClass().getName();
                this.externalRefs = new HashSet(canonicalInfo.getExternalRefs());
                this.isEncrypted = ((canonicalInfo.hasSensitiveInformation()) && (encryptionService != null));


                final ValueRepresentation valueRepresentation
                        = configService.getTypeDef(ref.getTypeId()).getExportedValueRepresentation();


                this.valueRepresentationVersion = valueRepresentation.getSerializationVersion();
                // Starts empty and is filled by the value representation while it serializes, so
                // the exported custom properties come from the type's representation, not from the
                // canonical info.
                this.customProps = new HashMap();


                // The encryption service is passed only for sensitive resources, matching the
                // isEncrypted flag; non-sensitive data is serialized with a null service.
                this.serializedData
                        = valueRepresentation.fromCanonical
                                (ref,
                                 canonicalInfo.getCanonicalData(),
                                 customProps,
                                 ((canonicalInfo.hasSensitiveInformation()) ? encryptionService : null));


                // Export never records a subordinate parent.
                this.im_subordinateParent = null;


                return;


            }


            public ResourceInfo(final Ref ref,
                                final String className,
                                final boolean isEncrypted,
                                final long valueRepresentationVersion,
                                final Map<String, String> customProps,
                                final byte[] serializedData,
                                final Set<Ref> externalRefs)
            {


                super();


                // The map and set are copied, while the byte array is kept by reference.
                this.ref = ref;
                this.className = className;
                this.isEncrypted = isEncrypted;
                this.valueRepresentationVersion = valueRepresentationVersion;
                this.customProps = new HashMap(customProps);
                this.serializedData = serializedData;
                this.externalRefs = new HashSet(externalRefs);
                im_subordinateParent = null;


                return;


            }


            public ResourceInfo(final ResourceInfo sourceResourceInfo)
            {


                super();


                // Copies the map and set so that each copy can change independently, but the
                // serialized byte array is shared with the source.
                this.ref = sourceResourceInfo.ref;
                this.className = sourceResourceInfo.className;
                this.isEncrypted = sourceResourceInfo.isEncrypted;
                this.valueRepresentationVersion = sourceResourceInfo.valueRepresentationVersion;
                this.customProps = new HashMap(sourceResourceInfo.customProps);
                this.serializedData = sourceResourceInfo.serializedData;
                this.externalRefs = new HashSet(sourceResourceInfo.externalRefs);
                im_subordinateParent = sourceResourceInfo.im_subordinateParent;


                return;


            }


            // ------------------------------------------------------------------------
            //
            // Public instance methods
            //
            // ------------------------------------------------------------------------


            public Ref getRef()
            {
                return this.ref;
            }


            public String getClassName()
            {
                return this.className;
            }


            public boolean isEncrypted()
            {
                return this.isEncrypted;
            }


            public long getValueRepresentationVersion()
            {
                return this.valueRepresentationVersion;
            }


            public Map<String, String> getCustomProps()
            {
                // Returns the live map, so changes made through it alter this info.
                return this.customProps;
            }


            public byte[] getSerializedData()
            {
                // Returns the array itself, not a copy.
                return this.serializedData;
            }


            public Set<Ref> getExternalRefs()
            {
                return this.externalRefs;
            }


            // ------------------------------------------------------------------------
            //
            // Instance data
            //
            // ------------------------------------------------------------------------


            private final Ref ref;
            private final String className;
            private final boolean isEncrypted;
            private final long valueRepresentationVersion;
            private final Map<String, String> customProps;
            private final byte[] serializedData;
            private final Set<Ref> externalRefs;
            private final Ref im_subordinateParent;


        }


        // ------------------------------------------------------------------------
        //
        // Public constructors
        //
        // ------------------------------------------------------------------------


        public SerializedForm(final SerializedForm sourceSerializedForm)
        {


            super();


            // The header maps and each resource's map and set are copied, while the serialized
            // byte arrays are shared with the source form.
            this.globalInfo = new GlobalInfo(sourceSerializedForm.getGlobalInfo());
            this.resourceInfos = new HashMap();


            final Iterator i = sourceSerializedForm.getResourceInfos().values().iterator();


            while (i.hasNext()) {


                final ResourceInfo nextSourceInfo = (ResourceInfo) i.next();


                final ResourceInfo nextResourceInfo
                        = new ResourceInfo(nextSourceInfo);


                resourceInfos.put(nextResourceInfo.getRef(), nextResourceInfo);


            }


            return;


        }


        public SerializedForm(final ConfigService configService,
                              final CanonicalForm canonicalForm,
                              final EncryptionScope encryptionScope,
                              final String passPhrase)
        throws Exception
        {


            super();


            final String passphraseVerifier;
            final PBE_EncryptionService encryptionService;
            final String encryptionParameters;


            // An empty passphrase counts as none, so both null and the empty string produce an
            // unencrypted export with no verifier and no parameters.
            if ((passPhrase != null) && (passPhrase.length() != 0)) {


                final PBE_ServiceFactory pbeServiceFactory = new PBE_ServiceFactoryImpl();


                final char[] passPhraseChars = passPhrase.toCharArray();


                // A new verifier and encryption service are created from the passphrase, and the
                // service's parameters are stored in the index so that import can rebuild the
                // matching decryption service.
                passphraseVerifier = pbeServiceFactory.createPassphraseVerifier(passPhraseChars);
                encryptionService = pbeServiceFactory.getEncryptionService(passPhraseChars);
                encryptionParameters = encryptionService.getParameters();


            } else {


                /*
                No passphrase means nothing gets encrypted
                */


                passphraseVerifier = null;
                encryptionParameters = null;
                encryptionService = null;


            }


            this.globalInfo = new GlobalInfo(canonicalForm, passphraseVerifier, encryptionParameters);
            this.resourceInfos = new HashMap();


            final Iterator i
                    = canonicalForm.getResourceInfos().values().iterator();


            while (i.hasNext()) {


                final CanonicalForm.ResourceInfo nextCanonicalInfo
                        = (CanonicalForm.ResourceInfo) i.next();


                if (Debug.component().isDebugEnabled()) {
                    Debug.component().debug
                            ("Serializing '" + nextCanonicalInfo.getRef() + "'");
                }


                // Unlike import, any serialization failure aborts the whole export, after logging
                // which resource failed.
                try {


                    addResourceForExport(configService, nextCanonicalInfo, encryptionService);


                } catch (Exception e) {
                    Debug.log().error("Failed to serialize '" + nextCanonicalInfo.getRef() + "'");
                    throw e;
                }


            }


            return;


        }


        public SerializedForm(final LogicalJarForm lForm)
        {


            // Without a config service no version check or migration runs, which is how the dump
            // command reads a jar only to show its header.
            this(null, lForm, false);


            return;


        }


        /**
         * Reads every index entry into resource infos. With a config service, the jar's product
         * version must be supported for import, or an IllegalArgumentException with a localized
         * message is thrown. If performConsistencyCheck is also set, the pre-parse upgraders run
         * when the product info differs, followed by the import hooks, over the raw data.
         */
        public SerializedForm(final ConfigService configService,
                              final LogicalJarForm lForm,
                              final boolean performConsistencyCheck)
        {


            super();


            this.globalInfo = new GlobalInfo(lForm.getIndex());


            // A jar without product info has a null version checked against the supported list.
            final String productVersion =
                    (globalInfo.getProductInfo() == null) ?
                    null :
                    globalInfo.getProductInfo().getProductVersion();


            if (configService != null) {


                if (!(configService.getProductInfo().isVersionSupportedForImport(productVersion))) {


                    final StringBuilder sb2
                            = new StringBuilder();


                    // Lists the supported versions for the message, each followed by a comma and a
                    // space, so versions a and b give "a, b, ".
                    for (String nextSupportedVersion : configService.getProductInfo().getSupportedImportVersions()) {


                        sb2.append(nextSupportedVersion);
                        sb2.append(", ");


                    }


                    final Loggable l
                            = ConfigLogger.unsupportedProductVersionLoggable(productVersion, sb2.toString());


                    throw new IllegalArgumentException(l.getMessageText(CallContext.getLocale()));


                }


            }


            resourceInfos = new HashMap();


            final int sizeOfExportedItemInfoArray
                    = lForm.getIndex().sizeOfExportedItemInfoArray();


            for (int i = 0;
                 i < sizeOfExportedItemInfoArray;
                 i++) {


                final ExportedItemInfo nextExportedItemInfo
                        = lForm.getIndex().getExportedItemInfoArray(i);


                // The ref is computed here as well as in addResourceForImport so that a failure
                // can be recorded under it.
                final Ref ref = Ref.makeRef(nextExportedItemInfo.getTypeId(), Ref.getNames(nextExportedItemInfo.getInstanceId()));


                if (Debug.component().isDebugEnabled()) {
                    Debug.component().debug
                            ("Getting serialized form of '" + ref + "'");
                }


                // A bad entry does not stop the read: it is logged and recorded as failed, and the
                // remaining entries are still read.
                try {
                    addResourceForImport(nextExportedItemInfo, lForm.getFiles());
                } catch (Exception e) {


                    Debug.log().error
                            ("Failed to read " + nextExportedItemInfo.getInstanceId() + " from configuration jar.", e);


                    final Diagnostic failedDiag =
                            Diagnostic.mkCannotCreate
                                    (0,
                                     null,
                                     "Failed to read '" + nextExportedItemInfo.getInstanceId() +
                                     "' from configuration jar. " + e.getMessage(),
                                     e);


                    this.getGlobalInfo().addFailed(ref, failedDiag);
                }


            }


            if ((configService != null) && (performConsistencyCheck)) {


                final List listOfConfigUpgraders
                        = configService.getPlugins().getConfigUpgraders();


                final List listOfImportHooks
                        = configService.getPlugins().getImportHooks();


                // Same order as at the parsed stage: upgraders run only when the product info
                // differs, and the import hooks always run, after them.
                if (!(configService.getProductInfo().equals(this.getGlobalInfo().getProductInfo()))) {
                    preMigrate(this, listOfConfigUpgraders);
                }


                preMigrate(this, listOfImportHooks);


            }


            return;


        }


        // ------------------------------------------------------------------------
        //
        // Public instance methods
        //
        // ------------------------------------------------------------------------


        public GlobalInfo getGlobalInfo()
        {


            return globalInfo;


        }


        public Map<Ref, ResourceInfo> getResourceInfos()
        {


            return resourceInfos;


        }


        // ------------------------------------------------------------------------
        //
        // Diagnostic instance methods
        //
        // ------------------------------------------------------------------------


        public void toString(final StringBuilder sb)
        {


            // Prints only the header, one labelled line per field; the resources are not listed.
            sb.append
                    ("Configuration jar format version : " +
                     (globalInfo.getConfigJarFormatVersion()));


            if (globalInfo.getProductInfo() != null) {


                sb.append("\nProduct name                     : ");
                sb.append(globalInfo.getProductInfo().getProductName());
                sb.append("\nProduct version                  : ");
                sb.append(globalInfo.getProductInfo().getProductVersion());


            } else {
    
    
                sb.append("\nProduct name                     : <none>");
                sb.append("\nProduct version                  : <none>");


            }


            sb.append("\nExport time                      : ");
            sb.append(this.globalInfo.getExportTime());
            sb.append("\nExporter user name               : ");
            sb.append(this.globalInfo.getUserName());
            sb.append("\nExport session name              : ");
            sb.append(this.globalInfo.getSessionName());
            sb.append("\nDescription                      : ");
            sb.append(this.globalInfo.getDescription());
            sb.append("\nProject-level export ?           : ");
            sb.append(this.globalInfo.isProjectLevelExport());


            sb.append("\n");


            return;


        }


        public String toString()
        {


            final StringBuilder sb = new StringBuilder();


            // Delegates to the builder form so callers can append the header to a larger report.
            toString(sb);


            final String myString = sb.toString();


            return myString;


        }


        // ------------------------------------------------------------------------
        //
        // Private instance methods
        //
        // ------------------------------------------------------------------------


        private void addResourceForExport(final ConfigService configService,
                                          final CanonicalForm.ResourceInfo canonicalInfo,
                                          final PBE_EncryptionService encryptionService)
        throws Exception
        {


            final ResourceInfo mySerializedInfo
                    = new ResourceInfo(configService, canonicalInfo, encryptionService);


            this.resourceInfos.put(mySerializedInfo.getRef(), mySerializedInfo);


            return;


        }


        private void addResourceForImport(final ExportedItemInfo exportedItemInfo,
                                          final Map<String, byte[]> files)
        {


            final Properties p
                    = exportedItemInfo.getProperties();


            // The index stores the path the resource bytes were written under, and that path is
            // the key looked up in the file map read from the jar.
            final String normalizedEntryName
                    = ConfigJar.getProperty(p, LogicalJarForm.RESOURCE_JAR_ENTRY_NAME);


            final Ref ref
                    = Ref.makeRef(exportedItemInfo.getTypeId(), Ref.getNames(exportedItemInfo.getInstanceId()));


            final byte[] serializedData = files.get(normalizedEntryName);


            // With no matching entry the resource is only logged; it is added to neither the
            // resource map nor the failed map.
            if (serializedData == null) {


                Debug.log().error
                        (("No data associated with resource '" + ref + "' is found. ") +
                         ("Normalized entry name was '" + normalizedEntryName + "'"));


                return;


            }


            final ResourceInfo mySerializedInfo
                    = new ResourceInfo(ref, p, serializedData);


            this.resourceInfos.put(mySerializedInfo.getRef(), mySerializedInfo);


            return;


        }


        // ------------------------------------------------------------------------
        //
        // Public static instance methods
        //
        // ------------------------------------------------------------------------


        private static SimpleType getUploadStore(final ConfigService configService,
                                                 final String partition)
        {


            // Each partition has its own upload store, and this form is kept in it under the
            // INSTANCE key.
            final SimpleType theType = configService.getConfigContextImpl(partition).getUploadStore();


            return theType;


        }


        public static SerializedForm readFromConfig(final ConfigService configService,
                                                    final String partition)
        throws NotFoundException
        {


            // Throws NotFoundException with a message in the console's locale when nothing has
            // been uploaded for this partition.
            if (!(getUploadStore(configService, partition).exists(INSTANCE))) {


                final Locale consoleLocale =
                        CallContext.getCurrentCallContext().getConsoleLocale();


                throw new com.bea.wli.config.component.NotFoundException
                        (ConfigLogger.nothingToImportLoggable().getMessageText
                                (consoleLocale));


            }


            // Otherwise, read it...
            final SerializedForm theSerializedForm
                    = (SerializedForm) getUploadStore(configService, partition).getValue(INSTANCE);


            // The caller receives a copy, so its changes affect the copy's maps, not those of the
            // object returned by the store.
            final SerializedForm theNewSerializedForm
                    = new SerializedForm(theSerializedForm);


            return theNewSerializedForm;


        }


        public void persistToConfig(final ConfigService configService,
                                    final String partition)
        throws Exception
        {


            final SimpleType theUploadType
                    = getUploadStore(configService, partition);


            // Replaces any earlier upload: an existing instance is deleted before the new one is
            // created under the same key.
            if (theUploadType.exists(INSTANCE)) {


                if (Debug.component().isDebugEnabled()) {
                    Debug.component().debug
                            ("A previously uploaded configuration is found. " +
                             "Removing it.");
                }


                theUploadType.delete(INSTANCE);


            }


            theUploadType.create(INSTANCE, this);


            return;


        }


        private static void preMigrate(final SerializedForm serializedForm,
                                       final List<ConfigUpgrader> listOfRawUpgraders)
        {


            // getUpgradeActions has already removed conflicting actions and failed their
            // resources, so each ref left is touched by at most one action.
            final List listOfRawUpgradeActions
                    = getUpgradeActions(serializedForm, listOfRawUpgraders);


            final Iterator i = listOfRawUpgradeActions.iterator();


            while (i.hasNext()) {


                final RawUpgradeAction nextAction = (RawUpgradeAction) i.next();


                try {


                    // Actions run in the order they were collected: first by upgrader order, then
                    // by the order of each upgrader's list.
                    nextAction.execute(serializedForm);


                    serializedForm.getGlobalInfo().addDiagnostic
                            (nextAction.getTargetRef(), nextAction.getDiagnostic());


                } catch (Exception e) {


                    Debug.log().error("Upgrade action failed", e);


                    // On failure both the source and target resources are removed, and only the
                    // source is recorded as failed.
                    serializedForm.getResourceInfos().keySet().remove(nextAction.getSourceRef());
                    serializedForm.getResourceInfos().keySet().remove(nextAction.getTargetRef());


                    final Diagnostic failedDiag =
                            Diagnostic.mkCannotCreate
                                    (0,
                                     null,
                                     "Upgrade action failed on '" + nextAction.getSourceRef() + "'. " + e.getMessage(),
                                     e);


                    serializedForm.getGlobalInfo().addFailed(nextAction.getSourceRef(), failedDiag);


                }


            }


            return;


        }


        /**
         * Collects pre-parse actions from all upgraders and rejects conflicts. Each action is
         * indexed under its target ref and, when different, its source ref. Any ref claimed by two
         * or more actions has its resource removed and is recorded as failed, and every action
         * that claims it is dropped.
         */
        private static List<RawUpgradeAction> getUpgradeActions
                (final SerializedForm serializedForm,
                 final List<ConfigUpgrader> listOfRawUpgraders)
        {


            final List listOfRawUpgradeActions = new ArrayList();


            final Iterator i = listOfRawUpgraders.iterator();


            while (i.hasNext()) {


                final ConfigUpgrader nextUpgrader = (ConfigUpgrader) i.next();


                try {


                    final List listOfActions
                            = nextUpgrader.migrateBeforeParse(serializedForm.getResourceInfos());


                    // A null list from an upgrader means it has no actions.
                    if (listOfActions != null) {
                        listOfRawUpgradeActions.addAll(listOfActions);
                    }


                } catch (Exception e) {


                    // An upgrader that throws while producing actions contributes none; the others
                    // are still asked.
                    Debug.log().error
                            ("Failed to obtain migration actions. Continuing.", e);


                    continue;


                }


            }


            final Map /*<Ref, List<RawUpgradeAction>>*/ sortedByRef = new HashMap();


            for (Iterator i2 = listOfRawUpgradeActions.iterator();
                 i2.hasNext();
                ) {


                final RawUpgradeAction nextRawUpgradeAction = (RawUpgradeAction) i2.next();


                final List /*<Ref>*/ refsToAdd = new ArrayList();


                refsToAdd.add(nextRawUpgradeAction.getTargetRef());


                // An action whose source equals its target is indexed once, so it does not
                // conflict with itself.
                if (!(nextRawUpgradeAction.getTargetRef().equals(nextRawUpgradeAction.getSourceRef()))) {
                    refsToAdd.add(nextRawUpgradeAction.getSourceRef());
                }


                for (Iterator i3 = refsToAdd.iterator();
                     i3.hasNext();
                    ) {


                    final Ref nextRefToAdd = (Ref) i3.next();


                    List listForThisRefToAdd = (List) sortedByRef.get(nextRefToAdd);


                    if (listForThisRefToAdd == null) {
                        listForThisRefToAdd = new ArrayList();
                        sortedByRef.put(nextRefToAdd, listForThisRefToAdd);
                    }


                    listForThisRefToAdd.add(nextRawUpgradeAction);


                }


            }


            for (Iterator i4 = sortedByRef.entrySet().iterator();
                 i4.hasNext();
                ) {


                final Map.Entry nextEntry = (Map.Entry) i4.next();


                final Ref nextRef = (Ref) nextEntry.getKey();
                final List listOfUpgradeActionsForRef = (List) nextEntry.getValue();


                // Example: action A has source X and target Y, and action B has source and target
                // Y. Y is claimed by both, so resource Y is removed and failed and both actions
                // are dropped. X keeps a single claim, but with A gone it stays as it was.
                if (listOfUpgradeActionsForRef.size() > 1) {


                    final StringBuilder sb = new StringBuilder();


                    sb.append("Conflicting upgrader for ");
                    sb.append(nextRef);
                    sb.append(" have been detected. Upgrades are: ");


                    for (Iterator i5 = listOfUpgradeActionsForRef.iterator();
                         i5.hasNext();
                        ) {


                        final RawUpgradeAction nextAction = (RawUpgradeAction) i5.next();


                        sb.append(nextAction.getClass().getName());
                        sb.append(", ");


                    }


                    Debug.log().error(sb.toString(), new Exception(sb.toString()));


                    // The conflicting resource is removed before any action has run, so
                    // conflicting upgraders reject the resource instead of one of them being
                    // chosen.
                    serializedForm.getResourceInfos().remove(nextRef);


                    serializedForm.getGlobalInfo().addFailed
                            (nextRef,
                             Diagnostic.mkCannotCreate
                                     (0, null, sb.toString(), null));


                    // Removes every conflicting action from the result, including ones already
                    // removed for another conflicting ref; removeAll has no effect on those.
                    listOfRawUpgradeActions.removeAll(listOfUpgradeActionsForRef);


                }


            }


            return listOfRawUpgradeActions;


        }


    }


    // ---/ End SerializedForm ---------------------------------------------------


    // ------------------------------------------------------------------------
    //
    // LogicalJarForm
    //
    // ------------------------------------------------------------------------


    public static class LogicalJarForm implements java.io.Serializable {


        // ------------------------------------------------------------------------
        //
        // Public constants
        //
        // ------------------------------------------------------------------------


        public static final String EXPORT_INFO_ENTRY_NAME = "ExportInfo";
        /**
         * Index property names: the global ones sit on the index itself and the resource ones on
         * each exported item. They are looked up by exact name with getProperty.
         */
        public static final String GLOBAL_PASSPHRASE_VERIFIER = "passphraseverifier";
        public static final String GLOBAL_ENCRYPTION_PARAMS = "encryptionparams";
        public static final String GLOBAL_USER_NAME = "username";
        public static final String GLOBAL_DESCRIPTION = "description";
        public static final String GLOBAL_EXPORT_TIME = "exporttime";
        public static final String GLOBAL_PRODUCT_NAME = "productname";
        public static final String GLOBAL_PRODUCT_VERSION = "productversion";
        public static final String PROJECT_LEVEL_EXPORT = "projectLevelExport";
        /**
         * Holds the path of the resource's bytes inside the jar, as produced by
         * constructEntryPath.
         */
        public static final String RESOURCE_JAR_ENTRY_NAME = "jarentryname";
        public static final String RESOURCE_DATA_CLASS = "dataclass";
        public static final String RESOURCE_IS_ENCRYPTED = "isencrypted";
        public static final String RESOURCE_VALUE_REP_VERSION = "representationversion";
        /**
         * Written once per external reference, so one item can carry several properties with this
         * same name; getExternalRefs collects all of them.
         */
        public static final String RESOURCE_EXT_REFS = "extrefs";
        public static final String RESOURCE_SUB_PARENT = "subordinateparent";
        /**
         * Includes a trailing space, so a custom key k is stored as the property "custom k".
         */
        public static final String CUSTOM_PROPERTY_PREFIX = "custom ";


        // ------------------------------------------------------------------------
        //
        // Public instance methods
        //
        // ------------------------------------------------------------------------


        public ExportedItems getIndex()
        {
            return index;
        }


        public Map<String, byte[]> getFiles()
        {
            return files;
        }


        // ------------------------------------------------------------------------
        //
        // Instance variables
        //
        // ------------------------------------------------------------------------


        private final ExportedItems index;
        /**
         * Entry bytes keyed by entry path; on read the paths are normalized to forward slashes.
         * The index entry is not part of this map.
         */
        private final Map<String, byte[]> files;


        /**
         * Used only while building a jar, to keep entry paths unique. It is transient, so it is
         * not part of a serialized instance.
         */
        private transient Map<String, Ref> ex_entryPathToRefMap;
        /**
         * Suffix counter shared by every collision in this jar, so suffixes keep growing across
         * different paths instead of restarting for each path.
         */
        private transient int ex_nameCounter;


        // ------------------------------------------------------------------------
        //
        // Public constructors
        //
        // ------------------------------------------------------------------------


        /**
         * Used for creating the logical jar form of an existing SerializedForm
         */
        public LogicalJarForm(final SerializedForm serializedForm)
        throws Exception
        {


            super();
    
            /*
    
            INDEX
    
            */


            this.index = ExportedItems.Factory.newInstance();


            // Builds a version 2 index named after the session and then adds the global header
            // properties. addProperty skips null values, such as the verifier of an unencrypted
            // export, so they are simply absent from the index.
            this.index.setName(serializedForm.getGlobalInfo().getSessionName());
            this.index.setVersion(CONFIG_JAR_FORMAT_VERSION_2);


            this.index.addNewProperties();


            addProperty
                    (this.index.getProperties(),
                     GLOBAL_PASSPHRASE_VERIFIER,
                     serializedForm.getGlobalInfo().getPassphraseVerifier());


            addProperty
                    (this.index.getProperties(),
                     GLOBAL_ENCRYPTION_PARAMS,
                     serializedForm.getGlobalInfo().getEncryptionParameters());


            addProperty
                    (this.index.getProperties(),
                     GLOBAL_USER_NAME,
                     serializedForm.getGlobalInfo().getUserName());


            addProperty
                    (this.index.getProperties(),
                     GLOBAL_DESCRIPTION,
                     serializedForm.getGlobalInfo().getDescription());


            // Written as Date.toString text, which getDateProperty parses back on import.
            addProperty
                    (this.index.getProperties(),
                     GLOBAL_EXPORT_TIME,
                     serializedForm.getGlobalInfo().getExportTime().toString());


            addProperty
                    (this.index.getProperties(),
                     GLOBAL_PRODUCT_NAME,
                     serializedForm.getGlobalInfo().getProductInfo().getProductName());


            addProperty
                    (this.index.getProperties(),
                     GLOBAL_PRODUCT_VERSION,
                     serializedForm.getGlobalInfo().getProductInfo().getProductVersion());


            // Stored as the text true or false.
            addProperty
                    (this.index.getProperties(),
                     PROJECT_LEVEL_EXPORT,
                     serializedForm.getGlobalInfo().isProjectLevelExport() + "");


            // Must be set up before the resource loop, because each exportResource call reserves
            // its entry path through this map.
            this.ex_entryPathToRefMap = new HashMap();
            this.ex_nameCounter = 0;


            /*
    
            FILES AND INDEXES
    
            */


            this.files = new HashMap();


            final Iterator i = serializedForm.getResourceInfos().values().iterator();


            while (i.hasNext()) {


                final SerializedForm.ResourceInfo nextInfo = (SerializedForm.ResourceInfo) i.next();


                if (Debug.component().isDebugEnabled()) {
                    Debug.component().debug
                            ("Adding '" + nextInfo.getRef() + "' to logical jar file");
                }


                // Any failure aborts the build, after logging which resource caused it.
                try {


                    exportResource(nextInfo);


                } catch (Exception e) {


                    Debug.log().error("Failed to add '" + nextInfo.getRef() + "' to logical jar file", e);


                    throw e;


                }


            }


            return;


        }


        /**
         * Reads a configuration jar from the given stream
         */
        public LogicalJarForm(final InputStream jarStream)
        throws Exception
        {


            super();


            this.files = new HashMap();


            JarInputStream jis = null;
            ExportedItems newExportedItems = null;


            try {


                // The true argument makes JarInputStream verify signatures when the jar is signed;
                // entries are then read in stream order.
                jis = new JarInputStream(new BufferedInputStream(jarStream), true);


                JarEntry jarEntry = null;


                byte[] xmlBytes = null;


                while ((jarEntry = jis.getNextJarEntry()) != null) {


                    // Each entry's bytes are read in full before its name is examined, so every
                    // entry is consumed whether or not it is the index.
                    xmlBytes = IOUtils.getBytes(jis, false);


                    // The index is found by exact entry name; if several entries carry that name,
                    // the last one read wins.
                    if (jarEntry.getName().equals(LogicalJarForm.EXPORT_INFO_ENTRY_NAME)) {


                        if (Debug.component().isDebugEnabled()) {
                            Debug.component().debug("Reading index file from config jar");
                        }


                        newExportedItems
                                = ExportedItems.Factory.parse(new ByteArrayInputStream(xmlBytes));


                    } else {


                        final String normalizedEntryName
                                = getNormalizedEntryName(jarEntry.getName());


                        if (Debug.component().isDebugEnabled()) {
                            Debug.component().debug("Reading file '" + normalizedEntryName + "' from config jar");
                        }


                        // Backslashes in entry names are turned into forward slashes, so lookups
                        // use forward slashes whichever separator the jar used.
                        files.put(normalizedEntryName, xmlBytes);


                    }


                    jis.closeEntry();


                }


            } finally {


                // Close errors are ignored so they cannot replace an exception from the read;
                // closing the jar stream also closes the caller's stream.
                try {
                    if (jis != null) {
                        jis.close();
                    }
                } catch (Exception e) {}


            }


            // A jar without an index entry is rejected with a localized IOException, after all of
            // its entries have been read.
            if (newExportedItems != null) {
                this.index = newExportedItems;
            } else {


                final Locale consoleLocale =
                        CallContext.getCurrentCallContext().getConsoleLocale();


                throw new IOException
                        (ConfigLogger.invalidExportJarLoggable().getMessageText
                                (consoleLocale));


            }


            return;


        }


        // ------------------------------------------------------------------------
        //
        // Public instance methods
        //
        // ------------------------------------------------------------------------


        public void exportResource(final SerializedForm.ResourceInfo resourceInfo)
        throws Exception
        {


            final Ref ref = resourceInfo.getRef();


            final ExportedItemInfo itemInfo
                    = ExportedItemInfo.Factory.newInstance();


            // The ref's full name and type id identify the item, and SerializedForm rebuilds the
            // ref from exactly these two values on import.
            itemInfo.setInstanceId(ref.getFullName());
            itemInfo.setTypeId(ref.getTypeId());


            itemInfo.addNewProperties();


            // Reserved before the properties are written, so the stored entry name and the key in
            // the file map are the same unique path.
            final String entryPath = constructEntryPath(ref);


            addProperty
                    (itemInfo.getProperties(),
                     RESOURCE_VALUE_REP_VERSION,
                     Long.toString(resourceInfo.getValueRepresentationVersion()));


            addProperty
                    (itemInfo.getProperties(), RESOURCE_DATA_CLASS, resourceInfo.getClassName());


            // Reads the field directly; it holds the same value isEncrypted() returns.
            addProperty
                    (itemInfo.getProperties(),
                     RESOURCE_IS_ENCRYPTED,
                     Boolean.toString(resourceInfo.isEncrypted));


            addProperty
                    (itemInfo.getProperties(),
                     RESOURCE_JAR_ENTRY_NAME,
                     entryPath);


            // Custom properties carry the prefix, so they cannot clash with the built-in property
            // names when read back.
            addCustomProperties(itemInfo.getProperties(), resourceInfo.getCustomProps());


            for (Iterator i = resourceInfo.getExternalRefs().iterator();
                 i.hasNext();
                ) {


                final Ref nextExternalRef = (Ref) i.next();


                addProperty
                        (itemInfo.getProperties(),
                         RESOURCE_EXT_REFS,
                         nextExternalRef.getGlobalName());


            }


            // set copies the built item into a newly added index entry.
            this.index.addNewExportedItemInfo().set(itemInfo);


            // The bytes are stored under the reserved path, which no other ref in this form holds.
            this.files.put(entryPath, resourceInfo.getSerializedData());


            return;


        }


        public void save(final OutputStream out)
        throws Exception
        {


            BufferedOutputStream bos = null;
            JarOutputStream jos = null;


            try {


                // The index is written first, pretty-printed, followed by each resource file in
                // the map's iteration order, which a HashMap leaves unspecified.
                bos = new BufferedOutputStream(out);
                jos = new JarOutputStream(bos);


                final XmlOptions options
                        = new XmlOptions();


                options.setSavePrettyPrint();


                addToJar(jos, EXPORT_INFO_ENTRY_NAME,
                         IOUtils.getBytes((this.index.newInputStream(new XmlOptions().setSavePrettyPrint())),
                                          true));


                final Iterator iter = files.entrySet().iterator();


                while (iter.hasNext()) {


                    final Map.Entry nextEntry = (Map.Entry) iter.next();


                    final String key = (String) nextEntry.getKey();
                    final byte[] value = (byte[]) nextEntry.getValue();


                    addToJar(jos, key, value);


                }
    

            } finally {
    
    
                // Closing the jar stream finishes the jar and closes the caller's stream as well;
                // errors while closing are ignored.
                try {
                    if (jos != null) {
                        jos.close();
                    }
                } catch (Exception e) { /* ignore this error */ }
    
    
                try {
                    if (bos != null) {
                        bos.close();
                    }
                } catch (Exception e) { /* ignore this error */ }
    

            }


            return;


        }


        // ------------------------------------------------------------------------
        //
        // Private static instance methods
        //
        // ------------------------------------------------------------------------


        private static void addToJar(final JarOutputStream jos,
                                     final String path,
                                     final byte[] bytes)
        throws Exception
        {


            // Each entry is opened, written whole, closed and flushed in turn; putNextEntry throws
            // a ZipException for a path already written.
            jos.putNextEntry(new JarEntry(path));
            jos.write(bytes);
            jos.closeEntry();
            jos.flush();


            return;


        }


        /**
         * Returns the sanitized path for the ref and adds a numeric suffix when another ref
         * already holds that path. Example: refs R1, R2 and R3 that all sanitize to "p/a_b.T" get
         * "p/a_b.T", "p/a_b.T0" and "p/a_b.T1" in that order.
         */
        private String constructEntryPath(final Ref ref)
        {


            final String nonUniquePath = makeEntryPathNonUnique(ref);
            String uniquePath = nonUniquePath;


            // The loop ends once the candidate path is free or is already held by this same ref;
            // each retry uses the next value of the shared counter.
            for (Ref previousRef = ex_entryPathToRefMap.get(uniquePath);
                 ((previousRef != null) && (!(previousRef.equals(ref))));
                 previousRef = ex_entryPathToRefMap.get(uniquePath)) {


                uniquePath = nonUniquePath + ex_nameCounter;
                ex_nameCounter++;


            }


            ex_entryPathToRefMap.put(uniquePath, ref);


            return uniquePath;


        }


        /**
         * Each map entry becomes one index property under the custom prefix. A null map adds
         * nothing, and addProperty skips null values.
         */
        public static void addCustomProperties(final Properties properties,
                                               final Map<String, String> theMap)
        {


            if (theMap != null) {


                final Iterator i
                        = theMap.entrySet().iterator();


                while (i.hasNext()) {


                    final Map.Entry nextEntry
                            = (Map.Entry) i.next();


                    final String key
                            = (String) nextEntry.getKey();


                    final String value
                            = (String) nextEntry.getValue();


                    addCustomProperty(properties, key, value);


                } // iterator


            } // if


            return;


        }


        public static void addCustomProperty(final Properties properties,
                                             final String key,
                                             final String value)
        {


            addProperty(properties, CUSTOM_PROPERTY_PREFIX + key, value);


            return;


        }


        /**
         * Inverse of addCustomProperties: every property whose name starts with the prefix is
         * returned with the prefix removed, so "custom color"=red gives color=red. A null
         * properties object gives an empty map, and when a name is repeated the last value wins.
         */
        public static Map<String, String> getCustomProperties(final Properties properties)
        {


            final Map<String, String> retVal = new HashMap();


            for (int i = 0; ((properties != null) &&
                             (i < properties.sizeOfPropertyArray()));
                 i++) {


                final String propertyName
                        = properties.getPropertyArray(i).getName();


                if (propertyName.startsWith(CUSTOM_PROPERTY_PREFIX)) {
                    retVal.put(propertyName.substring(CUSTOM_PROPERTY_PREFIX.length()),
                               properties.getPropertyArray(i).getValue());
                }


            }


            return retVal;


        }


        private static String getNormalizedEntryName(final String jarEntryName)
        {


            // The pattern matches a single backslash, so a\b\c.T becomes a/b/c.T.
            final String normalizedEntryName = jarEntryName.replaceAll("\\\\", "/");


            return normalizedEntryName;


        }


    }


    // ---/ End LogicalJarForm ---------------------------------------------------


    // ------------------------------------------------------------------------
    //
    // Implementation details
    //
    // ------------------------------------------------------------------------


    public static void addProperty(final Properties properties, final String name, final String value)
    {


        // Null names or values are skipped without error, so optional header values simply do not
        // appear in the index and getProperty later returns null for them.
        if ((name == null) || ( value == null)) {
            return;
        }


        Property theProperty
                = properties.addNewProperty();


        theProperty.setName(name);
        theProperty.setValue(value);


        return;


    }


    /**
     * Linear scan that returns the value of the first property with exactly that name, or null
     * when none matches or the properties object is null.
     */
    public static String getProperty(final Properties properties, final String propertyName)
    {


        if (properties == null) {
            return null;
        }


        for (int i = 0; i < properties.sizeOfPropertyArray(); i++) {
            if (properties.getPropertyArray(i).getName().equals(propertyName)) {
                return properties.getPropertyArray(i).getValue();
            }
        }


        return null;


    }


    /**
     * Updates the first property with that name in place, or else appends a new one; any other
     * properties with the same name are left alone.
     */
    public static void setProperty(final Properties properties,
                                   final String name,
                                   final String value)
    {


        final Property [] rawProperties = properties.getPropertyArray();


        for (int i = 0; i < rawProperties.length; i++) {


            final Property thisProperty = rawProperties[i];


            if (thisProperty.getName().equals(name)) {
                thisProperty.setValue(value);
                return;
            }


        }


        // Adds if not already present
        addProperty(properties, name, value);


        return;


    }


    /**
     * Removes only the first matching property; a missing name or a null properties object does
     * nothing.
     */
    public static void removeProperty(final Properties properties, final String name)
    {


        for (int i = 0; ((properties != null) &&
                         (i < properties.sizeOfPropertyArray()));
             i++) {
            if (properties.getPropertyArray(i).getName().equals(name)) {
                properties.removeProperty(i);
                return;
            }
        }


        return;


    }


    /**
     * Yields true only for the text true, in any letter case; a missing property yields false.
     */
    public static boolean getBooleanProperty(final Properties properties,
                                             final String name,
                                             final boolean defaultValue)
    {


        final String stringify
                = getProperty(properties, name);


        try {
            return Boolean.parseBoolean(stringify);
        } catch (Exception e) {
            return defaultValue;
        }


    }


    /**
     * A missing property, or text that is not a decimal long, returns the default; for example "7"
     * gives 7 and "x" gives the default.
     */
    public static long getLongProperty(final Properties properties,
                                       final String name,
                                       final long defaultValue)
    {


        final String stringify
                = getProperty(properties, name);


        try {
            return (Long.parseLong(stringify));
        } catch (Exception e) {
            return defaultValue;
        }


    }


    /**
     * Any exception from parsing the global name returns the default.
     */
    public static Ref getRefProperty(final Properties properties,
                                     final String name,
                                     final Ref defaultValue)
    {


        final String stringify
                = getProperty(properties, name);


        try {
            return Ref.parseGlobalName(stringify);
        } catch (Exception e) {
            return defaultValue;
        }


    }


    /**
     * Parses with the Date(String) constructor; any exception, including one caused by a missing
     * value, returns the default.
     */
    public static java.util.Date getDateProperty(final Properties properties,
                                                 final String name,
                                                 final java.util.Date defaultValue)
    {


        final String stringify
                = getProperty(properties, name);


        try {
            return new java.util.Date(stringify);
        } catch (Exception e) {
            return defaultValue;
        }


    }


    /**
     * Writes each entry under the custom prefix, like LogicalJarForm.addCustomProperties.
     */
    public static void addCustomProperties(final Properties properties,
                                           final Map<String, String> theMap)
    {


        if (theMap != null) {


            final Iterator i
                    = theMap.entrySet().iterator();


            while (i.hasNext()) {


                final Map.Entry nextEntry
                        = (Map.Entry) i.next();


                final String key
                        = (String) nextEntry.getKey();


                final String value
                        = (String) nextEntry.getValue();


                addCustomProperty(properties, key, value);


            } // iterator


        } // if


        return;


    }


    public static void addCustomProperty(final Properties properties,
                                         final String key,
                                         final String value)
    {


        addProperty(properties, LogicalJarForm.CUSTOM_PROPERTY_PREFIX + key, value);


        return;


    }


    /**
     * Strips the custom prefix from every matching property name, like
     * LogicalJarForm.getCustomProperties.
     */
    public static Map<String, String> getCustomProperties(final Properties properties)
    {


        final Map<String, String> retVal = new HashMap();


        for (int i = 0; ((properties != null) &&
                         (i < properties.sizeOfPropertyArray()));
             i++) {


            final String propertyName
                    = properties.getPropertyArray(i).getName();


            if (propertyName.startsWith(LogicalJarForm.CUSTOM_PROPERTY_PREFIX)) {
                retVal.put(propertyName.substring(LogicalJarForm.CUSTOM_PROPERTY_PREFIX.length()),
                           properties.getPropertyArray(i).getValue());
            }


        }


        return retVal;


    }


    /**
     * Collects every extrefs property and parses each value as a global name. A value that fails
     * to parse throws out of this method instead of being skipped.
     */
    public static Set<Ref> getExternalRefs(final Properties properties)
    {


        final Set<Ref> retVal = new HashSet();


        for (int i = 0; ((properties != null) &&
                         (i < properties.sizeOfPropertyArray()));
             i++) {


            if (properties.getPropertyArray(i).getName().equals
                    (LogicalJarForm.RESOURCE_EXT_REFS)) {
                retVal.add(Ref.parseGlobalName
                                   (properties.getPropertyArray(i).getValue()));
            }


        }


        return retVal;


    }


    /**
     * Builds a readable path that need not be unique: each parent name is sanitized to 40
     * characters and followed by a slash, then come the sanitized local name, a dot and the type
     * id. Example: parent names proj and my folder, local name res 1 and type T give
     * proj/my_folder/res_1.T.
     */
    private static String makeEntryPathNonUnique(final Ref ref)
    {


        final StringBuffer sb
                = new StringBuffer();


        final String[] namespace
                = ref.getParentRef().getNames();


        for (int i = 0;
             i < namespace.length;
             i++) {


            sb.append(sanitize(namespace[i], 40));
            sb.append("/");


            // Once the parent part exceeds 200 characters the remaining parent names are left out.
            // This caps the parent part at 241 characters: up to 200, plus one 40-character name
            // and a slash.
            if (sb.length() > 200) {
                break;
            }


        }


        sb.append(sanitize(ref.getLocalName(), 40));
        sb.append(".");
        // The type id is appended without sanitizing.
        sb.append(ref.getTypeId());


        return sb.toString();


    }


    public static String makeEntryPathStatic(final Ref ref)
    {


        final String nonUniquePath = makeEntryPathNonUnique(ref);


        // Adds a random number between -999999 and 999999, since the remainder keeps the sign of
        // nextLong, so the suffix can carry a minus sign, as in proj/res.T-42. No check is made
        // against other paths.
        return nonUniquePath + (new Random().nextLong() % 1000000L);


    }


    /**
     * Keeps letters and digits, including non-ASCII ones, plus underscore, dot and hyphen. Each
     * run of other characters becomes one underscore, and the result is then cut to maxlength; for
     * example "a b!!c" gives "a_b_c".
     */
    private static String sanitize(final String s, final int maxlength)
    {


        final StringBuffer sb = new StringBuffer();


        boolean isLastCharUnderscore = false;


        for (int i = 0; i < s.length(); i++) {


            final char nextCh = s.charAt(i);


            if (Character.isLetterOrDigit(nextCh) || (nextCh == '_') ||
                (nextCh == '.') || (nextCh == '-')) {
                sb.append(nextCh);
                isLastCharUnderscore = false;
            } else if (!isLastCharUnderscore) {
                sb.append('_');
                isLastCharUnderscore = true;
            }


        }


        if (sb.length() > maxlength) {
            sb.setLength(maxlength);
        }


        return sb.toString();


    }


    /**
     * Depth-first walk over the jar's resources: refs without a resource info in the jar are
     * skipped, refs already visited are skipped, and with isRecursive each resource's stored
     * external refs are followed. Example: A refers to B and B refers back to A; requesting A
     * visits A, then B, then stops at A, giving {A, B}.
     */
    private static void expandForImport(final Map<Ref, SerializedForm.ResourceInfo> allResourceInfos,
                                        final Collection<Ref> setOfExpandedRefs,
                                        final boolean isRecursive,
                                        final Set<Ref> allExpandedRefs,
                                        final Set<Ref> expandedRefs)
    throws NotFoundException
    {


        for (Iterator i = setOfExpandedRefs.iterator();
             i.hasNext();
            ) {


            final Ref nextRef = (Ref) i.next();


            final SerializedForm.ResourceInfo resourceInfo
                    = allResourceInfos.get(nextRef);


            // This check comes before the visited check, so an external ref that points outside
            // the jar is ignored without any diagnostic.
            if (resourceInfo == null) {
                continue;
            }


            if (expandedRefs.contains(nextRef)) {
                continue;
            }


            allExpandedRefs.add(nextRef);
            expandedRefs.add(nextRef);


            if (isRecursive) {
                expandForImport
                        (allResourceInfos,
                         resourceInfo.getExternalRefs(),
                         isRecursive,
                         allExpandedRefs,
                         expandedRefs);
            }


        }


        return;


    }


    /**
     * The same walk against the live session: refs with no existing component of their type are
     * skipped, visited refs are skipped, and with isRecursive the children of each ref in the
     * session's combined dependency graph are followed.
     */
    private static void expandForExport(final ConfigService configService,
                                        final String sessionName,
                                        final Collection<Ref> setOfExpandedRefs,
                                        final boolean isRecursive,
                                        final Set<Ref> allExpandedRefs,
                                        final Set<Ref> expandedRefs)
    throws NotFoundException
    {


        for (Iterator i = setOfExpandedRefs.iterator();
             i.hasNext();
            ) {


            final Ref nextRef = (Ref) i.next();


            final boolean resourceExists
                    = configService.getConfigContextImpl(sessionName).getComponentTypeHere(nextRef.getTypeId())
                                   .exists(nextRef);


            // A ref that no longer exists is dropped without error, which is why export of a
            // container or its dependencies tolerates missing entries.
            if (!(resourceExists)) {
                continue;
            }


            if (expandedRefs.contains(nextRef)) {
                continue;
            }


            allExpandedRefs.add(nextRef);
            expandedRefs.add(nextRef);


            if (isRecursive) {
                expandForExport
                        ( configService,
                          sessionName,
                          configService.getConfigContext(sessionName).getCombinedDependencyGraph().getChildren(nextRef),
                          isRecursive,
                          allExpandedRefs,
                          expandedRefs );
            }


        }


    }


    // ------------------------------------------------------------------------
    //
    // Command-line entry point
    //
    // ------------------------------------------------------------------------


    public static void main(String[] args)
    throws Exception
    {


        // With no arguments, or with a command other than dump, the usage text is printed and the
        // JVM exits with status 1.
        if (args.length == 0) {
            usage();
            System.exit(1);
        }


        final String command = args[0];


        if ("dump".equals(command)) {
            dump(args);
        } else {
            usage();
            System.exit(1);
        }


        return;


    }


    private static void dump(final String[] args)
    throws Exception
    {


        // Every argument after the command names a jar file, and each is dumped in turn; a failure
        // on one file propagates and stops the rest.
        if (args.length < 2) {
            usage();
            System.exit(1);
        }


        for (int i = 1; i < args.length; i++) {
            dumpFile(args[i]);
        }


        return;


    }


    private static void dumpFile(final String fileName)
    throws Exception
    {


        final File file = new File(fileName);


        // LogicalJarForm closes this stream when it closes the jar stream wrapped around it.
        final FileInputStream is
                = new FileInputStream(file);


        final ConfigJar.LogicalJarForm lForm
                = new ConfigJar.LogicalJarForm(is);


        // No config service is given, so the header is shown without a version check or any
        // upgrade step.
        final ConfigJar.SerializedForm serializedForm
                = new ConfigJar.SerializedForm(lForm);


        final StringBuilder sb
                = new StringBuilder();


        serializedForm.toString(sb);


        // The file name is printed first, then the header block for that file.
        pr(fileName);
        pr(sb.toString());


        return;


    }


    private static void usage()
    {


        pr("Usage: ConfigJar {command} [files...]");
        pr("Command can be one of the following:");
        pr("\tdump            : prints information about the given jar files");


        return;


    }


    private static void pr(final String s)
    {


        System.out.println(s);


        return;


    }


}


// ---/ End ConfigJar --------------------------------------------------------
