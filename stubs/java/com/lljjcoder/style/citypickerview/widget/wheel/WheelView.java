// Replacement for citypickerview's com.lljjcoder.style.citypickerview.widget.wheel.WheelView: the wheels of the
// CityPickerView replacement, which are the Android-PickerView WheelView replacement under this name.
package com.lljjcoder.style.citypickerview.widget.wheel;

import android.content.Context;

public class WheelView extends com.bigkoo.pickerview.lib.WheelView {

    public WheelView(Context context) {
        super(context, null);
    }
}
