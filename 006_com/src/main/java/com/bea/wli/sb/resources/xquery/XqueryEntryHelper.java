package com.bea.wli.sb.resources.xquery;

import com.bea.wli.common.xquery.XQueryExecutor;
import com.bea.wli.common.xquery.XQueryInfo;
import com.bea.wli.config.Ref;
import com.bea.wli.config.reference.Reference;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.common.UserException;
import com.bea.wli.sb.resources.ResourceOptions;
import com.bea.wli.sb.resources.config.MflRef;
import com.bea.wli.sb.resources.config.WsdlRef;
import com.bea.wli.sb.resources.config.XmlSchemaRef;
import com.bea.wli.sb.resources.config.XqueryDependencyType;
import com.bea.wli.sb.resources.config.XqueryEntryDocument;
import com.bea.wli.sb.resources.url.UriRewriter;
import com.bea.wli.sb.resources.url.UriUtils;
import com.bea.wli.sb.resources.xml.XmlRefHelper;
import com.bea.wli.sb.stages.functions.CustomXPathFunctionManager;

import java.lang.ref.SoftReference;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.xml.namespace.QName;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.exceptions.XQueryPragmaException;
import weblogic.xml.query.compiler.parser.XQuerySourceLocation;
import weblogic.xml.query.xdbc.Connection;
import weblogic.xml.query.xdbc.DriverManager;
import weblogic.xml.query.xdbc.XDBCAttributes;
import weblogic.xml.query.xdbc.XQueryPragmaListener;

public class XqueryEntryHelper extends Constants{
    /**
     * No resource options are passed, so every validation check runs.
     */
    public static XqueryEntryDocument createEntry(String description,String xquery)
        throws UserException,XQueryException
    {
        return createEntry(description,xquery,null);
    }
    
    /**
     * Base connection with the prologue loaded. It is held softly, and it is only read or replaced
     * inside the synchronized getConnection.
     */
    private static SoftReference<Connection> _defaultConnRef;
    
    static XqueryDependencyType[] validate(String xquery,Diagnostics diags,ResourceOptions resOptions)
        throws UserException,XQueryException
    {
        boolean skipValidation=resOptions!=null&&resOptions.isSkipValidation();
        if(xquery==null||xquery.trim().length()==0){
            String msg=VALIDATION_NO_XQUERY.get(getLocale());
            throw new UserException(msg);
        }

        XQueryInfo.Options options;
        Connection connection;
        XQueryInfo info;
        try{
            connection=getConnection();
            options=createDefaultOptions();
            DependenciesParser depParser=new DependenciesParser();
            options.setPragmaListener(depParser);
            info=XQueryInfo.parse(xquery,connection,options);
            // Rejects a query that uses the context node without binding it.
            if(!skipValidation&&info.hasUnboundCurrentNode()){
                String msg=VALIDATION_CURRENT_NODE.get(getLocale());
                throw new UserException(msg);
            }

            if(!skipValidation){
                // The executor is built only to see whether it fails; the executor itself is
                // discarded.
                XQueryExecutor.create(xquery,connection,options);
            }

            //report parser warnings as diagnostics
            if(diags!=null){
                Collection<String> warnings=info.getWarnings();
                if(warnings!=null&&(!warnings.isEmpty())){
                    for(String warning:warnings){
                        // Each parser warning becomes its own diagnostic with Warning severity.
                        Diagnostic d=Diagnostic.mkValid(Diagnostic.UserSeverity.Warning,0,null,warning);
                        diags.add(d);
                    }
                }
            }

            return depParser.getDependencies();
        }catch(XQueryException xe){
            throw xe;
        }catch(Exception xe){
            String msg=VALIDATION_INVALID_XQUERY.get(getLocale(),new Object[] { xe.getMessage() });
            throw new UserException(msg,xe);
        }
    }
    
    public static XqueryEntryDocument createEntry(String description,String xquery,ResourceOptions options)
        throws UserException,XQueryException
    {
        XqueryDependencyType[] dependencies=validate(xquery,null,options);
        XqueryEntryDocument entryDoc=XqueryEntryDocument.Factory.newInstance();
        XqueryEntryDocument.XqueryEntry entry=entryDoc.addNewXqueryEntry();
        if(description!=null&&description.trim().length()>0){
            entry.setDescription(description);
        }
        entry.setXquery(xquery);
        if(dependencies!=null){
            entry.setDependencyArray(dependencies);
        }
        return entryDoc;
    }
    
