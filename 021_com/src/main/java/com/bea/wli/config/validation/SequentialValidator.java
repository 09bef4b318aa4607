/*
 * Validates resources one at a time on the calling thread, in the order returned by the reference
 * map's sortRefs, using the CallContext the caller has already set up.
 */
package com.bea.wli.config.validation;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.impl.ReferenceMap;

import java.util.List;
import java.util.Set;

/**
 * Validate resources sequentially, optimized for when there is no Executor Service associated with the Config Service
 *
 */
public class SequentialValidator implements Validator {
    private final List<Ref> refs;
    private final boolean failOnCannotCreate;

    public SequentialValidator(ReferenceMap referenceMap, Set<Ref> refsToValidate, boolean failOnCannotCreate) {
        this.refs = referenceMap.sortRefs(refsToValidate, false);
        this.failOnCannotCreate = failOnCannotCreate;
    }

    public void validate() throws Exception {
        for (Ref ref : this.refs) {
            ResourceValidator validator = new ResourceValidator(ref, this.failOnCannotCreate);
            // Runs synchronously; the first exception, such as a CannotCreate ValidationException,
            // stops the remaining refs.
            validator.call();
        }
    }
}
