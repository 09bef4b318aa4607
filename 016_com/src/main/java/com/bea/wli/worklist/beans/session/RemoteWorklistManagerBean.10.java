package com.bea.wli.worklist.beans.session;
import com.bea.wli.worklist.api.ActionType;
import com.bea.wli.worklist.api.Assignee;
import com.bea.wli.worklist.api.ManagementException;
import com.bea.wli.worklist.api.TaskSelector;
import com.bea.wli.worklist.beans.entity.TaskLocal;
import com.bea.wli.worklist.control.JWSRequestFactory;
import com.bea.wli.worklist.i18n.WorklistLogger;
import com.bea.wli.worklist.security.WorklistSecurityManager;
import com.bea.wlw.runtime.core.bean.InvokeScheduler;
import com.bea.wlw.runtime.core.request.Request;
import javax.ejb.SessionBean;

/**
 * Remote Worklist Manager session bean.
 */
public class RemoteWorklistManagerBean implements SessionBean {
    private static final com.bea.wlw.util.Logger _log = new com.bea.wlw.runtime.core.util.InternalLogger("com.bea.wli.worklist.beans.RemoteWorklistManagerBean");

    /**
     * The security manager used to resolve the groups containing users and owners
     */
    protected WorklistSecurityManager _securityManager;

