// Stand-in for the Chartboost SDK's CBError: the stand-in never fails, so it names no error.
package com.chartboost.sdk.Model;

public class CBError {
	public enum CBImpressionError {
	}
}
