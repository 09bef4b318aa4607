/*
 * Loads and exposes the runtime metadata of one process type. The constructor reads the "jpd_flow"
 * annotation of the primary dispatch class to build compiled XQuery executors, the design-time and
 * runtime node models, the persistence mode and the stateless flag. It also reads the static
 * ACTIVITIES array from the implementation class by reflection and, unless the build is external,
 * sends tracking metadata and registers MBeans and subscriptions. Later callers use getters, and
 * many of them compute their value once and cache it: variable fields, starting receives, the B2B
 * flags, the serial UID and the authorization flag. A static set of deployed service URIs, filled
 * by deployResources, lets resetInstance pick a termination path, and it falls back to a JDBC
 * delete of alive instance rows when termination fails.
 */
package com.bea.wli.bpm.runtime;

import com.bea.wli.bpm.compiler.JpdChecker;
import com.bea.wli.bpm.model.ClientRequestNode;
import com.bea.wli.bpm.model.Node;
import com.bea.wli.bpm.model.ProcessNode;
import com.bea.wli.bpm.runtime.versioning.VersionException;
import com.bea.wli.bpm.runtime.versioning.VersionUtils;
import com.bea.wli.broker.SubscriptionRule;
import com.bea.wli.control.MBUtils;
import com.bea.wli.core.i18n.CoreBpmLogger;
import com.bea.wli.management.BPMComponent;
import com.bea.wli.management.BPMComponentException;
import com.bea.wli.management.adminhelper.AdminHelper;
import com.bea.wli.management.adminhelper.AdminHelperManager;
import com.bea.wli.management.tracking.ProcessHistory;
import com.bea.wli.management.tracking.ProcessTrackingMetaData;
import com.bea.wli.management.tracking.oam.ProcessTrackingDAO;
import com.bea.wli.xquery.XQueryExecutor;
import com.bea.wlw.runtime.core.bean.BMPContainerBean;
import com.bea.wlw.runtime.core.dispatcher.DispAttr;
import com.bea.wlw.runtime.core.dispatcher.DispClass;
import com.bea.wlw.runtime.core.dispatcher.DispControl;
import com.bea.wlw.runtime.core.dispatcher.DispField;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.DispJar;
import com.bea.wlw.runtime.core.dispatcher.DispMethod;
import com.bea.wlw.runtime.core.dispatcher.DispSecurity;
import com.bea.wlw.runtime.core.dispatcher.DispTag;
import com.bea.wlw.runtime.core.dispatcher.DispUnit;
import com.bea.wlw.runtime.core.dispatcher.LoadContext;
import com.bea.wlw.runtime.core.dispatcher.LoadErrors;
import com.bea.wlw.runtime.core.dispatcher.LogConv;
import com.bea.wlw.runtime.core.metadata.AnnotatedClassV2;
import com.bea.wlw.runtime.core.metadata.Annotation;
import com.bea.wlw.runtime.core.metadata.AnnotationMap;
import com.bea.wlw.runtime.core.util.Config;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.core.util.Util;
import com.bea.wlw.runtime.jws.dispatcher.JwsDispFile;
import com.bea.wlw.util.Logger;
import org.apache.xmlbeans.impl.util.HexBin;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.ObjectStreamClass;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.transaction.SystemException;

import weblogic.management.Admin;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;
import weblogic.transaction.TxHelper;

/**
 * Adds process-specific metadata to the web-service dispatch file and implements
 * ProcessTypeMetaData through the getters below; the primary dispatch class is always a
 * JpdDispClass because createPrimaryDispClass builds it.
 */
public class JpdDispFile extends JwsDispFile implements ProcessTypeMetaData {

   public static final String PROCESS_MANIFEST           = "wli-process.xml";
   public static final String SUBSCRIPTION_MANIFEST      = "wli-subscriptions.xml";

   /**
    * Page IDs for the two extra test-console views; getTestViewPageIDs adds them,
    * getTestViewPageNames labels them and getTestViewPage maps each to its page class.
    */
   public static final String SERVICE_VIEW_PROCESS_GRAPH = ".PROCESSGRAPH";
   public static final String SERVICE_VIEW_MESSAGE_BROKER= ".MESSAGEBROKER";

   /**
    * Distinct constant objects; the constructor stores one of these exact instances in
    * _persistence, so callers may compare getPersistent() by identity as well as with equals.
    */
   public static final Object PERSIST_ON_OVERFLOW = "on overflow";
   public static final Object PERSIST_NEVER       = "never";
   public static final Object PERSIST_ALWAYS      = "always";

   private static final Logger _log = new InternalLogger(JpdDispFile.class.getName());

   /**
    * Static and shared by every instance; registerTPMService does nothing until setTPMCallback has
    * supplied a non-null value.
    */
   private static TPMCallback _tpmCallback = null;

   /**
    * Resolved once at class load; the registration helpers pass it as both subject arguments to
    * SecurityServiceManager.runAs.
    */
   private static final AuthenticatedSubject kernelID = getKernelID();

   /**
    * One-way flag: setRDSSent turns it on and no shown code turns it off.
    */
   private boolean _isRDSSent = false;

   /**
    * Set in the constructor from ProcessHistory.computeDeploymentID over the raw flow string, then
    * sent with the tracking metadata.
    */
   private int _deploymentID = 0;

   /**
    * Built lazily by getVariableFields; transient, so after deserialization it is null again and
    * is rebuilt on the next call.
    */
   private transient List _varFields;

   // Contains services whose resources have been deployed.
   private static Set _deployedJPDSet = Collections.synchronizedSet( new HashSet() );

   /**
    * Stays true unless the flow tag carries "jpd_nosoap" with the exact value "true".
    */
   private boolean _isWebService = true;
   private String _flowString; // raw JPD flow
   private Map _xqueryExecutorMap; // compiled XQuery executors, by expression ID
   private Node[] _userFlowModel;    // model for user (design time)
   private Node[] _runtimeFlowModel; // model for runtime
   private boolean _stateless;
   private Object _persistence;
   private boolean _rethrowSyncFailures;
   /**
    * Indexed by activity id; getActivity reads it directly, so an id outside the array throws
    * ArrayIndexOutOfBoundsException.
    */
   private Activity[] _activities;
   /**
    * Read lazily from the static RECEIVES field of the implementation class by getReceiveName.
    */
   private String[] _receives;

