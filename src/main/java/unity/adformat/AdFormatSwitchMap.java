/*
 * Holds a table from UnityAdFormat ordinals to case numbers, filled once when the class is loaded.
 */
package unity.adformat;

import com.unity3d.scar.adapter.common.scarads.UnityAdFormat;

public abstract class AdFormatSwitchMap {
    // Maps UnityAdFormat ordinals to switch case labels.
    public static final int[] $SwitchMap$com$unity3d$scar$adapter$common$scarads$UnityAdFormat = new int[UnityAdFormat.values().length];

    static {

        // Each entry has its own try, so a constant missing at run time leaves only its slot at
        // zero; formats not listed here also map to zero.
        try {
            $SwitchMap$com$unity3d$scar$adapter$common$scarads$UnityAdFormat[UnityAdFormat.BANNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$unity3d$scar$adapter$common$scarads$UnityAdFormat[UnityAdFormat.REWARDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }

}
