/*
 * Opens a RAR archive as a jar and, during construction, parses its META-INF/ra.xml into a
 * RarDeploymentDescriptor. It also sorts every non-directory entry into one of three lists: nested
 * jars, native shared libraries, and everything else. Each constructor calls the matching JarFile
 * constructor and then commonConstructorCode, which creates the lists before explore fills them; a
 * missing descriptor throws, so the object is not built. dump prints the parsed view, while
 * dumpDirect reads the raw descriptor bytes and lists the entries of each nested jar; main runs
 * dump on a file named on the command line.
 */
package com.bea.wlai;

import com.bea.document.DocumentFactory;
import com.bea.document.IDocument;
import com.bea.document.internal.ClasspathEntityResolver;
import com.bea.wlai.i18n.AILogger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarInputStream;

/**
 * An instance of this class represents the file structure and
 * deployment descriptor of a RAR file.
 *
 */
public class RarFile extends JarFile
{
    public static final String DEPLOYMENT_DESCRIPTOR_NAME = "META-INF/ra.xml";

    private Vector m_jars;
    private Vector m_sharedLibraries;
    private Vector m_other;
    private RarDeploymentDescriptor m_deploymentDescriptor;

    public RarFile(File file)
        throws FileNotFoundException, IOException, Exception
    {
        super(file);
        commonConstructorCode();
    }

    public RarFile(File file, boolean verify)
        throws FileNotFoundException, IOException, Exception
    {
        super(file, verify);
        commonConstructorCode();
    }

    public RarFile(String name)
        throws FileNotFoundException, IOException, Exception
    {
        super(name);
        commonConstructorCode();
    }

    public RarFile(String name, boolean verify)
        throws FileNotFoundException, IOException, Exception
    {
        super(name, verify);
        commonConstructorCode();
    }

    protected void commonConstructorCode()
        throws FileNotFoundException, IOException, Exception
    {
        // The vectors must exist before explore runs, because explore adds to them; calling
        // explore first would throw a NullPointerException.
        m_jars = new Vector();
        m_sharedLibraries = new Vector();
        m_other = new Vector();
        m_deploymentDescriptor = null;

        explore();
    }

    public void dump(PrintWriter out)
        throws IOException, Exception
    {
        out.println("RAR File: "+this.toString());
        if (m_deploymentDescriptor==null)
            out.println("No Deployment Descriptor found");
        else
        {
            out.println("Deployment Descriptor:\n"+
                m_deploymentDescriptor.getDocument().toXML()+"\n");
        }
        out.println("JAR files:\n");
        for (Iterator j = m_jars.iterator(); j.hasNext(); )
        {
            out.println("\t"+j.next());
        }
        out.println("");
        out.println("Shared Libraries:\n");
        for (Iterator s = m_sharedLibraries.iterator(); s.hasNext(); )
        {
            out.println("\t"+s.next());
        }
        out.println("");
        out.println("Other files:\n");
        for (Iterator o = m_other.iterator(); o.hasNext(); )
        {
            out.println("\t"+o.next());
        }
    }

    public void dumpDirect(PrintWriter out)
        throws IOException
    {
        out.println("RAR File: "+this.toString());
        // Unlike dump, this reads the archive directly and does not use the parsed descriptor.
        JarEntry ddEntry = getJarEntry(DEPLOYMENT_DESCRIPTOR_NAME);
        if (ddEntry==null)
            out.println("No Deployment Descriptor found");
        else
        {
            InputStream ddStream = getInputStream(ddEntry);
            byte[] buf = new byte[1000];
            StringBuffer strBuf = new StringBuffer();
            int read = 1;
            // Bytes are read in 1000-byte chunks, and each chunk is turned into a String with the
            // platform default charset.
            while ((read = ddStream.read(buf))>0)
            {
                String temp = new String(buf, 0, read);
                strBuf.append(temp);
            }
            out.println("Deployment Descriptor:\n"+
                strBuf.toString()+"\n");
        }
        out.println("Entries:");
        Enumeration entries = entries();
        while (entries.hasMoreElements())
        {
            JarEntry entry = (JarEntry) entries.nextElement();
            out.println(entry.getName()+"\t"+entry.isDirectory());
            // Every entry is printed with its directory flag, but only non-directory entries
            // ending in ".jar" are opened and their contents listed.
            if (entry.isDirectory() ||
                !entry.getName().endsWith(".jar"))
                continue;
            JarInputStream jis = new JarInputStream(getInputStream(entry));
            JarEntry jarEntry = null;
            // The first flag forces one getNextJarEntry call before the null check; the loop ends
            // once the nested jar has no more entries.
            boolean first = true;
            while (first || jarEntry!=null)
            {
                first = false;
                jarEntry = jis.getNextJarEntry();
                if (jarEntry!=null)
                    out.println("\t"+jarEntry);
            }
        }
    }

