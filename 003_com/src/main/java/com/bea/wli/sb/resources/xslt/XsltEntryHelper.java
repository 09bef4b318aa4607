package com.bea.wli.sb.resources.xslt;

import com.bea.alsb.common.i18n.Text;
import com.bea.alsb.common.logging.DebugLoggerService;
import com.bea.alsb.common.logging.IDebugLogger;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.common.UserException;
import com.bea.wli.sb.resources.ResourceOptions;
import com.bea.wli.sb.resources.config.XsltDependenciesType;
import com.bea.wli.sb.resources.config.XsltDependencyType;
import com.bea.wli.sb.resources.config.XsltEntryDocument;
import com.bea.wli.sb.resources.url.UriRewriter;
import com.bea.wli.sb.resources.url.UriUtils;
import com.bea.wli.sb.resources.url.servicebus.ServiceBusUriRewriter;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.lang.reflect.Constructor;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.transform.ErrorListener;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamSource;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import weblogic.apache.xalan.processor.TransformerFactoryImpl;

/**
 * Static helpers that validate XSLT resources, derive their import and include dependencies,
 * resolve and check those dependencies, and compile stylesheets with a primary factory that falls
 * back to a second one.
 */
public class XsltEntryHelper extends Constants {
    private static IDebugLogger _debugLogger = DebugLoggerService.getDebugLogger("xslt");


    /** Primary transformer factory */
    private static TransformerFactory FACTORY;

    /** Fallback transformer factory, used when the primary one fails */
    private static TransformerFactory FACTORY_LEGACY;

    static {
        // A missing os.name makes toUpperCase throw a NullPointerException, which the catch below
        // turns into the WebLogic Xalan factory.
        final String os = System.getProperty("os.name");
        final String factoryImplClass = System.getProperty("javax.xml.transform.TransformerFactory");
        
        try {
            // On AIX the WebLogic Xalan factory is used unless the
            // javax.xml.transform.TransformerFactory system property names an implementation.
            if (os.toUpperCase().startsWith("AIX")) {
                if( factoryImplClass == null) {
                    FACTORY = new weblogic.apache.xalan.processor.TransformerFactoryImpl();
                } else {
                    FACTORY = TransformerFactory.newInstance();
                }
            } else {
                if( factoryImplClass == null) {

                    // The JDK-internal XSLTC factory is loaded reflectively. If the class or
                    // constructor is unavailable, the catch below falls back to WebLogic Xalan.
                    Class clazz = Class.forName("com.sun.org.apache.xalan.internal.xsltc.trax.TransformerFactoryImpl");
                    Constructor conz = clazz.getDeclaredConstructor(null);
                    FACTORY =  (TransformerFactory)conz.newInstance(null);

                    // Warnings are only logged. Errors and fatal errors are logged and rethrown,
                    // so newTemplates fails and the callers of getTemplates retry with
                    // FACTORY_LEGACY.
                    FACTORY.setErrorListener(new ErrorListener() {
                        @Override
                        public void warning(TransformerException exception) throws TransformerException {
                            logmessage(exception);
                        }

                        @Override
                        public void error(TransformerException exception) throws TransformerException {
                            logmessage(exception);
                            throw exception;
                        }

                        @Override
                        public void fatalError(TransformerException exception) throws TransformerException {
                            logmessage(exception);
                            throw exception;
                        }

                        // Appends the wrapped cause's message when there is one, because the
                        // location text alone often hides the real reason.
                        private void logmessage(TransformerException e) {
                            Throwable wrapped = e.getException();
                            String message;
                            if (wrapped != null) {
                                message = e.getMessageAndLocation() + " - " + wrapped.getMessage();
                            } else {
                                message = e.getMessageAndLocation();
                            }

                            _debugLogger.debug(message);
                        }
                    });
                } else {
                        FACTORY = TransformerFactory.newInstance();
                }
            }
        } catch (Exception e ) {
            FACTORY = new weblogic.apache.xalan.processor.TransformerFactoryImpl();
        }
        // Always WebLogic Xalan, whichever primary factory was chosen. It is the retry target when
        // FACTORY cannot compile a stylesheet.
        FACTORY_LEGACY = new weblogic.apache.xalan.processor.TransformerFactoryImpl();
    }
    
