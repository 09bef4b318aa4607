/*
 * Presents a WorklistManager as the query, user and admin interfaces of one host application, all
 * three served by a single Interfaces object. Every task is treated as a task of the compatibility
 * plan: task ids come from the manager's selector, and each task's plan is rebuilt on every call
 * from the manager's property names. Request and Response are routed to the manager's XML getters
 * and setters, while every other property goes through its string property calls. The two steps
 * map to startTask and completeTask.
 */
package com.bea.wli.worklist.api;

import com.bea.wli.datatype.standard.string.StringDataType;
import com.bea.wli.datatype.standard.xml.XmlDataType;
import com.bea.wli.worklist.api.taskplan.Property;
import com.bea.wli.worklist.api.taskplan.TaskPlan;
import com.bea.wli.worklist.api.taskplan.TaskPlanId;

import java.rmi.RemoteException;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

/**
 * The worklist of one host application, worked through its worklist manager. The manager holds
 * the tasks of the compatibility task plan (COMPATIBILITY_PLAN_PATH, version
 * COMPATIBILITY_PLAN_VERSION): each task has the XML properties "Request" and "Response" and its
 * own text properties, and the steps "STARTED" and "COMPLETED".
 */
public class WorklistContext {

    public static final String COMPATIBILITY_PLAN_PATH = "/Worklist/Compatibility 8.1.x";
    /**
     * With the path, this version identifies the plan; a query must name this exact id, host
     * application included.
     */
    public static final float COMPATIBILITY_PLAN_VERSION = 9f;
    public static final String REQUEST_PROPERTY = "Request";
    public static final String RESPONSE_PROPERTY = "Response";
    public static final String STARTED_STEP = "STARTED";
    public static final String COMPLETED_STEP = "COMPLETED";

    private final WorklistManager manager;
    private final String applicationName;
    /**
     * One instance serves all three getInterfaceFor methods, so they share the manager and the
     * application name.
     */
    private final Interfaces interfaces = new Interfaces();

    public WorklistContext(WorklistManager manager, String applicationName) {
        this.manager = manager;
        this.applicationName = applicationName;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public WorklistTaskQuery getInterfaceForTaskQuery() {
        return interfaces;
    }

    public WorklistTaskUser getInterfaceForTaskUser() {
        return interfaces;
    }

    public WorklistTaskAdmin getInterfaceForTaskAdmin() {
        return interfaces;
    }

    /** The compatibility plan as this application hosts it. */
    public TaskPlanId getCompatibilityPlanId() {
        // A new id is made on each call, so matching in getTaskIds relies on TaskPlanId.equals
        // rather than identity.
        TaskPlanId id = new TaskPlanId(COMPATIBILITY_PLAN_PATH, COMPATIBILITY_PLAN_VERSION);
        id.setWorklistHostApplicationId(applicationName);
        return id;
    }

    private final class Interfaces implements WorklistTaskQuery, WorklistTaskUser, WorklistTaskAdmin {

        public String[] getTaskIds(TaskQuery query) throws ManagementException, RemoteException {
            // If plan ids are given, at least one must equal this application's compatibility plan
            // id; otherwise the result is empty and the manager is never asked. With null, the
            // selector goes to the manager as it is, while an empty array matches nothing.
            TaskPlanId[] plans = query.getTaskPlanIds();
            if (plans != null) {
                boolean held = false;
                for (int i = 0; i < plans.length && !held; i++) {
                    held = getCompatibilityPlanId().equals(plans[i]);
                }
                if (!held) {
                    // none of the plans asked for is held by this worklist
                    return new String[0];
                }
            }
            String[] ids = manager.getTaskIds(query.getTaskSelector());
            // A null answer from the manager becomes an empty array.
            return ids == null ? new String[0] : ids;
        }

        public TaskPlan getTaskPlanForTask(String taskId) throws ManagementException, RemoteException {
            // The plan lists Request and Response first, then one string property per name the
            // manager returns. Names {a, b} give four properties; null names give just the two XML
            // ones.
            String[] names = manager.getTaskPropertiesNames(taskId);
            int n = names == null ? 0 : names.length;
            Property[] properties = new Property[n + 2];
            properties[0] = new Property(REQUEST_PROPERTY, new XmlDataType());
            properties[1] = new Property(RESPONSE_PROPERTY, new XmlDataType());
            for (int i = 0; i < n; i++) {
                properties[i + 2] = new Property(names[i], new StringDataType());
            }
            return new TaskPlan(getCompatibilityPlanId(), properties);
        }

        public PropertyInstance getTaskProperty(String taskId, Property property)
            throws ManagementException, RemoteException {
            String name = property.getName();
            if (REQUEST_PROPERTY.equals(name)) {
                // Request and Response are read as XmlObjects; any other property is read by name,
                // as whatever the manager returns.
                return new PropertyInstance(property, manager.getTaskRequestAsXmlObject(taskId));
            }
            if (RESPONSE_PROPERTY.equals(name)) {
                return new PropertyInstance(property, manager.getTaskResponseAsXmlObject(taskId));
            }
            return new PropertyInstance(property, manager.getTaskProperty(taskId, name));
        }

        public void setTaskProperty(String taskId, PropertyInstance propertyInstance)
            throws ManagementException, RemoteException {
            // Request and Response go to the manager as XML; other values go as the text their
            // data type writes.
            String name = propertyInstance.getName();
            if (REQUEST_PROPERTY.equals(name)) {
                manager.setTaskRequestAsXmlObject(xml(propertyInstance), null, taskId);
            } else if (RESPONSE_PROPERTY.equals(name)) {
                manager.setTaskResponseAsXmlObject(xml(propertyInstance), null, taskId);
            } else {
                manager.setTaskProperty(taskId, name, propertyInstance.getValueAsString());
            }
        }

        private XmlObject xml(PropertyInstance propertyInstance) throws ManagementException {
            Object value = propertyInstance.getValue();
            // Null and XmlObject values pass through as they are. Any other value is parsed from
            // its toString, so the string "<a/>" becomes an XmlObject, while text that is not XML
            // raises ManagementException naming the property.
            if (value == null || value instanceof XmlObject) {
                return (XmlObject) value;
            }
            try {
                return XmlObject.Factory.parse(value.toString());
            } catch (XmlException e) {
                throw new ManagementException("The value of " + propertyInstance.getName() + " is not XML", e);
            }
        }

        public void setTaskCurrentStep(String taskId, String stepName) throws ManagementException, RemoteException {
            // Only STARTED and COMPLETED are known. Any other name, null included, throws
            // ManagementException before the manager is called.
            if (STARTED_STEP.equals(stepName)) {
                manager.startTask(taskId);
            } else if (COMPLETED_STEP.equals(stepName)) {
                manager.completeTask(taskId);
            } else {
                throw new ManagementException("The task plan " + COMPATIBILITY_PLAN_PATH + " has no step " + stepName);
            }
        }

        public void deleteTask(String taskId) throws ManagementException, RemoteException {
            manager.deleteTask(taskId);
        }
    }
}
