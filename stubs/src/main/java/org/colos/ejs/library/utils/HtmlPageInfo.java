// Stand-in for the simulation library's HtmlPageInfo: a page's locale, name and address.
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String name, address;

  public HtmlPageInfo(LocaleItem localeItem, String name, String address) {
    this.localeItem = localeItem;
    this.name = name;
    this.address = address;
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  public String getName() { return name; }

  public String getAddress() { return address; }
}