    /**
     * @return XmlObject representing a parsed XSLT script
     */
    public static XmlObject parse(String xslt) throws XmlException {
        return XmlObject.Factory.parse(xslt);
    }
    
    /**
     * Validates the XSLT script and returns a set of dependencies in XML format.
     * @param xslt the XSL script to validate
     * @param options the validation options
     * @return XML code of dependencies, or null if the script has none
     * @throws UserException validation error
     */
    static XsltDependenciesType validate(String xslt, ResourceOptions options) throws UserException, XmlException, TransformerConfigurationException { 
        // Null, empty and whitespace-only scripts are all rejected with the same message.
        if (xslt != null && xslt.trim().length() != 0) {
            XmlObject xsltObj = parse(xslt);
            
            // make sure the doc starts with <stylesheet>
            XmlObject[] result = xsltObj.selectChildren(XSLT_ELT_STYLESHEET);
            // Exactly one stylesheet child is required, so any other root element fails here.
            if (result.length != 1) {
                String msg = VALIDATION_NOT_STYLESHEET.get(getLocale());
                throw new UserException(msg);
            }
            
            // check parameters
            validateParameters(xsltObj);
            
            // check dependencies
            XsltDependenciesType dependencies = validateDependencies(xsltObj);
            
            // detect compilation errors by calling Templates.newTransformer()
            boolean skipValidation = (options != null) ? options.isSkipValidation() : false;
            // Only scripts without imports or includes are compiled here. Scripts with
            // dependencies are compiled in validate(Ref, ...) after their refs have been checked
            // and their hrefs rewritten.
            if (!skipValidation && dependencies == null) {
                validateTree(xsltObj, dependencies);
            }
            
            return dependencies;
        } else {
            String msg = VALIDATION_NO_XSLT.get(getLocale());
            throw new UserException(msg);
        }
    }
    
    /**
     * Validates parameter definitions
     */
    private static void validateParameters(XmlObject stylesheet) throws UserException {
        XmlObject[] params = stylesheet.selectPath( 
            "declare namespace xsl = 'http://www.w3.org/1999/XSL/Transform'; " +
            "./xsl:stylesheet/xsl:param");
        // Every top-level xsl:param needs a non-empty name. The first one without a name aborts
        // validation.
        for (XmlObject param : params) {
            String name = getAttributeValue(param, XSLT_ATTR_NAME);
            if (isNullOrEmpty(name)) {
                String msg = VALIDATION_INVALID_PARAM.get(getLocale());
                throw new UserException(msg);
            }
        }
    }
    
    /**
     * Validates the dependencies of the XSLT script and returns them if valid.
     * @param stylesheet the parsed XSLT script
     * @throws UserException validation failure
     * @return an xslt dependency object if present, null otherwise
     */   
    public static XsltDependenciesType validateDependencies(XmlObject stylesheet) throws UserException {
        // The set removes duplicate hrefs, so an import and an include of the same href become one
        // dependency, and the output order does not follow the document.
        Set<String> hrefs = new HashSet<String>();
        List<XmlObject> deps = new ArrayList<XmlObject>();
        
        // get xslt/import
        XmlObject[] depObjs = stylesheet.selectPath(
            "declare namespace xsl = 'http://www.w3.org/1999/XSL/Transform'; " +
            "./xsl:stylesheet/xsl:import");
        deps.addAll(Arrays.asList(depObjs));
        
        // get xslt/include
        depObjs = stylesheet.selectPath(
            "declare namespace xsl = 'http://www.w3.org/1999/XSL/Transform'; " +
            "./xsl:stylesheet/xsl:include");
        deps.addAll(Arrays.asList(depObjs));
        
        // read hrefs
        for (XmlObject dep : deps) {                
            String href = getAttributeValue(dep, XSLT_ATTR_HREF);
            if (isNullOrEmpty(href)) {
                String msg = VALIDATION_NO_HREF.get(getLocale());
                throw new UserException(msg);
            }    
            hrefs.add(href);
        }
        
        // Returning null rather than an empty container is the "no dependencies" signal that the
        // callers test for.
        if (hrefs.isEmpty())
            return null;
        
        // add dependencies
        XsltDependenciesType dependencies = XsltDependenciesType.Factory.newInstance();
        for (String href : hrefs) {
            XsltDependencyType dep = dependencies.addNewDependency();
            dep.setHref(href);
        }
        
        return dependencies;
    }
    