    /**
     * Like the three-argument form, but references on userDependencies are copied onto parsed
     * dependencies that have the same location. Only the parsed array is stored, so a user
     * dependency whose location no longer appears in the query is dropped.
     */
    public static XqueryEntryDocument createEntry(String description,String xquery,XqueryDependencyType[] userDependencies,ResourceOptions options)
        throws UserException,XQueryException
    {
        XqueryDependencyType[] dependencies=validate(xquery,null,options);
        XqueryEntryDocument entryDoc=XqueryEntryDocument.Factory.newInstance();
        XqueryEntryDocument.XqueryEntry entry=entryDoc.addNewXqueryEntry();
        if(description!=null&&description.trim().length()>0){
            entry.setDescription(description);
        }
        entry.setXquery(xquery);
        if(dependencies!=null && userDependencies!=null){
            mergeDependencies(userDependencies,dependencies);
        }
        if(dependencies!=null){
              entry.setDependencyArray(dependencies);
        }
        return entryDoc;
    }

    /**
     * Copies the references of the given dependencies onto the dependencies
     * with the same location.
     */
    static void mergeDependencies(XqueryDependencyType[] fromDep,XqueryDependencyType[] toDep) {
        // Maps each source location to its reference. When two source dependencies share a
        // location the last one wins, and one with no readable reference maps to null, which the
        // loop below skips.
        HashMap<String,Ref> mapping=new HashMap<String,Ref>();
        for(XqueryDependencyType dep:fromDep){
            String location=nullify(dep.getLocation());
            Ref ref=getRef(dep);
            mapping.put(location, ref);
        }

        for(XqueryDependencyType dep:toDep){
            Ref ref=mapping.get(dep.getLocation());
            if(ref==null){
                continue;
            }
            // The current reference is removed, checking MFL, then schema, then WSDL, before the
            // reference of the source's type is added. For example, a source schema ref on a.xsd
            // replaces whatever a.xsd held. A type id other than these three leaves the dependency
            // with no reference.
            if(dep.isSetMfl())
                dep.unsetMfl();
            else if(dep.isSetSchema())
                dep.unsetSchema();
            else if(dep.isSetWsdl())
                dep.unsetWsdl();
            if("XMLSchema".equals(ref.getTypeId()))
                dep.addNewSchema().setRef(ref.getFullName());
            else if("WSDL".equals(ref.getTypeId())) {
                dep.addNewWsdl().setRef(ref.getFullName());
            }
            else if("MFL".equals(ref.getTypeId())) {
                dep.addNewMfl().setRef(ref.getFullName());
            }
        }
    }
    
    /**
     * Checks schema, then MFL, then WSDL. Returns null when none is set or when the conversion
     * throws.
     */
    private static Ref getRef(XqueryDependencyType dep) {
        try {
            return dep.isSetSchema()?XmlRefHelper.toRef(dep.getSchema()):
            (dep.isSetMfl()?XmlRefHelper.toRef(dep.getMfl()):
              (dep.isSetWsdl()?XmlRefHelper.toRef(dep.getWsdl()):null
              ));
        } catch (Exception e) {
            return null;
        }
    }
             
    /**
     * Return external variables.
     * @throws java.lang.IllegalStateException if the xquery cannot be parsed
     */
    public static QName[] getVariables(XqueryEntryDocument entrydoc) throws IllegalStateException{
        String xquery=entrydoc.getXqueryEntry().getXquery();
        try{
            XQueryInfo info=XQueryInfo.parse(xquery,getConnection(),createDefaultOptions());
            return info.getExternalVariables();
        }catch(Exception xe){
            throw new IllegalStateException(xe);
        }
    }
    
    static XQueryExecutor create(String xquery) throws Exception{
        return XQueryExecutor.create(xquery,getConnection(),createDefaultOptions());
    }
    
    /**
     * Each call builds new options, so the listener that validate sets is never seen by another
     * caller. The allow_execute_sql XDBC feature is enabled on every set.
     */
    private static XQueryInfo.Options createDefaultOptions(){
        XDBCAttributes attrs=new XDBCAttributes();
        attrs.enableFeature("allow_execute_sql");

        XQueryInfo.Options options=new XQueryInfo.Options();
        options.setXdbcAttrs(attrs);

        return options;
    }
    
    /**
     * The base connection is built with its prologue only on first use or after the soft reference
     * has been cleared. Each caller gets a connection derived from it, with false as the second
     * argument. Synchronization stops two threads from building and publishing a base at once.
     */
    private static synchronized Connection getConnection() throws XQueryException{
        if(_defaultConnRef!=null){
            Connection connection=_defaultConnRef.get();
            if(connection!=null)
                return DriverManager.getConnection(connection,false);
        }
        Connection connection=DriverManager.getConnection();
        String prolog=getConnectionProlog();
        if(prolog!=null&&prolog.length()>0){
            // The custom function factory is set before the prologue is loaded, because the
            // prologue includes the function declarations from the same manager.
            connection.setExternalFunctionImplFactory(CustomXPathFunctionManager.get().getXQFunctionsFactory());
            connection.loadPrologue(prolog);
        }
        _defaultConnRef=new SoftReference<Connection>(connection);
        return DriverManager.getConnection(connection,false);
    }
    
