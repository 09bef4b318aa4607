package com.bea.wli.variables;

import com.bea.wli.store.dochandle.DocumentHandle;

/**
 * ProcessVariable is the common interface that all process variables extend.
 *
 */

public interface ProcessVariable
{


	/**
	 * Returns the internal descriptor of the ProcessVariable.
	 *
	 * @return the descriptor
	 */
	public DocumentHandle getDocumentHandle ();

}
