package com.bea.wli.config.spi;

import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.NamedRef;
import com.bea.wli.config.Ref;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.messages.ConfigLogger;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Represents concrete implementations of resource types.
 */
public abstract class TypeDef extends SimpleTypeDef {

    private String fileExtension;
    private List<ValidationGroup> groupValidators;

    public TypeDef(String typeId, String[] keyNames, String fileExtension) {
        this(typeId, keyNames, null, fileExtension);
    }

    /**
     * @param typeId
     * @param validationGroups May be null; each correlation attribute must be one of the key names
     * @param fileExtension
     */
    public TypeDef(String typeId, String[] keyNames, Collection<ValidationGroup> validationGroups, String fileExtension) {
        // Key names are set by the superclass first, because the correlation check below reads
        // them.
        super(typeId, keyNames);
        this.fileExtension = fileExtension;
        if (validationGroups == null) {
            groupValidators = Collections.emptyList();
        } else {
            // Copied and made unmodifiable, so the caller's collection can change afterwards
            // without effect.
            groupValidators = Collections.unmodifiableList(new ArrayList<ValidationGroup>(validationGroups));
        }
        // Every correlation attribute must be a key name. A type without keys therefore cannot
        // take validation groups.
        for (ValidationGroup validatioGroup : groupValidators) {
            if (!getKeyNames().contains(validatioGroup.getCorrelationAttribute())) {
                throw new IllegalArgumentException(
                    "Correlation attribute '" + validatioGroup.getCorrelationAttribute() +
                    "' is not defined as a key");   
            }
        }
    }


    public final List<ValidationGroup> getGroupValidators() {
        return groupValidators;
    }

    public final String getFileExtension() {
        return fileExtension;
    }

    /**
     * @param instance Must be instance of the class represented by this type
     */
    public Set<NamedRef> getDependencies(Ref ref, Object instance) {
        Set<Ref> refs = computeExternalReferences(instance);
        if (refs == null) {
            return Collections.emptySet();
        }
        Set<NamedRef> toReturn = new HashSet<NamedRef>();
        for (Ref ref1 : refs) {
            toReturn.add(new NamedRef(ref1));
        }
        return toReturn;
    }

    /**
     * Return a fingerprint of the specified resource's config data. The default returns 0.
     * @param ref
     * @param configData
     * @return
     */
    public long getFingerprint(Ref ref, Object configData) {
        // Unless overridden, every resource of this type gets the same fingerprint, 0.
        return 0l;
    }

    /**
     * The returned references (if any) are used as the dependencies of the instance.
     * @param componentInstance Instance of the class represented by this type
     * @return May be null or empty
     */
    public abstract Set<Ref> computeExternalReferences(Object componentInstance);

    public abstract void checkWellFormed(Ref ref, Object object, Diagnostics diagnostics, DiagnosticContext context);

    public abstract void validate(Ref ref, Object object, Diagnostics diagnostics, DiagnosticContext context);

    public abstract Object changeIdentity(Ref oldRef, Ref newRef, Object configData);

    public abstract Collection<NonQualifiedEnvValue> getEnvValues(Ref ref, Object configData);

    public abstract Object setEnvValues(Ref ref, Object configData, Collection<NonQualifiedEnvValue> newValues);

    public abstract ValueRepresentation getExportedValueRepresentation();

    /**
     * Return true if the value of this component instance may contain sensitive information.
     * @param ref
     * @param object
     * @return
     */
    public abstract boolean hasSensitiveInformation(Ref ref, Object object);

    /**
     * The implementing method must make a "deep" copy of the specified object.
     * @param object
     * @return The returned instance must be of the same class as the passed in object
     */
    public abstract Object getCopyOf(Object object);

    /**
     * @param newOldRefs Map between new and old refs
     * @param object
     * @return
     */
    public abstract Object modifyReferences(Map<Ref, Ref> newOldRefs, Object object) throws Exception;

    /**
     * Returns the shared default handler unless overridden.
     */
    public DeltaHandler getDeltaHandler() {
        return DeltaHandler.DEFAULT_HANDLER;
    }

    /**
     * o must be non-null, since getClass is called on it. When o is not an instance of
     * referenceClass, this adds a cannot-create diagnostic naming both classes and returns false.
     */
    public static boolean checkWellFormedClass(Object o, Class referenceClass, Diagnostics diagnostics, DiagnosticContext context) {
        if (!referenceClass.isAssignableFrom(o.getClass())) {
            ConfigLogger.failedToReleaseEditLockLoggable(null).getMessageText(context.getLocale());
            diagnostics.add(Diagnostic.mkCannotCreate(0, null,
                ConfigLogger.classMismatchLoggable(referenceClass.getName(),o.getClass().getName()).getMessageText(context.getLocale()), null));
            return false;
        }
        return true;

    }

}
