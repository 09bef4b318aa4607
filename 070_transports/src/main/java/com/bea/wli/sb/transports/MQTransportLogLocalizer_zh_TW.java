/*
 * Holds the Traditional Chinese texts for the MQ transport log catalog as a key-to-text table.
 * Each key is an OSB- prefix plus the numeric id that MQTransportLogger passes. A key with a
 * -CAUSE or -ACTION suffix gives the cause and suggested action for the same base id, and some
 * ids, such as 381902 and 381903, have only the base text. Placeholders such as {0} and {1} are
 * filled from the argument array that the matching logger method builds. The _zh_TW suffix follows
 * Java's resource bundle locale naming for the base name the logger uses.
 */
package com.bea.wli.sb.transports;

import com.bea.alsb.common.catalog.CatalogResourceBundle;

/**
 * Its only data is the static contents array, and getContents returns that array.
 */
public class MQTransportLogLocalizer_zh_TW extends CatalogResourceBundle {
  /**
   * Returns the static array itself, not a copy, so a caller that modifies a row changes the text
   * that every later lookup sees.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is a two-element {key, text} pair, and each key must be unique. The placeholders in a
   * text must match the arguments of its logger call. OSB-381906 uses {0} and {1}, and
   * uriAlreadyUsed passes uri then svcUri, so the text shows the URI first. OSB-381905 has no
   * placeholder, and its logger call passes an empty array.
   */
  static final Object[][] contents = {{"OSB-381901", "{0}、{1} 發生異常狀況"},
    {"OSB-381901-CAUSE",
      "OSB MQ 傳輸發生未預期的一般用途異常狀況。會有錯誤訊息指出問題原因"},
    {"OSB-381901-ACTION", "請洽詢「Oracle 客戶服務部」。"},
    {"OSB-381902",
      "{0} 收到沒有關聯 ID 的訊息；正在刪除訊息..."},
    {"OSB-381903",
      "無法為關聯 ID 為 {0} 的回應訊息建立關聯；未設定「無法辨識的訊息 URI」，因此將捨棄訊息"},
    {"OSB-381904", "收到未預期的訊息類型：{0}"},
    {"OSB-381904-CAUSE", "收到未預期的訊息類型。"},
    {"OSB-381904-ACTION",
      "請確定只將 MQ Text 或 Bytes 訊息傳送至 OSB JMS 代理主機或業務服務。"},
    {"OSB-381905", "要求與回應的 URI 可能不相等"},
    {"OSB-381905-CAUSE",
      "在 MQ 代理主機服務的組態中，要求和回應 URI 相同。這類組態很可能會導致無限的迴圈和要求/回應處理，因此並不合法。"},
    {"OSB-381905-ACTION",
      "請確定 MQ 代理主機服務組態中的要求和回應 URI 值不同"},
    {"OSB-381906",
      "其他代理主機服務已在使用此代理主機服務的 URI {0}：{1}"},
    {"OSB-381906-CAUSE",
      "兩個以上的 MQ 代理主機服務使用相同的 URI。因為只允許單一 MQ 代理主機接收來自指定 MQ 目標的訊息，所以作業無法完成。"},
    {"OSB-381906-ACTION",
      "請確定指定 MQ 代理主機是唯一以該 URI 設定的代理主機。"},
    {"OSB-381907", "URI {0} 無效"},
    {"OSB-381907-CAUSE",
      "針對 MQ 服務設定的一個或多個 URI，不是 OSB 預期的格式。預期的格式為 mq://host:port?conn=MyOSBProject/MyMQConnectionResource"},
    {"OSB-381907-ACTION", "請確定 URI 字串符合預期格式"},
    {"OSB-381908", "無法查找 MQ 連線資源 {0}"},
    {"OSB-381908-CAUSE",
      "嘗試查找服務之 URI 中指定的「MQ 連線資源」時失敗。URI 中指定的 MQ 連線資源可能不存在。"},
    {"OSB-381908-ACTION",
      "請確定 URI 中指定的 MQ 連線資源存在。"},
    {"OSB-381909",
      "服務連結與傳輸組態不相容 (回應訊息類型)"},
    {"OSB-381909-CAUSE",
      "MQ 服務的組態與宣告的服務連結類型不相容。例如，具有非 'None' 回應類型的訊息傳遞服務必須在 MQ 傳輸組態中設定回應目標。"},
    {"OSB-381909-ACTION",
      "請確定服務的 MQ 傳輸組態與宣告的服務連結類型一致。"},
    {"OSB-381910",
      "內送 MQ 非同步/同步端點上沒有要傳送的回應有效負載"},
    {"OSB-381911", "端點：{0} 啟動失敗。"},
    {"OSB-381911-CAUSE",
      "因為發生未預期的異常狀況，所以無法啟動服務端點。可能會有錯誤訊息指出問題原因。"},
    {"OSB-381911-ACTION",
      "錯誤訊息可能會指出問題原因。"},
    {"OSB-381912", "不能恢復端點：{0}。"},
    {"OSB-381912-CAUSE",
      "因為發生未預期的異常狀況，所以無法恢復服務端點。可能會有錯誤訊息指出問題原因。"},
    {"OSB-381912-ACTION",
      "錯誤訊息可能會指出問題原因。"},
    {"OSB-381913",
      "輪詢端點的資源時發生錯誤：{0}。將會停止輪詢。"},
    {"OSB-381913-CAUSE",
      "嘗試輪詢服務 URI 中指定的 MQ 佇列時發生嚴重錯誤。"},
    {"OSB-381913-ACTION",
      "錯誤訊息可能會指出問題原因。"},
    {"OSB-381914",
      "遺漏 MQ 程式庫 com.ibm.mq.jar；請將遺漏的程式庫新增至類別路徑。"},
    {"OSB-381915",
      "輪詢回應的資源時發生錯誤；端點：{0}。將會停止輪詢。"},
    {"OSB-381915-CAUSE",
      "嘗試輪詢服務之回應 URI 中指定的 MQ 佇列時發生嚴重錯誤。"},
    {"OSB-381915-ACTION",
      "錯誤訊息可能會指出問題原因。"},
    {"OSB-381916", "連線到 MQ 時發生錯誤：{0}"},
    {"OSB-381916-CAUSE",
      "嘗試連線至 MQ 伺服器時發生錯誤；有關詳細資訊，請檢查與錯誤相關的 MQ 原因碼"},
    {"OSB-381916-ACTION",
      "請查看與錯誤相關的 MQ 原因碼以瞭解詳細資訊"},
    {"OSB-381917", "無法登錄 MQ 傳輸，因為 {0}"},
    {"OSB-381918",
      "對於 ID 為 {0} 的要求訊息，無法在設定的逾時內接收回應"},
    {"OSB-381919", "URI {1} 中的 MQ 連線資源 {0} 不存在"},
    {"OSB-381919-CAUSE", "「MQ 連線資源」不存在。"},
    {"OSB-381919-ACTION",
      "請確定 URI 中所參照的 MQ 連線資源存在。"},
    {"OSB-381920",
      "「無法辨識的回應 URI」不應與服務的「回應 URI」相同"},
    {"OSB-381920-CAUSE",
      "在 MQ 業務服務的組態中，「無法辨識的回應 URI」與「回應 URI」相同。這類組態很可能會導致無限的迴圈和要求/回應處理，因此並不合法。"},
    {"OSB-381920-ACTION",
      "請確定在 MQ 業務服務的組態中，「無法辨識的回應 URI」與「回應 URI」的值不相同。"},
    {"OSB-381921", "嘗試存取佇列 {0} 時發生錯誤"},
    {"OSB-381921-CAUSE",
      "OSB 無法連線至 MQ 伺服器上所設定的佇列。"},
    {"OSB-381921-ACTION",
      "請檢查設定的 MQ 伺服器上是否有該佇列存在。"},
    {"OSB-381922",
      "嘗試傳送訊息至 {0} 時發生錯誤；佇列 {1} 無法使用。"},
    {"OSB-381922-CAUSE",
      "OSB 無法傳送訊息，因為佇列無法使用。"},
    {"OSB-381922-ACTION",
      "請檢查設定的 MQ 伺服器上是否有該佇列存在。"},
    {"OSB-381923",
      "永久清除端點時發生錯誤，訊息為：{0}"},
    {"OSB-381924",
      "無法登錄 MQ 傳輸，因為遺漏 MQ 程式庫。若要使用 MQ 傳輸，請將 MQ 程式庫放在類別路徑中。"},
    {"OSB-381925",
      "無法登錄 MQ 傳輸，因為遺漏 MQ 類別：{0}"},
    {"OSB-381926",
      "{0} pollerDispatchPolicy 的繫線數目上限限制條件為 1，且未設定工作繫線工作管理程式。因此，「工作繫線」將使用預設的工作管理程式。"}};
}
