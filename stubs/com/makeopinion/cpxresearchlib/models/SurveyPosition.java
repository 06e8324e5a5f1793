// Stand-in for the CPX Research survey SDK's banner position.
package com.makeopinion.cpxresearchlib.models;

public enum SurveyPosition {
    SideRightNormal
}
