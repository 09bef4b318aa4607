/*
 * Contract for a tracking event's payload: a numeric type code, the stored data, and a readable
 * name for any type code.
 */
package com.bea.wli.management.tracking;

import com.bea.wli.management.archiving.DocumentDataTypeRuntime;

import java.io.Serializable;

/**
 * 
 *
 * @exclude
 */
public interface EventData extends Serializable, DocumentDataTypeRuntime
{
	public int
    getType();


	public Object
    getData();


	public String getTypeAsText( int type );

}
