/*
 * Deletes one ref by delegating to BulkDeleteTask with a one-element set.
 */
package com.bea.wli.config.task.impl;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.DeleteException;
import com.bea.wli.config.component.NotFoundException;

import java.util.Collections;

/**
 * Convenience wrapper for a {@link BulkDeleteTask} over a single reference.
 */
public class DeleteTask extends BulkDeleteTask {


    public DeleteTask(Ref ref) {
        super(Collections.singleton(ref));
    }

    /**
     * Deletes a single reference in the current thread's session.
     */
    public static void delete(ConfigService configService, Ref reference)
        throws NotFoundException, DeleteException {
        // The static helpers do not build a DeleteTask; they call bulkDelete directly with a
        // singleton set, so they behave like a bulk delete of one ref.
        BulkDeleteTask.bulkDelete(configService, CallContext.getCurrentThreadSession(), Collections.singleton(reference));
    }

    /**
     * Same as above, but in an explicitly given session.
     */
    public static void delete(ConfigService configService, String session, Ref reference)
        throws NotFoundException, DeleteException {
        BulkDeleteTask.bulkDelete(configService, session, Collections.singleton(reference));
    }
}
