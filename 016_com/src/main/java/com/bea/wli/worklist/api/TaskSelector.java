package com.bea.wli.worklist.api;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 *  The TaskSelector object is used to query the work list for tasks. 
 * Values in this selector are used to filter the results based on the boolean 
 * AND and OR search rules.  <p>
 * 
 * A filter or selection rule should be set to a null value or flag if it 
 * should not be included in the filtering.  The assumption should be that if a 
 * value is set to a non-null value or flag then this rule should be included 
 * in the filtering. If it is desired that all tasks should be returned then 
 * pass an empty newly constructed selector.<p>
 * 
 * In case of matching a string pattern a simple wildcarding is enforced.  That
 * is, the asterisk (*) character may appear at the beginning, in the middle,
 * or at the end of a string value in order to match against zero or more 
 * characters.<p>
 * 
 * Note: For better performance it is better to avoid leading asterisk
 * in the pattern.<p>
 * 
 * The Task Selector includes several flags and values to set the sort order of 
 * the tasks being returned.  The sort rules are used in the order they are set
 * if more than one rule is set. The result in this case is that the query 
 * results will be sorted according to the first rule and then ties will be 
 * sorted according to the second rule, etc.
 */

final public class TaskSelector 
implements Serializable
{

  /**
   * The version stays at 1L as fields are added, so streams written before the completed-date
   * fields still deserialize. Fields missing from such a stream arrive with Java defaults, which
   * readObject then corrects.
   */
  static final long serialVersionUID = 1L;
  // null after deserializing instances written without the completed-date fields
  private String isSP4Version = "yes";

/**
   *  The maximum number of tasks to return. The default is return all tasks.
   * 
   */
  private int count = Integer.MAX_VALUE;

  public int getMaxTasksReturned(){ return count; }

  /**
   * No validation, so zero or negative counts are stored as given. The default Integer.MAX_VALUE
   * means no limit.
   */
  public void setMaxTasksReturned(int count) 
  {
    this.count = count; 
  }


/**
   *  A list of zero or more global task identifers to check for. The default is
   * to not check for any ids.  If null then do not check for any task ids.
   * 
   */
  private String[] taskIds = null;
  public String[] getTaskIds(){ return taskIds; }
  /**
   * The array is stored by reference, not copied. Later changes the caller makes to it show up in
   * this selector.
   */
  public void setTaskIds(String[] taskIds) 
  {
    this.taskIds = taskIds; 
  }

/**
 * Every sortBy field starts at 32767 (Short.MAX_VALUE), the same value readObject restores. The
 * setters store any short without a range check.
 */
private short sortByTaskId=32767;

    public void setSortByTaskId(short order) { sortByTaskId= order;}
    public short getSortByTaskId() { return sortByTaskId; }

/**
   *  A search pattern to use on the task name. The default is to not check for
   * a name pattern.  Note that the search pattern may use the asterisk (*)
   * character for wildcarding; see the javadocs for this class.  If null then
   * do not check for name.
   * 
   */
  private String taskName = null;
  private boolean taskNameIsPattern = false;  // defaults to IS EQUAL test 

  public String getTaskName(){ return taskName; }
  public boolean isTaskNamePattern(){ return taskNameIsPattern; }


  /**
   * The flag parameter defines if the pattern is equals (false) or
   * contains (true) pattern 
   */

  public void setTaskName(String taskName, boolean flag) 
  {
    this.taskName = taskName; 
    // Name and flag are overwritten together on every call, so changing only the flag means
    // passing the name again. The flag is recorded even when the name is null.
    taskNameIsPattern=flag;
  }
private short sortByTaskName=32767;

    public void setSortByTaskName(short order) { sortByTaskName = order;}
    public short getSortByTaskName() { return sortByTaskName; }

/**
   *  A search pattern to use on the task comment. The default is to not check
   * for a comment pattern. Note that the search pattern may use the asterisk
   * (*) character for wildcarding; see the javadocs for this class.  Also 
   * note, for better performance it is better to avoid leading asterisk
   * in the pattern. If null then do not check for the comment.
   * 
   */
  private String comment = null;
  private boolean commentIsPattern = false;  // defaults to IS EQUAL test 

  public String getComment(){ return comment; }
  public boolean isCommentPattern(){ return commentIsPattern; }


  /**
   * The flag parameter defines if the pattern is equals (false) or
   * contains (true) pattern 
   */

  public void setComment(String comment, boolean flag) 
  {
    this.comment = comment; 
    commentIsPattern=flag;
  }
private short sortByComment=32767;

    public void setSortByComment(short order) { sortByComment= order;}
    public short getSortByComment() { return sortByComment; }

/**
   *  A search pattern to use on the task description. The default is to not
   * check for a description pattern.  Note that the search pattern may use the
   * asterisk (*) character for wildcarding; see the javadocs for this class.
   * Also  note, for better performance it is better to avoid leading asterisk
   * in the pattern.If null then do not check for the description.
   * 
   */
  private String description = null;
  private boolean descriptionIsPattern = false;  // defaults to IS EQUAL test 

  public String getDescription(){ return description; }
  public boolean isDescriptionPattern(){ return descriptionIsPattern; }


  /**
   * The flag parameter defines if the pattern is equals (false) or
   * contains (true) pattern 
   */

  public void setDescription(String description, boolean flag) 
  {
    this.description = description; 
    descriptionIsPattern=flag;
  }

private short sortByDescription=32767;

    public void setSortByDescription(short order) { sortByDescription= order;}
    public short getSortByDescription() { return sortByDescription; }

/**
   *  An array of zero or more user and/or group/role identifers to check for.
   * The default is to not check for any owners.  If null then do not check for 
   * user or group.
   * 
   */
  private String[] owners = null;
  public String[] getOwners(){ return owners; }
  public void setOwners(String[] owners) 
  {
    this.owners = owners; 
  }
private short sortByOwner=32767;

    public void setSortByOwner(short order) { sortByOwner= order;}
    public short getSortByOwner() { return sortByOwner; }

/**
   *  An array of zero or more user identifiers to check for. The default is to
   * not check for any claimants.  Note that if null then do really not check
   * for claimants.
   */
  private String[] claimants = null;
  public String[] getClaimants(){ return claimants; }
  public void setClaimants(String[] claimants) 
  {
    this.claimants = claimants; 
  }
private short sortByClaimant=32767;

    public void setSortByClaimant(short order) { sortByClaimant= order;}
    public short getSortByClaimant() { return sortByClaimant; }

/**
   *  The assignee description object. The default is to not check for an
   * assignee.  If null then do not check for assignee.
   * 
   * 
   * @see Assignee
   */
  private com.bea.wli.worklist.api.Assignee assignee = null;
  public com.bea.wli.worklist.api.Assignee getAssignee(){ return assignee; }
  public void setAssignee(com.bea.wli.worklist.api.Assignee assignee) 
  {
    this.assignee = assignee; 
  }

private short sortByAssignee=32767;

    public void setSortByAssignee(short order) { sortByAssignee= order;}
    public short getSortByAssignee() { return sortByAssignee; }

/**
   *  The subset of state types to check for. The default is to not check for
   * any state types.  Note that if this value is null then do really not check
   * for the state type.
   */
  private com.bea.wli.worklist.api.StateType[] stateTypes = null;
  public com.bea.wli.worklist.api.StateType[] getStateTypes(){ return stateTypes; }
  public void setStateTypes(com.bea.wli.worklist.api.StateType[] stateTypes) 
  {
    this.stateTypes = stateTypes; 
  }

private short sortByStateType=32767;

    public void setSortByStateType(short order) { sortByStateType= order;}
    public short getSortByStateType() { return sortByStateType; }

/**
   *  A search pattern to use on the parent process name. The default is to not
   * check for a parent process URI pattern.  Note that the search pattern may
   * use the asterisk (*) character for wildcarding; see the javadocs for this
   * class.  Also  note, for better performance it is better to avoid leading
   * asterisk in the pattern.If null then do not check for the parent process
   * URI pattern.
   * 
   */
  private String parentProcessUri = null;
  private boolean parentProcessUriIsPattern = false;  // defaults to IS EQUAL test 

  public String getParentProcessUri(){ return parentProcessUri; }
  public boolean isParentProcessUriPattern(){ return parentProcessUriIsPattern; }


  /**
   * The flag parameter defines if the pattern is equals (false) or
   * contains (true) pattern 
   */

  public void setParentProcessUri(String parentProcessUri, boolean flag) 
  {
    this.parentProcessUri = parentProcessUri; 
    parentProcessUriIsPattern=flag;
  }
private short sortByParentProcessUri=32767;

    public void setSortByParentProcessUri(short order) { sortByParentProcessUri= order;}
    public short getSortByParentProcessUri() { return sortByParentProcessUri; }

/**
   *  An array of zero or more parent process identifiers to check for. The
   * default is to not check for any process identifier. If null then do not
   * check for the processIds.
   * 
   */
  private String[] parentProcessIds = null;
  public String[] getParentProcessIds(){ return parentProcessIds; }
  public void setParentProcessIds(String[] parentProcessIds) 
  {
    this.parentProcessIds = parentProcessIds; 
  }
private short sortByParentProcessId=32767;

    public void setSortByParentProcessId(short order) { sortByParentProcessId= order;}
    public short getSortByParentProcessId() { return sortByParentProcessId; }

/**
   *  A search pattern to use on the listening process (choice/blocktask) name.
   * The default is to not check for a listening process URI pattern.  Note
   * that the search pattern may use the asterisk (*) character for wildcarding;
   * see the javadocs for this class.  Also note, for better  performance it is
   * better to avoid leading asterisk in the pattern.If null then do not check
   * for the listening process URI pattern.
   * 
   */
  private String listeningProcessUri = null;
  private boolean listeningProcessUriIsPattern = false;  // defaults to IS EQUAL test 

  public String getListeningProcessUri(){ return listeningProcessUri; }
  public boolean isListeningProcessUriPattern(){ return listeningProcessUriIsPattern; }


    public void setListeningProcessUri(String listeningProcessUri,
                                       boolean flag) 
      {
        this.listeningProcessUri = listeningProcessUri; 
        listeningProcessUriIsPattern=flag;
      }
private short sortByListeningProcessUri=32767;

    public void setSortByListeningProcessUri(short order) { sortByListeningProcessUri= order;}
    public short getSortByListeningProcessUri() { return sortByListeningProcessUri; }

/**
   *  An array of zero or more listening process identifiers to check for. The
   * default is to not check for any listening process identifiers.  If null
   * then do not check for the listening processIds.
   * 
   */
  private String[] listeningProcessIds = null;
  public String[] getListeningProcessIds(){ return listeningProcessIds; }
  public void setListeningProcessIds(String[] listeningProcessIds) 
  {
    this.listeningProcessIds = listeningProcessIds; 
  }
private short sortByListeningProcessId=32767;

    public void setSortByListeningProcessId(short order) { sortByListeningProcessId= order;}
    public short getSortByListeningProcessId() { return sortByListeningProcessId; }

/**
   *  The latest date to consider for the task's completion due date. The
   * default is to not check for a latest date.  If null then do not check for 
   * latest date.
   * 
   */
  private java.util.Date completionDueDateBefore = null;
  /**
   *  The earliest date to consider for the task's completion due date. The
   * default is to not check for a earliest date.  If null then do not check
   * for earliest date.
   * 
   */
  private java.util.Date completionDueDateAfter = null;
  public java.util.Date getCompletionDueDateBefore(){ return completionDueDateBefore; }
  public java.util.Date getCompletionDueDateAfter(){ return completionDueDateAfter; }
  /**
   * Dates are stored by reference, so mutating the Date afterwards changes the filter. Nothing
   * checks that the Before bound is later than the After bound.
   */
  public void setCompletionDueDateBefore(java.util.Date completionDueDateBefore) 
  {
    this.completionDueDateBefore = completionDueDateBefore; 
  }
  public void setCompletionDueDateAfter(java.util.Date completionDueDateAfter) 
  {
    this.completionDueDateAfter = completionDueDateAfter; 
  }

private short sortByCompletionDueDate=32767;

    public void setSortByCompletionDueDate(short order) { sortByCompletionDueDate= order;}
    public short getSortByCompletionDueDate() { return sortByCompletionDueDate; }

/**
   *  The latest date to consider for the task's claim due date. The default is
   * to not check for a latest date.  If null then do not check for latest
   * date.
   * 
   */
  private java.util.Date claimDueDateBefore = null;
  /**
   *  The earliest date to consider for the task's claim due date. The default
   * is to not check for an earliest date.  If null then do not check for 
   * earliest date.
   */
  private java.util.Date claimDueDateAfter = null;
  public java.util.Date getClaimDueDateBefore(){ return claimDueDateBefore; }
  public java.util.Date getClaimDueDateAfter(){ return claimDueDateAfter; }
  public void setClaimDueDateBefore(java.util.Date claimDueDateBefore) 
  {
    this.claimDueDateBefore = claimDueDateBefore; 
  }
  public void setClaimDueDateAfter(java.util.Date claimDueDateAfter) 
  {
    this.claimDueDateAfter = claimDueDateAfter; 
  }

private short sortByClaimDueDate=32767;

    public void setSortByClaimDueDate(short order) { sortByClaimDueDate= order;}
    public short getSortByClaimDueDate() { return sortByClaimDueDate; }

/**
   *  The latest date to consider for the task's creation date. The default is
   * to not check for a latest date.  If null then do not check for a latest
   * date.
   * 
   */
  private java.util.Date creationDateBefore = null;
  private java.util.Date creationDateAfter=null;

  public java.util.Date getCreationDateBefore(){ return creationDateBefore; }
  public java.util.Date getCreationDateAfter(){ return creationDateAfter; }
  public void setCreationDateBefore(java.util.Date creationDateBefore) 
  {
    this.creationDateBefore = creationDateBefore; 
  }
  public void setCreationDateAfter(java.util.Date creationDateAfter) 
  {
    this.creationDateAfter =  creationDateAfter; 
  }
private short sortByCreationDate=32767;

    public void setSortByCreationDate(short order) { sortByCreationDate= order;}
    public short getSortByCreationDate() { return sortByCreationDate; }

/**
   *  Flag that indicates the task can be reassigned to another user/group. Set
   * to true , means you can reassign, set to false means you cannot reassign.
   * If null then do not check for can be reassigned.
   * 
   */
  private Boolean canBeReassigned = null;
  /**
   * Three states: null leaves this rule out of the filter, while TRUE and FALSE select tasks with
   * that flag value.
   */
  public java.lang.Boolean getCanBeReassigned(){ return canBeReassigned; }
  public void setCanBeReassigned(java.lang.Boolean canBeReassigned) 
  {
    this.canBeReassigned = canBeReassigned; 
  }

private short sortByCanBeReassigned=32767;

    public void setSortByCanBeReassigned(short order) { sortByCanBeReassigned= order;}
    public short getSortByCanBeReassigned() { return sortByCanBeReassigned; }

/**
   *  Flag that indicates the task can be returned to the work list. Set to
   * true, means you can return the task, set to false means you cannot return.
   * If null then do not check whether can be returned.
   * 
   */
  private Boolean canBeReturned = null;
  public java.lang.Boolean getCanBeReturned(){ return canBeReturned; }
  public void setCanBeReturned(java.lang.Boolean canBeReturned) 
  {
    this.canBeReturned = canBeReturned; 
  }

private short sortByCanBeReturned=32767;

    public void setSortByCanBeReturned(short order) { sortByCanBeReturned= order;}
    public short getSortByCanBeReturned() { return sortByCanBeReturned; }

/**
   *  Flag that indicates the task can be aborted. Set to
   * true, means you can abort the task, set to false means you cannot abort.
   * If null then do not check for can be aborted.
   * 
   */
  private Boolean canBeAborted = null;
  public java.lang.Boolean getCanBeAborted(){ return canBeAborted; }
  public void setCanBeAborted(java.lang.Boolean canBeAborted) 
  {
    this.canBeAborted = canBeAborted; 
  }

private short sortByCanBeAborted=32767;

    public void setSortByCanBeAborted(short order) { sortByCanBeAborted= order;}
    public short getSortByCanBeAborted() { return sortByCanBeAborted; }

/**
   *  The minimum and maximum priority to consider in the priority range.
   * Default is to not check for the priority range.  If null then do not check
   * for that end of the priority range.
   * 
   */
  private Integer minPriority=null;
  private Integer maxPriority = null;
  public Integer getMinPriority(){ return minPriority; }
  public Integer getMaxPriority(){ return maxPriority; }
  /**
   * The two bounds are independent and either may be null. Nothing checks that min is not greater
   * than max.
   */
  public void setMinPriority(Integer minPriority) 
  {
    this.minPriority = minPriority; 
  }
  public void setMaxPriority(Integer maxPriority) 
  {
    this.maxPriority = maxPriority; 
  }

private short sortByPriority=32767;

    public void setSortByPriority(short order) { sortByPriority = order;}
    public short getSortByPriority() { return sortByPriority; }

/**
 * Keyed by property name, so each name holds at most one value and a later put replaces the
 * earlier one. HashMap iteration order is unspecified, so methods that read "the first" entry are
 * only predictable while a single property is held.
 */
private HashMap taskProperties=new HashMap();
 /**
  * Non-static inner class, so each value keeps a reference to its TaskSelector. Serializing the
  * map therefore also requires the outer class to be Serializable, which it is.
  */
 private class TaskPropertyValue implements Serializable {
  String propertyValue = null;
  boolean propertyValueIsPattern = false;
 }

    /**
     * A null name is ignored without error. A repeated name replaces both the value and the
     * pattern flag stored for it. A null value is stored as given.
     */
    public  void addProperty(String propertyName, String propertyValue, 
                             boolean isPattern) 
    {
      if (propertyName!=null) {
       
       TaskPropertyValue val = new TaskPropertyValue(); 
       val.propertyValue = propertyValue; 
       val.propertyValueIsPattern = isPattern; 
       taskProperties.put(propertyName, val);
      }
    }


    public void addProperties(String[] propertyNames,
                              String[] propertyValues,
                              boolean []isPatternFlags) {
      // The three arrays are read in parallel by index. propertyNames must not be null, and the
      // other two must be at least as long. Otherwise a NullPointerException or
      // ArrayIndexOutOfBoundsException is thrown after the earlier entries have already been
      // added.
      for (int i=0; i < propertyNames.length; ++i)
       addProperty(propertyNames[i], propertyValues[i], isPatternFlags[i]);
    }

    /**
     * Returns null both when no property is held and when the entry found has a null value.
     */
    public String getPropertyValue() {
      String value=null;
      Set set = taskProperties.entrySet();
      if (set!=null && !set.isEmpty()) {
       Map.Entry obj=null;
       Iterator iter = set.iterator();
       obj= (Map.Entry)iter.next();
       TaskPropertyValue val = (TaskPropertyValue)obj.getValue(); 
       value = val.propertyValue; 
      }
      return value;
    }

    public String getPropertyValue(String propertyName) 
    {
      String value=null;
      // Lookup by name: an unknown name throws IllegalArgumentException, while a registered name
      // with no value returns null. This lets callers tell "absent" from "no value".
      TaskPropertyValue val= (TaskPropertyValue)taskProperties.get(propertyName);
      if (val!=null) {
       value=val.propertyValue; 
     }
     else
       throw new IllegalArgumentException();
     return value;
    }

    /**
     * Only updates an existing entry. Register the name first through addProperty or
     * setPropertyName, otherwise IllegalArgumentException is thrown and nothing changes.
     */
    public void  setPropertyValue(String propertyName, String propertyValue,
                                  boolean isPattern ) {
      TaskPropertyValue val= (TaskPropertyValue)taskProperties.get(propertyName);
      if (val!=null) 
       {
         val.propertyValue = propertyValue; 
         val.propertyValueIsPattern = isPattern; 
       }
      else
       throw new IllegalArgumentException();
    }

    /**
     * Does nothing when no property is held. Otherwise it overwrites whichever entry the key
     * iterator yields first.
     */
    public void  setPropertyValue(String propertyValue,
                                  boolean isPattern ) {
     
      Set set = taskProperties.keySet();
      if (set!=null && !set.isEmpty()) {
       String propertyName=null;
       Iterator iter = set.iterator();
       propertyName = (String) iter.next();
       TaskPropertyValue value=
         (TaskPropertyValue)taskProperties.get(propertyName);
       value.propertyValue =  propertyValue; 
       value.propertyValueIsPattern = isPattern; 
      } 
   
    }

    /**
     * Returns null when no property is held.
     */
    public String getPropertyName() {
     String propertyName =null;
     Set set = taskProperties.keySet();
     if (set!=null && !set.isEmpty()) 
       {
         Iterator iter = set.iterator();
         propertyName = (String) iter.next();
       }
     return propertyName;
    }

    /**
     * Returns null, not an empty array, when no property is held.
     */
    public String []getPropertyNames() {
     String [] properties =null;
     Set set = taskProperties.keySet();
     if (set!=null && !set.isEmpty()) 
       {
         // The zero-length array only fixes the element type; toArray allocates a String[] sized
         // to the key set.
         properties =new String[0];
         properties = (String[])set.toArray(properties);        
       }
     return properties;
    }

    /**
     * Registers the name with a null value and a false pattern flag. Any value already stored
     * under that name is discarded.
     */
    public void  setPropertyName(String propertyName) {
      if (propertyName!= null) {
       taskProperties.put(propertyName,new TaskPropertyValue());
      }
    }

    public void  setPropertyNames(String[] propertyNames) {
      // propertyNames must not be null. Each name is reset through setPropertyName, so existing
      // values for those names are lost.
      for (int i =0 ;i < propertyNames.length; ++i)
       setPropertyName(propertyNames[i]);
    }

    /**
     * Returns false when no property is held.
     */
    public boolean isPropertyValuePattern() {
     boolean isPattern = false;
     Set set = taskProperties.entrySet();
     if (set!=null && !set.isEmpty()) {
       Map.Entry obj=null;
       Iterator iter = set.iterator();
       obj= (Map.Entry)iter.next();
       TaskPropertyValue val = (TaskPropertyValue)obj.getValue(); 
       isPattern = val.propertyValueIsPattern; 
      }
     return isPattern;
    }


    /**
     * Like getPropertyValue(String), this throws IllegalArgumentException for an unregistered name
     * instead of returning false.
     */
    public boolean isPropertyValuePattern(String propertyName) 
    {
     boolean isPattern = false;
      TaskPropertyValue val= 
        (TaskPropertyValue)taskProperties.get(propertyName);
      if (val!=null) 
       isPattern = val.propertyValueIsPattern; 
      else
       throw new IllegalArgumentException();

      return isPattern;
    }


    private short sortByPropertyValue=32767;

    public void setSortByPropertyValue(short order) {sortByPropertyValue=order;}
    public short getSortByPropertyValue() { return sortByPropertyValue; }


    private boolean includeTaskRequest=false;
    private boolean includeTaskResponse=false;

    /**
     * Both message flags default to false and are only read back through these getters.
     */
    public boolean getIncludeTaskRequestMessage() { return includeTaskRequest; }
    public void  setIncludeTaskRequestMessage(boolean include)
    {  includeTaskRequest=include; }

    public boolean getIncludeTaskResponseMessage() { return includeTaskResponse; }
    public void setIncludeTaskResponseMessage(boolean include)
    {  includeTaskResponse=include; }

    private boolean includeTaskProperties=false;

    public boolean getIncludeTaskProperties() { return includeTaskProperties; }
    public void setIncludeTaskProperties(boolean include)
    {  includeTaskProperties=include; }


  /**
   * Constructor for the TaskSelector class.
   */

  public 
  TaskSelector() {}

  /**
   * Routes every argument through its setter. Fields not in the parameter list (count, sort
   * orders, completed dates, include flags) keep their field defaults. A null propertyName adds no
   * property.
   */
  public 
  TaskSelector(String taskIds[], String taskName, 
               boolean isNamePattern, String description, 
               boolean isDescriptionPattern, String comment, 
               boolean isCommentPattern, String[] owners, 
               String[] claimants, Assignee assignee,
               Integer minPriority, Integer maxPriority,
               StateType[] stateTypes, String parentProcessUri,
               boolean isParentProcessUriPattern, String [] parentProcessIds,
               String listeningProcessUri, 
               boolean isListeningProcessUriPattern,
               String  []listeningProcessIds, java.util.Date completionDueDateBefore,
               java.util.Date completionDueDateAfter,
               java.util.Date claimDueDateBefore, java.util.Date claimDueDateAfter,
               java.util.Date creationDateBefore, java.util.Date creationDateAfter,
               Boolean canBeReassigned,  Boolean canBeReturned, 
               Boolean canBeAborted,
               String propertyName, String propertyValue, boolean isPropertyValuePattern)
    {
      setTaskIds( taskIds);
      setTaskName(taskName, isNamePattern);
      setDescription(description, isDescriptionPattern);
      setComment(comment, isCommentPattern);
      setOwners(owners);
      setClaimants(claimants);
      setAssignee(assignee);
      setMinPriority(minPriority);
      setMaxPriority(maxPriority);
      setStateTypes(stateTypes);
      setParentProcessUri(parentProcessUri, isParentProcessUriPattern);
      setParentProcessIds(parentProcessIds);
      setListeningProcessUri(listeningProcessUri,isListeningProcessUriPattern);
      setListeningProcessIds(listeningProcessIds);
      setCompletionDueDateBefore(completionDueDateBefore);
      setCompletionDueDateAfter(completionDueDateAfter);
      setClaimDueDateBefore(claimDueDateBefore);
      setClaimDueDateAfter(claimDueDateAfter);
      setCreationDateBefore(creationDateBefore);
      setCreationDateAfter(creationDateAfter);
      setCanBeReassigned(canBeReassigned);
      setCanBeReturned(canBeReturned);
      setCanBeAborted(canBeAborted);
      addProperty(propertyName, propertyValue, isPropertyValuePattern);
    }

  /**
   * Same as the single-property form, but properties come in parallel arrays through
   * addProperties. propertyNames must therefore be non-null and the other arrays at least as long.
   */
  public 
  TaskSelector(String taskIds[], String taskName, 
               boolean isNamePattern, String description, 
               boolean isDescriptionPattern, String comment, 
               boolean isCommentPattern, String[] owners, 
               String[] claimants, Assignee assignee,
               Integer minPriority, Integer maxPriority,
               StateType[] stateTypes, String parentProcessUri,
               boolean isParentProcessUriPattern, String [] parentProcessIds,
               String listeningProcessUri, 
               boolean isListeningProcessUriPattern,
               String  []listeningProcessIds, java.util.Date completionDueDateBefore,
               java.util.Date completionDueDateAfter,
               java.util.Date claimDueDateBefore, java.util.Date claimDueDateAfter,
               java.util.Date creationDateBefore, java.util.Date creationDateAfter,
               Boolean canBeReassigned,  Boolean canBeReturned, 
               Boolean canBeAborted,
               String[] propertyNames, String[] propertyValues,
               boolean [] isPropertyValuePattern)
    {
      setTaskIds( taskIds);
      setTaskName(taskName, isNamePattern);
      setDescription(description, isDescriptionPattern);
      setComment(comment, isCommentPattern);
      setOwners(owners);
      setClaimants(claimants);
      setAssignee(assignee);
      setMinPriority(minPriority);
      setMaxPriority(maxPriority);
      setStateTypes(stateTypes);
      setParentProcessUri(parentProcessUri, isParentProcessUriPattern);
      setParentProcessIds(parentProcessIds);
      setListeningProcessUri(listeningProcessUri,isListeningProcessUriPattern);
      setListeningProcessIds(listeningProcessIds);
      setCompletionDueDateBefore(completionDueDateBefore);
      setCompletionDueDateAfter(completionDueDateAfter);
      setClaimDueDateBefore(claimDueDateBefore);
      setClaimDueDateAfter(claimDueDateAfter);
      setCreationDateBefore(creationDateBefore);
      setCreationDateAfter(creationDateAfter);
      setCanBeReassigned(canBeReassigned);
      setCanBeReturned(canBeReturned);
      setCanBeAborted(canBeAborted);
      addProperties(propertyNames, propertyValues, isPropertyValuePattern);
    }

  /**
   * Single-property form that also sets the request and response message include flags. Sort
   * orders, count and completed dates stay at their defaults.
   */
  public 
  TaskSelector(String taskIds[], String taskName, 
               boolean isNamePattern, String description, 
               boolean isDescriptionPattern, String comment, 
               boolean isCommentPattern, String[] owners, 
               String[] claimants, Assignee assignee,
               Integer minPriority, Integer maxPriority,
               StateType[] stateTypes, String parentProcessUri,
               boolean isParentProcessUriPattern, String [] parentProcessIds,
               String listeningProcessUri, 
               boolean isListeningProcessUriPattern,
               String  []listeningProcessIds, java.util.Date completionDueDateBefore,
               java.util.Date completionDueDateAfter,
               java.util.Date claimDueDateBefore, java.util.Date claimDueDateAfter,
               java.util.Date creationDateBefore, java.util.Date creationDateAfter,
               Boolean canBeReassigned,  Boolean canBeReturned, 
               Boolean canBeAborted,String propertyName, 
               String propertyValue, boolean isPropertyValuePattern, 
               boolean includeTaskRequestXML, boolean includeTaskResponseXML
              )
    {
      setTaskIds( taskIds);
      setTaskName(taskName, isNamePattern);
      setDescription(description, isDescriptionPattern);
      setComment(comment, isCommentPattern);
      setOwners(owners);
      setClaimants(claimants);
      setAssignee(assignee);
      setMinPriority(minPriority);
      setMaxPriority(maxPriority);
      setStateTypes(stateTypes);
      setParentProcessUri(parentProcessUri, isParentProcessUriPattern);
      setParentProcessIds(parentProcessIds);
      setListeningProcessUri(listeningProcessUri,isListeningProcessUriPattern);
      setListeningProcessIds(listeningProcessIds);
      setCompletionDueDateBefore(completionDueDateBefore);
      setCompletionDueDateAfter(completionDueDateAfter);
      setClaimDueDateBefore(claimDueDateBefore);
      setClaimDueDateAfter(claimDueDateAfter);
      setCreationDateBefore(creationDateBefore);
      setCreationDateAfter(creationDateAfter);
      setCanBeReassigned(canBeReassigned);
      setCanBeReturned(canBeReturned);
      setCanBeAborted(canBeAborted);
      addProperty(propertyName, propertyValue, isPropertyValuePattern);
      setIncludeTaskRequestMessage(includeTaskRequestXML);
      setIncludeTaskResponseMessage(includeTaskResponseXML);
    }

  /**
   * Array form of the previous constructor; the addProperties length and null rules apply.
   */
  public 
  TaskSelector(String taskIds[], String taskName, 
               boolean isNamePattern, String description, 
               boolean isDescriptionPattern, String comment, 
               boolean isCommentPattern, String[] owners, 
               String[] claimants, Assignee assignee,
               Integer minPriority, Integer maxPriority,
               StateType[] stateTypes, String parentProcessUri,
               boolean isParentProcessUriPattern, String [] parentProcessIds,
               String listeningProcessUri, 
               boolean isListeningProcessUriPattern,
               String  []listeningProcessIds, java.util.Date completionDueDateBefore,
               java.util.Date completionDueDateAfter,
               java.util.Date claimDueDateBefore, java.util.Date claimDueDateAfter,
               java.util.Date creationDateBefore, java.util.Date creationDateAfter,
               Boolean canBeReassigned,  Boolean canBeReturned, 
               Boolean canBeAborted,
               String[] propertyNames, String[] propertyValues,
               boolean [] isPropertyValuePattern,
               boolean includeTaskRequestXML, boolean includeTaskResponseXML)
    {
      setTaskIds( taskIds);
      setTaskName(taskName, isNamePattern);
      setDescription(description, isDescriptionPattern);
      setComment(comment, isCommentPattern);
      setOwners(owners);
      setClaimants(claimants);
      setAssignee(assignee);
      setMinPriority(minPriority);
      setMaxPriority(maxPriority);
      setStateTypes(stateTypes);
      setParentProcessUri(parentProcessUri, isParentProcessUriPattern);
      setParentProcessIds(parentProcessIds);
      setListeningProcessUri(listeningProcessUri,isListeningProcessUriPattern);
      setListeningProcessIds(listeningProcessIds);
      setCompletionDueDateBefore(completionDueDateBefore);
      setCompletionDueDateAfter(completionDueDateAfter);
      setClaimDueDateBefore(claimDueDateBefore);
      setClaimDueDateAfter(claimDueDateAfter);
      setCreationDateBefore(creationDateBefore);
      setCreationDateAfter(creationDateAfter);
      setCanBeReassigned(canBeReassigned);
      setCanBeReturned(canBeReturned);
      setCanBeAborted(canBeAborted);
      addProperties(propertyNames, propertyValues, isPropertyValuePattern);
      setIncludeTaskRequestMessage(includeTaskRequestXML);
      setIncludeTaskResponseMessage(includeTaskResponseXML);
    }


  /**
   * Single-property form that also sets includeTaskProperties, so all three include flags are
   * taken from the arguments.
   */
  public 
  TaskSelector(String taskIds[], String taskName, 
               boolean isNamePattern, String description, 
               boolean isDescriptionPattern, String comment, 
               boolean isCommentPattern, String[] owners, 
               String[] claimants, Assignee assignee,
               Integer minPriority, Integer maxPriority,
               StateType[] stateTypes, String parentProcessUri,
               boolean isParentProcessUriPattern, String [] parentProcessIds,
               String listeningProcessUri, 
               boolean isListeningProcessUriPattern,
               String  []listeningProcessIds, java.util.Date completionDueDateBefore,
               java.util.Date completionDueDateAfter,
               java.util.Date claimDueDateBefore, java.util.Date claimDueDateAfter,
               java.util.Date creationDateBefore, java.util.Date creationDateAfter,
               Boolean canBeReassigned,  Boolean canBeReturned, 
               Boolean canBeAborted,String propertyName, String propertyValue, 
               boolean isPropertyValuePattern,
               boolean includeTaskRequestXML, 
               boolean includeTaskResponseXML,
               boolean includeTaskProperties)
    {
      setTaskIds( taskIds);
      setTaskName(taskName, isNamePattern);
      setDescription(description, isDescriptionPattern);
      setComment(comment, isCommentPattern);
      setOwners(owners);
      setClaimants(claimants);
      setAssignee(assignee);
      setMinPriority(minPriority);
      setMaxPriority(maxPriority);
      setStateTypes(stateTypes);
      setParentProcessUri(parentProcessUri, isParentProcessUriPattern);
      setParentProcessIds(parentProcessIds);
      setListeningProcessUri(listeningProcessUri,isListeningProcessUriPattern);
      setListeningProcessIds(listeningProcessIds);
      setCompletionDueDateBefore(completionDueDateBefore);
      setCompletionDueDateAfter(completionDueDateAfter);
      setClaimDueDateBefore(claimDueDateBefore);
      setClaimDueDateAfter(claimDueDateAfter);
      setCreationDateBefore(creationDateBefore);
      setCreationDateAfter(creationDateAfter);
      setCanBeReassigned(canBeReassigned);
      setCanBeReturned(canBeReturned);
      setCanBeAborted(canBeAborted);
      addProperty(propertyName, propertyValue, isPropertyValuePattern);
      setIncludeTaskRequestMessage(includeTaskRequestXML);
      setIncludeTaskResponseMessage(includeTaskResponseXML);
      setIncludeTaskProperties(includeTaskProperties);
    }


  /**
   * Array form of the previous constructor; the addProperties length and null rules apply.
   */
  public 
  TaskSelector(String taskIds[], String taskName, 
               boolean isNamePattern, String description, 
               boolean isDescriptionPattern, String comment, 
               boolean isCommentPattern, String[] owners, 
               String[] claimants, Assignee assignee,
               Integer minPriority, Integer maxPriority,
               StateType[] stateTypes, String parentProcessUri,
               boolean isParentProcessUriPattern, String [] parentProcessIds,
               String listeningProcessUri, 
               boolean isListeningProcessUriPattern,
               String  []listeningProcessIds, java.util.Date completionDueDateBefore,
               java.util.Date completionDueDateAfter,
               java.util.Date claimDueDateBefore, java.util.Date claimDueDateAfter,
               java.util.Date creationDateBefore, java.util.Date creationDateAfter,
               Boolean canBeReassigned,  Boolean canBeReturned, 
               Boolean canBeAborted,
               String[] propertyNames, String[] propertyValues,
               boolean [] isPropertyValuePattern,
               boolean includeTaskRequestXML, boolean includeTaskResponseXML,
               boolean includeTaskProperties)
    {
      setTaskIds( taskIds);
      setTaskName(taskName, isNamePattern);
      setDescription(description, isDescriptionPattern);
      setComment(comment, isCommentPattern);
      setOwners(owners);
      setClaimants(claimants);
      setAssignee(assignee);
      setMinPriority(minPriority);
      setMaxPriority(maxPriority);
      setStateTypes(stateTypes);
      setParentProcessUri(parentProcessUri, isParentProcessUriPattern);
      setParentProcessIds(parentProcessIds);
      setListeningProcessUri(listeningProcessUri,isListeningProcessUriPattern);
      setListeningProcessIds(listeningProcessIds);
      setCompletionDueDateBefore(completionDueDateBefore);
      setCompletionDueDateAfter(completionDueDateAfter);
      setClaimDueDateBefore(claimDueDateBefore);
      setClaimDueDateAfter(claimDueDateAfter);
      setCreationDateBefore(creationDateBefore);
      setCreationDateAfter(creationDateAfter);
      setCanBeReassigned(canBeReassigned);
      setCanBeReturned(canBeReturned);
      setCanBeAborted(canBeAborted);
      addProperties(propertyNames, propertyValues, isPropertyValuePattern);
      setIncludeTaskRequestMessage(includeTaskRequestXML);
      setIncludeTaskResponseMessage(includeTaskResponseXML);
      setIncludeTaskProperties(includeTaskProperties);
    }

    /**
     * These fields may be missing from older serialized forms. readObject resets them whenever
     * isSP4Version is null.
     */
    private java.util.Date completedDateBefore=null;
    private java.util.Date completedDateAfter=null;
    private short sortByCompletedDate=32767;

    public Date getCompletedDateBefore() { return completedDateBefore; }
    public Date getCompletedDateAfter() { return completedDateAfter; }
    public void setCompletedDateBefore(Date before)
    { completedDateBefore = before; }
    public void setCompletedDateAfter(Date after)
    { completedDateAfter = after; }

    public void setSortByCompletedDate(short order)
    { sortByCompletedDate=order; }
    public short getSortByCompletedDate()
    { return sortByCompletedDate; }

    // true only when exactly one task id is given and no other filter is set
    public boolean isSingleton() {
      boolean retVal=false;
      // A null or empty taskIds array always gives false. stateTypes, count, the sort orders, the
      // pattern flags and the include flags are not consulted, so a selector with only those set
      // can still report true.
      if (taskIds != null && taskIds.length == 1)
       {
         if (assignee!= null)
           return retVal;
         if (canBeAborted!= null)
           return retVal;
         if (canBeReassigned!= null)
           return retVal;
         if (canBeReturned!= null)
           return retVal;
         if (claimants!= null)
           return retVal;
         if (claimDueDateAfter!= null)
           return retVal;
         if (claimDueDateBefore!= null)
           return retVal;
         if (comment!= null)
           return retVal;
         if (completedDateAfter!= null)
           return retVal;
         if (completedDateBefore!= null)
           return retVal;
         if (completionDueDateAfter!= null)
           return retVal;
         if (completionDueDateBefore!= null)
           return retVal;
         if (creationDateAfter!= null)
           return retVal;
         if (creationDateBefore!= null)
           return retVal;
         if (description!= null)
           return retVal;
         if (listeningProcessIds!= null)
           return retVal;
         if (listeningProcessUri!= null)
           return retVal;
         if (maxPriority!= null)
           return retVal;
         if (minPriority!= null)
           return retVal;
         if (owners!= null)
           return retVal;
         if (parentProcessIds!= null)
           return retVal;
         if (parentProcessUri!= null)
           return retVal;
         if (taskName!= null)
           return retVal;
         // Any registered property counts, even one added through setPropertyName that still has a
         // null value.
         if (!(taskProperties.isEmpty()))
           return retVal;

         return retVal =true;
       }

      return retVal;
    }

    /**
     * Field initializers do not run during deserialization. Fields absent from an older stream
     * therefore come back as null, 0 or false, not as their declared defaults.
     */
    private void readObject(java.io.ObjectInputStream in) 
      throws java.io.IOException, java.lang.ClassNotFoundException
    {
     in.defaultReadObject();
     // Every constructed instance has isSP4Version set to "yes", so null here can only come from a
     // stream that lacked the field.
     if (isSP4Version==null) { //old version
       completedDateBefore=null;
       completedDateAfter=null;
       // Without this line the sort order would be 0, not the 32767 default that every other sort
       // field starts with.
       sortByCompletedDate=32767;
     }
   }

}