    protected void explore()
        throws FileNotFoundException, IOException, Exception
    {
        JarEntry ddEntry = getJarEntry(DEPLOYMENT_DESCRIPTOR_NAME);
        // The descriptor is required: without META-INF/ra.xml, construction fails with a
        // FileNotFoundException carrying the logged message text.
        if (ddEntry==null)
            throw new FileNotFoundException(AILogger.msg450439Loggable(
                    DEPLOYMENT_DESCRIPTOR_NAME).getMessageText());

        InputStream ddStream = getInputStream(ddEntry);
        IDocument doc = DocumentFactory.createDocument();
        // The connector DTD's public ID is registered against a classpath resource loaded through
        // this class's class loader. The resolver is set before fromXML so that parsing can use
        // it.
        ClasspathEntityResolver resolver = new ClasspathEntityResolver();
        resolver.registerPublicIdAsResource("-//Sun Microsystems, Inc.//DTD Connector 1.0/EN",
                "com/bea/wlai/connector_1_0.dtd", this.getClass().getClassLoader());
        doc.setEntityResolver(resolver);
        // The descriptor stream is always decoded as UTF-8.
        doc.fromXML(new InputStreamReader(ddStream, "UTF8"));
        m_deploymentDescriptor = new RarDeploymentDescriptor(doc);

        Enumeration entries = entries();
        while (entries.hasMoreElements())
        {
            JarEntry entry = (JarEntry) entries.nextElement();
            // The order of the tests matters: ".jar" is checked before the shared-library
            // suffixes, and directories are dropped. For example "lib/x.jar" goes to m_jars,
            // "native/x.so" to m_sharedLibraries, and "META-INF/ra.xml" itself to m_other.
            if (!entry.isDirectory() &&
                entry.getName().endsWith(".jar"))
            {
                m_jars.add(entry);
            }
            else if (!entry.isDirectory() && isSharedLibrary(entry))
            {
                m_sharedLibraries.add(entry);
            }
            else if (!entry.isDirectory())
            {
                m_other.add(entry);
            }
        }
    }

    public RarDeploymentDescriptor getDeploymentDescriptor()
    {
        return m_deploymentDescriptor;
    }

    public int getJarCount()
    {
        return m_jars.size();
    }

    /**
     * The iterators return JarEntry objects in the order entries() produced them.
     */
    public Iterator getJarEntries()
    {
        return m_jars.iterator();
    }

    public int getSharedLibraryCount()
    {
        return m_sharedLibraries.size();
    }

    public Iterator getSharedLibraryEntries()
    {
        return m_sharedLibraries.iterator();
    }

    public int getUncategorizedFileCount()
    {
        return m_other.size();
    }

    public Iterator getUncategorizedFileEntries()
    {
        return m_other.iterator();
    }

    public static boolean isSharedLibrary(JarEntry entry)
    {
        // Matching is on the name suffix in all-lower or all-upper case only, so "x.dll" and
        // "x.DLL" match but "x.Dll" does not; a null entry gives false.
        boolean ret = false;
        if (entry!=null)
        {
            if (entry.getName().endsWith(".dll") ||
                entry.getName().endsWith(".DLL"))
            {
                ret = true;
            }
            else if (entry.getName().endsWith(".so") ||
                entry.getName().endsWith(".SO"))
            {
                ret = true;
            }
            else if (entry.getName().endsWith(".sl") ||
                entry.getName().endsWith(".SL"))
            {
                ret = true;
            }
            else if (entry.getName().endsWith(".a") ||
                entry.getName().endsWith(".A"))
            {
                ret = true;
            }
        }
        return ret;
    }

    /**
     * Dump the contents of a RAR file to stdout.
     */
    public static void main(String[] args)
    {
        // Any argument count other than one prints usage and exits with status 0; failures while
        // opening or dumping are printed as stack traces.
        if (args.length!=1)
        {
            System.out.println("Usage: RarFile <RAR file name>");
           System.exit(0);
        }
        try
        {
            RarFile rarFile = new RarFile(args[0]);
            PrintWriter out = new PrintWriter(System.out, true);
            rarFile.dump(out);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
}
