/*
 * Registers the "jpd" language as a JwsLanguage variant whose extension bundles a resolver,
 * checker and generator and also carries per-compilation state. The resolver and later steps store
 * the flow text, parsed CompileInfo, binding, generated class name and code, rewired operation
 * names, validation parameters and control send bodies on the JpdExtension, then read them back.
 * XQuery support keeps a static soft MRU cache of connections keyed by prologue text, each with
 * its own cache of prepared statements keyed by statement text. It also collects compiled executor
 * plans, which getCompiledXQueryExecutors serializes into one byte array. isStateless runs once
 * and can switch a stateless process to stateful when a Spring-enabled callback or service-proxy
 * control is found.
 */
package com.bea.wli.bpm.compiler;

import com.bea.compiler.info.IField;
import com.bea.compiler.info.IMethod;
import com.bea.compiler.info.IReferenceType;
import com.bea.language.Context;
import com.bea.language.info.ILangAnnotation;
import com.bea.language.info.ILangUserType;
import com.bea.language.java.IJavaBuilder;
import com.bea.language.java.IJavaExtension;
import com.bea.wli.bpm.common.MRUCache;
import com.bea.wli.bpm.common.MRUSoftCache;
import com.bea.wlw.runtime.core.compiler.CompilerUtil;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.jws.compiler.JwsLanguage;
import com.bea.wlw.runtime.jws.compiler.WSInfo;
import com.bea.wlw.util.Logger;
import weblogic.xml.query.exceptions.XQueryException;
import com.bea.xquery.xdbc.Connection;
import com.bea.xquery.xdbc.PreparedStatement;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javelin.typeinfo.SourceReferenceType;

public class JpdLanguage extends JwsLanguage
{
  /**
   * Creates the logger on first use and reuses _log afterwards; the class is resolved through
   * classForName only while jpdLanguageClass is still null.
   */
  private static Logger getLogger() {
    if (_log == null)
      _log = new InternalLogger(
        (jpdLanguageClass != null
          ? jpdLanguageClass
          : (jpdLanguageClass = classForName(
            "com.bea.wli.bpm.compiler.JpdLanguage"))
        ).getName());
    return _log;
  }
  private static Logger _log;
  
  public JpdLanguage()
  {
    // The extension is created once and kept in the static _extension, so every JpdLanguage
    // instance passes the same JpdExtension to the superclass. The builder argument is null.
    super(_extension != null ?
        _extension :
          (_extension =
            new JpdExtension(
                new JpdResolver(), 
                new JpdChecker(),
                new JpdGenerator(),
                null)));
  }

  @Override
  public String getName()
  {
    return "jpd";
  }
  
  
  /**
   * Holds one compiled executor record. save writes the id, the query text as modified UTF-8, the
   * plan length and then the raw plan bytes, so a reader must consume them in that order.
   */
  private static class XQueryExecutorInfo 
  {
    public XQueryExecutorInfo(int id, String xquery,
      byte[] compiledPlans) 
    {
      _id = id;
      _xquery = xquery;
      _compiledPlans = compiledPlans;
    }

    public void save(DataOutputStream dos) throws Exception {
      dos.writeInt(_id);
      dos.writeUTF(_xquery);
      // The length prefix tells a reader how many plan bytes follow; compiledPlans must be
      // non-null or save throws.
      dos.writeInt(_compiledPlans.length);
      dos.write(_compiledPlans);
    }

    private int _id;
    private String _xquery;
    private byte[] _compiledPlans;
  }
    
  public static class JpdExtension extends JwsExtension
  {
    public JpdExtension (
      JpdResolver resolver,
      JpdChecker checker,
      JpdGenerator generator,
      IJavaBuilder builder)
    {
      super (resolver, checker, generator, builder);
    }

    @Override
    public Object clone() 
    {
      // Builds a new extension that shares the same resolver, checker, generator and builder
      // objects. Per-compilation fields such as _info, _genCode and the maps start fresh in the
      // new instance.
      return new JpdExtension(
        (JpdResolver) _resolver,
        (JpdChecker) _checker,
        (JpdGenerator) _generator,
        _builder);
    }
    
    void setXQueryProlog (String xquery)
    {
      _xquery = xquery;
    }
    
    String getXQueryProlog()
    {
      return _xquery;
    }
    
    /**
     * Pairs a compiled prologue connection with its own statement cache of up to PS_CACHE (100)
     * entries. A statement is therefore reused only under the prologue it was prepared with.
     */
    private final static class ConnectionCacheEntry {
      final Connection _connection;
      public ConnectionCacheEntry(Connection connection) {
        _connection = connection;
      }
      
      final MRUCache _stmtCache = 
        new MRUSoftCache("PreparedStatement Cache", PS_CACHE);
    }

