/*
 * Extends the JUnit 3 TestCase with a clean-up stack. Tests push ActionEvents while they run, and
 * tearDown drains the stack through runUndoEvents, so the clean-up also runs after a failed test
 * method.
 */
package org.garlatro;

import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

/**
 * A JUnit test case of processes on the server under test. Undo events (clean-up actions a test
 * registers with addUndoEvent) run in tearDown, the last registered first; all of them run even
 * when one fails, and the first failure is thrown after the others ran.
 */
public abstract class ProcessTestCase extends TestCase {

    private final List undoEvents = new ArrayList();

    public ProcessTestCase() {
    }

    public ProcessTestCase(String name) {
        super(name);
    }

    /** Registers a clean-up action for the end of the test. */
    public void addUndoEvent(ActionEvent event) {
        undoEvents.add(event);
    }

    /** Runs the registered clean-up actions, the last registered first, and forgets them. */
    public void runUndoEvents() {
        RuntimeException runtimeFailure = null;
        Error errorFailure = null;
        while (!undoEvents.isEmpty()) {
            // Removing from the end gives last-in, first-out order; removing before running means
            // a failing action is not run again by a later call.
            ActionEvent event = (ActionEvent) undoEvents.remove(undoEvents.size() - 1);
            try {
                event.performAction();
            } catch (RuntimeException e) {
                // Keeps only the first failure, whatever its type; e.g. if the last registered
                // event throws an Error and the one before it throws IllegalStateException, the
                // Error is rethrown.
                if (runtimeFailure == null && errorFailure == null) {
                    runtimeFailure = e;
                }
            } catch (Error e) {
                if (runtimeFailure == null && errorFailure == null) {
                    errorFailure = e;
                }
            }
        }
        // At most one of the two is set, so these checks rethrow that first failure unchanged.
        if (runtimeFailure != null) {
            throw runtimeFailure;
        }
        if (errorFailure != null) {
            throw errorFailure;
        }
    }

    /** Gives the processes on the server time to go on: waits that many milliseconds. */
    public void waitForProcess(int milliseconds) {
        try {
            Thread.sleep(milliseconds);
        } catch (InterruptedException e) {
            // Restores the interrupt flag before failing, so code further up still sees the
            // interruption.
            Thread.currentThread().interrupt();
            fail("interrupted while waiting for the process");
        }
    }

    /**
     * JUnit calls tearDown even when the test method fails, so registered clean-up always gets its
     * turn.
     */
    protected void tearDown() throws Exception {
        runUndoEvents();
    }
}
