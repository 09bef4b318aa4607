package com.bea.wli.bpm.runtime;

import com.bea.wli.bpm.common.PrimitiveTypeUtil;
import com.bea.wli.xquery.XQueryExecutor;
import weblogic.xml.query.exceptions.XQueryException;

/**
 * This class is meant to execute XQuery and to return the 
 * result of the execution of the XQuery based on the expected 
 * return type of the final method to be transformed
 */
public class WFXQueryExecutor
{
	private int _id;
	private XQueryExecutor _xqueryExecutor;
	
	public WFXQueryExecutor( int id )
	{
		_id = id;
	}	 
	
	/**
	 * The executor is looked up by id once and then cached. XQRL failures are passed on wrapped in
	 * a RuntimeException; other exceptions propagate.
	 */
	public Object executeQuery( ProcessState wfState, Object[] variableValues ){
	    try {
			if(_xqueryExecutor == null)
				_xqueryExecutor = wfState.getDispFile().getXQueryExecutor( _id );
			return _xqueryExecutor.execute( variableValues );
		} catch (XQueryException e) {
			throw new RuntimeException(e);
		}
	}
	public Object[] executeArrayQuery( ProcessState wfState, Object[] values ){
		return (Object[])executeQuery( wfState, values );
	}
	public String executeStringQuery( ProcessState wfState, Object[] values ) {
		return (String)executeQuery(wfState, values);
	}
	/**
	 * A null result gives the primitive default from PrimitiveTypeUtil. A result of another type
	 * throws ClassCastException.
	 */
	public int executeIntQuery( ProcessState wfState, Object[] values ) {
		Integer val = (Integer)executeQuery(wfState, values);
		if(val != null) return val.intValue();
		return ((Integer) PrimitiveTypeUtil.getPrimitiveDefault(Integer.TYPE)).intValue();
	}
	public float executeFloatQuery( ProcessState wfState, Object[] values ) {
		Float val = (Float)executeQuery(wfState, values);
		if(val != null) return val.floatValue();
		return ((Float) PrimitiveTypeUtil.getPrimitiveDefault(Float.TYPE)).floatValue();		
	}
	public boolean executeBooleanQuery( ProcessState wfState, Object[] values ) {
		Boolean val = (Boolean)executeQuery(wfState, values);
		if(val != null) return val.booleanValue();
		return ((Boolean) PrimitiveTypeUtil.getPrimitiveDefault(Boolean.TYPE)).booleanValue();			
	}
}