    private ConnectionCacheEntry getConnectionCacheEntry(
      String prologue) throws XQueryException
    {
      // Looks up the prologue text in the static cache shared by all extensions. On a miss the
      // prologue is compiled and stored, and the method returns the value that put gives back
      // rather than the new entry directly.
      ConnectionCacheEntry entry = 
        (ConnectionCacheEntry) _connectionCache.get(prologue); 
      if (entry == null) {
        // If compilePrologue throws XQueryException, the exception propagates and nothing is
        // cached for this prologue.
        Connection conn = JpdXQueryType.compilePrologue(prologue);
        entry = (ConnectionCacheEntry) 
          _connectionCache.put(prologue, new ConnectionCacheEntry(conn));        
      }
      return entry;
    }
    
    /** Returns the XQuery connection for the compiled prologue. */
    public Connection getXQueryConnection(
      String prologue) throws XQueryException
    {
      ConnectionCacheEntry entry = getConnectionCacheEntry(prologue);
      return entry._connection;
    }
    
    /** 
     * Returns a cached prepared XQRL statement for the given prologue
     * and statement. The instance is shared, so callers must synchronize.
     * @throws XQRLException 
     */
    public PreparedStatement prepareStatementUnshared(
      String prologue, String stmt) throws XQueryException 
    {
      ConnectionCacheEntry entry = getConnectionCacheEntry(prologue);
      // Two-level lookup: first the connection entry for the prologue, then the statement by its
      // text. On a miss the statement is prepared on that entry's connection and stored, so a
      // later call with the same pair gets the cached object.
      PreparedStatement ps = (PreparedStatement) entry._stmtCache.get(stmt);
      if (ps == null) {
        ps = entry._connection.prepareStatement(stmt);
        ps = (PreparedStatement) entry._stmtCache.put(stmt, ps);
      }
      return ps;
    }

    /**
     * Adds the compiled XQueryExecutor specified by id.
     */
    void addXQueryExecutor(
      int id, String xquery, byte[] compiledPlans) 
    {
      // The list is created on first add and keeps executors in insertion order. Ids are not
      // checked, so each call appends one more record even when an id repeats.
      if (_xqueryExecutorsinfo == null) {
        _xqueryExecutorsinfo = new java.util.ArrayList();
      }
      XQueryExecutorInfo info = new XQueryExecutorInfo(id, xquery, compiledPlans);
      _xqueryExecutorsinfo.add(info);
    }
    
    /**
     * Serializes the collected compiled xquery executors;
     * returns null if writing fails.
     */
    byte[] getCompiledXQueryExecutors() {
      // Layout is an int count (0 when nothing was added) followed by each record as written by
      // XQueryExecutorInfo.save. For example, two added executors give count 2 followed by two
      // records.
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      DataOutputStream dos = new DataOutputStream(baos);
      try {
        if (_xqueryExecutorsinfo == null) {
          dos.writeInt(0);
        } else {
          dos.writeInt(_xqueryExecutorsinfo.size());
          for (int i = 0; i < _xqueryExecutorsinfo.size(); i++) {
            XQueryExecutorInfo info = (XQueryExecutorInfo) _xqueryExecutorsinfo.get(i);
            info.save(dos);
          }
        }
        dos.flush();
        return baos.toByteArray();
      } catch (Exception e) {
        // Any write failure is printed and null is returned instead of a partial array.
        e.printStackTrace();
      }
      return null;
    }
    
    void addMethodValidationParams(IMethod m, java.util.List params) {
      // Keyed by method ID, so a later call for the same ID replaces the earlier list.
      _methodsValidationParams.put(m.getID(), params);
    }
    
    java.util.List getMethodValidationParams(IMethod m) {
      return (java.util.List) _methodsValidationParams.get(m.getID());
    }

    String getGeneratedClassName()
    {
      return _genClassName;
    }

    void setGeneratedClassName(String name)
    {
      _genClassName = name;
    }
    
    void setGeneratedCode(String code)
    {
      _genCode = code;
    }
    
    String getGeneratedCode()
    {
      return _genCode;
    }
    
    void setCompileInfo(CompileInfo info)
    {
      _info = info;
    }

    CompileInfo getCompileInfo()
    {
      return _info;
    }
    
    String getFlowString()
    {
      return _flowString;
    }
    
    void setFlowString(String flowString)
    {
      _flowString = flowString;
    }

    void setBinding(String binding)
    {
      _binding = binding;
    }
    
    String getBinding()
    {
      return _binding;
    }

    void setNoSOAP(boolean noSOAP)
    {
      _noSOAP = noSOAP;
    }

    boolean getNoSOAP()
    {
      return _noSOAP;
    }

    void addRewiredOperation(String originalName, String newUserName) {
      // Maps the user's operation name to the "$__" name under which JpdResolver.addMemberMethods
      // keeps the original method.
      _hackedOperations.put(originalName, newUserName);
    }

    Map getRewiredOperations()
    {
      return _hackedOperations;
    }

