// Stand-in for the ads SDK's package info helper, handed on to the PackageManager.
package packages;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class PackageInfoProvider {
    private final PackageManager packageManager;

    private PackageInfoProvider(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    public static PackageInfoProvider of(Context context) {
        return new PackageInfoProvider(context.getPackageManager());
    }

    public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return packageManager.getApplicationInfo(packageName, flags);
    }
}
