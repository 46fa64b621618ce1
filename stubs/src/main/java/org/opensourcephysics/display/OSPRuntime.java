// Stand-in for the physics library's OSPRuntime: the optional tools' switches, the look and feel and the launcher mode.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class OSPRuntime {
  public static boolean loadTranslatorTool = true, loadVideoTool = true, loadDataTool = true, loadExportTool = true;
  private static boolean launcherMode;

  /** An installed look and feel, by name or class name; an unknown one keeps the default and says so. */
  public static void setLookAndFeel(boolean decorate, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorate);
    JDialog.setDefaultLookAndFeelDecorated(decorate);
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name) || info.getClassName().equals(name)) {
        try {
          UIManager.setLookAndFeel(info.getClassName());
        } catch (ReflectiveOperationException | UnsupportedLookAndFeelException exc) {
          exc.printStackTrace();
        }
        return;
      }
    }
    System.err.println("Unknown look and feel " + name + ": the default one stays.");
  }

  public static void setLauncherMode(boolean mode) { launcherMode = mode; }

  public static boolean isLauncherMode() { return launcherMode; }
}
