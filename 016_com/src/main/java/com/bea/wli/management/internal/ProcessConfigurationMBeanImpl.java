package com.bea.wli.management.internal;

import com.bea.wli.bpm.model.Node;
import com.bea.wli.bpm.runtime.JpdDispFile;
import com.bea.wli.bpm.runtime.ProcessNotFoundException;
import com.bea.wli.bpm.runtime.versioning.VersionException;
import com.bea.wli.management.BpmSecurityHelper;
import com.bea.wli.management.MBeanHelper;
import com.bea.wli.management.adminhelper.AdminHelper;
import com.bea.wli.management.adminhelper.AdminHelperManager;
import com.bea.wli.management.archiving.ArchivingPolicy;
import com.bea.wli.management.configuration.BPMConfigurationMBean;
import com.bea.wli.management.configuration.ProcessNodeInfo;
import com.bea.wli.management.configuration.ProcessVariable;
import com.bea.wli.management.configuration.TrackingLevel;
import com.bea.wli.management.configuration.VariableTracking;
import com.bea.wlw.runtime.core.bean.WLSUtil;
import com.bea.wlw.runtime.core.dispatcher.DispCache;
import com.bea.wlw.runtime.core.dispatcher.DispUnit;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.InstanceNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;

import weblogic.management.ManagementException;
import weblogic.management.internal.TypesHelper;
import weblogic.servlet.internal.HttpServer;
import weblogic.servlet.internal.WebAppServletContext;
import weblogic.servlet.internal.WebService;

/**
 * JMX MBean implementation for {@link ProcessConfigurationMBean}.
 */
  
public class ProcessConfigurationMBeanImpl extends WLIConfigurationMBeanImpl
{
  private ProcessMetadata _metadata;
  private BpmSecurityHelper _securityHelper;
  private static final Logger _log =
        new InternalLogger( ProcessConfigurationMBeanImpl.class.getName() );
  public static String TYPE =  TypesHelper.mbeanType( WLIConfigurationMBeanImpl.getTypeName(ProcessConfigurationMBeanImpl.class ) );
  private String _appName;
  private String _ejbModuleName;
  
  /**
   * Creates the <code>ProcessConfigurationMBean</code> for the specified
   * process and the configuration entry for it.
   *
   * @param serviceURI the serviceURI for the Process
   * @param displayName the displayName for the Process
   * @param sla the default SLA for the Process in ms.
   * @param trackingLevel the default tracking level for the Process
   */
  public ProcessConfigurationMBeanImpl(String serviceURI,
                                       String displayName,
                                       long sla,
                                       TrackingLevel trackingLevel,
                                       String appName,
                                       String ejbModuleName)
          throws ManagementException, WLIManagementException,
                javax.management.InvalidAttributeValueException
  {
    // The entry is created through the shared configuration helper before the application and EJB
    // module names are stored on this instance.
    super( serviceURI, ProcessConfigurationMBeanImpl.class );
    // Every value passed here (display name, SLA in ms, tracking level) is stored in the
    // configuration entry for this service URI; the getters below read it back from there rather
    // than from fields.
    helper().createEntry( serviceURI, displayName, sla, trackingLevel, appName, ejbModuleName);
    _appName = appName;
    _ejbModuleName = ejbModuleName;
  }

