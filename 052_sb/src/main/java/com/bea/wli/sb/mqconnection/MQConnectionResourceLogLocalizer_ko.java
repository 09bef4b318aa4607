/*
 * Supplies the Korean texts for the MQ connection log catalog as one static table of key and text
 * rows. Each message number has a base entry plus CAUSE and ACTION entries, and getContents hands
 * back that same table on every call.
 */
package com.bea.wli.sb.mqconnection;

import com.bea.alsb.common.catalog.CatalogResourceBundle;

public class MQConnectionResourceLogLocalizer_ko  extends CatalogResourceBundle {
	@Override
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Rows are key then text. Placeholders such as {0} are filled from the argument array that the
	 * matching logger method passes.
	 */
	static final Object[][] contents = {
	{"OSB-381940",
		"MQ에 접속하는 중 오류 발생: {0}"},
	{"OSB-381940-CAUSE",
		"MQ 서버에 접속하려고 시도하는 중 오류가 발생했습니다. 자세한 내용은 오류와 연관된 MQ 원인 코드를 확인하십시오."},
	{"OSB-381940-ACTION",
		"자세한 내용은 오류와 연관된 MQ 원인 코드를 확인하십시오."},
	{"OSB-381941",
		"MQ에 접속하는 중 오류가 발생했습니다. 풀링된 접속, 리소스 {0}을(를) 획득할 수 없습니다. 풀 크기를 늘려야 합니다."},
	{"OSB-381941-CAUSE",
		"MQ 서버에 접속하려고 시도하는 중 오류가 발생했습니다. MQ 접속 풀의 풀 크기를 늘려야 합니다."},
	{"OSB-381941-ACTION",
		"MQ 접속 풀의 풀 크기를 늘려야 합니다."},
	{"OSB-381942",
		"MQ에 접속하는 중 오류가 발생했습니다. 풀링된 접속, 리소스 {0}을(를) 획득할 수 없습니다. {1}"},
	{"OSB-381942-CAUSE",
		"MQ 서버에 접속하려고 시도하는 중 오류가 발생했습니다. 자세한 내용은 오류와 연관된 MQ 원인 코드를 확인하십시오."},
	{"OSB-381942-ACTION",
		"자세한 내용은 오류와 연관된 MQ 원인 코드를 확인하십시오."},
	{"OSB-381943",
		"모든 MQ 인스턴스의 작동이 중지되었습니다. MQ 인스턴스, 리소스 {0}를 재부트하십시오."},
	{"OSB-381943-CAUSE",
		"MQ 인스턴스 중 하나에 접속하려고 시도하는 중 오류가 발생했습니다. 자세한 내용은 오류와 연관된 MQ 원인 코드를 확인하십시오."},
	{"OSB-381943-ACTION",
		"자세한 내용은 오류와 연관된 MQ 원인 코드를 확인하십시오."},
	};
}
