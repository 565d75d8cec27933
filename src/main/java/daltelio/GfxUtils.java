/*
 * Holds the preference file names and keys that the settings screens share, and turns saved
 * choices into profile text. Spinner selections are stored as int indices in the GFXPref file
 * under the names from getOptionName, while the remember flag lives in a second file.
 * getSavedOption reads the first file and resetSettings clears both. buildDeviceProfile turns a
 * ConfigValues built from the context into two bracketed sections of converted CVar lines.
 */
package daltelio;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

public final class GfxUtils {

    /**
     * Key of the remember-my-settings boolean in REMEMBER_SHARED_PREF_NAME; each read of it shown
     * here defaults to false.
     */
    public final static String KEY_IS_CHECKED = "key";
    public final static String REMEMBER_SHARED_PREF_NAME = "rememberMySettingsCBPref";
    /**
     * Holds one int per option name from getOptionName, each a spinner index.
     */
    public final static String GFX_SHARED_PREF_NAME = "GFXPref";

    /**
     * Builds two sections, [UserCustom DeviceProfile] and [BackUp DeviceProfile]. Each line is
     * passed through lineConverter.convert before being appended. Only the saved ConfigValues
     * vary; every other entry is fixed.
     */
    public static String buildDeviceProfile(Context context) {

        // A new ConfigValues is built from the context on every call, so nothing is cached between
        // calls.
        ConfigValues values = new ConfigValues(context);

        // One entry per line. The split on "\n" below keeps entries intact only while no value
        // in values contains a newline.
        String userDeviceProfileString =
                "+CVars=r.UserQualitySetting="+values.qualitySetting +
                        "\n+CVars=r.UserShadowSwitch="+values.shadowSwitch +
                        "\n+CVars=r.ShadowQuality=1" +
                        "\n+CVars=r.MobileContentScaleFactor="+values.contentScale+
                        "\n+CVars=r.UserVulkanSetting="+values.vulkanSetting+
                        "\n+CVars=r.MobileHDR=0.0" +
                        "\n+CVars=r.Mobile.SceneColorFormat=0.0" +
                        "\n+CVars=r.Mobile.EnablePPR=0.0" +
                        "\n+CVars=r.Shadow.MaxCSMResolution=1024" +
                        "\n+CVars=r.MaterialQualitySuperHigh=0.0" +
                        "\n+CVars=r.SkyAtmosphere=0.0" +
                        "\n+CVars=r.UserHDRSetting=" + values.hdrSetting +
                        "\n+CVars=r.ACESStyle=1" +
                        "\n+CVars=r.UserMSAASetting=0" +
                        "\n+CVars=r.UserMSAAValue=0" +
                        "\n+CVars=r.DefaultFeature.AntiAliasing=0.0" +
                        "\n+CVars=r.MobileMSAA=1.0" +
                        "\n+CVars=r.MSAACount=4.0" +
                        "\n+CVars=r.MaterialQualityLevel=1" +
                        "\n+CVars=r.Shadow.CSM.MaxMobileCascades=2" +
                        "\n+CVars=r.Shadow.DistanceScale=0.5" +
                        "\n+CVars=r.Mobile.DynamicObjectShadow=1" +
                        "\n+CVars=r.DepthOfFieldQuality=0" +
                        "\n+CVars=r.RefractionQuality=0" +
                        "\n+CVars=r.StaticMeshLODDistanceScale=0.8" +
                        "\n+CVars=foliage.LODDistanceScale=1.0" +
                        "\n+CVars=foliage.MinLOD=0" +
                        "\n+CVars=r.DetailMode=2" +
                        "\n+CVars=r.MaxAnisotropy=4" +
                        "\n+CVars=r.Streaming.PoolSize=300" +
                        "\n+CVars=r.EmitterSpawnRateScale=1.0" +
                        "\n+CVars=r.ParticleLODBias=0" +
                        "\n+CVars=r.MobileNumDynamicPointLights=1" +
                        "\n+CVars=diy.SetDecalBakingRTSizeInLobby=1024"+
                        "\n+CVars=r.PUBGVersion=5"+
                        "\n+CVars=r.MobileSimpleShader=0";


        // The backup section repeats some user entries in a different order and adds others,
        // reading the same fields of values.
        String backUpDeviceProfileString =
                "+CVars=r.UserQualitySetting="+values.qualitySetting +
                        "\n+CVars=r.MobileContentScaleFactor="+values.contentScale+
                        "\n+CVars=r.MaterialQualityLevel=1"+
                        "\n+CVars=r.ShadowQuality=1"+
                        "\n+CVars=r.Shadow.MaxCSMResolution=1024"+
                        "\n+CVars=r.Shadow.CSM.MaxMobileCascades=2"+
                        "\n+CVars=r.Shadow.DistanceScale=0.5"+
                        "\n+CVars=r.Mobile.DynamicObjectShadow=1"+
                        "\n+CVars=r.DepthOfFieldQuality=0"+
                        "\n+CVars=r.RefractionQuality=0"+
                        "\n+CVars=r.StaticMeshLODDistanceScale=0.8"+
                        "\n+CVars=foliage.LODDistanceScale=1.0"+
                        "\n+CVars=foliage.MinLOD=0"+
                        "\n+CVars=r.DetailMode=2"+
                        "\n+CVars=r.MaxAnisotropy=4"+
                        "\n+CVars=r.Streaming.PoolSize=300"+
                        "\n+CVars=r.EmitterSpawnRateScale=1.0"+
                        "\n+CVars=r.ParticleLODBias=0"+
                        "\n+CVars=r.MobileNumDynamicPointLights=1"+
                        "\n+CVars=diy.SetDecalBakingRTSizeInLobby=1024"+
                        "\n+CVars=r.PUBGVersion=5"+
                        "\n+CVars=r.UserHDRSetting=" + values.hdrSetting +
                        "\n+CVars=r.MobileHDR=0"+
                        "\n+CVars=r.Mobile.SceneColorFormat=0"+
                        "\n+CVars=r.BloomQuality=0"+
                        "\n+CVars=r.LightShaftQuality=0"+
                        "\n+CVars=r.Mobile.TonemapperFilm=0"+
                        "\n+CVars=r.Mobile.AlwaysResolveDepth=0"+
                        "\n+CVars=r.UserMSAASetting=0"+
                        "\n+CVars=r.MobileMSAA=1"+
                        "\n+CVars=r.DefaultFeature.AntiAliasing=0"+
                        "\n+CVars=r.MobileSimpleShader=0"+
                        "\n+CVars=r.UserVulkanSetting="+values.vulkanSetting;

        // The user section has 36 lines and the backup section 33. The backup has no
        // UserShadowSwitch entry, so values.shadowSwitch appears only once. One converter instance
        // serves both sections.
        ConfigLineConverter lineConverter = new ConfigLineConverter();
        StringBuilder stringBuilder = new StringBuilder();
        // split drops trailing empty strings, but neither source string ends with a newline, so
        // each entry yields exactly one element.
        String[] lines = userDeviceProfileString.split("\n");

        // Result shape: the header, 36 converted lines each ending in a newline, two blank lines,
        // the backup header, 33 converted lines, then one final blank line.
        stringBuilder.append("[UserCustom DeviceProfile]\n");
        for (String line : lines){
            stringBuilder.append(lineConverter.convert(line)).append("\n");
        }

        lines = backUpDeviceProfileString.split("\n");

        stringBuilder.append("\n\n[BackUp DeviceProfile]\n");
        for (String   line : lines){
            stringBuilder.append(lineConverter.convert(line)).append("\n");
        }

        stringBuilder.append("\n");

        return stringBuilder.toString();
    }