  protected void initialize() throws javax.management.MBeanException
  { 
    // Reset first so that, if the disp file is not found, the helper fallback below runs instead
    // of keeping metadata from an earlier call.
    _metadata = null;
    //Try to obtain metadata from disp file
    HttpServer wlsHttpServer = WebService.findHttpServer(WLSUtil.getLocalHostName());      
    
    // The web application context is looked up by this MBean's name, which is the service URI
    // passed to the superclass.
    WebAppServletContext wasc = wlsHttpServer.findContext(name);
    //Let's make sure that the servlet context corresponds to this app (could have multiple apps with the same context-path)
    if (wasc != null && wasc.getApplicationName().equals(_appName)) {      
      // A null unit, or a unit whose disp file is null, leaves the metadata null so the helper
      // path runs.
      DispUnit unit = DispCache.ensureDispUnitForURI(name);     
      JpdDispFile dispFile = unit == null ? null : (JpdDispFile) unit.getDispFile();
      if (dispFile != null) {
        _metadata = new ProcessMetadata(dispFile);
      }
    }
    
    //if any of the above steps fail, use helper        
    if (_metadata == null) {               
        try {          
          AdminHelper helper = null;
          
          //This is  a version 1 ear, so there won't be any versioning info in the DD
          if (_ejbModuleName == null) {
            helper = AdminHelperManager.getAdminHelperForOldEars();                        
          } else {//This is a new version2 ear
           helper = AdminHelperManager.getAdminHelperForApp(_appName, _ejbModuleName);
          }
                   
          // The helper may also return null; initAttributes then records ServiceExists as false
          // instead of reading metadata fields.
          _metadata = helper.getProcessMetadata( name );          
        } catch ( Exception ex ) {
          // When the fallback throws, initialization stops here: neither the security helper nor
          // any attribute values are set.
          _log.error( "Failed to configuration backend for " +
                      name, ex );        
          return;
        }
    }      
    // The security helper is built from whichever metadata was found, so it has to be created
    // after both lookups.
    _securityHelper = new BpmSecurityHelper( name, _metadata );
    initAttributes();
  }

  private void initAttributes()
  {   
     // Versioned and PublicURI are recorded even when no metadata was found. For an unversioned
     // process, the public URI is the service URI itself.
     valuesPut( "Versioned", new Boolean( helper().isVersioned(name) ) );
     if (helper().isVersioned(name)) {
       valuesPut( "PublicURI", helper().getPublicURI(name) );
     } else {
       valuesPut( "PublicURI", name );
     }     
          
    // Without metadata, only ServiceExists (false), Versioned and PublicURI are stored.
    if( _metadata == null ) {
      valuesPut( "ServiceExists", new Boolean( false ) );
      return;
    }
    
    valuesPut( "ServiceExists", new Boolean(true) );
    valuesPut( "Stateless", new Boolean(_metadata._isStateless) );
    valuesPut( "ServiceURL", _metadata._serviceURL );
    valuesPut( "Description", _metadata._description );
    valuesPut( "WebappName", _metadata._webAppName );
    valuesPut( "RelativeEJBPath", _metadata._relativeEJBPath );
    valuesPut( "TypeName", _metadata._typeName );
    valuesPut( "FlowTag", _metadata._flowTag );
    
    Node[] nodes = _metadata._flowNodes;
    List l = new ArrayList();
    // The flow nodes are wrapped once here, and getNodes filters this cached array on every call.
    for (int i = 0; i < nodes.length; i++)
      l.add( new ProcessNodeInfoImpl(nodes[i]) );
    valuesPut( "Nodes", l.toArray( new ProcessNodeInfo[l.size()] ) );
    
    // Only the map's keys, the control ids, are exposed; the values are not published as an
    // attribute.
    Collection controls = _metadata._externalCallbackControls.keySet();
    valuesPut( "ExternalCallbackControls",
               controls.toArray(new String[controls.size()]) );
    valuesPut( "ProcessVariables", _metadata._processVariables );
    valuesPut( "B2BInboundFlag", new Boolean(_metadata._b2bInboundFlag) );
    valuesPut( "B2BOutboundFlag", new Boolean(_metadata._b2bOutboundFlag) );
    valuesPut( "CallbackClassName",  _metadata._callbackClassName ); 
    valuesPut( "DeploymentId", _metadata._deploymentId );
    valuesPut( "MethodControlInfo", _metadata._methodControlInfo );  
  }

  public void resetState()
  {

  }

  /**
   * Returns the serviceURI for this Process
   * @return the serviceURI for this Process
   */
  public String getServiceURI()
  {
    // The superclass name is the service URI given to the constructor.
    return name;
  }

