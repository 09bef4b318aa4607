/*
 * Supplies German texts for the MQ transport message keys, in the same key-and-text table layout
 * as MQTransportLogLocalizer. Every key of the English table appears here, including each -CAUSE
 * and -ACTION row, so every id MQTransportCatalog issues has a German text. Placeholders keep
 * their index even where German word order moves them, because the catalog methods fix the
 * argument order. getContents exposes the static table to the CatalogResourceBundle base class,
 * just as the English class does.
 */
package com.bea.wli.sb.transports;

import com.bea.alsb.common.catalog.CatalogResourceBundle;

/**
 * The _de suffix on the base name MQTransportLogLocalizer follows the Java resource bundle naming
 * convention for the German locale. The base part has to change together with
 * MQTransportCatalog.BUNDLE_NAME and the English class name, or this table is no longer tied to
 * the catalog.
 */
public class MQTransportLogLocalizer_de extends CatalogResourceBundle {

  /**
   * Same contract as the English class: it hands back the shared static table itself rather than a
   * copy. A caller that altered a row would therefore change the German text for every later
   * lookup.
   */
  public Object[][] getContents() {
      // The rows are fixed at class load and no code here changes them.
      return contents;
  }

  static final Object[][] contents = {
    {
      "OSB-381901",
      "Exception in {0}, {1}"
    },
      {
      "OSB-381901-CAUSE",
      "Beim OSB-MQ-Transport ist eine unerwartete allgemeine Exception aufgetreten. Es sollte eine Fehlermeldung vorhanden sein, die die Ursache des Problems angibt"
    },
      {
      "OSB-381901-ACTION",
      "Wenden Sie sich an Oracle Support Services"
    },
      {
      "OSB-381902",
      "{0} hat eine Nachricht ohne Korrelations-ID empfangen. Nachricht wird gel\u00f6scht..."
    },
      {
      "OSB-381903",
      "Antwortnachricht mit der Korrelations-ID {0} konnte nicht korreliert werden. Der \"URI f\u00fcr unbekannte Nachrichten\" war nicht konfiguriert. Daher wird die Nachricht gel\u00f6scht"
    },
      {
      "OSB-381904",
      "Unerwarteter Nachrichtentyp empfangen: {0}"
    },
      {
      "OSB-381904-CAUSE",
      "Unerwarteter Meldungstyp empfangen."
    },
      {
      "OSB-381904-ACTION",
      "Stellen Sie sicher, dass nur MQ-Textnachrichten oder MQ-Bytenachrichten an JMS-Proxyservices " +
      "oder JMS-Businessservices in OSB gesendet werden."
    },
      {
      "OSB-381905",
      "Die URIs f\u00fcr Anforderung und Antwort d\u00fcrfen nicht identisch sein"
    },
      {
      "OSB-381905-CAUSE",
      "In der Konfiguration f\u00fcr den MQ-Proxyservice sind die URIs f\u00fcr Anforderung und Antwort identisch. " +
      "Eine solche Konfiguration ist nicht zul\u00e4ssig, da sie wahrscheinlich zu einer Endlosschleife und endloser " +
      "Anforderungs-/Antwortverarbeitung f\u00fchrt."
    },
      {
      "OSB-381905-ACTION",
      "Stellen Sie sicher, dass der Anforderungs-URI und der Antwort-URI in der Konfiguration des MQ-Proxyservice " +
      "unterschiedliche Werte aufweisen"
    },
      {
      "OSB-381906",
      "URI {0} f\u00fcr diesen Proxyservice wird bereits von einem anderen Proxyservice verwendet: {1}"
    },
      {
      "OSB-381906-CAUSE",
      "Zwei oder mehr MQ-Proxyservices verwenden denselben URI. Der Vorgang konnte nicht abgeschlossen werden, " +
      "da nur ein einzelner MQ-Proxy f\u00fcr den Empfang von Nachrichten von einem bestimmten MQ-Ziel zul\u00e4ssig ist."
    },
      {
      "OSB-381906-ACTION",
      "Stellen Sie sicher, dass der angegebene MQ-Proxy der einzige ist, der mit dem betreffenden URI konfiguriert ist."
    },
      {
      "OSB-381907",
      "Der URI {0} ist ung\u00fcltig"
    },
      {
      "OSB-381907-CAUSE",
      "Einer oder mehrere der f\u00fcr den MQ-Service konfigurierten URIs weisen nicht das von OSB erwartete Format auf. " +
      "Das erwartete Format lautet: mq://host:port?conn=MyOSBProject/MyMQConnectionResource"
    },
      {
      "OSB-381907-ACTION",
      "Stellen Sie sicher, dass die URI-Zeichenfolge dem erwarteten Format entspricht"
    },
      {
      "OSB-381908",
      "MQ-Verbindungsressource {0} konnte nicht gefunden werden"
    },
      {
      "OSB-381908-CAUSE",
      "Fehler beim Versuch, die MQ-Verbindungsressource zu finden, die im URI des Service angegeben ist. " +
      "M\u00f6glicherweise ist die im URI angegebene MQ-Verbindungsressource nicht vorhanden."
    },
      {
      "OSB-381908-ACTION",
      "Stellen Sie sicher, dass die im URI angegebene MQ-Verbindungsressource vorhanden ist."
    },
      {
      "OSB-381909",
      "Service-Binding ist mit der Transportkonfiguration inkompatibel (Antwortnachrichtentyp)"
    },
      {
      "OSB-381909-CAUSE",
      "Die Konfiguration des MQ-Service war nicht mit dem deklarierten Service-Binding-Typ kompatibel. " +
      "Beispiel: F\u00fcr einen Messaging Service mit einem anderen Antworttyp als \"Kein\" muss in der MQ-Transportkonfiguration " +
      "ein Antwortziel konfiguriert sein."
    },
      {
      "OSB-381909-ACTION",
      "Stellen Sie sicher, dass die MQ-Transportkonfiguration des Service mit dem deklarierten Service-Binding-Typ \u00fcbereinstimmt."
    },
      {
      "OSB-381910",
      "Keine zu sendende Antwort-Payload auf asynchronem/synchronem MQ-Inbound-Endpunkt"
    },
      {
      "OSB-381911",
      "Endpunkt: {0} Aktivierung nicht erfolgreich."
    },
      {
      "OSB-381911-CAUSE",
      "Der Serviceendpunkt konnte aufgrund einer unerwarteten Exception nicht aktiviert werden. " +
      "M\u00f6glicherweise ist eine Fehlermeldung vorhanden, die die Ursache des Problems angibt."
    },
      {
      "OSB-381911-ACTION",
      "Die Fehlermeldung weist m\u00f6glicherweise auf die Ursache des Problems hin."
    },
      {
      "OSB-381912",
      "Endpunkt: {0} konnte nicht wieder aufgenommen werden."
    },
      {
      "OSB-381912-CAUSE",
      "Der Serviceendpunkt konnte aufgrund einer unerwarteten Exception nicht wieder aufgenommen werden. " +
      "M\u00f6glicherweise ist eine Fehlermeldung vorhanden, die die Ursache des Problems angibt."
    },
      {
      "OSB-381912-ACTION",
      "Die Fehlermeldung weist m\u00f6glicherweise auf die Ursache des Problems hin."
    },
      {
      "OSB-381913",
      "Beim Polling der Ressource f\u00fcr den Endpunkt {0} ist ein Fehler aufgetreten. Das Polling wird gestoppt."
    },
      {
      "OSB-381913-CAUSE",
      "Beim Versuch, die im URI des Service angegebene MQ-Queue abzufragen, ist ein schwerwiegender Fehler aufgetreten."
    },
      {
      "OSB-381913-ACTION",
      "Die Fehlermeldung gibt m\u00f6glicherweise die Ursache des Problems an."
    },
      {
      "OSB-381914",
      "MQ-Library com.ibm.mq.jar fehlt. F\u00fcgen Sie dem Classpath die fehlende Library hinzu."
    },
      {
      "OSB-381915",
      "Beim Polling der Ressource f\u00fcr die Antwort ist ein Fehler aufgetreten. Endpunkt: {0}. Das Polling wird gestoppt."
    },
      {
      "OSB-381915-CAUSE",
      "Beim Versuch, die im Antwort-URI des Service angegebene MQ-Queue abzufragen, ist ein schwerwiegender Fehler aufgetreten."
    },
      {
      "OSB-381915-ACTION",
      "Die Fehlermeldung gibt m\u00f6glicherweise die Ursache des Problems an."
    },
      {
      "OSB-381916",
      "Fehler beim Herstellen der Verbindung zu MQ: {0}"
    },
      {
      "OSB-381916-CAUSE",
      "Beim Versuch, eine Verbindung zum MQ-Server herzustellen, ist ein Fehler aufgetreten. " +
      "Weitere Einzelheiten finden Sie im MQ-Ursachencode, der dem Fehler zugeordnet ist"
    },
      {
      "OSB-381916-ACTION",
      "Weitere Einzelheiten finden Sie im MQ-Ursachencode, der dem Fehler zugeordnet ist"
    },
      {
      "OSB-381917",
      "MQ-Transport konnte nicht registriert werden. Ursache: {0}"
    },
      {
      "OSB-381918",
      "F\u00fcr die Anforderungsnachricht mit der ID {0} wurde innerhalb des konfigurierten Timeouts keine Antwort empfangen"
    },
      {
      "OSB-381919",
      "Die MQ-Verbindungsressource {0} im URI {1} ist nicht vorhanden"
    },
      {
      "OSB-381919-CAUSE",
      "Die MQ-Verbindungsressource ist nicht vorhanden."
    },
      {
      "OSB-381919-ACTION",
      "Stellen Sie sicher, dass die im URI referenzierte MQ-Verbindungsressource vorhanden ist."
    },
      {
      "OSB-381920",
      "Der URI f\u00fcr unbekannte Antworten darf nicht mit dem Antwort-URI f\u00fcr den Service identisch sein"
    },
      {
      "OSB-381920-CAUSE",
      "In der Konfiguration f\u00fcr den MQ-Businessservice sind der URI f\u00fcr unbekannte Antworten und der Antwort-URI identisch. " +
      "Eine solche Konfiguration ist nicht zul\u00e4ssig, da sie wahrscheinlich zu einer Endlosschleife und zur endlosen Anforderungs-" +
      "/Antwortverarbeitung f\u00fchrt."
    },
      {
      "OSB-381920-ACTION",
      "Stellen Sie sicher, dass der URI f\u00fcr unbekannte Antworten und der Antwort-URI in der Konfiguration des MQ-Businessservice " +
      "unterschiedliche Werte aufweisen"
    },
      {
      "OSB-381921",
      "Fehler beim Zugriff auf Queue {0}"
    },
      {
      "OSB-381921-CAUSE",
      "OSB konnte keine Verbindung mit der konfigurierten Queue auf dem MQ-Server herstellen."
    },
      {
      "OSB-381921-ACTION",
      "Pr\u00fcfen Sie, ob die Queue auf dem konfigurierten MQ-Server vorhanden ist."
    },
      {
      "OSB-381922",
      "Fehler beim Versuch, eine Meldung an {0} zu senden; Queue {1} ist nicht verf\u00fcgbar."
    },
      {
      "OSB-381922-CAUSE",
      "OSB konnte die Meldung nicht senden, da die Queue nicht verf\u00fcgbar ist."
    },
      {
      "OSB-381922-ACTION",
      "Pr\u00fcfen Sie, ob die Queue auf dem konfigurierten MQ-Server vorhanden ist."
    },
      {
      "OSB-381923",
      "Beim Bereinigen der Endpunkte ist ein Fehler aufgetreten. Die Meldung lautet: {0}"
    },
      {
      "OSB-381924",
      "MQ-Transport konnte wegen fehlender MQ-Library nicht registriert werden. " +
      "Um MQ-Transport zu verwenden, f\u00fcgen Sie MQ-Library in den Classpath ein"
    },
      {
      "OSB-381925",
      "MQ-Transport konnte wegen fehlender MQ-Klasse nicht registriert werden: {0}"
    },
      {
      "OSB-381926",
      "Maximaler Thread-Constraint von {0} pollerDispatchPolicy ist 1, und Work Manager von Worker-Thread " +
      "ist nicht eingerichtet. Worker-Thread verwendet daher den Standard-Work Manager."
    }
  };
}