   /**
    * Reflective handle cached by getProcessStateField after the first lookup.
    */
   private Field _wfStateField;
   /**
    * Starting client-request nodes of the runtime model, cached on first use by
    * getStartingReceives.
    */
   private ClientRequestNode[] _startingReceives;

   /* Dynamic broker subscription rules */
   private SubscriptionRule[] _subscriptions = null;

   /**
    * Three states: null means not yet computed, otherwise the cached result of
    * hasDeclarativeAuthorization.
    */
   private Boolean _hasDeclarativeAuthorization;
   /**
    * Each has-flag is paired with a Checked flag; the matching getter computes the value once,
    * sets its Checked flag, and later calls return the stored value.
    */
   private boolean _hasB2BInbound = false;
   private boolean _hasB2BOutbound = false;
   private boolean _hasB2B = false;
   private boolean _B2BInboundChecked = false;
   private boolean _B2BOutboundChecked = false;
   private boolean _B2BChecked = false;

   // versioning strategy
   private int _versioningStrategy = -1;
   // list of sub flows, only collected for versioning strategy 0
   private List _subflowList = null;

   /**
    * Filled by getProcessSVUID; zero means not yet computed.
    */
   private long _svuid;

   /**
    * Defaults that apply when the root process node gives no retry count or retry delay; the
    * constructor overrides them from the node.
    */
   private int _retryCount = 0;
   private String _retryDelay = "DEFAULT_DELAY";

   /**
    * Gets the kernel identity inside AccessController.doPrivileged so the lookup runs with this
    * code's own permissions.
    */
   private static AuthenticatedSubject getKernelID() {

      return (AuthenticatedSubject)AccessController.doPrivileged(
         PrivilegedActions.getKernelIdentityAction());
   }


