/*
 * Declares an activity class that takes all its behavior from MainActivity.
 */
package com.ixvetec.collage.fantasy;

public class MainActivity1 extends MainActivity {
}