    /**
     * Both clears use apply(), which updates the in-memory preferences at once and writes to disk
     * in the background, so readers in this process see the reset immediately. Afterwards
     * getSavedOption returns 0 for every option and the remember flag is false, so SettingsAdapter
     * selects index 0 in each row.
     */
    public static void resetSettings(Context context) {

        SharedPreferences gfxPreferences = context.getSharedPreferences(GfxUtils.GFX_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences rememberPreferences = context.getSharedPreferences(REMEMBER_SHARED_PREF_NAME, Context.MODE_PRIVATE);

        gfxPreferences.edit().clear().apply();
        rememberPreferences.edit().clear().apply();
        //make uncheck to remember my settings checkbox
        context.getSharedPreferences(GfxUtils.REMEMBER_SHARED_PREF_NAME,Context.MODE_PRIVATE).edit().putBoolean(GfxUtils.KEY_IS_CHECKED,false).apply();

    }


    /**
     * Returns the saved spinner index for optionName, or 0 when nothing is stored. For example,
     * right after resetSettings, getSavedOption(context, "FPS") is 0. Callers pass names from
     * getOptionName.
     */
    public static int getSavedOption(Context context,String optionName){

        int defaultIndex = 0;
        SharedPreferences pref = context.getSharedPreferences(GfxUtils.GFX_SHARED_PREF_NAME,Context.MODE_PRIVATE);
        return pref.getInt(optionName,defaultIndex);

    }

    /**
     * Order must match the items built in DalteLioFragment; for example, 4 gives "FPS". These
     * names are the preference keys, so renaming one loses its saved value. An index outside 0 to
     * 5 throws IndexOutOfBoundsException.
     */
    public static String getOptionName(int index){

        // A fresh list is built on each call. Names containing spaces, such as "Graphics API", are
        // used unchanged as preference keys.
        ArrayList<String> options = new ArrayList<String>();
        options.add("Resolution");
        options.add("Style");
        options.add("Graphics");
        options.add("Shadow");
        options.add("FPS");
        options.add("Graphics API");

        return options.get(index);

    }

}
