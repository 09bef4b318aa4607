/*
 * Holds the Spanish texts for the four MQ connection errors that MQConnectionResourceCatalog
 * raises, under the keys the base table uses. Each key joins the "OSB" prefix passed to the
 * catalog's factory with a message id, and the id alone, or the id with a -CAUSE or -ACTION
 * suffix, selects a row.
 */
package com.bea.wli.sb.mqconnection;

import com.bea.alsb.common.catalog.CatalogResourceBundle;

/**
 * Uses the _es locale suffix, so a lookup of the base bundle name under a Spanish locale can
 * resolve to this table.
 */
public class MQConnectionResourceLogLocalizer_es extends CatalogResourceBundle {

	public Object[][] getContents() {
		// All instances share this one static array.
		return contents;
	}

	/**
	 * There are four ids with three rows each, for twelve rows in all. Only the main text of each
	 * id has placeholders. 381942 carries {0} for the pool name and {1} for the error details,
	 * matching the two arguments its catalog method passes.
	 */
	static final Object[][] contents = {

	{ "OSB-381940", "Se ha producido un error al conectar a MQ: {0}." },
			{
					"OSB-381940-CAUSE",
					"Se ha producido un error al intentar conectarse al servidor de MQ. Compruebe el código de motivo de MQ asociado al error para obtener más información." },
			{
					"OSB-381940-ACTION",
					"Compruebe el código de motivo de MQ asociado al error para obtener más información." },
			{
					"OSB-381941",
					"Se ha producido un error al conectar a MQ. No se ha podido obtener una conexión de pool, recurso {0}. Puede que tenga que aumentar el tamaño de pool" },
			{
					"OSB-381941-CAUSE",
					"Se ha producido un error al intentar conectar al servidor de MQ. Puede que tenga que aumentar el tamaño del pool de conexiones de MQ." },
			{
					"OSB-381941-ACTION",
					"Puede que tenga que aumentar el tamaño del pool de conexiones de MQ." },
			{
					"OSB-381942",
					"Se ha producido un error al conectar a MQ. No se ha podido obtener una conexión de pool, recurso {0}. {1}" },
			{
					"OSB-381942-CAUSE",
					"Se ha producido un error al intentar conectarse al servidor de MQ. Compruebe el código de motivo de MQ asociado al error para obtener más información" },
			{
					"OSB-381942-ACTION",
					"Compruebe el código de motivo de MQ asociado al error para obtener más información." },
			{
					"OSB-381943",
					"Todas las instancias de MQ están caídas, reinicie las instancias de MQ, recurso {0}." },
			{
					"OSB-381943-CAUSE",
					"Se ha producido un error al intentar conectarse a alguna de las instancias de MQ. Compruebe el código de motivo de MQ asociado al error para obtener más información" },
			{
					"OSB-381943-ACTION",
					"Compruebe el código de motivo de MQ asociado al error para obtener más información." } };

}
