#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar-{main,test} (their classes into target/classes
# or target/test-classes) and packages the app's resources beside theirs with Debian's aapt, writing
# an R class for each library package and the resource table that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
rm -rf "$T/aar-x" "$T/generated-sources/aapt"
mkdir -p "$T/aar-x" "$T/generated-sources/aapt" "$T/classes" "$T/test-classes/com/android/tools"
RES=() PKGS=()
unpack() { # $1: folder of copied AARs, $2: where their classes go
  for aar in "$1"/*/*.aar; do
    [ -f "$aar" ] || continue
    local d="$T/aar-x/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$d"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF'
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      # aapt1 reads neither <id name=".."/> nor android:lStar (missing from the API 29 framework).
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's|<id name="([^"]*)" */>|<item type="id" name="\1"/>|g' \
        -e 's|<attr name="android:lStar" */>|<attr name="android_lStar" format="float"/>|g' {} +
      find "$d/res" -name '*.xml' -exec sed -i -E 's/android:lStar="[^"]*"//g' {} +
      RES+=(-S "$d/res")
      PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
}
unpack "$T/aar-main" "$T/classes"
unpack "$T/aar-test" "$T/test-classes"
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -m -J "$T/generated-sources/aapt" -F "$T/resources.ap_"
# The app's own R class is committed.
rm "$T/generated-sources/aapt/com/belvovia/inputting/R.java"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$T/resources.ap_" \
  "$PWD/src/main/AndroidManifest.xml" > "$T/test-classes/com/android/tools/test_config.properties"
