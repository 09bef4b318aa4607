/*
 * Wraps a variable context and looks up its body variable once, keeping either the value or the
 * PipelineException the lookup threw; body reads then return that value or rethrow that exception,
 * and all other variables go straight to the wrapped context.
 */
package com.bea.wli.sb.pipeline.debug.context;

import com.bea.wli.sb.context.VariableValuesContext;
import com.bea.wli.sb.pipeline.PipelineException;

public class UnpackedValuesContext implements VariableValuesContext {
	
	private VariableValuesContext _context;
	private Object _body;

	public UnpackedValuesContext(VariableValuesContext context) {
		_context = context;
	}
	
	@Override
	public Object getVariableValue(String varName) throws PipelineException {
		unpack();
		if ("body".equals(varName)) {
			if (_body instanceof PipelineException) {
				throw (PipelineException) _body;
			}
			return _body;
		}
		return _context.getVariableValue(varName);
	}

	/**
	 * A null body leaves the field null, so the lookup runs again on the next call.
	 */
	public synchronized void unpack() {
		if (_body == null) {
			try {
				_body = _context.getVariableValue("body");
			} catch (PipelineException pe) {
				_body = pe;			
			}			
		}
	}

	@Override
	public boolean isVariableStreamed(String varName) {
		return _context.isVariableStreamed(varName);
	}

}