  public String getAppName() throws ProcessNotFoundException
  { 
      
    try {
      String appName = null;
      // The application name from the configuration takes precedence. The name held in the
      // metadata is used only when the configuration has none.
      appName = helper().getApplicationName(getServiceURI());            
      if (appName != null) return appName;
      return _metadata._appName;
    } catch (ManagementException ex) {
      // Any configuration failure is reported as the process not being found.
      throw new ProcessNotFoundException( getServiceURI() );
    }     
  }

  public String getEjbModuleName() {
    return _ejbModuleName;
  }

  /**
   * Returns the SLA configured for the Process in ms.
   * @return the SLA configured for the Process in ms.
   */
  public long getSLA() throws javax.management.MBeanException
  { 
    try {
      // Read from the configuration helper on each call, so a change made through setSLA is
      // visible immediately.
      return helper().getSLAmsecs( getServiceURI() );
    } catch (ManagementException e) {
      throw new javax.management.MBeanException(e);
    }
  }

  /**
   * Get the value for warning threshold, this number is used to generate
   * a warning event when this percentage of SLA is reached for a process
   * instance. Must be a positive number 0 < ratio < 1, or 0 to indicate 
   * that there is to be no warning threshold.
   * 
   * @return ratio the warning threshold as a percentage of SLA, must be 
   * between 0 and 1, or 0 for no threshold SLA.
   */
  public double getSLAWarningThreshold() throws javax.management.MBeanException
  {
    try {      
      return helper().getSLAWarningThreshold(getServiceURI());
    }
    catch (ManagementException e) {
      throw new javax.management.MBeanException(e);
    }
  }


  /**
   * Gets the display name for this Process
   * @return the display name for this Process
   */
  public String getDisplayName() throws javax.management.MBeanException
  { 
    try {
      return helper().getDisplayName( getServiceURI() );
    } catch (ManagementException e) {
      throw new javax.management.MBeanException(e);
    }
  }

  public TrackingLevel getTrackingLevel()
          throws javax.management.MBeanException
  {
    try {
      return helper().getTrackingLevel( getServiceURI() );
    } catch (ManagementException e) {
      throw new javax.management.MBeanException(e);
    }
  }
  
  public VariableTracking getVariableTracking()
          throws javax.management.MBeanException
  {
    try {
      return helper().getVariableTracking( getServiceURI() );
    } catch (ManagementException e) {
      throw new javax.management.MBeanException(e);
    }
  }

  public ArchivingPolicy getArchivingPolicy()
          throws javax.management.MBeanException
  {
    try {
      return helper().getArchivingPolicy( getServiceURI() );
    } catch (ManagementException e) {
      throw new javax.management.MBeanException(e);
    }
  }

  /**
   * Returns the nodes of the process that have the given type.
   * @param type the node type to select
   * @return the nodes of that type
   */
  public ProcessNodeInfo[] getNodes( int type ) throws ProcessNotFoundException
  {
    // Reads the array cached by initAttributes. When no node has the given type, the result is an
    // empty array. Matching nodes keep their flow order.
    ProcessNodeInfo[] nodes = (ProcessNodeInfo[])valuesGet("Nodes");
    List result = new ArrayList();
    for (int i = 0; i < nodes.length; i++) {
      if (nodes[i].getType() == type)
        result.add(nodes[i]);
    }
    return (ProcessNodeInfo[])result.toArray(new ProcessNodeInfo[result.size()]);
  }

  public boolean hasDeclarativeAuthorization() throws ProcessNotFoundException
  {
	return _securityHelper.hasDeclarativeAuthorization();
  }
  
  /**
   * Returns the list of roles that have permission to initiate the process
   * @return Set of names of roles that have permission to initiate the process
   */
  public Set getProcessPolicy() throws javax.management.MBeanException,
          ProcessNotFoundException
  {
    try {
      return _securityHelper.getProcessPolicy();
    } catch (com.bea.wli.security.SecurityException e) {
      throw new javax.management.MBeanException(e);
    }
  }

