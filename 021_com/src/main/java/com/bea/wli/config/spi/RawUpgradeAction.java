/*
 * Describes single edits to the resource map of an imported configuration jar's serialized form,
 * applied as steps of import upgrade. Callers build actions only through the static factories,
 * each returning one of five private subclasses that hold the refs involved plus a non-null
 * Diagnostic. execute delegates to the subclass's _execute, which checks its preconditions against
 * the map, logs the step and then changes the map in place. The four ref getters tell callers
 * which resource the action reads, which it writes, and where to attach the diagnostic on success
 * or on failure.
 */
package com.bea.wli.config.spi;

import com.bea.wli.config.Debug;
import com.bea.wli.config.Ref;
import com.bea.wli.config.importexport.ConfigJar;
import com.bea.wli.config.resource.Diagnostic;

/**
 * A RawUpgradeAction represents a "raw" step in the upgrade process that can occur during the import process.
 * Each implementation reports the source and target refs of its action and the refs that diagnostics apply to.
 */
public abstract class RawUpgradeAction {
    /**
     * Diagnostic tied to this action; the constructor rejects null, so getDiagnostic never returns
     * null.
     */
    private final Diagnostic diag;

    /**
     * Final so the public entry point cannot be overridden; any exception thrown by _execute
     * reaches the caller unchanged.
     */
    public final void execute(ConfigJar.SerializedForm serializedForm) throws Exception {
        _execute(serializedForm);
    }

    /**
     * Package-private, so only classes in this package, here the nested subclasses, can implement
     * it; implementations change the passed serialized form directly.
     */
    abstract void _execute(ConfigJar.SerializedForm serializedForm) throws Exception;

    protected RawUpgradeAction(Diagnostic diag) {
        // Rejecting null here means every subclass, including the failed-upgrade action that hands
        // this object to the global info, can rely on a real diagnostic.
        if (diag == null) {
            throw new IllegalArgumentException("Null diagnostic object");
        }
        this.diag = diag;
    }

    public Diagnostic getDiagnostic() {
        return diag;
    }

    public abstract Ref getSourceRef();
    public abstract Ref getTargetRef();
    public abstract Ref getSuccessDiagnosticTarget();
    public abstract Ref getFailureDiagnosticTarget();

    /**
     * Replaces the info of a resource that must already be in the map; construction throws if ref
     * differs from newInfo.getRef().
     */
    public static final RawUpgradeAction makeUpdateRawBytesAction(Ref ref,
                                                                  ConfigJar.SerializedForm.ResourceInfo newInfo,
                                                                  Diagnostic diagnostic) {
        return new UpdateRawBytesAction(ref, newInfo, diagnostic);
    }

    /**
     * Adds a resource that must not yet be in the map; ref must equal newInfo.getRef().
     */
    public static final RawUpgradeAction makeAddRawBytesAction(Ref ref,
                                                               ConfigJar.SerializedForm.ResourceInfo newInfo,
                                                               Diagnostic diagnostic) {
        return new AddRawBytesAction(ref, newInfo, diagnostic);
    }

    /**
     * Moves a resource from oldRef to newRef, keeping every other field of its info.
     */
    public static final RawUpgradeAction makeRenameAction(Ref oldRef, Ref newRef, Diagnostic diagnostic) {
        return new RenameAction(oldRef, newRef, diagnostic);
    }

    public static final RawUpgradeAction makeDeleteAction(Ref ref, Diagnostic diagnostic) {
        return new DeleteResourceAction(ref, diagnostic);
    }

    /**
     * Drops the resource and records it as failed together with the diagnostic.
     */
    public static final RawUpgradeAction makeUpgradeFailedAction(Ref ref, Diagnostic diagnostic) {
        return new UpgradeFailedAction(ref, diagnostic);
    }

    private static final class UpdateRawBytesAction extends RawUpgradeAction {
        private final Ref ref;
        private final ConfigJar.SerializedForm.ResourceInfo newInfo;

        private UpdateRawBytesAction(Ref ref, ConfigJar.SerializedForm.ResourceInfo newInfo, Diagnostic diagnostic) {
            super(diagnostic);
            // Keeps each map key equal to the ref carried by its value, so lookups by ref and the
            // info's own ref agree.
            if (!ref.equals(newInfo.getRef())) {
                throw new IllegalArgumentException();
            }
            this.ref = ref;
            this.newInfo = newInfo;
        }

        void _execute(ConfigJar.SerializedForm serializedForm) throws Exception {
            // Update only replaces an existing entry; a missing key throws before the map is
            // touched.
            if (!serializedForm.getResourceInfos().containsKey(ref)) {
                throw new IllegalArgumentException("Resource '" + ref
                    + "' does not exist in serialized form");
            }
            // The resource needs to be updated in the imported file too
            Debug.log().info("Import upgrade: Updating raw bytes for existing resource "
                + ref + " in the imported file");
            serializedForm.getResourceInfos().put(ref, newInfo);
        }

        public Ref getSuccessDiagnosticTarget() {
            return ref;
        }

        public Ref getFailureDiagnosticTarget() {
            return ref;
        }

        public Ref getSourceRef() {
            return ref;
        }

        public Ref getTargetRef() {
            return ref;
        }
    }

    private static final class AddRawBytesAction extends RawUpgradeAction {
        private final Ref ref;
        private final ConfigJar.SerializedForm.ResourceInfo newInfo;

