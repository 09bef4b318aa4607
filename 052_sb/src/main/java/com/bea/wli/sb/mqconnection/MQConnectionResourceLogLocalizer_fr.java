/*
 * Provides the French texts for the four MQ connection error messages that
 * MQConnectionResourceCatalog creates, keyed like the base table. A lookup finds the main text
 * under the "OSB"-prefixed id and the explanations under the same id with -CAUSE or -ACTION added.
 */
package com.bea.wli.sb.mqconnection;

import com.bea.alsb.common.catalog.CatalogResourceBundle;

/**
 * Uses the _fr locale suffix so that French lookups of the base bundle name can land here.
 */
public class MQConnectionResourceLogLocalizer_fr extends CatalogResourceBundle {

	public Object[][] getContents() {
		// Returns the shared static table directly, without copying it.
		return contents;
	}

	/**
	 * Rows that hold a {0} placeholder write the apostrophe as two quotes, because
	 * MessageFormat-style quoting needs that for a literal one. Rows without placeholders, such as
	 * the -CAUSE and -ACTION texts, keep a single quote. Edits to the texts must keep this split.
	 */
	static final Object[][] contents = {

	{ "OSB-381940", "Erreur survenue lors de la connexion au serveur MQ : {0}" },
			{
					"OSB-381940-CAUSE",
					"Une erreur est survenue lors de la connexion au serveur MQ ; pour plus de détails, consultez le code motif MQ associé à l'erreur" },
			{
					"OSB-381940-ACTION",
					"Pour plus de détails, consultez le code motif MQ associé à l'erreur." },
			{
					"OSB-381941",
					"Erreur survenue lors de la connexion au serveur MQ. Impossible d''obtenir la connexion mise en pool, ressource {0}. La taille du pool doit peut-être être augmentée" },
			{
					"OSB-381941-CAUSE",
					"Une erreur est survenue lors de la connexion au serveur MQ. La taille du pool de connexions MQ doit peut-être être augmentée." },
			{
					"OSB-381941-ACTION",
					"La taille du pool de connexions MQ doit peut-être être augmentée." },
			{
					"OSB-381942",
					"Erreur est survenue lors de la connexion au serveur MQ. Impossible d''obtenir la connexion mise en pool, ressource {0}. {1}" },
			{
					"OSB-381942-CAUSE",
					"Une erreur est survenue lors de la connexion au serveur MQ. Pour plus de détails, consultez le code motif MQ associé à l'erreur" },
			{
					"OSB-381942-ACTION",
					"Pour plus de détails, consultez le code motif MQ associé à l'erreur." },
			{
					"OSB-381943",
					"Toutes les instances MQ sont arrêtées, redémarrez les instances MQ, ressource {0}." },
			{
					"OSB-381943-CAUSE",
					"Une erreur est survenue lors de la connexion à l'une des instances MQ. Pour plus de détails, consultez le code motif MQ associé à l'erreur" },
			{
					"OSB-381943-ACTION",
					"Pour plus de détails, consultez le code motif MQ associé à l'erreur." } };

}
