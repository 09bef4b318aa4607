/*
 * Implements the runtime side of a worklist control: each control method call reaches invoke,
 * which reads the jc: annotations on the dispatched method and turns them into calls on a
 * ControlHelper. A call either creates a task from its jc:task-create attributes or builds a
 * TaskSelector from jc:select. The resulting task ids live in a local taskIds array that is shared
 * by the update, property, assignment and lifecycle steps, which follow in a fixed order. One
 * method may carry several operation tags. Each active tag runs, and the last step that produces a
 * result decides the return value. The remaining public methods forward XML creation, archiving
 * and purging to the same helper, and a static class cache supports the return-type checks.
 */
package com.bea.wli.worklist.control;

import com.bea.control.ControlContext;
import com.bea.control.ControlException;
import com.bea.jws.ServiceHandle;
import com.bea.wli.worklist.api.Assignee;
import com.bea.wli.worklist.api.BusinessTime;
import com.bea.wli.worklist.api.StateType;
import com.bea.wli.worklist.api.TaskCreation;
import com.bea.wli.worklist.api.TaskMessage;
import com.bea.wli.worklist.api.TaskSelector;
import com.bea.wli.worklist.xml.TaskCreationXMLDocument;
import com.bea.wlw.runtime.core.context.WlwThreadContext;
import com.bea.wlw.runtime.core.control.util.AttributeResolver;
import com.bea.wlw.runtime.core.control.util.AttributeType;
import com.bea.wlw.runtime.core.dispatcher.DispMethod;
import com.bea.wlw.runtime.core.dispatcher.DispTag;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Date;

/**
 * Declared Serializable and holds no instance state besides the helper field.
 */
public class TaskWorkerControlHelper  implements java.io.Serializable {



	/**
	 * Shared by all instances. At debug level it records the invocation, the method's argument
	 * names and the task ids that were resolved.
	 */
	private static final Logger _log = new InternalLogger("com.bea.wli.worklist.control.TaskWorkerControlHelper");

