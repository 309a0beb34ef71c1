// Stand-in for crystalrangeseekbar's change listener: told the selected range as it changes.
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
