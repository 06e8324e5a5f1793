// Stand-in for the Pollfish survey SDK's survey info; the stand-in has no surveys, so none is made.
package com.pollfish.callback;

public class SurveyInfo {
}
