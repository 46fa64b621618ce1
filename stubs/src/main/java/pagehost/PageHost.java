// Plain stand-in for a web browser hosting an applet: it loads the applet class named on its command line, hands it
// name=value parameters and a code base, shows it in a window, and stops and destroys it when the window closes.
package pagehost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

@SuppressWarnings({"deprecation", "removal"})
public class PageHost implements AppletStub {
  private final Map<String, String> parameters = new HashMap<String, String>();
  private final URL codeBase;
  private boolean active;

  private PageHost(URL codeBase, String[] parameters) {
    this.codeBase = codeBase;
    for (String parameter : parameters) {
      String[] pair = parameter.split("=", 2);
      this.parameters.put(pair[0], pair[1]);
    }
  }

  /** Usage: PageHost AppletClass [name=value ...]; width and height give the window's size (500 and 522 by default). */
  public static void main(String[] args) throws ReflectiveOperationException { open(args); }

  /** Opens the page: the applet of args[0] with the parameters that follow it, started in a window. */
  public static Applet open(String[] args) throws ReflectiveOperationException {
    Class<?> appletClass = Class.forName(args[0]);
    final Applet applet = (Applet) appletClass.getDeclaredConstructor().newInstance();
    final PageHost host = new PageHost(appletClass.getProtectionDomain().getCodeSource().getLocation(),
        Arrays.copyOfRange(args, 1, args.length));
    applet.setStub(host);
    final JFrame window = new JFrame(args[0]);
    window.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    window.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        host.active = false;
        applet.stop();
        applet.destroy();
      }
    });
    window.add(applet);
    window.setSize(Integer.parseInt(host.parameters.getOrDefault("width", "500")), Integer.parseInt(host.parameters.getOrDefault("height", "522")));
    applet.init();
    applet.start();
    host.active = true;
    window.setVisible(true);
    return applet;
  }

  public boolean isActive() { return active; }

  public URL getDocumentBase() { return codeBase; }

  public URL getCodeBase() { return codeBase; }

  public String getParameter(String name) { return parameters.get(name); }

  /** The page has no other applets and no browser to talk to. */
  public AppletContext getAppletContext() { return null; }

  public void appletResize(int width, int height) { }
}
