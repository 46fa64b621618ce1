// Stand-in for the simulation library's LocaleItem: one object per locale code, plus the default item.
package org.colos.ejs.library.utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LocaleItem {
  private static final String DEFAULT = "_default_";
  private static final Map<String, LocaleItem> items = new HashMap<String, LocaleItem>();
  private final String code;

  private LocaleItem(String code) { this.code = code; }

  public static LocaleItem getDefaultItem() { return getLocaleItem(DEFAULT); }

  /** The item of "_default_" or of an available locale's code; null for any other code. */
  public static synchronized LocaleItem getLocaleItem(String code) {
    LocaleItem item = items.get(code);
    if (item == null && (DEFAULT.equals(code) || isAvailable(code))) items.put(code, item = new LocaleItem(code));
    return item;
  }

  private static boolean isAvailable(String code) {
    for (Locale locale : Locale.getAvailableLocales()) if (locale.toString().equals(code)) return true;
    return false;
  }

  public boolean isDefaultItem() { return DEFAULT.equals(code); }
}