        private AddRawBytesAction(Ref ref, ConfigJar.SerializedForm.ResourceInfo newInfo, Diagnostic diagnostic) {
            super(diagnostic);
            if (!ref.equals(newInfo.getRef())) {
                throw new IllegalArgumentException();
            }
            this.ref = ref;
            this.newInfo = newInfo;
        }

        void _execute(ConfigJar.SerializedForm serializedForm) throws Exception {
            // Add refuses to overwrite, so an existing entry is never silently replaced.
            if (serializedForm.getResourceInfos().containsKey(ref)) {
                throw new IllegalArgumentException("Resource '" + ref
                    + "' already exist in serialized form");
            }
            // The resource needs to be added to the imported file too
            Debug.log().info("Import upgrade: Adding raw bytes for existing resource "
                + ref + " in the imported file");
            serializedForm.getResourceInfos().put(ref, newInfo);
        }

        public Ref getSuccessDiagnosticTarget() {
            return ref;
        }

        public Ref getFailureDiagnosticTarget() {
            return ref;
        }

        public Ref getSourceRef() {
            return ref;
        }

        public Ref getTargetRef() {
            return ref;
        }
    }

    private static final class RenameAction extends RawUpgradeAction {
        private final Ref oldref;
        private final Ref newref;

        private RenameAction(Ref oldref, Ref newref, Diagnostic diagnostic) {
            super(diagnostic);
            this.oldref = oldref;
            this.newref = newref;
        }

        void _execute(ConfigJar.SerializedForm serializedForm) throws Exception {
            // Both checks run before any change, so a rename that fails on either leaves the map
            // exactly as it was.
            if (!serializedForm.getResourceInfos().containsKey(oldref)) {
                throw new IllegalArgumentException("Resource '" + oldref
                    + "' does not exist in serialized form");
            }
            if (serializedForm.getResourceInfos().containsKey(newref)) {
                throw new IllegalArgumentException("Rename from '" + oldref + "' to '" + newref + "'" +
                    " cannot be done because there is already a resource with the target name");
            }
            // The resource needs to be renamed in the imported file too
            Debug.log().info("Import upgrade: Renaming " + oldref + " to " + newref + " in the imported file");
            // ResourceInfo carries its own ref, so after removing the old entry a new info is
            // built with newref and all other fields copied from oldInfo.
            ConfigJar.SerializedForm.ResourceInfo oldInfo =
                   serializedForm.getResourceInfos().remove(oldref);
            ConfigJar.SerializedForm.ResourceInfo renamedInfo = new ConfigJar.SerializedForm.ResourceInfo(
                   newref,
                   oldInfo.getClassName(),
                   oldInfo.isEncrypted(),
                   oldInfo.getValueRepresentationVersion(),
                   oldInfo.getCustomProps(),
                   oldInfo.getSerializedData(),
                   oldInfo.getExternalRefs());
            serializedForm.getResourceInfos().put(newref, renamedInfo);
        }

        /**
         * Success is reported on the new name; failure is reported on the old name, where the
         * resource still sits when the checks throw.
         */
        public Ref getSuccessDiagnosticTarget() {
            return newref;
        }

        public Ref getFailureDiagnosticTarget() {
            return oldref;
        }

        public Ref getSourceRef() {
            return oldref;
        }

        public Ref getTargetRef() {
            return newref;
        }
    }

    private static final class DeleteResourceAction extends RawUpgradeAction {
        private final Ref ref;

        private DeleteResourceAction(Ref ref, Diagnostic diagnostic) {
            super(diagnostic);
            this.ref = ref;
        }

        void _execute(ConfigJar.SerializedForm serializedForm) throws Exception {
            // Deleting a resource that is not present is treated as an error, not a no-op.
            if (!serializedForm.getResourceInfos().containsKey(ref)) {
                throw new IllegalArgumentException("Resource '" + ref + "' does not exist");
            }
            // The resource needs to be deleted in the imported file too.
            Debug.log().info("Import upgrade: Removing existing resource "
                + ref + " from the imported file");
            serializedForm.getResourceInfos().remove(ref);
        }

        public Ref getSuccessDiagnosticTarget() {
            return ref;
        }

        public Ref getFailureDiagnosticTarget() {
            return ref;
        }

        public Ref getSourceRef() {
            return ref;
        }

        public Ref getTargetRef() {
            return ref;
        }
    }

    private static final class UpgradeFailedAction extends RawUpgradeAction {
        private final Ref ref;

        private UpgradeFailedAction(Ref ref, Diagnostic diagnostic) {
            super(diagnostic);
            this.ref = ref;
        }

        /**
         * Unlike the other actions this one does not check whether ref is present; the failure is
         * recorded either way.
         */
        void _execute(ConfigJar.SerializedForm serializedForm) throws Exception {
            // The resource is dropped from the imported file and recorded as failed.
            Debug.log().info("Import upgrade: dropping resource "
                + ref + " from the imported file. An attempt to upgrade it has failed.");
            serializedForm.getResourceInfos().remove(ref);
            // Stores the ref with this action's diagnostic in the global info, so the dropped
            // resource stays visible as failed.
            serializedForm.getGlobalInfo().addFailed(ref, getDiagnostic());
        }

        public Ref getSourceRef() {
            return ref;
        }

        public Ref getTargetRef() {
            return ref;
        }

        public Ref getSuccessDiagnosticTarget() {
            return ref;
        }

        public Ref getFailureDiagnosticTarget() {
            return ref;
        }
    }
}
