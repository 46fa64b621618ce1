// Stand-in for the simulation library's Simulation: runs a model and its view on the Swing event thread.
package org.colos.ejs.library;

import java.awt.Window;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

public abstract class Simulation {
  protected VideoUtil videoUtil;
  public MoodleConnection moodle;
  private Model model;
  private View view;
  private Timer timer;
  private int stepsPerDisplay = 1;
  private boolean autoplay, ended;
  private LocaleItem localeItem = LocaleItem.getDefaultItem();
  private final Map<String, Page> descriptionPages = new LinkedHashMap<String, Page>();
  private final List<JFrame> descriptionWindows = new ArrayList<JFrame>();

  private record Page(int width, int height, boolean visible) { }

  public abstract List<String> getWindowsList();

  public abstract String getMainWindow();

  /** The stand-in has no texts of its own to translate. */
  protected void setViewLocale() { }

  public static void setPathToLibrary(String path) { }

  public static String getEjsString(String key) {
    if ("ODEError.Continue".equals(key)) return "The ODE solver reported an error.\nYes: go on and ignore further errors. No: go on. Cancel: pause.";
    return key;
  }

  public void setUnderEjs(boolean underEjs) { }

  public void setCodebase(URL codebase) { }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public void setFPS(int fps) {
    timer = new Timer(1000 / fps, e -> {
      for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
      update();
    });
  }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public void processArguments(String[] args) { }

  public void play() { if (!ended) timer.start(); }

  public void pause() { if (timer != null) timer.stop(); }

  public boolean isPlaying() { return timer != null && timer.isRunning(); }

  public boolean isPaused() { return !isPlaying(); }

  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    initialize();
    if (autoplay) play();
  }

  public void initialize() {
    model._initializeModel();
    update();
  }

  public void update() {
    model._updateModel();
    view.update();
  }

  public void updateAfterModelAction() { update(); }

  /** A null item keeps the current one. */
  public void setLocaleItem(LocaleItem item, boolean flag) {
    if (item != null) localeItem = item;
    setViewLocale();
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  public void addDescriptionPage(String pageKey, int width, int height, boolean visible) {
    descriptionPages.put(pageKey, new Page(width, height, visible));
  }

  /** Opens a window for each description page, showing the page that the model picks for the current locale. */
  public void recreateDescriptionPanel() {
    for (JFrame window : descriptionWindows) window.dispose();
    descriptionWindows.clear();
    for (Map.Entry<String, Page> page : descriptionPages.entrySet()) {
      HtmlPageInfo info = model._getHtmlPageInfo(page.getKey(), localeItem);
      if (info == null) continue;
      JFrame window = new JFrame(info.getName());
      URL address = Simulation.class.getResource(info.getAddress());
      // Read on this thread, not on Swing's page loader, so that the page is whole before its window shows.
      try (InputStream in = address.openStream()) {
        JEditorPane pane = new JEditorPane("text/html", "");
        pane.read(in, address);
        pane.setEditable(false);
        window.add(new JScrollPane(pane));
      } catch (IOException exc) { exc.printStackTrace(); }
      window.setSize(page.getValue().width, page.getValue().height);
      window.setVisible(page.getValue().visible);
      descriptionWindows.add(window);
    }
  }

  /** The model's applet, or null outside one. */
  public LauncherApplet initMoodle() { return model._getApplet(); }

  /** Stops the simulation for good. */
  public void setEnded() {
    ended = true;
    pause();
  }

  public void onExit() {
    pause();
    model._freeMemory();
    for (String name : getWindowsList()) ((Window) view.getElement(name).getObject()).dispose();
    for (JFrame window : descriptionWindows) window.dispose();
  }
}
