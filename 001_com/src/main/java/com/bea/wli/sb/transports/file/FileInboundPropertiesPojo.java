/*
 * Holds a plain copy of the inbound file settings taken from a FileInBoundProperties object. The
 * constructor first runs setByReflection, which pairs each public getter of the source with a
 * same-named setter on this object's class. It then copies each of the eleven settings explicitly,
 * so those assignments decide the final field values. Instances are read only through the getters.
 */
package com.bea.wli.sb.transports.file;

import com.bea.wli.sb.transports.FilePathType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FileInboundPropertiesPojo {   
    
    private FilePathType errorDir;
    private String pollerTargetManagedServer;	        
    private String fileMask;
    private boolean passByReference;	        
    private int pollingInterval;
    private FilePostActionType.Enum postAction;
    private int readLimit;
    private boolean scanSubDirectories; 
    private boolean sortByArrival;
    private FilePathType stageDir;
    private FilePathType archiveDir;
    
    
    public FileInboundPropertiesPojo (FileInBoundProperties inboundProperties) {
    	
    	setByReflection(this, inboundProperties);
    	
        this.archiveDir = inboundProperties.getArchiveDir();
        this.pollerTargetManagedServer = inboundProperties.getPollerTargetManagedServer();
        this.errorDir = inboundProperties.getErrorDir();
        this.fileMask = inboundProperties.getFileMask();
        this.passByReference = inboundProperties.getPassByReference();
        this.pollingInterval = inboundProperties.getPollingInterval();
        this.postAction = inboundProperties.getPostAction();
        this.readLimit = inboundProperties.getReadLimit();
        this.scanSubDirectories = inboundProperties.getScanSubDirectories();
        this.sortByArrival = inboundProperties.getSortByArrival();
        this.stageDir = inboundProperties.getStageDir();
    }
	
    public FilePathType getErrorDir() {
		return errorDir;
	}
	public FilePathType getArchiveDir() {
		return archiveDir;
	}
	
	public String getFileMask() {
		return fileMask;
	}
	public boolean isPassByReference() {
		return passByReference;
	}	
	public String getPollerTargetManagedServer() {
		return pollerTargetManagedServer;
	}	
	public int getPollingInterval() {
		return pollingInterval;
	}
	public FilePostActionType.Enum getPostAction() {
		return postAction;
	}
	public int getReadLimit() {
		return readLimit;
	}
	public boolean isScanSubDirectories() {
		return scanSubDirectories;
	}
	public boolean isSortByArrival() {
		return sortByArrival;
	}
	public FilePathType getStageDir() {
		return stageDir;
	}
	
	private static void setByReflection(Object pojo, Object xml){
		// Reflection the set and the get and connect them from xml to pojo
		Method[] xmlMethods = xml.getClass().getMethods();
		
		// Each getter name becomes a setter name by swapping its first letter, for example
		// getFileMask to setFileMask, and the setter is looked up with the getter's parameter
		// types.
		for (Method getMethod : xmlMethods){
			String getName = getMethod.getName();
			if (getName.startsWith("get")){
				try{
					getName = "s" + getName.substring(1);
					Method thisSetMethod = pojo.getClass().getMethod(getName, getMethod.getParameterTypes());
					// The getter is called with no arguments and its result is passed to the
					// setter; a missing setter, an access failure or an exception thrown inside
					// either call is ignored and the loop moves on.
					thisSetMethod.invoke(pojo, getMethod.invoke(xml, null));
				}catch (NoSuchMethodException e) {
				} catch (IllegalAccessException e) {					
				} catch (InvocationTargetException e) {
				}
			}
		}				
	
	}

}
