// Stand-in for the maker's web-service runtime's DispFile (com.bea.wlw.runtime.core.dispatcher.DispFile): a loaded
// service component (JWS/JPD/DTF file): its primary class, service handle, conversation log and test
// view pages. Subclasses make their own primary DispClass.
package com.bea.wlw.runtime.core.dispatcher;

import com.bea.wlw.runtime.core.metadata.AnnotatedClassV2;
import com.bea.wlw.runtime.core.request.Request;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DispFile extends DispUnit {

  protected LoadContext _context;
  protected DispUnit _dispUnit;
  protected DispClass _primaryDispClass;
  protected ServiceHandleImpl _service;
  protected DispGroup _dispGroup;
  protected DispResources _dispResources = new DispResources(this);
  protected boolean _logging = true;
  private final Map _conversationLogs = new HashMap();
  private final List _finished = new ArrayList();
  private final List _stateTables = new ArrayList();

  public DispFile() {
  }

  public DispFile(LoadContext context, DispUnit dispUnit) {
    _context = context;
    _dispUnit = dispUnit;
    if (dispUnit != null) {
      _uri = dispUnit.getURI();
      _errors = dispUnit.getErrors();
      dispUnit.setDispFile(this);
    }
    _dispFile = this;
    _service = new ServiceHandleImpl(this, 1);
  }

  /** Makes the primary class of this file. */
  public DispClass createPrimaryDispClass(LoadContext context, DispFile dispFile, Class theClass, AnnotatedClassV2 annClass) {
    return new DispClass(context, dispFile, theClass, annClass);
  }

  /** Loads the primary class of this file. */
  public DispClass load(Class theClass) {
    AnnotatedClassV2 ann = AnnotatedClassV2.ensureAnnotatedClass(_context, theClass.getName());
    _primaryDispClass = createPrimaryDispClass(_context, this, theClass, ann);
    return _primaryDispClass;
  }

  public DispFile getDispFile() { return this; }

  public LoadContext getContext() { return _context; }

  public ClassLoader getClassLoader() {
    return _context != null ? _context.getClassLoader() : Thread.currentThread().getContextClassLoader();
  }

  public DispClass getPrimaryDispClass() { return _primaryDispClass; }

  public ServiceHandleImpl getService() { return _service; }

  public DispGroup getDispGroup() { return _dispGroup; }

  public DispResources getDispResources() { return _dispResources; }

  public boolean isLogging() { return _logging; }

  public boolean isEntryTruncated() { return true; }

  public int getEntryTruncateSize() { return Integer.getInteger("weblogic.jws.LogEntryTruncateSize", 4096).intValue(); }

  public LogInfo getLogInfo(Request request) {
    return request == null ? null : request.getLogInfo();
  }

  /** Adds a request log to the conversation's log. */
  public synchronized void addToConversationLog(String conversationId, LogInfo info) {
    String key = conversationId == null ? "" : conversationId;
    LogConv l = (LogConv) _conversationLogs.get(key);
    if (l == null) {
      l = createLogConv();
      _conversationLogs.put(key, l);
    }
    l.addItem(info);
  }

  /** The log of the conversation, or null when it has none. */
  public synchronized LogConv getConversationLog(Object conversationId) {
    return (LogConv) _conversationLogs.get(conversationId == null ? "" : conversationId.toString());
  }

  public synchronized int getConversationItemCount(Object conversationId) {
    LogConv l = getConversationLog(conversationId);
    return l == null ? 0 : l.getItemCount();
  }

  /** The i-th request log of the conversation, or null. */
  public synchronized LogInfo getConversationItem(Object conversationId, int i) {
    LogConv l = getConversationLog(conversationId);
    return l == null ? null : l.getItem(i);
  }

  /** The ids of the conversations that have logs. */
  public synchronized java.util.Iterator getConversationKeyIterator() {
    return new ArrayList(_conversationLogs.keySet()).iterator();
  }

  public synchronized void setConversationFinished(String conversationId) {
    _finished.add(conversationId);
  }

  public synchronized boolean isConversationFinished(Object conversationId) {
    return _finished.contains(conversationId);
  }

  public void addStateTable(String tableName) { _stateTables.add(tableName); }

  public List getStateTables() { return _stateTables; }

  public void addStatefulBean(DispJar dispJar) {
  }

  public void generateJar(LoadContext context) throws java.io.IOException {
  }

  public void resetState() {
    synchronized (this) {
      _conversationLogs.clear();
      _finished.clear();
    }
  }

  public boolean needsCustomContainer() { return false; }

  public boolean disableSVUIDWarning(Class clazz) { return false; }

  protected LogConv createLogConv() { return new LogConv(); }

  /** Test view page ids, in tab order. */
  public List getTestViewPageIDs() {
    List l = new ArrayList();
    l.add("overview");
    l.add("test");
    return l;
  }

  /** Test view page names by id. */
  public Map getTestViewPageNames() {
    Map m = new LinkedHashMap();
    m.put("overview", "Overview");
    m.put("test", "Test Form");
    return m;
  }

  /** The compiled page class of a test view page; none are deployed with the stand-in. */
  public Class getTestViewPage(String requestedPage) { return null; }



}
