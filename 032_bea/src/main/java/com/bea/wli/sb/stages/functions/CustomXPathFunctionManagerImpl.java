/*
 * Loads custom XQuery functions that are declared in XML config files and implemented by public
 * static Java methods in jar files, then serves them to the query engine and to display code.
 * getInstance creates the single instance and runs init once. init collects the config directories
 * and builds two class loaders before it parses any XML, because registerFunction loads each
 * implementing class through _customClassLoader and checks its signature and types. The _functions
 * registry filled this way is the shared state that every later call reads. It feeds the method
 * and loader lookups, the prolog of function declarations (cached per namespace map), the engine
 * factory that marks names as external, and the category/group tree whose labels resolve through
 * bundles named after the accepted config files.
 */
package com.bea.wli.sb.stages.functions;

import com.bea.alsb.platform.Platform;
import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.common.xquery.XQueryException;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.messages.ExpressionRuntimeLogger;
import com.bea.wli.sb.stages.StageContext;
import com.bea.wli.sb.util.XBeanUtils;
import com.bea.wli.sb.xpath.config.XpathFunctionsDocument;
import com.bea.wli.sb.xquery.config.CategoryType;
import com.bea.wli.sb.xquery.config.FunctionType;
import com.bea.wli.sb.xquery.config.GroupType;
import com.bea.wli.sb.xquery.config.XqueryFunctionsDocument;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.StringTokenizer;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.impl.common.QNameHelper;
import org.w3c.dom.Element;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.utils.classloaders.DirectoryClassFinder;
import weblogic.utils.classloaders.GenericClassLoader;
import weblogic.utils.classloaders.JarClassFinder;
import weblogic.utils.classloaders.MultiClassFinder;
import weblogic.xml.query.tokens.QNameToken;
import weblogic.xml.query.xdbc.Connection;
import weblogic.xml.query.xdbc.JavaMappingHelper;
import weblogic.xml.query.xdbc.XQType;

/**
 * Keyed registry of custom functions. _functions is written only by registerFunction, which runs
 * during init, and is read by every other method.
 */
public class CustomXPathFunctionManagerImpl extends CustomXPathFunctionManager 
{
    /**
     * Created lazily and guarded by the class lock in getInstance.
     */
    private static CustomXPathFunctionManagerImpl _theMan;

    /**
     * Used only to report a prolog request for a name that is not registered.
     */
    private static DebugLogger _debugLogger = ALSBDebug.getPipelineDebugLogger();

    /**
     * Whitelist of Java parameter and return types; javaClassToXQType rejects any class outside
     * it, so a method taking, say, a List is never registered.
     */
    private final Set<Class> _supportedClasses;

    /**
     * Functions keyed by namespace URI plus local name; the first registration of a QName wins,
     * and later duplicates are logged and skipped.
     */
    private final Map<QName, XPathFunctionInfo> _functions = new HashMap<QName, XPathFunctionInfo>();
    /**
     * Generated prologs keyed by the hash of the namespace map; soft references let the collector
     * drop entries under memory pressure, after which the prolog is simply rebuilt.
     */
    private final Map<Integer, SoftReference<String>> _prologs = new HashMap<Integer, SoftReference<String>>();
    /**
     * Assigned at the end of init, so it stays null when init returns early for a missing config
     * directory.
     */
    private Connection.EnhancedExternalFunctionImplFactory _xqFactory;
    /**
     * Loads implementing classes from the .jar files of the config directories and delegates to
     * this class's loader.
     */
    private ClassLoader _customClassLoader = null;

    /**
     * Base names of config files that were accepted, e.g. 'myfuncs' for myfuncs.xml;
     * getCategoryName uses them as resource bundle names.
     */
    private List<String> _bundleNames = new ArrayList<String>();
    /**
     * Looks up resources in the config directories themselves, so properties files placed beside
     * the XML configs can act as bundles.
     */
    private ClassLoader _bundleLoader = null;

    /**
     * Per-function record built by registerFunction: XQuery types mapped from the Java signature,
     * display grouping ids, the resolved method and the loader of its declaring class.
     */
    private final class XPathFunctionInfo {
        public XQType[] params;
        public XQType   returnType;
        /** May be null */
        private String groupId;
        /**
         * Category id from the enclosing config element; it is the key that merges functions under
         * one category in getXqueryFunctionsDocument.
         */
        private String categoryId;
        /** May be null */
        private String commentId;
        private Method method;
        private ClassLoader classloader;
        /**
         * Copied from the config entry; the engine factory reports its negation from
         * isNonDeterministic.
         */
        private boolean isDeterministic;
    }

