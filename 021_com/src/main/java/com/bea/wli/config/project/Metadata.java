package com.bea.wli.config.project;

import com.bea.wli.config.Ref;

import java.io.Serializable;

/**
 * Metadata of one entry of the configuration: a resource, project, folder or the domain.
 */
public interface Metadata extends Serializable {

    /** The ref this metadata describes. */
    Ref getThisRef();
}
