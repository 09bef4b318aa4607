/*
 * Base of a test's action steps; subclasses report failure by throwing an unchecked exception,
 * which assertEvent passes through.
 */
package org.garlatro;

/**
 * A step a process test performs against the server (start a process, change a task, ...).
 * assertEvent performs it; a failure ends the test with the action's exception or assertion error.
 */
public abstract class ActionEvent {

    public abstract void performAction();

    public void assertEvent() {
        performAction();
    }
}