    /**
     * Builds only the type whitelist, pairing each scalar type with its array form; functions are
     * loaded by init, which getInstance calls separately.
     */
    private CustomXPathFunctionManagerImpl() {
        final Class[] clazzes = {
            String.class,                  String[].class,
            int.class,                     int[].class,
            java.lang.Integer.class,       java.lang.Integer[].class,
            boolean.class,                 boolean[].class,
            java.lang.Boolean.class,       java.lang.Boolean[].class,
            long.class,                    long[].class,
            java.lang.Long.class,          java.lang.Long[].class,
            short.class,                   short[].class,
            java.lang.Short.class,         java.lang.Short[].class,
            byte.class,                    byte[].class,
            java.lang.Byte.class,          java.lang.Byte[].class,
            double.class,                  double[].class,
            java.lang.Double.class,        java.lang.Double[].class,
            float.class,                   float[].class,
            java.lang.Float.class,         java.lang.Float[].class,
            java.lang.Character.TYPE,      char[].class,
            java.lang.Character.class,     java.lang.Character[].class,
            BigInteger.class,              BigInteger[].class,
            BigDecimal.class,              BigDecimal[].class,
            Date.class,                    Date[].class,
            java.sql.Date.class,           java.sql.Date[].class,
            Time.class,                    Time[].class,
            QName.class,                   QName[].class,
            XmlObject.class,               XmlObject[].class,
            Element.class,                 Element[].class
        }; // end of new Class array statement

        final List<Class> clazzarr = Arrays.asList( clazzes );
        // Copying into a HashSet gives constant-time contains checks in javaClassToXQType.
        _supportedClasses = new HashSet<Class>(clazzarr);
    }

    /**
     * Synchronized so that concurrent first callers cannot run init twice; a missing config
     * directory leaves an empty registry rather than throwing.
     */
    public static synchronized CustomXPathFunctionManagerImpl getInstance() {
        if (_theMan == null) {
            _theMan = new CustomXPathFunctionManagerImpl();
            // init runs before any other caller can see the instance, because creation and init
            // happen together under the class lock.
            _theMan.init();
        }

        return _theMan;
    }

    /**
     * Unknown names raise XQueryException with a logged message instead of returning null.
     */
    public Method getFunctionMethod(QName funcName) throws XQueryException {
        XPathFunctionInfo info = _functions.get(funcName);
        if (info == null) {
            throw new XQueryException(
                ExpressionRuntimeLogger.customXPathNoFunctionWithNameLoggable(funcName.toString()));
        }
        return info.method;
    }

    /**
     * Returns the loader that actually defined the class; by normal class loader delegation, this
     * can be a parent of _customClassLoader when the parent already had the class.
     */
    public ClassLoader getFunctionClassLoader(QName funcName) throws XQueryException {
        XPathFunctionInfo info = _functions.get(funcName);
        if (info == null) {
            throw new XQueryException(
                ExpressionRuntimeLogger.customXPathNoFunctionWithNameLoggable(funcName.toString()));
        }
        return info.classloader;
    }

    /**
     * Null until init reaches initClassLoader, and stays null when the base config directory is
     * missing.
     */
    public ClassLoader getClassLoader() {
        return _customClassLoader;
    }

    /**
     * Builds a category → group → function tree of all registered functions for display, naming
     * each function with the stage context's standard prefixes.
     */
    @Override
    public XqueryFunctionsDocument getXqueryFunctionsDocument() {
        XqueryFunctionsDocument doc = XqueryFunctionsDocument.Factory.newInstance();
        XqueryFunctionsDocument.XqueryFunctions funcs = doc.addNewXqueryFunctions();
        // appendQName never writes into its map argument, so this standard map is only read here.
        Map<String,String> standardNs = StageContext.getNamespaceMap();

        // Remembers the elements already created, so that functions sharing an id land under one
        // element; order follows HashMap iteration of _functions and is not stable.
        Map<String, CategoryType> cats = new HashMap<String, CategoryType>();
        Map<String, GroupType> groups = new HashMap<String, GroupType>();
        for (Map.Entry<QName, XPathFunctionInfo> e : _functions.entrySet()) {
            QName funcName = e.getKey();
            XPathFunctionInfo info = e.getValue();

            // categories
            CategoryType cat;
            // A category element is created when the first function naming it is met.
            if (!cats.containsKey(info.categoryId)) {
                cat = funcs.addNewCategory();
                cat.setId(info.categoryId);
                cats.put(info.categoryId, cat);
            }
            else {
                cat = cats.get(info.categoryId);
            }

            // groups
            FunctionType ft;
            if (info.groupId != null) {
                GroupType group;
                // Groups are looked up by id alone, not per category, so a later function with the
                // same group id joins the group created under whichever category came first.
                if (!groups.containsKey(info.groupId)) {
                    group = cat.addNewGroup();
                    group.setId(info.groupId);
                    groups.put(info.groupId, group);
                }
                else {
                    group = groups.get(info.groupId);
                }
                ft = group.addNewFunction();
            }
            else {
                // Functions without a group sit directly under their category.
                ft = cat.addNewFunction();
            }

            // functions
            ft.setName(getFunctionName(funcName, standardNs));
            ft.setSignature(getFunctionSignature(funcName, standardNs));
            ft.setTemplate(getFunctionTemplate(funcName, standardNs));
        }
        return doc;
    }