	/**
	 * Performs every worklist operation. invoke only gathers annotation values and decides which
	 * of these helper methods to call.
	 */
	private ControlHelper _helper = new ControlHelper();

	
	/**
	 * Dispatches one control method call. All tags are looked up first, then the create-or-select
	 * step runs, then each present tag in this order: update, property names, get, set and remove
	 * property, return, assign, claim, start, stop, resume, suspend, abort, complete, delete,
	 * get-info, get-request and get-response. The args array is never read, because every input
	 * comes from annotation attributes resolved against ctx. Returns whatever the last
	 * result-producing step stored, or null.
	 */
	public Object invoke(ControlContext ctx, Method m, Object[] args) {
		
		// Set only by create, the property steps, get-info and the request/response steps. A later
		// step overwrites an earlier one, so a method tagged with both create and get-info returns
		// the task info, not the new id.
		Object returnArg = null;
		try {
	        
	        _log.debug("Worklist control invoked");
	        		        
	        // Checked first because the attribute resolver, the service handle and the caller
	        // principal all come from ctx.
	        if ( ctx == null ){ 
		      	throw new ControlException("the control context is null");
	        }
	        
	        // The thread's dispatch method carries the annotations of the control method being
	        // invoked. getTag yields null for a tag that is absent, and that null is what switches
	        // each step below off.
	        WlwThreadContext wlwThreadCtx = WlwThreadContext.getContext();
	        DispMethod dispMethod = wlwThreadCtx.getDispMethod();	      	        	        
	        	
	        DispTag abortTag = dispMethod.getTag("jc:task-abort");
	        DispTag assignTag = dispMethod.getTag("jc:task-assign");
	        DispTag claimTag = dispMethod.getTag("jc:task-claim");
	        DispTag completeTag = dispMethod.getTag("jc:task-complete");
	        DispTag deleteTag = dispMethod.getTag("jc:task-delete");
	        DispTag getInfoTag = dispMethod.getTag("jc:task-get-info");
	        DispTag resumeTag = dispMethod.getTag("jc:task-resume");
	        DispTag returnTag = dispMethod.getTag("jc:task-return");
	        DispTag selectTag = dispMethod.getTag("jc:select");
	        DispTag startTag = dispMethod.getTag("jc:task-start");
	        DispTag stopTag = dispMethod.getTag("jc:task-stop");
	        DispTag suspendTag = dispMethod.getTag("jc:task-suspend");
	        DispTag updateTag = dispMethod.getTag("jc:task-update");
	        DispTag createTag = dispMethod.getTag("jc:task-create");
	        DispTag getTaskRequestTag = dispMethod.getTag("jc:task-get-request");
	        DispTag getTaskResponseTag = dispMethod.getTag("jc:task-get-response");
	        DispTag getPropertyNameTag = dispMethod.getTag("jc:task-get-property-name");
	        DispTag getPropertyTag = dispMethod.getTag("jc:task-get-property");
	        DispTag setPropertyTag = dispMethod.getTag("jc:task-set-property");
	        DispTag removePropertyTag = dispMethod.getTag("jc:task-remove-property");


	        
	        if ( _log.isDebugEnabled() ){ 	     	        
		        // Logs argument names, not tag names. The loop runs only when debug output is
		        // enabled.
		        String[] allTags = dispMethod.getArgNames();
		        _log.debug("tags present are: ");
		        int size = allTags.length;
		        for ( int i=0; i < size; i++ ){ 
			        _log.debug(allTags[i]);
		        }
	        }
	        

			// Reads attribute values from the method's annotations, converting each to the
			// AttributeType requested at the call.
			AttributeResolver ar = new AttributeResolver((ControlContext) ctx);
	        TaskSelector selector = null;
			// Either set by create, or filled from the selector by the first step that needs ids.
			// Once non-null, later steps reuse it instead of querying the selector again.
			String[] taskIds = null;

	        // Only one of the tags must be present select or create
	        if (( selectTag != null )&&( createTag != null )) {
		      	throw new ControlException ( "The select tag " +
			      			"task create tags cannot be present at the same time");	 
	        }

	        // Without jc:select, jc:task-create must be present; with neither tag there is nothing
	        // to act on.
	        if ( selectTag == null ){ 
	        	if ( createTag == null ){
		        	throw new ControlException ( "The select tag must always be present, except if a task is created");	
		        } else {
		        	// Get create values
		        	try { 
			        	// Each attribute is read in its own try, so a failed conversion is
			        	// reported under that attribute's name. An attribute that resolves to null
			        	// leaves the TaskCreation value as constructed.
			        	TaskCreation creation = new TaskCreation();  
						try {
							Boolean canBeReassigned = (Boolean) ar.getMethodAttribute(
							 		  "jc:task-create", 
							 		  "can-be-reassigned", 
							 		  AttributeType.BOOLEAN);
							if ( canBeReassigned != null ) { 
							 creation.setCanBeReassigned(canBeReassigned.booleanValue());
							}
						} catch(Exception e) { 
							throw new Exception("The arguments for the tag: " + 
							"can-be-reassigned" + " are incorrect", e);
						}
						try { 
							Boolean canBeReturned = (Boolean) ar.getMethodAttribute(
							        		  "jc:task-create", 
							        		  "can-be-returned", 
							        		  AttributeType.BOOLEAN);
							if ( canBeReturned != null ) { 
							 creation.setCanBeReturned(canBeReturned.booleanValue());
							}
						} catch(Exception e) { 
							throw new Exception("The arguments for the tag: " + 
							"can-be-returned" + " are incorrect", e);
						}
						try { 
							Boolean canBeAborted = (Boolean) ar.getMethodAttribute(
							        		  "jc:task-create", 
							        		  "can-be-aborted", 
							        		  AttributeType.BOOLEAN);
							if ( canBeAborted != null ) { 
							 creation.setCanBeAborted(canBeAborted.booleanValue());
							}
						} catch(Exception e) { 
							throw new Exception("The arguments for the tag: " + 
							"can-be-aborted" + " are incorrect", e);
						}
						try { 
							// The plain claim-due-date and the business-time claim due date are
							// set independently, so one annotation may supply both.
							Date claimDue = (Date) ar.getMethodAttribute(
							  "jc:task-create", 
							  "claim-due-date", 
							  AttributeType.DATE);
							if ( claimDue != null ) { 
							 creation.setClaimDueDate(claimDue);
							}
						} catch(Exception e) { 
							throw new Exception("The arguments for the tag: " + 
							"claim-due-date" + " are incorrect", e);
						}
						try { 
							String comment = (String) ar.getMethodAttribute(
							  "jc:task-create", 
							  "comment");
							if ( comment != null ) { 
							 creation.setComment(comment);
							}
						} catch(Exception e) { 
							throw new Exception("The arguments for the tag: " + 
							"comment" + " are incorrect", e);
						}
						try { 
							String description = (String) ar.getMethodAttribute(
							  "jc:task-create", 
							  "description");
							if ( description != null ) { 
							 creation.setDescription(description);
							}
						} catch(Exception e) { 
							throw new Exception("The arguments for the tag: " + 
							"description" + " are incorrect", e);
						}
						try { 
							Date dueDate = (Date) ar.getMethodAttribute(
							  "jc:task-create", 
							  "completion-due-date", AttributeType.DATE);
							if ( dueDate != null ) { 
							 creation.setCompletionDueDate(dueDate);
							}
						} catch(Exception e) { 
							throw new Exception("The arguments for the tag: " + 
							"completion-due-date" + " are incorrect", e);
						}
						try { 
							// A business-time due date is built only when its duration string is
							// present; the user calendar and calendar names alone are ignored. For
							// example, claim-calendar given without claim-due-business-date adds
							// no claim business time.
							String dueDate = (String) ar.getMethodAttribute(
							  "jc:task-create", 
							  "claim-due-business-date", AttributeType.STRING);
							String userCalendar = (String) ar.getMethodAttribute(
							  "jc:task-create", 
							  "claim-user-calendar", AttributeType.STRING);
							String calendar = (String) ar.getMethodAttribute(
							  "jc:task-create", 
							  "claim-calendar", AttributeType.STRING);
							  
							if ( dueDate != null ) { 
								BusinessTime dueTime =  new BusinessTime();
								dueTime.setDuration(dueDate);
								if ( userCalendar != null ) { 
								   dueTime.setUserName(userCalendar);
								}
								if ( calendar != null ) { 
								   dueTime.setCalendarName(calendar);
								}
							    creation.setClaimDueBusinessTime(dueTime);
							}
						} catch(Exception e) { 
							throw new Exception("The arguments for the tag: " + 
							"claim-due-business-date" + " are incorrect", e);
						}
						try { 
							String dueDate = (String) ar.getMethodAttribute(
							  "jc:task-create", 
							  "completion-due-business-date", AttributeType.STRING);
							String userCalendar = (String) ar.getMethodAttribute(
							  "jc:task-create", 
							  "completion-user-calendar", AttributeType.STRING);
							String calendar = (String) ar.getMethodAttribute(
							  "jc:task-create" , 
							  "completion-calendar", AttributeType.STRING);
							  
							if ( dueDate != null ) { 
								BusinessTime dueTime =  new BusinessTime();
								dueTime.setDuration(dueDate);
								if ( userCalendar != null ) { 
								   dueTime.setUserName(userCalendar);
								}
								if ( calendar != null ) { 
								   dueTime.setCalendarName(calendar);
								}
								creation.setCompletionDueBusinessTime(dueTime);
							}
						} catch(Exception e) { 
							throw new Exception("The arguments for the tag: " + 
							"completion-due-business-date" + " are incorrect", e);
						}
						try { 
							String name = (String) ar.getMethodAttribute(
							  "jc:task-create", 
							  "name");
							if ( name != null ) { 
							 creation.setName(name);
							}
						} catch(Exception e) { 
							throw new Exception("The arguments for the tag: " + 
							"name" + " are incorrect", e);
						}
						try { 
							String owner = (String) ar.getMethodAttribute(
							  "jc:task-create", 
							  "owner");
							if ( owner != null ) { 
							 creation.setOwner(owner);
							}
						} catch(Exception e) { 
							throw new Exception("The arguments for the tag: " + 
							"owner" + " are incorrect", e);
						}
						try { 
							// Read with the INTEGER conversion and unboxed only when present, so
							// an absent priority keeps the constructed value.
							Integer priority = (Integer) ar.getMethodAttribute(
							  "jc:task-create", 
							  "priority", AttributeType.INTEGER);
							if ( priority != null ) { 
							 creation.setPriority(priority.intValue());
							}
						} catch(Exception e) { 
							throw new Exception("The arguments for the tag: " + 
							"priority" + " are incorrect", e);
						}
						try { 
							// Unlike the attributes above, the request is always stored.
							// getTaskMessage is called and its result set without a null check,
							// even when both values resolve to null.
							Object request = ar.getMethodAttribute(
							  "jc:task-create", 
							  "request");
							String requestMimeType = (String) ar.getMethodAttribute(
							  "jc:task-create", 
							  "request-mime-type", AttributeType.STRING);
							TaskMessage taskRequest = _helper.getTaskMessage(request, requestMimeType);
							creation.setRequest(taskRequest);
						} catch(Exception e) { 
							throw new Exception("The arguments for the tag: " + 
							"request" + " and/or " + 
							"request-mime-type" + " are incorrect" , e);
						}
						
					
						// The service handle identifies the calling service. Its URI and
						// conversation ID are handed to createTask together with the creation
						// data.
						ServiceHandle serviceHandle = ctx.getService();
						if ( serviceHandle == null ) { 
							throw new ControlException ( "Impossible to get the service handle");	
						}
						
	   					_log.debug("get the uri, controlId and conversationId");
							String uri = serviceHandle.getURI();
							String conversationId = serviceHandle.getConversationID();

					   	// The helper's result is the new task's id. Putting it in a one-element
					   	// array makes every later step of this call act on that task without
					   	// consulting the selector.
					   	returnArg = _helper.createTask(creation, uri, conversationId);
						taskIds = new String[1];
						taskIds[0] = (String) returnArg;
					} catch (Exception e) { 
						// Wraps any failure above, including the per-attribute messages, in a
						// single creation error.
						throw new ControlException ( "Task creation failed", e);	 
					} // end catch
			      	} // end else
			      } // end if
	        
	        // Get the selector

			Object select = ar.getMethodAttribute("jc:select", "selector");
			// A selector attribute that already holds a TaskSelector is used as is, and the
			// individual jc:select attributes below are then not read. Otherwise a selector is
			// built from those attributes. That branch also runs for a create call without
			// jc:select, and delete and get-info later use the selector it builds.
			if ( (select != null) && (select instanceof TaskSelector ) ) { 
 				selector = (TaskSelector) select;
 			} else {
				selector = new TaskSelector();
 				String[] assignedGroups = (String[]) ar.getMethodAttribute( "jc:select", 
		 					"assigned-group", 
		 					AttributeType.STRING_ARRAY );
		 		String[] assignedUsers = (String[]) ar.getMethodAttribute( "jc:select", 
		 					"assigned-user", 
		 					AttributeType.STRING_ARRAY );
		 		// An Assignee is attached only when users or groups are given; one of the two
		 		// arrays may still be null inside it.
		 		if (( assignedUsers != null ) || ( assignedGroups != null )){
					Assignee assignee = new Assignee();		
					assignee.setUsers(assignedUsers);
					assignee.setGroups(assignedGroups);
					selector.setAssignee(assignee);
		 		}
		 		
		 		// Date and priority bounds are passed to their setters even when null, so an
		 		// absent bound reaches the selector as null.
		 		Date claimExpiredAfter = (Date) ar.getMethodAttribute( "jc:select", 
		 					"claim-due-date-after", 
		 					AttributeType.DATE );
				selector.setClaimDueDateAfter(claimExpiredAfter);
		 		
		 		Date claimExpiredBefore = (Date) ar.getMethodAttribute( "jc:select", 
		 					"claim-due-date-before", 
		 					AttributeType.DATE );
				selector.setClaimDueDateBefore(claimExpiredBefore);
		 		
		 		Date expiredAfter = (Date) ar.getMethodAttribute( "jc:select", 
		 					"completion-due-date-after", 
		 					AttributeType.DATE );
				selector.setCompletionDueDateAfter(expiredAfter);
		 		
		 		Date expiredBefore = (Date) ar.getMethodAttribute( "jc:select", 
		 					"completion-due-date-before", 
		 					AttributeType.DATE );
				selector.setCompletionDueDateBefore(expiredBefore);
		 		
		 		Date createdAfter = (Date) ar.getMethodAttribute( "jc:select", 
		 					"creation-date-after", 
		 					AttributeType.DATE );
				selector.setCreationDateAfter(createdAfter);
		 		
		 		Date createdBefore = (Date) ar.getMethodAttribute( "jc:select", 
		 					"creation-date-before", 
		 					AttributeType.DATE );
				selector.setCreationDateBefore(createdBefore);

		 		Integer maxPriority = (Integer) ar.getMethodAttribute( "jc:select", 
		 					"max-priority", 
		 					AttributeType.INTEGER );
				selector.setMaxPriority(maxPriority);

		 		Integer minPriority = (Integer) ar.getMethodAttribute( "jc:select", 
		 					"min-priority", 
		 					AttributeType.INTEGER );
				selector.setMinPriority(minPriority);

		 		Object[] stateObjects = (Object[]) ar.getMethodAttribute( "jc:select", 
		 					"states", 
		 					AttributeType.OBJECT_ARRAY );

		 		StateType[] stateTypes = null;
				// An absent or empty states list leaves stateTypes null. Only a non-empty list is
				// converted by the helper.
				if ( stateObjects != null && stateObjects.length > 0 ) { 
					stateTypes = _helper.resolveStateTypes(stateObjects);
				}
				selector.setStateTypes(stateTypes);
				
		 		String comment = (String) ar.getMethodAttribute( "jc:select", 
		 					"comment", 
		 					AttributeType.STRING );
		 		selector.setComment(comment, true);
		 					
		 		// Explicit task ids from the annotation. The single TaskInfo and
		 		// TaskInfoXMLDocument cases of get-info read the first of these directly.
		 		String[] taskSelectedIds = (String[]) ar.getMethodAttribute( "jc:select", 
		 					"task-id", 
		 					AttributeType.STRING_ARRAY );
				selector.setTaskIds(taskSelectedIds); 

		 		String taskName = (String) ar.getMethodAttribute( "jc:select", 
		 					"task-name", 
		 					AttributeType.STRING );
		 		selector.setTaskName(taskName, true);

		 		String[] owner = (String[]) ar.getMethodAttribute( "jc:select", 
		 					"owner", 
		 					AttributeType.STRING_ARRAY );
		 		selector.setOwners(owner);

		 		String[] claimants = (String[]) ar.getMethodAttribute( "jc:select", 
		 					"claimant", 
		 					AttributeType.STRING_ARRAY );
		 		selector.setClaimants(claimants);		 		

		 		String propertyName = (String) ar.getMethodAttribute( "jc:select", 
		 					"property-name", 
		 					AttributeType.STRING );
		 		selector.setPropertyName(propertyName);
		 		
		 		String propertyValue = (String) ar.getMethodAttribute( "jc:select", 
		 					"property-value", 
		 					AttributeType.STRING );
		 		selector.setPropertyValue(propertyValue, true);
				  				
				}

	      	// if active, update	      	
	      	if ( updateTag != null ){ 
		        // All update attributes are read before the single updateTask call, so a bad
		        // attribute aborts this step before updateTask is reached.
		        try { 
					// Obtain the taskIds
		      		if ( taskIds == null ) { 
		      			// The first step that needs ids queries the selector here; each later step
		      			// repeats this guarded lookup.
		      			taskIds = _helper.getTaskIds(selector);
		      		}
						// These three flags, and priority below, are passed as possibly-null
						// wrappers with no presence flag beside them.
						Boolean canBeReassigned = (Boolean) ar.getMethodAttribute( "jc:task-update", 
							"can-be-reassigned", 
							AttributeType.BOOLEAN );
							
						Boolean canBeReturned = (Boolean) ar.getMethodAttribute( "jc:task-update", 
							"can-be-returned", 
							AttributeType.BOOLEAN );

						Boolean canBeAborted = (Boolean) ar.getMethodAttribute( "jc:task-update", 
							"can-be-aborted", 
							AttributeType.BOOLEAN );

						Date claimDueDate = (Date) ar.getMethodAttribute( "jc:task-update", 
							"claim-due-date", 
							AttributeType.DATE );
						// hasAttribute reports whether the attribute is written on jc:task-update
						// at all, separately from its resolved value, and that flag travels to
						// updateTask next to the value.
						boolean isClaimDueDate = dispMethod.getAnnotationMap().getAnnotation("jc:task-update").hasAttribute("claim-due-date");

						String comment = (String) ar.getMethodAttribute( "jc:task-update", 
							"comment", 
							AttributeType.STRING );
						boolean isComment = dispMethod.getAnnotationMap().getAnnotation("jc:task-update").hasAttribute("comment");

						Date completionDueDate = (Date) ar.getMethodAttribute( "jc:task-update", 
							"completion-due-date", 
							AttributeType.DATE );
						boolean isDueDate = dispMethod.getAnnotationMap().getAnnotation("jc:task-update").hasAttribute("completion-due-date");
							
						// Built as in creation: only when the duration string is present, with the
						// calendar names applied on top.
						BusinessTime claimDueBTime = null;
						try { 
							String dueDate = (String) ar.getMethodAttribute(
							  "jc:task-update", 
							  "claim-due-business-date", AttributeType.STRING);
							String userCalendar = (String) ar.getMethodAttribute(
							  "jc:task-update", 
							  "claim-user-calendar", AttributeType.STRING);
							String calendar = (String) ar.getMethodAttribute(
							  "jc:task-update" , 
							  "claim-calendar", AttributeType.STRING);
							if ( dueDate != null ) { 
								claimDueBTime = new BusinessTime();
								claimDueBTime.setDuration(dueDate);
								if ( userCalendar != null ) { 
								   claimDueBTime.setUserName(userCalendar);
								}
								if ( calendar != null ) { 
								   claimDueBTime.setCalendarName(calendar);
								}
							}
						} catch(Exception e) { 
							throw new Exception("The arguments for the tag: " + 
							"claim-due-business-date" + " are incorrect", e);
						}
						BusinessTime duebTime =  null;
						try { 
							String dueDate = (String) ar.getMethodAttribute(
							  "jc:task-update", 
							  "completion-due-business-date", AttributeType.STRING);
							String userCalendar = (String) ar.getMethodAttribute(
							  "jc:task-update", 
							  "completion-user-calendar", AttributeType.STRING);
							String calendar = (String) ar.getMethodAttribute(
							  "jc:task-update" , 
							  "completion-calendar", AttributeType.STRING);
							if ( dueDate != null ) { 
								duebTime = new BusinessTime();
								duebTime.setDuration(dueDate);
								if ( userCalendar != null ) { 
								   duebTime.setUserName(userCalendar);
								}
								if ( calendar != null ) { 
								   duebTime.setCalendarName(calendar);
								}
							}
						} catch(Exception e) { 
							throw new Exception("The arguments for the tag: " + 
							"completion-due-business-date" + " are incorrect", e);
						}
						
						String owner = (String) ar.getMethodAttribute( "jc:task-update", 
							"owner", 
							AttributeType.STRING );
						// Example: an owner attribute that is written but resolves to null gives
						// owner null with isOwner true, while an absent attribute gives isOwner
						// false.
						boolean isOwner = dispMethod.getAnnotationMap().getAnnotation("jc:task-update").hasAttribute("owner");

						Integer priority = (Integer) ar.getMethodAttribute( "jc:task-update", 
							"priority", 
							AttributeType.INTEGER );
						
							Object request = ar.getMethodAttribute(
							           	"jc:task-update", 
							           	"request");
							String requestMimeType = (String) ar.getMethodAttribute(
							           	"jc:task-update",
							  			"request-mime-type", AttributeType.STRING);
							TaskMessage taskRequest = _helper.getTaskMessage(request, requestMimeType);
							// True when either request or request-mime-type is written, so a mime
							// type on its own still sets the flag.
							boolean isRequest = (dispMethod.getAnnotationMap().getAnnotation("jc:task-update").hasAttribute("request")) 
							|| (dispMethod.getAnnotationMap().getAnnotation("jc:task-update").hasAttribute("request-mime-type")) ;
							
							Object response = ar.getMethodAttribute(
							           	"jc:task-update", 
							           	"response");
							String responseMimeTy = (String) ar.getMethodAttribute(
							           	"jc:task-update",
							  			"response-mime-type", AttributeType.STRING);
							TaskMessage taskResponse = _helper.getTaskMessage(response, responseMimeTy);
							boolean isResponse = (dispMethod.getAnnotationMap().getAnnotation("jc:task-update").hasAttribute("response")) 
							|| (dispMethod.getAnnotationMap().getAnnotation("jc:task-update").hasAttribute("response-mime-type")) ;
						
						_helper.updateTask ( canBeReassigned,
									canBeReturned,
									canBeAborted,
									claimDueDate, isClaimDueDate,
									claimDueBTime,
									comment, isComment,
									completionDueDate, isDueDate,
									duebTime,
									owner, isOwner,
									priority,
									taskRequest, isRequest,
									taskResponse, isResponse,
									taskIds); 
		        } catch (Exception e) { 
					throw new ControlException ( "Task update failed", e);	 
		        } // end catch
	      	} // end if ( updateTag != null )
	      	
	      	if ( getPropertyNameTag != null ){ 
		        try { 
				// Obtain the taskIds
		      		if ( taskIds == null ) { 
		      			taskIds = _helper.getTaskIds(selector);
		      		}
		      		// Returns the property names for the resolved tasks as the call's result.
		      		returnArg = _helper.getTaskPropertiesNames(taskIds);  		
		        } catch (Exception e) { 
					throw new ControlException ( "Task get property names failed", e);	 
		        } // end catch		        
	      	} // end if ( getPropertyNameTag != null )

	      	if ( getPropertyTag != null ){ 
		        try { 
					String name = (String) ar.getMethodAttribute( "jc:task-get-property",
					 		  "name", 
					 		  AttributeType.STRING );
					// Obtain the taskIds
		      		if ( taskIds == null ) { 
		      			taskIds = _helper.getTaskIds(selector);
		      		}
			   	// The Java return type of the invoked control method decides the shape of the
			   	// result.
			   	Class returnClass = m.getReturnType();
			   	if ( returnClass == null ) { 
					throw new ControlException ( "No return type specified for the method: " + m.getName() );	 		   
			   	}
	   			// isAssignableFrom(String[]) also holds for an Object or Object[] return type, so
	   			// those receive the whole array. Only a String return type reaches the
	   			// single-value branch.
	   			if ( returnClass.isAssignableFrom( 
	   				( stringArrayClass == null ? 
	   					( stringArrayClass = loadClass ("[Ljava.lang.String;") ) : stringArrayClass) ) ) {
						String [] attributes = null;
						attributes = _helper.getTaskProperties(name, taskIds);  								    		   
	   				returnArg = attributes;
			     } else if ( returnClass.isAssignableFrom( 
	   				( stringClass == null ? 
	   					( stringClass = loadClass ("java.lang.String") ) : stringClass) ) ) {
					String [] attributes = null;
					attributes = _helper.getTaskProperties(name, taskIds);
				   	// Example: two values throw, one value is returned as a String, and no values
				   	// or a null array return null.
				   	if ( ( attributes != null ) && ( attributes.length > 1 ) ){ 
						throw new ControlException ( "More than one task property value " +
						"returned, the method return type must be String[]" );	   					
			      	}
			   	if ( ( attributes != null ) && ( attributes.length > 0 ) ) {
		   			returnArg = attributes[0];
		   		} else {
		   			returnArg = null;
		   		}
			    } else {
			      throw new ControlException ( "Unrecognized return type: " + returnClass.getName() );	
			    }		        	
		        } catch (Exception e) { 
					throw new ControlException ( "Task get property failed", e);	 
		        } // end catch		        
	      	} // end if ( getPropertyTag != null )

				      	
		if ( setPropertyTag != null ){ 
		        try { 
					String name = (String) ar.getMethodAttribute( "jc:task-set-property",
					 		  "name", 
					 		  AttributeType.STRING );
					String value = (String) ar.getMethodAttribute ( "jc:task-set-property",
					 		  "value", 
					 		  AttributeType.STRING );					
					// Obtain the taskIds
		      		if ( taskIds == null ) { 
		      			taskIds = _helper.getTaskIds(selector);
		      		}
		      		// The helper's result from setting the property becomes the call's result.
		      		returnArg = _helper.setTaskProperty(name, value, taskIds);  									    		   	
		        } catch (Exception e) { 
					throw new ControlException ( "Task set property failed", e);	 
		        } // end catch		        
	      	} // end if ( setPropertyTag != null )
		        
		if ( removePropertyTag != null ){ 
		        try { 
					// Read as STRING_ARRAY, so one call can remove several properties from every
					// resolved task.
					String [] names = (String []) ar.getMethodAttribute( "jc:task-remove-property",
					 		  "name", 
					 		  AttributeType.STRING_ARRAY );
					// Obtain the taskIds
		      		if ( taskIds == null ) { 
		      			taskIds = _helper.getTaskIds(selector);
		      		}
		      		returnArg = _helper.removeTaskProperties(names, taskIds);  									    		   			        	
		        } catch (Exception e) { 
					throw new ControlException ( "Task remove properties failed", e);	 
		        } // end catch		        
	      	} // end if ( removePropertyTag != null )

	      	// if active, return	      	
	      	if ( returnTag != null ){ 
		        try { 
				// Obtain the taskIds
		      		if ( taskIds == null ) { 
		      			taskIds = _helper.getTaskIds(selector);
		      		}
			      // Produces no result, so returnArg keeps any value set by an earlier step.
			      _helper.returnTask(taskIds);
		        } catch (Exception e) { 
					throw new ControlException ( "Task assignment failed", e);	 
		        } // end catch
	      	} // end if ( returnTag != null )
	      	
	      	// if active, assign	      	
	      	if ( assignTag != null ){ 
		        try { 
				// Obtain the taskIds
		      		if ( taskIds == null ) { 
		      			taskIds = _helper.getTaskIds(selector);
		      		}
				String algorithm = (String) ar.getMethodAttribute( "jc:task-assign", 
		 					"algorithm", 
		 					AttributeType.STRING );
		 					
				// An absent algorithm defaults to ToUsersAndGroups. A name that matches none of
				// the three branches performs no assignment.
				if ( algorithm == null ) { 
					// The default is ToUsersAndGroups
					algorithm = "ToUsersAndGroups";
				}
				
				if ( algorithm.equals("ToUser") ) { 
					// ToUser reads user as a single STRING, while ToUsersAndGroups reads the same
					// attribute as a STRING_ARRAY.
					String user = (String) ar.getMethodAttribute( "jc:task-assign", 
			 					"user", 
			 					AttributeType.STRING );
				      _helper.assignToUser(user, taskIds);
			     } else if ( algorithm.equals("ToUserInGroup") ) { 
					String group = (String) ar.getMethodAttribute( "jc:task-assign", 
			 					"group", 
			 					AttributeType.STRING );
					_helper.assignToUserInGroup(group,taskIds);
			    } else if ( algorithm.equals("ToUsersAndGroups") ) { 
					String [] users = (String []) ar.getMethodAttribute( "jc:task-assign", 
			 					"user", 
			 					AttributeType.STRING_ARRAY );
					String [] groups = (String []) ar.getMethodAttribute( "jc:task-assign", 
			 					"group", 
			 					AttributeType.STRING_ARRAY );
			 					
			 		// Users and groups are merged into one array, users first. Users {"a","b"}
			 		// with groups {"g"} give {"a","b","g"}, and both absent give an empty array
			 		// rather than null.
			 		int userLength = users == null ? 0 : users.length;
			 		int groupLength = groups == null ? 0 : groups.length;
			 			 					
					String[] array = new String[ userLength + groupLength ];
					if ( users != null ) { 
						System.arraycopy( users, 0, array, 0, userLength );
					}		
					if ( groups != null ) { 
						System.arraycopy( groups, 0, array, userLength, groupLength );
					}	
					
					_helper.assignToUsersAndGroups(array,taskIds);
				}
		        } catch (Exception e) { 
					throw new ControlException ( "Task assignment failed", e);	 
		        } // end catch
	      	} // end if ( assignTag != null )
	      	
	      	// if active, claim	      	
	      	if ( claimTag != null ){ 
		        try { 
				String claimant = (String) ar.getMethodAttribute( "jc:task-claim", 
		 					"claimant", 
		 					AttributeType.STRING );
				// Obtain the taskIds
			      if ( taskIds == null ) { 
			      	taskIds = _helper.getTaskIds(selector);
			      }
			      
			      if ( claimant == null ) { 
			      	// With no claimant attribute, the tasks are claimed for the caller principal's
			      	// name from the control context.
			      	claimant = ctx.getCallerPrincipal().getName();
			      }
			      
			      _helper.claimTask(claimant, taskIds);
		        } catch (Exception e) { 
					throw new ControlException ( "Task claim failed", e);	 
		        } // end catch
	      	} // end if ( claimTag != null )
	      	
	      	// if active, start	      	
	      	if ( startTag != null ){ 
		        // Start, stop, resume, suspend, abort and complete all act on the same taskIds in
		        // this fixed order. A method tagged with both start and complete therefore starts
		        // the tasks before completing them.
		        try { 
				// Obtain the taskIds
		      		if ( taskIds == null ) { 
		      			taskIds = _helper.getTaskIds(selector);
		      		}
			      _helper.startTask(taskIds);
		        } catch (Exception e) { 
					throw new ControlException ( "Task start failed", e);	 
		        } // end catch
	      	} // end if ( startTag != null )

	      	// if active, stop	      	
	      	if ( stopTag != null ){ 
		        try { 
				// Obtain the taskIds
		      		if ( taskIds == null ) { 
		      			taskIds = _helper.getTaskIds(selector);
		      		}
			      _helper.stopTask(taskIds);
		        } catch (Exception e) { 
					throw new ControlException ( "Task stop failed", e);	 
		        } // end catch
	      	} // end if ( stopTag != null )

	      	// if active, resume	      	
	      	if ( resumeTag != null ){ 
		        try { 
				// Obtain the taskIds
		      		if ( taskIds == null ) { 
		      			taskIds = _helper.getTaskIds(selector);
		      		}
			      _helper.resumeTask(taskIds);
		        } catch (Exception e) { 
					throw new ControlException ( "Task resume failed", e);	 
		        } // end catch
	      	} // end if ( resumeTag != null )

	      	// if active, suspend	      	
	      	if ( suspendTag != null ){ 
		        try { 
				// Obtain the taskIds		      	
		      		if ( taskIds == null ) { 
		      			taskIds = _helper.getTaskIds(selector);
		      		}
			      _helper.suspendTask(taskIds);
		        } catch (Exception e) { 
					throw new ControlException ( "Task suspend failed", e);	 
		        } // end catch
	      	} // end if ( suspendTag != null )

	      	// if active, abort	      	
	      	if ( abortTag != null ){ 
	        	
		        try { 
				// Obtain the taskIds
		      		if ( taskIds == null ) { 
		      			taskIds = _helper.getTaskIds(selector);
		      		}
			      _helper.abortTask(taskIds);
		        } catch (Exception e) { 
					throw new ControlException ( "Task abort failed", e);	 
		        } // end catch
	      	} // end if ( abortTag != null )

	      	// if active, complete      	
	      	if ( completeTag != null ){ 
		        try { 
				// Obtain the taskIds
		      		if ( taskIds == null ) { 
		      			taskIds = _helper.getTaskIds(selector);
		      		}
			      _helper.completeTask(taskIds);
		        } catch (Exception e) { 
					throw new ControlException ( "Task complete failed", e);	 
		        } // end catch
	      	} // end if ( completeTag != null )

	      	// Logged after every state-changing step and before delete, and only when ids were
	      	// resolved.
	      	if ( _log.isDebugEnabled() && ( taskIds != null ) )  { 	     	        
		        _log.debug("The task selected are: ");
		        int size = taskIds.length;
		        for ( int i=0; i < size; i++ ){ 
			        _log.debug(taskIds[i]);
		        }
	        }	      	

	      	if ( deleteTag != null ){ 
		        try { 
			      // Delete passes the selector rather than taskIds, so a task id set by create in
			      // this call is not what it acts on.
			      _helper.deleteTasks(selector);
		        } catch (Exception e) { 
					throw new ControlException ( "Task delete failed", e);	 
		        } // end catch
	      	} // end if ( deleteTag != null )


	      	if ( getInfoTag != null ){ 
		      	
		        // Get-info has no inner try, so its failures reach only the outer handler.
		        Class returnClass = m.getReturnType();
		        if ( returnClass == null ) { 
					throw new ControlException ( "No return type specified for the method: " + m.getName() );	 		   
		        }
		        
			// Branches are tried in order and the first match wins. Because Object and Object[]
			// are assignable from TaskInfo[], such return types receive the TaskInfo array.
			if ( returnClass.isAssignableFrom( 
				( taskInfoArrayClass == null ? 
					( taskInfoArrayClass = loadClass ("[Lcom.bea.wli.worklist.api.TaskInfo;") ) :
						taskInfoArrayClass) ) ) {
				returnArg = _helper.getTaskInfos(selector);
			} else if ( returnClass.isAssignableFrom( 
				( taskInfoClass == null ? 
					( taskInfoClass = loadClass ("com.bea.wli.worklist.api.TaskInfo") ) : taskInfoClass) ) ) {
			    	// Takes the first id in the selector's own task-id list, not the result of a
			    	// selector query.
			    	returnArg = _helper.getTaskInfo(selector.getTaskIds()[0]);		      				      	
			} else if ( returnClass.isAssignableFrom( 
				( stringArrayClass == null ? 
					( stringArrayClass = loadClass ("[Ljava.lang.String;") ) : stringArrayClass) ) ) {
				// Runs the selector query itself and ignores taskIds resolved by earlier steps.
				String[] taskIds_ = _helper.getTaskIds(selector);
					      	returnArg = taskIds_;
			} else if ( returnClass.isAssignableFrom( 
				( stringClass == null ? 
					( stringClass = loadClass ("java.lang.String") ) : stringClass) ) ) {
				String[] allTaskIds = _helper.getTaskIds(selector);
				// As with get-property, more than one id throws, exactly one is returned, and none
				// returns null.
				if ( ( allTaskIds != null ) && ( allTaskIds.length > 1 ) ){ 
					throw new ControlException ( "More than one taskId " + 
					"returned, the method return type must be String[]" );	   					
			        }
				if ( ( allTaskIds != null ) && ( allTaskIds.length != 0 ) ){
					returnArg = allTaskIds[0];
				} else {
					returnArg = null;
				}				
			} else if ( returnClass.isAssignableFrom( 
				( taskInfoXMLDocumentArrayClass == null ? 
					( taskInfoXMLDocumentArrayClass = loadClass ("[Lcom.bea.wli.worklist.xml.TaskInfoXMLDocument;") ) :
						taskInfoXMLDocumentArrayClass) ) ) {
				// The XML array and single forms mirror the TaskInfo ones, but they sit after the
				// String checks in the order.
				returnArg = _helper.getTaskInfosXMLDocument(selector);
			} else if ( returnClass.isAssignableFrom( 
				( taskInfoXMLDocumentClass == null ? 
					( taskInfoXMLDocumentClass = loadClass ("com.bea.wli.worklist.xml.TaskInfoXMLDocument") ) : taskInfoXMLDocumentClass) ) ) {
			    	returnArg = _helper.getTaskInfoXML(selector.getTaskIds()[0]);		      				      	
			} else {
				throw new ControlException ( "Unrecognized return type: " + returnClass.getName() );	
			}
	      	} // end if ( getInfoTag != null )


	      	// if active, request	      	
	      	if ( getTaskRequestTag != null ){ 
		        try { 
				// Obtain the taskIds
		      		if ( taskIds == null ) { 
		      			taskIds = _helper.getTaskIds(selector);
		      		}
			   	Class returnClass = m.getReturnType();
			   	if ( returnClass == null ) { 
					throw new ControlException ( "No return type specified for the method: " + m.getName() );	 		   
			   	}
			
				// Requests are fetched for all resolved tasks before the type check. A return type
				// assignable from TaskMessage[] gets them unchanged; any other type is converted
				// by deserializeTaskMessage with the target class.
				TaskMessage[] taskMessages = _helper.getTaskRequests( taskIds);      				
	   			if ( returnClass.isAssignableFrom ( 
		   				( taskMessageArrayClass == null ? 
		   					( taskMessageArrayClass = loadClass ("[Lcom.bea.wli.worklist.api.TaskMessage;") ) : taskMessageArrayClass) ) ) {
	   				returnArg = taskMessages;
			} else {		      				      				      				
				
				// Try to unserialize into the expected type
				returnArg = _helper.deserializeTaskMessage(taskMessages, returnClass);
				
			} // end else

		        } catch (Exception e) { 
					throw new ControlException ( "Task get request failed", e);	 
		        } // end catch		        
	      	} // end if ( getTaskRequestTag != null )

	      	// if active, response	      	
	      	if ( getTaskResponseTag != null ){ 
		        try { 
				// Obtain the taskIds
		      		if ( taskIds == null ) { 
		      			taskIds = _helper.getTaskIds(selector);
		      		}
			   	Class returnClass = m.getReturnType();
			   	if ( returnClass == null ) { 
					throw new ControlException ( "No return type specified for the method: " + m.getName() );	 		   
			   	}
			
				// Follows the same path as the request step, but with the tasks' responses.
				TaskMessage[] taskMessages = _helper.getTaskResponses(taskIds);      				
	   			if ( returnClass.isAssignableFrom ( 
		   				( taskMessageArrayClass == null ? 
		   					( taskMessageArrayClass = loadClass ("[Lcom.bea.wli.worklist.api.TaskMessage;") ) : taskMessageArrayClass) ) ) {
	   				returnArg = taskMessages;
			} else {		
				// Try to unserialize into the expected type
				returnArg = _helper.deserializeTaskMessage(taskMessages, returnClass);
				
			} // end else

			
			
		        } catch (Exception e) { 
					throw new ControlException ( "Task get response failed", e);	 
		        } // end catch		        
	      	} // end if ( getTaskResponseTag != null )

		  
		} catch (Exception e) { 
			// Any Exception escaping the steps above is wrapped here. Errors, such as the
			// NoClassDefFoundError raised by loadClass, are not Exceptions and pass through
			// unwrapped.
			throw new ControlException ( "Error in the worklist control", e);	
		} // end catch
	        
	return returnArg;
	} // end invoke


