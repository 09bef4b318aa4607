/*
 * Turns the parts of a JCA resource into a new JcaEntryDocument and, in the other direction,
 * follows a stored JCA entry in JcaRepository to the WSDL it depends on. Both methods are static
 * and keep no state between calls.
 */
package com.bea.wli.sb.resources.jca;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.config.JcaDependenciesType;
import com.bea.wli.sb.resources.config.JcaEntryDocument;
import com.bea.wli.sb.util.Refs;

/**
 * Builds JCA entries and reads their dependencies.
 */
public class JcaEntryHelper extends Constants {

    /**
     * A blank description is left unset; a null dependencies argument leaves the entry without
     * dependencies.
     */
    public static JcaEntryDocument createEntry(Ref ref, String description, String jca,
                                               JcaDependenciesType dependencies) {
        JcaEntryDocument entryDoc = JcaEntryDocument.Factory.newInstance();
        JcaEntryDocument.JcaEntry entry = entryDoc.addNewJcaEntry();
        // Whitespace-only descriptions count as blank, so "  " leaves the description unset, while
        // a non-blank one is stored untrimmed.
        if (description != null && description.trim().length() > 0) {
            entry.setDescription(description);
        }
        entry.setJca(jca);
        if (dependencies != null) {
            entry.setJcaDependency(dependencies);
        }
        return entryDoc;
    }

    /**
     * The abstract WSDL that the JCA resource's adapter file describes; null when the entry names
     * none.
     */
    public static Ref getWsdlDependecyRef(Ref jcaRef) throws NotFoundException {
        // Requires JcaRepository.init to have run, since get returns null before that; the entry
        // lookup may throw NotFoundException for a ref it does not know.
        JcaEntryDocument.JcaEntry entry = JcaRepository.get().getEntry(jcaRef).getJcaEntry();
        JcaDependenciesType dependency = entry.getJcaDependency();
        if (dependency == null || dependency.getWsdlRef() == null) {
            return null;
        }
        // The names of the stored reference are reused under Refs.WSDL_TYPE, so the result is
        // always a WSDL ref.
        return new Ref(Refs.WSDL_TYPE, Ref.getNames(dependency.getWsdlRef().getRef()));
    }
}
