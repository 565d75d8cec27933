#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aars (classes into the class output folders,
# resources beside them) and links the app's resources with Debian's aapt: R classes for the app
# and every library package, the resource APK, and the config that tells Robolectric where they are.
set -euo pipefail

root="$(cd "$(dirname "$0")/.." && pwd)"
target="$1"
framework=/usr/share/android-framework-res/framework-res.apk
libs="$target/aar-res"
rm -rf "$target/generated-sources/r"
mkdir -p "$libs" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

unpack() { # unpack <aar> <class folder>
    local aar="$1" name
    name="$(basename "$aar" .aar)"
    [ -d "$libs/$name" ] && [ -f "$2/.unpacked-$name" ] && return 0
    rm -rf "${libs:?}/$name"
    mkdir -p "$libs/$name"
    unzip -q -o "$aar" 'classes.jar' 'res/*' AndroidManifest.xml -d "$libs/$name" 2>/dev/null || true
    if [ -f "$libs/$name/classes.jar" ]; then
        unzip -q -o "$libs/$name/classes.jar" -d "$2" -x "META-INF/*" 2>/dev/null || true
    fi
    touch "$2/.unpacked-$name"
}

packages=()
res_args=()
for aar in "$target"/aars/main/*.aar; do
    unpack "$aar" "$target/classes"
    dir="$libs/$(basename "$aar" .aar)"
    if [ -d "$dir/res" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
for aar in "$target"/aars/test/*.aar; do
    unpack "$aar" "$target/test-classes"
done

# The API 29 framework lacks what resources for API 30 and up name: those folders go.
find "$libs" -type d -regex '.*/res/[^/]*-v[3-9][0-9][^/]*' -prune -exec rm -rf {} +
# aapt 1 reads neither <id> tags, a format on a framework attr nor a percent dimen; core 1.7+ declares
# android:lStar, which the API 29 framework lacks: a local attr of the same R field name links.
sed -i -e 's#<id name=#<item type="id" name=#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
    -e 's#<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#' \
    "$libs"/*/res/values*/*.xml
sed -i 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#' "$libs"/core-*/res/values/values.xml
# aapt 1 does not see an id that a layout defines after its first use: declare them all ahead.
mkdir -p "$libs/ids/res/values"
{
    echo '<resources>'
    cat "$libs"/*/res/layout*/*.xml | grep -o '@+id/[A-Za-z0-9_]*' | sort -u | sed 's#@+id/\(.*\)#<item type="id" name="\1"/>#'
    echo '</resources>'
} > "$libs/ids/res/values/ids.xml"
res_args+=(-S "$libs/ids/res")

extra="$(IFS=:; echo "${packages[*]}")"
aapt package -f -m --auto-add-overlay \
    -M "$root/src/main/AndroidManifest.xml" \
    -S "$root/src/main/res" "${res_args[@]}" \
    -A "$root/src/main/assets" \
    -I "$framework" \
    --extra-packages "$extra" \
    -J "$target/generated-sources/r" \
    -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.renberen.gfxtool.booster.pubg
EOF
