// Stand-in for kevalpatel2106's ruler-picker (not the real library): written from this app's
// callers. Told the value the user has picked on a RulerValuePicker.
package com.kevalpatel2106.rulerpicker;

/**
 * Has only onValueChange; the real listener also declares onIntermediateValueChange.
 */
public interface RulerValuePickerListener {
    void onValueChange(int selectedValue);
}