   /**
    * Builds all process metadata in a fixed order: flow annotation first, because getRootFlowNode
    * needs _userFlowModel; then the license check, activities, callback setup and subscriptions;
    * then tracking and registration; and last the versioning and retry settings. Any failure to
    * read ACTIVITIES aborts construction with a RuntimeException.
    */
   public JpdDispFile( LoadContext context, DispUnit dispUnit)
      throws Exception
   {
      super( context, dispUnit );

      if ( _log.isDebugEnabled() )
         _log.debug("JpdDispFile(" + getService().getURI() +")");

      // The cast holds because createPrimaryDispClass below always returns a JpdDispClass.
      JpdDispClass   jpdDispClass = (JpdDispClass) getPrimaryDispClass();
      DispTag       flowTag;
      DispAttr      flowAttr;

      flowTag = jpdDispClass.getTag( "jpd_flow" );

      if ( flowTag != null ) {
         Annotation ann = flowTag.getAnnotation();

         // The prologue and the hex-encoded compiled executor blob together feed
         // createXQueryExecutorMap, which decodes the blob and builds one executor per expression
         // ID.
         String xqPrologue = ann.getAttribute("jpd_flow_xquery_prolog");
         String compiledFXQE = ann.getAttribute("jpd_flow_compiled_xquery_executors");
         _xqueryExecutorMap = createXQueryExecutorMap(xqPrologue, compiledFXQE, context);

         // Both models come in deserialized from annotation objects; element 0 of the user model
         // must be the root ProcessNode, which every getRootFlowNode call relies on.
         _userFlowModel = (Node[]) ann.getAttributeObject("jpd_flow_model_binary");
         _runtimeFlowModel = (Node[]) ann.getAttributeObject("jpd_flow_model_binary_runtime");

         _flowString = ann.getAttribute("jpd_flow_raw");

         // True only when onSyncFailure equals "rethrow" exactly; null or any other value gives
         // false.
         _rethrowSyncFailures = "rethrow".equals( getRootFlowNode().getOnSyncFailure());

         // Example: "never" maps to PERSIST_NEVER and "on overflow" to PERSIST_ON_OVERFLOW, while
         // null, an empty string or any other text maps to PERSIST_ALWAYS.
         String persistent = getRootFlowNode().getPersistent();
         if ( PERSIST_ON_OVERFLOW.equals( persistent ))
            _persistence = PERSIST_ON_OVERFLOW;
         else if ( PERSIST_NEVER.equals( persistent ))
            _persistence = PERSIST_NEVER;
         else
            _persistence = PERSIST_ALWAYS;
      }

      // The mere presence of "jpd_stateless" marks the process stateless; the attribute's value is
      // never read.
      flowAttr = flowTag.getAttribute( "jpd_flow_stateless" );
      if ( flowAttr != null )
         _stateless = true;


      // Checks only the license that matches the process kind. Example: a stateless process where
      // checkStateless is false but checkStateful is true gives licensed false and noWLS false, so
      // an error entry is added.
      boolean licensed = _stateless ? BPMComponent.checkStateless()
                                    : BPMComponent.checkStateful();
      // When both license checks fail, noWLS is true and no license error is recorded at all.
      boolean noWLS = !( BPMComponent.checkStateless() ||
                         BPMComponent.checkStateful() );

      if ( !licensed  && !noWLS ) {
         LoadErrors.Entry e = new LoadErrors.Entry( false );
         e.setDesc(CoreBpmLogger.bpmLicenseError( getService().getURI(),
                  _stateless ? "stateless" : "stateful"));
         context.getErrors().addEntry( e );
      }

      // Reads the generated static ACTIVITIES array and gives each non-null activity a
      // back-reference to this file; null slots are skipped, so the array may be sparse.
      try {
         Class jpdCls = getPrimaryDispClass().getImplementationClass();
         Field f = jpdCls.getDeclaredField("ACTIVITIES");
         f.setAccessible(true);
         _activities = (Activity[])f.get(null);
         for (int i = 0; i < _activities.length; i++) {
            Activity activity = _activities[i];
            if (activity != null) {
               activity.setDispFile(this);
            }
         }
      }
      catch(Exception e) {
         throw new RuntimeException("unable to get activites from impl. class " +
                                    "due to: " +e , e);
      }


      // An absent "jpd_nosoap" attribute leaves _isWebService at its default of true.
      DispAttr nosoapAttr = flowTag.getAttribute( "jpd_nosoap" );
      if ( nosoapAttr != null )
         _isWebService = !( "true".equals( nosoapAttr.getValue() ));

      // Only stateful processes mark their internal callback dispatch method; stateless processes
      // leave it unchanged.
      if ( !isStateless() ) {
         Method            callbackMethod;
         JpdInternalDispMethod  cbDispMethod;

         callbackMethod = jpdDispClass.getInternalCallbackMethod();
         cbDispMethod = (JpdInternalDispMethod) jpdDispClass.getDispMethod(callbackMethod);
         cbDispMethod.setAction( 2 ); // callback action
      }

      // Collect event broker subscription rules for this JPD
      _subscriptions = MBUtils.collectSubscriptionRules(this);

      // Prepare for process tracking
      setDeploymentID(ProcessHistory.computeDeploymentID(getFlowString()));

      // Skipped for external builds; this call also computes and caches the process SVUID through
      // getProcessSVUID.
      if (!getContext().isBuildingExternally()) {
         ProcessTrackingMetaData md = new ProcessTrackingMetaData(
            getDeploymentID(), getFlowString(),
            getProcessSVUID(), getService().getURI());
         ProcessHistory.sendTrackingMetaData(md);
      }

      // On an admin server with iterative development enabled this registers MBeans and
      // subscriptions; elsewhere it only checks the subscriptions against the manifest.
      if (!context.isBuildingExternally()) {
         if (!Config.iterativeDevDisabled() && Admin.isAdminServer()) {
            registerMBeans();
            registerSubscriptions();

            // TPM registration applies only when the class has an inbound B2B annotation
            // ("jpd:ebxml" or "jpd:rosettanet").
            if(getB2BInboundFlag()) {
               registerTPMService();
            }
         }
         else {
            validateSubscriptions();
         }
      }

      /**
       * check if a process level versioning strategy was specified
       * using jpd:version, and then look up the strategy ID
       */
      String strategy = null;
      // The key is built as the JPD tag prefix, a colon, and the version tag name; with no such
      // annotation, strategy stays null.
      Annotation ann =  jpdDispClass.getAnnotationMap().getAnnotation(JpdChecker.JPD_TAG_PREFIX + ":" + JpdChecker.VERSION_TAG);
      if (null != ann) {
         strategy = ann.getAttribute(JpdChecker.VERSION_STRATEGY_ATTR);
      }

      // If the strategy name is not recognised, VersionUtils throws VersionException; the code
      // logs a warning and falls back to strategy id 1.
      try {
         _versioningStrategy = VersionUtils.getVersionStrategyId(strategy);
      } catch (VersionException ex) {
         CoreBpmLogger.logUseDefaultStrategyVersionWarn(strategy);

         _versioningStrategy = 1;
      }

      /**
       * get the subflows included in this process
       */
      if (0 == _versioningStrategy){
         // Each control whose class is assignable to ProcessControl adds its "jc:location" uri to
         // _subflowList, which stays null if no such control exists.
         DispControl[] controls = jpdDispClass.getDispControls();
         if (null != controls) {
            for (int i = 0; i < controls.length; i++ ) {
               DispClass dispCls = controls[i].getControlDispClass();
               Class cls = dispCls.getTheClass();

               // The ProcessControl class is loaded at most once and then shared through the
               // static field.
               if (processControlClass == null) {
                  processControlClass = loadClass("com.bea.control.ProcessControl");
               }

               if (processControlClass.isAssignableFrom(cls)) {
                  AnnotationMap annMap = dispCls.getAnnotationMap();
                  ann = annMap.getAnnotation("jc:location");
                  String subURI = ann.getAttribute("uri");
                  if (null == _subflowList)
                     _subflowList = new ArrayList();

                  _subflowList.add(subURI);
               }
            }
         }
      }

      // Parsed with Integer.parseInt, so "3" gives 3, while non-numeric text throws
      // NumberFormatException and fails construction.
      if (getRootFlowNode().getRetryCount() != null) {
         _retryCount = Integer.parseInt(getRootFlowNode().getRetryCount());
      }
      // The delay string is stored as given; "DEFAULT_DELAY" remains only when the root node has
      // no delay.
      if (getRootFlowNode().getRetryDelay() != null) {
         _retryDelay = getRootFlowNode().getRetryDelay();
      }
   }

   /*
    * Tracks whether the RDS has been sent.
    */
   final boolean isRDSSent() {
        return _isRDSSent;
   }

   /**
    * No matching reset exists, so once set the flag stays on for the life of this object.
    */
   final void setRDSSent() {
        _isRDSSent = true;
   }

   /**
    * @return the versioning strategy id
    */
   public int getVersioningStrategy() { return _versioningStrategy; }

   /**
    * for sub versioning strategy, tell the subflow resource pathes
    * for all the other stratigies, the list is null
    * @return the subflow resource pathes
    */
   public List getSubflowList() { return _subflowList; }


   public final int getDeploymentID() {
        return _deploymentID;
   }

   public final void setDeploymentID(int ID) {
        _deploymentID = ID;
   }

