/*
 * Supplies the Japanese texts for the four MQ connection error messages that
 * MQConnectionResourceCatalog creates, using the same key set as the base table.
 */
package com.bea.wli.sb.mqconnection;

import com.bea.alsb.common.catalog.CatalogResourceBundle;

/**
 * The _ja suffix lets a Japanese-locale lookup of the base bundle name choose this table.
 */
public class MQConnectionResourceLogLocalizer_ja extends CatalogResourceBundle {

	public Object[][] getContents() {
		// Returns the one static table shared by all instances.
		return contents;
	}

	/**
	 * Holds twelve key and text rows, three for each of the four ids. Only 381942 uses two
	 * placeholders, {0} and {1}.
	 */
	static final Object[][] contents = {

	{ "OSB-381940", "MQへの接続中にエラーが発生しました: {0}" },
			{
					"OSB-381940-CAUSE",
					"MQサーバーに接続しようとしたときにエラーが発生しました。詳細は、エラーに関連付けられたMQ理由コードを参照してください" },
			{
					"OSB-381940-ACTION",
					"詳細は、エラーに関連付けられたMQ理由コードを参照してください" },
			{
					"OSB-381941",
					"MQへの接続中にエラーが発生しました。リソース{0}のプール接続を取得できません。プール・サイズを増やすことが必要な場合があります" },
			{
					"OSB-381941-CAUSE",
					"MQサーバーに接続しようとしたときにエラーが発生しました。MQ接続プールのプール・サイズを増やすことが必要な場合があります。" },
			{
					"OSB-381941-ACTION",
					"MQ接続プールのプール・サイズを増やすことが必要な場合があります。" },
			{
					"OSB-381942",
					"MQへの接続中にエラーが発生しました。リソース{0}のプール接続を取得できません。{1}" },
			{
					"OSB-381942-CAUSE",
					"MQサーバーに接続しようとしたときにエラーが発生しました。詳細は、エラーに関連付けられたMQ理由コードを参照してください" },
			{
					"OSB-381942-ACTION",
					"詳細は、エラーに関連付けられたMQ理由コードを参照してください" },
			{
					"OSB-381943",
					"すべてのMQインスタンスが停止しています。MQインスタンス、リソース{0}をリブートしてください。" },
			{
					"OSB-381943-CAUSE",
					"いずれかのMQインスタンスに接続しようとしたときにエラーが発生しました。詳細は、エラーに関連付けられたMQ理由コードを参照してください" },
			{
					"OSB-381943-ACTION",
					"詳細は、エラーに関連付けられたMQ理由コードを参照してください" } };

}
