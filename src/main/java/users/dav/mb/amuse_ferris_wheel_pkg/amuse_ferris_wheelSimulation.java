/*
 * Builds and configures the simulation for the Ferris wheel model: the constructor links model,
 * simulation and view, sets timing and autoplay, resets, adds a description page and applies a
 * locale. setViewLocale sets titles, sizes, label texts, number formats, images and tooltips on
 * named view elements before calling the superclass version. initMoodle opens a MoodleConnection
 * only when the applet supplies every required parameter.
 */
package users.dav.mb.amuse_ferris_wheel_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * This class is the Simulation class for the model named 
 * Amusement Park: Ferris Wheel
 */
class amuse_ferris_wheelSimulation extends Simulation { 
  /**
   * Holds the same object as the model's _view, typed as the concrete view so setViewLocale can
   * look up its elements by name.
   */
  private amuse_ferris_wheelView mMainView;
  
  /**
   * Constructs the Simulation attached to a model and its view
   */
  public amuse_ferris_wheelSimulation(final amuse_ferris_wheel _model, final String _viewName, final Frame _frame, final URL _codebase, final boolean _isStandAlone) {
    videoUtil = new VideoUtil();
    try {
      // Only the exact string "true" turns this on; a missing property yields null, and
      // "true".equals(null) is false.
      setUnderEjs("true".equals(System.getProperty( "osp_ejs")));
    }
    catch (Exception exc) {
      // If reading the property fails, we assume we are not running under EJS
      setUnderEjs(false);
    }
    setCodebase(_codebase);
    setModel(_model);
    // The model is registered and given this back-link before the view is constructed with this
    // simulation.
    _model._simulation = this;
    // Creates the view and registers it with the simulation
    mMainView = _model._view = new amuse_ferris_wheelView(this, _viewName, _frame);
    setView(_model._view);
    // Applies only when the model runs as an applet, and uses the same window name that
    // getMainWindow returns.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model, "drawingFrame");
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches turn autoplay off and reset, but stand-alone runs turn autoplay off first,
    // while embedded runs reset first.
    if (_isStandAlone) { setAutoplay(false); reset(); }
    else { reset(); setAutoplay(false); }
    addDescriptionPage("Description Page", 679, 297, true);
    recreateDescriptionPanel();
    // An applet "locale" parameter takes precedence; otherwise the simulation's current locale
    // item is applied again, with the same false flag in both cases.
    if(_model._getApplet()!=null && _model._getApplet().getParameter("locale") != null)
      setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else
      setLocaleItem(this.getLocaleItem(),false);
  }
  
  /**
   * Returns the names of the windows of the view.
   * @return List
   */
  @Override
  public List<String> getWindowsList() {
    // A fresh list is built on each call, with the main window first and the free body diagram
    // window second.
    List<String> list = new ArrayList<String>();
    list.add("drawingFrame");
    list.add("drawingFrame2");
    return list;
  }
  
  /**
   * Gets the main window name
   */
  @Override
  public String getMainWindow() {
    return "drawingFrame";
  }
  
  /**
   * Modifies view elements to locale specific values.
   */
  @Override
  protected void setViewLocale() {
    // setProperty returns the element, which lets each property call chain onto the previous one.
    mMainView.getConfigurableElement("drawingFrame").setProperty(
      "title", "Amusement Park: Ferris Wheel").
      setProperty(
      "size", "500,500");
    // Lookups like this one set no property and leave the element as it is.
    mMainView.getConfigurableElement("masterControlPanel");
    mMainView.getConfigurableElement("ControlPanel");
    mMainView.getConfigurableElement("vLabel").setProperty(
      "text", " v = ");
    mMainView.getConfigurableElement("slider");
    mMainView.getConfigurableElement("vField").setProperty(
      "format", "0.0");
    mMainView.getConfigurableElement("vUnits").setProperty(
      "text", " m/s ");
    mMainView.getConfigurableElement("spacer").setProperty(
      "text", "      ");
    mMainView.getConfigurableElement("radiusLabel").setProperty(
      "text", " R = ");
    mMainView.getConfigurableElement("radiusField").setProperty(
      "format", "0.0");
    mMainView.getConfigurableElement("mph").setProperty(
      "text", " m ");
    mMainView.getConfigurableElement("drawingPanel");
    mMainView.getConfigurableElement("group");
    mMainView.getConfigurableElement("hub");
    mMainView.getConfigurableElement("hub2");
    mMainView.getConfigurableElement("segment");
    // The figure images use relative paths, while the button icons below use paths starting at
    // "/".
    mMainView.getConfigurableElement("man").setProperty(
      "imageFile", "./ferris_wheel/man.gif");
    mMainView.getConfigurableElement("woman").setProperty(
      "imageFile", "./ferris_wheel/woman.gif");
    mMainView.getConfigurableElement("carA");
    mMainView.getConfigurableElement("segmentSet");
    mMainView.getConfigurableElement("carSet");
    mMainView.getConfigurableElement("support1");
    mMainView.getConfigurableElement("support12");
    mMainView.getConfigurableElement("axle");
    mMainView.getConfigurableElement("buttonsPanel");
    // imageOn shows the play icon and imageOff the pause icon, so the button shows whichever
    // action a click would take.
    mMainView.getConfigurableElement("startStopButton").setProperty(
      "tooltip", "play/pause").
      setProperty(
      "imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").
      setProperty(
      "imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
    mMainView.getConfigurableElement("resetTimeButton").setProperty(
      "image", "/org/opensourcephysics/resources/controls/images/stepback.gif").
      setProperty(
      "tooltip", "reset time");
    mMainView.getConfigurableElement("resetButton").setProperty(
      "image", "/org/opensourcephysics/resources/controls/images/reset.gif").
      setProperty(
      "tooltip", "reset");
    mMainView.getConfigurableElement("label").setProperty(
      "text", "      t = ");
    mMainView.getConfigurableElement("aField").setProperty(
      "format", "0.00");
    mMainView.getConfigurableElement("checkBox").setProperty(
      "text", "Show Free Body Diagram");
    mMainView.getConfigurableElement("drawingFrame2").setProperty(
      "title", "Free Body Diagram").
      setProperty(
      "size", "400,400");
    mMainView.getConfigurableElement("drawingPanel2");
    mMainView.getConfigurableElement("carA2");
    mMainView.getConfigurableElement("Fx");
    mMainView.getConfigurableElement("Normal");
    mMainView.getConfigurableElement("weight");
    mMainView.getConfigurableElement("Resultant");
    mMainView.getConfigurableElement("buttonsPanel2");
    mMainView.getConfigurableElement("checkBox2").setProperty(
      "text", "Show Resultant Force");
    // The superclass version runs last, after every element property above has been set.
    super.setViewLocale();
  }
  
  /**
   * Reads the values of the applet parameters.
   */
  @Override
  public LauncherApplet initMoodle() {
    // The superclass result may be null, and it is returned either way.
    LauncherApplet la = super.initMoodle();
    // The connection is created only if all six parameters are present; if any is missing, the
    // moodle field is not assigned here.
    if(la!=null && la.getParameter("moodle_upload_file")!=null && la.getParameter("ejsapp_id")!=null && la.getParameter("user_id")!=null && la.getParameter("context_id")!=null && la.getParameter("language")!=null && la.getParameter("username")!=null)
      moodle = new MoodleConnection(la, this);
  return la;
  }
  
}
