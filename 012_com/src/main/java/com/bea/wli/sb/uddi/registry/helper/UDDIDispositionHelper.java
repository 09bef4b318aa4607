/*
 * Reads the results of a UDDI disposition report in three ways: it logs every error code and
 * message, joins the messages into one string, or picks one error number. A null report or null
 * result array gives an empty string, 0, or no log line.
 */
package com.bea.wli.sb.uddi.registry.helper;

import com.bea.wli.sb.uddi.registry.messages.UDDIRegistryLogLogger;

import uddi_org_api_v3.DispositionReport;
import uddi_org_api_v3.ErrInfo;
import uddi_org_api_v3.Result;

public class UDDIDispositionHelper {

	public static void printDispositionReport(DispositionReport dr){
		if(dr != null){
			StringBuffer errBuf = new StringBuffer();
			Result[] res = dr.getResult();
			if(res == null) return;
			for(Result result:res){
				errBuf.append("Error Code = ").append(result.getErrInfo().getErrCode());
				errBuf.append("Error Message = ").append(result.getErrInfo().get_value());
				errBuf.append("  ");
			}
			UDDIRegistryLogLogger.uddiErrorMsg(errBuf.toString());
		}
	}

	public static String getDispositionReportMessage(DispositionReport dr){
		String message="";
		if(dr != null){
			Result[] results = dr.getResult();
			if(results != null){
				for(Result result:results){
					ErrInfo errInfo = result.getErrInfo();
					message += errInfo.get_value();
				}
			}

		}
		return message;
	}

	public static int getErrorNo(DispositionReport dr){
		int errorNo = 0;
		if(dr != null){
			Result[] results = dr.getResult();
			if(results != null){
				for(Result result:results){
					// Each result overwrites errorNo, so results carrying 10150 then 10210 return
					// 10210. With no results the method returns 0.
					errorNo= result.getErrno();
				}
			}

		}
		return errorNo;


	}
}
