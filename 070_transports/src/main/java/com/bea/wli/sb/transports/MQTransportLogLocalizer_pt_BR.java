/*
 * Supplies Brazilian Portuguese texts for the MQ transport's log and error messages as a fixed
 * table of key/text pairs, for lookup by message id. The class name's _pt_BR suffix follows the
 * Java ResourceBundle convention of base name plus locale. Each entry pairs a string key with its
 * text. Most ids of the form OSB-3819NN come with matching -CAUSE and -ACTION keys, while some
 * stand alone. The table is static and built once at class initialisation, and getContents simply
 * exposes it to the inherited lookup logic in CatalogResourceBundle.
 */
package com.bea.wli.sb.transports;

import com.bea.alsb.common.catalog.CatalogResourceBundle;

/**
 * Adds only the contents table and its accessor; any key lookup, locale fallback or argument
 * formatting comes from CatalogResourceBundle, so a key missing here is resolved, or not, by that
 * superclass.
 */
public class MQTransportLogLocalizer_pt_BR extends CatalogResourceBundle {
    
    /**
     * Does no work of its own and returns the same static array on every call, so every instance
     * of this bundle reads one shared table. Callers should treat the result as read-only:
     * replacing an inner pair would change the text for every later lookup in the process.
     */
    public Object[][] getContents() {
        // Hands back the field itself rather than a fresh array, which keeps each call cheap no
        // matter how often messages are resolved.
        return contents;
    }
    
