package com.bea.wlai.common;

import com.bea.document.IDocumentDefinition;

/**
 * Base interface for all response definition types.
 */

public interface IResponseDefinition extends IDocumentDefinition {
	
}
