package com.bea.wli.sb.transports.ui;

/**
 * Used to display a transport specific field in the Proxy and Business Service views
 *
 */
public class TransportViewField {

  private String _label;
  private Object _value;
  private Object _name;
  private boolean _isBasic;        // 'true' if the field is shown only in the "Basic Details" view
                                   // otherwise, the 'false' value indicates the field shows up in
                                   // advanced view

  public TransportViewField(String label, Object value) {
    // The two-argument form leaves the name empty rather than null.
    _name = "";
    _label = label;
    _value = value;
    _isBasic = true;
  }

  /**
   * Here 'name' is used as an identifier to get and set this field's value.
   */
  public TransportViewField(String name, String label, Object value) {
    _name = name;
    _label = label;
    _value = value;
    _isBasic = true;
  }

  public String getLabel() {
    return _label;
  }

  public Object getValue() {
    return _value;
  }

  public Object getName() {
    return _name;
  }

  public boolean isBasic() {
    return _isBasic;
  }

  /**
   * Basic and advanced share one flag, so a field is always exactly one of the two.
   */
  public boolean isAdvanced() {
    return !isBasic();
  }

  /**
   * Both constructors start a field as basic; passing false here makes it basic again.
   */
  public void setAdvanced(boolean isAdvanced) {
    this._isBasic = !isAdvanced;
  }
}
