/*
 * Traditional Chinese texts for the MQ connection log catalog, in the same key and text layout as
 * the other locale tables and handed out by getContents.
 */
package com.bea.wli.sb.mqconnection;

import com.bea.alsb.common.catalog.CatalogResourceBundle;

public class MQConnectionResourceLogLocalizer_zh_TW  extends CatalogResourceBundle {
	@Override
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * The twelve rows form four groups of three, a base message followed by its CAUSE and ACTION,
	 * for the numbers 381940 to 381943.
	 */
	static final Object[][] contents = {
	{"OSB-381940",
		"連線到 MQ 時發生錯誤：{0}"},
	{"OSB-381940-CAUSE",
		"嘗試連線至 MQ 伺服器時發生錯誤；有關詳細資訊，請檢查與錯誤相關的 MQ 原因碼"},
	{"OSB-381940-ACTION",
		"請查看與錯誤相關的 MQ 原因碼以瞭解詳細資訊"},
	{"OSB-381941",
		"連線至 MQ 時發生錯誤。無法取得集區連線，資源 {0}。集區大小可能需要增加。"},
	{"OSB-381941-CAUSE",
		"嘗試連線至 MQ 伺服器時發生錯誤。MQ 連線集區的集區大小可能需要增加。"},
	{"OSB-381941-ACTION",
		"MQ 連線集區的集區大小可能需要增加。"},
	{"OSB-381942",
		"連線至 MQ 時發生錯誤。無法取得集區連線，資源 {0}。{1}"},
	{"OSB-381942-CAUSE",
		"嘗試連線至 MQ 伺服器時發生錯誤。請查看與錯誤相關的 MQ 原因碼以瞭解詳細資訊。"},
	{"OSB-381942-ACTION",
		"請查看與錯誤相關的 MQ 原因碼以瞭解詳細資訊"},
	{"OSB-381943",
		"所有 MQ 執行處理皆已停止運作，請重新啟動 MQ 執行處理，資源 {0}。"},
	{"OSB-381943-CAUSE",
		"嘗試連線至 MQ 執行處理時發生錯誤。請查看與錯誤相關的 MQ 原因碼以瞭解詳細資訊。"},
	{"OSB-381943-ACTION",
		"請查看與錯誤相關的 MQ 原因碼以瞭解詳細資訊"},
	};
}
