package com.bea.wli.config.persistence;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
 * Object stream used for index files; it resolves classes with up to three class loaders in turn.
 */
public class ConfigObjectInputStream extends ObjectInputStream
{

    public ConfigObjectInputStream(InputStream is)
        throws IOException
    {
        super(is);
    }

    // Just try to use the provided classloader, if that fails then try to use the classloader that was
    // used to load the ConfigObjectInputStream class, and if that fails, then use the thread context
    // classloader
    protected Class<?> resolveClass(ObjectStreamClass desc)
        throws IOException, ClassNotFoundException
    {
        try
        {
            return super.resolveClass(desc);
        }
        catch (ClassNotFoundException e)
        {
        }

        try
        {
            // use defining classloader for this class if super doesn't find
            return Class.forName(desc.getName(), false, getClass().getClassLoader());
        }
        catch (ClassNotFoundException e)
        {
        }

        //  Try with the thread context classloader
        return Class.forName(desc.getName(), false, Thread.currentThread().getContextClassLoader());

    }
}
