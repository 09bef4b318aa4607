/*
 * Gives one uploaded resource's Ref, the outside Refs it points to, and its encryption flag.
 */
package com.bea.wli.config.importexport;

import com.bea.wli.config.Ref;

import java.util.Set;

/**
 * One resource of an uploaded config jar.
 */
public interface UploadedResourceInfo {

    Ref getRef();

    /** Refs outside the jar that the resource refers to. */
    Set<Ref> getExternalRefs();

    boolean isEncrypted();
}
