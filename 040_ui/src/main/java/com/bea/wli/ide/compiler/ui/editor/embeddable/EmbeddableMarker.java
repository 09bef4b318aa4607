/*
 * Implements IMarker in memory for text that has no workspace resource: attributes live in a
 * HashMap, ids come from a class-wide counter, and delete only clears a flag. The typed getters
 * and setters meet in that map, so an int stored by setAttribute(String, int) is read back by
 * getAttribute(String, int). This is how the annotation model reads a marker's severity.
 */
package com.bea.wli.ide.compiler.ui.editor.embeddable;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.PlatformObject;

/**
 * A marker that belongs to no workspace resource. It holds a problem of an embeddable editor,
 * whose text lives in an EmbeddableStorage, and is kept by an EmbeddableMarkerAnnotationModel.
 */
public class EmbeddableMarker
    extends PlatformObject
    implements IMarker
{
    /**
     * Shared by all markers; the constructor reads and increments it under the class lock, so two
     * markers made at once never share an id.
     */
    private static long nextId = 1;

    private final String type;
    private final long id;
    private final long creationTime;
    private final Map<String, Object> attributes = new HashMap<String, Object>();
    /**
     * Starts true, and only delete sets it false; nothing sets it back, and deleting does not take
     * the marker out of any model.
     */
    private boolean exists = true;

    /**
     * Create a marker of the given type.
     * @param type the marker type, e.g. IMarker.PROBLEM
     */
    public EmbeddableMarker(String type)
    {
        this.type = type;
        this.creationTime = System.currentTimeMillis();
        synchronized (EmbeddableMarker.class)
        {
            this.id = nextId++;
        }
    }

    public void delete() throws CoreException
    {
        exists = false;
    }

    public boolean exists()
    {
        return exists;
    }

    public Object getAttribute(String attributeName) throws CoreException
    {
        return attributes.get(attributeName);
    }

    public int getAttribute(String attributeName, int defaultValue)
    {
        Object value = attributes.get(attributeName);
        // A missing value, or one stored as another type (say a String under SEVERITY), gives the
        // default.
        return value instanceof Integer ? ((Integer) value).intValue() : defaultValue;
    }

    public String getAttribute(String attributeName, String defaultValue)
    {
        Object value = attributes.get(attributeName);
        return value instanceof String ? (String) value : defaultValue;
    }

    public boolean getAttribute(String attributeName, boolean defaultValue)
    {
        Object value = attributes.get(attributeName);
        return value instanceof Boolean ? ((Boolean) value).booleanValue() : defaultValue;
    }

    public Map<String, Object> getAttributes() throws CoreException
    {
        // Returns a copy, so changes made by the caller do not reach the marker.
        return new HashMap<String, Object>(attributes);
    }

    public Object[] getAttributes(String[] attributeNames) throws CoreException
    {
        Object[] values = new Object[attributeNames.length];
        for (int i = 0; i < attributeNames.length; i++)
        {
            // A name with no value gives null at its index.
            values[i] = attributes.get(attributeNames[i]);
        }
        return values;
    }

    public long getCreationTime() throws CoreException
    {
        return creationTime;
    }

    public long getId()
    {
        return id;
    }

    /**
     * An embeddable marker has no resource.
     */
    public IResource getResource()
    {
        return null;
    }

    public String getType() throws CoreException
    {
        return type;
    }

    /**
     * A marker type is a subtype of itself and of the base marker type.
     */
    public boolean isSubtypeOf(String superType) throws CoreException
    {
        // For a PROBLEM marker, PROBLEM and MARKER give true and any other type gives false.
        return type.equals(superType) || IMarker.MARKER.equals(superType);
    }

    public void setAttribute(String attributeName, int value) throws CoreException
    {
        setAttribute(attributeName, Integer.valueOf(value));
    }

    public void setAttribute(String attributeName, Object value) throws CoreException
    {
        // As for workspace markers, a null value removes the attribute.
        if (value == null)
        {
            attributes.remove(attributeName);
        }
        else
        {
            attributes.put(attributeName, value);
        }
    }

    public void setAttribute(String attributeName, boolean value) throws CoreException
    {
        setAttribute(attributeName, Boolean.valueOf(value));
    }

    public void setAttributes(String[] attributeNames, Object[] values) throws CoreException
    {
        // Reads the values by the index of the names, so values must be at least as long as names;
        // extra values are ignored.
        for (int i = 0; i < attributeNames.length; i++)
        {
            setAttribute(attributeNames[i], values[i]);
        }
    }

    public void setAttributes(Map<String, ? extends Object> newAttributes) throws CoreException
    {
        // Replaces every attribute: a null map leaves none, and entries with null values are
        // dropped by setAttribute.
        attributes.clear();
        if (newAttributes != null)
        {
            for (Map.Entry<String, ? extends Object> e : newAttributes.entrySet())
            {
                setAttribute(e.getKey(), e.getValue());
            }
        }
    }
}
