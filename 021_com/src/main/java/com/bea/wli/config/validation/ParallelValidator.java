/*
 * Validates a set of resources in parallel, one depth level at a time. The constructor asks the
 * reference map for each ref's depth, buckets refs into one ValidationSet per depth, and orders
 * the sets from deepest to shallowest. validate() walks those sets in order. For each set it
 * submits one ResourceValidator job per ref to the shared executor, and it waits for every job in
 * that set before moving to the next depth. The first failure stops the run.
 */
package com.bea.wli.config.validation;

import com.bea.wli.config.Debug;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.impl.ReferenceMap;
import com.bea.wli.config.transaction.TransactionalCallable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Validate resources in parallel, using an executor service.
 */
public class ParallelValidator implements Validator {
    private final ExecutorService executorService;
    private final List<ValidationSet> validationSets;
    private final int numResourcesToValidate;
    private final boolean failOnCannotCreate;

    /**
     * Refs that share one depth in the reference map, validated together as one batch. The
     * constructor copies the caller's set, so later changes to the grouping map do not reach it.
     */
    private class ValidationSet implements Comparable<ValidationSet> {
        private final int depth;
        private final Set<Ref> refs;
        private final CountDownLatch countDownLatch;

        private ValidationSet(int depth, Set<Ref> refs) {
            this.depth = depth;
            this.refs = new HashSet<Ref>(refs);
            this.countDownLatch = new CountDownLatch(refs.size());
        }

        public int getDepth() {
            return depth;
        }

        public Set<Ref> getRefs() {
            return refs;
        }

        public CountDownLatch getCountDownLatch() {
            return countDownLatch;
        }

        /**
         * Orders sets by ascending depth. The constructor then reverses the sorted list, so the
         * deepest depth is validated first.
         */
        public int compareTo(ValidationSet validationSet) {
            return depth - validationSet.depth;
        }

        @Override
        public String toString() {
            return "ValidationSet{" + "depth=" + depth + ", refs=" + refs + '}';
        }
    }

    public ParallelValidator(ReferenceMap referenceMap, Set<Ref> refsToValidate, ExecutorService executorService, boolean failOnCannotCreate) {
        this.executorService = executorService;
        this.numResourcesToValidate = refsToValidate.size();
        this.failOnCannotCreate = failOnCannotCreate;
        // Group the refs by their depth in the reference map
        HashMap<Integer, Set<Ref>> groupedRefs = new HashMap<Integer, Set<Ref>>();
        // Buckets refs by depth. For example, refs A and B at depth 2, C at depth 1 and D at depth
        // 0 give {2=[A,B], 1=[C], 0=[D]}. Equal depths share one set.
        for (Ref ref : refsToValidate) {
            int depth = referenceMap.getDepth(ref);
            Set<Ref> refsAtNode = groupedRefs.get(depth);
            if (refsAtNode == null) {
                refsAtNode = new HashSet<Ref>();
                groupedRefs.put(depth, refsAtNode);
            }
            refsAtNode.add(ref);
        }
        // Sort the node refs into their matching ValidationSets
        this.validationSets = new ArrayList<ValidationSet>();
        for (Map.Entry<Integer, Set<Ref>> refsAtDepth : groupedRefs.entrySet()) {
            ValidationSet set = new ValidationSet(refsAtDepth.getKey(), refsAtDepth.getValue());
            this.validationSets.add(set);
        }
        // Make sure the sets are ordered in depth descending order
        Collections.sort(this.validationSets);
        // HashMap iteration order is arbitrary, so the sets are sorted ascending and then
        // reversed. With the example above, the order becomes depth 2, then 1, then 0.
        Collections.reverse(this.validationSets);
    }

    public void validate() throws Exception {
        Debug.validation().debug("Validation started");
        final long start = System.currentTimeMillis();
        try {
            // Each call to validate(set) blocks until all of that set's jobs finish, so no ref at
            // a shallower depth starts before every deeper ref is done.
            for (ValidationSet set : validationSets) {
                validate(set);
            }
        } finally {
            // Runs in finally, so the total time is logged even when a set fails and the exception
            // propagates.
            long elapsed = System.currentTimeMillis() - start;
            Debug.validation().debug("Validated " + numResourcesToValidate + " resources in " + elapsed + " msecs");
        }
    }

    private void validate(ValidationSet set) throws Exception {
        if (Debug.validation().isDebugEnabled()) {
            Debug.validation().debug("Validating " + set.getRefs().size() + " resources at depth " + " " + set.getDepth());
        }
        final long start = System.currentTimeMillis();
        List<Future<Void>> futures = new ArrayList<Future<Void>>();
        for (final Ref ref : set.getRefs()) {
            ResourceValidator rv = new ResourceValidator(ref, this.failOnCannotCreate);
            // ResourceValidator reads its config service, session and diagnostics map from
            // CallContext on whatever thread runs it, so it is submitted wrapped in a
            // TransactionalCallable rather than bare.
            TransactionalCallable<Void> withContext = new TransactionalCallable<Void>(rv);
            futures.add(this.executorService.submit(withContext));
        }
        for (Future<Void> future : futures) {
            try {
                // Waits on the futures in submission order. The first job that failed with an
                // Exception has its cause rethrown unwrapped, so callers see, for example, a
                // ValidationException itself. A non-Exception cause such as an Error surfaces as
                // the ExecutionException. After a throw, the remaining futures are not awaited and
                // the shallower sets never start.
                future.get();
            } catch (ExecutionException e) {
                if (e.getCause() instanceof Exception) {
                    throw (Exception) e.getCause();
                }
                throw e;
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (Debug.validation().isDebugEnabled()) {
            Debug.validation().debug("Finished validating " + set.getRefs().size() + " resources at depth " + " " + set.getDepth());
        }
    }
}
