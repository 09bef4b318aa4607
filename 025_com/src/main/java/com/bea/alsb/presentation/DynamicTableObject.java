/*
 * Holds a table of header strings, per-column UI objects and string rows, and its constructor
 * rejects column objects the table cannot show. Only text boxes and select objects in list display
 * mode pass the check; anything else throws IllegalStateException before any field but the headers
 * is set.
 */
package com.bea.alsb.presentation;

import java.util.List;

public class DynamicTableObject implements UIObject, Constants, IDynamicTableObject {
      
   private String[] _headers;
   private UIObject[] _uiobjects;
   private List<String[]> _rows;
   
   public DynamicTableObject(String[] headers, UIObject[] uiobjects, List<String[]> rows) {
       
       _headers = headers;
      
       // Error checking to make sure we don't see objects that do not
       // currently support dynamic tables
       
       if(uiobjects != null)
       {
           // A null array skips the check entirely and is stored as null.
           for(UIObject uiObj : uiobjects) {
               switch(uiObj.getType())
               {
               case TYPE_TEXTBOX:
                  break;
               case TYPE_SELECT:
                  ISelectObject iso = (ISelectObject)uiObj;
                  // A select object in DISPLAY_RADIO mode fails here; the cast relies on every
                  // TYPE_SELECT object also implementing ISelectObject.
                  if(iso.getDisplayMode() != ISelectObject.DISPLAY_LIST) {
                     throw new IllegalStateException("Select UIObject with Radio " +
                                 "display option is not currently supported");
                     }
                  break;
               default:
                  throw new IllegalStateException("Unsupported type " +
                              "UIObject in DynamicTableObject");
               }
           }
       }
           
       _uiobjects = uiobjects;
       _rows = rows;
    }

    public int getType() {
        return TYPE_DYN_TABLE;
    }
    
    public String[] getHeaders() { return _headers; }
   
    public UIObject[] getObjects() { return _uiobjects; }

    public java.util.List<String[]> getRows() {
    	return _rows;
    }
}
