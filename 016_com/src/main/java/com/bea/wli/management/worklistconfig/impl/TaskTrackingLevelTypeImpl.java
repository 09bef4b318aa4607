package com.bea.wli.management.worklistconfig.impl;

import com.bea.wli.management.worklistconfig.TaskTrackingLevelType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.SchemaType;

/**
 * An XML taskTrackingLevel(@http://www.bea.com/wli/management/worklistconfig).
 * <p/>
 * This is an atomic type that is a restriction of com.bea.wli.management.worklistconfig.TaskTrackingLevelType.
 */
public class TaskTrackingLevelTypeImpl extends JavaStringEnumerationHolderEx implements TaskTrackingLevelType {

    public TaskTrackingLevelTypeImpl(SchemaType sType) {
        // Public construction always passes false as the second flag. Only subclasses choose it,
        // through the protected constructor.
        super(sType, false);
    }

    protected TaskTrackingLevelTypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
