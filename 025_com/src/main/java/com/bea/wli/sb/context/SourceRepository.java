/*
 * Defines a store that keeps a message's binary contents apart from the message itself. A source
 * is registered once and receives a reference. Later it can be found again, either by that
 * reference string or by the binary-content element that carries it.
 */
package com.bea.wli.sb.context;

import com.bea.wli.sb.sources.Source;

import java.util.Collection;
import java.util.Set;

/**
 * Holds the binary contents of a message context by reference. A registered source is
 * represented in the message by a binary-content element whose "ref" names it.
 */
public interface SourceRepository {

    /**
     * Registers a source under a new reference and returns the binary-content element naming
     * it, or null for a null source.
     */
    BinaryContentType registerSource(Source source);

    /**
     * Returns the source registered under the reference, or null.
     */
    Source lookupSource(String ref);

    /**
     * Returns the source the binary-content element refers to, or null.
     */
    Source lookupSource(BinaryContentType binaryContent);

    /**
     * Every reference currently registered in this repository.
     */
    Set<String> getAllReferences();

    Collection<Source> getAllSources();

    /**
     * Registers all sources of the other repository under their references.
     */
    void addAll(SourceRepository repository);
}