    /**
     * Compares the two sets of dependencies by their hrefs.
     * @param from 
     * @param to 
     * @return true if the two sets are identical, false otherwise
     */
    static boolean compare(XsltDependenciesType from, XsltDependenciesType to) {
        // Both null counts as equal; exactly one null counts as different.
        if (from == null && to == null)
            return true;
        if (from == null && to != null)
            return false;
        if (from != null && to == null)
            return false;
        
        // With equal counts, the sets match when every href of to also appears in from.
        if (from.sizeOfDependencyArray() != to.sizeOfDependencyArray())
            return false;
        
        Set<String> hrefs = new HashSet<String>();
        for (XsltDependencyType dep : from.getDependencyArray()) {
            hrefs.add(dep.getHref());
        }
        for (XsltDependencyType dep : to.getDependencyArray()) {
            if (!hrefs.contains(dep.getHref()))
                return false;
        }
        
        return true;
    }
    
    /**
     * Perform a recursive validation of all the dependencies to detect problems.
     * @param entrydoc xslt resource
     * @param diagnostics diagnostics to be filled
     */
    static void validate(Ref ref, XsltEntryDocument entrydoc, Diagnostics diagnostics) {
        XsltEntryDocument.XsltEntry entry = entrydoc.getXsltEntry();
        XsltDependenciesType dependencies = entry.getDependencies();
        
        if (dependencies == null) return;
        
        validate(ref, dependencies, diagnostics);
        // Content is parsed and compiled only when the dependency checks left the diagnostics at a
        // valid severity.
        if (!diagnostics.getSeverity().isValidSeverity()) return; 
        
        // parse xslt script to detect problems in the content 
        // due to invalid imports and includes
        try {
            XmlObject stylesheet = parse(entry.getXslt());
            // Compiling with rewritten hrefs surfaces errors in imported or included stylesheets.
            // Any failure becomes a diagnostic instead of being thrown.
            validateTree(stylesheet, dependencies);
        } catch (Exception e) {
            String msg = e.getMessage();
            Diagnostic diag = Diagnostic.mkCannotCommit(CODE_XSLT, null, msg, null);
            diagnostics.add(diag);            
        }
    }
    
    private static void validate(Ref ref, XsltDependenciesType dependencies, Diagnostics diagnostics) {
        // Each dependency gets at most one diagnostic. The checks run in order: ref set, entry
        // exists, entry valid, not self, no cycle.
        for (XsltDependencyType dep : dependencies.getDependencyArray()) {
            if (!dep.isSetRef()) {                
                logDiagnostic(diagnostics, VALIDATION_DEP_NOT_SET, dep.getHref());
            } else {
                XsltEntryDocument.XsltEntry depentry = null;
                Ref depref = null;
                try {                    
                    depref = XmlRefHelper.toRef(dep);
                    
                    XsltEntryDocument entrydoc = XsltRepository.get().getEntry(depref);
                    depentry = entrydoc.getXsltEntry();
                    
                    boolean isdepvalid = XsltRepository.get().isValid(depref);
                    if (!isdepvalid) {                        
                        logDiagnostic(diagnostics, VALIDATION_DEP_INVALID, dep.getHref());
                        continue;
                    }
                } catch (Exception e) {
                    logDiagnostic(diagnostics, VALIDATION_DEP_NOT_EXIST, dep.getHref());
                    continue;
                }
                
                // check for self reference
                if (ref.equals(depref)) {
                    logDiagnostic(diagnostics, VALIDATION_DEP_SELF_REF, dep.getHref());
                    continue;
                }
                
                // check for cycle
                try {
                    // A new visited set for each dependency, so a shared sub-dependency is walked
                    // again for each direct dependency.
                    if (isReferenced(ref, depentry.getDependencies(), new HashSet<Ref>())) {
                        logDiagnostic(diagnostics, VALIDATION_DEP_CYCLE, dep.getHref());
                        continue;
                    }                        
                } catch (Exception e) {
                    logDiagnostic(diagnostics, VALIDATION_DEP_UNEXPECTED, dep.getHref());
                }
            }
        }
    }
    
