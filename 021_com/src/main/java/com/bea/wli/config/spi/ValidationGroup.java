/*
 * Validates a component and writes results into a map of diagnostics keyed by Ref, using a named
 * attribute for correlating instances.
 */
package com.bea.wli.config.spi;

import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostics;

import java.util.Map;

public interface ValidationGroup {

	/**
	 * Return the attribute that the correlator should use to match up instances
	 */
	String getCorrelationAttribute();

  /**
   * Validate a component
   */
	void validate(Object component,
			Map<Ref, Diagnostics> correlationResults,
			DiagnosticContext diagnosticContext);
}
