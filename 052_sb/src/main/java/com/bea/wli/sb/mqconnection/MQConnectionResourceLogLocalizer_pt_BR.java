/*
 * Holds the Brazilian Portuguese texts for the MQ connection log catalog, one row per key. It uses
 * the same keys as the other locale tables, so a lookup by key finds a text in each language. The
 * class name is the logger's bundle base name plus a locale suffix.
 */
package com.bea.wli.sb.mqconnection;

import com.bea.alsb.common.catalog.CatalogResourceBundle;

public class MQConnectionResourceLogLocalizer_pt_BR  extends CatalogResourceBundle {
	/**
	 * Returns the static array itself rather than a copy, so the same rows serve every call.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * OSB-381942 is the only entry with two placeholders: {0} for the resource and {1} for the MQ
	 * error text, matching the two arguments that logMQConnectionPoolError passes.
	 */
	static final Object[][] contents = {
	{"OSB-381940",
		"Erro ao estabelecer conexão com MQ: {0}"},
	{"OSB-381940-CAUSE",
		"Erro ao tentar estabelecer conexão com o servidor MQ. Verifique o código do motivo de MQ associado ao erro para obter mais detalhes"},
	{"OSB-381940-ACTION",
		"Verifique o código de motivo de MQ associado ao erro para obter mais detalhes"},
	{"OSB-381941",
		"Erro ao estabelecer conexão com o MQ. Não foi possível obter conexão com pool, Recurso {0}. Talvez seja necessário aumentar o tamanho do pool"},
	{"OSB-381941-CAUSE",
		"Erro ao tentar estabelecer conexão com o servidor do MQ. Talvez seja necessário aumentar o tamanho do pool de conexões do mq."},
	{"OSB-381941-ACTION",
		"O tamanho do pool para o pool de conexão do mq pode precisar ser aumentado."},
	{"OSB-381942",
		"Erro ao estabelecer conexão com o MQ. Não foi possível obter a conexão com pool, Recurso {0}. {1}"},
	{"OSB-381942-CAUSE",
		"Erro ao tentar estabelecer conexão com o servidor MQ. Verifique o código do motivo de MQ associado ao erro para obter mais detalhes"},
	{"OSB-381942-ACTION",
		"Verifique o código de motivo de MQ associado ao erro para obter mais detalhes"},
	{"OSB-381943",
		"Todas as instâncias do MQ estão inativas; reinicialize-as. Recurso {0}."},
	{"OSB-381943-CAUSE",
		"Erro ao tentar estabelecer conexão com uma das instâncias do MQ. Verifique o código de motivo do MQ associado ao erro para obter mais detalhes"},
	{"OSB-381943-ACTION",
		"Verifique o código de motivo de MQ associado ao erro para obter mais detalhes"},
	};
}
