/*
 * Pairs a UI object with its field name, label, description and required, disabled and basic
 * flags. The static helpers turn an array of fields into name-keyed maps that keep array order,
 * one holding the fields and one holding their UI objects.
 */
package com.bea.alsb.presentation;

import java.util.LinkedHashMap;
import java.util.Map;

public class EditField implements java.io.Serializable {
      
   private String _name;
   private String _label;
   private String _description;
   private boolean _isrequired;
   private boolean _isdisabled;
   protected UIObject _object;
   private boolean _isBasic;
   
   public EditField(String name, String label, String description, boolean isrequired,
                    boolean isdisabled, UIObject object) {
      _name = name;
      _label = label;
      _description = description;
      _isrequired = isrequired;
      _isdisabled = isdisabled;
      _object = object;
      // Every field starts basic; setAdvanced(true) flips it, and isAdvanced is always the
      // negation of isBasic.
      _isBasic = true;
   }  
      
   public String getName() { return _name; }
   
   public String getLabel() { return _label; }
   
   public String getDescription() { return _description; }
   
   public boolean isRequired() { return _isrequired; }
   
   public boolean isDisabled() { return _isdisabled; }

   public void setDisabled(boolean isdisabled) { _isdisabled = isdisabled;  }

   public void setRequired(boolean isRequired) { _isrequired = isRequired; }  
   
   public boolean isBasic() { return _isBasic; }
   
   public boolean isAdvanced() { return !isBasic(); }

   public void setAdvanced(boolean isAdvanced) { _isBasic = !isAdvanced; } 
   
   public UIObject getObject()  { return _object; }

   /**
    * Generates a map of EditField objects
    * 
    * @return the map
    */
   public static Map<String, EditField> getFieldMap(EditField[] fields) {
	        Map<String, EditField> map = new LinkedHashMap<String, EditField>();
	        
	        for (EditField field : fields) {
	            // A repeated name overwrites the earlier entry but keeps its first position; for
	            // names a, b, a the map holds two entries, with a bound to the third field.
	            map.put(field.getName(), field);
	        }  
	        
	        return map;
   }
   
   /**
    * Generates a map of UIObjects keyed by field name from an array of EditField objects
    * 
    * @return the map
    */
   public static Map<String, UIObject> getObjectMap(EditField[] fields) {
       Map<String, UIObject> map = new LinkedHashMap<String, UIObject>();
       
       for (EditField field : fields) {
           // The value stored is the field's UI object, which may be null; duplicate names behave
           // as in getFieldMap.
           map.put(field.getName(), field.getObject());
       }  
       
       return map;
   }
}