	public String createTask (ControlContext ctx, TaskCreationXMLDocument creation) {
		
		 // Creates a task from an XML creation document. The context goes to the helper unchanged,
		 // and the helper's result is returned.
		 return _helper.createTaskXML(ctx, creation);
		 	
	} // end createTask	
	
	
	public void archiveTasks (ControlContext ctx) {
		
		 // ctx is not used; archiving is left wholly to the helper.
		 _helper.archiveTasks();
	} // end archiveTasks	
	
	
	public void purgeTasks (ControlContext ctx) {
		
		 // ctx is not used; purging is left wholly to the helper.
		 _helper.purgeTasks();
	} // end purgeTasks	

	
	// Cached class objects used for the return type checks
		
	static  Class stringArrayClass; 
	/**
	 * Each field starts null, is filled by the first return-type check that needs it, and is then
	 * reused by later calls on any instance. stringArrayClass and stringClass serve both the
	 * get-property and the get-info checks.
	 */
	static  Class stringClass; 
	static  Class taskMessageArrayClass; 
	static  Class taskInfoArrayClass; 
	static  Class taskInfoClass; 
	static  Class taskInfoXMLDocumentArrayClass;
	static  Class taskInfoXMLDocumentClass;
	
	    
    /**
     * Loads by binary name, where "[Ljava.lang.String;" denotes String[]. A ClassNotFoundException
     * becomes an unchecked NoClassDefFoundError, so the return-type checks need no
     * checked-exception handling.
     */
    static Class loadClass( String className ) {
		try {
			return Class.forName( className );
		} catch ( ClassNotFoundException e ) {
			NoClassDefFoundError error = new NoClassDefFoundError();
			// initCause returns Throwable, hence the cast back. The original
			// ClassNotFoundException stays reachable as the cause.
			throw (NoClassDefFoundError) error.initCause( e );
		}
	}


}
