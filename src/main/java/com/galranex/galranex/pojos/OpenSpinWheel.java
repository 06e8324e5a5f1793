/*
 * Wraps a GetSpinWheelResponse from com.dalvatia.data.model, passed in through the constructor and
 * held in a public field.
 */
package com.galranex.galranex.pojos;

import com.dalvatia.data.model.GetSpinWheelResponse;

//============================================ Open Wheel ==========================================//
public class OpenSpinWheel {
    public GetSpinWheelResponse getSpinWheelResponse;

    public OpenSpinWheel(GetSpinWheelResponse getSpinWheelResponse) {
        this.getSpinWheelResponse = getSpinWheelResponse;
    }
}