  /**
   * Set the list of roles on the process policy, the roles that are set are
   * the only roles that have permission to initiate the process, and this method
   * <b>replaces</b> the current roles.
   * @param roles List of role names
   */
  public void setProcessPolicy( Set roles ) throws javax.management.MBeanException,
           ProcessNotFoundException
  {
    try {
      _securityHelper.setProcessPolicy( roles );
    } catch (com.bea.wli.security.SecurityException e) {
      throw new javax.management.MBeanException(e);
    } catch ( ManagementException e ) {
      throw new javax.management.MBeanException(e);
    }
  }

  /**
   * Returns the list of roles that have permission to invoke a method on
   * the process.
   * @param methodName the name of the method on the process (NOTE: this is
   *                   is the Java method name not use the name of the control
   *                   method).
   * @return Set of names of roles that have permission to invoke that method
   */
  public Set getMethodPolicy( String methodName ) throws javax.management.MBeanException,
          ProcessNotFoundException, NoSuchMethodException
  {
    try {
      return _securityHelper.getMethodPolicy( methodName );
    } catch (com.bea.wli.security.SecurityException e) {
      throw new javax.management.MBeanException(e);
    }
  }

  public String getInheritedPolicy( String methodName ) throws javax.management.MBeanException,
          ProcessNotFoundException, NoSuchMethodException
  {
    try {
      return _securityHelper.getInheritedMethodPolicy( methodName );
    } catch (com.bea.wli.security.SecurityException e) {
      throw new javax.management.MBeanException(e);
    }
  }

  /**
   * Set the list of roles on a method policy, the roles that are set are
   * the only roles that have permission to invoke the method, and this method
   * <b>replaces</b> the current roles.
   * @param methodName methodName the name of the method on the process (NOTE: this is
   *                   is the Java method name not use the name of the control
   *                   method).
   * @param roles List of role names
   */
  public void setMethodPolicy( String methodName, Set roles ) throws javax.management.MBeanException,
          ProcessNotFoundException,
          NoSuchMethodException
  {
    try {
      _securityHelper.setMethodPolicy( methodName, roles );
    } catch (com.bea.wli.security.SecurityException e) {
      throw new javax.management.MBeanException(e);
    } catch ( ManagementException e ) {
      throw new javax.management.MBeanException(e);
    }
  }

  /**
   * Gets roles that have the authorization to invoke a callback on the specified control
   * id by the process.
   * @param controlId the id for the external control
   */
  public Set getControlCallbackPolicy( String controlId )
          throws javax.management.MBeanException, ProcessNotFoundException
  {
    try {
      return _securityHelper.getControlCallbackPolicy( getServiceURI(),
              controlId );
    }
    catch (com.bea.wli.security.SecurityException e) {
      throw new javax.management.MBeanException(e);
    }
  }

  /**
   * Sets the roles that have the authorization to invoke a callback on a control
   * with the supplied id by the process.
   * @param controlId the unique id for the external control
   * @param roles the roles that have authorization
   */
  public void setControlCallbackPolicy( String controlId, Set roles )
          throws javax.management.MBeanException, ProcessNotFoundException
  {
    try {
      _securityHelper.setControlCallbackPolicy( controlId, roles );
    } catch ( ManagementException e ) {
      throw new javax.management.MBeanException(e);
    }
    catch (com.bea.wli.security.SecurityException e) {
      throw new javax.management.MBeanException(e);
    }
  }

  /**
   * Retrieves the <code>ProcessVariable</code> object for a variable in the process.
   * @param varName the name of the process variable
   * @return the <code>ProcessVariable</code> object that contains information about
   *         the variable
   */
  public ProcessVariable getProcessVariable( String varName )
          throws javax.management.MBeanException, ProcessNotFoundException
  {
    // Returns the first variable whose name equals varName exactly, which is a case-sensitive
    // match.
    ProcessVariable[] vars = (ProcessVariable[])valuesGet("ProcessVariables");
    for (int i = 0; i < vars.length; i++) {
      if (vars[i].getName().equals(varName))
        return vars[i];
    }
    // An unknown variable name is reported as an MBeanException with no wrapped cause.
    throw new javax.management.MBeanException( null,
                      "Variable '" + varName + "' not found in process '" + name + "'" );
  }

