/*
 * Reads the class entry names out of an in-memory jar at construction time and, through this
 * loader, sorts the loaded classes into one of two lists. Without the EJB 3.0 flag it keeps
 * interfaces that extend EJBHome; with the flag it keeps interfaces that extend neither EJBHome
 * nor EJBObject. Only the list matching the constructor flag is filled, and the other getter
 * returns null. getEjbObjectClass maps a home interface to the remote interface returned by its
 * no-argument create method. The static isEJBHome and isEJBObject tests are shared by both sorting
 * paths and by callers.
 */
package com.bea.wli.sb.transports.jejb.model;

import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.debug.ALSBDebug;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;

public class EjbClassloader extends ClassLoader
{
    // client jar for ejb
    private byte[] clientJar;

    // ejb home classes
    private List<Class> ejbHomes;

    /**
     * Filled only when the constructor is told the jar is EJB 3.0; otherwise it stays null.
     */
    private List<Class> _ejbBiz;

    public EjbClassloader(byte[] bytes, ClassLoader parent, boolean isEJB30)
        throws IOException, NotFoundException
    {
        // The parent goes to ClassLoader, so each loadClass call below follows the default
        // parent-first delegation.
        super(parent);

        this.clientJar = bytes;

        // The jar is scanned before any class is loaded, so a malformed jar throws IOException
        // from the constructor and no list is built.
        List<String> classNames = readJar(bytes);
        if (isEJB30) {
            loadEjb30BizInterfaces(classNames);
        }
        else {
            loadEjbHomes(classNames);
        }
    }

    public byte[] getClientJar() {
        return clientJar;
    }

    public List<Class> getEjbHomeClasses() {
        return ejbHomes;
    }

    public List<Class> getEjb30BizClasses() {
        return _ejbBiz;
    }

    public Class getEjbObjectClass(Class homeClass) {
        try {
            // getMethod finds only a public create with no parameters; a home with only
            // parameterized create methods ends in the catch and yields null.
            Method m = homeClass.getMethod("create");
            Class clazz = m.getReturnType();
            // A create that returns a non-interface type, or a type outside EJBObject, gives null
            // rather than that type.
            return isEJBObject(clazz) ? clazz : null;
        }
        catch (Throwable t) {
            if (ALSBDebug.getTransportDebugLogger().isDebugEnabled()) {
                ALSBDebug.getTransportDebugLogger().debug("Could not identify EJB interface class", t);
            }
            return null;
        }
    }

    public static boolean isEJBHome(Class clazz) {
        if (!clazz.isInterface()) {
            return false;
        }

        // isAssignableFrom is reflexive, so EJBHome itself also passes, along with every interface
        // extending it.
        return EJBHome.class.isAssignableFrom(clazz);
    }

    public static boolean isEJBObject(Class clazz) {
        if (!clazz.isInterface()) {
            return false;
        }

        return EJBObject.class.isAssignableFrom(clazz);
    }

    private void loadEjbHomes(List<String> classNames) {
        ejbHomes = new ArrayList<Class>();
        for(String name : classNames) {
            try {
                // Each name is tried on its own, and any Throwable, linkage errors included, is
                // only logged at debug level, so one bad class does not stop the scan.
                Class clazz = loadClass(name);
                if (isEJBHome(clazz)) {
                    ejbHomes.add(clazz);
                }
            }
            catch (Throwable t) {
                // don't care - just keep going
                if (ALSBDebug.getTransportDebugLogger().isDebugEnabled()) {
                    ALSBDebug.getTransportDebugLogger().debug("Problem loading class - probably OK", t);
                }
            }
        }
    }

    private void loadEjb30BizInterfaces(List<String> classNames) {
        _ejbBiz = new ArrayList<Class>();

        for (String name : classNames) {
            try {
                Class clazz = loadClass(name);
                // Any interface that is neither a home nor a remote component interface counts, so
                // plain helper interfaces in the jar are included too.
                if (clazz.isInterface() && ! isEJBHome(clazz) && ! isEJBObject(clazz)) {
                    _ejbBiz.add(clazz);
                }
            }
            catch (Throwable t) {
                // don't care - just keep going
                if (ALSBDebug.getTransportDebugLogger().isDebugEnabled()) {
                    ALSBDebug.getTransportDebugLogger().debug("Problem loading class - probably OK", t);
                }
            }
        }
    }

    private List<String> readJar(byte[] bytes) throws IOException
    {
        List<String> classNames = new ArrayList<String>();

        JarInputStream jarInputStream = new JarInputStream(new ByteArrayInputStream(bytes));
        for(;;) {
            JarEntry entry = jarInputStream.getNextJarEntry();
            if(entry == null) {
                break;
            }
            String name = entry.getName();

            if(entry.isDirectory() || !name.endsWith(".class")) {
                continue;
            }

            // At most the first eight characters are taken and uppercased, making the prefix test
            // case-insensitive; for example 'meta-inf/x.class' gives 'META-INF' and is skipped,
            // and names shorter than eight characters are handled by Math.min.
            String str = name.substring(0, Math.min(8,name.length())).toUpperCase();
            if(str.startsWith("WEB-INF") || str.startsWith("APP-INF") || str.startsWith("META-INF") ) {
                continue;
            }

            /* factor out the class name */
            name = name.substring(0, name.length() - 6).replace('/', '.');
            // The six-character '.class' suffix has been dropped and slashes turned into dots, so
            // 'com/x/Foo.class' is stored as 'com.x.Foo'; nested classes keep their '$'.
            classNames.add(name);
        }

        jarInputStream.close();
        return classNames;
    }

}
