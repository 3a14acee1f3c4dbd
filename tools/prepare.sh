#!/usr/bin/env bash
# Lays out what both compilers read and what Robolectric loads (run by Maven in generate-sources):
#  - the AARs' classes into target/classes (afresh each build) (test-only AARs into target/test-libs), their res fixed for aapt 1;
#  - R for the app, com.library and the AAR packages, and the .ap_, through Debian's aapt;
#  - src/main/java less the files named in left-out.txt into target/src-main;
#  - com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
top=$(cd "$(dirname "$0")/.." && pwd)
t="$top/target"
[ -d "$t/aar-classes" ] || rm -f "$t"/aar/*/.done # unpacked before the AARs' classes were kept apart
mkdir -p "$t/aar-classes" "$t/test-libs" "$t/aar" "$t/generated-sources/r" "$t/test-classes/com/android/tools"

unpack() { # aar, classes dir
  local aar=$1 out=$2 name; name=$(basename "$aar" .aar)
  local d="$t/aar/$name"
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out" -x 'META-INF/*' 2>/dev/null || true
    if [ -d "$d/res" ]; then # aapt 1 quirks
      find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]+") format="[^"]+"#\1#g' \
        -e 's#<attr format="[^"]+" (name="android:[^"]+")#<attr \1#g' {} +
      find "$d/res" -name '*.xml' -path '*/layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$d/.done"
  fi
  # Kotlin finds top-level functions (core-ktx's extensions) through the jars' .kotlin_module files
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" 'META-INF/*.kotlin_module' -d "$out" 2>/dev/null || true
}
for a in "$t"/aars/*.aar; do unpack "$a" "$t/aar-classes"; done
# compiled classes start from the AARs' alone, so no class of a file since left out stays on the class path
rm -rf "$t/classes"; cp -a "$t/aar-classes" "$t/classes"
for a in "$t"/test-aars/*.aar; do unpack "$a" "$t/test-libs"; done

# resources
resargs=(); pkgs=()
for d in "$t"/aar/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  case "$d" in */monitor-*|*/espresso-*) continue;; esac
  [ -d "$d/res" ] && resargs+=(-S "$d/res")
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
extra=$(printf '%s\n' "${pkgs[@]}" com.library com.facebook com.google.android.gms.common | sort -u | paste -sd:)
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$top/src/main/AndroidManifest.xml" \
  -S "$top/src/main/res" "${resargs[@]}" $([ -d "$top/src/main/assets" ] && echo -A "$top/src/main/assets") \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$extra"

# sources less left-out.txt
src="$top/src/main/java"; out="$t/src-main"
rm -rf "$out"; mkdir -p "$out"
(cd "$src" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) > "$t/all-sources.txt"
grep -vE '^\s*(#|$)' "$top/left-out.txt" | sed 's/\s*$//' | sort -u > "$t/left-out.sorted"
comm -23 "$t/all-sources.txt" "$t/left-out.sorted" > "$t/in-build.txt"
(cd "$src" && xargs -a "$t/in-build.txt" -d '\n' cp -p --parents -t "$out")

cat > "$t/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$t/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_custom_package=com.telsanex.kta.pintar.loan
P