   /**
    * Decodes the hex text, then reads an int count followed, for each entry, by an int ID, a
    * modified-UTF query string, an int length and that many plan bytes. Example: a count of 2
    * yields two map entries keyed by Integer. Truncated data makes readInt or readFully throw
    * EOFException, and a repeated ID overwrites the earlier entry.
    */
   Map createXQueryExecutorMap(String prologue, String compiledXQE, LoadContext context) throws Exception {
      ByteArrayInputStream bais = new ByteArrayInputStream(HexBin.decode(compiledXQE.getBytes()));
      DataInputStream dis = new DataInputStream(bais);

      int size = dis.readInt();
      int [] ids = new int[size];
      String[] xqueries = new String[size];
      byte [][]compiledPlans = new byte[size][];
      for (int i = 0; i < size; i++) {
         ids[i] = dis.readInt();
         xqueries[i] = dis.readUTF();
         int l = dis.readInt();
         compiledPlans[i] = new byte[l];
         dis.readFully(compiledPlans[i]);
      }
      // All executors are created in one call with the shared prologue and the load context's
      // class loader; the returned array is indexed in the same order as ids.
      XQueryExecutor [] executors = XQueryExecutor.createXQueryExecutors(prologue, xqueries, compiledPlans, context.getClassLoader());
      Map map = new HashMap();
      for (int i = 0; i < size; i++) {
         map.put(new Integer(ids[i]), executors[i]);
      }
      return map;
   }


   /**
    * Factory hook used during loading; returning JpdDispClass is what makes the constructor's cast
    * and its JpdDispClass-only calls valid.
    */
   public DispClass createPrimaryDispClass( LoadContext       context,
                                            DispFile          dispFile,
                                            Class             theClass,
                                            AnnotatedClassV2  annClass )
   {
      return new JpdDispClass( context, dispFile, theClass, annClass );
   }


   /**
    * Registers a container bean named "PersistentContainer" with a process-specific generator and
    * adds a state table whose name BMPContainerBean derives from this file.
    */
   public void addStatefulBean( DispJar dispJar ) {
      dispJar.createDispBean( "PersistentContainer", new ProcessContainerGenerator() );

      addStateTable(BMPContainerBean.generateTableName(this));
   }


   /**
    * Overridden with an empty body, so this file type produces no jar.
    */
   public final void generateJar( LoadContext context )
      throws IOException {} // no jar

   /**
    * Records the service URI in the static deployed set; resetInstance uses that set to decide how
    * to terminate live instances.
    */
   public final void deployResources( boolean isFirstDeploy)
      throws BPMComponentException
   {
      if ( _log.isDebugEnabled() ) {
         _log.debug( "+deployResources(" + isFirstDeploy + "), " +
                     getService().getURI() );
      }

      _deployedJPDSet.add( getService().getURI() );
   }

   /**
    * Returns null for an ID not present in the map; the boxed Integer key matches by equals.
    */
   public XQueryExecutor getXQueryExecutor(int id) {
     return (XQueryExecutor) _xqueryExecutorMap.get(new Integer(id));
   }


   public String getFlowString() {
      return _flowString;
   }


   public boolean isStateless() {
      return _stateless;
   }

   public Object getPersistent() {
      return _persistence;
   }


   public boolean isRethrowSyncFailures() {
      return _rethrowSyncFailures;
   }


   /**
    * Relies on element 0 of the user model being a ProcessNode; any other type there throws
    * ClassCastException.
    */
   public ProcessNode getRootFlowNode() {
      return (ProcessNode)_userFlowModel[0];
   }


   public Node[] getFlowNodes() {
      return _userFlowModel;
   }

   /**
    * Package-private access to the runtime model; getStartingReceives scans this one, not the user
    * model.
    */
   Node[] getRuntimeFlowNodes() { return _runtimeFlowModel; }

   public SubscriptionRule[] getSubscriptions() {
      return _subscriptions;
   }

   /**
    * Collects persistable instance fields under double-checked locking, publishing _varFields only
    * after the list is complete. User-class fields come first, then each superclass upward, and
    * all of them are made accessible for later reflective reads and writes.
    */
   public List getVariableFields() {
      if (_varFields == null) {
         synchronized (this) {
            if (_varFields == null) {
                List list = new ArrayList();
                Field[] fields = getUserClass().getDeclaredFields();
                AccessibleObject.setAccessible(fields, true);
                for (int i = 0; i < fields.length; i++) {
                   Field f = fields[i];
                   // Keeps a user-class field if it is not static, is not transient unless the
                   // process is stateless, and is not a Context, Control or TransformSource type
                   // or the user class's own "$Callback" type.
                   if ( !Modifier.isStatic(f.getModifiers()) &&
                        (isStateless() || !Modifier.isTransient(f.getModifiers())) &&
                        !(contextClass == null ?
                               (contextClass = loadClass("weblogic.jws.control.Context")):
                               contextClass).isAssignableFrom(f.getType()) &&
                         !(controlClass == null ?
                               (controlClass = loadClass("com.bea.control.Control")):
                               controlClass).isAssignableFrom(f.getType()) &&
                         !(transformSourceClass == null ?
                               (transformSourceClass = loadClass("com.bea.transform.TransformSource")):
                               transformSourceClass).isAssignableFrom(f.getType()) &&
                         !f.getType().getName().endsWith(getUserClass().getName() + "$Callback")
                      )
                        list.add( f );
                }

                // Package name from the class name; a class in the default package gives "".
                String className = getUserClass().getName();
                int lastDot = className.lastIndexOf('.');
                String userPackage = (lastDot == -1 ? "" :className.substring( 0, lastDot));

                // Inherited fields also need to be non-private and either protected, public, or
                // package-private in the same package. Example: a package-private field of a
                // superclass in another package is left out.
                for (Class clazz = getUserClass().getSuperclass(); clazz != null; clazz = clazz.getSuperclass()) {
                   className = clazz.getName();
                   lastDot = className.lastIndexOf('.');
                   String superPackage = (lastDot == -1 ? "" :className.substring( 0, lastDot));
                   fields = clazz.getDeclaredFields();
                   AccessibleObject.setAccessible(fields, true);
                   for (int i = 0; i < fields.length; i++) {
                      Field f = fields[i];

                      if ( !Modifier.isStatic(f.getModifiers()) &&
                           !Modifier.isPrivate(f.getModifiers()) &&
                           (isStateless() || !Modifier.isTransient(f.getModifiers())) &&
                           !(contextClass == null ?
                               (contextClass = loadClass("weblogic.jws.control.Context")):
                                contextClass).isAssignableFrom(f.getType()) &&
                            !(controlClass == null ?
                               (controlClass = loadClass("com.bea.control.Control")):
                                controlClass).isAssignableFrom(f.getType()) &&
                            !(transformSourceClass == null ?
                               (transformSourceClass = loadClass("com.bea.transform.TransformSource")):
                                transformSourceClass).isAssignableFrom(f.getType()) &&
                            (Modifier.isProtected(f.getModifiers()) ||
                             Modifier.isPublic(f.getModifiers()) ||
                             userPackage.equals(superPackage))
                         )
                           list.add(f);
                   }
                }

                // Assigned only after the list is fully built, so readers outside the lock see
                // either null or the complete list.
                _varFields = list;
            }
         }
      }
      return _varFields;
   }