  /**
   * Set a new SLA value (in milliseconds) for this process.
   *
   * @param sla new SLA for the process
   */
  public void setSLA( long sla ) throws javax.management.MBeanException
  {
    try {
      helper().setSLA( getServiceURI(), sla );
    } catch (ManagementException me) {
      throw new javax.management.MBeanException(me);
    }
  }

  /**
   * Set the value for warning threshold, this number is used to generate
   * a warning event when this percentage of SLA is reached for a process
   * instance. Must be a positive number 0 < ratio < 1, or 0 to indicate that
   * there is to be no warning threshold.
   *
   * @param ratio the warning threshold as a percentage of SLA, must be between
   *              0 and 1, or 0 for no threshold SLA.
   */
  public void setSLAWarningThreshold( double ratio ) throws javax.management.MBeanException
  {
    try {      
      helper().setSLAWarningThreshold( getServiceURI(), ratio );
    } catch (ManagementException me) {
      throw new javax.management.MBeanException(me);
    }
  }
  
  /**
   * Sets a new display name for this process
   * @param displayName the new display name for this process
   */
  public void setDisplayName( String displayName )
           throws javax.management.MBeanException
  {
    try {
      helper().setDisplayName( getServiceURI(), displayName );
    } catch (ManagementException me) {
      throw new javax.management.MBeanException(me);
    }
  }

  /**
   * Sets the tracking level
   * @param trackingLevel the new tracking level
   */
  public void setTrackingLevel( TrackingLevel trackingLevel )
          throws javax.management.MBeanException,
                 javax.management.InvalidAttributeValueException,
                 ProcessNotFoundException
  {
    // A null level is rejected before any side effect, including the variable tracking change
    // below.
    if (trackingLevel == null)
      throw new javax.management.InvalidAttributeValueException("Null value supplied for tracking level");
    // The variable tracking change is stored before the B2B check below, so it stays in effect
    // even if that check then rejects the level.
    if (trackingLevel.intValue() == TrackingLevel.NONE.intValue()) {
      //Var tracking has to be switched off 
      setVariableTracking(VariableTracking.VARIABLE_TRACKING_OFF);
    } else if (trackingLevel.intValue() == TrackingLevel.DEFAULT.intValue()) {
      //if default tracking has been set to off type, we have to make sure default
      //var tracking is switched off
      try {
        // DEFAULT means the process follows the server-wide BPM default, so the effective level
        // depends on that MBean.
        BPMConfigurationMBean bpmConfig = MBeanHelper.getBPMConfigurationMBean();
        if (bpmConfig.getDefaultProcessTrackingLevel().intValue() == TrackingLevel.NONE.intValue()) {         
          setVariableTracking(VariableTracking.VARIABLE_TRACKING_OFF);
        }
      }
      catch (InstanceNotFoundException infe) {
        throw new javax.management.MBeanException(infe);
      }
    
    }
    
    
    // A process with either B2B flag set cannot be given tracking level NONE.
    if ( (_metadata._b2bInboundFlag || _metadata._b2bOutboundFlag) &&
         trackingLevel == TrackingLevel.NONE )
      throw new InvalidAttributeValueException(
                      "Any Process that uses B2B must have at least a minimum process tracking level" );
    try {
      // The tracking level is stored only after every check above has passed.
      helper().setTrackingLevel( getServiceURI(), trackingLevel );
    } catch (ManagementException me) {
      throw new javax.management.MBeanException(me);
    }
  }
  