    /**
     * Generate the jdbc query statement based on the TaskSelector.
     * A sort value of 32767 means the attribute is not sorted on.
     */
    protected String generateJDBCQuery(TaskSelector selector) throws  ManagementException
    {
        String ejbQuery = null;
        StringBuffer query = new StringBuffer();
        java.util.List queryParameters = new java.util.ArrayList();

        query.append("SELECT DISTINCT TASK.TASK_ID");

        // Without a selector only the FROM clause is needed
        if (selector == null) {
            query.append(" FROM WLI_WORKLIST_TASK TASK");
        } else {
            StringBuffer fromTables = new StringBuffer(" FROM WLI_WORKLIST_TASK TASK");
            StringBuffer whereClause = new StringBuffer();
            StringBuffer orderBy = new StringBuffer();
            boolean bStateTableHit = false;

            if ( 
                  ( 
                    ( 
                      (selector.getAssignee() != null) && 
                      ( 
                        (selector.getAssignee().getUsers() != null && 
                               selector.getAssignee().getUsers().length > 0) ||
                        (selector.getAssignee().getGroups() != null && 
                               selector.getAssignee().getGroups().length > 0) 
                      )
                    ) || 
                    selector.getSortByAssignee() != 32767 
                  ) 
                )
            {
                // Add the ACTOR table because its columns
                // are needed to either evaluate the where 
                // clause or to sort the returned rows
                fromTables.append(", WLI_WORKLIST_ACTOR ACTOR");
            } 

            if (selector.getListeningProcessUri() != null 
             || (selector.getListeningProcessIds() != null && selector.getListeningProcessIds().length > 0)
             || selector.getSortByListeningProcessUri() != 32767
             || selector.getSortByListeningProcessId() != 32767)
            {
                // Add the LISTENER table because its columns
                // are needed to either evaluate the where 
                // clause or to sort the returned rows
                fromTables.append(", WLI_WORKLIST_LISTENER LISTENER");
            }

            Assignee assignee = selector.getAssignee();
            if (assignee != null) {

              boolean bUsers  = false;
              boolean bGroups = false; 

              if ((assignee.getUsers() != null && assignee.getUsers().length > 0)) {
                bUsers = true;
              }
              if ((assignee.getGroups() != null && assignee.getGroups().length > 0)) {
                bGroups = true;
              }

              whereClause.append(" ACTOR.STATE_ID = TASK.CURRENT_STATE_ID");

              int groupLength = bGroups 
                              ? assignee.getGroups().length
                              : 0;
              
              int containingGroupLength = 0;
              String[] containingGroupsForUsers = new String[0];
              if (bUsers) {
                containingGroupsForUsers = _securityManager.getContainingGroups(assignee.getUsers()); 
                containingGroupLength = containingGroupsForUsers.length;
              }
              java.util.HashSet all = new java.util.HashSet(groupLength + containingGroupLength);

              // Transfer the assigned groups
              if (bGroups) {
                String inGroups[] = assignee.getGroups();
                for (int i = 0; i < inGroups.length; ++i) {
                  if (inGroups[i] != null && inGroups[i].length() > 0) {
                    all.add(inGroups[i]);
                  }
                } 
              } 

              // Add the "containing" groups for specifc user
              if (containingGroupLength > 0) {
                bGroups = true;
                for (int i = 0; i < containingGroupLength; ++i) {
                  if (containingGroupsForUsers[i] != null &&
                      containingGroupsForUsers[i].length() > 0) {
                    all.add(containingGroupsForUsers[i]);
                  }
                }                                                           
              }
              if (bGroups) {
                assignee.setGroups((String[]) all.toArray(new String[0]));
              }

              // Construct the assignees group and user portion
              // of the jdbc where clause

              if (bUsers) {
                String[] users = assignee.getUsers();
                whereClause.append(" AND (");
                whereClause.append(createInClause("ACTOR.USER_NAME", users));

                if (!bGroups) {
                  whereClause.append(") AND ");
                } else { 
                  whereClause.append(" OR ");
                }
              }
              if (bGroups) {
                String[] groups = assignee.getGroups();
                if (!bUsers) {
                  whereClause.append(" AND (");
                }
                whereClause.append(createInClause("ACTOR.GROUP_NAME", groups));

                whereClause.append(") AND ");
              }
            }

            if (selector.getSortByAssignee() != 32767) {
              if (orderBy.length() > 0) {
                orderBy.append(", ");
              }
              orderBy.append("ACTOR.USER_NAME");
              orderBy.append(", ");
              orderBy.append("ACTOR.GROUP_NAME");
            }

            // Add the properties to the jdbc where clause
            String[] propertyNames = selector.getPropertyNames();

            if (propertyNames != null && propertyNames.length > 0) {
              boolean sortingProps = selector.getSortByPropertyValue() != 32767;

              for (int i = 0; i < propertyNames.length; i++) {
                if (sortingProps) {
                    whereClause.append(" PROP.TASK_ID ");
                }
                else {
                    whereClause.append(" TASK.TASK_ID ");
                }
                whereClause.append(" IN (SELECT PROP.TASK_ID FROM WLI_WORKLIST_TASK_PROPERTY PROP WHERE PROP.TASK_ID = TASK.TASK_ID");
                whereClause.append(" AND (PROP.PROPERTY_NAME = '" + parseSingleQuote(propertyNames[i]) + "'");
                String value = selector.getPropertyValue(propertyNames[i]);
                if (value == null) {
                    whereClause.append(")) AND "); 
                }
                else {
                    whereClause.append(" AND ");
                    if (selector.isPropertyValuePattern(propertyNames[i])) {
                        whereClause.append("PROP.PROPERTY_VALUE LIKE '" + parseSingleQuote(value) + "')) AND ");
                    }
                    else {
                        whereClause.append("PROP.PROPERTY_VALUE = '" + parseSingleQuote(value) + "')) AND ");
                    }
                }
              }

              if (sortingProps) {
                if (orderBy.length() > 0) {
                  orderBy.append(", ");
                }
                orderBy.append("PROP.PROPERTY_VALUE");
                fromTables.append(", WLI_WORKLIST_TASK_PROPERTY PROP");
              }
            }

            if (
                  ( selector.getListeningProcessIds() != null   && 
                    selector.getListeningProcessIds().length > 0
                  )
               || (selector.getListeningProcessUri() != null)
               )
            { 
                whereClause.append(" TASK.TASK_ID IN " +
                                           "(SELECT DISTINCT LISTENER.TASK_ID FROM WLI_WORKLIST_LISTENER LISTENER" + 
                                           " WHERE LISTENER.TASK_ID = TASK.TASK_ID"); 
            }
            // Add the listening process specific clauses to jdbc query
            if (selector.getListeningProcessUri() != null) {
              if (selector.isListeningProcessUriPattern()) {
                 whereClause.append(" AND LISTENER.PROCESS_TYPE LIKE '" +
                                     parseSingleQuote(selector.getListeningProcessUri()) + "'");
              } else {
                 whereClause.append(" AND LISTENER.PROCESS_TYPE = '" +
                                     parseSingleQuote(selector.getListeningProcessUri()) + "'");
              }
            }
 
            if (selector.getSortByListeningProcessUri() != 32767) {
              if (orderBy.length() > 0) {
                orderBy.append(", ");
              }
              orderBy.append("LISTENER.PROCESS_TYPE");
            }
            
            // Add the listening process instance ids to the jdbc where clause
            if (selector.getListeningProcessIds() != null &&
                selector.getListeningProcessIds().length > 0) {
              String[] listeners = selector.getListeningProcessIds(); 
              whereClause.append(" AND ");
              whereClause.append(createInClause("LISTENER.PROCESS_INSTANCE", listeners));
              whereClause.append(") AND ");
            } else if (selector.getListeningProcessUri() != null) {
              whereClause.append(") AND ");
            }                                 


            if (selector.getSortByListeningProcessId() != 32767) {
              if (orderBy.length() > 0) {
                orderBy.append(", ");
              }
              orderBy.append("LISTENER.PROCESS_INSTANCE");
            }

            if (selector.getParentProcessUri() != null) {
              if (selector.isParentProcessUriPattern()) {
                 whereClause.append("TASK.PROCESS_TYPE LIKE '" +
                                    parseSingleQuote(selector.getParentProcessUri()) + "' AND ");
              } else {
                 whereClause.append("TASK.PROCESS_TYPE = '" +
                                    parseSingleQuote(selector.getParentProcessUri()) + "' AND ");
              }
            }

            if (selector.getSortByParentProcessUri() != 32767) {
              if (orderBy.length() > 0) {
                orderBy.append(", ");
              }
              orderBy.append("TASK.PROCESS_TYPE");
            }

            // Add the parent process instance ids clause to jdbc query
            if (selector.getParentProcessIds() != null &&
                       selector.getParentProcessIds().length > 0) {
              String[] parents = selector.getParentProcessIds();   
              whereClause.append(createInClause("TASK.PROCESS_INSTANCE", parents));
              whereClause.append(" AND ");
            }

            if (selector.getSortByParentProcessId() != 32767) {
              if (orderBy.length() > 0) {
                orderBy.append(", ");
              }
              orderBy.append("TASK.PROCESS_INSTANCE");
            }

            // Add the claim due dates into the jdbc where clause
            if (selector.getClaimDueDateAfter() != null) {
              bStateTableHit = true;
              whereClause.append("STATE.CLAIM_DATE >= " +
                                  selector.getClaimDueDateAfter().getTime() + " AND ");
            }

            if (selector.getClaimDueDateBefore() != null) {
              bStateTableHit = true;
              whereClause.append("STATE.CLAIM_DATE <= " +
                                  selector.getClaimDueDateBefore().getTime() + " AND "); 
            }

            if (selector.getSortByClaimDueDate() != 32767) { 
              bStateTableHit = true;
              if (orderBy.length() > 0) {
                orderBy.append(", ");
              }
              orderBy.append("STATE.CLAIM_DATE");
            }

            // Add the completion due dates into the jdbc where clause
            if (selector.getCompletionDueDateAfter() != null) {
              bStateTableHit = true;
              whereClause.append("STATE.EXPIRATION_DATE >= " +
                                  selector.getCompletionDueDateAfter().getTime() + " AND "); 
            }

            if (selector.getCompletionDueDateBefore() != null) {
              bStateTableHit = true;
              whereClause.append("STATE.EXPIRATION_DATE <= " +
                                  selector.getCompletionDueDateBefore().getTime() + " AND "); 
            }

            if (selector.getSortByCompletionDueDate() != 32767) {
              bStateTableHit = true;
              if (orderBy.length() > 0) {
                orderBy.append(", ");
              }
              orderBy.append("STATE.EXPIRATION_DATE");
            }

            // Add the creation dates into the jdbc where clause
            if (selector.getCreationDateAfter() != null) {
              whereClause.append("TASK.CREATION_DATE >= " +
                                  selector.getCreationDateAfter().getTime() + " AND "); 
            }

            if (selector.getCreationDateBefore() != null) {
              whereClause.append("TASK.CREATION_DATE <= " +
                                  selector.getCreationDateBefore().getTime() + " AND "); 
            }

            if (selector.getSortByCreationDate() != 32767) {
              if (orderBy.length() > 0) {
                orderBy.append(", ");
              }
              orderBy.append("TASK.CREATION_DATE");
            }

            // Add the completed dates into the jdbc where clause
            java.util.Date after  = selector.getCompletedDateAfter();
            java.util.Date before = selector.getCompletedDateBefore();

            boolean sortCompleted = selector.getSortByCompletedDate() != 32767;

            if ((after != null) || (before != null) || (sortCompleted == true)) {
              bStateTableHit = true;

              fromTables.append(", WLI_WORKLIST_ACTION ACTN");

              whereClause.append(" STATE.ACTION_ID = ACTN.ACTION_ID AND "); 
              whereClause.append("( ACTN.ACTION_VALUE = " + ActionType.COMPLETE.getValue());

              if (before != null) {
                whereClause.append(" AND ACTN.ACTION_TIME <= " + before.getTime());
              }

              if (after != null) {
                whereClause.append(" AND ACTN.ACTION_TIME >= " + after.getTime()); 
              }
              whereClause.append(" ) AND ");
              if (sortCompleted) {
                if (orderBy.length() > 0) {
                  orderBy.append(", ");
                }
                orderBy.append("ACTN.ACTION_TIME");
              }
            }

            // Add the task name into the jdbc where clause
            if (selector.getTaskName() != null) {
              if (selector.isTaskNamePattern()) {
                whereClause.append("TASK.TASK_NAME LIKE '" +
                                    parseSingleQuote(selector.getTaskName()) + "' AND ");
              } else {
                whereClause.append("TASK.TASK_NAME = '" +
                                    parseSingleQuote(selector.getTaskName()) + "' AND ");
              }
            }

            if (selector.getSortByTaskName() != 32767) {
              if (orderBy.length() > 0) {
                orderBy.append(", ");
              }
              orderBy.append("TASK.TASK_NAME");
            }

            // Add the task's description into the jdbc where clause
            if (selector.getDescription() != null) {
              if (selector.isDescriptionPattern()) {
                whereClause.append("TASK.DESCRIPTION LIKE '" +
                                    parseSingleQuote(selector.getDescription()) + "' AND ");
              } else {
                whereClause.append("TASK.DESCRIPTION = '" +
                                    parseSingleQuote(selector.getDescription()) + "' AND ");
              }
            }

            if (selector.getSortByDescription() != 32767) {
              if (orderBy.length() > 0) {
                orderBy.append(", ");
              }
              orderBy.append("TASK.DESCRIPTION");
            }

            // Add the comment into the jdbc where clause and from tbls
            boolean bCommentUsed = false;
            if (selector.getComment() != null) {
                bCommentUsed = true;
                whereClause.append(" CMNT.COMMENT_ID = STATE.COMMENT_ID");

                if (selector.isCommentPattern()) {
                  whereClause.append(" AND CMNT.COMMENT_VALUE LIKE '" +
                                      parseSingleQuote(selector.getComment()) + "' AND ");
                } else {
                  whereClause.append(" AND CMNT.COMMENT_VALUE = '" +
                                      parseSingleQuote(selector.getComment()) + "' AND ");
                }
            }

            if (selector.getSortByComment() != 32767) {
              bCommentUsed = true;
              if (orderBy.length() > 0) {
                orderBy.append(", ");
              }
              orderBy.append("CMNT.COMMENT_VALUE");
            }

            if (bCommentUsed) {
              fromTables.append(", WLI_WORKLIST_COMMENT CMNT");
            }

            // Add the owners into the jdbc where clause
            if (selector.getOwners() != null && selector.getOwners().length > 0) {
              bStateTableHit = true;
              String[] owners = selector.getOwners();
              String[] containingGroups = _securityManager.getContainingGroups(owners);
              int ownersLength = owners.length;
              int containingLength = containingGroups == null ? 0 : containingGroups.length; 
              String[] all = new String[ownersLength + containingLength];
              if (owners != null) {
                System.arraycopy(owners, 0, all, 0, ownersLength);
              }
              if (containingGroups != null) {
                System.arraycopy(containingGroups, 0, all, ownersLength, containingLength);
              }
              whereClause.append(createInClause("STATE.OWNER", all));
              whereClause.append(" AND ");
            } 

            if (selector.getSortByOwner() != 32767) {
              bStateTableHit = true;
              if (orderBy.length() > 0) {
                orderBy.append(", ");
              }
              orderBy.append("STATE.OWNER");
            }

            // Add the claimants into the jdbc where clause
            if (selector.getClaimants() != null && selector.getClaimants().length > 0) {
              bStateTableHit = true;
              String[] claimants = selector.getClaimants();   
              whereClause.append(createInClause("STATE.CLAIMANT", claimants));
              whereClause.append(" AND ");
            }

            if (selector.getSortByClaimant() != 32767) {
              bStateTableHit = true;
              if (orderBy.length() > 0) {
                orderBy.append(", ");
              }
              orderBy.append("STATE.CLAIMANT");
            }

            // Add the priority max/min into the jdbc where clause
            if (selector.getMaxPriority() != null) {
              bStateTableHit = true;
              whereClause.append("STATE.PRIORITY <= " +
                                  selector.getMaxPriority() + " AND ");
            }

            if (selector.getMinPriority() != null) {
              bStateTableHit = true;
              whereClause.append("STATE.PRIORITY >= " +
                                  selector.getMinPriority() + " AND ");
            }

            if (selector.getSortByPriority() != 32767) {
              bStateTableHit = true;
              if (orderBy.length() > 0) {
                orderBy.append(", ");
              }
              orderBy.append("STATE.PRIORITY");
            }

            // Add the reassignment possibility into the jdbc where clause
            if (selector.getCanBeReassigned() != null) {
              bStateTableHit = true;
              whereClause.append("STATE.CAN_BE_REASSIGNED = " +
                   selector.getCanBeReassigned().booleanValue() + " AND ");
            }

            if (selector.getSortByCanBeReassigned() != 32767) {
              bStateTableHit = true;
              if (orderBy.length() > 0) {
                orderBy.append(", ");
              }
              orderBy.append("STATE.CAN_BE_REASSIGNED");
            }

            // Add the returned possibility into the jdbc where clause
            if (selector.getCanBeReturned() != null) {
              bStateTableHit = true;
              whereClause.append("STATE.CAN_BE_RETURNED = " +
                   selector.getCanBeReturned().booleanValue() + " AND ");
            }

            if (selector.getSortByCanBeReturned() != 32767) {
              bStateTableHit = true;
              if (orderBy.length() > 0) {
                orderBy.append(", ");
              }
              orderBy.append("STATE.CAN_BE_RETURNED");
            }

            // Add the aborted possibility into the jdbc where clause
            if (selector.getCanBeAborted() != null) { 
              bStateTableHit = true;
              whereClause.append("STATE.CAN_BE_ABORTED = " +
                  selector.getCanBeAborted().booleanValue() + " AND ");
            }

            if (selector.getSortByCanBeAborted() != 32767) {
              bStateTableHit = true;
              if (orderBy.length() > 0) {
                orderBy.append(", ");
              }
              orderBy.append("STATE.CAN_BE_ABORTED");
            }

            // Add state types into the jdbc where clause
            if (selector.getStateTypes() != null && selector.getStateTypes().length > 0) {
              bStateTableHit = true;
              com.bea.wli.worklist.api.StateType[] stateTypes = selector.getStateTypes();
              StringBuffer subQuery = new StringBuffer();
              
              subQuery.append("( ");
              for (int i = 0; i < stateTypes.length; i++) {
                subQuery.append("STATE.STATE_VALUE = " + stateTypes[i].getValue() + " OR ");
              }
              whereClause.append(subQuery.substring(0, subQuery.length() - 3));
              whereClause.append(") AND ");
            }

            if (selector.getSortByStateType() != 32767) {
              bStateTableHit = true;
              if (orderBy.length() > 0) {
                orderBy.append(", ");
              }
              orderBy.append("STATE.STATE_VALUE");
            }

            // Add task ids into the jdbc where clause
            if (selector.getTaskIds() != null && selector.getTaskIds().length > 0) {
              String[] taskIds = selector.getTaskIds();   
              whereClause.append(createInClause("TASK.TASK_ID", taskIds));
              whereClause.append(" AND ");
            }

            if (whereClause.length() == 0) {
              query.append(" FROM WLI_WORKLIST_TASK TASK");
            } else {
              // Delete the last "AND " from the where clause and then
              // generate the query statement.
              whereClause = whereClause.delete(whereClause.length() - 4, whereClause.length());

              // Add the sort columns to the selected columns
              if (orderBy.length() > 0) {
                query.append(", ");
              }
              query.append(orderBy);

              if (selector.getSortByTaskId() != 32767) {
                if (orderBy.length() > 0) {
                  orderBy.append(", ");
                }
                orderBy.append("TASK.TASK_ID");
              }

              if (bStateTableHit) {
                fromTables.append(", WLI_WORKLIST_TASK_STATE STATE");
              }

              // Add the fromTables to the query statement
              query.append(fromTables);
              query.append( " WHERE "); 
              if (bStateTableHit) {
                query.append("TASK.CURRENT_STATE_ID = STATE.STATE_ID");
                query.append(" AND "); 
              }
              query.append(whereClause);
              if (orderBy.length() > 0) {
                query.append(" ORDER BY ");
                query.append(orderBy);
              }
            }
        }

        ejbQuery = query.toString();

        _log.debug("The jdbc code is:");
        _log.debug( ejbQuery );

        return ejbQuery;

    }

    /**
     * Schedules the JWS requests generated for the given action and
     * returns whether every request could be scheduled.
     */
    protected boolean dispatchEvent(TaskLocal taskLocal, ActionType actionType) {
        JWSRequestFactory factory = new JWSRequestFactory(taskLocal);
        Request[] jwsRequests = factory.generateJwsRequest(actionType);
        taskLocal.getCurrentState().getOwner();
        Boolean success = Boolean.TRUE;


        for (int i = 0; i < jwsRequests.length; i++) {
            // Schedule the request
            try {
                if (jwsRequests[i] != null) {
                    InvokeScheduler.scheduleRequest(jwsRequests[i].getDispFile(), jwsRequests[i], 0, 0);  
                } else {
                    success = Boolean.FALSE;
                }
            } catch (Exception ex) {
                WorklistLogger.getImpossibleToDispatchLoggable().log();

                _log.warn(WorklistLogger.getImpossibleToDispatchLoggable().getMessage(), ex);

                success = Boolean.FALSE;
            }
        }

        return success.booleanValue();
    }
}
