package com.bea.wli.tpm.bulkloader;

import org.w3c.dom.Document;

/**
 * All the object types will implement this interface so we can
 * have a common flow at the top for loading and 'unloading' the XML
 */
public interface Exporter 
{
	/**
	 * Implemented by all classes that know how to export their specific
	 * MBeans as XML.
	 * @param ixmlDoc 		The XML document to export.
	 */
	void unload ( Document ixmlDoc ) 
		throws BulkLoaderException;
}
