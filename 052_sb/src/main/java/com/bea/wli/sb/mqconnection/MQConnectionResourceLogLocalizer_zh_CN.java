/*
 * Simplified Chinese texts for the MQ connection log catalog, kept as key and text rows under the
 * same keys as the other locale tables and returned whole by getContents.
 */
package com.bea.wli.sb.mqconnection;

import com.bea.alsb.common.catalog.CatalogResourceBundle;

public class MQConnectionResourceLogLocalizer_zh_CN  extends CatalogResourceBundle {
	@Override
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Base keys carry placeholders filled from the logger's arguments, while the CAUSE and ACTION
	 * rows have none.
	 */
	static final Object[][] contents = {
	{"OSB-381940",
		"连接到 MQ 时出错: {0}"},
	{"OSB-381940-CAUSE",
		"尝试连接到 MQ 服务器时出错; 请检查与错误相关联的 MQ 原因代码, 以了解详细信息"},
	{"OSB-381940-ACTION",
		"请检查与错误相关联的 MQ 原因代码, 以了解详细信息"},
	{"OSB-381941",
		"连接到 MQ 时出错。无法获取池式连接, 资源{0}。可能需要增加池大小"},
	{"OSB-381941-CAUSE",
		"尝试连接到 MQ 服务器时出错。可能需要增加 MQ 连接池的池大小。"},
	{"OSB-381941-ACTION",
		"可能需要增加 MQ 连接池的池大小。"},
	{"OSB-381942",
		"连接到 MQ 时出错。无法获取池式连接, 资源{0}。{1}"},
	{"OSB-381942-CAUSE",
		"尝试连接到 MQ 服务器时出错。请检查与错误相关联的 MQ 原因代码, 以了解详细信息"},
	{"OSB-381942-ACTION",
		"请检查与错误相关联的 MQ 原因代码, 以了解详细信息"},
	{"OSB-381943",
		"所有 MQ 实例已关闭, 请重新启动 MQ 实例, 资源{0}。"},
	{"OSB-381943-CAUSE",
		"尝试连接到任一 MQ 实例时出错。有关详细信息, 请检查与错误相关联的 MQ 原因代码"},
	{"OSB-381943-ACTION",
		"请检查与错误相关联的 MQ 原因代码, 以了解详细信息"},
	};
}
