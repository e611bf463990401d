/*
 * Declares an activity class that takes all its behavior from MainActivity.
 */
package com.ixvetec.collage.nature;

public class MainActivity1 extends MainActivity {
}
