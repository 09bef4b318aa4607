/*
 * Extracts the value for one named key from resource data.
 */
package com.bea.wli.sb.resources;

public interface KeyValueResolver<T> {

    String getName();
    Object resolve(T data);
    
}
