/*
 * Stand-in for MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart, not served here):
 * the members this app calls, keeping what they are given.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
