/*
 * Holds five queue settings as a plain mutable bean: a queue space and queue name for sending, a
 * matching pair for receiving, and a failure queue name, each null until its setter is called.
 */
package com.bea.wli.sb.transports.tuxedo;

public class TuxedoQService
{
   private String _sendQSpace = null;
   private String _sendQName = null;
   private String _receiveQSpace = null;
   private String _receiveQName = null;
   /**
    * The failure queue has only a name, with no queue space of its own.
    */
   private String _failureQName = null;
   
   public TuxedoQService()
   {
      super();
   }
   
   /**
    * Each setter stores its argument as given, without checking for null or empty names, so each
    * getter returns whatever was last set.
    */
   public void setSendQSpace(String name)
   {
      _sendQSpace = name;
   }
   
   public void setSendQName(String name)
   {
      _sendQName = name;
   }
   
   public void setReceiveQSpace(String name)
   {
      _receiveQSpace = name;
   }
   
   public void setReceiveQName(String name)
   {
      _receiveQName = name;
   }
   
   public void setFailureQName(String name)
   {
      _failureQName = name;
   }
   
   public String getSendQSpace()
   {
      return _sendQSpace;
   }
   
   public String getSendQName()
   {
      return _sendQName;
   }
   
   public String getReceiveQSpace()
   {
      return _receiveQSpace;
   }
   
   public String getReceiveQName()
   {
      return _receiveQName;
   }
   
   public String getFailureQName()
   {
      return _failureQName;
   }


}