    private static void logDiagnostic(Diagnostics diagnostics, Text text, String href) {
        String msg = text.get(getLocale(), new Object[] { href });
        Diagnostic diag = Diagnostic.mkCannotCommit(CODE_DEPENDENCY, href, msg, null);
        diagnostics.add(diag);
    }

    /**
     * Depth-first search for ref among transitive dependencies. visited stops repeated loading and
     * ends recursion on cycles that do not pass through ref. A missing entry throws
     * NotFoundException to the caller.
     */
    private static boolean isReferenced(Ref ref, XsltDependenciesType dependencies, Set<Ref> visited) 
    throws NotFoundException, IllegalArgumentException {
        if(dependencies == null) return false;
        
        for (XsltDependencyType dep : dependencies.getDependencyArray()) {
            Ref depref = XmlRefHelper.toRef(dep);
            if (ref.equals(depref)) return true;
            
            if (visited.add(depref)) {
                XsltEntryDocument entrydoc = XsltRepository.get().getEntry(depref);
                if (isReferenced(ref, entrydoc.getXsltEntry().getDependencies(), visited)) return true;
            }
        }
        
        return false;
    }
        
    /**
     * Validates the output of the transformation.
     * @param xsltObj the xslt document
     * @param dependencies a set of preprocessed dependencies
     */
    private static void validateTree(XmlObject xsltObj, XsltDependenciesType dependencies) throws UserException, TransformerConfigurationException {
        // Hrefs are rewritten to resolvable URIs before compiling. Without that, the factory could
        // not load imported or included stylesheets.
        if (dependencies != null) {
           rewriteUrls(xsltObj, dependencies, new ServiceBusUriRewriter());           
        }
        
        Templates templates = getTemplates(xsltObj);
        // Compile errors surface as TransformerConfigurationException from getTemplates or
        // newTransformer.
        Transformer transformer = templates.newTransformer();
        
        // by default the transformation method might be xml or html
        transformer.setOutputProperty(OutputKeys.METHOD, "xml");
        
        Properties props = transformer.getOutputProperties();
        String method = props.getProperty(OutputKeys.METHOD);
        if (method != null && !"xml".equals(method)) {
            String msg = VALIDATION_TREE_OUTPUT.get(getLocale());
            throw new UserException(msg);
        }
    }

    /**
     * Creates a new xslt entry document
     * @param ref the xslt resource reference
     * @param description the xslt description
     * @param xslt the XSLT script
     * @param userDependencies the dependencies
     * @param options the validation options     
     * @return a new xslt entry document
     */
    public static XsltEntryDocument createEntry(Ref ref, String description, String xslt, XsltDependenciesType userDependencies, ResourceOptions options) 
    throws UserException, XmlException, TransformerConfigurationException  {
        XsltDependenciesType dependencies = validate(xslt, options);
        // User refs are copied onto the detected dependencies before resolution.
        // resolveDependencies skips any dependency that already has a ref, so user choices win.
        if (dependencies != null && userDependencies != null)
            mergeDependencies(userDependencies, dependencies);
        
        boolean skipResolution = (options != null) ? options.isSkipResolution() : false;
        if (!skipResolution && dependencies != null)
            resolveDependencies(ref, dependencies);
        
        return createEntry(xslt, description, dependencies);
    }
    
