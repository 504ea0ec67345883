#!/bin/bash
# Puts the classes of the AARs that Maven copied on the class path, links the app's and the
# libraries' resources with Debian's aapt (R classes and the apk) and tells Robolectric where
# the manifest and the apk are.
set -e
cd "$(dirname "$0")/.."
T=target
unpack() {
    for a in $T/aars/$1/*.aar; do
        d=$T/aar/$(basename "$a" .aar)
        [ -d "$d" ] && continue
        mkdir -p "$d" "$2"
        unzip -qo "$a" -d "$d"
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/*'
        done
        [ -d "$d/res" ] && find "$d/res" -path '*values*' -name '*.xml' \
            -exec sed -i 's#<id name=\("[^"]*"\) */>#<item type="id" name=\1/>#g' {} +
    done
    return 0
}
unpack main $T/classes
unpack test $T/test-classes
if [ -z "$(find src/main/res src/main/AndroidManifest.xml pom.xml -newer $T/app-res.apk 2>/dev/null)" ] \
        && [ -f $T/app-res.apk ]; then
    exit 0
fi
res="-S src/main/res"
pkgs=""
for d in $T/aar/*/; do
    [ -d "$d/res" ] && res="$res -S $d/res"
    if [ -s "$d/R.txt" ]; then
        pkgs="$pkgs:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)"
    fi
done
mkdir -p $T/generated-sources/r $T/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk $res \
    --extra-packages "${pkgs#:}" -J $T/generated-sources/r -F $T/app-res.apk
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=sshy.kesw.oaqt\n' \
    "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/app-res.apk" \
    > $T/test-classes/com/android/tools/test_config.properties
