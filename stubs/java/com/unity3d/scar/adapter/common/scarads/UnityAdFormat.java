// Stand-in for the Unity Ads SDK (not rebuilt here): the ad formats that unity/adformat/AdFormatSwitchMap maps.
package com.unity3d.scar.adapter.common.scarads;

public enum UnityAdFormat {
    BANNER,
    REWARDED
}
