// Stand-in for the simulation library's TranslatorUtil: the model only creates it.
package org.colos.ejs.library.utils;

public class TranslatorUtil { }
