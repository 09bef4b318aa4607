/*
 * Maps objects to string references and back. registerObject yields the java-content element
 * carrying the reference, lookupObject resolves a reference, findReference goes from an equal
 * object to its reference, and getAllReferences lists them.
 */
package com.bea.wli.sb.context;

import com.bea.wli.sb.pipeline.PipelineException;

import java.util.Set;

/**
 * Holds the Java objects of a message context by reference. A registered object is represented
 * in the message by a java-content element whose "ref" names it.
 */
public interface ObjectRepository {

    /**
     * Registers the object under a reference and returns the java-content element naming it.
     */
    JavaContentType registerObject(Object object);

    /**
     * Returns the object registered under the reference.
     *
     * @throws PipelineException if nothing is registered under it
     */
    Object lookupObject(String ref) throws PipelineException;

    /**
     * Returns the reference of a registered object equal to obj, or null.
     */
    String findReference(Object obj);

    /**
     * The references under which objects are currently registered.
     */
    Set<String> getAllReferences();
}