    /**
     * Builds one entry per registered function; the XQType arrays are shared with the registry,
     * not copied.
     */
    public Collection<FunctionNameAndParameters> getAllFunctionNamesAndParameters() {
        ArrayList<FunctionNameAndParameters> list = new ArrayList<FunctionNameAndParameters>();
        for (Map.Entry<QName, XPathFunctionInfo> e : _functions.entrySet()) {
            FunctionNameAndParameters p = new FunctionNameAndParameters();
            p.name = e.getKey();
            XPathFunctionInfo info = e.getValue();
            p.params = info.params;
            p.returnType = info.returnType;
            list.add(p);
        }
        return list;
    }

    /**
     * Tries each bundle named after an accepted config file, in load order, and returns the first
     * entry for id. The no-fallback control reads properties files for the requested locale and
     * its parents only, never the JVM default locale. A missing bundle or key throws and is
     * skipped; if nothing matches, the raw id is returned.
     */
    public String getCategoryName(String id, Locale locale) {
        for (String name : _bundleNames) {
            try {
                ResourceBundle bundle = ResourceBundle.getBundle(name, locale,
                                                                 _bundleLoader,
                                                                 ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_PROPERTIES));
                if (bundle == null) {
                    continue;
                }

                // ResourceBundle.getString throws MissingResourceException for an absent key,
                // which the catch below treats as no match in this bundle.
                String val = bundle.getString(id);
                if (val == null) {
                    continue;
                }
                return val;
            }
            catch (Exception ignore) {
            }
        }
        return id; // if no luck in bundle, use raw id instead
    }

    public String getGroupName(String id, Locale locale) {
        // Groups and categories share the same bundles and the same key space.
        return getCategoryName(id, locale);
    }


    /**
     * Returns a prolog which contains declarations of the custom xpath functions.
     * @param namespaces namespaces that can be used in the function declarations.
     *                   The map is updated with new namespaces as necessary.
     */
    @Override
    public synchronized String getXQFunctionsProlog(Map<String,String> namespaces) {
        // Try prolog cache
        // It's safe to use namespaces.hashCode() as a key to the cache since
        // appendXQParam() and appendQName() use already existing namespace
        // definitions whenever possible. If there's no way to reuse definitions
        // they create new ones, so, the returned namespace map is different from
        // the input one. So, if the input namespace map does not change, the
        // signature decls are not changed.
        final int hash = namespaces.hashCode();
        // A cache hit needs both an entry and a referent the collector has not yet cleared.
        final SoftReference<String> prologRef = _prologs.get(hash);
        String prolog;
        if (prologRef != null && (prolog = prologRef.get()) != null) {
            return prolog;
        }

        // Create new prolog
        final StringBuilder strbuf = new StringBuilder(200);
        // Each declaration may add prefixes to namespaces, so later declarations reuse them and
        // the caller's map ends up holding every prefix the prolog declares.
        for (QName qname : _functions.keySet()) {
            String decl = getXQueryFunctionDecl(qname, namespaces);
            if (decl != null) {
                strbuf.append(decl);
            }
        }
        prolog = strbuf.toString();

        // Put in the cache
        _prologs.put(hash, new SoftReference<String>(prolog));
        return prolog;
    }

    /**
     * Gets an imple. factory, which provides interception of calls to custom XPath functions.
     */
    @Override
    public Connection.EnhancedExternalFunctionImplFactory getXQFunctionsFactory() {
        // Null if init stopped early because the config directory was missing.
        return _xqFactory;
    }

    public Collection<String> getFunctionNamespaces() {
        // The LinkedHashSet removes duplicate URIs when several functions share a namespace, and
        // keeps the HashMap iteration order of _functions.
        final HashSet<String> ns = new LinkedHashSet<String>();
        for (QName qname : _functions.keySet()) {
            ns.add(qname.getNamespaceURI());
        }
        return ns;
    }

    @Override
    public void addFunctionNamespacesToMap(Map<String,String> nsMap) {
        final String ch = "0123456789abcdefghijklmonpqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        final int len = ch.length();
        for (QName qname : _functions.keySet()) {
            String ns = qname.getNamespaceURI();
            if (!nsMap.containsValue(ns)) {
                String suggprefix = QNameHelper.suggestPrefix(ns);
                final int h = Math.abs(ns.hashCode()) % (len*len);
                final char first  = ch.charAt(h / len);
                final char second = ch.charAt(h % len);
                String prefix = suggprefix + first + second;
                int i = 0;
                // on collision fall back to the suggested prefix plus a counter
                while (nsMap.containsKey(prefix)) {
                    prefix = suggprefix + i++;
                }
                // Binding the namespace here makes containsValue true for later functions in the
                // same namespace, so each namespace gets only one prefix.
                nsMap.put(prefix, ns);
            }
        }
    }

    /**
     * Gathers the install config directory and, in server mode, the domain's osb config directory.
     * It builds the loaders, registers the functions of each directory, and then installs the
     * factory the engine queries.
     */
    private void init() {
        final Platform platform = PlatformFactory.get();
        final String configDir = platform.getOSBInstallDirectory()
            + File.separator + "config";
        final File xpathFuncDir = new File(configDir, "xpath-functions");
        // Without the base directory nothing is registered, and the loaders and the factory stay
        // null.
        if (!(xpathFuncDir.exists() && xpathFuncDir.isDirectory())) {
            ExpressionRuntimeLogger.customXPathNoConfigDir(xpathFuncDir.getAbsolutePath());
            return;
        }
        final ArrayList<File> dirs = new ArrayList<File>(2);
        dirs.add(xpathFuncDir);

        // Register xpath functions from the server mode specific configuration directory
        try {
            // Any failure while reading the server-mode configuration is swallowed, so functions
            // from the install directory still load.
            if (platform.isServerMode()) {
                final String configDir2 = platform.getDomainConfiguration().getRootDirectory()
                    + File.separator + "config"
                    + File.separator + "osb";
                final File xpathFuncDir2 = new File(configDir2, "xpath-functions");
                if (xpathFuncDir2.exists() && xpathFuncDir2.isDirectory()) {
                    dirs.add(xpathFuncDir2);
                }
            }
        }
        catch (Exception ignore) {
        }

        // Must come before initXmlConfig: registerFunction loads classes through
        // _customClassLoader, and the bundle names gathered there resolve through _bundleLoader.
        initClassLoader(dirs);
        // Directories are processed in list order, so on a QName clash the install-directory
        // function is kept and the domain one is logged as a duplicate.
        for (File dir : dirs) {
            initXmlConfig(dir);
        }

        // The engine consults this factory for external functions. Every registered name maps to
        // XQueryExternalFunction; an unknown name gives ClassNotFoundException from getClassFor
        // and IllegalArgumentException from isNonDeterministic.
        _xqFactory = new Connection.EnhancedExternalFunctionImplFactory() {
            public boolean isNonDeterministic(QNameToken qNameToken) {
                XPathFunctionInfo info = _functions.get(qNameToken.asQName());
                if (info != null) {
                    return !info.isDeterministic;
                }
                else {
                    throw new IllegalArgumentException(qNameToken.asQName().toString());
                }
            }

            public Class getClassFor(QNameToken funcname) throws ClassNotFoundException {
                if (_functions.containsKey(funcname.asQName())) {
                    return XQueryExternalFunction.class;
                }
                else {
                    throw new ClassNotFoundException();
                }
            }
        };
    }

    /**
     * Parses each .xml file and validates it. It registers the grouped functions and then the
     * ungrouped ones of each category. The file's base name is kept as a bundle name only when no
     * throwable escaped the processing.
     */
    private void initXmlConfig(final File xpathFuncDir) {
        FilenameFilter filter = new FilenameFilter() {
            public boolean accept(File dir, String name) {
                return name.endsWith(".xml");
            }
        };

        for (File f : xpathFuncDir.listFiles( filter )) {
            boolean fileOk = false;
            try {
                XpathFunctionsDocument doc = XpathFunctionsDocument.Factory.parse(f);
                ArrayList<XmlError> errorList = new ArrayList<XmlError>();

                XmlOptions validateOptions = new XmlOptions().setErrorListener(errorList);
                // Validation messages are joined into a numbered list such as '1: msgA,\n2: msgB',
                // logged, and the whole file is skipped without becoming a bundle.
                if (!doc.validate( validateOptions )) {
                   StringBuilder buf = new StringBuilder(200);
                   for (int i = 0; i < errorList.size(); i++)
                   {
                      XmlError error = errorList.get(i);

                      buf.append( ( i + 1 ) ).append( ": " );
                      buf.append( error.getMessage() );

                      if ( i < ( errorList.size() - 1 ) ) {
                         buf.append( ",\n" );
                      }
                   }

                   ExpressionRuntimeLogger.customXPathInitInvalidXMLFile(f.getAbsolutePath(), buf.toString());
                   continue;
                }
                XpathFunctionsDocument.XpathFunctions funcs = doc.getXpathFunctions();
                for (com.bea.wli.sb.xpath.config.CategoryType c : funcs.getCategoryArray()) {
                    for (com.bea.wli.sb.xpath.config.GroupType g : c.getGroupArray()) {
                        for (com.bea.wli.sb.xpath.config.FunctionType func : g.getFunctionArray()) {
                            // Each entry is registered on its own, so one bad function is logged
                            // without losing the rest of the file.
                            try {
                                registerFunction(func, g.getId(), c.getId());
                            }
                            catch (Exception e) {
                                ExpressionRuntimeLogger.customXPathInitFunctionError(func.getName(), e);
                            }
                        }
                    }
                    for (com.bea.wli.sb.xpath.config.FunctionType func : c.getFunctionArray()) {
                        try {
                            registerFunction(func, null, c.getId());
                        }
                        catch (Exception e) {
                            ExpressionRuntimeLogger.customXPathInitFunctionError(func.getName(), e);
                        }
                    }
                }
                // Still reached when single functions failed; only an invalid file or a throwable
                // escaping the loops keeps the file out of _bundleNames.
                fileOk = true;
            }
            catch (Throwable th) {
                ExpressionRuntimeLogger.customXPathInitError(f.getName(), th);
            }
            if (fileOk) {
                String fileName = f.getName();
                // Strips the four-character '.xml' suffix that the filter guarantees, e.g.
                // 'string-funcs.xml' gives 'string-funcs'.
                _bundleNames.add(fileName.substring(0, fileName.length() - 4));
            }
        }
    }

    /**
     * Builds two loaders. One covers every .jar in the given directories and serves the function
     * classes, delegating to this class's loader. The other covers the directories themselves and
     * serves resource bundles.
     */
    private void initClassLoader( ArrayList<File> xpathFuncDirs ) {
        FilenameFilter filter = new FilenameFilter() {
            public boolean accept(File dir, String name) {
                return name.endsWith(".jar");
            }
        };

        MultiClassFinder classFinder = new MultiClassFinder();
        for (File xpathFuncDir : xpathFuncDirs) {
            for (File f : xpathFuncDir.listFiles( filter )) {
                try {
                    JarClassFinder jar = new JarClassFinder( f );
                    classFinder.addFinder( jar );
                }
                catch (IOException e) {
                    // An unreadable jar is logged and left out; the remaining jars still form the
                    // loader.
                    ExpressionRuntimeLogger.customXPathJarInitError(f.getName(), e);
                }
            }
        }

        final ClassLoader parent = this.getClass().getClassLoader();
        _customClassLoader = new GenericClassLoader( classFinder, parent );

        MultiClassFinder classFinder2 = new MultiClassFinder();
        for (File xpathFuncDir : xpathFuncDirs) {
            try {
                DirectoryClassFinder finder = new DirectoryClassFinder(xpathFuncDir, true);
                classFinder2.addFinder(finder);
            } catch (IOException e) {
                // A directory that cannot be opened as a class source is logged with the
                // missing-config-directory message and left out of the bundle loader.
                ExpressionRuntimeLogger.customXPathNoConfigDir(xpathFuncDir.getAbsolutePath());
            }
        }

        // Unlike the function loader, this one is built with no explicit parent.
        _bundleLoader = new GenericClassLoader( classFinder2 );
    }


    /**
     * Validates one config entry, finds its Java method by signature text, and records it under
     * namespace plus local name. A failed check throws XQueryException, which initXmlConfig logs;
     * a duplicate QName is only logged, and the first registration is kept.
     */
    private void registerFunction(com.bea.wli.sb.xpath.config.FunctionType func, String groupId, String categoryId)
	throws Exception {
        // Get function name and namespaceURI.
        String name = func.getName();
        if (name == null || name.length() == 0) {
            throw new XQueryException( ExpressionRuntimeLogger.customXPathFuncNoNameLoggable() );
        }
        // The local name must be an NCName so it can follow a prefix in the generated XQuery.
        if (!XBeanUtils.isValidNCName( name )) {
            throw new XQueryException( ExpressionRuntimeLogger.customXPathFuncNameNotValidLoggable( name ) );
        }

        String namespace = func.getNamespaceURI().trim();
        if (namespace == null || namespace.length() == 0) {
            throw new XQueryException( ExpressionRuntimeLogger.customXPathFuncNoNamespaceLoggable() );
        }
        QName qname = new QName(namespace, name);
        if (_functions.containsKey(qname)) {
            ExpressionRuntimeLogger.customXPathFuncDuplicateQName( qname.toString(), func.getMethod() );
            return;
        }

        // Get method.
        String className = func.getClassName().trim();
        if (className == null || className.length() == 0) {
            throw new XQueryException( ExpressionRuntimeLogger.customXPathFuncNoClassnameLoggable() );
        }
        String methodSig = func.getMethod().trim();
        if (methodSig == null || methodSig.length() == 0) {
            throw new XQueryException( ExpressionRuntimeLogger.customXPathFuncNoMethodSigLoggable() );
        }
        // Rewrites the config signature into the form stringifyMethodSig produces, e.g.
        // 'java.lang.String  concat( java.lang.String , int )' becomes 'java.lang.String
        // concat(java.lang.String,int)'.
        String methodSigNormalized = normalizeMethodSig(methodSig);

        String comment = func.getComment();

        // Load class.
        Class clazz = Class.forName(className, true, _customClassLoader);

        // Class must be public.
        int modifier = clazz.getModifiers();
        if (! Modifier.isPublic( modifier ))
            throw new XQueryException( ExpressionRuntimeLogger.customXPathFuncClassNotPublicLoggable(className));

        // Get all methods
        Method[] methods = clazz.getMethods();
        if (methods == null) {
            throw new XQueryException( ExpressionRuntimeLogger.customXPathFuncClassNoMethodsLoggable(className) );
        }
        // Determine method with sig.
        Method theMethod = null;
        for (Method m : methods) {
            // Skipping methods inherited from Object means a signature such as 'int hashCode()'
            // never matches through Object.
            if (m.getDeclaringClass().equals(Object.class)) {
                continue;
            }

            String methodstr = stringifyMethodSig(m);
            // Overloads differ in their parameter lists and so in their strings; the first exact
            // match is used.
            if (methodstr.equals( methodSigNormalized )) {
                theMethod = m;
                break;
            }
        }
        if (theMethod == null) {
            throw new XQueryException( ExpressionRuntimeLogger.customXPathFuncClassNoSuchMethodLoggable(methodSig, className) );
        }

        // Must be public static
        modifier = theMethod.getModifiers();
        if (! (Modifier.isPublic(modifier) && Modifier.isStatic(modifier)))
            throw new XQueryException( ExpressionRuntimeLogger.customXPathFuncMethodNotPublicStaticLoggable(methodSig));

        // this has the side effect of verifying that all param types are supported.
        // will throw an exception if it is not supported.
        XPathFunctionInfo info = new XPathFunctionInfo();
        info.groupId = groupId;
        info.categoryId = categoryId;
        // javaClassToXQType throws for any unsupported type, so a method with an unsupported
        // parameter or return type never reaches _functions.
        info.returnType = javaClassToXQType(theMethod.getReturnType());
        ArrayList<XQType> paramList = new ArrayList<XQType>();
        for (Class c : theMethod.getParameterTypes()) {
            paramList.add(javaClassToXQType(c));
        }
        info.params = paramList.toArray(new XQType[paramList.size()]);
        info.commentId = comment;
        info.method = theMethod;
        // getFunctionClassLoader returns this loader later.
        info.classloader = clazz.getClassLoader();
        info.isDeterministic = func.getIsDeterministic();

        // All ok so add to map.
        _functions.put(qname, info);
    }

    /**
     * Produces a function declaration with the specified QName, in the specified
     * namespace.
     * If a function can't be found for this QName, then we return null.
     */
    private String getXQueryFunctionDecl(QName qname, Map<String,String> namespaces) {
        // Builds a declaration of the form 'declare function p:name($arg1 as t1,$arg2 as t2) as r
        // external;', preceded by 'declare namespace' lines for any prefixes it had to invent.
        XPathFunctionInfo info = _functions.get(qname);
        if (info == null) {
            _debugLogger.debug("No custom function with name " + qname + " is registered!");
            return null;
        }
        final StringBuilder nsBuf = new StringBuilder(100);
        final StringBuilder funcBuf = new StringBuilder(100);
        funcBuf.append("declare function ");
        Map<String,String> newNs = appendQName(qname, funcBuf, namespaces);
        if (newNs != null) {
            // Merging into the caller's map before the parameters are written lets the parameter
            // and return types reuse the new prefix instead of inventing another.
            namespaces.putAll(newNs);
            appendNamespaceToBuf(newNs, nsBuf);
        }
        funcBuf.append('(');
        // Parameters are numbered from 1, and commas go only between them, so a function with no
        // parameters gives '()'.
        for (int i = 1; i <= info.params.length; i++) {
            funcBuf.append("$arg").append(i).append(" as ");
            newNs = appendXQParam(info.params[i-1], funcBuf, namespaces);
            if (newNs != null) {
                namespaces.putAll(newNs);
                appendNamespaceToBuf(newNs, nsBuf);
            }

            if (i < info.params.length) {
                funcBuf.append(",");
            }
        }
        funcBuf.append(") as ");
        newNs = appendXQParam(info.returnType, funcBuf, namespaces);
        if (newNs != null) {
            namespaces.putAll(newNs);
            appendNamespaceToBuf(newNs, nsBuf);
        }
        funcBuf.append(" external;\n");

        return nsBuf.toString() + funcBuf.toString();
    }

    /**
     * Writes prefix:local using the first prefix bound to the QName's namespace. If there is none,
     * it picks the first unused of ns0, ns1, … and returns it as a one-entry map, leaving
     * namespaces untouched; it returns null when an existing prefix was used. Example: with ns0
     * already taken, a new namespace gets ns1.
     */
    private static Map<String,String> appendQName(QName qname, StringBuilder buf, Map<String,String> namespaces) {
        String prefix = null;
        for (Map.Entry<String,String> e : namespaces.entrySet()) {
            if (e.getValue().equals(qname.getNamespaceURI())) {
                prefix = e.getKey();
                break;
            }
        }
        Map<String,String> newNs = null;
        if (prefix == null) {
            int i = 0;
            do {
                prefix = "ns" + i++;
            }
            while (namespaces.containsKey( prefix ));
            newNs = Collections.singletonMap(prefix, qname.getNamespaceURI());
        }
        buf.append(prefix).append(":").append(qname.getLocalPart());
        return newNs;
    }

    private static void appendNamespaceToBuf( Map<String,String> nsMap, StringBuilder nsBuf ) {
        for( String prefix : nsMap.keySet() ) {
            String ns = nsMap.get(prefix);
            nsBuf.append("declare namespace ");
            nsBuf.append(prefix);
            nsBuf.append(" = '");
            nsBuf.append(ns);
            nsBuf.append("';\n");
        }
    }

    /**
     * Writes the sequence type: simple types by their QName, element kind as element(), and
     * anything else throws. The quantifier code then picks the occurrence suffix '+', '*' or '?';
     * any other code adds nothing.
     */
    private static Map<String,String> appendXQParam(XQType param, StringBuilder buf, Map<String,String> namespaces) {
        Map<String,String> newNs = null;
        if (param.isSimple()) {
            newNs = appendQName( param.qname().asQName(), buf, namespaces );
        }
        else if (param.kind() == 4) { // element kind
            buf.append("element()");
        }
        else {
            throw new UnsupportedOperationException();
        }
        switch(param.quantifier()) {
            case 3 : buf.append('+'); break;
            case 4 : buf.append('*'); break;
            case 2 : buf.append('?'); break;
            default:
        }
        return newNs;
    }

    /**
     * Turns free-form signature text into 'return name(p1,p2)' with single separators. When the
     * return type or the name cannot be read, the input is returned unchanged.
     */
    private static String normalizeMethodSig(String methodSig) {
        StringBuilder normalized = new StringBuilder(100);
        StringTokenizer tokenizer = new StringTokenizer(methodSig);
        try {
            // Each call switches the delimiter set: a space ends the return type, a space or '('
            // ends the name, and then '(', ')', ',' and space separate parameter types.
            normalized.append(tokenizer.nextToken( " " )).append(' ');
            normalized.append(tokenizer.nextToken( " (" )).append('(');
        }
        catch (NoSuchElementException e) {
            return methodSig;
        }
        try {
            while (true) {
                normalized.append(tokenizer.nextToken( "(), " ));
                // hasMoreTokens uses the last delimiter set, so a trailing ')' or spaces do not
                // count as another parameter. With no parameters, 'void f()' throws on the first
                // parameter token and is caught, giving 'void f()'.
                if (tokenizer.hasMoreTokens()) {
                    normalized.append(',');
                } else {
                    break;
                }
            }
        }
        catch (NoSuchElementException ignore) {
            // No parameter tokens left
        }
        normalized.append(')');

        return normalized.toString();
    }

    /**
     * Builds the comparison key from reflection. Class.getName spells arrays as
     * '[Ljava.lang.String;' and primitives as 'int', so config signatures must use the same
     * spelling.
     */
    private static String stringifyMethodSig(Method m) {
        StringBuilder b = new StringBuilder(100);
        b.append(m.getReturnType().getName()).append(" ").append(m.getName());

        b.append("(");
        Class[] params = m.getParameterTypes();
        for (int i = 0; i < params.length; i++) {
            if (i > 0) {
                b.append(',');
            }
            b.append(params[i].getName());
        }
        b.append(")");

        return b.toString();
    }

    /**
     * This method ensures that classes can be used, and should be
     * called during func mgr init.
     */
    private XQType javaClassToXQType(Class clazz) throws Exception {
        // The whitelist check comes first; the XQuery type itself comes from the engine's Java
        // mapping helper.
        if (!_supportedClasses.contains(clazz)) {
            throw new XQueryException( ExpressionRuntimeLogger.customXPathFuncUnsupportedClassLoggable(clazz.getName() ) );
        }
        return JavaMappingHelper.xqTypeFor(clazz);
    }

    /**
     * Uses the first standard prefix bound to the function's namespace, or else the bare local
     * name; unlike appendQName, it invents no ns prefix.
     */
    private String getFunctionName(QName qname, Map<String,String> standardNs)
    {
            for (Map.Entry<String,String> e : standardNs.entrySet()) {
                if (e.getValue().equals(qname.getNamespaceURI())) {
                    return e.getKey() + ":" + qname.getLocalPart();
                }
            }
            return qname.getLocalPart();
    }

    /**
     * Display form of the declaration, built against the standard map. A prefix invented by
     * appendQName, such as ns0, appears in the text but is neither declared nor kept. A single
     * parameter is written as '$arg' with no number, e.g. 'p:f($arg as t) as r'.
     */
    private String getFunctionSignature(QName qname, Map<String,String> standardNs)
    {
        StringBuilder funcBuf = new StringBuilder(100);
        appendQName(qname, funcBuf, standardNs);
        funcBuf.append("(");

        // Called only with keys taken from _functions, so info is present.
        XPathFunctionInfo info = _functions.get(qname);
        for (int i = 1; i <= info.params.length; i++) {
            funcBuf.append("$arg");
            if (info.params.length > 1) {
                funcBuf.append(i);
            }
            funcBuf.append(" as ");
            appendXQParam(info.params[i-1], funcBuf, standardNs);

            if (i < info.params.length) {
                funcBuf.append(",");
            }
        }
        funcBuf.append(") as ");
        appendXQParam(info.returnType, funcBuf, standardNs);

        return funcBuf.toString();
    }

    /**
     * Call text for inserting into an expression, with placeholder names that carry the type. Two
     * simple parameters whose QName local parts are string and int give
     * 'p:f($arg1-string,$arg2-int)'; a single element parameter gives 'p:f($arg-element)'.
     */
    private String getFunctionTemplate(QName qname, Map<String,String> standardNs)
    {
        StringBuilder funcBuf = new StringBuilder(100);
        appendQName(qname, funcBuf, standardNs);
        funcBuf.append("(");

        XPathFunctionInfo info = _functions.get(qname);
        for (int i = 1; i <= info.params.length; i++) {
            funcBuf.append("$arg");
            if (info.params.length > 1) {
                funcBuf.append(i);
            }

            XQType type = info.params[i - 1];
            // A type that is neither simple nor element kind gets no suffix here, where
            // appendXQParam would throw.
            if (type.isSimple()) {
                funcBuf.append('-').append( type.qname().asQName().getLocalPart() );
            }
            else if (type.kind() == 4) { // element kind
                 funcBuf.append("-element");
            }

            if (i < info.params.length) {
                funcBuf.append(",");
            }
        }
        funcBuf.append(")");
        return funcBuf.toString();
    }
}
