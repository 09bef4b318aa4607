/*
 * Adds nothing to ServiceBinding, so only the transport-typed flag is recorded.
 */
package com.bea.wli.sb.security.service.binding;

public class MixedServiceBinding extends ServiceBinding {

	public MixedServiceBinding(boolean isTransportTyped) {
	    super(isTransportTyped);
	}

}
