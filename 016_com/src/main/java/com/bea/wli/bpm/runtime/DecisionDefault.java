package com.bea.wli.bpm.runtime;

/*
 * This IF is used as the Default in a switch/case block where the DecisionCase model objects
 * are the real decision criterion.
 */
public class DecisionDefault extends If 
{
   public DecisionDefault(String wfName, int type, int id, String varName, Activity first)
   {
      super(wfName, type, id, varName, first);
   }

   /**
    * Always true, so in a Decision any case placed after it is never reached.
    */
   public boolean evaluate(ProcessState wfState) throws WFException   
   {
      return true;
   }	
}
