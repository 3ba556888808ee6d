#!/usr/bin/env bash
# Android steps that Maven lacks: puts each AAR's classes on the class path (target/classes),
# makes R (app package and every library/extra package) and the resource APK with aapt,
# and tells Robolectric where they are (com/android/tools/test_config.properties).
set -euo pipefail
base=$1; target=$2
aars=$target/aar; classes=$target/classes; gen=$target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk
# the R packages the code imports beside the app's own
extra=com.pellelia.fido.fidosdk:com.pellelia.kakaopaysdk:org.alvivik.mobile.authenticator:org.alvivik.mobile.authenticator.fingerprint:kr.co.evronor.lib.magicidr:kr.co.sellefen.android:io.adbrix.sdk
mkdir -p "$classes" "$gen" "$target/test-classes/com/android/tools"
stamp=$target/prepare.stamp
if [ -f "$stamp" ] && [ -z "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$aars" "$base/build/prepare.sh" -newer "$stamp" -print -quit 2>/dev/null)" ] \
   && [ -d "$classes/androidx" ]; then
  exit 0
fi
resargs=(-S "$base/src/main/res")
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -print0 | xargs -0 -r python3 "$base/build/fix-aar-res.py"
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$classes" -x 'META-INF/*' 2>/dev/null || true
    [ -f "$jar" ] && unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$classes" 2>/dev/null || true
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    resargs+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && extra="$extra:$pkg"
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -J "$gen" -M "$base/src/main/AndroidManifest.xml" "${resargs[@]}" "${assets[@]}" \
  -I "$framework" --extra-packages "$extra" -F "$target/resources.apk" \
  2> >(grep -v 'nothing matches overlay' >&2)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.pellelia.kbinsure
PROPS
touch "$stamp"
