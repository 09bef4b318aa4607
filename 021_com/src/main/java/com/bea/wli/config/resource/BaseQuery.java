/*
 * Has no members; its only role is to be a Serializable common supertype with a fixed
 * serialVersionUID.
 */
package com.bea.wli.config.resource;

import java.io.Serializable;

/**
 * Base of the queries that select refs of a configuration: {@link ResourceQuery} and
 * {@link DependencyQuery}.
 */
public abstract class BaseQuery implements Serializable {
    public static final long serialVersionUID = 1L;
}
