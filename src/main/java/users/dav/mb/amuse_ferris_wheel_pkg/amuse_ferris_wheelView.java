/*
 * Builds and keeps in step the window layer of a Ferris wheel simulation: a main frame with a
 * speed slider, a radius field, a rotating wheel drawing and run buttons, plus a second frame
 * showing forces on one car. The constructor links the view and the model, resets the model,
 * builds every element on the Swing event thread, then registers sixteen named variables. Values
 * move by name in both directions: propagateValues pushes model fields into the view, and
 * read(name) copies an edited value back into the model. Per-variable flags, cleared by
 * blockVariable and set by read and reset, decide which model values propagateValues may push.
 */
package users.dav.mb.amuse_ferris_wheel_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlGroup2D;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlSegmentSet2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.Group;
import org.opensourcephysics.drawing2d.Set;

/**
 * View half of the simulation: it holds the named values that elements bind to, and it maps each
 * name to a public field of the model by plain string comparison.
 */
class amuse_ferris_wheelView extends EjsControl implements View {
  /**
   * Asked only for the play and pause state, which propagateValues publishes as _isPlaying and
   * _isPaused.
   */
  private amuse_ferris_wheelSimulation _simulation;
  /**
   * Model whose public fields are read and written directly by the methods below; the same object
   * is registered under the name _model for the action strings in createControl.
   */
  private amuse_ferris_wheel _model;

                    // VARIABLE declarations
  public Component drawingFrame;
    /**
     * Field indentation mirrors the parent property each element gets in createControl; for
     * example, vLabel through mph sit in ControlPanel, which sits in masterControlPanel inside
     * drawingFrame.
     */
    public JPanel masterControlPanel;
      public JPanel ControlPanel;
        public JLabel vLabel;
        public JSliderDouble slider;
        public JTextField vField;
        public JLabel vUnits;
        public JLabel spacer;
        public JLabel radiusLabel;
        public JTextField radiusField;
        public JLabel mph;
      public DrawingPanel2D drawingPanel;
        /**
         * Children of group are drawn in the group's frame, so the hubs, spokes, cars and figures
         * all turn together by theta.
         */
        public Group group;
          public ElementShape hub, hub2;
          public ElementSegment segment;
          public ElementImage man, woman;
          public ElementShape carA;
          public Set segmentSet, carSet;
        /**
         * Parented straight to drawingPanel, not to group, so the supports and axle stay fixed
         * while the wheel turns.
         */
        public ElementShape support1, support12, axle;
    public JPanel buttonsPanel;
      public JButton startStopButton;
      public JButton resetTimeButton;
      public JButton resetButton;
      public JLabel label;
      public JTextField aField;
      public JCheckBox checkBox;
  /**
   * Second frame for the force diagram; its visibility is bound to the variable visible, which the
   * checkBox in the main frame edits.
   */
  public Component drawingFrame2;
    public DrawingPanel2D drawingPanel2;
      public ElementShape carA2;
      /**
       * Force arrows drawn around carA2; Fx is horizontal only, Normal and weight are vertical
       * only, and Resultant has both components and its own visibility switch.
       */
      public ElementArrow Fx, Normal, weight, Resultant;
    public JPanel buttonsPanel2;
      public JCheckBox checkBox2;
  /**
   * One flag for each variable passed to addListener; true lets propagateValues push that model
   * field into the view, false holds it back until read(name) or reset sets it again.
   */
  private boolean __N_canBeChanged__ = true, __R_canBeChanged__ = true, 
      __theta_canBeChanged__ = true, __x_canBeChanged__ = true, __y_canBeChanged__ = true, 
      __rot_canBeChanged__ = true, __v_canBeChanged__ = true, __omega_canBeChanged__ = true, 
      __g_canBeChanged__ = true, __dt_canBeChanged__ = true, __t_canBeChanged__ = true, 
      __newV_canBeChanged__ = true, __newR_canBeChanged__ = true, __visible_canBeChanged__ = true, 
      __visible2_canBeChanged__ = true, __size_canBeChanged__ = true;

