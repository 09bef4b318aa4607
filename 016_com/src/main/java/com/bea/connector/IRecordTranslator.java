package com.bea.connector;

import javax.resource.cci.ConnectionFactory;
import javax.resource.cci.InteractionSpec;
import javax.resource.cci.Record;

/**
 * DocumentRecord Translator for channel that use document but
 * require the document to be translated into a different format
 * for interactions with the underlying EIS
 */
public interface IRecordTranslator
{

	/**
	 * Converts an outgoing document into the record form the EIS expects.
	 */
	public Record translateRequest(InteractionSpec interactionSpec,
									 DocumentRecord documentRecord,
									 ConnectionFactory connectionFactory)
		throws RecordTranslationException;

	public Record translateResponse(InteractionSpec interactionSpec,
									  DocumentRecord documentRecord,
									  ConnectionFactory connectionFactory)
		throws RecordTranslationException;

	/**
	 * Converts the EIS reply record back into a document record; the document record passed in is
	 * also supplied.
	 */
	public DocumentRecord translateResponse(InteractionSpec interactionSpec,
											  DocumentRecord documentRecord,
											  Record record,
											  ConnectionFactory connectionFactory)
		throws RecordTranslationException;
}
