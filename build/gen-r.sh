#!/usr/bin/env bash
# Makes R (app + every AAR package) and resources.ap_ with Debian's aapt, puts each AAR's classes
# on the class path (target/classes) and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target; AAR=$T/aar; GEN=$T/generated-sources/r
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$GEN" "$T/classes" "$T/test-classes/com/android/tools"
res=(-S src/main/res); pkgs=()
for a in "$AAR"/*.aar; do
  d=${a%.aar}
  if [ ! -d "$d" ]; then
    case "$(basename "$a")" in
      androidx.*|com.google.android.material.*) ;;
      *) if java -cp "$T/jetifier/*" build/Jetify.java "$a" "$a.jetified" 2>/dev/null; then mv "$a.jetified" "$a"; fi;;
    esac
    unzip -qo "$a" -d "$d"
  fi
  if [ ! -e "$d/.classes-done" ]; then
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -x 'META-INF/*' -d "$T/classes"; fi
    done
    if [ -d "$d/res" ]; then
      grep -rlE '<id name=' "$d/res" --include='*.xml' | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' || true
    fi
    touch "$d/.classes-done"
  fi
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -n "$p" ]; then pkgs+=("$p"); fi
done
assets=(); if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
extra=$(IFS=:; echo "${pkgs[*]}")
# R of the project's own library packages (widgets)
extra="$extra:com.sq580.library:com.sq580.lib.bookingcalendar"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J "$GEN" -F "$T/resources.ap_" --extra-packages "$extra"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.sq580.user
P
