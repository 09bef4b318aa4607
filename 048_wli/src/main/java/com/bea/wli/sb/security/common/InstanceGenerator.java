package com.bea.wli.sb.security.common;

/**
 * Generator for new instance of a given class.
 */
public interface InstanceGenerator<V>
{

    /**
     * Returns a new instance of a given class.
     *
     * @return  The new V instance.
     */
    V newInstance();
}
