package org.garlatro.addon.jpd.util;

import com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException;
import com.bea.wli.bpm.runtime.ProcessStatus;
import com.bea.wli.management.runtime.ChildInstance;
import com.bea.wli.management.runtime.ProcessVariableValue;

import junit.framework.TestCase;

import org.apache.xmlbeans.XmlObject;

/**
 * Static helpers that tests use to inspect process instances through the ProcessRuntime MBean.
 * Expected lookup failures become JUnit failures. Any other error is rethrown as a
 * RuntimeException.
 */
public class ProcessRuntimeTool {
	
	    /**
	     * Fetches the desired process variable value object.
	     * 
	     * @param targetProcessInstanceID ID of the process to be inspected.
	     * @param variableName label or complex object path of the requested value.
	     * @return A ProcessVariableValue object representing the desired value.
	     */
	    public static ProcessVariableValue getProcessVariableValue(String serviceURI, String targetProcessInstanceID,
	        String variableName)   {
	    	
	    	ProcessVariableValue pvv=null;
	    	
	        try {
	        	
	        	pvv =  MBeanAccessor.getInstance().getProcessRuntimeMBean().getProcessVariable( serviceURI, targetProcessInstanceID,
	                    variableName);
	        }
	        catch (ProcessInstanceNotFoundException ex) {
	            // fail throws AssertionFailedError, so the return below is reached with null only
	            // when the MBean itself returns null.
	            TestCase.fail("Process instance with ID: " + targetProcessInstanceID + " not found.");
	        }
	        catch (NoSuchFieldException ex) {
	            TestCase.fail("Process instance with ID: " + targetProcessInstanceID +
	                " does not contain requested variable name.");
	        }
	        catch (Exception ex) {
	        	throw new RuntimeException(ex);
	        }
	        return pvv;
	    }
	
	    public static String getLabel(String targetProcessInstanceID) {
	        String processLabel = null;
	        try{
	        	processLabel =  MBeanAccessor.getInstance().getProcessRuntimeMBean().getLabel(targetProcessInstanceID);
	        }
	        catch (ProcessInstanceNotFoundException ex) {
	            TestCase.fail("Process instance with ID: " + targetProcessInstanceID + " not found.");
	        }
	        catch(Exception ex) {
	        	throw new RuntimeException(ex);
	        }
	        return processLabel;
	    }
	    
	    public static com.bea.wli.bpm.runtime.ProcessStatus getStatus(String targetProcessInstanceID) {
	    	com.bea.wli.bpm.runtime.ProcessStatus processStatus = null;
	        try{
	        	processStatus = MBeanAccessor.getInstance().getProcessRuntimeMBean().getStatus(targetProcessInstanceID);
	        	
	        }
	        catch(Exception ex){
	        	throw new RuntimeException(ex);
	        }
	        return processStatus;
	    }	    
	    
	    /**
	     * Fetches the desired process variable value object that may not belong to the
	     * top-level process.
	     * 
	     * @param mainServiceURI the serviceURI of the top-level process.
	     * @param mainInstanceID ID of the top-level process.
	     * @param targetServiceURI URI of the child process to be inspected.
	     * @param variableName label or complex object path of the requested value.
	     * @return A ProcessVariableValue object representing the desired value.
	     */
	    public static ProcessVariableValue getRecursiveProcessVariableValue(String mainServiceURI, String mainInstanceID,
	        String targetServiceURI, String variableName) {
	        ProcessVariableValue pvv = null;
	        // This is a depth-first search. If this level's service URI matches, it is read here.
	        // Otherwise each child is searched in turn. When the target URI appears more than once
	        // in the tree, the first one found depth-first wins. When no instance matches, the
	        // result is null. mainServiceURI must not be null.
	        if (mainServiceURI.equals(targetServiceURI)) {
	            pvv = getProcessVariableValue(mainServiceURI, mainInstanceID, variableName);
	        }
	        else {
	            ChildInstance[] childInstances = getChildInstances(mainInstanceID);
	            // The null check in the condition stops the loop at the first child subtree that
	            // yields a value. A matching instance whose variable reads as null does not stop
	            // it.
	            for (int i = 0; i < childInstances.length && pvv == null; i++) {
	                String childProcessID = getProcessInstance(childInstances[i]);
	                pvv = getRecursiveProcessVariableValue(getServiceURI(childInstances[i]),
	                    childProcessID, targetServiceURI, variableName);
	            }
	        }
	        return pvv;
	    }
	    
	    /**
	     * Recurses down through given instance and its children until it
	     * finds instance with passed serviceURI.  Once found, fetches the
	     * serviceURI's label.
	     * 
	     * @param mainServiceURI the serviceURI of the root instance
	     * @param mainInstanceID the ID of the root instance
	     * @param targetServiceURI the serviceURI we are looking for
	     * @return String label of desired process instance  
	     */
	    public static String getRecursiveProcessLabel(String mainServiceURI, String mainInstanceID,
	        String targetServiceURI) {
	        String processLabel = null;
	        // This uses the same depth-first, first-match search as
	        // getRecursiveProcessVariableValue.
	        if (mainServiceURI.equals(targetServiceURI)) {
	            processLabel = getLabel(mainInstanceID);
	        }
	        else {
	            ChildInstance[] childInstances = getChildInstances(mainInstanceID);
	            for (int i = 0; i < childInstances.length && processLabel == null; i++) {
	                String childProcessID = getProcessInstance(childInstances[i]);
	                processLabel = getRecursiveProcessLabel(getServiceURI(childInstances[i]),
	                    childProcessID, targetServiceURI);
	            }
	        } 
	        return processLabel;
	    }
	    
