/*
 * Declares an activity class that takes all its behavior from MainActivity.
 */
package com.ixvetec.collage.water;

public class MainActivity1 extends MainActivity {
}
