/*
 * A plain holder of the home screen's cards and their icons. It does not implement ViewBinding and
 * has no root, so it only stores what the caller found.
 */
package databinding;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of frag_home that HomeFragment keeps: each card and its icon.
 */
public final class FragHomeBinding {
    public final ImageFilterView batteryIV;
    public final MaterialCardView batterySettingsBtn;
    public final MaterialCardView deviceInfoBtn;
    public final ImageFilterView deviceInfoIV;
    public final MaterialCardView gameModeBtn;
    public final ImageFilterView gameModeIV;
    public final MaterialCardView gfxToolBtn;
    public final ImageFilterView gfxToolIV;
    public final MaterialCardView ralnoTorBtn;
    public final ImageFilterView ralnoTorIV;
    public final MaterialCardView multiTurboBtn;
    public final ImageFilterView multiTurboIV;

    /**
     * The arguments are positional and many share a type, so swapping two cards or two icons still
     * compiles. The order is battery icon then battery card, and after that card before icon for
     * deviceInfo, gameMode, gfxTool, ralnoTor and multiTurbo.
     */
    public FragHomeBinding(ImageFilterView batteryIV, MaterialCardView batterySettingsBtn,
                           MaterialCardView deviceInfoBtn, ImageFilterView deviceInfoIV,
                           MaterialCardView gameModeBtn, ImageFilterView gameModeIV,
                           MaterialCardView gfxToolBtn, ImageFilterView gfxToolIV,
                           MaterialCardView ralnoTorBtn, ImageFilterView ralnoTorIV,
                           MaterialCardView multiTurboBtn, ImageFilterView multiTurboIV) {
        this.batteryIV = batteryIV;
        this.batterySettingsBtn = batterySettingsBtn;
        this.deviceInfoBtn = deviceInfoBtn;
        this.deviceInfoIV = deviceInfoIV;
        this.gameModeBtn = gameModeBtn;
        this.gameModeIV = gameModeIV;
        this.gfxToolBtn = gfxToolBtn;
        this.gfxToolIV = gfxToolIV;
        this.ralnoTorBtn = ralnoTorBtn;
        this.ralnoTorIV = ralnoTorIV;
        this.multiTurboBtn = multiTurboBtn;
        this.multiTurboIV = multiTurboIV;
    }
}
