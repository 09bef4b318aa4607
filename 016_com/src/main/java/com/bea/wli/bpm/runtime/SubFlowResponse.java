/*
 * Response for a subflow call. Before the return value is stored, XML beans and MFL objects go
 * through SubFlowRequest.clearType, with a jpd caller treated as the target.
 */
package com.bea.wli.bpm.runtime;

import com.bea.wli.variables.MflObject;
import com.bea.wlw.runtime.core.request.ExecResponse;
import com.bea.wlw.runtime.core.request.ResponseValidationException;
import org.apache.xmlbeans.XmlObject;

public class SubFlowResponse extends ExecResponse {
	static final long serialVersionUID = 1L;
	
	private boolean _isJpdCaller;
	
	public SubFlowResponse( boolean isJpdCaller ) {
		_isJpdCaller = isJpdCaller;
	}
	
	public void setReturnValue( Object returnValue ) 
		throws ResponseValidationException {
		
		if( returnValue != null &&  
			( returnValue instanceof XmlObject || returnValue instanceof MflObject ) ) {
			
			Object untypedVal = SubFlowRequest.clearType( returnValue, _isJpdCaller );
			
			// A null from clearType leaves the value as given.
			if( untypedVal != null ) {
				returnValue = untypedVal;
			}
		}
		super.setReturnValue(returnValue);
	}
}
