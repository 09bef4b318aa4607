/*
 * Defines how business service configurations are indexed, cross-linked, set per environment,
 * checked and copied. Each method receives the configuration as an untyped object and casts it to
 * ServiceDefinition. It then combines three sources: service-level security helpers and policy
 * converters, the transport configuration extension reached through ClassHack, and the shared
 * service behavior in CommonServiceTypeDef. Reference rewriting, environment values and
 * external-reference collection each consult these sources. That way references held in policies
 * or transport settings are handled alongside those in the core entry.
 */
package com.bea.wli.sb.service;

import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.reference.Reference;
import com.bea.wli.config.reference.UDDIRegistryRef;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.spi.ValueRepresentation;
import com.bea.wli.sb.resources.ResourceValidator;
import com.bea.wli.sb.resources.service.CommonServiceTypeDef;
import com.bea.wli.sb.service.security.ServicePolicyConfigManager;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.util.ClassHack;
import com.bea.wli.sb.util.Refs;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

/**
 * Configuration type for business services.
 */
public class BusinessServiceTypeDef extends CommonServiceTypeDef {

    // modified-time marker for a detached service
    private static final long MODIFIED_TIME_SERVICE_DETATCHED = -2;

    /**
     * Registers the type name, the three extra key names answered by getKeyValue, and the file
     * suffix used for this type.
     */
    public BusinessServiceTypeDef() {
        super("BusinessService", new String[]{"uddiServiceKey",
                "registryName", "result-caching"},
            ".business.xml");
    }

    /**
     * Answers the extra keys from the core entry. The UDDI values are null when no UDDI
     * configuration is present, and result caching counts as enabled when its element is unset.
     * Any other key goes to the superclass.
     */
    public Object getKeyValue(String name, Object typeData) {
        ServiceDefinition service = (ServiceDefinition) typeData;
        ServiceEntry core = service.getCoreEntry();

        if (name.equals("uddiServiceKey")) {
            return core.isSetUddiConfiguration() ?
                    core.getUddiConfiguration().getUddiServiceKey() : null;
        } else if (name.equals("registryName")) {
            return core.isSetUddiConfiguration() ?
                    core.getUddiConfiguration().getRegistryName() : null;
        } else if (name.equals("result-caching")) {
            return core.isSetResultCaching() ? core.getResultCaching().getIsEnabled() : true;
        }
        return super.getKeyValue(name, service);
    }

    public Object modifyReferences(Map<Ref,Ref> nameMap, Object typeData)
            throws Exception {
        // An empty rename map means nothing can change, so the data is returned untouched and no
        // cursor, converter or extension is invoked.
        if (nameMap.size() == 0) {
            return typeData;
        }

        ServiceDefinition service = (ServiceDefinition) typeData;

        // The superclass pass runs first; the cursor walk below then rewrites matching references
        // in place on the same object.
        super.modifyReferences(nameMap, service);

        // modify references
        XmlCursor c = ((XmlObject) typeData).newCursor();
        try {
            // Visits every token of the document but acts only on element starts, since only those
            // map to XmlObject values such as Reference or ServiceEntry.
            while (!c.toNextToken().isNone()) {
                if (c.currentTokenType().intValue() != XmlCursor.TokenType.START.intValue()) {
                    continue;
                }
                XmlObject targetVal = c.getObject();

                // references
                if (targetVal instanceof Reference) {
                    Reference ref = (Reference) targetVal;
                    Ref thisref = XmlRefHelper.toRef(ref);
                    // Only references whose Ref is a key of the map change, and each one takes the
                    // full name of the Ref it maps to.
                    if (nameMap.containsKey(thisref)) {
                        Ref targetref = nameMap.get(thisref);
                        ref.setRef(targetref.getFullName());
                    }
                }
                // service entry specific
                else if (targetVal instanceof ServiceEntry) {
                    ServiceEntry serviceEntry = (ServiceEntry) targetVal;
                    //Look up the UDDI registry by its local name in the rename map and
                    //replace it with the new full name.
                    String registryFullName =
                            serviceEntry.isSetUddiConfiguration() ?
                            serviceEntry.getUddiConfiguration().getRegistryName() : null;
                    // Blank or whitespace-only registry names are skipped because they cannot form
                    // a registry reference.
                    if (registryFullName != null && registryFullName.trim().length() != 0) {
                        Ref ref = Refs.makeUDDIRegistryRef(Ref.getLocalNamePart(registryFullName));
                        if (nameMap.containsKey(ref)) {
                            if (!serviceEntry.isSetUddiConfiguration()) {
                                serviceEntry.addNewUddiConfiguration();
                            }
                            serviceEntry.getUddiConfiguration().setRegistryName(
                                    nameMap.get(ref).getFullName());
                        }
                    }
                }
            }
        } finally {
            // Releases the cursor even when a rewrite throws.
            c.dispose();
        }

        //modify the policy references
        ServicePolicyConfigManager.Converter converter = ServicePolicyConfigManager.getConverter(service);
        converter.modifyPolicyExternalReferences(service, nameMap);

        // Transport-specific references are handed to the extension last, after the core and
        // policy references have been updated.
        ClassHack.getHack().getBusinessServiceTransportConfigExtension().modifyReferences(nameMap, typeData);

        return typeData;
    }

