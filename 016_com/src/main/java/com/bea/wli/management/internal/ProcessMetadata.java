/*
 * Builds a serializable snapshot of one deployed process from its JpdDispFile when constructed:
 * its identity and location, its variables, its flow nodes, its security settings, its callback
 * controls and a map that links methods to controls. The constructor copies values in sequence and
 * filters the receive nodes out of the flow nodes. It reads the single-principal and run-as values
 * from the "core_security" annotation and leaves worklist task controls out of the callback map.
 * It then calls getMethodControlInfo last, which reads _flowNodes, so that field must already be
 * assigned. All fields are public and can be changed after construction.
 */
package com.bea.wli.management.internal;

import com.bea.control.TaskControl;
import com.bea.wli.bpm.model.ControlReceiveNode;
import com.bea.wli.bpm.model.Node;
import com.bea.wli.bpm.model.ReceiveNode;
import com.bea.wli.bpm.runtime.JpdDispFile;
import com.bea.wli.management.configuration.NodeMethodInfo;
import com.bea.wli.management.configuration.ProcessVariable;
import com.bea.wli.transform.runtime.DtfDispField;
import com.bea.wlw.runtime.core.dispatcher.DispClass;
import com.bea.wlw.runtime.core.dispatcher.DispControl;
import com.bea.wlw.runtime.core.dispatcher.DispField;
import com.bea.wlw.runtime.core.dispatcher.DispMethod;
import com.bea.wlw.runtime.core.metadata.Annotation;
import com.bea.wlw.runtime.core.metadata.AnnotationMap;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ProcessMetadata implements Serializable
{
    private static final Logger _log = new InternalLogger(ProcessMetadata.class.getName());

	/**
	 * The three possible values of _isSinglePrincipal. NOT_SPECIFIED stays in place when there is
	 * no annotation map, no "core_security" annotation or no single-principal attribute.
	 */
	public static final int SINGLE_PRINCIPAL_TRUE  = 0;
	public static final int SINGLE_PRINCIPAL_FALSE = 1;
	public static final int SINGLE_PRINCIPAL_NOT_SPECIFIED = 2;

	/**
	 * Looked up by name when the class loads. If the class cannot be found, a warning is logged
	 * and this stays null, and the callback filter then excludes only TaskControl implementations.
	 */
	private static final Class TASK_LISTENER_CONTROL;
	static {
		Class c = null;
		String className = "com.bea.wli.worklist.control.TaskListenerControl";
		try {
			c = Class.forName(className);
		} catch (ClassNotFoundException e) {
			_log.warn("Failed to locate class " + className, e);
		}
		TASK_LISTENER_CONTROL = c;
	}

	public String            _appName;
	public URL               _serviceURL;
	public boolean           _isStateless;
	public String            _description;
	public String            _webAppName;
	public String            _relativeEJBPath;
	public String            _typeName;
	public ProcessVariable[] _processVariables;
	public String            _flowTag;

	public Node[]            _flowNodes;
	public Node 	         _rootNode;
	public ReceiveNode[]     _receiveNodes;

	public boolean           _b2bInboundFlag;
	public boolean           _b2bOutboundFlag;

	public boolean           _hasDeclarativeAuthorization;
	public Set               _allowedRoles;

	public int               _isSinglePrincipal;
	public String            _runAs;

	/**
	 * Maps each kept callback control id to the hook name that DispControl.getCallbackHookName
	 * derives from that id.
	 */
	public Map   _externalCallbackControls;
	public String _callbackClassName;
	
	public String _deploymentId;
	
	/**
	 * Keyed by method name, with NodeMethodInfo values built by getMethodControlInfo.
	 */
	public Map _methodControlInfo;
	
	public ProcessMetadata(JpdDispFile jpdDispFile)
	{
		_appName                    = jpdDispFile.getContext().getApplicationName();
		_serviceURL              	= jpdDispFile.getService().getURL();
		_isStateless                = jpdDispFile.isStateless();
		_description                = jpdDispFile.getRootFlowNode().getDescription();
		_webAppName                 = jpdDispFile.getContext().getWebAppName();
		_relativeEJBPath         	= jpdDispFile.getDispResources().getComponentJar().getRelativeEJBPath();
		_typeName                   = jpdDispFile.getUserClass().getName();

		// Each variable Field becomes a ProcessVariable holding its name and its type's class
		// name, in the same order as the list.
		List processVars = jpdDispFile.getVariableFields();
		_processVariables = new ProcessVariable[processVars.size()];
		for (int n = 0, N = processVars.size(); n <  N; ++n)
		{
			Field field = (Field)processVars.get(n);
			_processVariables[n] = new ProcessVariable(field.getName(), field.getType().getName());
		}

		_flowTag                    = jpdDispFile.getFlowString();
		_flowNodes                  = jpdDispFile.getFlowNodes();
		_rootNode                  	= jpdDispFile.getRootFlowNode();

		// Keeps only the ReceiveNode instances, in flow order, and gives an empty array when there
		// are none.
		List nodeList = new ArrayList();
		for (int n = 0; n < _flowNodes.length; ++n) {
			if (_flowNodes[n] instanceof ReceiveNode)
				nodeList.add(_flowNodes[n]);
		}
		_receiveNodes = (ReceiveNode[])nodeList.toArray(new ReceiveNode[0]);

		_b2bInboundFlag             = jpdDispFile.getB2BInboundFlag();
		_b2bOutboundFlag            = jpdDispFile.getB2BOutboundFlag();

		_hasDeclarativeAuthorization = jpdDispFile.hasDeclarativeAuthorization();

		// Set as the default before the annotation is read, so a missing annotation or attribute
		// leaves NOT_SPECIFIED.
		_isSinglePrincipal = SINGLE_PRINCIPAL_NOT_SPECIFIED;

		AnnotationMap annotations    = jpdDispFile.getPrimaryDispClass().getAnnotationMap();
		if (annotations != null) {
			Annotation   annotation  = annotations.getAnnotation("core_security");
			String       singlePrincipalString = null;
			if (annotation != null) {
				singlePrincipalString = annotation.getAttribute("core_security_single_principal");
				_runAs = annotation.getAttribute("core_security_run_as");
			}

			// Boolean.valueOf is true only for "true" in any case, so an attribute such as "yes"
			// yields SINGLE_PRINCIPAL_FALSE rather than NOT_SPECIFIED.
			if (singlePrincipalString != null)
				_isSinglePrincipal = Boolean.valueOf(singlePrincipalString).booleanValue() ? SINGLE_PRINCIPAL_TRUE : SINGLE_PRINCIPAL_FALSE;
		}

		// External callback controls; skip worklist controls
		Iterator controls          = jpdDispFile.getCallbackControls().entrySet().iterator();
		_externalCallbackControls = new HashMap();
		while (controls.hasNext()) {
			Map.Entry   e                         = (Map.Entry)controls.next();
			String      id                        = (String)e.getKey();
			DispControl dispControl               = (DispControl)e.getValue();
			DispClass   dispClass                 = dispControl.getControlDispClass();
			// A control is kept when it has no dispatch class, or when its class is neither a
			// TaskListenerControl (tested only if that class was found) nor a TaskControl. For
			// example, a TaskControl subclass is dropped, while a control with a null dispatch
			// class is kept.
			if (dispClass == null ||
					(!(TASK_LISTENER_CONTROL != null && TASK_LISTENER_CONTROL.isAssignableFrom(dispClass.getTheClass()))
					&& !TaskControl.class.isAssignableFrom(dispClass.getTheClass())))
				_externalCallbackControls.put(id, DispControl.getCallbackHookName(id));
		}

		// Callback Class
		DispClass   dc = jpdDispFile.getPrimaryDispClass().getCallbackDispClass();
		// _callbackClassName stays null when the process has no callback dispatch class.
		if (dc != null) {
			_callbackClassName = dc.getQualifiedName();
		}
		
		// The numeric deployment id is stored as a decimal string.
		_deploymentId = Integer.toString(jpdDispFile.getDeploymentID());
		
		DispClass dispClass = jpdDispFile.getPrimaryDispClass();
		
		// This must run after _flowNodes is assigned, because the second pass of
		// getMethodControlInfo iterates it.
		_methodControlInfo = getMethodControlInfo(dispClass);
	}
	
	// create a map indexed by method name containing
	// the info necessary to support output params loggin
	// for nodes that invoke into control methods
	private Map getMethodControlInfo(DispClass dispClass) {
		Map map = new HashMap();
		
		// first take care of any ctl/ctladapter methods defined directly
		// in the process
		DispMethod[] dms = dispClass.getDispMethods();
		// Keys are the process's own method names. Only methods annotated with a control name get
		// an entry, and only if that name resolves to a control with a dispatch class or a
		// DtfDispField.
		for (int x = 0; x < dms.length; x++) {
			DispMethod dm = dms[x];
			String methodName = dm.getMethod().getName();
			String controlName = null;
			String ctlMethodName = null;
			Annotation a;
			AnnotationMap aMap = dm.getAnnotationMap();
			
			if (null != aMap) {
				a = aMap.getAnnotation("jpd_control_info");
				
				if (null != a) {
					controlName = a.getAttribute("jpd_control_name");
					ctlMethodName = a.getAttribute("jpd_control_method");
				}
			}
			
			if (null != controlName) {
				// if the control is a processadapter or a control
				// we can find the metadata from the DTFM
				DispControl ctl = dispClass.getDispControl(controlName);
				
				if (null != ctl) {
					DispClass cdc = ctl.getControlDispClass();
					if (null != cdc) {
						// hasReturn defaults to true when the control method cannot be found by
						// name. Otherwise it is false only for a void return type.
						DispMethod cdm = cdc.getDispMethod(ctlMethodName);
						boolean hasReturn = true;
						if (null != cdm) {
							hasReturn = cdm.getMethod().getReturnType() != Void.TYPE;
						}
						// The entry records the control's implementing class together with the
						// return flag.
						map.put(methodName, new NodeMethodInfo(cdc.getTheClass(), hasReturn));
					}
				} else {
					// if it is a dtf method we need to do something special....
					DispField df = dispClass.getDispField(controlName);
					if (df instanceof DtfDispField)	{
						DispClass idc = df.getImplDispClass();
						boolean hasReturn = true;
						
						if (null != idc) {
							DispMethod dm2 = idc.getDispMethod(ctlMethodName);
							
							if (null != dm2) {
								hasReturn = dm2.getMethod().getReturnType() != Void.TYPE;
							}
						}
						
						// A transformation field has no control class to record, so its entry uses
						// the int-argument NodeMethodInfo constructor instead.
						map.put(methodName, new NodeMethodInfo(1, hasReturn));
					}
				}
			}
		}
		
		// The second pass adds entries for control receive nodes. These are keyed by the node's
		// method string, and a key equal to one from the first pass replaces that entry.
		for (int i = 0; i < _flowNodes.length; i++) {
			Node n = _flowNodes[i];
			
			if (n.getType() == Node.TYPE_CONTROL_RECEIVE_NODE) {
				// get the control information from dtm
				String bogusMethod = ((ControlReceiveNode) n).getMethod();
				// The control name is the text before the last underscore, so "my_ctl_done" gives
				// "my_ctl". Method strings without an underscore get no entry.
				int pos = bogusMethod.lastIndexOf("_");
				if(pos != -1) {
					String crControlName = bogusMethod.substring(0, pos);
					DispControl crCtl = dispClass.getDispControl(crControlName);
					
					if (null != crCtl) {
						DispClass crCtlDispClass = crCtl.getControlDispClass();
						if (null != crCtlDispClass) {
							// Receive nodes are always recorded as having no return value.
							map.put(bogusMethod, new NodeMethodInfo(crCtlDispClass.getTheClass(), false));
						}
					} else {
						DispField df = dispClass.getDispField(crControlName);
						
						if (df instanceof DtfDispField)	{
							map.put(bogusMethod, new NodeMethodInfo(1, false));
						}
					}
				}
			}
		}
		
		return map;
	}

}
