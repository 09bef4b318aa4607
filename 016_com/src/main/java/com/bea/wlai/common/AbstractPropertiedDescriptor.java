package com.bea.wlai.common;

import com.bea.util.EmptyIterator;
import com.bea.wlai.i18n.AILogger;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Common superclass for all descriptors where additional properties are
 * needed. At a minimum, a descriptor must be able to read and write itself to
 * and from XML, and it must have a name and description. Optional properties
 * may be attached to the descriptor as well.
 *
 */
public abstract class AbstractPropertiedDescriptor
        extends AbstractDescriptor
        implements IPropertiedDescriptor {
    /**
     * Table of (String, String) objects that encode optional properties for
     * this descriptor. This value may be null if the descriptor has no
     * additional properties.
     */
    private HashMap m_properties;

    /**
     * Public default constructor.
     */
    public AbstractPropertiedDescriptor() {
    }

    /**
     * Create an AbstractPropertiedDescriptor with a name and description.
     *
     * @param publicID
     * @param resourcePath
     */
    protected AbstractPropertiedDescriptor(String publicID, String resourcePath) {
        // Uses the default name "No Name" and no description.
        this(publicID, resourcePath, "No Name", null);
    }

    /**
     * Create an AbstractPropertiedDescriptor with a name and description.
     *
     * @param publicID
     * @param resourcePath
     * @param name         Name to assign this descriptor.
     * @param description  Description to assign this descriptor.
     */
    protected AbstractPropertiedDescriptor(String publicID, String resourcePath,
                                           String name, String description) {
        super(publicID, resourcePath, name, description);
    }

    /**
     * Add a property to this descriptor.
     *
     * @param name  Name of the property to add.
     * @param value Value to store under the given name.
     * @return Whatever the old value was, or null if there was no prior
     *         definition.
     */
    public String addProperty(String name, String value) {
        // Read-only is checked first. The map is created on the first add, so descriptors without
        // properties keep it null.
        if (isReadOnly())
            throw new SecurityException(AILogger.
                                        msg450243Loggable().getMessageText());
        if (m_properties == null)
            m_properties = new HashMap();
        // Touched before the put, so storing an identical value still marks the descriptor as
        // changed. HashMap accepts null names and values.
        touch();

        return (String) m_properties.put(name, value);
    }

    /**
     * Delete a property from this descriptor.
     *
     * @param name Name of the property to remove.
     * @return The value associated with the given name, or null if
     *         there is no definition for that name.
     */
    public String removeProperty(String name) {
        if (isReadOnly())
            throw new SecurityException(AILogger.
                                        msg450243Loggable().getMessageText());
        // With no map yet, nothing is touched. Once a map exists, removing an absent name still
        // touches.
        if (m_properties == null)
            return null;
        touch();

        return (String) m_properties.remove(name);
    }

    /**
     * Get a property of this descriptor.
     *
     * @param name Property name in which we are interested.
     * @return The value associated with the property, or null if
     *         there is no such property.
     */
    public String getProperty(String name) {
        if (m_properties == null)
            return null;
        return (String) m_properties.get(name);
    }

    /**
     * List the property names defined in the given
     * AbstractPropertiesDescriptor.
     *
     * @return Iterator returning the property names defined in the given
     *         object.
     */
    public Iterator listPropertyNames() {
        if (m_properties == null)
            return new EmptyIterator();
        // This is the live key-set iterator. Changing properties while iterating throws
        // ConcurrentModificationException. Iterator.remove() deletes a property with no read-only
        // check and no touch.
        return m_properties.keySet().iterator();
    }
}
