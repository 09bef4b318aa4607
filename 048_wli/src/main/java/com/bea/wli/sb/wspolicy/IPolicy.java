package com.bea.wli.sb.wspolicy;

/**
 * IPolicy is an entity/"part del" interface.  It represents a single WS-Policy form 
 * of a {@link PolicyInfo}.
 * 
 *
 */
public interface IPolicy 
{
    /**
     * Tests if the contained policy statement is empty.
     * @return
     *      true if this IPolicy represents an unset/empty policy statement.
     */
    public boolean isEmpty();
}
