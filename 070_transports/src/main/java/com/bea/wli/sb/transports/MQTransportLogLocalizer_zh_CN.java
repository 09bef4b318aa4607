/*
 * Supplies the Simplified Chinese (zh_CN) texts for the MQ transport's log messages as a table
 * keyed by message ID. The table is a static two-column array of key and text pairs, and
 * getContents hands it to the CatalogResourceBundle base class. A base ID such as OSB-381904 holds
 * the message itself. Some IDs also have -CAUSE and -ACTION companion entries with the likely
 * cause and the advised action, while others, such as OSB-381902, have only the message.
 */
package com.bea.wli.sb.transports;

import com.bea.alsb.common.catalog.CatalogResourceBundle;

/** This resource bundle stores the localized (zh_CN) strings for the messages logged by the MQ transport */
public class MQTransportLogLocalizer_zh_CN extends CatalogResourceBundle {

    /**
     * Returns the static table itself rather than a copy, so every caller shares one array and any
     * change a caller makes to it would be seen by all later lookups.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row must hold exactly two elements, the String key first and the localized text second.
     * Placeholders are positional: OSB-381919 uses {1} before {0}, so the URI argument appears
     * ahead of the connection resource name even though the caller passes the resource first. A
     * new key must follow the ID, ID-CAUSE, ID-ACTION pattern if it needs cause and action texts.
     * The trailing comma after the last row is allowed by Java array initializer syntax.
     */
    static final Object[][] contents =
    {
        {"OSB-381901", "{0}中出现异常错误, {1}"},
        {"OSB-381901-CAUSE", "OSB MQ 传输出现意外的通用异常错误。应有错误消息指出问题的原因"},
        {"OSB-381901-ACTION", "请与 Oracle 技术支持服务联系"},

        {"OSB-381902", "{0} 收到一条没有相关性 ID 的消息; 正在删除消息..."},
        {"OSB-381903", "无法为相关性 ID 为 {0} 的响应消息创建关联; 未配置“无法识别的消息 URI”, 因此将删除消息"},
        {"OSB-381904", "收到意外的消息类型: {0}"},
        {"OSB-381904-CAUSE", "收到意外的消息类型。"},
        {"OSB-381904-ACTION", "确保只将 MQ 文本或字节消息发送到 OSB JMS 代理或业务服务。"},
        {"OSB-381905", "请求和响应的 URI 可能不相同"},
        {"OSB-381905-CAUSE", "在 MQ 代理服务的配置中, 请求 URI 和响应 URI 相同。此类配置非法, 因为它最有可能导致无限循环和请求/响应处理。"},
        {"OSB-381905-ACTION", "确保在 MQ 代理服务配置中, 请求 URI 和响应 URI 的值不同"},

        {"OSB-381906", "此代理服务的 URI {0} 已用于另一个代理服务: {1}"},
        {"OSB-381906-CAUSE", "两个或更多 MQ 代理服务使用相同的 URI。无法完成该操作, 因为只允许一个 MQ 代理从给定的 MQ 目标接收消息。"},
        {"OSB-381906-ACTION", "确保给定的 MQ 代理是唯一一个配置了出现问题的 URI 的 MQ 代理。"},

        {"OSB-381907", "URI {0} 无效"},
        {"OSB-381907-CAUSE", "针对 MQ 服务配置的一个或多个 URI 不是 OSB 预期的格式。预期格式是 mq://host:port?conn=MyOSBProject/MyMQConnectionResource"},
        {"OSB-381907-ACTION", "确保 URI 字符串符合预期的格式"},

        {"OSB-381908", "无法查找 MQ 连接资源{0}"},
        {"OSB-381908-CAUSE", "尝试查找在服务的 URI 中指定的 MQ 连接资源时失败。URI 中指定的 MQ 连接资源可能不存在。"},
        {"OSB-381908-ACTION", "请确保 URI 中指定的 MQ 连接资源存在。"},

        {"OSB-381909", "服务绑定与传输配置 (响应消息类型) 不兼容"},
        {"OSB-381909-CAUSE", "MQ 服务的配置与已声明的服务绑定类型不兼容。例如, 对于响应类型不是 '无' 的消息传送服务, 必须为其在 MQ 传输配置中配置响应目标。"},
        {"OSB-381909-ACTION", "确保服务的 MQ 传输配置与已声明的服务绑定类型一致。"},

        {"OSB-381910", "没有对入站 MQ 异步-同步端点发送任何响应有效负载"},
        {"OSB-381911", "未能激活端点: {0}。"}, 
        {"OSB-381911-CAUSE", "由于意外的异常错误, 无法激活服务端点。可能有错误消息指出问题的原因。"},
        {"OSB-381911-ACTION", "错误消息可能会指出问题的原因。"},
        {"OSB-381912", "无法恢复端点: {0}。"}, 
        {"OSB-381912-CAUSE", "由于意外的异常错误, 无法恢复服务端点。可能有错误消息指出问题的原因。"},
        {"OSB-381912-ACTION", "错误消息可能会指出问题的原因。"},

        {"OSB-381913", "为端点轮询资源时出错: {0}。将停止轮询。"}, 
        {"OSB-381913-CAUSE", "尝试轮询在服务的 URI 中指定的 MQ 队列时出现致命错误。"},
        {"OSB-381913-ACTION", "错误消息可能会指出问题的原因。"},

        {"OSB-381914", "缺少 MQ 库 com.ibm.mq.jar; 请将缺少的库添加到类路径中。"},
        
        {"OSB-381915", "为响应轮询资源时出错; 端点为: {0}。将停止轮询。"}, 
        {"OSB-381915-CAUSE", "尝试轮询在服务的响应 URI 中指定的 MQ 队列时出现致命错误。"},
        {"OSB-381915-ACTION", "错误消息可能会指出问题的原因。"},

        {"OSB-381916", "连接到 MQ 时出错: {0}"}, 
        {"OSB-381916-CAUSE", "尝试连接到 MQ 服务器时出错; 请检查与错误相关联的 MQ 原因代码, 以了解详细信息"},
        {"OSB-381916-ACTION", "请检查与错误相关联的 MQ 原因代码, 以了解详细信息"},

        {"OSB-381917", "由于{0}, 无法注册 MQ 传输"},
        {"OSB-381918", "无法在配置的超时内收到 ID 为 {0} 的请求消息的响应。"},

        {"OSB-381919", "URI {1} 中的 MQ 连接资源{0}不存在"},
        {"OSB-381919-CAUSE", "MQ 连接资源不存在。"},
        {"OSB-381919-ACTION", "确保 URI 中所引用的 MQ 连接资源是存在的。"},

        {"OSB-381920", "“无法识别的响应 URI”不应与服务的“响应 URI”相同"},
        {"OSB-381920-CAUSE", "在 MQ 业务服务的配置中,“无法识别的响应 URI”与“响应 URI”是相同的。此类配置非法, 因为它最有可能导致无限循环和请求/响应处理。"},
        {"OSB-381920-ACTION", "确保在 MQ 业务服务的配置中,“无法识别的响应 URI”与“响应 URI”的值不相同。"},

        {"OSB-381921", "尝试访问队列 {0} 时出错"},
        {"OSB-381921-CAUSE", "OSB 无法连接到 MQ 服务器上的已配置队列。"},
        {"OSB-381921-ACTION", "请检查配置的 MQ 服务器上是否存在该队列。"},

        {"OSB-381922", "尝试将消息发送到{0}时出错; 队列 {1} 不可用。"},
        {"OSB-381922-CAUSE", "由于队列不可用, OSB 无法发送消息。"},
        {"OSB-381922-ACTION", "请检查配置的 MQ 服务器上是否存在该队列。"},

        {"OSB-381923", "清除端点期间出错, 消息为: {0}"},

        {"OSB-381924", "由于缺少 MQ 库, 无法注册 MQ 传输。要使用 MQ 传输, 请将 MQ 库放在类路径中"},
        {"OSB-381925", "由于缺少 MQ 类, 无法注册 MQ 传输: {0}"},
        {"OSB-381926", "{0} pollerDispatchPolicy 的最大线程约束条件为 1, 并且未设置 Worker 线程工作管理器。因此 Worker 线程将使用默认的工作管理器。"},
    };
}
