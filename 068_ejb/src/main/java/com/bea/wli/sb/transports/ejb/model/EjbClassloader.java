/*
 * Loads the classes of an EJB client jar held as bytes and sorts them into home interfaces (or, in
 * 3.0 mode, business interfaces) and type converters, then records which archives the client and
 * converter jars depend on. Each constructor lists class names with readJar and passes them to
 * loadClasses or load30Classes, which create fresh converter maps. In the two-jar constructor,
 * addConverterClasses runs only after that step, because it writes into those maps. Each converter
 * is indexed under the types of its static single-argument convert method, and dependencies are
 * gathered recursively from ArchiveManager.
 */
package com.bea.wli.sb.transports.ejb.model;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.resources.archive.ArchiveData;
import com.bea.wli.sb.resources.archive.ArchiveManager;
import com.bea.wli.sb.transports.ejb.EjbConstants;
import com.bea.wli.sb.transports.ejb.ITypeConverter;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;

/**
 *
 * The EJBClassLoader represents the classes in the raw ejb client jar.
 * It provides information about:
 *  - the EJBHome classes
 *  - the EJBObject classes mapped to each EJBHome
 *  - the set of Business classes for a 3.0 ejb
 *  - ITypeConverter info for those classes that need it
 */
public class EjbClassloader extends ClassLoader {
    
    private Ref _clientRef;
    private byte[] _clientJar;
    /**
     * Archive entries reachable from the client jar's class path, filled by initJarDependencies in
     * each constructor.
     */
    private Set<ArchiveEntry> _clientJarDependencies;
    
    private Ref _convRef;
    private byte[] _convJar;
    private Set<ArchiveEntry> _convJarDependencies;
    
    /**
     * Home interfaces, set only by loadClasses, so this stays null in 3.0 mode.
     */
    private List<Class> _ejbHomes;
    /**
     * Business interfaces, set only by load30Classes, so this stays null when not in 3.0 mode.
     */
    private List<Class> _ejbBiz;    
    /**
     * Keyed by the objectified return type of a converter's convert method; used when the type
     * appears as a parameter.
     */
    private Map<Class, List<Class>> _paramConverters;
    /**
     * Keyed by the objectified parameter type of convert; the exception map below uses the same
     * key.
     */
    private Map<Class, List<Class>> _returnConverters;
    private Map<Class, List<Class>> _exceptionConverters;
    
    /**
     * Only interfaces qualify, so a concrete class implementing EJBHome returns false.
     */
    public static boolean isEJBHome(Class clazz) {
        if (!clazz.isInterface()) return false;
        return EJBHome.class.isAssignableFrom(clazz);
    }
    
    public static boolean isEJBObject(Class clazz) {
        if (!clazz.isInterface()) return false;
        return EJBObject.class.isAssignableFrom(clazz);
    }
    
    public static boolean isTypeConverter(Class clazz) {
        // type converter implements ITypeConverter
        if (!ITypeConverter.class.isAssignableFrom(clazz)) return false;
        // is a concrete implementation
        int modifiers = clazz.getModifiers();
        // Rejects interfaces, abstract classes and non-public classes, so a converter can only be
        // a public concrete class.
        if (Modifier.isInterface(modifiers) || Modifier.isAbstract(modifiers) || !Modifier.isPublic(modifiers)) return false;
        // has static conversion method
        Method method = getTypeConversionMethod(clazz);
        if (method == null) return false;
        return true;
    }
    
    /**
     * getMethods also covers inherited public methods and gives them in no fixed order, so if
     * several methods match, which one is returned is not defined.
     */
    public static Method getTypeConversionMethod(Class clazz) {
        for (Method m : clazz.getMethods()) {
            if (!"convert".equals(m.getName())) continue;
            if (m.getReturnType() == void.class) continue;
            if (m.getParameterTypes().length != 1) continue;
            int modifiers = m.getModifiers();
            if (!Modifier.isStatic(modifiers) || !Modifier.isPublic(modifiers)) continue;
            return m;
        }
        return null;
    }
    
    /**
     * Finds the component interface through the home's no-argument create(); a missing create
     * method or a return type that is not an EJBObject interface yields null.
     */
    public Class getEjbObjectClass(Class homeClass) {
        try {
            Method m = homeClass.getMethod("create");
            Class clazz = m.getReturnType();
            return isEJBObject(clazz) ? clazz : null;
        } catch (Throwable t) {
            return null;
        }
    }
    
    /**
     * Null when the loader was built in 3.0 mode.
     */
    public List<Class> getEjbHomeClasses() {
        return _ejbHomes;
    }
    
    public List<Class> getEjbBizClasses() {
        return _ejbBiz;
    }    
    

