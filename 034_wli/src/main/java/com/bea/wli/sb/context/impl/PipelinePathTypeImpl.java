/*
 * Holds a pipeline path value as an XMLBeans string enumeration, the type LocationTypeImpl uses
 * for its path element; false marks simple content.
 */
package com.bea.wli.sb.context.impl;

import com.bea.wli.sb.context.PipelinePathType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

public class PipelinePathTypeImpl extends JavaStringEnumerationHolderEx
    implements PipelinePathType {
    public PipelinePathTypeImpl(SchemaType sType) {
        super(sType, false);
    }

    protected PipelinePathTypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
