package com.bea.wli.worklist.api;

import com.bea.wli.worklist.xml.AssigneeType;
import com.bea.wli.worklist.xml.TaskInfoXMLDocument;
import org.apache.xmlbeans.XmlCalendar;
import org.apache.xmlbeans.XmlObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.util.Date;
import java.util.Map;

/**
 * TaskInfo class represents a snapshot of the worklist task as maintained in the worklist service database.
 */
final public class TaskInfo
    implements Serializable
{
    
    /**
     * Kept fixed so snapshots serialized by other builds still deserialize; fields added later
     * read back as null, while changing a field's type makes reading fail.
     */
    static final long serialVersionUID = 1L;

    private String taskId;
    private String name;

    private String parentProcessUri;
    private String parentProcessId;
		
    private Assignee assignee = null;
    private String claimant = null;
    public String owner;
    private StateType stateType;
    private String description;
    private String comment;
    private Integer priority;
    private Date completionDueDate;
    private Date creationDate;
    private Date claimDueDate;
    private Boolean canBeReassigned;
    private Boolean canBeReturned;
    private Boolean canBeAborted;
    private String responseType;
    private String requestType;

    /**
     * Raw bytes of one Java-serialized object. The *AsXmlObject getters accept only a serialized
     * String holding XML. Neither payload takes part in equals, hashCode, toString or
     * getTaskInfoXML.
     */
    private byte[] requestMessage;
    private byte[] responseMessage;

    /**
     * Raw Map, stored as given. It is left out of equals, hashCode, toString and the XML built by
     * getTaskInfoXML.
     */
    private Map properties;

    /**
     * Set boolean whether the task can be aborted.
     */
    public void setCanBeAborted(Boolean canBeAborted)
    {
        // A null argument is ignored, so this setter can never clear the flag; only a constructor
        // can leave it null.
        if (canBeAborted != null)
            this.canBeAborted = canBeAborted;
    }

    /**
     * Get boolean whether the task can be aborted.
     * @return boolean whether the task can be aborted.
     */
    public Boolean getCanBeAborted()
    {
	return canBeAborted;

    }

    /**
     * Set boolean whether the task can be reassigned.
     */
    public void setCanBeReassigned(Boolean canBeReassigned)
    {
        // Null is ignored here too, as in setCanBeAborted.
        if (canBeReassigned != null)
            this.canBeReassigned = canBeReassigned;
    }

    /**
     * Get boolean whether the task can be reassigned.
     * @return boolean whether the task can be reassigned.
     */
    public Boolean getCanBeReassigned()
    {
	return canBeReassigned;
    }
    
    /**
     * Set boolean whether the task can be returned.
     */
    public void setCanBeReturned(Boolean canBeReturned)
    {
        // Null is ignored here too, as in setCanBeAborted.
        if (canBeReturned != null)
            this.canBeReturned = canBeReturned;
    }

    /**
     * Get boolean whether the task can be returned.
     * @return boolean whether the task can be returned.
     */
    public Boolean getCanBeReturned()
    {
	return canBeReturned;
    }

    /**
     * Set Java.util.Date for the date by which the reservation should complete before the task returns to the pool.
     */
    public void setClaimDueDate(Date claimDueDate)
    {
        this.claimDueDate = claimDueDate;
    }

    /**
     * Get Java.util.Date of the reservation enddate.
     * @return Java.util.Date of the date by which the reservation should complete before the task returns to the pool.
     */
    public Date getClaimDueDate()
    {
	return claimDueDate;
    }

  /**
     * Set java.util.Date for the date the task was/is due to complete.
     */
    public void setCompletionDueDate(Date dueDate)
    {
	this.completionDueDate = dueDate;
    }

    /**
     * Get java.util.Date for the date the task was/is due to complete.
     * @return java.util.Date for the date the task was/is due to complete.
     */
    public Date getCompletionDueDate()
    {
	return completionDueDate;
    }
    
    /**
     * Set java.util.Date of the task creation date.
     */
    public void setCreationDate(Date creationDate)
    {
	this.creationDate = creationDate;
    }

    /**
     * Get java.util.Date of the task creation date.
     * @return java.util.Date for the task creation date.
     */
    public Date getCreationDate()
    {
	return creationDate;
    }
    
    /**
     * Set String for the comment associated with this task instance from all the users assigned to this task, for this instantiation.
     */
    public void setComment(String comment)
    {
	this.comment = comment;
    }

    /**
     * Get String for the comment associated with this task instance from all the users assigned to this task, for this instantiation.
     * @return String for this task.
     */
    public String getComment()
    {
	return comment;
    }
    
    /**
     * Set String for the task description.
     */
    public void setDescription(String description)
    {
	this.description = description;
    }

    /**
     * Get String for the task description.
     * @return String for the task description.
     */
    public String getDescription()
    {
	return description;
    }
    
    /**
     * Set String for the task name.
     */
    public void setName(String name)
    {
	this.name = name;
    }

    /**
     * Get String for the task name.
     * @return String for the task name.
     */
    public String getName()
    {
	return name;
    }

    /**
     * Set String for the task unique identifier.
     */
    public void setTaskId(String taskId)
    {
	this.taskId = taskId;
    }

    /**
     * Get String for the task unique identifier.
     */
    public String getTaskId()
    {
	return taskId;
    }
    
    /**
     * Set String for the task owner.
     */
    public void setOwner(String owner)
    {
	this.owner = owner;
    }

    /**
     * Get String for the task owner.
     * @return String for this task.
     */
    public String getOwner()
    {
	return owner;
    }
    
    /**
     * Set String for the task claimant.
     */
    public void setClaimant(String claimant)
    {
	this.claimant = claimant;
    }

    /**
     * Get String for the task claimant.
     * @return String for the task claimant.
     */
    public String getClaimant()
    {
        return claimant;
    }

    /**
     * Set the assignee for the task.
     */
    public void setAssignee(Assignee assignee)
    {
	this.assignee = assignee;
    }
    
    /**
     * Get the assignee for the task.
     * @return Assignee for the task.
     */
    public Assignee getAssignee()
    {
	return this.assignee;
    }

    /**
     * Set the StateType of this task instance.
     */
    public void setStateType(StateType stateType)
    {
	this.stateType = stateType;
    }

    /**
     * Get the StateType of this task instance.
     * @return StateType for this task instance
     */
    public StateType getStateType()
    {
	return this.stateType;
    }

    /**
     * Set Integer for the task priority.
     */
    public void setPriority(Integer priority)
    {
	// Null is ignored, so the priority cannot be cleared through this setter.
	if (priority != null)
	   this.priority = priority;
    }

    /**
     * Get Integer for the task priority.
     * @return Integer for the task priority.
     */
    public Integer getPriority()
    {
	return priority;
    }

    /**
     * Set String for a fully qualified reference to the controlling process.
     */
    public void setParentProcessUri(String parentProcessUri)
    {
	this.parentProcessUri = parentProcessUri;
    }

    /**
     * Get String for a fully qualified reference to the controlling process.
     * @return String for a fully qualified reference to the controlling process.
     */
    public String getParentProcessUri()
    {
	return parentProcessUri;
    }

    /**
     * Set String for the parent process instance identifier
     */
    public void setParentProcessId(String parentProcessId)
    {
	this.parentProcessId = parentProcessId;
    }

    /**
     * Get String for the parent process instance identifier.
     * @return String for the parent process instance identifier.
     */
    public String getParentProcessId()
    {
	return parentProcessId;
    }

    /**
     * Set response type string for the task
     */
    public void setResponseType(String responseType)
    {
	this.responseType = responseType;
    }

    /**
     * Get response type string for the task.
     * @return response type string for the task.
     */
    public String getResponseType()
    {
	return responseType;
    }

    /**
     * Set request type string for the task
     */
    public void setRequestType(String requestType)
    {
	this.requestType = requestType;
    }

    /**
     * Get request type string for the task.
     * @return requestType type string for the task.
     */
    public String getRequestType()
    {
	return requestType;
    }

    /** returns the request message payload 
     @return byte[] javaobject serialized as byte stream
    */
    public byte[] getRequestMessage()
    {
	return requestMessage;
    }
    
    /**
     * get the request message as XMLObject
     */

    public XmlObject getRequestMessageAsXmlObject() throws ManagementException
    {
        // Returns null when no request message is set.
        return getXmlObjectFromMessage(this.requestMessage);
    }
    /**
     * pass in the message Object serialized as byte array
     */
    public void setRequestMessage(byte[] message)
    {
	requestMessage = message;
    }
    
    /** Get the response message payload.
    	@return byte[] javaobject serialized as byte stream
    */

    public byte[] getResponseMessage()
    {
	return responseMessage;
    }
    /**
     * get the response message as XMLObject
     */
    public XmlObject getResponseMessageAsXmlObject() throws ManagementException
    {
        // Returns null when no response message is set.
        return getXmlObjectFromMessage(this.responseMessage);
    }

    /**
     * pass in the message Object serialized as byte array
     */
    public void setResponseMessage(byte[] message)
    {
	this.responseMessage = message;
    }

    /* Get a Map to hold the named properties associated with the task
       @return Map property name: property value
    */
    public Map getProperties()
    {
	return properties;
    }

    /* Set a Map to hold the named properties associated with the task
       @param props, property name: property value, Map entries
    */
    public void setProperties(Map props)
    {
	this.properties = props;
    }
    
    /**
     * Reads the bytes as a single Java-serialized object and parses it as XML. Null bytes give
     * null. Unreadable bytes, any object other than a String and XML parse failures all end as
     * ManagementException.
     */
    private static XmlObject getXmlObjectFromMessage(byte[] message) throws ManagementException
    {
        XmlObject xmlObj = null;		
        try{
		if(message != null){
        		ByteArrayInputStream bais = new ByteArrayInputStream(message);
                	ObjectInputStream ois = new ObjectInputStream(bais) {
                		// Any class descriptor other than String is refused before an instance is
                		// created. A serialized String is written without a class descriptor, so
                		// reading it never reaches this check.
                		protected Class resolveClass(ObjectStreamClass desc)
                			throws IOException, ClassNotFoundException {
                			if (!String.class.getName().equals(desc.getName()))
                				throw new InvalidClassException(desc.getName(), "The message is not an XmlObject");
                			return super.resolveClass(desc);
                		}
                	};
        		// Only the first object in the stream is read; any bytes after it are ignored.
        		Object result = ois.readObject();
               		ois.close();
                	bais.close();

                	if(result instanceof String){//the serialized request or response should be a String holding the XML
                   		xmlObj = XmlObject.Factory.parse((String)result);
                	}
                	else{
                   		throw new ManagementException("The message is not an XmlObject");
			}
                }else
			xmlObj = null;
        }
        catch(java.io.IOException ioe){
            throw new ManagementException(ioe);
        }catch(java.lang.ClassNotFoundException ce){
	    throw new ManagementException(ce);
	}catch(Exception e){
            // Lets the ManagementException thrown above pass unchanged instead of being wrapped
            // again. Other failures, such as XML parse errors, are wrapped.
            if(e instanceof ManagementException)
            	throw (ManagementException) e;
            else
            throw new ManagementException(e);
        }

      return xmlObj;

    }

    /**
     * Leaves both message payloads and the property map null.
     */
    public TaskInfo(String taskId,
                    String name, 
                    String parentProcessUri, 
                    String parentProcessId,
                    Assignee assignee,
                    String claimant,
                    String owner, 
                    StateType stateType,
                    Integer priority,
                    Date completionDueDate,
                    Date claimDueDate,
                    Date creationDate,
                    Boolean canBeReassigned,
                    Boolean canBeReturned,
                    Boolean canBeAborted,
                    String description,
                    String comment,
                    String requestType,
                    String responseType)
    {
	this(taskId,name, parentProcessUri, parentProcessId, assignee, claimant, owner, stateType, priority, completionDueDate, claimDueDate,
             creationDate, canBeReassigned, canBeReturned, canBeAborted, description, comment, requestType, responseType, null, null,  null);
    }

    /**
     * Leaves the property map null.
     */
    public TaskInfo(String taskId,
                    String name, 
                    String parentProcessUri, 
                    String parentProcessId,
                    Assignee assignee,
                    String claimant,
                    String owner, 
                    StateType stateType,
                    Integer priority,
                    Date completionDueDate,
                    Date claimDueDate,
                    Date creationDate,
                    Boolean canBeReassigned,
                    Boolean canBeReturned,
                    Boolean canBeAborted,
                    String description,
                    String comment,
                    String requestType,
                    String responseType,
                    byte[] requestMessage,
                    byte[] responseMessage)
    {
	this(taskId,name, parentProcessUri, parentProcessId, assignee, claimant, owner, stateType, priority, completionDueDate, claimDueDate,
             creationDate, canBeReassigned, canBeReturned, canBeAborted, description, comment, requestType, responseType, requestMessage, responseMessage,  null);
    }

    /**
     * Stores every argument as given, nulls included, without the null checks of setCanBe* and
     * setPriority. Arrays and the map are kept by reference, not copied.
     */
    public TaskInfo(String taskId,
                    String name, 
                    String parentProcessUri, 
                    String parentProcessId,
                    Assignee assignee,
                    String claimant,
                    String owner, 
                    StateType stateType,
                    Integer priority,
                    Date completionDueDate,
                    Date claimDueDate,
                    Date creationDate,
                    Boolean canBeReassigned,
                    Boolean canBeReturned,
                    Boolean canBeAborted,
                    String description,
                    String comment,
                    String requestType,
                    String responseType,
		    byte[] requestMessage,
                    byte[] responseMessage,
		    Map properties)
    {
	this.taskId = taskId;
	this.name = name;
	this.parentProcessUri = parentProcessUri;
	this.parentProcessId = parentProcessId;
	this.assignee = assignee;
	this.claimant = claimant;
        this.owner = owner;
	this.stateType = stateType;
	this.priority = priority;
	this.completionDueDate = completionDueDate;
	this.description = description;
	this.comment = comment;
	this.canBeReassigned = canBeReassigned;
	this.canBeReturned = canBeReturned;
	this.canBeAborted = canBeAborted;
	this.claimDueDate = claimDueDate;
	this.creationDate = creationDate;
	this.requestType = requestType;
	this.responseType = responseType;
	this.requestMessage = requestMessage;
	this.responseMessage = responseMessage;
	this.properties = properties;
    }

    /**
     * Leaves every field null until the setters fill them in.
     */
    public TaskInfo()
    {
    }

    
    /**
     * Builds an XML form of this snapshot. Null fields are left out of the document rather than
     * written empty. The message payloads and the property map are never included.
     */
    public TaskInfoXMLDocument getTaskInfoXML()
    {
	    
	    TaskInfoXMLDocument xmlDoc = TaskInfoXMLDocument.Factory.newInstance();
		TaskInfoXMLDocument.TaskInfoXML xml = xmlDoc.addNewTaskInfoXML();

           if(assignee != null)
		{
        		
			// An assignee with no users and no groups still yields an empty assignee element.
			AssigneeType actor = xml.addNewAssignee();
			if(assignee.getUsers() != null)
				{
					 for(int i=0;i<assignee.getUsers().length;i++)
			   			actor.addUser(assignee.getUsers()[i]);
				}
				
			if(assignee.getGroups() != null)
				{
					 for(int i=0;i<assignee.getGroups().length;i++)
			   			actor.addGroup(assignee.getGroups()[i]);
				}
	}
		if(this.canBeAborted != null)
        		xml.setCanBeAborted(this.canBeAborted.booleanValue());
		if(this.canBeReassigned != null)
        		xml.setCanBeReassigned(this.canBeReassigned.booleanValue());
		if(this.canBeReturned !=null)
        		xml.setCanBeReturned(this.canBeReturned.booleanValue());
		if(this.claimDueDate != null)
			xml.setClaimDueDate(new XmlCalendar(claimDueDate));
		if(this.creationDate != null)
			xml.setCreationDate(new XmlCalendar(creationDate));
		if(this.comment != null)
        		xml.setComment(this.comment);
		if(this.completionDueDate != null)
        		xml.setCompletionDueDate(new XmlCalendar(this.completionDueDate));
		if(this.parentProcessId != null)
        		xml.setParentProcessId(this.parentProcessId);
		if(this.description != null)
        		xml.setDescription(this.description);
		if(this.name != null)
        		xml.setName(this.name);
		if(this.owner != null)
        		xml.setOwner(this.owner);
		if(this.claimant != null)
        		xml.setClaimant(this.claimant);
		if(this.priority != null)
        		xml.setPriority(this.priority.intValue());
		if(this.parentProcessUri != null)
        		xml.setParentProcessUri(this.parentProcessUri);
		if(this.stateType != null){
			// The state is matched to the XML enumeration by its toString text, so both must use
			// the same names.
			xml.setState(com.bea.wli.worklist.xml.StateType.Enum.forString(this.stateType.toString()));
		}
		if(this.requestType != null)
        		xml.setRequestType(this.requestType);
		if(this.responseType != null)
        		xml.setResponseType(this.responseType);
		if(this.taskId != null)
        		xml.setTaskId(this.taskId);
	return xmlDoc;
    }
    
    
    /**
     * Compares every scalar field; the message payloads and property map are ignored. stateType is
     * compared by reference.
     */
    public boolean equals(Object other)
    {
        if(!(other instanceof TaskInfo))
            return false;
	
	TaskInfo item = (TaskInfo)other;
	return
	    (this.assignee == null ? item.assignee == null : this.assignee.equals(item.assignee))
	    &&

	    (this.comment == null ? item.comment == null : this.comment.equals(item.comment))
	    &&

	    (this.owner == null ? item.owner == null : this.owner.equals(item.owner))
	    &&
	    (this.claimant == null ? item.claimant == null : this.claimant.equals(item.claimant))
	    &&
	    (this.description == null ? item.description == null : this.description.equals(item.description))
	    &&
	    (this.completionDueDate == null ? item.completionDueDate == null : this.completionDueDate.equals(item.completionDueDate))
	    &&
	    (this.claimDueDate == null ? item.claimDueDate == null : this.claimDueDate.equals(item.claimDueDate))
	    &&
	    (this.creationDate == null ? item.creationDate == null : this.creationDate.equals(item.creationDate))
	    &&
	    (this.name == null ? item.name == null : this.name.equals(item.name))
	    &&
	    (this.priority == null ? item.priority == null : this.priority.equals(item.priority))
	    &&
	    (this.canBeReassigned == null ? item.canBeReassigned == null : this.canBeReassigned.equals(item.canBeReassigned))
	    &&
	    (this.canBeReturned == null ? item.canBeReturned == null : this.canBeReturned.equals(item.canBeReturned))
	    &&
	    (this.canBeAborted == null ? item.canBeAborted == null : this.canBeAborted.equals(item.canBeAborted))
	    &&
	    (this.parentProcessUri == null ? item.parentProcessUri == null : this.parentProcessUri.equals(item.parentProcessUri))
	    &&
	    (this.parentProcessId == null ? item.parentProcessId == null : this.parentProcessId.equals(item.parentProcessId))
	    &&
	    this.stateType == item.stateType
	    &&
	    (this.requestType == null ? item.requestType == null : this.requestType.equals(item.requestType))
	    &&
	    (this.responseType == null ? item.responseType == null : this.responseType.equals(item.responseType))
	    &&
	    (this.taskId == null ? item.taskId == null : this.taskId.equals(item.taskId));
    }

    /**
     * Uses only taskId, which equals also compares, so equal objects always share a hash. Every
     * task with a null id hashes to 0.
     */
    public int hashCode()
    {
        return taskId == null ? 0 : taskId.hashCode();
    }

    /**
     * The message payloads and the property map are left out.
     */
    public String toString()
    {
        return "TaskInfo[" +
            "," + "taskId=" +  taskId +
            "," + "assignee=" +  assignee +
            "," + "comment=" +  comment +
            "," + "owner=" +  owner +
            "," + "claimant=" + claimant +
            "," + "description=" +  description +
            "," + "completionDueDate=" +  completionDueDate +
            "," + "claimDueDate=" +  claimDueDate +
            "," + "creationDate=" +  creationDate +
            "," + "name=" +  name +
            "," + "priority=" +  priority +
            "," + "canBeReassigned=" +  canBeReassigned +
            "," + "canBeReturned=" +  canBeReturned +
            "," + "canBeAborted=" +  canBeAborted +
            "," + "parentProcessUri=" +  parentProcessUri +
            "," + "parentProcessId=" +  parentProcessId +
            "," + "stateType=" +  stateType +
            "," + "requestType=" +  requestType +
            "," + "responseType=" +  responseType +
            "]";
    }
}