   /**
    * Maps each field name to its type; if a superclass field has the same name as an earlier one,
    * the later put replaces it, because superclass fields come later in the list.
    */
   public Map getVariableTypes() {
      List list = getVariableFields();
      Map typeMap = new HashMap(list.size());
      for (Iterator i = list.iterator(); i.hasNext();) {
         Field f = (Field)i.next();
         typeMap.put(f.getName(), f.getType());
      }
      return typeMap;
   }

   /**
    * Names come in the same order as getVariableFields.
    */
   public String[] getVariableNames() {
      List list = getVariableFields();
      String[] names = new String[list.size()];
      for (int i = 0; i < list.size(); i++) {
         Field f = (Field) list.get(i);
         names[i] = f.getName();
      }
      return names;
   }

   public Class getUserClass() {
      return getPrimaryDispClass().getTheClass();
   }


   /**
    * Scans the runtime model for client-request nodes flagged as start, caches the result, and
    * returns an empty array when none exist.
    */
   private ClientRequestNode[] getStartingReceives() {
      if ( _startingReceives == null ) {
         Node[] nodes = getRuntimeFlowNodes();

         List list = new ArrayList();
         for ( int i = 0; i < nodes.length; i++ ) {
            if ( nodes[i].getType() == Node.TYPE_CLIENT_REQUEST_NODE &&
                 ((ClientRequestNode)nodes[i]).isStart() )
            {
               list.add( nodes[i] );
            }
         }
         _startingReceives = (ClientRequestNode[])
            list.toArray( new ClientRequestNode[list.size()]);
      }

      return _startingReceives;
   }


   /**
    * IDs and method names come back as parallel arrays in the order of the cached starting
    * receives, so index i describes the same node in both.
    */
   public int[] getStartingReceiveIds() {
      ClientRequestNode[] recs = getStartingReceives();
      int[]               ids = new int[recs.length];

      for ( int i = 0; i < recs.length; i++ )
         ids[i] = recs[i].getId();

      return ids;
   }

   public String[] getStartingReceiveMethods() {
      ClientRequestNode[] recs = getStartingReceives();
      String[]            names = new String[recs.length];

      for ( int i = 0; i < recs.length; i++ )
         names[i] = recs[i].getMethod();

      return names;
   }


   /**
    * Loads the static RECEIVES array on first use and indexes it by id; lookup failures surface as
    * RuntimeException.
    */
   public String getReceiveName( int id ) {
      Class jpdCls;

      if ( _receives == null) {
         try {
            jpdCls = getPrimaryDispClass().getImplementationClass();
            Field f = jpdCls.getDeclaredField("RECEIVES");
            f.setAccessible(true);
            _receives = (String[])f.get(null);
         }
         catch(Exception e) {
            throw new RuntimeException("unable to get receives from impl. class " +
                                       "due to: " + e, e);
         }
      }

      return _receives[id];
   }

   public Activity getActivity( int id ) {
      return _activities[id];
   }

   /**
    * Looks up and caches the "_wfState" field of the implementation class; any failure, including
    * a missing field, surfaces as RuntimeException rather than NoSuchFieldException.
    */
   public Field getProcessStateField() throws NoSuchFieldException {
      if ( _wfStateField == null) {
         try {
            Class jpdCls = getPrimaryDispClass().getImplementationClass();
            Field f = jpdCls.getDeclaredField("_wfState");
            f.setAccessible(true);
            _wfStateField = f;
         }
         catch(Exception e) {
            throw new RuntimeException("unable to get _wfState field from impl. class " +
                                       "due to: " + e, e);
         }
      }

      return _wfStateField;
   }

   /**
    * Relabels the ".TESTXML" entry only if the superclass map already has one, then always adds
    * labels for the broker and graph views.
    */
   public Map getTestViewPageNames() {
      Map map = super.getTestViewPageNames();

      String testXmlName = (String) map.get(".TESTXML");
      if ( testXmlName != null )
         map.put(".TESTXML", "Test SOAP");

      map.put( SERVICE_VIEW_MESSAGE_BROKER, "Message Broker" );
      map.put( SERVICE_VIEW_PROCESS_GRAPH, "Process Graph" );

      return map;
   }

   /**
    * When the test console is disabled, returns the superclass list without the two process views.
    */
   public List getTestViewPageIDs() {
      List list = super.getTestViewPageIDs();

      if (Config.testConsoleDisabled()) {
         return list;
      }

      list.add( SERVICE_VIEW_MESSAGE_BROKER );
      list.add( SERVICE_VIEW_PROCESS_GRAPH );

      return list;
   }


   /**
    * Replaces the superclass result for four page IDs with process-specific page classes, each
    * loaded once and kept in a static field; any other ID keeps the superclass result.
    */
   public Class getTestViewPage( String requestedPage ) {
      Class jspClass = super.getTestViewPage( requestedPage );

      if ( ".TEST".equals( requestedPage ))
         jspClass = testClass == null ?(testClass =
            loadClass("com.bea.wli.bpm.runtime.__test")) : testClass;

      else if ( ".TESTXML".equals( requestedPage ))
         jspClass = testXmlClass == null ?(testXmlClass =
            loadClass("com.bea.wli.bpm.runtime.__testxml")) : testXmlClass;

      else if ( SERVICE_VIEW_MESSAGE_BROKER.equals( requestedPage )) {
         jspClass = brokerClass == null ?(brokerClass =
            loadClass("com.bea.wli.bpm.runtime.__broker")) : brokerClass;
      }
      else if ( SERVICE_VIEW_PROCESS_GRAPH.equals( requestedPage )) {
         jspClass = graphClass == null ?(graphClass =
            loadClass("com.bea.wli.bpm.runtime.__graph")) : graphClass;
      }

      return jspClass;
   }