  /**
   * Order matters here: the model must be reset and the view initialized before the first update,
   * elements are created next, and listeners are added only after everything exists.
   */
  public amuse_ferris_wheelView(amuse_ferris_wheelSimulation simulation, String _xmlName, Frame _frame) {
    super(simulation, _xmlName, _frame);
    _simulation = simulation;
    // Cast the generic model to the concrete class so its fields can be reached directly; the back
    // reference in _model._view lets the model reach this view.
    _model = (amuse_ferris_wheel) simulation.getModel();
    _model._view = this;
    // Registers the objects under the names used in action strings; every action set in
    // createControl begins with _model. and resolves through this entry.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // The model's fields and arrays need their start values here, because the update a few lines
    // below publishes them under their names.
    _model._resetModel(); // Do this while initializing !!!!
    initialize();
    // Simulation updating is switched off while elements are created and first filled, and
    // switched back on just before the listeners are added.
    setUpdateSimulation(false);
    // When the jnlp.codebase property is absent, getProperty returns null and new URL throws, so
    // the exception is swallowed and no user codebase is set.
    try {
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception e) {
                    }
    // This update publishes the model values before any element exists; the second update after
    // createControl refreshes the newly built elements.
    update();
    // Swing components must be created on the event dispatch thread; invokeAndWait blocks until
    // createControl finishes, so the lines after it always see a complete element tree.
    if(SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else {
      try {
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            createControl(); }
        });
      } catch(InvocationTargetException e) {
        // A failure inside createControl or an interrupted wait is printed and construction
        // carries on with whatever elements were created.
        e.printStackTrace();
      } catch(InterruptedException e) {
        e.printStackTrace();
      }
    }
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);
    // Each name here must match the string cases in read, propagateValues and blockVariable, or
    // that variable silently never reaches the model.
    addListener("N");
    addListener("R");
    addListener("theta");
    addListener("x");
    addListener("y");
    addListener("rot");
    addListener("v");
    addListener("omega");
    addListener("g");
    addListener("dt");
    addListener("t");
    addListener("newV");
    addListener("newR");
    addListener("visible");
    addListener("visible2");
    addListener("size");
  }

  /**
   * The no-argument form does nothing; all copying from view to model goes through read(name).
   */
  public void read() {
                    }

  /**
   * Copies one named view value into the matching model field and sets its flag again, so later
   * propagateValues calls push it once more. The tests are separate ifs, not else-ifs, so every
   * name is compared, but at most one matches; an unknown name changes nothing.
   */
  public void read(String name) {
    if("N".equals(name)) {
      // N is read as an int; R, theta and the other scalars are read as double, and visible and
      // visible2 as boolean.
      _model.N = getInt("N");
      __N_canBeChanged__ = true;
    }
    if("R".equals(name)) {
      _model.R = getDouble("R");
      __R_canBeChanged__ = true;
    }
    if("theta".equals(name)) {
      _model.theta = getDouble("theta");
      __theta_canBeChanged__ = true;
    }
    if("x".equals(name)) {
      // The array is copied element by element into the existing model array, capped at the
      // shorter length: a view array of 10 into a model array of 8 copies 8 values, and a view
      // array of 5 leaves model entries 5 to 7 unchanged. The model array object itself is kept,
      // not replaced.
      double[] array = (double[])getValue("x").getObject();
      int len = array.length;
      if(len>_model.x.length) len = _model.x.length;
      for(int i=0; i<len; i++) _model.x[i] = array[i];
      __x_canBeChanged__ = true;
    }
    if("y".equals(name)) {
      double[] array = (double[])getValue("y").getObject();
      int len = array.length;
      if(len>_model.y.length) len = _model.y.length;
      for(int i=0; i<len; i++) _model.y[i] = array[i];
      __y_canBeChanged__ = true;
    }
    if("rot".equals(name)) {
      double[] array = (double[])getValue("rot").getObject();
      int len = array.length;
      if(len>_model.rot.length) len = _model.rot.length;
      for(int i=0; i<len; i++) _model.rot[i] = array[i];
      __rot_canBeChanged__ = true;
    }
    if("v".equals(name)) {
      _model.v = getDouble("v");
      __v_canBeChanged__ = true;
    }
    if("omega".equals(name)) {
      _model.omega = getDouble("omega");
      __omega_canBeChanged__ = true;
    }
    if("g".equals(name)) {
      _model.g = getDouble("g");
      __g_canBeChanged__ = true;
    }
    if("dt".equals(name)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if("t".equals(name)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("newV".equals(name)) {
      _model.newV = getDouble("newV");
      __newV_canBeChanged__ = true;
    }
    if("newR".equals(name)) {
      _model.newR = getDouble("newR");
      __newR_canBeChanged__ = true;
    }
    if("visible".equals(name)) {
      _model.visible = getBoolean("visible");
      __visible_canBeChanged__ = true;
    }
    if("visible2".equals(name)) {
      _model.visible2 = getBoolean("visible2");
      __visible2_canBeChanged__ = true;
    }
    if("size".equals(name)) {
      _model.size = getDouble("size");
      __size_canBeChanged__ = true;
    }
  }

  /**
   * _isPlaying and _isPaused are published on every call with no flag, because startStopButton
   * binds to _isPaused and must follow the simulation's run state.
   */
  public void propagateValues() {
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // Each model field is pushed only while its flag is true; a variable blocked through
    // blockVariable keeps whatever value the view already holds.
    if(__N_canBeChanged__) {
      setValue("N", _model.N);
    }
    if(__R_canBeChanged__) {
      setValue("R", _model.R);
    }
    if(__theta_canBeChanged__) {
      setValue("theta", _model.theta);
    }
    if(__x_canBeChanged__) {
      // The model's own array is handed to setValue, once per call, for x, y and rot alike.
      setValue("x", _model.x);
    }
    if(__y_canBeChanged__) {
      setValue("y", _model.y);
    }
    if(__rot_canBeChanged__) {
      setValue("rot", _model.rot);
    }
    if(__v_canBeChanged__) {
      setValue("v", _model.v);
    }
    if(__omega_canBeChanged__) {
      setValue("omega", _model.omega);
    }
    if(__g_canBeChanged__) {
      setValue("g", _model.g);
    }
    if(__dt_canBeChanged__) {
      setValue("dt", _model.dt);
    }
    if(__t_canBeChanged__) {
      setValue("t", _model.t);
    }
    if(__newV_canBeChanged__) {
      setValue("newV", _model.newV);
    }
    if(__newR_canBeChanged__) {
      setValue("newR", _model.newR);
    }
    if(__visible_canBeChanged__) {
      setValue("visible", _model.visible);
    }
    if(__visible2_canBeChanged__) {
      setValue("visible2", _model.visible2);
    }
    if(__size_canBeChanged__) {
      setValue("size", _model.size);
    }
  }

  /**
   * Clears the flag of one named variable so propagateValues stops overwriting it; the block lasts
   * until read of the same name or reset. Unknown names have no effect.
   */
  public void blockVariable(String name) {
    if("N".equals(name)) __N_canBeChanged__ = false;
    if("R".equals(name)) __R_canBeChanged__ = false;
    if("theta".equals(name)) __theta_canBeChanged__ = false;
    if("x".equals(name)) __x_canBeChanged__ = false;
    if("y".equals(name)) __y_canBeChanged__ = false;
    if("rot".equals(name)) __rot_canBeChanged__ = false;
    if("v".equals(name)) __v_canBeChanged__ = false;
    if("omega".equals(name)) __omega_canBeChanged__ = false;
    if("g".equals(name)) __g_canBeChanged__ = false;
    if("dt".equals(name)) __dt_canBeChanged__ = false;
    if("t".equals(name)) __t_canBeChanged__ = false;
    if("newV".equals(name)) __newV_canBeChanged__ = false;
    if("newR".equals(name)) __newR_canBeChanged__ = false;
    if("visible".equals(name)) __visible_canBeChanged__ = false;
    if("visible2".equals(name)) __visible2_canBeChanged__ = false;
    if("size".equals(name)) __size_canBeChanged__ = false;
  }



                    // FRAME creation
  private void createControl() {
  // A hidden 100 by 100 frame that is created but not kept in any field.
  addElement(new ControlFrame(), "_TOP_SECRET_")
    .setProperty("waitForReset", "true")
    .setProperty("visible", "false")
    .setProperty("background", "green")
    .setProperty("size", "100,100");
  // Main window with a border layout: masterControlPanel goes north, drawingPanel center and
  // buttonsPanel south.
  drawingFrame = (Component)addElement(new ControlFrame(), "drawingFrame")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("exit", "true")
    .setProperty("waitForReset", "true")
    .setProperty("title", "Amusement Park: Ferris Wheel")
    .setProperty("layout", "border")
    .setProperty("visible", "true")
    .setProperty("location", "0,0")
    .setProperty("size", "500,500")
    .getObject();
  masterControlPanel = (JPanel)addElement(new ControlPanel(), "masterControlPanel")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("position", "north")
    .setProperty("parent", "drawingFrame")
    .setProperty("layout", "GRID:1,1,0,0")
    .getObject();
  ControlPanel = (JPanel)addElement(new ControlPanel(), "ControlPanel")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("position", "center")
    .setProperty("parent", "masterControlPanel")
    .setProperty("layout", "FLOW:center,0,0")
    .setProperty("borderType", "LOWERED_ETCHED")
    .getObject();
  vLabel = (JLabel)addElement(new ControlLabel(), "vLabel")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "ControlPanel")
    .setProperty("text", " v = ")
    .getObject();
  // The slider edits newV between -20 and 20 and calls the model's drag method while dragging;
  // vField below shows the same newV with one decimal and is not editable, so in this frame newV
  // is changed through the slider.
  slider = (JSliderDouble)addElement(new ControlSlider(), "slider")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "ControlPanel")
    .setProperty("variable", "newV")
    .setProperty("minimum", "-20.0")
    .setProperty("maximum", "20.0")
    .setProperty("dragaction", "_model._method_for_slider_dragaction()")
    .getObject();
  vField = (JTextField)addElement(new ControlParsedNumberField(), "vField")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "ControlPanel")
    .setProperty("variable", "newV")
    .setProperty("format", "0.0")
    .setProperty("editable", "false")
    .setProperty("columns", "3")
    .getObject();
  vUnits = (JLabel)addElement(new ControlLabel(), "vUnits")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "ControlPanel")
    .setProperty("text", " m/s ")
    .getObject();
  spacer = (JLabel)addElement(new ControlLabel(), "spacer")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("position", "west")
    .setProperty("parent", "ControlPanel")
    .setProperty("text", "      ")
    .getObject();
  radiusLabel = (JLabel)addElement(new ControlLabel(), "radiusLabel")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("position", "center")
    .setProperty("parent", "ControlPanel")
    .setProperty("text", " R = ")
    .getObject();
  // Unlike vField, this field is editable; it writes newR and then calls the model's action method
  // for the radius field.
  radiusField = (JTextField)addElement(new ControlParsedNumberField(), "radiusField")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("position", "north")
    .setProperty("parent", "ControlPanel")
    .setProperty("variable", "newR")
    .setProperty("format", "0.0")
    .setProperty("action", "_model._method_for_radiusField_action()")
    .setProperty("columns", "3")
    .getObject();
  mph = (JLabel)addElement(new ControlLabel(), "mph")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("position", "south")
    .setProperty("parent", "ControlPanel")
    .setProperty("text", " m ")
    .getObject();
  // Bounds are fixed, not autoscaled: the maxima are bound to the variable size and the minima
  // come from model methods. Values between percent signs name model methods, while bare names
  // such as size, theta or x are variables registered by addListener. Square keeps equal units on
  // both axes.
  drawingPanel = (DrawingPanel2D)addElement(new ControlDrawingPanel(), "drawingPanel")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("position", "center")
    .setProperty("parent", "drawingFrame")
    .setProperty("autoscaleX", "false")
    .setProperty("autoscaleY", "false")
    .setProperty("minimumX", "%_model._method_for_drawingPanel_minimumX()%")
    .setProperty("maximumX", "size")
    .setProperty("minimumY", "%_model._method_for_drawingPanel_minimumY()%")
    .setProperty("maximumY", "size")
    .setProperty("square", "true")
    .getObject();
  // The group sits at the origin and its transformation is bound to theta, which turns every child
  // about the hub.
  group = (Group)addElement(new ControlGroup2D(), "group")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "drawingPanel")
    .setProperty("x", "0")
    .setProperty("y", "0")
    .setProperty("transformation", "theta")
    .getObject();
  hub = (ElementShape)addElement(new ControlShape2D(), "hub")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "group")
    .setProperty("x", "0")
    .setProperty("y", "0")
    .setProperty("sizeX", "10")
    .setProperty("sizeY", "10")
    .setProperty("style", "ELLIPSE")
    .setProperty("lineWidth", "5")
    .setProperty("drawingFill", "false")
    .getObject();
  hub2 = (ElementShape)addElement(new ControlShape2D(), "hub2")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "group")
    .setProperty("x", "0")
    .setProperty("y", "0")
    .setProperty("sizeX", "60")
    .setProperty("sizeY", "60")
    .setProperty("style", "ELLIPSE")
    .setProperty("lineWidth", "5")
    .setProperty("drawingFill", "false")
    .getObject();
  // One spoke from the center along the y axis; only its length comes from a model method.
  segment = (ElementSegment)addElement(new ControlSegment2D(), "segment")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "group")
    .setProperty("x", "0")
    .setProperty("y", "0")
    .setProperty("sizeX", "0")
    .setProperty("sizeY", "%_model._method_for_segment_sizeY()%")
    .setProperty("lineWidth", "3")
    .getObject();
  // The man and woman images share a center x of 0 and are anchored WEST and EAST respectively, so
  // they appear side by side; their position, size and turn come from model methods.
  man = (ElementImage)addElement(new ControlImage2D(), "man")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "group")
    .setProperty("x", "0")
    .setProperty("y", "%_model._method_for_man_y()%")
    .setProperty("sizeX", "%_model._method_for_man_sizeX()%")
    .setProperty("sizeY", "%_model._method_for_man_sizeY()%")
    .setProperty("transformation", "%_model._method_for_man_transformation()%")
    .setProperty("imageFile", "./ferris_wheel/man.gif")
    .setProperty("elementposition", "WEST")
    .getObject();
  woman = (ElementImage)addElement(new ControlImage2D(), "woman")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "group")
    .setProperty("x", "0.0")
    .setProperty("y", "%_model._method_for_woman_y()%")
    .setProperty("sizeX", "%_model._method_for_woman_sizeX()%")
    .setProperty("sizeY", "%_model._method_for_woman_sizeY()%")
    .setProperty("transformation", "%_model._method_for_woman_transformation()%")
    .setProperty("imageFile", "./ferris_wheel/woman.gif")
    .setProperty("elementposition", "EAST")
    .getObject();
  carA = (ElementShape)addElement(new ControlShape2D(), "carA")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "group")
    .setProperty("x", "0")
    .setProperty("y", "%_model._method_for_carA_y()%")
    .setProperty("sizeX", "5")
    .setProperty("sizeY", "3")
    .setProperty("transformation", "%_model._method_for_carA_transformation()%")
    .setProperty("style", "ROUND_RECTANGLE")
    .setProperty("elementposition", "NORTH")
    .getObject();
  // Spoke set: each element starts at the origin and its size is taken from the x and y arrays, so
  // spoke i reaches the point x[i], y[i]. The element count comes from a model method.
  segmentSet = (Set)addElement(new ControlSegmentSet2D(), "segmentSet")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "group")
    .setProperty("numberOfElements", "%_model._method_for_segmentSet_numberOfElements()%")
    .setProperty("x", "0")
    .setProperty("y", "0")
    .setProperty("sizeX", "x")
    .setProperty("sizeY", "y")
    .setProperty("lineWidth", "3")
    .getObject();
  // Car set: element i is placed at x[i], y[i], the far ends of the spokes, with its turn from a
  // model method; each car is 5 by 3 units and anchored NORTH.
  carSet = (Set)addElement(new ControlShapeSet2D(), "carSet")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "group")
    .setProperty("numberOfElements", "%_model._method_for_carSet_numberOfElements()%")
    .setProperty("x", "x")
    .setProperty("y", "y")
    .setProperty("sizeX", "5")
    .setProperty("sizeY", "3")
    .setProperty("transformation", "%_model._method_for_carSet_transformation()%")
    .setProperty("style", "ROUND_RECTANGLE")
    .setProperty("elementposition", "NORTH")
    .setProperty("fillColor", "red")
    .getObject();
  // support1 and support12 mirror each other about x = 0: same y, sizes and color, with opposite x
  // offsets of 31.8 and opposite turns of 60 and -60.
  support1 = (ElementShape)addElement(new ControlShape2D(), "support1")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "drawingPanel")
    .setProperty("x", "-31.8")
    .setProperty("y", "-55")
    .setProperty("sizeX", "130")
    .setProperty("sizeY", "2")
    .setProperty("transformation", "60")
    .setProperty("style", "ROUND_RECTANGLE")
    .setProperty("fillColor", "224,184,135")
    .setProperty("lineWidth", "2")
    .getObject();
  support12 = (ElementShape)addElement(new ControlShape2D(), "support12")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "drawingPanel")
    .setProperty("x", "31.8")
    .setProperty("y", "-55")
    .setProperty("sizeX", "130")
    .setProperty("sizeY", "2")
    .setProperty("transformation", "-60")
    .setProperty("style", "ROUND_RECTANGLE")
    .setProperty("fillColor", "224,184,135")
    .setProperty("lineWidth", "2")
    .getObject();
  axle = (ElementShape)addElement(new ControlShape2D(), "axle")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "drawingPanel")
    .setProperty("x", "0")
    .setProperty("y", "0")
    .setProperty("sizeX", "1")
    .setProperty("sizeY", "1")
    .setProperty("fillColor", "BLACK")
    .getObject();
  // Run controls: play or pause, reset time, full reset, plus the read-only time display and the
  // diagram toggle.
  buttonsPanel = (JPanel)addElement(new ControlPanel(), "buttonsPanel")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("position", "south")
    .setProperty("parent", "drawingFrame")
    .setProperty("layout", "FLOW:center,0,0")
    .setProperty("borderType", "LOWERED_ETCHED")
    .getObject();
  // Bound to _isPaused, which propagateValues sets from the simulation; each state shows its own
  // image and calls its own model method.
  startStopButton = (JButton)addElement(new ControlTwoStateButton(), "startStopButton")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "buttonsPanel")
    .setProperty("variable", "_isPaused")
    .setProperty("tooltip", "play/pause")
    .setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
    .setProperty("actionOn", "_model._method_for_startStopButton_actionOn()")
    .setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif")
    .setProperty("actionOff", "_model._method_for_startStopButton_actionOff()")
    .getObject();
  resetTimeButton = (JButton)addElement(new ControlButton(), "resetTimeButton")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "buttonsPanel")
    .setProperty("image", "/org/opensourcephysics/resources/controls/images/stepback.gif")
    .setProperty("action", "_model._method_for_resetTimeButton_action()")
    .setProperty("tooltip", "reset time")
    .getObject();
  resetButton = (JButton)addElement(new ControlButton(), "resetButton")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "buttonsPanel")
    .setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif")
    .setProperty("action", "_model._method_for_resetButton_action()")
    .setProperty("tooltip", "reset")
    .getObject();
  label = (JLabel)addElement(new ControlLabel(), "label")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "buttonsPanel")
    .setProperty("text", "      t = ")
    .getObject();
  // Shows t with two decimals; editing is off, so time changes only through the model.
  aField = (JTextField)addElement(new ControlParsedNumberField(), "aField")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "buttonsPanel")
    .setProperty("variable", "t")
    .setProperty("format", "0.00")
    .setProperty("editable", "false")
    .setProperty("columns", "3")
    .getObject();
  // Bound to visible; drawingFrame2 uses the same variable for its visible property, so ticking
  // this box opens or hides the diagram frame.
  checkBox = (JCheckBox)addElement(new ControlCheckBox(), "checkBox")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "buttonsPanel")
    .setProperty("variable", "visible")
    .setProperty("text", "Show Free Body Diagram")
    .getObject();
  // Placed at 551,59 beside the 500 by 500 main frame at 0,0, so the two do not overlap.
  drawingFrame2 = (Component)addElement(new ControlFrame(), "drawingFrame2")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("waitForReset", "true")
    .setProperty("title", "Free Body Diagram")
    .setProperty("layout", "border")
    .setProperty("visible", "visible")
    .setProperty("location", "551,59")
    .setProperty("size", "400,400")
    .getObject();
  // Fixed bounds of -1200 to 1200 across and -800 to 1600 up; the range extends further up than
  // down.
  drawingPanel2 = (DrawingPanel2D)addElement(new ControlDrawingPanel(), "drawingPanel2")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("position", "center")
    .setProperty("parent", "drawingFrame2")
    .setProperty("autoscaleX", "false")
    .setProperty("autoscaleY", "false")
    .setProperty("minimumX", "-1200.0")
    .setProperty("maximumX", "1200.0")
    .setProperty("minimumY", "-800.0")
    .setProperty("maximumY", "1600.0")
    .getObject();
  // The 5 by 3 car is scaled by 75 on both axes, so it is drawn 375 wide and 225 high in this
  // panel's units, in the same size class as the force arrows.
  carA2 = (ElementShape)addElement(new ControlShape2D(), "carA2")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "drawingPanel2")
    .setProperty("x", "0")
    .setProperty("y", "0")
    .setProperty("sizeX", "5")
    .setProperty("sizeY", "3")
    .setProperty("scalex", "75.0")
    .setProperty("scaley", "75.0")
    .setProperty("style", "ROUND_RECTANGLE")
    .setProperty("elementposition", "CENTERED")
    .getObject();
  // The horizontal force is scaled by 75 along x, so a size of 10 from the model method would be
  // drawn 750 units long.
  Fx = (ElementArrow)addElement(new ControlArrow2D(), "Fx")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "drawingPanel2")
    .setProperty("x", "0")
    .setProperty("y", "0")
    .setProperty("sizeX", "%_model._method_for_Fx_sizeX()%")
    .setProperty("sizeY", "0")
    .setProperty("scalex", "75.0")
    .setProperty("style", "ARROW")
    .setProperty("lineColor", "GREEN")
    .setProperty("fillColor", "GREEN")
    .setProperty("lineWidth", "7")
    .setProperty("drawingFill", "true")
    .getObject();
  Normal = (ElementArrow)addElement(new ControlArrow2D(), "Normal")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "drawingPanel2")
    .setProperty("sizeX", "0")
    .setProperty("sizeY", "%_model._method_for_Normal_sizeY()%")
    .setProperty("scaley", "75.0")
    .setProperty("style", "ARROW")
    .setProperty("lineColor", "MAGENTA")
    .setProperty("fillColor", "MAGENTA")
    .setProperty("lineWidth", "7")
    .getObject();
  weight = (ElementArrow)addElement(new ControlArrow2D(), "weight")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "drawingPanel2")
    .setProperty("x", "0")
    .setProperty("y", "0")
    .setProperty("sizeX", "0")
    .setProperty("sizeY", "%_model._method_for_weight_sizeY()%")
    .setProperty("scaley", "75.0")
    .setProperty("style", "ARROW")
    .setProperty("lineColor", "RED")
    .setProperty("fillColor", "RED")
    .setProperty("lineWidth", "7")
    .getObject();
  // The only arrow with both components; its visible property is bound to visible2, which
  // checkBox2 edits.
  Resultant = (ElementArrow)addElement(new ControlArrow2D(), "Resultant")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "drawingPanel2")
    .setProperty("x", "0")
    .setProperty("y", "0")
    .setProperty("sizeX", "%_model._method_for_Resultant_sizeX()%")
    .setProperty("sizeY", "%_model._method_for_Resultant_sizeY()%")
    .setProperty("scalex", "75.0")
    .setProperty("scaley", "75.0")
    .setProperty("visible", "visible2")
    .setProperty("style", "ARROW")
    .setProperty("lineColor", "BLACK")
    .setProperty("fillColor", "BLACK")
    .setProperty("lineWidth", "7")
    .setProperty("drawingFill", "true")
    .getObject();
  buttonsPanel2 = (JPanel)addElement(new ControlPanel(), "buttonsPanel2")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("position", "south")
    .setProperty("parent", "drawingFrame2")
    .setProperty("layout", "FLOW:center,0,0")
    .setProperty("borderType", "LOWERED_ETCHED")
    .getObject();
  checkBox2 = (JCheckBox)addElement(new ControlCheckBox(), "checkBox2")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("parent", "buttonsPanel2")
    .setProperty("variable", "visible2")
    .setProperty("text", "Show Resultant Force")
    .getObject();
  }

  /**
   * Reapplies only the constant property values; properties bound to variables or model methods
   * are left out because they are refreshed from the model. All flags are set again before
   * super.reset(), so every variable is pushed by propagateValues afterwards.
   */
  public void reset() {
    getElement("drawingFrame")
      .setProperty("title", "Amusement Park: Ferris Wheel")
      .setProperty("visible", "true");
    getElement("masterControlPanel");
    getElement("ControlPanel")
      .setProperty("borderType", "LOWERED_ETCHED");
    getElement("vLabel")
      .setProperty("text", " v = ");
    getElement("slider")
      .setProperty("minimum", "-20.0")
      .setProperty("maximum", "20.0");
    getElement("vField")
      .setProperty("format", "0.0")
      .setProperty("editable", "false")
      .setProperty("columns", "3");
    getElement("vUnits")
      .setProperty("text", " m/s ");
    getElement("spacer")
      .setProperty("text", "      ");
    getElement("radiusLabel")
      .setProperty("text", " R = ");
    getElement("radiusField")
      .setProperty("format", "0.0")
      .setProperty("columns", "3");
    getElement("mph")
      .setProperty("text", " m ");
    getElement("drawingPanel")
      .setProperty("autoscaleX", "false")
      .setProperty("autoscaleY", "false")
      .setProperty("square", "true");
    getElement("group")
      .setProperty("x", "0")
      .setProperty("y", "0");
    getElement("hub")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizeX", "10")
      .setProperty("sizeY", "10")
      .setProperty("style", "ELLIPSE")
      .setProperty("lineWidth", "5")
      .setProperty("drawingFill", "false");
    getElement("hub2")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizeX", "60")
      .setProperty("sizeY", "60")
      .setProperty("style", "ELLIPSE")
      .setProperty("lineWidth", "5")
      .setProperty("drawingFill", "false");
    getElement("segment")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizeX", "0")
      .setProperty("lineWidth", "3");
    getElement("man")
      .setProperty("x", "0")
      .setProperty("imageFile", "./ferris_wheel/man.gif")
      .setProperty("elementposition", "WEST");
    getElement("woman")
      .setProperty("x", "0.0")
      .setProperty("imageFile", "./ferris_wheel/woman.gif")
      .setProperty("elementposition", "EAST");
    getElement("carA")
      .setProperty("x", "0")
      .setProperty("sizeX", "5")
      .setProperty("sizeY", "3")
      .setProperty("style", "ROUND_RECTANGLE")
      .setProperty("elementposition", "NORTH");
    getElement("segmentSet")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("lineWidth", "3");
    getElement("carSet")
      .setProperty("sizeX", "5")
      .setProperty("sizeY", "3")
      .setProperty("style", "ROUND_RECTANGLE")
      .setProperty("elementposition", "NORTH")
      .setProperty("fillColor", "red");
    getElement("support1")
      .setProperty("x", "-31.8")
      .setProperty("y", "-55")
      .setProperty("sizeX", "130")
      .setProperty("sizeY", "2")
      .setProperty("transformation", "60")
      .setProperty("style", "ROUND_RECTANGLE")
      .setProperty("fillColor", "224,184,135")
      .setProperty("lineWidth", "2");
    getElement("support12")
      .setProperty("x", "31.8")
      .setProperty("y", "-55")
      .setProperty("sizeX", "130")
      .setProperty("sizeY", "2")
      .setProperty("transformation", "-60")
      .setProperty("style", "ROUND_RECTANGLE")
      .setProperty("fillColor", "224,184,135")
      .setProperty("lineWidth", "2");
    getElement("axle")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizeX", "1")
      .setProperty("sizeY", "1")
      .setProperty("fillColor", "BLACK");
    getElement("buttonsPanel")
      .setProperty("borderType", "LOWERED_ETCHED");
    getElement("startStopButton")
      .setProperty("tooltip", "play/pause")
      .setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("resetTimeButton")
      .setProperty("image", "/org/opensourcephysics/resources/controls/images/stepback.gif")
      .setProperty("tooltip", "reset time");
    getElement("resetButton")
      .setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif")
      .setProperty("tooltip", "reset");
    getElement("label")
      .setProperty("text", "      t = ");
    getElement("aField")
      .setProperty("format", "0.00")
      .setProperty("editable", "false")
      .setProperty("columns", "3");
    getElement("checkBox")
      .setProperty("text", "Show Free Body Diagram");
    // Only the title is reapplied here; the frame's visibility stays bound to visible.
    getElement("drawingFrame2")
      .setProperty("title", "Free Body Diagram");
    getElement("drawingPanel2")
      .setProperty("autoscaleX", "false")
      .setProperty("autoscaleY", "false")
      .setProperty("minimumX", "-1200.0")
      .setProperty("maximumX", "1200.0")
      .setProperty("minimumY", "-800.0")
      .setProperty("maximumY", "1600.0");
    getElement("carA2")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizeX", "5")
      .setProperty("sizeY", "3")
      .setProperty("scalex", "75.0")
      .setProperty("scaley", "75.0")
      .setProperty("style", "ROUND_RECTANGLE")
      .setProperty("elementposition", "CENTERED");
    getElement("Fx")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizeY", "0")
      .setProperty("scalex", "75.0")
      .setProperty("style", "ARROW")
      .setProperty("lineColor", "GREEN")
      .setProperty("fillColor", "GREEN")
      .setProperty("lineWidth", "7")
      .setProperty("drawingFill", "true");
    getElement("Normal")
      .setProperty("sizeX", "0")
      .setProperty("scaley", "75.0")
      .setProperty("style", "ARROW")
      .setProperty("lineColor", "MAGENTA")
      .setProperty("fillColor", "MAGENTA")
      .setProperty("lineWidth", "7");
    getElement("weight")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizeX", "0")
      .setProperty("scaley", "75.0")
      .setProperty("style", "ARROW")
      .setProperty("lineColor", "RED")
      .setProperty("fillColor", "RED")
      .setProperty("lineWidth", "7");
    getElement("Resultant")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("scalex", "75.0")
      .setProperty("scaley", "75.0")
      .setProperty("style", "ARROW")
      .setProperty("lineColor", "BLACK")
      .setProperty("fillColor", "BLACK")
      .setProperty("lineWidth", "7")
      .setProperty("drawingFill", "true");
    getElement("buttonsPanel2")
      .setProperty("borderType", "LOWERED_ETCHED");
    getElement("checkBox2")
      .setProperty("text", "Show Resultant Force");
    // Clears every block that blockVariable may have left, as read(name) would do for a single
    // variable.
    __N_canBeChanged__ = true;
    __R_canBeChanged__ = true;
    __theta_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __rot_canBeChanged__ = true;
    __v_canBeChanged__ = true;
    __omega_canBeChanged__ = true;
    __g_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __newV_canBeChanged__ = true;
    __newR_canBeChanged__ = true;
    __visible_canBeChanged__ = true;
    __visible2_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    super.reset();
  }
}
