package com.bea.wlai.common;

import com.bea.document.IDocumentDefinition;

/**
 * Base interface for all request definition types.
 */

public interface IRequestDefinition extends IDocumentDefinition {
	
}
