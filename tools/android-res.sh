#!/usr/bin/env bash
# Turns the AARs that maven-dependency-plugin copied to target/aar-files into:
#  - their classes (classes.jar + libs/*.jar) unpacked into target/classes (so kotlinc, javac and surefire see them),
#  - one aapt run over the app's res/ plus every AAR's res/, giving target/android/resources.ap_ and
#    R.java for the app package and for every library package (target/generated-sources/r),
#  - target/test-classes/com/android/tools/test_config.properties, which tells Robolectric where the
#    resources apk, manifest and assets are.
# Usage: android-res.sh <project basedir> <framework-res.apk>
set -euo pipefail
BASE=$1
FW=${2:-/usr/share/android-framework-res/framework-res.apk}
T=$BASE/target
AARF=$T/aar-files
X=$T/aars
OUT=$T/android
RGEN=$T/generated-sources/r
RAPP=$T/generated-sources/r-app
MANIFEST=$BASE/src/main/AndroidManifest.xml

command -v aapt >/dev/null || { echo "android-res.sh: aapt not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FW" ] || { echo "android-res.sh: $FW not found (apt-get install android-framework-res)" >&2; exit 1; }

# copy-dependencies never deletes: drop the copies once read, so an AAR whose version changed
# does not linger there beside its successor in the next build
trap 'rm -rf "$AARF"' EXIT
rm -rf "$X" "$OUT" "$RGEN" "$RAPP"
mkdir -p "$X" "$OUT/assets" "$RGEN" "$T/classes" "$T/test-classes/com/android/tools"

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
res_args=()
[ -d "$BASE/src/main/res" ] && res_args+=(-S "$BASE/src/main/res")   # first -S wins on conflicts
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$OUT/assets/"
pkgs=()
shopt -s nullglob
for aar in "$AARF"/*.aar; do
  n=$(basename "$aar" .aar)
  d=$X/$n
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  # classes: the AAR's classes.jar and any bundled libs/*.jar
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    # exit code 11 = "an excluded name was not in the jar": not an error here
    rc=0; unzip -q -o "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || rc=$?
    [ $rc = 0 ] || [ $rc = 11 ] || { echo "android-res.sh: unzip $j failed ($rc)" >&2; exit 1; }
  done
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$OUT/assets/"
  # aapt (v1) cannot read a few things that aapt2-built AARs contain; rewrite the copies:
  #  <id name="x"/>                              -> <item type="id" name="x"/>
  #  <attr format="..." name="android:foo"/>     -> <attr name="android:foo"/>  (v1 treats it as a redefinition)
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec perl -pi -e '
      s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
      s{<attr\b([^>]*)>}{my $a=$1; $a=~s/\s+format="[^"]*"// if $a=~/name="android:/; "<attr$a>"}ge;
    ' {} +
  fi
  has_res=0
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && { res_args+=(-S "$d/res"); has_res=1; }
  [ -s "$d/R.txt" ] && has_res=1
  if [ $has_res = 1 ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ]; then pkgs+=("$pkg"); fi
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

# Merge the AARs' manifests into the app's (Firebase component registrars, com.google.android.gms.version
# meta-data, providers, services ...). Robolectric parses the *binary* manifest inside resources.ap_, so aapt
# must be given the merged one.
JAVA="${JAVA_HOME:+$JAVA_HOME/bin/}java"
"$JAVA" "$BASE/tools/MergeManifests.java" "$MANIFEST" "$OUT/AndroidManifest.xml" "$X"/*/AndroidManifest.xml
set -x
aapt package -f -m --auto-add-overlay \
  -M "$OUT/AndroidManifest.xml" \
  -I "$FW" \
  "${res_args[@]}" \
  -A "$OUT/assets" \
  -J "$RGEN" \
  --extra-packages "$extra" \
  -F "$OUT/resources.ap_"
{ set +x; } 2>/dev/null
# The app's R goes to a root of its own, the one kotlinc reads; the libraries' R (only their own classes use
# them) are for javac alone, which reads both roots.
APP_DIR=${APP_PKG//.//}
mkdir -p "$RAPP/$APP_DIR"
mv "$RGEN/$APP_DIR/R.java" "$RAPP/$APP_DIR/R.java"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$OUT/AndroidManifest.xml
android_merged_assets=$OUT/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-res.sh: $(ls "$AARF" | wc -l) AARs, R classes for $APP_PKG and $(printf '%s\n' "${pkgs[@]}" | sort -u | wc -l) library packages"
