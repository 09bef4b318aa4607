/*
 * Supplies the German texts for the four MQ connection errors that MQConnectionResourceCatalog
 * builds, under the same twelve keys as the base MQConnectionResourceLogLocalizer table. Each
 * message id has three rows: the main text, a -CAUSE text and an -ACTION text.
 */
package com.bea.wli.sb.mqconnection;

import com.bea.alsb.common.catalog.CatalogResourceBundle;

/**
 * The _de suffix follows Java resource bundle naming, so looking up the catalog's BUNDLE_NAME
 * under a German locale can choose this class over the base table.
 */
public class MQConnectionResourceLogLocalizer_de extends CatalogResourceBundle {

	public Object[][] getContents() {
		// Returns the static table itself, not a copy, so all instances share one array.
		return contents;
	}

	static final Object[][] contents = {

	{ "OSB-381940", "Fehler beim Herstellen der Verbindung zu MQ: {0}" },
			{
					"OSB-381940-CAUSE",
					"Beim Versuch, eine Verbindung zum MQ-Server herzustellen, ist ein Fehler aufgetreten. Weitere Einzelheiten finden Sie im MQ-Ursachencode, der dem Fehler zugeordnet ist" },
			{
					"OSB-381940-ACTION",
					"Weitere Einzelheiten finden Sie im MQ-Ursachencode, der dem Fehler zugeordnet ist" },
			{
					"OSB-381941",
					"Beim Herstellen einer Verbindung zu MQ ist ein Fehler aufgetreten. Im Pool befindliche Verbindung kann nicht ermittelt werden, Ressource {0}. Der Pool muss möglicherweise vergrößert werden" },
			{
					"OSB-381941-CAUSE",
					"Beim Versuch, eine Verbindung zum MQ-Server herzustellen, ist ein Fehler aufgetreten. Der MQ-Connection-Pool muss möglicherweise vergrößert werden." },
			{
					"OSB-381941-ACTION",
					"Die Poolgr\u00f6\u00dfe f\u00fcr den MQ-Connection-Pool muss möglicherweise erhöht werden." },
			{
					"OSB-381942",
					"Beim Herstellen einer Verbindung zu MQ ist ein Fehler aufgetreten. Im Pool befindliche Verbindung kann nicht ermittelt werden, Ressource {0}. {1}" },
			{
					"OSB-381942-CAUSE",
					"Beim Versuch, eine Verbindung zum MQ-Server herzustellen, ist ein Fehler aufgetreten. Weitere Einzelheiten finden Sie im MQ-Ursachencode, der dem Fehler zugeordnet ist" },
			{
					"OSB-381942-ACTION",
					"Weitere Einzelheiten finden Sie im MQ-Ursachencode, der dem Fehler zugeordnet ist" },
			{
					"OSB-381943",
					"Alle MQ-Instanzen sind heruntergefahren. Starten Sie die MQ-Instanz(en) neu, Ressource {0}." },
			{
					"OSB-381943-CAUSE",
					"Beim Versuch, eine Verbindung zu MQ-Instanzen herzustellen, ist ein Fehler aufgetreten. Weitere Einzelheiten finden Sie im MQ-Ursachencode, der dem Fehler zugeordnet ist" },
			{
					"OSB-381943-ACTION",
					"Weitere Einzelheiten finden Sie im MQ-Ursachencode, der dem Fehler zugeordnet ist" } };

}
