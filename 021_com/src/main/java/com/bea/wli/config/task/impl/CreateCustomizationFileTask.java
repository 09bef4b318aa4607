/*
 * Builds a customization document as XML bytes for a set of refs. Project, folder and domain refs
 * are expanded into their children. Each resource's metadata summary then supplies its env values,
 * kept only when their type is in the allowed set, and its dependencies. From that data three
 * customizations are produced: env value assignments, a find-and-replace query limited to simple
 * env value types, and a reference customization whose mapping maps each dependency to itself.
 */
package com.bea.wli.config.task.impl;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.ComponentType;
import com.bea.wli.config.customization.Customization;
import com.bea.wli.config.customization.EnvValueCustomization;
import com.bea.wli.config.customization.FindAndReplaceCustomization;
import com.bea.wli.config.customization.ReferenceCustomization;
import com.bea.wli.config.env.EnvValueQuery;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.env.QualifiedEnvValue;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CreateCustomizationFileTask extends SessionedTask<byte[]> {
    private final Set<Ref> refs;
    private final Set<String> envValueTypes;

    /**
     * Create a customization file for the given set of references.
     *
     * @param refs     References to resources and/or locations. Project, folder and domain refs are replaced
     *                 by their children.
     * @param envTypes Only EnvValues of these types are made available for customization. The find and
     *                 replace query uses only the simple ones among them.
     */
    public CreateCustomizationFileTask(Set<Ref> refs, Set<String> envTypes) {
        super(true, "Create Customization File");
        assertNotNull("resources", refs);
        assertNotNullElement("resources", refs);
        this.refs = new HashSet<Ref>(refs);
        // envTypes is copied without a null check, so a null set fails here with a
        // NullPointerException from the HashSet constructor.
        this.envValueTypes = new HashSet<String>(envTypes);


    }

    protected byte[] _execute() throws Exception {
        Set<Ref> roots = new HashSet<Ref>();
        for (Ref ref : refs) {
            // Only these container refs are replaced by their children; any other ref, including a
            // location data ref, is kept as given.
            if (ref.isProjectRef() || ref.isFolderRef() || ref.isDomainRef()) {
                roots.addAll(getConfigContext().getHierarchy().getChildren(ref, true));
            } else {
                roots.add(ref);
            }
        }

        Set<String> envTypeIds = new HashSet<String>();
        Set<String> types = new HashSet<String>();
        Set<Ref> envValueRefs = new HashSet<Ref>();
        List<QualifiedEnvValue> qefs = new ArrayList<QualifiedEnvValue>();
        Set<Ref> dependentRefs = new HashSet<Ref>();
        Map<Ref, Ref> mapping = new HashMap<Ref, Ref>();

        for (Ref root : roots) {
            // Roots that are not resources, such as locations returned by the expansion,
            // contribute nothing.
            if (!root.isResourceRef()) {
                continue;
            }
            String tid = root.getTypeId();
            ComponentType ct = getConfigContext().getComponentTypeHere(tid);
            Collection<NonQualifiedEnvValue> efs = ct.getMetadata(root).getSummary().getEnvValues();
            if (efs != null && efs.size() != 0) {
                for (NonQualifiedEnvValue ef : efs) {
                    String envValueType = ef.getEnvValueType();
                    // Env values whose type is outside the allowed set are dropped entirely: they
                    // add no qualified value, no type and no ref.
                    if (!envValueTypes.contains(envValueType)) {
                        continue;
                    }
                    types.add(ef.getEnvValueType());
                    qefs.add(new QualifiedEnvValue(root, ef));
                    envValueRefs.add(root);
                    // envTypeIds collects the resource type ids of resources that own a kept env
                    // value, while types collects the env value types themselves; both feed the
                    // query below.
                    envTypeIds.add(root.getTypeId());
                }
            }
            Set<Ref> dependendcies = ct.getMetadata(root).getSummary().getDependencies();
            if (dependendcies != null && dependendcies.size() != 0) {
                // Each dependency maps to itself, so the mapping as generated leaves every
                // reference pointing where it already does.
                dependentRefs.add(root);
                for (Ref dependent : dependendcies) {
                    mapping.put(dependent, dependent);
                }
            }
        }
        List<Customization> cus = new ArrayList<Customization>();
        // All three customizations are emitted even when nothing was collected, in which case
        // their lists, sets or mapping are empty.
        cus.add(new EnvValueCustomization("", qefs));
        EnvValueQuery qryCustomization = new EnvValueQuery(envTypeIds, removeComplexTypes(types), envValueRefs,
            false, "Search String", false);
        cus.add(new FindAndReplaceCustomization("", qryCustomization, "Replacement String"));
        cus.add(new ReferenceCustomization(dependentRefs, "", mapping));
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        Customization.toXML(cus, stream);
        return stream.toByteArray();
    }

    /**
     * Keeps only the env value types whose metadata reports a simple env value; null or empty
     * input yields an empty set.
     */
    private Set<String> removeComplexTypes(Set<String> input) {
        Set<String> out = new HashSet<String>();
        if (input == null || input.size() <= 0) {
            return out;
        }

        for (String i : input) {
            if (getConfigService().getEnvValueMetadata(i).isSimpleEnvValue()) {
                out.add(i);
            }
        }

        return out;
    }

    public static byte[] createFile(ConfigService configService, Set<Ref> refs,
                                    Set<String> envValueTypes, String session) throws Exception {
        return new CreateCustomizationFileTask(refs, envValueTypes).doExecute(configService, session, true);
    }

}