    /**
     * Single-jar constructor: no converter jar, so getConvJar returns null and the converter
     * dependency set stays empty.
     */
    public EjbClassloader(Ref clientRef, byte[] bytes, ClassLoader parent, boolean is30) throws IOException, NotFoundException {
        super(parent);
        _clientJar = bytes;
        _clientRef = clientRef;
        List<String> classnames = readJar(bytes);
        // This must run before any converter lookup, because the converter maps are created inside
        // the load methods.
        if (is30) load30Classes(classnames); else loadClasses(classnames);
        _clientJarDependencies = new HashSet<ArchiveEntry>();
        _convJarDependencies = new HashSet<ArchiveEntry>();
        // A NotFoundException from ArchiveManager propagates and aborts construction.
        initJarDependencies(clientRef, _clientJarDependencies);
    }
    
    
    public EjbClassloader(Ref clientRef, byte[] clientJar, Ref convRef, byte[] convJar, ClassLoader parent, boolean is30) throws IOException, NotFoundException {
        super(parent);
        _clientJar = clientJar;
        _convJar = convJar;
        _clientRef = clientRef;
        _convRef = convRef;
        List<String> clientClassnames = readJar(clientJar);
        List<String> convClassnames = readJar(convJar);
        
        if (is30)load30Classes(clientClassnames); else loadClasses(clientClassnames);
        // Runs after the load step so the maps exist; converter-jar classes whose names already
        // appear in the client jar are skipped, so each such class is registered once.
        addConverterClasses(clientClassnames, convClassnames);
        _clientJarDependencies = new HashSet<ArchiveEntry>();
        initJarDependencies(clientRef, _clientJarDependencies);        
        _convJarDependencies = new HashSet<ArchiveEntry>();        
        // Converter-jar dependencies are kept in a separate set from the client ones.
        initJarDependencies(convRef, _convJarDependencies); 
    }
    
    
    public byte[] getClientJar() {
        return _clientJar;
    }
    
    public byte[] getConvJar() {
        return _convJar;
    }
    
    /**
     * Classes that fail to load or inspect are caught below and skipped, so one bad entry does not
     * stop the scan.
     */
    private void loadClasses(List<String> classnames) {
        _ejbHomes = new ArrayList<Class>();
        _paramConverters = new HashMap<Class, List<Class>>();
        _exceptionConverters = new HashMap<Class, List<Class>>();
        _returnConverters = new HashMap<Class, List<Class>>();
        for (String name : classnames) {
            try {
                Class clazz = loadClass(name);
                if (isEJBHome(clazz)) {
                    _ejbHomes.add(clazz);
                    // A home interface is recorded and never tested as a converter.
                    continue;
                }
                if (isTypeConverter(clazz)) {
                    Method m = getTypeConversionMethod(clazz);
                    // A converter whose convert takes type A and returns type B is filed under A
                    // in the return and exception maps and under B in the parameter map; lookups
                    // objectify their key the same way, so the keys agree.
                    addConversionClass(_returnConverters, EjbConstants.objectify(m.getParameterTypes()[0]), clazz);
                    addConversionClass(_paramConverters, EjbConstants.objectify(m.getReturnType()), clazz);
                    addConversionClass(_exceptionConverters, EjbConstants.objectify(m.getParameterTypes()[0]), clazz);
                }
            }
            catch (Throwable t) {
                // not unusual - and not a problem
                if ( ALSBDebug.getTransportDebugLogger().isDebugEnabled() )
                    ALSBDebug.getTransportDebugLogger().debug("Problem loading class - probably OK", t);
            }
        }
    }
    
    /**
     * Same as loadClasses, but any interface that is neither an EJBHome nor an EJBObject is taken
     * as a business interface.
     */
    private void load30Classes(List<String> classnames) {
        _ejbBiz = new ArrayList<Class>();
        _paramConverters = new HashMap<Class, List<Class>>();
        _exceptionConverters = new HashMap<Class, List<Class>>();
        _returnConverters = new HashMap<Class, List<Class>>();
        for (String name : classnames) {
            try {
                Class clazz = loadClass(name);
                // Interfaces never reach the converter test, because isTypeConverter rejects
                // interfaces anyway.
                if ( clazz.isInterface() && !isEJBHome(clazz) && !isEJBObject(clazz)) {
                    _ejbBiz.add(clazz);
                    continue;
                }
                if (isTypeConverter(clazz)) {
                    Method m = getTypeConversionMethod(clazz);
                    addConversionClass(_returnConverters, EjbConstants.objectify(m.getParameterTypes()[0]), clazz);
                    addConversionClass(_paramConverters, EjbConstants.objectify(m.getReturnType()), clazz);
                    addConversionClass(_exceptionConverters, EjbConstants.objectify(m.getParameterTypes()[0]), clazz);
                }
            }
            catch (Throwable t) {
                // not unusual - and not a problem
                if ( ALSBDebug.getTransportDebugLogger().isDebugEnabled() )
                    ALSBDebug.getTransportDebugLogger().debug("Problem loading class - probably OK", t);
            }
        }
    }
    
    
    
