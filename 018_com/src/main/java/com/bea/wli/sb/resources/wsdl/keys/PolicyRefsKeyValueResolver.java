/*
 * Produces a key value for a WSDL entry: the set of policy references recorded in the entry's
 * dependencies. Each policy id ref is converted with XmlRefHelper, and refs that convert to null
 * are left out of the set.
 */
package com.bea.wli.sb.resources.wsdl.keys;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.resources.KeyValueResolver;
import com.bea.wli.sb.resources.config.WsdlDependenciesType;
import com.bea.wli.sb.resources.config.WsdlEntryDocument;
import com.bea.wli.sb.resources.config.WsdlPolicyIdRefType;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.util.HashSet;
import java.util.Set;

public class PolicyRefsKeyValueResolver implements KeyValueResolver<WsdlEntryDocument> {
    public String getName() { return "_nonindexable_policyIdRefs"; }

    public Object resolve(WsdlEntryDocument entryDoc) {
        WsdlEntryDocument.WsdlEntry entry = entryDoc.getWsdlEntry();
        WsdlDependenciesType dependencies = entry.getDependencies();
        if (dependencies != null) {
            WsdlPolicyIdRefType[] policies = dependencies.getPolicyIdRefArray();
            // Null is returned, not an empty set, when there are no dependencies or the policy
            // array is null or empty. The HashSet merges duplicates, so three policy entries
            // naming the same policy give one Ref.
            if ((policies != null) && (policies.length > 0)) {
                Set<Ref> refs = new HashSet<Ref>();
                for (WsdlPolicyIdRefType policyIdRef : policies) {
                    Ref ref = XmlRefHelper.toRef(policyIdRef);
                    if (ref != null) refs.add(ref);
                }
                return  refs;
            }
        }
        return null;
    }
}