    /**
     * Creates a new xslt entry document
     * @param ref the xslt resource reference
     * @param description the xslt description
     * @param xslt the XSLT script
     * @param userDependencies the dependencies
     * @return a new xslt entry document
     */
    public static XsltEntryDocument createEntry(Ref ref, String description, String xslt, XsltDependenciesType userDependencies) 
    throws UserException, XmlException, TransformerConfigurationException  {
        return createEntry(ref, description, xslt, userDependencies, null);
    }
        

    /**
     * The description is stored only when non-empty, and dependencies only when present.
     */
    private static XsltEntryDocument createEntry(String xslt, String description, XsltDependenciesType dependencies) {
        XsltEntryDocument entryDoc = XsltEntryDocument.Factory.newInstance();
        XsltEntryDocument.XsltEntry entry = entryDoc.addNewXsltEntry();
        entry.setXslt(xslt);
        if (!isNullOrEmpty(description))
            entry.setDescription(description);
        if (dependencies != null)
            entry.setDependencies(dependencies);
        return entryDoc;
    }    

    /**
     * Create new dependencies based on the validated dependencies. 
     * URLs are unchanged and refs are unset.
     * User dependencies are merged in.
     * @param validatedDependencies a set of validated dependencies
     * @param userDependencies a set of dependencies set by the user
     * @return new dependencies
     */
    public static XsltDependenciesType createDependencies(XsltDependenciesType validatedDependencies, XsltDependenciesType userDependencies) {
        // create new dependencies based on the validated dependencies.
        XsltDependenciesType newDependencies = (XsltDependenciesType)validatedDependencies.copy();
        // Working on a copy leaves validatedDependencies untouched. Refs are cleared so only the
        // user's refs survive the merge.
        for (XsltDependencyType dep : newDependencies.getDependencyArray()) {
            if(dep.isSetRef()) {
                dep.unsetRef();
            }
        }
        mergeDependencies(userDependencies, newDependencies);
        return newDependencies;
    }
    
    /**
     * Resolve the dependencies of this xslt entry based on its original location.
     * Dependencies that already have a ref are left unchanged.
     * @param ref the xslt resource reference
     * @param dependencies the dependencies to resolve
     */
    private static void resolveDependencies(Ref ref, XsltDependenciesType dependencies) {
        UriRewriter rewriter = new ServiceBusUriRewriter();
        URI srcUri;
        try {
            // If ref cannot be turned into a URI, resolution is silently skipped and dependencies
            // stay without refs.
            srcUri = URI.create(rewriter.getUri(ref));
        } catch (Exception e) {
            return;
        }
        
        // resolve dependencies based on source URI
        for (XsltDependencyType dep : dependencies.getDependencyArray()) {
            if (dep.isSetRef()) continue;
            
            URI uri = getURI(dep.getHref());
            
            // compute candidate locations and look for a match
            List<Ref> candidates = UriUtils.getCandidates(srcUri, rewriter, uri);
            // The first candidate that exists in the repository wins, so the order from
            // UriUtils.getCandidates decides ambiguous matches.
            for (Ref candidate : candidates) {
                if (XsltRepository.get().exists(candidate)) {
                    // match
                    dep.setRef(candidate.getFullName());
                    break;
                }
            }
        }
    }

    /**
     * Resolve the dependencies of this xslt entry based on its original location.
     * Only dependencies resolved to an XSLT resource are set.
     * @param srcUri the location the relative hrefs are resolved against
     * @param dependencies the dependencies to resolve
     * @param resolver the resolver mapping URIs to resources
     */
    public static void resolveDependencies(URI srcUri, XsltDependenciesType dependencies, UriUtils.IUriRefResolver resolver) 
    {        
        // rewrite urls        
        for (XsltDependencyType dep : dependencies.getDependencyArray()) {
            // Failures are swallowed per dependency. That dependency just keeps no ref, and the
            // other dependencies are still resolved.
            try {
                URI uri = getURI(dep.getHref());
                if (uri != null) {
                    if (!uri.isAbsolute()) {
                        // Relative hrefs resolve against srcUri, e.g. "a/b/main.xsl" with
                        // "common.xsl" gives "a/b/common.xsl".
                        uri = srcUri.resolve(uri);
                    }
                    Ref depRef = resolver.resolve(uri);
                    // Refs to resources of any type other than XSLT are ignored.
                    if (depRef != null && "XSLT".equals(depRef.getTypeId())) {
                        dep.setRef(depRef.getFullName());
                    }
                }
            } catch (Exception ignore) {
                // if this fails for some reason, then resolving the ref 
                // in XsltEntryHelper.rewriteUrls will surface the problem to the caller
            }
        }        
    }
    