    /**
     * Only converters from the second jar are added; its other classes are ignored, and load
     * failures are swallowed silently.
     */
    private void addConverterClasses(List<String> clientClassnames, List<String> convClassnames) {
        for (String name : convClassnames) {
            try {
                Class clazz = loadClass(name);
                // add converter class if
                //  - it is a converter
                //  - it was not found in the client jar
                if (!isTypeConverter(clazz)) continue;
                // Linear search of the client list, matching exact class names.
                if (clientClassnames.contains(name)) continue;
                Method m = getTypeConversionMethod(clazz);
                addConversionClass(_returnConverters, EjbConstants.objectify(m.getParameterTypes()[0]), clazz);
                addConversionClass(_paramConverters, EjbConstants.objectify(m.getReturnType()), clazz);
                addConversionClass(_exceptionConverters, EjbConstants.objectify(m.getParameterTypes()[0]), clazz);
            }
            catch (Throwable t) {
                // not unusual - and not a problem
            }
        }
        
    }
    
    /**
     * Appends without checking for duplicates; list order follows the order in which classes were
     * scanned.
     */
    private void addConversionClass(Map<Class, List<Class>> map, Class key, Class converter) {
        List<Class> list = map.get(key);
        if (list == null) {
            list = new ArrayList<Class>();
            map.put(key, list);
        }
        list.add(converter);
    }
    
    /**
     * Returns null when no converter is registered, so callers must handle null; asParam selects
     * the map keyed by convert's return type.
     */
    public List<Class> getTypeConverters(Class type, boolean asParam) {
        type = EjbConstants.objectify(type);
        return asParam ? _paramConverters.get(type) : _returnConverters.get(type);
    }
    
    public List<Class> getExceptionTypeConverters(Class type) {
        type = EjbConstants.objectify(type);
        return _exceptionConverters.get(type);
    }
    
    /**
     * Lists class names from jar bytes in entry order, skipping directories and non-class files.
     */
    private List<String> readJar(byte[] bytes) throws IOException {
        List<String> classnames = new ArrayList<String>();
        JarInputStream JarInputStream = new JarInputStream(new ByteArrayInputStream(bytes));
        for (;;) {
            JarEntry entry = JarInputStream.getNextJarEntry();
            if (entry == null) break;
            String name = entry.getName();
            if (entry.isDirectory()) continue;
            if (!name.endsWith(".class")) continue;
            
            // do not include APP-INF/, META-INF/, or WEB-INF/
            String prefix = name.substring(0, Math.min(8,name.length())).toUpperCase();
            // The prefix is at most 8 characters and uppercased, so lower-case "meta-inf/" entries
            // are excluded too, and names shorter than 8 are compared whole.
            if (prefix.startsWith("WEB-INF")) continue;
            if (prefix.startsWith("APP-INF")) continue;
            if (prefix.startsWith("META-INF")) continue;
            
            // strip '.class' off the name, switch '/' to '.'
            name = name.substring(0, name.length()-6).replace('/','.');
            // For example "com/x/Foo$Bar.class" becomes "com.x.Foo$Bar", the binary name that
            // loadClass expects.
            classnames.add(name);
        }
        // The stream is closed only on normal completion; an IOException from reading skips this
        // close.
        JarInputStream.close();
        return classnames;
    }
    
    /**
     * Reads the archive's bytes at construction, so building an entry fails with NotFoundException
     * if the archive is unknown.
     */
    public class ArchiveEntry {
        private Ref _archiveRef;
        private String _fileName = null;
        private byte[] _contents = null;
        ArchiveEntry(Ref archiveRef) throws NotFoundException {
            _archiveRef = archiveRef;
            // The file name is the reference's local name with ".jar" appended.
            _fileName = _archiveRef.getLocalName()+".jar";
            _contents = ArchiveManager.get().getArchiveData(archiveRef).getContents();
        }
        public Ref getArchiveRef() { return _archiveRef; }
        public String getFileName() { return _fileName; }
        public byte[] getContents() { return _contents; }
    }
    
    
    public Set<ArchiveEntry> getClientJarDependencies() {
        return _clientJarDependencies;
    }
    
    public Set<ArchiveEntry> getConverterJarDependencies() {
        return _convJarDependencies;
    }
    
    /**
     * Depth-first: a dependency's own dependencies are added before it, and the starting reference
     * itself is never added.
     */
    private void initJarDependencies(Ref clientRef, Set<ArchiveEntry> jarDependencies) throws NotFoundException {
        ArchiveData archive = ArchiveManager.get().getArchiveData(clientRef);
        Set<Ref> refs = archive.getArchiveRefToClassPathMap().keySet();
        for (Ref ref : refs) {
            initJarDependencies(ref, jarDependencies);
            ArchiveEntry ae = new ArchiveEntry(ref);
            // Each visit creates a new entry object, so an archive reached by two paths yields two
            // entries.
            jarDependencies.add(ae);
        }
    }
    
    
}
