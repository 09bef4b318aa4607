package com.bea.wli.sb.transports;

import com.bea.alsb.common.catalog.CatalogResourceBundle;

/**
 * Mirrors the English class in structure, and the _es suffix follows the ResourceBundle naming
 * convention for a Spanish locale variant. The key sets of the two tables are identical, so a code
 * added to one needs a matching row here, or a lookup in this locale has no Spanish text for it.
 */
public class MQTransportLogLocalizer_es extends  CatalogResourceBundle {

    /**
     * Public with no parameters so the class can be instantiated reflectively by name, like its
     * English counterpart.
     */
    public MQTransportLogLocalizer_es() {
        // Only runs the superclass constructor; the rows come from the static initializer, not
        // from anything set per instance.
        super();
    }

    /**
     * Hands the caller the Spanish rows; each inner array is a two-element pair of key then
     * template, in the same layout the English table uses.
     */
    public Object[][] getContents() {
        // Gives back the shared static array itself, not a copy, so any change a caller made to
        // its rows would affect every instance; it must be treated as read-only.
        return contents;
    }
    static final Object[][] contents = {
            
            {"OSB-381901", "Excepci\u00f3n en {0}, {1}"},
            {"OSB-381901-CAUSE", "Se ha producido una excepci\u00f3n de prop\u00f3sito " +
                "general inesperada en el transporte de MQ de OSB. Debe haber un mensaje de error que apunte a la causa del problema."},
            {"OSB-381901-ACTION", "P\u00f3ngase en contacto con los Servicios de Soporte Oracle"},

            {"OSB-381902", "{0} ha recibido un mensaje sin identificador de correlaci\u00f3n; borrando el mensaje..."},

            {"OSB-381903", "No se ha podido correlacionar el mensaje de respuesta con el identificador de correlaci\u00f3n {0}; no se ha configurado el URI de mensaje no reconocido y se borrar\u00e1 el mensaje."},

            {"OSB-381904", "Se ha recibido un tipo de mensaje inesperado: {0}"},
            {"OSB-381904-CAUSE", "Se ha recibido un tipo de mensaje inesperado."},
            {"OSB-381904-ACTION", "Aseg\u00farese de que se env\u00edan s\u00f3lo mensajes de texto o bytes de MQ al proxy o servicios de negocio de JMS de OSB."},

            {"OSB-381905", "Es posible que los URI de la solicitud y de la respuesta no sean iguales"},
            {"OSB-381905-CAUSE", "En la configuraci\u00f3n del servicio de proxy de MQ, los URI de solicitud " +
                "y respuesta son el mismo. Dicha configuraci\u00f3n no es v\u00e1lida, ya que con toda probabilidad dar\u00e1 como resultado un bucle y procesamiento de solicitud/respuesta infinitos."},
            {"OSB-381905-ACTION", "Aseg\u00farese de que los URI de solicitud y respuesta tienen valores distintos en la configuraci\u00f3n del servicio de proxy de MQ."},

            {"OSB-381906", "El URI {0} para este servicio de proxy ya lo est\u00e1 utilizando otro servicio de proxy: {1}."},
            {"OSB-381906-CAUSE", "Dos o m\u00e1s servicios de proxy de MQ est\u00e1n utilizando el mismo URI. La operaci\u00f3n no se puede completar porque s\u00f3lo se permite que un proxy de MQ \u00fanico reciba mensajes de un destino de MQ especificado."},
            {"OSB-381906-ACTION", "Aseg\u00farese de que el proxy de MQ especificado es el \u00fanico configurado con el URI en cuesti\u00f3n."},

            {"OSB-381907", "El URI {0} no es v\u00e1lido."},
            {"OSB-381907-CAUSE", "Uno o varios de los URI configurados para el servicio de MQ no est\u00e1 en el formato que espera " +
                "OSB. El formato esperado es mq://host:port?conn=MyOSBProject/MyMQConnectionResource."},
            {"OSB-381907-ACTION", "Aseg\u00farese de que la cadena URI cumple con el formato esperado"},

            {"OSB-381908", "Fallo al consultar el recurso de conexi\u00f3n de MQ {0}."},
            {"OSB-381908-CAUSE", "Fallo al intentar buscar el recurso de conexi\u00f3n de MQ especificado en el URI del servicio. El recurso de conexi\u00f3n de MQ especificado en el URI puede que no exista."},
            {"OSB-381908-ACTION", "Aseg\u00farese de que existe el recurso de conexi\u00f3n de MQ especificado en el URI."},

            {"OSB-381909","El enlace de servicio es incompatible con la configuraci\u00f3n de transporte (tipo de mensaje de respuesta)."},
            {"OSB-381909-CAUSE", "La configuraci\u00f3n del servicio de MQ no es compatible con el tipo de enlace de servicio declarado. Por ejemplo, un servicio de mensajes cuyo tipo de respuesta no sea \"Ninguno\" debe tener el destino de respuesta configurado en la configuraci\u00f3n de transporte de MQ."},
            {"OSB-381909-ACTION", "Aseg\u00farese de que la configuraci\u00f3n de transporte de MQ del servicio " +
                "es consistente con el tipo de enlace de servicio declarado."},

            {"OSB-381910", "No hay ninguna carga \u00fatil de respuesta para enviar al punto final as\u00edncrono-" +
                "s\u00edncrono de MQ entrante."},

            {"OSB-381911", "Punto Final: Fallo de activaci\u00f3n de {0}."},
            {"OSB-381911-CAUSE", "No se ha podido activar el punto final de servicio debido a una " +
                "excepci\u00f3n inesperada. Debe haber un mensaje de error que apunte a la causa del problema."},
            {"OSB-381911-ACTION", "Puede que el mensaje de error apunte a la causa del problema."},

            {"OSB-381912", "Punto Final: no se ha podido reanudar {0}."},
            {"OSB-381912-CAUSE", "El punto final de servicio no se puede reanudar debido a una " +
                "excepci\u00f3n inesperada. Puede existir un mensaje de error que apunte a la causa del problema."},
            {"OSB-381912-ACTION", "Puede que el mensaje de error apunte a la causa del problema."},

            {"OSB-381913", "Se ha producido un error al crear el sondeo del recurso para el punto final: {0}. " +
                "Se parar\u00e1 el sondeo."},
            {"OSB-381913-CAUSE", "Se ha producido un error fatal al intentar sondear la cola de MQ " +
                "especificada en el URI del servicio."},
            {"OSB-381913-ACTION", "El mensaje de error puede apuntar a la causa del problema."},

            {"OSB-381914", "Falta la biblioteca de MQ com.ibm.mq.jar; agregue la biblioteca que falta a la classpath."},

            {"OSB-381915", "Se ha producido un error al crear el sondeo del recurso para obtener una " +
                "respuesta. Punto Final: {0}. Se parar\u00e1 el sondeo."},
            {"OSB-381915-CAUSE", "Se ha producido un error fatal al intentar sondear la cola de MQ " +
                "especificada en el URI de respuesta del servicio."},
            {"OSB-381915-ACTION", "El mensaje de error puede apuntar a la causa del problema."},

            {"OSB-381916", "Se ha producido un error al conectar a MQ: {0}"},
            {"OSB-381916-CAUSE", "Se ha producido un error al intentar conectarse al servidor de MQ. " +
                "Compruebe el c\u00f3digo de motivo de MQ asociado al error para obtener m\u00e1s informaci\u00f3n."},
            {"OSB-381916-ACTION", "Compruebe el c\u00f3digo de motivo de MQ asociado al error para obtener m\u00e1s informaci\u00f3n."},

            {"OSB-381917", "No se ha podido registrar el transporte de MQ debido a {0}."},

            {"OSB-381918", "Fallo al recibir respuesta, dentro del timeout configurado, para el mensaje de solicitud con el identificador {0}."},
            
            {"OSB-381919", "No existe el recurso de conexi\u00f3n de MQ {0} en el URI {1}."},
            {"OSB-381919-CAUSE", "No existe el recurso de conexi\u00f3n de MQ."},
            {"OSB-381919-ACTION", "Aseg\u00farese de que existe el recurso de conexi\u00f3n de MQ al que se hace referencia en el URI."},

            {"OSB-381920", "El URI de respuesta no reconocida no debe ser el mismo que el URI de respuesta " +
                "para el servicio."},
            {"OSB-381920-CAUSE", "En la configuraci\u00f3n del servicio de negocio de MQ, el URI de respuesta " +
                "no reconocida y el URI de respuesta son el mismo. Dicha configuraci\u00f3n no es v\u00e1lida, ya " +
                "que es probable que se produzca un bucle y un procesamiento de solicitud/respuesta infinitos."},
            {"OSB-381920-ACTION", "Aseg\u00farese de que el URI de respuesta no reconocida y el URI de respuesta" +
                " tienen valores distintos en la configuraci\u00f3n de servicio de negocio de MQ."},
            
            {"OSB-381921", "Error al intentar acceder a la cola {0}"},
            {"OSB-381921-CAUSE", "OSB no se ha podido conectar a la cola configurada del servidor MQ."},
            {"OSB-381921-ACTION", "Compruebe que la cola existe en el servidor MQ configurado."},
            
            {"OSB-381922", "Error al intentar enviar el mensaje a {0}; la cola {1} no est\u00e1 disponible."},
            {"OSB-381922-CAUSE", "OSB no ha podido enviar el mensaje porque la cola no est\u00e1 disponible."},
            {"OSB-381922-ACTION", "Compruebe que la cola existe en el servidor MQ configurado."},

            {"OSB-381923", "Se ha producido un error al depurar los puntos finales, el mensaje es: {0}"},            
            
            {"OSB-381924","No se ha podido registrar el transporte de MQ debido a que falta la biblioteca de MQ. " +
                "Para utilizar el transporte de MQ, coloque la biblioteca de MQ en la classpath"},
            {"OSB-381925","No se ha podido registrar el transporte de MQ debido "+
                "a que falta la clase de MQ: {0}."},

            {"OSB-381926","El l\u00edmite m\u00e1ximo de restricci\u00f3n " +
                "de thread de pollerDispatchPolicy {0} es 1 y no se ha definido el gestor de trabajo de threads " +
                "de trabajo, por lo que el thread de trabajo utilizar\u00e1 el gestor de trabajo por defecto."},
    };
}