   protected LogConv createLogConv() {
      return new JpdLogConv();
   }

   /**
    * Either "jpd:ebxml" or "jpd:rosettanet" on the primary class makes the result true; with no
    * dispatch class the result is false, and either outcome is cached.
    */
   public boolean getB2BInboundFlag() {

      if( _B2BInboundChecked )  {
          return _hasB2BInbound;
      }
      DispClass dispClass = getPrimaryDispClass();

      if( dispClass != null ) {
          AnnotationMap map = dispClass.getAnnotationMap();

          if( map.getAnnotation("jpd:ebxml") != null ) {
              _hasB2BInbound = true;
          }
          if( map.getAnnotation("jpd:rosettanet") != null )    {
              _hasB2BInbound = true;
          }
      }

      _B2BInboundChecked = true;
      return _hasB2BInbound;
   }

   /**
    * Looks in three places and stops at the first hit: field annotations "jc:rosettanet" or
    * "jc:ebxml", then control-class annotations, then control methods carrying "jc:ebxml-method".
    * A result of false is cached only after every place has been checked.
    */
   public boolean getB2BOutboundFlag() {

      if( _B2BOutboundChecked ) {
          return _hasB2BOutbound;
      }

      DispClass dispClass = getPrimaryDispClass();
      DispField[] dispFields = dispClass.getDispFields();
      if( dispFields != null )  {
          for (int i=0; i< dispFields.length; i++ ) {
              AnnotationMap map = dispFields[i].getAnnotationMap();
              if( map != null ) {

                  if( map.getAnnotation("jc:rosettanet") != null )      {
                      _hasB2BOutbound = true;
                      _B2BOutboundChecked = true;
                      return _hasB2BOutbound;
                  }

                  else if( map.getAnnotation("jc:ebxml") != null )  {
                      _hasB2BOutbound = true;
                      _B2BOutboundChecked = true;
                      return _hasB2BOutbound;
                  }
              }
          }
      }

      DispClass [] ctrlDispClasses = dispClass.getControlDispClasses();
      if (ctrlDispClasses != null) {
          for(int i=0; i<ctrlDispClasses.length; i++) {
              AnnotationMap ctrlMap = ctrlDispClasses[i].getAnnotationMap();
              if(ctrlMap != null) {
                if(ctrlMap.getAnnotation("jc:ebxml") != null ||
                   ctrlMap.getAnnotation("jc:rosettanet") != null)   {
                  _hasB2BOutbound = true;
                  _B2BOutboundChecked = true;
                  return _hasB2BOutbound;
                }
              }

              DispMethod[] dispMethods = ctrlDispClasses[i].getDispMethods();
          if( dispMethods != null ) {
              for( int j=0; j<dispMethods.length; j++ ) {
                  AnnotationMap map = dispMethods[j].getAnnotationMap();
                  if( map != null ) {
                      if(map.getAnnotation("jc:ebxml-method") != null) {
                          _hasB2BOutbound = true;
                          _B2BOutboundChecked = true;
                          return _hasB2BOutbound;
                      }
                  }

              }
          }

          }
      }
      _B2BOutboundChecked = true;
      return _hasB2BOutbound;
   }

   /**
    * True if either direction is B2B; outbound is tested first, and both sub-results end up cached
    * as well.
    */
   public boolean getB2BFlag() {
      if( _B2BChecked ){
          return _hasB2B;
      }

      if(getB2BOutboundFlag() || getB2BInboundFlag()) {
          _hasB2B = true;
      }

      _B2BChecked = true;
      return _hasB2B;
   }

   public boolean isWebService() {
      return _isWebService;
   }

   /**
    * XORs the serialVersionUIDs of every Serializable class from the implementation class up to,
    * but not including, Object. Example: with serializable classes having UIDs A and B, the result
    * is A ^ B, and a non-serializable superclass adds nothing.
    */
   public synchronized long getProcessSVUID() {
      if (_svuid == 0) {
         long uid = 0L;
         Class  clazz = getPrimaryDispClass().getImplementationClass();
         do {
            if ((serializableClass ==  null ? (serializableClass = loadClass("java.io.Serializable")): serializableClass).isAssignableFrom(clazz))
               uid ^= ObjectStreamClass.lookup(clazz).getSerialVersionUID();
            clazz = clazz.getSuperclass();
         } while (clazz != (objectClass ==  null ? (objectClass = loadClass("java.lang.Object")): objectClass));
         _svuid = uid;
      }

      return _svuid;
   }


   /**
    * True if class-level allowed roles or allowed callback roles are non-empty, or if any
    * client-request node's method has non-empty allowed roles. The result is cached as a Boolean,
    * and access is synchronized so it is computed once.
    */
   public synchronized boolean hasDeclarativeAuthorization() {
      if ( _hasDeclarativeAuthorization == null ) {
         DispClass dispClass = getPrimaryDispClass();

         if ( dispClass.getDispSecurity() != null ) {
            DispSecurity dispSecurity = dispClass.getDispSecurity();

            if ( dispSecurity.getAllowedRoles() != null &&
                 !dispSecurity.getAllowedRoles().isEmpty() )
            {
               _hasDeclarativeAuthorization = Boolean.TRUE;
               return true;
            }

            if ( dispSecurity.getAllowedCallbackRoles() != null &&
                 !dispSecurity.getAllowedCallbackRoles().isEmpty() )
            {
               _hasDeclarativeAuthorization = Boolean.TRUE;
               return true;
            }
         }

         // Walks the user (design-time) model, not the runtime model used for starting receives.
         Node[] nodes = getFlowNodes();

         for( int i = 0; i < nodes.length; i++ ) {
            if( nodes[i].getType() == Node.TYPE_CLIENT_REQUEST_NODE ) {
               Node node = nodes[i];
               // A node that reports the client-request type code must also be a ClientRequestNode
               // instance; otherwise loading stops with IllegalStateException.
               if ( !( node instanceof ClientRequestNode )) {
                  throw new IllegalStateException("unexpected node with type "
                                 +"TYPE_CLIENT_REQUEST_NODE: " + node);
               }
               String method = ((ClientRequestNode)node).getMethod();
               DispMethod dispMethod = dispClass.getDispMethod(method);

               assert dispMethod != null;
               DispSecurity dispSecurity = dispMethod.getDispSecurity();

               if ( dispSecurity != null ) {
                  Set allowedRoles = dispSecurity.getAllowedRoles();
                  if ( allowedRoles != null &&
                       !allowedRoles.isEmpty() )
                  {
                     _hasDeclarativeAuthorization = Boolean.TRUE;
                     return true;
                  }
               }
            }
         }

         _hasDeclarativeAuthorization = Boolean.FALSE;
      }

      return _hasDeclarativeAuthorization.booleanValue();
   }