	    public static com.bea.wli.bpm.runtime.ProcessStatus getRecursiveProcessStatus(String mainServiceURI,
	            String mainInstanceID, String targetServiceURI) {
	            com.bea.wli.bpm.runtime.ProcessStatus processStatus = null;
	            // This uses the same depth-first, first-match search. A null result means no
	            // instance in the tree has the target URI.
	            if (mainServiceURI.equals(targetServiceURI)) {
	                processStatus = getStatus(mainInstanceID);
	            }
	            else {
	                ChildInstance[] childInstances = getChildInstances(mainInstanceID);
	                for (int i = 0; i < childInstances.length && processStatus == null; i++) {
	                    String childProcessID = getProcessInstance(childInstances[i]);
	                    processStatus = getRecursiveProcessStatus(getServiceURI(childInstances[i]),
	                        childProcessID, targetServiceURI);
	                }
	            } 
	            return processStatus;
	           
	        }	 	    
	    
	    /**
	     * Recurses down through given instance and its children until it
	     * finds instance with passed serviceURI.  Once found, gives
	     * instance ID.
	     * 
	     * @param mainServiceURI the serviceURI of the root instance
	     * @param mainInstanceID the ID of the root instance
	     * @param targetServiceURI the serviceURI we are looking for
	     * @return String ID of desired process instance  
	     */	    
	    public static String getRecursiveProcessInstanceID(String mainServiceURI, String mainInstanceID, String targetServiceURI) {
	    	
	    	String processInstanceID = null;
	    	
	        // At a match the ID is already known, so no MBean call is made for this level.
	        if (mainServiceURI.equals(targetServiceURI)) {
	            processInstanceID = mainInstanceID;
	        }
	        else {
	            ChildInstance[] childInstances = getChildInstances(mainInstanceID);
	            for (int i=0; i<childInstances.length && processInstanceID == null; i++) {
	            	
	                String childProcessID=getProcessInstance(childInstances[i]);
	                processInstanceID=getRecursiveProcessInstanceID(getServiceURI(childInstances[i]),
	                    childProcessID, targetServiceURI);
	            }
	        }
	        return processInstanceID;
	    }
		
		public static String verifiedString(ProcessVariableValue pvv) {
	        // checkType ignores null, so calling it before the null check still returns null for a
	        // null pvv.
	        checkType(pvv,"java.lang.String");
	        String sReturn=null;
	        if (pvv != null) { 
	        	sReturn= (String) pvv.getValueRepresentation();
	        }
	        return sReturn;
	    }
		
		public static Long verifiedLong(ProcessVariableValue pvv) {
	        Long lReturn=null;
	        
	        if (pvv != null) {
	        	checkType(pvv,"java.lang.Long");
	        	lReturn= (Long) pvv.getValueRepresentation();
	        }
	        return lReturn;
	    }
	    
	    public static Integer verifiedInteger(ProcessVariableValue pvv) {
	    	Integer iReturn = null;
	        if (pvv != null) {
	        	checkType(pvv,"java.lang.Integer");
	            iReturn = (Integer) pvv.getValueRepresentation();
	        }
	        return iReturn;
	    }
	    
		public static XmlObject verifiedXml(ProcessVariableValue pvv) {
	        XmlObject xml = null;
	        if (pvv != null) {
	            Object o=pvv.getValueRepresentation();
	            // This fails for any non-XmlObject value, including a null representation.
	            junit.framework.TestCase.assertTrue(o instanceof org.apache.xmlbeans.XmlObject);
	            xml = (XmlObject) o;
	        }
	        return xml;
	    }	    
	    
	    private static String getProcessInstance (ChildInstance instance) {
	        return instance.getProcessInstance();
	    }
	    
	    private static String getServiceURI (ChildInstance instance) {
	        String serviceURI = null;
	        try {
	            String processID = getProcessInstance(instance);
	            // Each child costs one extra remote call to resolve its service URI.
	            serviceURI = MBeanAccessor.getInstance().getProcessRuntimeMBean().getProcessInstanceInfo(
	                processID, false).getServiceURI();
	        }
	        catch (Exception ex) {
	        	throw new RuntimeException();
	        }
	        return serviceURI;
	    }
	    

	    /**
	     * Fails if type checking doesn't pass.
	     * 
	     * @param pvv
	     * @param javaType
	     */
	    private static void checkType(ProcessVariableValue pvv, String javaType) {
	        if (pvv != null) { 
	            // This compares the declared type with a fully qualified class name such as
	            // "java.lang.Long". Any mismatch fails the test.
	            TestCase.assertEquals(pvv.getDeclaredType(),javaType);
	        }
	    }
	  
	    /**
	     * Returns a non-null array of ChildInstance objects.
	     */
	    private static ChildInstance[] getChildInstances(String mainProcessInstanceID) {
	    	
	        ChildInstance[] ci = null;
	                
	        try {
	        	ci = MBeanAccessor.getInstance().getProcessRuntimeMBean().getChildProcessDataFromTracking(mainProcessInstanceID);
	        	
	            // A null result is turned into an empty array, so the recursive searches run zero
	            // iterations for an instance without tracked children.
	            if (ci == null) {
	                ci = new ChildInstance[0];
	            }
	        }
	        catch (Exception e) {
	        	throw new RuntimeException(e);
	        }
	        return ci;
	    }
}