    public static String getConnectionProlog(){
        StringBuilder strbuf=new StringBuilder(1024);
        //get library namespaces
        HashMap<String,String> namespaces=new HashMap<String,String>();
        //default functions
        namespaces.put("fn","http://www.w3.org/2004/07/xpath-functions");
        namespaces.put("fn-bea","http://www.bea.com/xquery/xquery-functions");
        namespaces.put("xs","http://www.w3.org/2001/XMLSchema");
        CustomXPathFunctionManager man=CustomXPathFunctionManager.get();
        man.addFunctionNamespacesToMap(namespaces);

        //build prolog
        for(String prefix:namespaces.keySet()){
            String ns=namespaces.get(prefix);
            strbuf.append("declare namespace ");
            strbuf.append(prefix);
            strbuf.append(" = '");
            strbuf.append(ns);
            strbuf.append("';\n");
        }

        //add our functions
        strbuf.append(man.getXQFunctionsProlog(namespaces));

        return strbuf.toString();
    }
    
    public static String rewriteUrls(String xquery, XqueryDependencyType[] dependencies, UriRewriter rewriter)
      throws IllegalArgumentException {
        // No options are passed, so a dependency with no reference, or one whose URI cannot be
        // built, throws.
        return rewriteUrls(xquery,dependencies,rewriter,null);
    }
    
    /**
     * Null or empty text, or no dependencies, returns the input unchanged. Without safe rewriting,
     * a dependency with no reference or a bad URI throws IllegalArgumentException before any text
     * is examined. With safe rewriting that dependency is left unmapped, so its location stays as
     * written.
     */
    public static String rewriteUrls(String xquery, XqueryDependencyType[] dependencies,
      UriRewriter rewriter,ResourceOptions options) throws IllegalArgumentException {
        if((xquery==null)||(xquery.length()==0)){
            return xquery;
        }
    
        if((dependencies==null)||(dependencies.length==0)) {
            return xquery;
        }

        boolean safeRewrite=options!=null&&options.isSafeUrlRewritting();

        HashMap<String,String> map=new HashMap<String,String>();
        for(XqueryDependencyType dep:dependencies) {
            Ref ref=null;
            if(dep.isSetMfl()){
                ref=XmlRefHelper.toRef(dep.getMfl(),true);
            }else if(dep.isSetSchema()){
                ref=XmlRefHelper.toRef(dep.getSchema(),true);
            }else if(dep.isSetWsdl()){
                ref=XmlRefHelper.toRef(dep.getWsdl(),true);
            }
            
            if(ref==null){
                if(!safeRewrite){
                    throw new IllegalArgumentException("missing reference");
                }
            }else{
                try{
                    String url=rewriter.getUri(ref);
                    map.put(dep.getLocation(),url);
                }catch(URISyntaxException e){
                    if(!safeRewrite){
                        throw new IllegalArgumentException(e.getMessage(),e);
                    }
                }
            }
        }

        //search for pragma inside xquery expression
        int ix=xquery.indexOf("(:: pragma ");
        if(ix<0){
            return xquery;
        }
        StringBuilder newQuery=new StringBuilder(xquery.length());
        newQuery.append(xquery.substring(0,ix));
        xquery=xquery.substring(ix);
        while(ix>=0){
            int ix2=xquery.indexOf("::)");
            if(ix2<0){
                break;
            }
            String pragma=xquery.substring(0,ix2+3);
            //check if pragma is dependency pragma
            boolean depPragma=false;
            for(String n:DEPENDENCY_PRAGMA_NAMES){
                if(pragma.contains(n)){
                    depPragma=true;
                    break;
                }
            }

            if(depPragma){
                //pragma dependency
                //pragma contains a location?
                int l=pragma.indexOf("location=");
                if(l>0){
                    int lstart=-1;
                    int lend=-1;
                    // The value runs from whichever quote comes first after location= up to the
                    // next quote of the same kind. For location="a.xsd" only the double quote is
                    // found, lstart points at a and lend at the closing quote, so oldLocation is
                    // a.xsd.
                    int lq1=pragma.indexOf('\'',l+9);
                    int lq2=pragma.indexOf('"',l+9);
                    if((lq1!=-1)&&(lq2!=-1)){
                        //both quotes are found! find what's first
                        lstart=(lq1<lq2?lq1:lq2)+1;
                        lend=pragma.indexOf((lq1<lq2?'\'':'"'),lstart);
                    }else if(lq1!=-1){
                        //found single quote
                        lstart=lq1+1;
                        lend=pragma.indexOf('\'',lstart);
                    }else if(lq2!=-1){
                        //found double quote
                        lstart=lq2+1;
                        lend=pragma.indexOf('"',lstart);
                    }
                    //replace the location only if both start and end indexes were found
                    if((lstart!=-1)&&(lend!=-1)){
                        String oldLocation=pragma.substring(lstart,lend);
                        String newLocation=map.get(oldLocation);
                        // A location with no entry in the map keeps its original text.
                        if(newLocation!=null){
                            pragma=pragma.substring(0,lstart)+
                              newLocation+
                              pragma.substring(lend);
                        }
                    }
                }
            }

            newQuery.append(pragma);
            xquery=xquery.substring(ix2+3);
            //ok, search for the next pragma.
            ix=xquery.indexOf("(:: pragma ");
        }

        //store the remainder of the query
        newQuery.append(xquery);

        //done.
        return newQuery.toString();
    }
    
