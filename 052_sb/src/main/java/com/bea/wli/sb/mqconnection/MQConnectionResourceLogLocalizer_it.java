/*
 * Provides the Italian texts for the four MQ connection errors that MQConnectionResourceCatalog
 * creates. The keys are the same as in the base table, with a main text plus -CAUSE and -ACTION
 * rows for each "OSB"-prefixed id.
 */
package com.bea.wli.sb.mqconnection;

import com.bea.alsb.common.catalog.CatalogResourceBundle;

/**
 * Uses the _it locale suffix, so a lookup of the base bundle name under an Italian locale can pick
 * this class.
 */
public class MQConnectionResourceLogLocalizer_it extends CatalogResourceBundle {

	public Object[][] getContents() {
		// Hands back the shared static array itself.
		return contents;
	}

	/**
	 * The quoting rule depends on whether a row has placeholders. The 381943 main text contains
	 * {0}, so it doubles the apostrophe in "l''istanza". The 381940-CAUSE and 381943-CAUSE rows
	 * have no placeholders and keep a single apostrophe. Placeholder counts follow the catalog's
	 * arguments, with two only in 381942.
	 */
	static final Object[][] contents = {

	{ "OSB-381940", "Si è verificato un errore durante la connessione a MQ: {0}" },
			{
					"OSB-381940-CAUSE",
					"Si è verificato un errore nel tentativo di connettersi al server MQ. Controllare il codice della causa MQ associato all'errore per ulteriori dettagli." },
			{
					"OSB-381940-ACTION",
					"Controllare il codice della causa MQ associato all'errore per ulteriori dettagli." },
			{
					"OSB-381941",
					"Si è verificato un errore durante la connessione a MQ. Impossibile ottenere la connessione nel pool, risorsa {0}. Potrebbe essere necessario aumentare la dimensione del pool." },
			{
					"OSB-381941-CAUSE",
					"Si è verificato un errore nel tentativo di connettersi al server MQ. Potrebbe essere necessario aumentare la dimensione del connection pool MQ." },
			{
					"OSB-381941-ACTION",
					"Potrebbe essere necessario aumentare la dimensione del connection pool MQ." },
			{
					"OSB-381942",
					"Si è verificato un errore durante la connessione a MQ. Impossibile ottenere la connessione nel pool, risorsa {0}. {1}" },
			{
					"OSB-381942-CAUSE",
					"Si è verificato un errore nel tentativo di connettersi al server MQ. Controllare il codice della causa MQ associato all'errore per ulteriori dettagli." },
			{
					"OSB-381942-ACTION",
					"Controllare il codice della causa MQ associato all'errore per ulteriori dettagli." },
			{
					"OSB-381943",
					"Tutte le istanze MQ sono inattive. Riavviare l''istanza o le istanze MQ, risorsa {0}." },
			{
					"OSB-381943-CAUSE",
					"Si è verificato un errore nel tentativo di connettersi a un'istanza MQ. Controllare il codice della causa MQ associato all'errore per ulteriori dettagli." },
			{
					"OSB-381943-ACTION",
					"Controllare il codice della causa MQ associato all'errore per ulteriori dettagli." } };

}