  /**
   * Sets the variable tracking. Variable tracking cannot be turned on
   * while process tracking is switched off.
   *
   * @param variableTrackingLevel the new variable tracking level
   */
  public void setVariableTracking( VariableTracking variableTrackingLevel )
          throws javax.management.MBeanException,
                 javax.management.InvalidAttributeValueException,
                 ProcessNotFoundException
  {
    if (variableTrackingLevel == null) {      
      throw new javax.management.InvalidAttributeValueException("Null value supplied for variable tracking level");
    }
    // DEFAULT variable tracking is checked only when the server default for variable tracking is
    // ON. The effective process tracking is this process's own level, or the server default when
    // this process uses DEFAULT. If that effective level is NONE, the value is rejected.
    if (variableTrackingLevel.intValue() == VariableTracking.DEFAULT.intValue()) {
      //if default var tracking is on, make sure that tracking is on, otherwise throw exception
       try {
        BPMConfigurationMBean bpmConfig = MBeanHelper.getBPMConfigurationMBean();
        if (bpmConfig.getDefaultVariableTracking().intValue() == VariableTracking.VARIABLE_TRACKING_ON.intValue()) { 
        
          if (getTrackingLevel().intValue() == TrackingLevel.NONE.intValue()) { 
            throw new javax.management.InvalidAttributeValueException("Variable Tracking cannot be turned on when Process Tracking is switched off. " +
                                         "Process Tracking should at least be MINIMUM for enabling this feature.");                    
          } else if (getTrackingLevel().intValue() == TrackingLevel.DEFAULT.intValue()){
            //check whether default tracking level is on
            if (bpmConfig.getDefaultProcessTrackingLevel().intValue() == TrackingLevel.NONE.intValue()) {
              throw new javax.management.InvalidAttributeValueException("Variable Tracking cannot be turned on when Process Tracking is switched off. " +
                                         "Process Tracking should at least be MINIMUM for enabling this feature.");                 
            }              
          } 
        }        
      }
      catch (InstanceNotFoundException infe) {
        throw new javax.management.MBeanException(infe);
      }
   
    } else if (variableTrackingLevel.intValue() ==  VariableTracking.VARIABLE_TRACKING_ON.intValue()) {
      if (getTrackingLevel().intValue() == TrackingLevel.NONE.intValue()) {   
        throw new javax.management.InvalidAttributeValueException("Variable Tracking cannot be turned on when Process Tracking is switched off. " +
                                         "Process Tracking should at least be MINIMUM for enabling this feature.");              
      } else if (getTrackingLevel().intValue() == TrackingLevel.DEFAULT.intValue()){ 
        try {
          BPMConfigurationMBean bpmConfig = MBeanHelper.getBPMConfigurationMBean();
          if (bpmConfig.getDefaultProcessTrackingLevel().intValue() == TrackingLevel.NONE.intValue()) {      
            throw new javax.management.InvalidAttributeValueException("Variable Tracking cannot be turned on when Process Tracking is switched off. " +
                                         "Process Tracking should at least be MINIMUM for enabling this feature."); 
          }
        }
        catch (InstanceNotFoundException infe) {
          throw new javax.management.MBeanException(infe);          
        }          
      } 
    } 
            
    // Values other than DEFAULT and ON, such as VARIABLE_TRACKING_OFF, are stored without any
    // check.
    try {
      helper().setVariableTracking( getServiceURI(), variableTrackingLevel );
    } catch (ManagementException me) {
      throw new javax.management.MBeanException(me);
    }
  }
  

  /**
   * Sets the archiving policy
   * @param archivingPolicy the new archiving policy
   */
  public void setArchivingPolicy( ArchivingPolicy archivingPolicy )
          throws javax.management.MBeanException, javax.management.InvalidAttributeValueException
  {
    try {
      helper().setArchivingPolicy( getServiceURI(), archivingPolicy );
    } catch (ManagementException me) {
      throw new javax.management.MBeanException(me);
    }
  }
  
  public boolean isExecutionPolicyModifiable() throws ProcessNotFoundException
  {
	return _securityHelper.isExecutionPolicyModifiable();
  }
  
  /**
   * Returns the name of the user as whom the process will run.
   * @return user name or null when not configured
   */
  public String getRunAs() throws ProcessNotFoundException, javax.management.MBeanException
  {
	// A run-as user recorded in the process metadata overrides the one configured for the service
	// URI.
	String loser = _metadata._runAs;
    if ( loser != null )
      return loser;
	
	try {
	  return BpmSecurityHelper.getRunAs( getServiceURI() );
	} catch (ManagementException e) {
	  throw new javax.management.MBeanException(e);
	}
  }
  