   /**
    * Registers the process configuration MBean first, then one MBean per qualifying control.
    */
   private void registerMBeans() {
      registerProcessConfigurationMBean();
      registerControlConfigurationMBeans();
   }


   /**
    * Runs as the kernel identity; a registration failure is logged and not rethrown.
    */
   private void registerProcessConfigurationMBean() {
      PrivilegedAction action = new PrivilegedAction() {
         public Object run() {
            try {
               BPMComponent.registerProcessConfigurationMBean(
                  getService().getURI(), getContext().getApplicationName(), null);
            } catch ( BPMComponentException ex ) {
               _log.error("Failed to register process configuration MBean.", ex);
            }
            return null;
         }
      };

      SecurityServiceManager.runAs( kernelID, kernelID, action );
   }


   /**
    * Service broker controls and callback controls go to registerServiceBrokerControl, other
    * ProcessControl types go to registerProcessControl, and all remaining controls are skipped. A
    * failure for one control is logged and the loop continues.
    */
   private void registerControlConfigurationMBeans() {
      PrivilegedAction action = new PrivilegedAction() {
         public Object run() {
            String      contextPath = getContext().getWebAppContextPath();
            DispClass[] clss = getPrimaryDispClass().getControlDispClasses();

            for (int i=0; i<clss.length; i++) {
               Class ctrlClass = clss[i].getTheClass();
               try {
                  if ((serviceBrokerControlClass ==  null ? (serviceBrokerControlClass = loadClass("com.bea.control.ServiceBrokerControl")): serviceBrokerControlClass).isAssignableFrom(ctrlClass) ||
                      clss[i].isCallback()) {
                     BPMComponent.registerServiceBrokerControl(contextPath, ctrlClass.getName());
                  }
                  else if ((processControlClass ==  null ? (processControlClass = loadClass("com.bea.control.ProcessControl")): processControlClass).isAssignableFrom(ctrlClass)) {
                     BPMComponent.registerProcessControl(contextPath, ctrlClass.getName());
                  }
               }
               catch(Exception e) {
                  String msg = "Failed to register MBean for control " + ctrlClass.toString() +
                               ", context-path: " + contextPath;
                  _log.error(msg, e);
               }
            }
            return null;
         }
      };

      SecurityServiceManager.runAs( kernelID, kernelID, action );
   }


   /**
    * Registers this file's subscription rules under the application name and web-app URI, as the
    * kernel identity; errors are only logged.
    */
   private void registerSubscriptions() {

      final JpdDispFile dispFile = this;

      PrivilegedAction action = new PrivilegedAction() {
         public Object run() {
            try {
               LoadContext lctx = getContext();
               MBUtils.registerSubscriptionRules(
                       lctx.getApplicationName(), lctx.getWebAppURI(), dispFile );
            }
            catch (Exception e) {
               _log.error(
                  "Failed to register subscriptions for JPD " +
                  dispFile.getService().getURI(), e );
            }
            return null;
         }
      };

      SecurityServiceManager.runAs( kernelID, kernelID, action );
   }


   /**
    * Used where registration is not done; a validation failure is logged as a sign the
    * subscription manifest may be out of date.
    */
   private void validateSubscriptions() {

      final JpdDispFile dispFile = this;

      PrivilegedAction action = new PrivilegedAction() {
         public Object run() {
            try {
               MBUtils.validateSubscriptionRules( dispFile );
            }
            catch (Exception e) {
               _log.error(
                  "The subscription manifest appears to be out-of-date for " +
                  "this JPD '" + dispFile.getService().getURI() +
                  "'.  You may need to rebuild and/or redeploy this project or application" ,
                  e );
            }
            return null;
         }
      };

      SecurityServiceManager.runAs( kernelID, kernelID, action );

   }

   /**
    * Terminates live instances of this process type before the superclass resets its own state.
    */
   public void resetState() {
       resetInstance(getService().getURI());
       super.resetState();
   }

   /**
    * Fetches the alive instance IDs and returns if there are none. Deployed types end each
    * instance through terminate, undeployed ones through terminateNoDispFile. If any step throws,
    * the code logs at debug level and deletes the alive rows directly through
    * cleanInstanceInfoTable.
    */
   public static void resetInstance(String serviceURI) {
       if ( _log.isDebugEnabled() )
           _log.debug( "+resetInstance(" + serviceURI + ")");

       try {
           String[] instances = ProcessTrackingDAO.getInstance().getAliveIDs(serviceURI);
           if (instances.length == 0) {
               return;
           }
           if (!_deployedJPDSet.contains(serviceURI)) {
               if ( _log.isDebugEnabled() )
                   _log.debug(serviceURI + " is not deployed yet.");

               AdminHelper ah = AdminHelperManager.getAdminHelper(serviceURI);
               for (int i = 0; i < instances.length; i++) {
                   ah.terminateNoDispFile(serviceURI, instances[i]);
               }
           } else {
               AdminHelper ah = AdminHelperManager.getAdminHelper(serviceURI);
               for (int i = 0; i < instances.length; i++) {
                   ah.terminate(serviceURI, instances[i]);
               }
           }
       } catch (Exception e) {
           if ( _log.isDebugEnabled() )
               _log.debug( "Failed to terminate running instance.", e);

           cleanInstanceInfoTable(serviceURI);
       } finally {
           if ( _log.isDebugEnabled() )
               _log.debug( "-resetInstance(" + serviceURI + ")");
       }
   }

