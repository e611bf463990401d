/*
 * Declares an activity class that takes all its behavior from MainActivity.
 */
package com.ixvetec.collage.autumn;

public class MainActivity1 extends MainActivity
{
}
