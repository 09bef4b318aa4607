/*
 * Serializable view of one process node, giving its name, method, id and type, and its parent and
 * child ids.
 */
package com.bea.wli.management.configuration;

import java.io.Serializable;

public interface ProcessNodeInfo
    extends Serializable
{
    public String getName();

    public String getMethod();

    // structural relationships of nodes

    public int getId();

    public int getType();

    public int[] getChildIds();

    public int getParentId();

}