   /**
    * Deletes alive instance rows for the process type over a connection from the conversation data
    * source. It commits or rolls back itself only when no transaction is in progress; otherwise it
    * leaves the work to the enclosing transaction.
    */
   private static void cleanInstanceInfoTable(String serviceURI) {
       // clean up process instance info related to the JPD
       boolean callCommit = false;
       boolean resetDone = false;
       weblogic.transaction.Transaction transaction = null;
       Connection conn = null;
       PreparedStatement stmt = null;
        try {
           try {
               conn = Util.getConnection(Config.getProperty("weblogic.jws.ConversationDataSource"));
               try {
                   // Errors while checking the transaction are ignored, so callCommit stays false
                   // and no local commit or rollback takes place.
                   transaction = TxHelper.getTransaction();
                   // status 6: no transaction
                   if (transaction == null ||
                       transaction.getStatus() == 6 ){
                       conn.setAutoCommit(false);
                       callCommit = true;
                   }
               } catch (SQLException sqlException) {
               } catch (SystemException systemException) {
               }

                try {
                    // The process type is bound as a parameter; the status list is text joined
                    // from ProcessTrackingDAO.alive_state.
                    stmt = conn.prepareStatement("DELETE FROM WLI_PROCESS_INSTANCE_INFO WHERE PROCESS_TYPE = ? AND PROCESS_STATUS IN(" +
                                 ProcessTrackingDAO.alive_state + ")");
                    stmt.setString(1, serviceURI);
                    stmt.execute();
                } catch (SQLException sqe) {
                    _log.error("Failed to clean up process instance for process type" + serviceURI, sqe);
                }

                // Reached even when the delete threw SQLException, since that exception is caught
                // just above; only an earlier failure leaves resetDone false and leads to
                // rollback.
                resetDone = true;
            } catch (RuntimeException re){
            // Runtime exceptions pass through to the caller, but only after the finally block has
            // rolled back and closed the connection.
            throw re;
            } catch (Exception e) {
                _log.error("Failed to clean up process instance for process type " +
                           serviceURI, e);
           }
        } finally {
           // Commit or rollback happens only for a connection this method switched to manual
           // commit; the statement and connection are closed in every case.
           try {
               if (conn != null && callCommit) {
                    if (resetDone) {
                        conn.commit();
                    } else {
                        conn.rollback();
                    }
               }

               if (stmt != null) {
                   stmt.close();
               }

               if (conn != null) {
                   conn.close();
               }
           } catch (Exception e) {
               _log.error("Failed to clean up process instance for process type " +
                          serviceURI, e);
           }
        }
   }

   /**
    * Uses "jpd:ebxml" when present, with the service name and a null version; otherwise uses
    * "jpd:rosettanet" with its PIP name and protocol version. Nothing is registered if no callback
    * is set.
    */
   private void registerTPMService(){
      if ( _log.isDebugEnabled() )
         _log.debug( "+registerTPMService()" );

      if(_tpmCallback != null) {
         DispClass dispClass = getPrimaryDispClass();
         if( dispClass != null ) {
            AnnotationMap map = dispClass.getAnnotationMap();
            Annotation annotation;
            annotation = map.getAnnotation("jpd:ebxml");
            if(annotation != null){
               String name = annotation.getAttribute("ebxml-service-name");
               String version = null;
               _tpmCallback.registerService(getService().getURI(), "ebxml", version, name);
            }
            else {
               annotation = map.getAnnotation("jpd:rosettanet");
               if(annotation != null){
                  String name = annotation.getAttribute("pip-name");
                  String version = annotation.getAttribute("protocol-version");
                  _tpmCallback.registerService(getService().getURI(), "rosettanet", version, name);
               }
            }
         }
      }

      if ( _log.isDebugEnabled() )
      _log.debug( "-registerTPMService()" );
   }

   /**
    * Static, so one callback applies to every process type; it must be set before construction for
    * TPM registration to take place.
    */
   public static void setTPMCallback(TPMCallback tpmCallback){
      _tpmCallback = tpmCallback;
   }

   /**
    * Always true for process types.
    */
   public boolean needsCustomContainer() {
      return true;
   }

   public int getRetryCount() {
       return _retryCount;
   }

   public String getRetryDelay() {
       return _retryDelay;
   }

   /**
    * Also suppresses the warning for any class assignable to MflObject.
    */
   public boolean disableSVUIDWarning(Class clazz) {
      return super.disableSVUIDWarning(clazz) ||
         ( mflObjectClass ==  null ? (mflObjectClass = loadClass("com.bea.wli.variables.MflObject")) : mflObjectClass ).isAssignableFrom(clazz);
   }

   // Lazily loaded classes
   static Class processControlClass;
   static Class contextClass;
   static Class controlClass;
   static Class transformSourceClass;
   static Class testClass;
   static Class testXmlClass;
   static Class brokerClass;
   static Class graphClass;
   static Class serializableClass;
   static Class objectClass;
   static Class serviceBrokerControlClass;
   static Class mflObjectClass;

   // Loads a class by name; a missing class is rethrown as NoClassDefFoundError.
   static Class loadClass(String className) {
        try {
           // The one-argument Class.forName resolves through the class loader that defined
           // JpdDispFile.
           return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
           throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }

   /**
    * Called once per inbound B2B process with the service URI, a protocol of "ebxml" or
    * "rosettanet", a version (null for ebxml) and the service or PIP name as the action.
    */
   public static interface TPMCallback{
      public void registerService(String serviceURI,
                                  String protocol,
                                  String version,
                                  String action);
   }
}
