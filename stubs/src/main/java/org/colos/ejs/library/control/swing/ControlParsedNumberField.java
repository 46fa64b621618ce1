// Stand-in for the simulation library's ControlParsedNumberField: a JTextField showing a number; Enter parses and stores it.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
  private final JTextField field = new JTextField();
  private DecimalFormat format = new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.US));
  private Object value;

  public ControlParsedNumberField() {
    field.addActionListener(e -> {
      double number;
      try {
        number = Double.parseDouble(field.getText().trim());
      } catch (NumberFormatException exc) {
        return;
      }
      userChanged("variable", number, "action");
    });
    // While the user types, updates must not overwrite the text.
    field.getDocument().addDocumentListener(new DocumentListener() {
      public void insertUpdate(DocumentEvent e) { typed(); }
      public void removeUpdate(DocumentEvent e) { typed(); }
      public void changedUpdate(DocumentEvent e) { typed(); }
    });
  }

  private void typed() { if (!applying) control.blockVariable(getProperty("variable")); }

  @Override
  public Object getObject() { return field; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "variable":
        this.value = value;
        field.setText(format.format(value));
        break;
      case "format":
        format = new DecimalFormat(value.toString(), DecimalFormatSymbols.getInstance(Locale.US));
        if (this.value != null) field.setText(format.format(this.value));
        break;
      case "editable": field.setEditable(toBoolean(value)); break;
      case "columns": field.setColumns((int) toDouble(value)); break;
      default:
    }
  }
}
