/*
 * Supplies the Italian wording for the MQ transport's log and error messages as a static table of
 * key and text pairs, handed to the inherited CatalogResourceBundle logic through getContents. A
 * message ID maps to its main text, and some IDs also map, through -CAUSE and -ACTION keys, to the
 * likely reason and the step to take. The keys mirror those of the French bundle in the same
 * order. A message added to one bundle therefore needs a row with the same key here.
 */
package com.bea.wli.sb.transports;

import com.bea.alsb.common.catalog.CatalogResourceBundle;

/**
 * Has no instance state; all data sits in the static table, and only getContents is overridden.
 * Within that table, any row with a placeholder doubles its apostrophes, as in L''URI or
 * nell''URI, following the MessageFormat escape in which '' yields one apostrophe. Row 381903 uses
 * the same escape to put quote marks around a field name, so under that quoting it shows 'URI
 * messaggio non riconosciuto'. Rows with no placeholder keep single apostrophes, for example
 * 381909 and 381920.
 */
public class MQTransportLogLocalizer_it extends CatalogResourceBundle {

	/**
	 * Rows are two-element arrays of key then text, with IDs 381901 through 381926. Not every ID
	 * has explanation rows: 381902, 381903, 381910, 381914, 381917, 381918 and 381923 to 381926
	 * carry only the message text. Placeholder numbers follow the caller's argument order. Under
	 * MessageFormat quoting, 381907 with argument q yields "L'URI q non è valido". Row 381919
	 * takes the connection resource as argument 0 and the URI as argument 1, the same positions as
	 * the French row, so a caller passes the same arguments whichever bundle answers.
	 */
	static final Object[][] contents = { 
	         {"OSB-381901", "Eccezione in {0}, {1}"},
	         {"OSB-381901-CAUSE", "Si è verificata un'eccezione generica imprevista nel trasporto MQ OSB. Dovrebbe esistere un messaggio di errore che indica la causa del problema."},
	         {"OSB-381901-ACTION", "Contattare il Supporto Oracle."},
	         {"OSB-381902", "{0} ha ricevuto un messaggio con un ID correlazione non valido. Il messaggio verrà eliminato."},
	         {"OSB-381903", "Impossibile correlare il messaggio di risposta con ID correlazione {0}. ''URI messaggio non riconosciuto'' non è stato configurato, pertanto i messaggi verranno eliminati."},
	         {"OSB-381904", "Ricevuto tipo di messaggio imprevisto: {0}"},
	         {"OSB-381904-CAUSE", "È stato ricevuto un tipo di messaggio imprevisto."},
	         {"OSB-381904-ACTION", "Assicurarsi che ai servizi proxy o business JMS OSB vengano inviati solo messaggi MQ testuali o che contengono byte."},
	         {"OSB-381905", "Gli URI per richiesta e risposta non possono essere uguali"},
	         {"OSB-381905-CAUSE", "Gli URI per richiesta e risposta sono uguali nella configurazione per il servizio proxy MQ. Questa configurazione non è valida poiché causa, molto probabilmente, un loop infinito e l'elaborazione di richiesta/risposta."},
	         {"OSB-381905-ACTION", "Assicurarsi che gli URI di richiesta e risposta abbiano valori diversi nella configurazione del servizio proxy MQ."},
	         {"OSB-381906", "L''URI {0} per questo servizio proxy è già utilizzato da un altro servizio proxy ({1})."},
	         {"OSB-381906-CAUSE", "Due o più servizi proxy MQ utilizzano lo stesso URI. Non è possibile completare l'operazione poiché un solo proxy MQ può ricevere messaggi da una destinazione MQ specifica."},
	         {"OSB-381906-ACTION", "Assicurarsi che il proxy MQ specificato sia l'unico configurato con l'URI in questione."},
	         {"OSB-381907", "L''URI {0} non è valido"},
	         {"OSB-381907-CAUSE", "Uno o più URI configurati per il servizio MQ non sono nel formato previsto da OSB. Il formato previsto è mq://host:port?conn=MyOSBProject/MyMQConnectionResource"},
	         {"OSB-381907-ACTION", "Assicurarsi che la stringa dell'URI sia conforme al formato previsto."},
	         {"OSB-381908", "Ricerca della risorsa di connessione MQ {0} non riuscita"},
	         {"OSB-381908-CAUSE", "Errore durante la ricerca della risorsa di connessione MQ specificata nell'URI del servizio. È possibile che la risorsa di connessione MQ specificata nell'URI non esista."},
	         {"OSB-381908-ACTION", "Assicurarsi che la risorsa di connessione MQ specificata nell'URI esista."},
	         {"OSB-381909", "L'associazione dei servizi è incompatibile con la configurazione di trasporto (tipo di messaggio di risposta)"},
	         {"OSB-381909-CAUSE", "La configurazione del servizio MQ non è compatibile con il tipo di associazione di servizi dichiarata. Ad esempio, un servizio di messaggistica che non ha un tipo di risposta 'Nessuno' deve avere una destinazione di risposta configurata nella configurazione di trasporto MQ."},
	         {"OSB-381909-ACTION", "Assicurarsi che la configurazione di trasporto MQ del servizio sia coerente con il tipo di associazione di servizi dichiarato."},
	         {"OSB-381910", "Nessun payload della risposta da inviare all'endpoint asincrono o sincrono MQ in entrata"},
	         {"OSB-381911", "Attivazione dell''endpoint {0} non riuscita."},
	         {"OSB-381911-CAUSE", "Impossibile attivare l'endpoint del servizio a causa di un'eccezione imprevista. Dovrebbe esistere un messaggio di errore che indica la causa del problema."},
	         {"OSB-381911-ACTION", "Il messaggio di errore potrebbe indicare la causa del problema."},
	         {"OSB-381912", "Impossibile riprendere l''endpoint {0}."},
	         {"OSB-381912-CAUSE", "Impossibile riprendere l'endpoint del servizio a causa di un'eccezione imprevista. Dovrebbe esistere un messaggio di errore che indica la causa del problema."},
	         {"OSB-381912-ACTION", "Il messaggio di errore potrebbe indicare la causa del problema."},
	         {"OSB-381913", "Si è verificato un errore durante il polling della risorsa per trovare ''endpoint {0}. Il polling verrà arrestato."},
	         {"OSB-381913-CAUSE", "Si è verificato un errore irreversibile nel tentativo di eseguire il polling della coda MQ specificata nell'URI del servizio."},
	         {"OSB-381913-ACTION", "Il messaggio di errore potrebbe indicare la causa del problema."},
	         {"OSB-381914", "Manca la libreria MQ com.ibm.mq.jar. Aggiungere la libreria mancante al classpath."},
	         {"OSB-381915", "Si è verificato un errore durante il polling della risorsa per trovare la risposta. Endpoint: {0}. Il polling verrà arrestato."},
	         {"OSB-381915-CAUSE", "Si è verificato un errore irreversibile nel tentativo di eseguire il polling della coda MQ specificata nell'URI di risposta del servizio."},
	         {"OSB-381915-ACTION", "Il messaggio di errore potrebbe indicare la causa del problema."},
	         {"OSB-381916", "Si è verificato un errore durante la connessione a MQ: {0}"},
	         {"OSB-381916-CAUSE", "Si è verificato un errore nel tentativo di connettersi al server MQ. Controllare il codice della causa MQ associato all'errore per ulteriori dettagli."},
	         {"OSB-381916-ACTION", "Controllare il codice della causa MQ associato all'errore per ulteriori dettagli."},
	         {"OSB-381917", "Impossibile registrare il trasporto MQ a causa del seguente errore: {0}"},
	         {"OSB-381918", "Risposta non ricevuta entro il timeout configurato per il messaggio di richiesta con ID {0}"},
	         {"OSB-381919", "La risorsa di connessione MQ {0} nell''URI {1} non esiste"},
	         {"OSB-381919-CAUSE", "La risorsa di connessione MQ non esiste."},
	         {"OSB-381919-ACTION", "Assicurarsi che la risorsa di connessione MQ specificata nell'URI esista."},
	         {"OSB-381920", "L'URI di risposta non riconosciuta non può essere uguale a quello di risposta per il servizio"},
	         {"OSB-381920-CAUSE", "Gli URI per risposta e risposta non riconosciuta sono uguali nella configurazione per il servizio business MQ. Questa configurazione non è valida poiché causa, molto probabilmente, un loop infinito e l'elaborazione di richiesta/risposta."},
	         {"OSB-381920-ACTION", "Assicurarsi che gli URI per risposta e risposta non riconosciuta abbiano valori diversi nella configurazione del servizio business MQ."},
	         {"OSB-381921", "Errore durante il tentativo di accedere alla coda {0}"},
	         {"OSB-381921-CAUSE", "OSB non è riuscito a connettersi alla coda configurata sul server MQ."},
	         {"OSB-381921-ACTION", "Controllare se la coda esiste sul server MQ configurato."},
	         {"OSB-381922", "Errore durante l''invio del messaggio a {0}. Coda {1} non disponibile."},
	         {"OSB-381922-CAUSE", "OSB non è riuscito a inviare il messaggio poiché la coda non è disponibile."},
	         {"OSB-381922-ACTION", "Controllare se la coda esiste sul server MQ configurato."},
	         {"OSB-381923", "Si è verificato un errore durante la rimozione degli endpoint. Il messaggio è: {0}"},
	         {"OSB-381924", "Impossibile registrare il trasporto MQ a causa di una libreria MQ mancante. Per usare il trasporto MQ, inserire la libreria MQ nel classpath."},
	         {"OSB-381925", "Impossibile registrare il trasporto MQ a causa della classe MQ mancante: {0}"},
	         {"OSB-381926","Il vincolo per il numero massimo di thread di pollerDispatchPolicy {0} è 1 e il Work Manager del thread operativo non è impostato. Il thread operativo utilizzerà il Work Manager predefinito."}
	   };

	/**
	 * Hands back the shared static array directly rather than a copy. Every instance therefore
	 * returns the same object, and any change made through the returned reference would alter the
	 * Italian text seen by all later callers. The result is never null.
	 */
	public Object[][] getContents() {
		return contents;
	}

}