        /**
         * Gathers environment values from the security settings, the transport extension and the
         * superclass into one list, in that order.
         */
        public Collection<NonQualifiedEnvValue> getEnvValues(Ref refToData, Object typeData) {
        ServiceDefinition service = (ServiceDefinition) typeData;

       Collection<NonQualifiedEnvValue> envVals = new ArrayList<NonQualifiedEnvValue>();
        ServiceSecurityHelperImpl.getInstance().getSecurityEnvValues(refToData, service, envVals);
        envVals.addAll(ClassHack.getHack().getBusinessServiceTransportConfigExtension().getEnvValues(refToData, service));
        envVals.addAll(super.getEnvValues(refToData, service));

        return envVals;
    }

    /**
     * Applies the given values through the same three sources in the same order, then returns the
     * service object it was given.
     */
    public Object setEnvValues(Ref refToData, Object typeData, Collection<NonQualifiedEnvValue> envValues) {
        ServiceDefinition service = (ServiceDefinition) typeData;
        ServiceSecurityHelperImpl.getInstance().setSecurityEnvValues(refToData, service, envValues);
        ClassHack.getHack().getBusinessServiceTransportConfigExtension().setEnvValues(refToData, service, envValues);
        super.setEnvValues(refToData, service, envValues);
        return service;
    }

    /**
     * Collects every reference the service depends on from the core entry, the transport
     * extension, the policy bindings, the UDDI registry name and the superclass. The HashSet keeps
     * one copy of a reference that several sources report.
     */
    public Set<Ref> computeExternalReferences(Object typeData) {
        ServiceDefinition service = (ServiceDefinition) typeData;
        Set<Ref> refs = new HashSet<Ref>();

        Collection<Ref> fixmeRefs = XmlRefHelper.collectRefs(service.getCoreEntry());
        refs.addAll(fixmeRefs);

        refs.addAll(ClassHack.getHack().getBusinessServiceTransportConfigExtension().computeExternalReferences(typeData));

        // compute the external references within all policy bindings
        ServicePolicyConfigManager.Converter converter = ServicePolicyConfigManager.getConverter(service);
        Set<Ref> refSet = converter.getPolicyExternalReferences(service);
        refs.addAll(refSet);

        //get UDDIRegistry ref from service
        if (service.getCoreEntry().isSetUddiConfiguration() && service.getCoreEntry().getUddiConfiguration().getRegistryName() != null) {
            UDDIRegistryRef regRef = UDDIRegistryRef.Factory.newInstance();
            regRef.setRef(service.getCoreEntry().getUddiConfiguration().getRegistryName());
            // The registry name is split on slashes into path parts, so a name like
            // proj/folder/reg becomes the parts proj, folder and reg of a UDDIRegistry reference.
            String[] fullname = regRef.getRef().split("/");
            refs.add(Ref.makeRef("UDDIRegistry", fullname));
        }

        refs.addAll(super.computeExternalReferences(typeData));
        return refs;
    }

    public void checkWellFormed(
        Ref refToData, Object typeData,
        Diagnostics diagnostics, DiagnosticContext context) {
        // Checks first that the data is a ServiceDefinition, then lets the transport extension add
        // its own diagnostics.
        checkWellFormedClass(
            typeData, ServiceDefinition.class,
            diagnostics,
            context);
        ClassHack.getHack().getBusinessServiceTransportConfigExtension().checkWellFormed(
            refToData, typeData, diagnostics, context);
    }

    public void validate(Ref serviceref,
                         Object typeData,
                         Diagnostics diagnostics,
                         DiagnosticContext context) {
        // Validates the service's local name before the full service check; both report into the
        // same diagnostics.
        ResourceValidator.validateName(serviceref.getLocalName(), diagnostics, context.getLocale());

        ServiceDefinition entry = (ServiceDefinition) typeData;
        ServiceValidation.validate(serviceref, entry, false, diagnostics, context);
    }

    /**
     * Returns the data object when the superclass returns a non-null result, and null otherwise.
     */
    public Object changeIdentity(Ref oldref, Ref newref, Object data) {
        ((ServiceDefinition) data).getCoreEntry();
        boolean updated = false;

        Object obj = super.changeIdentity(oldref, newref, data);
        updated = obj != null ? true : updated;

        return updated ? data : null;
    }

    public ValueRepresentation getPersistedValueRepresentation() {
        return ServiceValueRepresentation.serviceValueRepresentation;
    }

    /**
     * Return the ValueRepresentation to use for this service, during import
     * and exports.
     *
     * @return ValueRepresentation to be used during import and export
     */
    public ValueRepresentation getExportedValueRepresentation() {
        return ExportedServiceValueRepresentation.exportedServiceValueRepresentation;
    }

    /**
     * Reports no sensitive information for any business service.
     */
    public boolean hasSensitiveInformation(Ref refToData, Object typeData) {
        return false;
    }

    /**
     * Copying goes through the same value representation that is used for persistence.
     */
    public Object getCopyOf(Object typeData) {
        return ServiceValueRepresentation.copyOf((ServiceDefinition) typeData);
    }
}