  /**
   * Sets the name of the user as whom the process will run.
   * @param runAs user name or null
   */
  public void setRunAs( String runAs ) throws javax.management.MBeanException, ProcessNotFoundException
  {
	try {
	  _securityHelper.setRunAs( runAs );
	} catch (ManagementException e) {
	  throw new javax.management.MBeanException(e);
	}
  }
    
  /**
   * This method returns whether or not the process should be run in a single
   * security context across different execution threads.
   * @return true if process must be run in one security context
   */
  public boolean isSinglePrincipalRequired()
          throws javax.management.MBeanException, ProcessNotFoundException
  {
    // The metadata holds a three-state value. 0 means a single principal is required and 1 means
    // it is not. Any other value falls back to the configured setting for the service URI.
    switch(_metadata._isSinglePrincipal) {
      case 0: return true;
      case 1: return false;
      default:
        try {
          return BpmSecurityHelper.isSinglePrincipalRequired( getServiceURI() );
        } catch (ManagementException e) {
          throw new javax.management.MBeanException(e);
        }
    }
  }

  /**
   * This method tells whether or not a specific process should be run in a single
   * security context across different execution threads.
   * @param flag true if process must be run in one security context
   */
  public void setSinglePrincipalRequired( boolean flag )
          throws javax.management.MBeanException, ProcessNotFoundException
  {
    try {
      _securityHelper.setSinglePrincipalRequired( flag );
    } catch (ManagementException e) {
      throw new javax.management.MBeanException(e);
    }
  }

  public String getDeploymentId() throws ProcessNotFoundException
  {
    // Returns the value cached in initAttributes, not a fresh read from the configuration.
    return (String)valuesGet("DeploymentId");
  }
  
  public Map getMethodControlInfo() throws ProcessNotFoundException
  {
    // This is the metadata's map as cached at initialization.
    return (Map)valuesGet("MethodControlInfo");
  }

    /**
     * All activation changes go through this one call. Runnable, activation time and deactivation
     * time are always written together.
     */
    public void setActivationAttributes(boolean runnable, long activationTime, long deactivationTime)
         throws VersionException, ManagementException{
        helper().setActivationAttributes(getServiceURI(), runnable, activationTime, deactivationTime);
    }

    public long getActivationTime() throws MBeanException {
    try {
        return helper().getActivationTime(getServiceURI());
    } catch (ManagementException e) {
        throw new MBeanException(e);
    }
  }

  public void setActivationTime(long time)
    throws VersionException, MBeanException, ManagementException{
      // Runnable and deactivation time are re-read from the configuration and written back
      // unchanged, so only the activation time changes.
      setActivationAttributes(isRunnable(), time, getDeactivationTime());
  }

  public long getDeactivationTime() throws MBeanException {
    try {
        return helper().getDeactivationTime(getServiceURI());
    } catch (ManagementException e) {
        throw new MBeanException(e);
    }
  }

  public void setDeactivationTime(long time)
    throws MBeanException, VersionException, ManagementException{
    // The same pattern applies: the current runnable flag and activation time are passed through
    // unchanged.
    setActivationAttributes(isRunnable(), getActivationTime(), time);
  }

  public boolean isRunnable() throws MBeanException {
    try {
        return helper().getRunnable(getServiceURI());
    } catch (ManagementException e) {
        throw new MBeanException(e);
    }
  }

  public void setRunnable(boolean runnable)
    throws MBeanException, VersionException, ManagementException{
    // Only the runnable flag changes; both times are re-read and written back as they are.
    setActivationAttributes(runnable, getActivationTime(), getDeactivationTime());
  }
  
  /**
   * All configuration reads and writes go through one shared helper instance, keyed by service
   * URI.
   */
  private ProcessConfigurationHelper helper()
  {
    return ProcessConfigurationHelper.getInstance();
  }
}