    /**
     * @return an array of parameter names or empty array
     */
    public static String[] getXsltParameters(XsltEntryDocument entryDoc) throws XmlException {
        String xslt = entryDoc.getXsltEntry().getXslt();
        XmlObject xsltObj = parse(xslt);
        return getXsltParameters(xsltObj);
    }
    
    private static String[] getXsltParameters(XmlObject xsltObj) {
        XmlObject[] paramObjs = xsltObj.selectPath( 
            "declare namespace xsl = 'http://www.w3.org/1999/XSL/Transform'; " +
            "./xsl:stylesheet/xsl:param");
        
        // Duplicate names collapse and order is lost. A param without a name attribute adds a null
        // element.
        Set<String> params = new HashSet<String>();
        for (int i=0; i<paramObjs.length; i++){        
            String param = getAttributeValue(paramObjs[i], XSLT_ATTR_NAME);
            params.add(param);
        }
        return params.toArray(new String[params.size()]);
    }

    
    /**
     * Updates the refs of the destination dependencies from the source dependencies
     * with the same href. Refs found in the source overwrite any existing ones.
     * @param fromDep source xslt dependencies
     * @param toDep destination xslt dependencies
     */
    static void mergeDependencies(XsltDependenciesType fromDep, XsltDependenciesType toDep) {
        // If from holds duplicate hrefs, the last one wins.
        HashMap<String, String> locationMap = new HashMap<String, String>();
        
        // store the location for each key
        for (XsltDependencyType dep : fromDep.getDependencyArray()) {
            locationMap.put(dep.getHref(), nullify(dep.getRef()));
        }
        
        for (XsltDependencyType dep : toDep.getDependencyArray()) {
            String str = dep.getHref();            
            str = locationMap.get(str);
            // Only non-null mapped refs overwrite, so a from entry whose value maps to null keeps
            // the existing ref.
            if (str != null) {
                dep.setRef(str);
            }
        }
    }

    /**
     * @return the value of an attribute. If the attribute is not set, null is returned.
     */    
    private static String getAttributeValue(XmlObject elt, QName qname) {
        // The cursor is disposed in finally so it is released even if reading the attribute
        // throws.
        XmlCursor cursor = elt.newCursor();
        try {
            return cursor.getAttributeText(qname);
        } finally {
            cursor.dispose();
        }        
    }
    
    /**
     * @return a Templates object for this resource
     */
    static Templates getTemplates(Ref ref) throws TransformerConfigurationException {
        String url = null;

        try {
            url = (new ServiceBusUriRewriter()).getUri(ref);
        } catch (URISyntaxException ex) {
            throw new TransformerConfigurationException(ex.getMessage(), ex);
        }

        // The stylesheet is loaded from the rewritten URI, so the factory resolves relative
        // imports against that URI.
        StreamSource source = new StreamSource(url );

        Templates template;
        try {
            template = FACTORY.newTemplates( source );
        } catch( Exception e) {
            // A new source is built for the retry instead of reusing the one the failed attempt
            // may already have consumed.
            source = new StreamSource(url );
            template = FACTORY_LEGACY.newTemplates(source);
        }
        return template;
    }
    
    /**
     * @return a Templates object created from the xslt XmlObject
     */
    private static Templates getTemplates(XmlObject xsltObj) throws TransformerConfigurationException {
        StreamSource source = new StreamSource(xsltObj.newReader());
        Templates template;
        try {
            template = FACTORY.newTemplates(source);
        } catch (Exception e) {
            // The reader of the first source may already be partly consumed, so the retry takes a
            // new reader from the XmlObject.
            source = new StreamSource(xsltObj.newReader());
            template = FACTORY_LEGACY.newTemplates(source);
        } 
        return template;
    }

