/*
 * Checked exception for document-store failures, built from a message, a wrapped cause, or both.
 */
package com.bea.wli.store;

/**
 * Document Store specific exception.
 */
public class DocumentStoreException extends Exception
{
	public DocumentStoreException(String message) {
		super(message);
	}

	public DocumentStoreException(Exception e) {
		super(e);
	}

	public DocumentStoreException(String message, Exception e) {
		super(message, e);
	}
}