    /**
     * Returns true as soon as one method declared directly on cbType has a Spring annotation that
     * Util.isSpringEnabled accepts; methods whose outer type differs are skipped. Returns false if
     * no method qualifies or the type has no methods.
     */
    boolean hasSpringEnabled(
      IReferenceType cbType) 
    {
      Iterator methods = cbType.getMethods();
      while (methods.hasNext()) {
        IMethod method = (IMethod) methods.next();
        if (cbType.equals(method.getOuterType())) {
          boolean enabled = false;
          ILangAnnotation ann = Util.getSpringAnnotation(method);
          if (ann != null) {
            enabled = Util.isSpringEnabled(ann);
          }
          if (enabled)
            return true;
        }
      }
      return false;
    }
    
    boolean isStateless() 
    {
      // Without parsed CompileInfo the process is reported as not stateless.
      if (_info == null) {
        return false;
      }
      CompileInfo info = getCompileInfo();
      // The scan runs at most once per extension; later calls only read the flag stored in
      // CompileInfo.
      if (!_lookedForSpringCallbacks) {
        _lookedForSpringCallbacks = true;
        // Only a process that starts out stateless can be switched; a stateful one is never
        // changed here.
        if (info.isStateless()) {
          for (Iterator iter = Context.get().getTypes();
            iter.hasNext(); ) {
            ILangUserType serviceType = (ILangUserType) iter.next();
            // Only the service type matching the class name derived from the current file is
            // inspected.
            if (CompilerUtil.isServiceType(serviceType,
              CompilerUtil.getClassNameFromFileName())) {
              // Save effort, check buffered callbacks
              ILangUserType cbType = (ILangUserType)
                serviceType.getType("Callback");
              // A Spring-enabled method on the nested Callback type makes the process stateful.
              // The break then leaves the loop over types, so control fields are not checked.
              if (cbType != null &&
                hasSpringEnabled(cbType)) {
                ((CompileInfoImpl)info).setStateless(false);
                getLogger().debug("Marked "+
                    CompilerUtil.getClassNameFromFileName() +
                    " stateful due to buffered callback");
                break;
              }
              // Spring could be enabled for buffered invocations
              for (Iterator fields = ((SourceReferenceType) serviceType).
                getFieldMap().values().iterator();
                fields.hasNext(); ) {
                // Each non-null field with a control annotation and a reference type is tested. If
                // its type implements the service proxy interface and has a Spring-enabled method,
                // the process becomes stateful and the method returns at once.
                IField f = (IField) fields.next();
                if (f != null &&
                    CompilerUtil.hasControlAnnotation(f) &&
                    f.getType().isReferenceType()) {
                  try {
                    IReferenceType type = (IReferenceType) f.getType();
                    if (type != null &&
                      type.isImplementorOf(CompilerUtil.SERVICE_PROXY) &&
                      hasSpringEnabled(type)) {
                      ((CompileInfoImpl)info).setStateless(false);
                      getLogger().debug("Marked "+
                        CompilerUtil.getClassNameFromFileName() +
                          " stateful due to buffered invocation on ServiceProxy control: "
                          +f.getID());
                      return info.isStateless();
                    }
                  } catch (Exception e) {
                    // A failure while inspecting one field is printed with the field ID and type,
                    // and the scan goes on with the next field.
                    System.err.println("Control field '"+f.getID()+"' type: "+f.getType() +
                        " (class: "+f.getType().getClass().getName()+")");
                    e.printStackTrace();
                  }
                }
              }
            }
          }
        }
      }
      return info.isStateless();
    }
    
     public WSInfo getWSInfo() {
      // Returns the WFInfo created with the extension; nothing in this class replaces it.
      return _wfInfo;
    }
    
    void addControlSendBody(String method, String body) {
      // Keyed by method name; a second body for the same name replaces the first.
      _methodsControlSendBody.put(method, body);
    }
    
    String getControlSendBody(String method) {
      return (String) _methodsControlSendBody.get(method);
    }

    private WFInfo _wfInfo = new WFInfo();
    private String _xquery;
    private java.util.ArrayList _xqueryExecutorsinfo;
    private String _binding;
    private String _genClassName;
    private String _genCode;
    private CompileInfo _info;
    private String _flowString;
    private boolean _noSOAP;
    // Associate users method names to alternate method names in generated code
    // e.g. "someMethod" -> "$__someMethod"
    private Map _hackedOperations = new HashMap();
    private boolean _lookedForSpringCallbacks;

    // method id -> validation parameters
    private Map _methodsValidationParams = new HashMap();
    
    // method name -> control send body
    private Map _methodsControlSendBody = new HashMap();
    /**
     * Because this cache is static, connections compiled for a prologue are shared across every
     * extension instance, up to CONNECTION_CACHE (20) entries.
     */
    private static final MRUCache _connectionCache = 
      new MRUSoftCache("XQRL Connection Cache",CONNECTION_CACHE);
  }

  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // A missing class becomes a NoClassDefFoundError with the ClassNotFoundException attached as
      // its cause.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }

  static Class jpdLanguageClass;

  private static IJavaExtension _extension;
  private final static int CONNECTION_CACHE = 20;
  private final static int PS_CACHE = 100;
}
