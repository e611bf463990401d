/*
 * Declares a third activity class that adds nothing to MainActivity.
 */
package com.ixvetec.collage.wedding;

public class MainActivity3 extends MainActivity {
}