    final static Object[][] contents = {
    /**
     * General Exception - each has message and associated cause and action messages
     */
     {"OSB-381901", "Exceção em {0}, {1}"},
     
     {"OSB-381901-CAUSE", 
      "Ocorreu uma exceção de finalidade geral inesperada no transporte MQ do OSB. Deve haver uma mensagem de erro que indica a causa do problema"
     },
     
     {"OSB-381901-ACTION", 
      "Entre em contato com o Suporte Técnico da Oracle."
     },

     /**
     * Miscellaneous log messages
     */
     
     {"OSB-381902", "{0} recebeu uma mensagem sem um Id de Correlação; eliminando a mensagem..."},
                    
     {"OSB-381903", 
      "Não foi possível correlacionar a mensagem de resposta com o ID de Correlação {0}; o ''URI da Mensagem Não Reconhecida'' não foi configurado, dessa forma, a mensagem será ignorada"},
     {"OSB-381904", "Tipo inesperado de mensagem recebida: {0}"},
     
     {"OSB-381904-CAUSE", 
      "Tipo de mensagem inesperada recebida."
     },
     
     {"OSB-381904-ACTION", 
      "Certifique-se de que somente as mensagens de Texto de MQ ou Bytes estão sendo enviadas ao proxy ou serviços de negócios de JMS do OSB."
     },
     
     {"OSB-381905", "Os URIs de solicitação e resposta podem não ser iguais"},     
     {"OSB-381905-CAUSE", 
      "Na configuração do serviço de proxy MQ, os URIs de solicitação e resposta são iguais. Tal configuração é inválida, pois provavelmente resultará em um loop infinito e no processamento de solicitação/resposta."
     },     
     {"OSB-381905-ACTION", 
      "Certifique-se de que os URIs de solicitação e resposta têm valores diferentes na configuração do serviço de proxy de MQ"
     },
       
     {"OSB-381906", "O URI {0} deste serviço de proxy já está sendo usado por outro serviço de proxy: {1}"},
     {"OSB-381906-CAUSE", 
      "Dois ou mais serviços de proxy de MQ estão usando o mesmo URI. Não é possível concluir a operação porque somente um proxy de MQ único pode receber mensagens de um destino de MQ fornecido."
     },     
     {"OSB-381906-ACTION", 
      "Certifique-se de que o proxy de MQ fornecido é o único que é configurado com o URI em questão."
     }, 
     
     {"OSB-381907", "O URI {0} não é válido"},
     {"OSB-381907-CAUSE", 
      "Um ou mais URIs configurados para o serviço MQ não estão no formato esperado pelo OSB. O formato esperado é mq://host:port?conn=MyOSBProject/MyMQConnectionResource"
     },     
     {"OSB-381907-ACTION", 
      "Certifique-se de que a string de URI é compatível com o formato esperado"
     }, 
         
     {"OSB-381908", "Falha ao pesquisar o Recurso de Conexão de MQ {0}"}, 
     {"OSB-381908-CAUSE", 
      "Falha ao tentar consultar o Recurso de Conexão MQ especificado na URI do serviço. O recurso de conexão MQ especificado na URI talvez não exista."
     }, 
     {"OSB-381908-ACTION", 
      "Certifique-se de que existe o recurso de conexão de MQ especificado no URI."
     }, 
           
     {"OSB-381909", 
      "O binding de serviço é incompatível com a configuração de transporte (tipo de mensagem de resposta)"
     }, 
     {"OSB-381909-CAUSE", 
      "A configuração do serviço de MQ não era compatível com o tipo de binding de serviço declarado. Por exemplo, um serviço de mensagem com o tipo de resposta diferente de 'None' deve ter um destino de resposta configurado na configuração de transporte de MQ."
     },                
     {"OSB-381909-ACTION", 
      "Certifique-se de que a configuração de transporte de MQ do serviço é consistente com o tipo de binding de serviço declarado"
     },                 
              
     {"OSB-381910", 
      "Nenhum payload de resposta a ser enviado no ponto final Assíncrono-Síncrono de MQ de Entrada"
     },
              
     {"OSB-381911", "Ponto final: falha na ativação de {0}"},       
     {"OSB-381911-CAUSE", 
      "Não é possível ativar o ponto final de serviço em decorrência de uma exceção inesperada. Pode haver uma mensagem de erro que indica a causa do problema."
     },               
     {"OSB-381911-ACTION", 
      "A mensagem de erro pode indicar a causa do problema."
     },        
              
     {"OSB-381912", "Ponto final: não foi possível retomar {0}."},
     {"OSB-381912-CAUSE", 
      "Não foi possível retomar o ponto final de serviço em decorrência de uma exceção inesperada. Pode haver uma mensagem de erro que indica a causa do problema."
     },
     {"OSB-381912-ACTION", 
      "A mensagem de erro pode indicar a causa do problema."
     },
              
     {"OSB-381913", "Erro ao sondar o recurso para o Ponto Final: {0}. A sondagem será interrompida."}, 
     {"OSB-381913-CAUSE", "Erro fatal ao tentar sondar a fila de MQ especificada no URI do serviço."},
     {"OSB-381913-ACTION", "A mensagem de erro pode indicar a causa do problema."},  
              
     {"OSB-381914", 
      "Biblioteca com.ibm.mq.jar de MQ não encontrada; adicione a biblioteca não encontrada no classpath."
     },
               
     {"OSB-381915", 
      "Erro ao sondar o recurso para resposta; Ponto Final: {0}. a sondagem será interrompida."
     },

     {"OSB-381915-CAUSE", 
      "Erro fatal ao tentar sondar a fila de MQ especificada no URI de resposta do serviço."
     },
     {"OSB-381915-ACTION", "A mensagem de erro pode indicar a causa do problema."},

     {"OSB-381916", "Erro ao estabelecer conexão com MQ: {0}"},              
     {"OSB-381916-CAUSE", 
      "Erro ao tentar estabelecer conexão com o servidor MQ. Verifique o código do motivo de MQ associado ao erro para obter mais detalhes"
     },
     {"OSB-381916-ACTION", 
      "Verifique o código de motivo de MQ associado ao erro para obter mais detalhes"
     },
              
     {"OSB-381917", "Não foi possível registrar o Transporte de MQ em decorrência de {0}"},
              
     {"OSB-381918", 
      "Falha ao receber a resposta, dentro do timeout configurado, para a mensagem de solicitação com id {0}"
     },

     {"OSB-381919", "O Recurso de Conexão de MQ {0} no URI {1} não existe"},
     {"OSB-381919-CAUSE", "O Recurso de Conexão MQ não existe."},
     {"OSB-381919-ACTION", 
      "Certifique-se de que o recurso de conexão de MQ referenciado existe no URI."
     },
              
     {"OSB-381920", 
      "O URI de Resposta Não Reconhecido não deve igual ao URI de Resposta do serviço"
     },
              
     {"OSB-381920-CAUSE", 
      "Na configuração do serviço de negócios de MQ, o URI de Resposta Não Reconhecida e o URI de Resposta são iguais. Tal configuração não é válida pois provavelmente resultará em um loop infinito e processamento de solicitação/resposta."
     },

     {"OSB-381920-ACTION", 
      "Certifique-se de que o URI de Resposta Não Reconhecido e o URI de Resposta têm valores diferentes na configuração do serviço de negócios MQ"
     },
              
     {"OSB-381921", "Erro ao tentar acessar a fila {0}"},
     {"OSB-381921-CAUSE", 
       "O OSB não conseguiu estabelecer conexão com a fila configurada no Servidor MQ."
     },
     {"OSB-381921-ACTION", 
       "Verifique se a fila existe no Servidor MQ configurado."
     },
              
     {"OSB-381922", "Erro ao tentar enviar a mensagem para {0}; fila {1} não disponível."},  
     {"OSB-381922-CAUSE", 
      "O OSB não conseguiu enviar a mensagem porque a fila não está disponível."
     },
     {"OSB-381922-ACTION", 
       "Verifique se a fila existe no Servidor MQ configurado."
     },       
              
     {"OSB-381923", "Erro durante a expurgação de pontos finais; a mensagem é: {0}"},
          
     {"OSB-381924", 
      "Não foi possível registrar o Transporte de MQ devido à biblioteca MQ ausente. Para usar o Transporte MQ, coloque a biblioteca MQ no caminho da classe"
     },
                  
     {"OSB-381925", 
      "Não foi possível registrar o Transporte de MQ por causa da ausência da classe de MQ: {0}"
     },
                           
     {"OSB-381926", 
      "{0} a restrição de thread máximo de pollerDispatchPolicy é 1 e o gerenciador de trabalho do thread do worker não foi definido. Dessa forma, o Thread do Worker usará o gerenciador de trabalho padrão."
     },
        
    };
};
