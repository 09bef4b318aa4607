/*
 * Keeps the key/value pairs of one properties file in memory, loads them when the file already
 * exists, and writes them all back on save. The constructor checks the file, or for a new file its
 * parent directory, so that later loads and saves can reach it. Reads and setProperty work only on
 * the in-memory Properties, refresh reads the file again on top of them, and nothing reaches disk
 * until save is called.
 */
package com.bea.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;

//
//  Provides API for reading and writing data to a properties file.
//

public class PropertyResourceBundleWriter
{

    private File       m_propertiesFile;
    private Properties m_properties;
      
    public PropertyResourceBundleWriter(File propertiesFile)
        throws IOException
    {
        // A null file is rejected first, since every path check below dereferences it.
        if (propertiesFile == null)
            throw new IllegalArgumentException("property file == null");

        m_properties = new Properties();
        m_propertiesFile = propertiesFile;
        // An existing file must be a regular, readable and writable file, and it is loaded at
        // once. A missing file is left for the first save to create, so only its directory is
        // checked.
        if (m_propertiesFile.exists())
        {
            if (!m_propertiesFile.isFile())
                throw new IOException(m_propertiesFile.getAbsolutePath()
                                      + " is not a file!");

            if (!m_propertiesFile.canRead())
                throw new IOException("Unable to read from properties file "
                                      + m_propertiesFile.getAbsolutePath());
            if (!m_propertiesFile.canWrite())
                throw new IOException("Unable to write to properties file "
                                      + m_propertiesFile.getAbsolutePath());
            loadProperties();
        }
        else
        {
            File dir = m_propertiesFile.getParentFile();
            // getParentFile returns null for a bare relative name such as "app.properties", so
            // that case fails here and not later in save.
            if (dir == null)
                throw new IOException("Unable to determine parent directory for properties file "
                                      + m_propertiesFile.getAbsolutePath());
            if (!dir.exists())
            {
                // The result of mkdirs is not used; exists is checked again to confirm that the
                // directory was created.
                dir.mkdirs();
                if (!dir.exists())
                    throw new IOException("Unable to create directory for properties file "
                                          + dir.getAbsolutePath());
            }
            if (!dir.canWrite())
                throw new IOException("Unable to write to directory "
                                      + dir.getAbsolutePath());
        }
    }
      
    public PropertyResourceBundleWriter(String bundleFileName)
        throws IOException
    {
        this(new File(bundleFileName));
    }

    public String getBundleFilePath()
    {
        return m_propertiesFile.getAbsolutePath();
    }

    public Iterator listPropertyNames()
    {
        return m_properties.keySet().iterator();
    }

    public String getOptionalProperty(String key)
    {
        // Returns null for an absent key. The cast assumes each stored value is a String, as
        // setProperty and Properties.load store them.
        return (String)m_properties.get(key);
    }

    public String getRequiredProperty(String key)
        throws MissingResourceException
    {
        String ret = (String)m_properties.get(key);
        if (ret == null)
        {
            throw new MissingResourceException("Couldn't find resource '"
                                               + key + "' in properties file '"
                                               + m_propertiesFile.getAbsolutePath()
                                               + "'",
                                               m_propertiesFile.getAbsolutePath(),
                                               key);
        }
        return ret;
    }

    protected void loadProperties()
        throws IOException
    {
        InputStream is = null;
        try
        {
            is = new FileInputStream(m_propertiesFile);
            // load adds entries to the current map without clearing it, so after refresh, keys set
            // only in memory or since removed from the file are still present.
            m_properties.load(is);
        }
        finally
        {
            if (is != null)
            {
                // A failure to close is only printed, so the load still counts as successful.
                try { is.close(); }
                catch (Exception exc) { exc.printStackTrace(); }
            }
        }
    }

    public void refresh()
        throws IOException
    {
        loadProperties();
    }

    public void setProperty(String key, String value)
    {
        m_properties.put(key,value);
    }

    public void save()
        throws IOException
    {
        FileOutputStream fos = null;
        try
        {
            fos = new FileOutputStream(m_propertiesFile);
            // store rewrites the whole file from the map with no header comment, so any earlier
            // comments and key order in the file are lost.
            m_properties.store(fos, null);
        }
        finally
        {
            if (fos != null)
            {
                try { fos.close(); }
                catch (Exception exc) { exc.printStackTrace(); }
            }
        }
    }

    public Map getProperties()
    {
        // The live Properties object is returned, so changes made through this map are written by
        // the next save.
        return m_properties;
    }

    public static void main(String[] args)
    {
        try
        {
            
            if (args.length != 1)
            {
                System.out.println("Usage: PropertyResourceBundleWriter <properties file>");
                System.exit(0);
            }
            
            // Separators become '/' and a leading '/' is added when the name does not start with
            // File.separator, e.g. "conf/app.properties" becomes "/conf/app.properties".
            String fileName = args[0].replace(File.separatorChar,'/');
            if (!fileName.startsWith(File.separator))
                fileName = "/" + fileName;
            PropertyResourceBundleWriter resourceWriter =
              new PropertyResourceBundleWriter(fileName);

            System.out.println("Before props were:");
            for (Iterator i = resourceWriter.listPropertyNames(); i.hasNext(); )
            {
                String name = (String)i.next();
                String value = resourceWriter.getOptionalProperty(name);
                System.out.println("  Name: '" + name +
                                   "' value: '" + value + "'");
            }

            resourceWriter.setProperty("new.property", "Some New Value");
            resourceWriter.setProperty("null.property", "");
            resourceWriter.save();
            
            System.out.println("After props are:");
            for (Iterator i = resourceWriter.listPropertyNames(); i.hasNext(); )
            {
                String name = (String)i.next();
                String value = resourceWriter.getOptionalProperty(name);
                System.out.println("  Name: '" + name +
                                   "' value: '" + value + "'");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

}