  	/**
     * Rewrites the URLs used by the xslt document imports and includes.
     * Throws IllegalArgumentException if a URL cannot be rewritten.
  	 * @param xsltObj the xslt document
  	 * @param dependencies the xslt dependencies containing a reference
  	 * @param rewriter the rewriter
  	 */
	public static void rewriteUrls(XmlObject xsltObj, XsltDependenciesType dependencies, UriRewriter rewriter) 
	throws IllegalArgumentException {
        rewriteUrls(xsltObj, dependencies, rewriter, null);
    }
    
    /**
     * Rewrites the URLs used by the xslt document imports and includes.
     * If a URL cannot be rewritten, it is left unchanged when safe URL rewriting
     * is enabled, otherwise an IllegalArgumentException is thrown.
     * @param xsltObj the xslt document
     * @param dependencies the xslt dependencies containing a reference
     * @param rewriter the rewriter
     * @param options resource options
     */
    public static void rewriteUrls(XmlObject xsltObj, XsltDependenciesType dependencies, UriRewriter rewriter, ResourceOptions options) 
    throws IllegalArgumentException {
        // In safe mode a dependency without a usable ref is left out of the map, so its href stays
        // as written. Otherwise the first such dependency throws.
        boolean safeRewrite = (options != null) ? options.isSafeUrlRewritting() : false;
        
        // fetch url map
        Map<String, String> map = new HashMap<String, String>();
        for (XsltDependencyType dep : dependencies.getDependencyArray()) {
            Ref ref = XmlRefHelper.toRef(dep, true);            
            if (ref == null) {
                if(!safeRewrite) {
                    throw new IllegalArgumentException("missing reference");
                }
            } else try {
                String url = rewriter.getUri(ref);
                map.put(dep.getHref(), url);
            } catch (URISyntaxException e) {
                if(!safeRewrite) {
                    throw new IllegalArgumentException(e.getMessage(), e);
                }
            }
        }
        
        // rewrite urls
        XmlObject[] xdeps = xsltObj.selectPath(
            "declare namespace xsl = 'http://www.w3.org/1999/XSL/Transform'; " +
            "./xsl:stylesheet/xsl:import");
        rewriteUrls(map, xdeps);

        xdeps = xsltObj.selectPath(
            "declare namespace xsl = 'http://www.w3.org/1999/XSL/Transform'; " +
            "./xsl:stylesheet/xsl:include");
        rewriteUrls(map, xdeps);
    }
    
 	/**
	  * Rewrite the xsl dependencies based on the url map.
	  * @param dependencies the list of dependencies to process
	  */
	private static void rewriteUrls(Map<String, String> map, XmlObject[] dependencies) {
		// Hrefs with no entry in the map, including ones not listed as dependencies, are left
		// unchanged.
		for (XmlObject dep : dependencies) {
			XmlCursor cursor = dep.newCursor();
			try {
				String value = cursor.getAttributeText(XSLT_ATTR_HREF);
				value = map.get(value);
				if (value != null) {
					cursor.setAttributeText(XSLT_ATTR_HREF, value);
				}
			} finally {
				cursor.dispose();
			}
		}
	}
    
    /**
     * @param entryDoc the xsl entry document
     * @return a copy of the XSL script with rewritten urls
     */
    public static String getXslt(XsltEntryDocument entryDoc, UriRewriter rewriter, ResourceOptions options) 
    throws XmlException
    {
        XsltEntryDocument.XsltEntry entry = entryDoc.getXsltEntry();
        String xslt = entry.getXslt();
        // Without dependencies the stored text is returned as-is. Otherwise a parsed copy is
        // rewritten, so the stored entry keeps its original hrefs.
        if (entry.isSetDependencies()) {
            XmlObject xsltObj = parse(xslt);
            rewriteUrls(xsltObj, entry.getDependencies(), rewriter, options);
            xslt = xsltObj.xmlText();
        }
        return xslt;
    }
}
