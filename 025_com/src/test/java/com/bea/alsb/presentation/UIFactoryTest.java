package com.bea.alsb.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/**
 * Text areas made by the factory keep the rows and columns asked for, and one with a change
 * handler stays editable.
 */
public class UIFactoryTest {

  @Test
  public void textAreasKeepRowsAndColumnsAndStayEditable() {
    TextAreaObject area = UIFactory.createTextArea("", 5, 60, true);
    TextAreaObject hinted = UIFactory.createHintTextArea("", "hint", 5, 60, true);
    for (TextAreaObject a : new TextAreaObject[] {area, hinted}) {
      assertEquals(5, a.getNumRows());
      assertEquals(60, a.getNumCols());
      assertFalse(a.getReadOnly());
    }
  }
}
