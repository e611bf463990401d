/*
 * Declares a second activity class with MainActivity's behavior left unchanged.
 */
package com.ixvetec.collage.water;

public class MainActivity2 extends MainActivity {
}
