#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin has
# copied every AAR dependency to $OUT/aars/<groupId>.<artifactId>-<version>.aar.
#  1. unzips each AAR to target/aar-unpacked/<name>/ and puts its classes.jar (and
#     libs/*.jar) contents into target/classes
#     (the output dir is always on javac's and surefire's class path);
#  2. runs Debian's aapt over src/main/res + every AAR's res/, writing R.java for the
#     app package and every library package (--extra-packages) and the binary
#     resource package target/resources.ap_ that Robolectric loads;
#  3. writes com/android/tools/test_config.properties for Robolectric.
# Usage: android-prep.sh <project.basedir> <project.build.directory> <app package>
set -euo pipefail
BASE=$1 OUT=$2 APP_PKG=$3
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AARS=$OUT/aar-unpacked GEN=$OUT/generated-sources/aapt
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }
mkdir -p "$OUT/classes" "$OUT/test-classes/com/android/tools"
rm -rf "$GEN"; mkdir -p "$GEN"

# Rewrite aapt2-only syntax that Debian's aapt (aapt1) rejects, in place:
#  <id name="x"/> in values (lifecycle, savedstate) -> <item type="id" name="x"/>
#  format="..." on android: attrs in declare-styleable (constraintlayout 2.x; aapt1:
#    "Attribute android:alpha has already been defined") -> dropped
#  forward references "@id/x" in layouts etc. (material; aapt1: "No resource found")
#    -> "@+id/x", which declares the id if it does not exist yet
fix_res() {
  [ -d "$1" ] || return 0
  find "$1" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  find "$1" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  # android:lStar (API 31, core 1.7+) is unknown to framework-res (API 29)
  find "$1" -name '*.xml' -exec sed -i -E -e 's#[[:space:]]*android:lStar="[^"]*"##g' -e '/<attr name="android:lStar"/d' {} +
}

res_args=() pkgs=()
for aar in "$OUT"/aars/*.aar; do
  d=$AARS/$(basename "$aar" .aar)
  done_mark=$OUT/classes/.aar-$(basename "$d").done   # gone with target/classes
  if [ ! -f "$done_mark" ] || [ "$aar" -nt "$done_mark" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    fix_res "$d/res"
    # 1. classes
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$OUT/classes"
    done
    touch "$done_mark"
  fi
  # 2. resources and package names of libraries that have an R class (non-empty R.txt)
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && pkgs+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
app_res=()
if [ -d "$BASE/src/main/res" ]; then   # fixed-up copy of the app's own res
  rm -rf "$OUT/app-res"; cp -r "$BASE/src/main/res" "$OUT/app-res"; fix_res "$OUT/app-res"
  app_res=(-S "$OUT/app-res")
fi
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")

# app res first: the first -S wins on conflicts; --auto-add-overlay lets libs add new names
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${app_res[@]}" "${res_args[@]}" "${assets[@]}" \
  -I "$FW" -J "$GEN" --extra-packages "$extra" -F "$OUT/resources.ap_"

# core 1.7+ reads R.styleable.ColorStateListItem_android_lStar; with android:lStar stripped above, that
# index points at the library's own lStar attribute (which the stripped colour lists never set)
grep -rl 'ColorStateListItem_lStar' "$GEN" | xargs -r sed -i -E \
  's#^( *)public static( final)? int ColorStateListItem_lStar *= *([0-9]+);#&\n\1public static\2 int ColorStateListItem_android_lStar = \3;#'

# 3. Robolectric "build system API" config (what AGP writes for unit tests)
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_resources=$BASE/src/main/res
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-prep: $(ls "$OUT"/aars/*.aar | wc -l) AARs, R for $APP_PKG + $(echo "$extra" | tr ':' '\n' | grep -c .) library packages"