    public static String getXquery(XqueryEntryDocument entryDoc, UriRewriter rewriter,ResourceOptions options)
      throws Exception {
        XqueryEntryDocument.XqueryEntry entry=entryDoc.getXqueryEntry();
        String xquery=entry.getXquery();
        if(entry.sizeOfDependencyArray()>0){
            xquery=rewriteUrls(xquery,entry.getDependencyArray(),rewriter,options);
        }
        return xquery;
    }
    
    /**
     * Sets each dependency's reference from the resolver, resolving relative locations against
     * srcUri. A location with no URI or no Ref is skipped, and an exception for one dependency is
     * swallowed so the remaining ones are still tried.
     */
    public static void resolveDependencies(URI srcUri,XqueryDependencyType[] dependencies,UriUtils.IUriRefResolver resolver){
        for(XqueryDependencyType dep:dependencies){
            try{
                URI uri=getURI(dep.getLocation());
                if(uri==null){
                    continue;
                }
                if(!uri.isAbsolute()){
                    uri=srcUri.resolve(uri);    
                }
                Ref depRef=resolver.resolve(uri);
                if(depRef!=null){
                    Reference xmlRef=XmlRefHelper.toReference(depRef);
                    // The reference's type id picks which element is set. Any other type id leaves
                    // the dependency unchanged.
                    if("MFL".equals(depRef.getTypeId()))
                        dep.setMfl((MflRef)xmlRef);
                    else if("XMLSchema".equals(depRef.getTypeId()))
                        dep.setSchema((XmlSchemaRef)xmlRef);
                    else if("WSDL".equals(depRef.getTypeId()))
                        dep.setWsdl((WsdlRef)xmlRef);    
                }
            }catch(Exception e){
            }
        }
    }

    private static class DependenciesParser implements XQueryPragmaListener{
        public void pragma(int kind,String qName,String contents,XQuerySourceLocation loc)
            throws XQueryPragmaException
        {
            if(kind==1){
                if(DEPENDENCY_PRAGMA_NAMES.contains(qName)){
                    //add the location
                    String location=getLocation(contents);
                    if(location!=null&&location.length()>0){
                        if(_dep==null){
                            _dep=new LinkedHashSet<String>();
                        }
                        _dep.add(location);
                    }
                }
            }
        }

        /**
         * Takes the first space-separated token that starts with location= and strips its first
         * and last character as quotes, so location='a.xsd' gives a.xsd. Returns null when no such
         * token exists.
         */
        private static String getLocation(String contents){
            StringTokenizer strtok=new StringTokenizer(contents," ");
            while(strtok.hasMoreTokens()){
                String token=strtok.nextToken();
                if(token.startsWith("location=")){
                    String quoted=token.substring("location=".length());
                    return quoted.substring(1,quoted.length()-1);
                }
            }

            return null;
        }

        /**
         * Builds one dependency per recorded location, holding only that location. Returns null
         * when none were recorded.
         */
        public XqueryDependencyType[] getDependencies(){
            if(_dep==null||_dep.isEmpty()){
                return null;
            }
            XqueryDependencyType[] deps=new XqueryDependencyType[_dep.size()];
            int i=0;
            for(String location:_dep){
                deps[i]=XqueryDependencyType.Factory.newInstance();
                deps[i++].setLocation(location);
            }

            return deps;
        }

        private Set<String> _dep;
    }
}
