/*
 * Supplies the French wording for the MQ transport's log and error messages as a static table of
 * key and text pairs, which getContents returns to the inherited CatalogResourceBundle logic. Each
 * message ID has a row with the message itself. Some IDs also have rows whose keys end in -CAUSE
 * and -ACTION, giving the explanation and the remedy for that message. Text is found by key alone,
 * so the keys here must match the Italian bundle's keys character for character. Only the wording
 * may differ between languages.
 */
package com.bea.wli.sb.transports;

import com.bea.alsb.common.catalog.CatalogResourceBundle;

/**
 * Holds no per-instance state, because the table is a static field. getContents is the only
 * override, so everything else, including how a key is resolved and how its arguments are applied,
 * comes from CatalogResourceBundle. Apostrophe rule kept throughout the table: rows that contain a
 * placeholder write each apostrophe twice, as in L''URI. That is the MessageFormat escape for a
 * single apostrophe, so under that quoting 381907 with argument q reads "L'URI q n'est pas
 * valide". Rows without a placeholder, such as every -CAUSE and -ACTION text, write a single
 * apostrophe. Anyone who adds a placeholder to a row has to double that row's apostrophes as well.
 */
public class MQTransportLogLocalizer_fr extends CatalogResourceBundle {

	/**
	 * Each row has exactly two elements: the key string, then the text. The IDs run from 381901 to
	 * 381926 with none skipped. Only some IDs carry -CAUSE and -ACTION rows; for example, 381902,
	 * 381903 and 381910 have the message row alone. The {0} and {1} placeholders are filled from
	 * the caller's arguments by index. For 381906, argument 0 is the URI and argument 1 is the
	 * other proxy service already using it. For 381922, argument 0 is the target and argument 1 is
	 * the unavailable queue. A translation may move a placeholder within its sentence but must
	 * keep its number.
	 */
	static final Object[][] contents = { 
	         {"OSB-381901", "Exception dans {0}, {1}"},
	         {"OSB-381901-CAUSE", "Une exception polyvalente inattendue est survenue dans le transport MQ OSB. En principe, un message d'erreur indique la cause du problème"},
	         {"OSB-381901-ACTION", "Contactez le support technique Oracle."},
	         {"OSB-381902", "{0} a reçu un message sans ID de corrélation ; suppression du message..."},
	         {"OSB-381903", "Le message de réponse avec l''ID de corrélation {0} n''a pas pu être corrélé : l''URI de message non reconnu n''ayant pas été configuré, le message sera supprimé."},
	         {"OSB-381904", "Type de message reçu inattendu : {0}"},
	         {"OSB-381904-CAUSE", "Type de message reçu inattendu."},
	         {"OSB-381904-ACTION", "Assurez-vous que seuls des messages de type Texte ou Octets sont envoyés aux services proxy ou fonctionnels JMS OSB."},
	         {"OSB-381905", "Les URI de demande et de réponse ne doivent pas être identiques"},
	         {"OSB-381905-CAUSE", "Les URI de demande et de réponse sont identiques dans la configuration du service proxy MQ. Une telle configuration n'est pas autorisée car elle risque fort d'aboutir à une boucle sans fin du traitement demande/réponse."},
	         {"OSB-381905-ACTION", "Assurez-vous que les URI de demande et de réponse sont différents dans la configuration du service proxy MQ."},
	         {"OSB-381906", "L''URI {0} de ce service proxy est déjà utilisé par un autre service proxy : {1}"},
	         {"OSB-381906-CAUSE", "Plusieurs services proxy MQ utilisent le même URI. L'opération ne peut pas être réalisée car seul un proxy MQ est autorisé à recevoir des messages d'une destination MQ donnée."},
	         {"OSB-381906-ACTION", "Assurez-vous que le proxy MQ indiqué est le seul pour lequel l'URI considéré est configuré."},
	         {"OSB-381907", "L''URI {0} n''est pas valide"},
	         {"OSB-381907-CAUSE", "Le format de certains URI configurés pour le service MQ n'est pas le format attendu par OSB, à savoir : mq://host:port?conn=MyOSBProject/MyMQConnectionResource"},
	         {"OSB-381907-ACTION", "Assurez-vous que le format de l'URI est conforme au format attendu"},
	         {"OSB-381908", "Echec de la consultation de la ressource de connexion MQ {0}"},
	         {"OSB-381908-CAUSE", "Echec de la tentative de consultation de la ressource de connexion MQ spécifiée dans l'URI du service. La ressource de connexion MQ spécifiée dans l'URI n'existe peut-être pas."},
	         {"OSB-381908-ACTION", "Assurez-vous que la ressource de connexion MQ indiquée dans l'URI existe."},
	         {"OSB-381909", "La liaison de service est incompatible avec la configuration du transport (type de message de réponse)"},
	         {"OSB-381909-CAUSE", "La configuration du service MQ n'est pas compatible avec le type de liaison de service déclaré. Par exemple, un service de messagerie dont le type de réponse est autre que Aucun doit avoir une destination de réponse définie dans la configuration du transport MQ."},
	         {"OSB-381909-ACTION", "Assurez-vous que la configuration du transport MQ du service est cohérente avec le type de liaison de service déclaré."},
	         {"OSB-381910", "Il n'y a pas de données traitées de réponse à envoyer à l'adresse asynchrone-synchrone MQ entrante"},
	         {"OSB-381911", "Echec de l''activation de l''adresse {0}."},
	         {"OSB-381911-CAUSE", "L'adresse de service n'a pas pu être activée en raison d'une exception inattendue. Un message d'erreur indique peut-être la cause du problème."},
	         {"OSB-381911-ACTION", "Un message d'erreur peut indiquer la cause du problème."},
	         {"OSB-381912", "L''adresse {0} n''a pas pu être reprise."},
	         {"OSB-381912-CAUSE", "L'adresse de service n'a pas pu être reprise en raison d'une exception inattendue. Un message d'erreur indique peut-être la cause du problème."},
	         {"OSB-381912-ACTION", "Un message d'erreur peut indiquer la cause du problème."},
	         {"OSB-381913", "Erreur survenue lors de l''interrogation de la ressource pour l''adresse {0}. L''interrogation sera arrêtée."},
	         {"OSB-381913-CAUSE", "Une erreur fatale est survenue lors de l'interrogation de la file d'attente MQ indiquée dans l'URI du service."},
	         {"OSB-381913-ACTION", "Le message d'erreur indique peut-être la cause du problème."},
	         {"OSB-381914", "Bibliothèque MQ com.ibm.mq.jar manquante ; ajoutez la bibliothèque manquante dans la variable d'environnement CLASSPATH."},
	         {"OSB-381915", "Erreur survenue lors de l''interrogation de la ressource pour la réponse ; adresse {0}. L''interrogation sera arrêtée."},
	         {"OSB-381915-CAUSE", "Une erreur fatale est survenue lors de l'interrogation de la file d'attente MQ indiquée dans l'URI de réponse du service."},
	         {"OSB-381915-ACTION", "Le message d'erreur indique peut-être la cause du problème."},
	         {"OSB-381916", "Erreur survenue lors de la connexion au serveur MQ : {0}"},
	         {"OSB-381916-CAUSE", "Une erreur est survenue lors de la connexion au serveur MQ ; pour plus de détails, consultez le code motif MQ associé à l'erreur"},
	         {"OSB-381916-ACTION", "Pour plus de détails, consultez le code motif MQ associé à l'erreur."},
	         {"OSB-381917", "Le transport MQ n''a pas pu être inscrit pour la raison suivante : {0}"},
	         {"OSB-381918", "Echec de la réception de la réponse, dans le délai d''expiration configuré, pour le message de demande dont l''ID est {0}"},
	         {"OSB-381919", "La ressource de connexion MQ {0} dans l''URI {1} n''existe pas"},
	         {"OSB-381919-CAUSE", "La ressource de connexion MQ n'existe pas."},
	         {"OSB-381919-ACTION", "Assurez-vous que la ressource de connexion MQ référencée dans l'URI existe."},
	         {"OSB-381920", "L'URI de réponse non reconnue ne doit pas être identique à l'URI de réponse pour le service"},
	         {"OSB-381920-CAUSE", "Les URI de réponse et de réponse non reconnue sont identiques dans la configuration du service fonctionnel MQ. Une telle configuration n'est pas autorisée car elle risque fort d'aboutir à une boucle sans fin du traitement demande/réponse."},
	         {"OSB-381920-ACTION", "Assurez-vous que les URI de réponse et de réponse non reconnue sont différents dans la configuration du service fonctionnel MQ."},
	         {"OSB-381921", "Erreur lors de la tentative d''accès à la file d''attente {0}"},
	         {"OSB-381921-CAUSE", "OSB n'a pas pu se connecter à la file d'attente configurée sur le serveur MQ."},
	         {"OSB-381921-ACTION", "Vérifiez si la file d'attente existe sur le serveur MQ configuré."},
	         {"OSB-381922", "Erreur lors de la tentative d''envoi du message vers {0} ; la file d''attente {1} n''est pas disponible."},
	         {"OSB-381922-CAUSE", "OSB n'a pas pu envoyer le message, car la file d'attente n'est pas disponible."},
	         {"OSB-381922-ACTION", "Vérifiez si la file d'attente existe sur le serveur MQ configuré."},
	         {"OSB-381923", "Erreur lors de la purge des adresses, message : {0}"},
	         {"OSB-381924", "Le transport MQ n'a pas pu être inscrit en raison d'une bibliothèque MQ manquante. Pour utiliser le transport MQ, placez la bibliothèque MQ dans la variable d'environnement CLASSPATH"},
	         {"OSB-381925", "Le transport MQ n''a pas pu être inscrit en raison d''une classe MQ manquante : {0}"},
	         {"OSB-381926","La contrainte de nombre maximal de threads de l''élément pollerDispatchPolicy {0} est de 1 et le gestionnaire de travaux du thread actif n''est pas défini. Par conséquent, le thread actif utilisera le gestionnaire de travaux par défaut."}
	   };

	/**
	 * Returns the static array itself, not a copy, so every instance and every call share one
	 * table. A write into a row of the returned array would therefore change the French text for
	 * every later lookup in the process. The method never returns null and does no work beyond
	 * handing back the field.
	 */
	public Object[][] getContents() {
		return contents;
	}

}
